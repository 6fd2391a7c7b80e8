/*
 * Adds a simulated light sensor, opens the light meter through the app's own tool intent and feeds
 * it lux values as sensor events, then reads the screen's text views, toast, snackbar and
 * clipboard. Each event is followed by idling the main looper, so whatever the listener posts has
 * run before the asserts. One test follows the smoothed reading and its min, average and max; the
 * other walks every band boundary after a Reset and then checks the Calibrate offset.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.science.zenrazo.ZenraZoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Job 68: the light meter (ZenraZo) shows lux from the light sensor, with its band and min/avg/max. */
@RunWith(RobolectricTestRunner.class)
public class LightMeterTest {

    /**
     * JUnit makes a new instance per test, so each test registers its own sensor.
     */
    Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);

    ZenraZoActivity open() {
        // The sensor is added before the activity is built, so it is already present when the
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(light);
        return Extra.open(ZenraZoActivity.class, 68).get();
    }

    void lux(ZenraZoActivity screen, float lux) {
        shadowOf(screen.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{lux}).build());
        ShadowLooper.idleMainLooper();
    }

    static String text(ZenraZoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void readsLuxKeepsMinAverageMaxAndCopiesTheReading() {
        ZenraZoActivity screen = open();
        assertEquals("Sensor ready. Hold still for stable values.", text(screen, R.id.text_status));
        screen.findViewById(R.id.button_share).performClick();
        assertEquals("No reading yet to calibrate.", ShadowToast.getTextOfLatestToast());

        // Covered, then a lamp: the reading moves 15% of the way to each new value.
        lux(screen, 0);
        assertEquals("0.0", text(screen, R.id.text_lux));
        assertEquals("Moonless night", text(screen, R.id.text_status));
        lux(screen, 300);
        // Smoothing from 0 toward 300 gives 0 + 0.15 × 300 = 45.0; the average is that of the two
        // shown values, (0 + 45) / 2 = 22.5.
        assertEquals("45.0", text(screen, R.id.text_lux));
        assertEquals("Dim room", text(screen, R.id.text_status));
        assertEquals("0.0", text(screen, R.id.text_min));
        assertEquals("22.5", text(screen, R.id.text_avg));
        assertEquals("45.0", text(screen, R.id.text_max));

        screen.findViewById(R.id.text_lux).performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals("45.0", screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied current lux to clipboard", text(screen, R.id.snackbar_text));
    }

    @Test
    public void bandsStartAtTheirLowerBoundAndCalibrationNeverGoesBelowZero() {
        ZenraZoActivity screen = open();
        // Each bound is the lowest lux of the next band, so bands has one more name than bounds.
        float[] bounds = {0.1f, 1, 10, 50, 100, 500, 1000, 10000, 25000, 100000};
        String[] bands = {"Moonless night", "Starlight", "Very dim", "Dim room", "Home lighting", "Office lighting",
                "Bright indoor", "Overcast daylight", "Full daylight", "Direct sun (bright)", "Extremely bright"};
        for (int i = 0; i < bounds.length; i++) {
            // After Reset the first reading is shown as it is.
            for (float reading : new float[]{bounds[i] * 0.99f, bounds[i]}) {
                screen.findViewById(R.id.button_reset).performClick();
                lux(screen, reading);
                // A reading at 99% of a bound falls in band i and the bound itself in band i + 1;
                // for the bound 50, 49.5 shows Dim room and 50 shows Home lighting.
                assertEquals(reading + " lx", bands[reading < bounds[i] ? i : i + 1], text(screen, R.id.text_status));
            }
        }

        // Calibrate takes the reading shown as zero; a darker reading then stays at 0.
        screen.findViewById(R.id.button_share).performClick();
        // The value taken as zero is the last reading shown, the 100000 of the final loop pass.
        assertEquals("Calibrated: offset applied (100,000.0 lx)", ShadowToast.getTextOfLatestToast());
        lux(screen, 100000);
        assertEquals("0.0", text(screen, R.id.text_lux));
        lux(screen, 0);
        assertEquals("0.0", text(screen, R.id.text_lux));
        assertEquals("0.0", text(screen, R.id.text_min));
    }
}
