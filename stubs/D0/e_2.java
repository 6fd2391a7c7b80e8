package D0;

import android.widget.EdgeEffect;

/** Obfuscated EdgeEffectCompat pre-31 part: a = onPull. */
public final class e_2 {
    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
