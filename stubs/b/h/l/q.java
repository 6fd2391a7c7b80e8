package b.h.l;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Obfuscated ViewCompat: m getLayoutDirection. */
public final class q {
    public static int m(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
