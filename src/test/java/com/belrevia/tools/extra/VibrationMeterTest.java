/*
 * Robolectric tests of the vibration meter screen, opened as job 63 through Extra.open. The
 * helpers register a fake sensor with the shadow SensorManager before the screen starts, push
 * three-axis readings to the screen's listeners and read its text views. The tests check several
 * things: the smoothed magnitude and band labels, the calibration toast, the info dialog and the
 * PNG save path. They also cover the dialog shown when no sensor is registered, the exact band
 * edges, and the removal of gravity when only a plain accelerometer exists.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.science.fentevio.FentevioActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Job 63: the vibration meter (Fentevio) shows the acceleration's magnitude and its band. */
@RunWith(RobolectricTestRunner.class)
public class VibrationMeterTest {

    /**
     * The sensor has to be added before Extra.open builds the screen. The screen chooses its
     * sensor while starting, and with none it shows the no-accelerometer dialog instead.
     */
    static FentevioActivity open(Sensor sensor) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(sensor);
        return Extra.open(FentevioActivity.class, 63).get();
    }

    /**
     * Delivers one reading to every listener registered on the screen's sensorManager. The screen
     * works from its magnitude, so (3, 4, 0) and (0, 3, 4) both count as 5 m/s².
     */
    static void shake(FentevioActivity screen, Sensor sensor, float x, float y, float z) {
        shadowOf(screen.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).build());
    }

    /**
     * Reads a view's current text by id, so the tests compare exactly what the screen displays.
     */
    static String text(FentevioActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSmoothedMagnitudeCalibratesAndSavesThePng() throws IOException {
        Sensor linear = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        FentevioActivity screen = open(linear);
        assertEquals("Linear acceleration (m/s²)", text(screen, R.id.statusText));
        // 15% of the way to each reading: 5 m/s² then 5 again give 0.75 and 1.3875.
        shake(screen, linear, 3, 4, 0);
        // The smoothed 0.75 is shown to one decimal as 0.8, and it lies in the band below 1.
        assertEquals("0.8", text(screen, R.id.valueText));
        assertEquals("Very gentle", text(screen, R.id.statusText));
        shake(screen, linear, 0, 3, 4);
        // The second reading gives 0.75 + 0.15 × (5 − 0.75) = 1.3875, shown as 1.4 and in the band
        // from 1.
        assertEquals("1.4", text(screen, R.id.valueText));
        assertEquals("Mild", text(screen, R.id.statusText));
        // Each reading adds one sample to the graph, so two readings give 2.
        assertEquals(2, screen.graphView.sampleCount);

        screen.findViewById(R.id.resetBtn).performClick();
        // Reset reports the current smoothed level, 1.3875, rounded to two decimals.
        assertEquals("Calibrated at 1.39 m/s²", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.infoBtn).performClick();
        assertTrue(Extra.message().startsWith("What it shows:"));
        Extra.ok();

        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals("Saved to Pictures/Fentevio", ShadowToast.getTextOfLatestToast());
        // The name holds an eight-digit and a six-digit group, so the pattern checks the shape of
        // the name without pinning the time.
        assertTrue(Extra.savedPng().matches("Pictures/Fentevio/vibro_\\d{8}_\\d{6}\\.png"));

        // A storage grant (request 2001) with no save waiting says nothing about a denial.
        screen.onRequestPermissionsResult(2001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The toast is still the earlier save message, which shows that the grant produced no new
        // toast.
        assertEquals("Saved to Pictures/Fentevio", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAccelerometerTheScreenSaysSoAndCloses() {
        // No sensor is added here. The screen reports the missing accelerometer and finishes once
        // the dialog is acknowledged.
        FentevioActivity screen = Extra.open(FentevioActivity.class, 63).get();
        assertEquals("Your device does not provide an accelerometer sensor.\nVibration Meter cannot run.", Extra.message());
        Extra.ok();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bandsStartAtOneThreeSixAndTenMetresPerSecondSquared() {
        Sensor linear = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        FentevioActivity screen = open(linear);
        // Each pair of levels straddles a band edge by 0.01: 0.99 and 1.01, 2.99 and 3.01, 5.99
        // and 6.01, 9.99 and 10.01.
        float[] levels = {0.99f, 1.01f, 2.99f, 3.01f, 5.99f, 6.01f, 9.99f, 10.01f};
        String[] bands = {"Very gentle", "Mild", "Mild", "High", "High", "Very high", "Very high", "Extreme"};
        // The smoothing is v + 0.15 × (r − v) = L, solved for r: r = v + (L − v) / 0.15. From v =
        // 0 and L = 0.99, that is a reading of 6.6 along x.
        for (int i = 0; i < levels.length; i++) {
            // The reading that moves the smoothed level to the wanted one.
            shake(screen, linear, screen.vibration + (levels[i] - screen.vibration) / 0.15f, 0, 0);
            // The 0.001 tolerance absorbs the float rounding in that inverse step.
            assertEquals(levels[i], screen.vibration, 0.001f);
            assertEquals(bands[i], text(screen, R.id.statusText));
        }
    }

    @Test
    public void anAccelerometerAloneHasGravityFilteredOut() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        FentevioActivity screen = open(accelerometer);
        // The status line names the sensor in use, which shows that the high-pass path was taken.
        assertEquals("Accelerometer (m/s², high-pass)", text(screen, R.id.statusText));
        // Lying flat and still: the first reading looks like a jolt, later ones settle to none.
        shake(screen, accelerometer, 0, 0, 9.81f);
        assertEquals("1.2", text(screen, R.id.valueText));
        // After sixty more identical still readings, the shown value has decayed to 0.0 and the
        // band is back to the lowest.
        for (int i = 0; i < 60; i++) {
            shake(screen, accelerometer, 0, 0, 9.81f);
        }
        assertEquals("0.0", text(screen, R.id.valueText));
        assertEquals("Very gentle", text(screen, R.id.statusText));
    }
}
