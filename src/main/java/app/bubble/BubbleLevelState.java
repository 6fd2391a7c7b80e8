package app.bubble;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.belrevia.tools.essential.bubble.BubbleLevelActivity;
import com.belrevia.tools.essential.bubble.orientation.Orientation;

/**
 * Turns accelerometer readings into the level's angles (degrees): pitch (top edge up is
 * positive), roll (right edge up is positive) and balance (the turn in the screen plane while the
 * device stands on an edge). Each orientation has its own calibration: firstCalibration holds the
 * pitch, secondCalibration the roll and thirdCalibration the balance that read as zero, kept in
 * the activity's preferences.
 */
public final class BubbleLevelState implements SensorEventListener {
    public final BubbleLevelActivity activity;
    public final float[] firstCalibration = new float[Orientation.values().length];
    public final float[] secondCalibration = new float[Orientation.values().length];
    public final float[] thirdCalibration = new float[Orientation.values().length];
    /** Set from the calibrate dialog; the next reading is stored as the zero of its orientation. */
    public boolean calibrationRequested;

    public BubbleLevelState(BubbleLevelActivity activity) {
        this.activity = activity;
        SharedPreferences preferences = activity.getPreferences(0);
        for (Orientation orientation : Orientation.values()) {
            int i = orientation.ordinal();
            firstCalibration[i] = preferences.getFloat("pitch_" + orientation, 0f);
            secondCalibration[i] = preferences.getFloat("roll_" + orientation, 0f);
            thirdCalibration[i] = preferences.getFloat("balance_" + orientation, 0f);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float pitch = (float) Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
        float roll = (float) Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        Orientation orientation;
        double balance;
        if (Math.abs(z) >= Math.abs(x) && Math.abs(z) >= Math.abs(y)) {
            orientation = Orientation.LANDING;
            balance = 0;
        } else if (Math.abs(y) >= Math.abs(x)) {
            orientation = y > 0 ? Orientation.TOP : Orientation.BOTTOM;
            balance = y > 0 ? Math.atan2(x, y) : Math.atan2(-x, -y);
        } else {
            orientation = x > 0 ? Orientation.LEFT : Orientation.RIGHT;
            balance = x > 0 ? Math.atan2(-y, x) : Math.atan2(y, -x);
        }
        float balanceDegrees = (float) Math.toDegrees(balance);
        int i = orientation.ordinal();
        if (calibrationRequested) {
            calibrationRequested = false;
            firstCalibration[i] = pitch;
            secondCalibration[i] = roll;
            thirdCalibration[i] = balanceDegrees;
            boolean saved = activity.getPreferences(0).edit()
                    .putFloat("pitch_" + orientation, pitch)
                    .putFloat("roll_" + orientation, roll)
                    .putFloat("balance_" + orientation, balanceDegrees)
                    .commit();
            activity.onCalibrationSaved(saved);
        }
        activity.onOrientationChanged(orientation, pitch - firstCalibration[i], roll - secondCalibration[i],
                balanceDegrees - thirdCalibration[i]);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
