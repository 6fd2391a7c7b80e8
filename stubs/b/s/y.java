package b.s;

import android.os.Build;

/** Obfuscated SDK level check: e is true from API 21 (Lollipop). */
public final class y {
    public static boolean e() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
