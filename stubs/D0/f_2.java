package D0;

import android.widget.EdgeEffect;

/** Obfuscated EdgeEffectCompat API 31 part: c = onPullDistance, b = getDistance. */
public final class f_2 {
    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
