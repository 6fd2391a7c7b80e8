/*
 * Checks the sound level meter. With the microphone permission granted, SoundStartActivity leads
 * on to SoundLevelActivity, which turns Devices.Microphone shadow amplitudes into decibel readings
 * shown as current, minimum, maximum and mid values. Without the permission the start screen shows
 * a snackbar and finishes. LevelData's levels are static fields that the tests read and set
 * directly, so the smoothing test sets them first and then calls addLevel.
 */
package com.belrevia.tools.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Devices.Microphone.class)
public class SoundLevelTest {

    private static String text(SoundLevelActivity meter, int id) {
        return ((TextView) meter.findViewById(id)).getText().toString();
    }

    @Test
    public void microphoneLevelShowsInDecibels() throws Exception {
        // The permission is granted before the start screen opens, so that screen goes on to start
        // the meter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SoundStartActivity start = HomeScreen.<SoundStartActivity>open(5).get();
        ActivityController<SoundLevelActivity> controller = Robolectric.buildActivity(
                SoundLevelActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        SoundLevelActivity meter = controller.get();
        Devices.Microphone.amplitude = 0;
        meter.findViewById(R.id.refreshbutton).performClick();
        // Amplitude 1000 is 60 dB; from the reset level 0 each reading moves a fifth of the way.
        Devices.Microphone.amplitude = 1000;
        // Waits up to five seconds of real time for readings taken on another thread to pass 20
        // dB. Each reading moves a fifth of the way to 60, giving 0, 12, then 21.6.
        for (int i = 0; i < 50 && LevelData.maxLevel < 20; i++) {
            Thread.sleep(100);
        }
        // Pausing stops the readings. The short sleep lets a reading already under way finish
        // before the main looper is idled to show the last values.
        controller.pause();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The first reading after the reset, 0 + (60 - 0) / 5 = 12, stays the minimum.
        assertEquals("12.0", text(meter, R.id.minval));
        // The readings only rise toward 60, so the last one is also the maximum.
        assertEquals(text(meter, R.id.maxval), text(meter, R.id.curval));
        float max = Float.parseFloat(text(meter, R.id.maxval));
        assertTrue(max >= 20 && max < 60);
        // The mid value is the mean of the minimum and the maximum, printed with one decimal.
        assertEquals(String.format("%.1f", (12 + LevelData.maxLevel) / 2), text(meter, R.id.mmval));
    }

    @Test
    public void levelMovesAFifthOfTheWayAndAtLeastATenth() {
        LevelData.previousLevel = 40;
        LevelData.minLevel = 100;
        LevelData.maxLevel = 0;
        LevelData.addLevel(60);
        // 40 + (60 - 40) / 5 = 44.
        assertEquals(44, LevelData.currentLevel, 1e-4);
        LevelData.addLevel(44.01f);
        // A fifth of 0.01 is under a tenth, so the move is raised to 0.1, taking the level from
        // 44.0 to 44.1.
        assertEquals(44.1, LevelData.currentLevel, 1e-4);
        LevelData.addLevel(44.1f);
        // A reading equal to the current level still moves it a tenth, here down to 44.0.
        assertEquals(44.0, LevelData.currentLevel, 1e-4);
        LevelData.addLevel(20);
        // 44 + (20 - 44) / 5 = 39.2, which becomes the new minimum, while 44.1 stays the maximum.
        assertEquals(39.2, LevelData.currentLevel, 1e-4);
        assertEquals(39.2, LevelData.minLevel, 1e-4);
        assertEquals(44.1, LevelData.maxLevel, 1e-4);
    }

    @Test
    public void deniedMicrophoneClosesWithMessage() {
        SoundStartActivity start = HomeScreen.<SoundStartActivity>open(5).get();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Answers the recorded permission request with a denial.
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idling lets the snackbar and the finish take effect before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = start.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(start.getString(R.string.permission_denied_text), message.getText().toString());
        assertTrue(start.isFinishing());
    }
}
