package A;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import app.camera.EdgeToEdgeHelper;

/**
 * Obfuscated name shared by two library classes: the edge-to-edge call e(Activity), and the
 * superclass of SlideSheetOffsetAdapter (Material's HideViewOnScrollDelegate, absent from Material
 * 1.2.1, so only its methods are declared here).
 */
public abstract class e_2 {

    public static void e(Activity activity) {
        EdgeToEdgeHelper.e(activity);
    }

    public abstract int G(View view, ViewGroup.MarginLayoutParams params);

    public abstract ViewPropertyAnimator L(View view, int offset);

    public abstract int K();
}
