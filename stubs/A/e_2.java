package A;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * Obfuscated superclass of SlideSheetOffsetAdapter (Material's HideViewOnScrollDelegate, absent
 * from Material 1.2.1, so only its methods are declared here).
 */
public abstract class e_2 {

    public abstract int G(View view, ViewGroup.MarginLayoutParams params);

    public abstract ViewPropertyAnimator L(View view, int offset);

    public abstract int K();
}
