/*
 * Callbacks for orientation angle updates and for calibration save and reset results.
 */
package com.belrevia.tools.essential.bubble.orientation;

public interface OrientationListener {

    void onOrientationChanged(Orientation orientation, float pitch, float roll, float azimuth);

    void onCalibrationSaved(boolean is_saved);

    void onCalibrationReset(boolean is_saved);
}
