/*
 * Holds fixed recording fallbacks, a 320x240 size and a FlagOption set to false, both built once
 * in the static block.
 */
package app.camera2;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import options.FlagOption;

public final class RecordingDefaults {
    public static final FlagOption DISABLED_OPTION;
    public static final Size FALLBACK_SIZE;
    /**
     * Each instance performs the same lookup that PreviewQuirkFlags tests against null, so this
     * field may be null.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) w.a_2.a.w(RepeatingStreamConstraintForVideoRecordingQuirk.class);

    static {
        Size size = new Size(320, 240);
        FALLBACK_SIZE = size;
        DISABLED_OPTION = new FlagOption(false);
    }
}
