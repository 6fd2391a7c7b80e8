/*
 * Holds shared flashlight constants, a permission request code and two settings keys. The private
 * constructor throws, so the class is never instantiated.
 */
package com.belrevia.tools.flashlight;

public final class Constants {
    private Constants() {
        throw new AssertionError();
    }

    public static final int RESULT_PERMISSION_CAMERA = 0;

    public static final String SETTINGS_KEY_PERSISTENCE = "persistence";
    public static final String SETTINGS_KEY_AUTO_ON = "auto_on";
}
