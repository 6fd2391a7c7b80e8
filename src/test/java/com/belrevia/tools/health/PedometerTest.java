/*
 * Robolectric tests of the step counter screen, opened as job 8, fed by a fake accelerometer added
 * to the shadow SensorManager before each test. feed() sends z-axis readings 20 ms apart, and the
 * nanos field keeps their timestamps rising across calls, so step timing is consistent within a
 * test. The tests cover counting with distance, calories and elapsed time, the locked-controls
 * hint and pausing. They also cover the back-press confirmation, the step threshold and rate
 * limit, and the hourly ring with its tick message.
 */
package com.belrevia.tools.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.belrevia.tools.time.stopwatch.Stopwatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class PedometerTest {
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    /**
     * This is the sensor timestamp in nanoseconds. It starts at one second and only grows, so each
     * sample is later than the one before.
     */
    private long nanos = 1_000_000_000L;

    @Before
    public void accelerometer() {
        sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // steps is a static field on the activity, so it is cleared here to keep one test's count
        // out of the next.
        NewPedometerActivity.steps = 0;
    }

    /** Sends samples 20 ms apart (SENSOR_DELAY_GAME) with z acceleration z. */
    private void feed(float z, int samples) {
        // 20,000,000 ns is the 20 ms gap between samples.
        for (int i = 0; i < samples; i++, nanos += 20_000_000L) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {0f, 0f, z}).setTimestamp(nanos).build());
        }
    }

    @Test
    public void countsStepsWithDistanceCaloriesAndTime() throws InterruptedException {
        NewPedometerActivity screen = HomeScreen.<NewPedometerActivity>open(8).get();
        TextView steps = screen.findViewById(R.id.step_current_counter);
        // A hundred still readings give the detector its baseline. Each later burst of 17.81 lasts
        // 100 ms (5 samples) and is followed by 500 ms of rest (25 samples).
        feed(9.81f, 100);
        feed(17.81f, 5);
        feed(9.81f, 25);
        feed(17.81f, 5);
        feed(9.81f, 25);
        assertEquals("2", steps.getText().toString());
        // 2 steps at 2601 steps a mile, and 0.04 kcal a step
        assertEquals("0.001", ((TextView) screen.findViewById(R.id.step_current_distance)).getText().toString());
        assertEquals("0.080", ((TextView) screen.findViewById(R.id.step_current_calories)).getText().toString());
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("00:00:01", ((TextView) screen.findViewById(R.id.step_current_time)).getText().toString());

        // Locked controls: the start button only shows the hint.
        ((SwitchCompat) screen.findViewById(R.id.auto_start)).setChecked(true);
        // With auto_start checked, the controls are locked and the click only shows the snackbar.
        // Unchecking afterwards lets the next click pause.
        screen.findViewById(R.id.step_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The controls are locked",
                ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        ((SwitchCompat) screen.findViewById(R.id.auto_start)).setChecked(false);

        // Paused: the sensor is let go and steps stop counting.
        screen.findViewById(R.id.step_button).performClick();
        // This burst would count as a step while running, but the count stays at 2 during the
        // pause.
        feed(17.81f, 5);
        feed(9.81f, 25);
        assertEquals("2", steps.getText().toString());

        // Leaving with steps asks first; discarding closes the screen.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(0, NewPedometerActivity.steps);
    }

    /** A step is a rise of the summed projection on gravity above 4.0, at most one per 250 ms. */
    @Test
    public void stepDetectionThreshold() {
        NewPedometerActivity screen = HomeScreen.<NewPedometerActivity>open(8).get();
        TextView steps = screen.findViewById(R.id.step_current_counter);
        feed(9.81f, 100);
        // Still readings at 9.81 alone give no step.
        assertEquals("0", steps.getText().toString());
        feed(10.61f, 5); // sums to 3.76
        feed(9.81f, 60);
        assertEquals("0", steps.getText().toString());
        feed(10.81f, 5); // sums to 4.7
        feed(9.81f, 60);
        assertEquals("1", steps.getText().toString());
        feed(17.81f, 2); // up, down and up again within 80 ms
        feed(1.81f, 2);
        feed(17.81f, 2);
        feed(9.81f, 60);
        // The second rise comes 80 ms after the first, well inside 250 ms, so only one step is
        // added.
        assertEquals("2", steps.getText().toString());
    }

    /** The ring shows the fraction of the hour as a percentage; leaving the screen ends the tick. */
    @Test
    public void ringFollowsTheHourAndTheTickEndsWithTheScreen() {
        ActivityController<NewPedometerActivity> controller = HomeScreen.open(8);
        NewPedometerActivity screen = controller.get();
        // A stopwatch fixed at 30 minutes makes the ring independent of real time: 30 of 60
        // minutes is 50 %.
        screen.pedometerState = new Stopwatch() {
            @Override
            public String getElapsedTimeMin() {
                return "30";
            }
        };
        // One second of looper time lets a tick update the ring.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(50, screen.progressRing.getProgress());

        screen.finish();
        controller.pause().stop().destroy();
        // After destroy, no message 102 is queued on dialogListener, so the tick does not outlive
        // the screen.
        assertFalse(screen.dialogListener.hasMessages(102));
    }
}
