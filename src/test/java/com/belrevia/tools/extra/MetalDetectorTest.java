/*
 * Registers a simulated magnetometer, opens the metal detector through the app's tool intent and
 * feeds it three-axis field readings in µT. The open helper dismisses the dialog that appears on
 * first launch. Without the sensor, a second dialog says the device lacks one, and closing it
 * finishes the screen. Readings are pushed with no looper idling, so the asserts rely on the
 * screen updating inside the listener call.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToneGenerator;

/** Job 62: the metal detector reads the magnetometer and alerts past its threshold. */
@RunWith(RobolectricTestRunner.class)
public class MetalDetectorTest {

    Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    MetalDetectorActivity open() {
        // This must come before the screen is built; the no-magnetometer test skips it and so gets
        // the not-supported path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(magnetometer);
        MetalDetectorActivity screen = Extra.open(MetalDetectorActivity.class, 62).get();
        Extra.ok();
        return screen;
    }

    void field(MetalDetectorActivity screen, float x, float y, float z) {
        shadowOf(screen.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
    }

    static String text(MetalDetectorActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aMagnetNearbyRaisesTheAlertAndBeeps() {
        MetalDetectorActivity screen = open();
        screen.findViewById(R.id.checkbox_sound).performClick();
        field(screen, 30, 0, 40);
        // The strength is the vector length, √(30² + 0² + 40²) = 50, shown with no decimals; 120,
        // 0, 160 gives 200 the same way.
        assertEquals("50 µT", text(screen, R.id.text_field_strength));
        assertEquals("X: 30.0  Y: 0.0  Z: 40.0 (µT)", text(screen, R.id.text_axes));
        assertEquals(View.GONE, screen.findViewById(R.id.text_alert).getVisibility());

        field(screen, 120, 0, 160);
        assertEquals("200 µT", text(screen, R.id.text_field_strength));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_alert).getVisibility());
        // The sound checkbox was ticked first, so crossing the threshold plays one tone; both
        // readings went to the graph, hence a sample count of 2.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(2, screen.graphView.sampleCount);

        // Calibrate takes the next reading as the new baseline, so the magnet no longer alerts.
        screen.findViewById(R.id.button_calibrate).performClick();
        field(screen, 120, 0, 160);
        assertEquals(View.GONE, screen.findViewById(R.id.text_alert).getVisibility());
    }

    @Test
    public void withoutAMagnetometerTheScreenSaysSoAndCloses() {
        MetalDetectorActivity screen = Extra.open(MetalDetectorActivity.class, 62).get();
        // The first-launch About dialog opens over it.
        Dialog notSupported = ShadowDialog.getShownDialogs().get(0);
        assertEquals("This device does not have a magnetometer sensor, so the metal detector cannot run.",
                ((TextView) notSupported.findViewById(android.R.id.message)).getText().toString());
        Extra.ok(notSupported);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAlertNeedsMoreThanFivePlusTheSensitivityInMicrotesla() {
        MetalDetectorActivity screen = open();
        SeekBar sensitivity = screen.findViewById(R.id.seek_sensitivity);
        // From a 50 µT baseline a 66 µT reading leaves it by 0.96 × 16 = 15.36 µT.
        for (int progress : new int[]{10, 11}) {
            sensitivity.setProgress(progress);
            // Each pass recalibrates, so the 50 µT reading after it is the baseline for that pass
            // only.
            screen.findViewById(R.id.button_calibrate).performClick();
            field(screen, 0, 0, 50);
            field(screen, 0, 0, 66);
            // The label shows 5 + progress µT: at progress 10 the limit is 15 µT and 15.36 exceeds
            // it; at 11 the limit is 16 µT and the alert stays hidden.
            assertEquals(progress == 10 ? View.VISIBLE : View.GONE, screen.findViewById(R.id.text_alert).getVisibility());
        }
        assertEquals("  Sensitivity (16 µT)", text(screen, R.id.text_sensitivity));
    }
}
