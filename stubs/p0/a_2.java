package p0;

import androidx.core.graphics.ColorUtils;

/** Obfuscated ColorUtils: a = per-thread XYZ buffer, b = compositeColors, d = setAlphaComponent. */
public final class a_2 {
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
