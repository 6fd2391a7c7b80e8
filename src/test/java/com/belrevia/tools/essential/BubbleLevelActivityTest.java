/*
 * Drives the bubble level activity with fake accelerometer readings and checks three things: the
 * pitch, roll and edge-angle texts, the bubble's offset inside its frame, and the calibration
 * menu. Each test opens the activity through HomeScreen.open(2). It then feeds readings with
 * tilt(), which reaches every listener registered on the shadow sensor manager, and reads both
 * texts through shown(). The @Before method must register the accelerometer before the activity
 * opens, so the activity can find it when it starts listening.
 */
package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.essential.bubble.BubbleLevelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BubbleLevelActivityTest {
    /**
     * A fresh sensor for each test, since JUnit builds a new instance for every test method;
     * tilt() sends its events under this sensor.
     */
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    ShadowSensorManager sensors;

    @Before
    public void accelerometer() {
        // The shadow of the application's sensor manager; readings sent through it go to whatever
        // listeners the activity registered.
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
    }

    void tilt(float x, float y, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{x, y, z}).build());
    }

    String shown(BubbleLevelActivity level) {
        // Joins both texts with one space; on an edge the second text is empty, which leaves the
        // trailing space seen in "Angle: 6.3° ".
        return level.pitchText.getText() + " " + level.rollText.getText();
    }

    /** Lying flat with the top edge raised: pitch 45°, roll 0°, the bubble at the frame's upper edge. */
    @Test
    public void flatLevelShowsPitchAndRoll() {
        BubbleLevelActivity level = HomeScreen.<BubbleLevelActivity>open(2).get();
        tilt(0f, 5f, 5f);
        assertEquals("Pitch: 45.0° Roll: 0.0°", shown(level));
        // Half the room the frame leaves around the bubble; at 45° pitch the bubble is expected a
        // full range upward, hence the negative Y.
        float range = (level.levelFrame.getWidth() - level.bubbleView.getWidth()) / 2f;
        assertTrue(range > 0);
        assertEquals(-range, level.bubbleView.getTranslationY(), 0.01f);
        assertEquals(0f, level.bubbleView.getTranslationX(), 0.01f);
    }

    /** Standing on an edge, the level shows the balance angle for that edge. */
    @Test
    public void edgesShowBalance() {
        BubbleLevelActivity level = HomeScreen.<BubbleLevelActivity>open(2).get();
        // atan(1/9) is about 6.34°, shown as 6.3°; the four readings check the sign the level
        // gives for each edge gravity points along.
        tilt(1f, 9f, 0f);
        assertEquals("Angle: 6.3° ", shown(level));
        tilt(-1f, -9f, 0f);
        assertEquals("Angle: 6.3° ", shown(level));
        tilt(9f, 1f, 0f);
        assertEquals("Angle: -6.3° ", shown(level));
        tilt(-9f, 1f, 0f);
        assertEquals("Angle: 6.3° ", shown(level));
    }

    void menu(BubbleLevelActivity level, int item) {
        // Clicks the item, then the positive button of the dialog it opened, then idles the main
        // looper so work posted by the click, such as the toast, runs before the test reads it.
        shadowOf(level).clickMenuItem(item);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calibrate takes the next reading as level for its position and keeps it; reset forgets it. */
    @Test
    public void calibrationIsStoredAndReset() {
        BubbleLevelActivity level = HomeScreen.<BubbleLevelActivity>open(2).get();
        menu(level, R.id.action_calibrate);
        // This reading becomes the zero, so it reads 0.0°; atan(1/9.7) is about 5.9°, so the next
        // flat reading of 0, 0, 9.8 shows -5.9° on both axes.
        tilt(1f, 1f, 9.7f);
        assertEquals(level.getString(R.string.calibration_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Pitch: 0.0° Roll: 0.0°", shown(level));
        tilt(0f, 0f, 9.8f);
        assertEquals("Pitch: -5.9° Roll: -5.9°", shown(level));

        // A reopened activity reads the stored offset back, so the same reading is still zero; the
        // edge reading stays 6.3°, unaffected by the flat offset.
        level = HomeScreen.<BubbleLevelActivity>open(2).get();
        tilt(1f, 1f, 9.7f);
        assertEquals("Pitch: 0.0° Roll: 0.0°", shown(level));
        tilt(1f, 9f, 0f);
        assertEquals("Angle: 6.3° ", shown(level));

        menu(level, R.id.action_reset_calibration);
        assertEquals(level.getString(R.string.calibration_reset_done), ShadowToast.getTextOfLatestToast());
        tilt(1f, 1f, 9.7f);
        // With the offset gone, the raw 5.9° shows again on both axes.
        assertEquals("Pitch: 5.9° Roll: 5.9°", shown(level));
        // Reset removes the saved entries from the activity's preferences rather than storing a
        // zero offset.
        assertTrue(HomeScreen.<BubbleLevelActivity>open(2).get().getPreferences(0).getAll().isEmpty());
    }
}
