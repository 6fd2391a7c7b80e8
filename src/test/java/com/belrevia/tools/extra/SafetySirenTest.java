/*
 * Opens the safety siren through the app's tool intent, presses START and follows the siren on the
 * main looper's simulated clock, which idleFor advances in milliseconds. STOP reacts to a held
 * press rather than a click, so touch sends single down and up events. Holding for 1500 ms ends
 * the siren, while a release at 1490 ms leaves it sounding, and a fresh hold is then needed.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 65: the safety siren sounds and flashes from START until STOP is held. */
@RunWith(RobolectricTestRunner.class)
public class SafetySirenTest {

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and (10, 10) lies inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    static String status(PersonalSafetySirenActivity screen) {
        return ((TextView) screen.findViewById(R.id.txt_siren_status)).getText().toString();
    }

    static int overlay(PersonalSafetySirenActivity screen) {
        return ((ColorDrawable) screen.findViewById(R.id.flash_overlay).getBackground()).getColor();
    }

    @Test
    public void startSoundsAndFlashesUntilStopIsHeld() {
        PersonalSafetySirenActivity screen = Extra.open(PersonalSafetySirenActivity.class, 65).get();
        Button stop = screen.findViewById(R.id.button_hold_stop);
        screen.findViewById(R.id.button_siren_start).performClick();
        assertEquals("SIREN ACTIVE\nPress and HOLD to stop.", status(screen));
        // toneGenerator is a running thread while the siren sounds and is null once it has been
        // stopped.
        assertTrue(screen.toneGenerator.isAlive());
        assertEquals(View.VISIBLE, stop.getVisibility());
        // The overlay turns red, white, red and black, 90 ms apart.
        shadowOf(Looper.getMainLooper()).idle();
        // Five checks 90 ms apart show the four-colour cycle coming back to red.
        for (int colour : new int[]{Color.RED, Color.WHITE, Color.RED, Color.BLACK, Color.RED}) {
            assertEquals(colour, overlay(screen));
            idleFor(90);
        }

        screen.findViewById(R.id.button_siren_start).performClick();
        assertEquals("Siren already active. Hold the STOP button to end.", ShadowToast.getTextOfLatestToast());

        touch(stop, MotionEvent.ACTION_DOWN);
        assertEquals("KEEP HOLDING…", stop.getText().toString());
        // Exactly 1500 ms of hold, with no release, is enough to stop the siren.
        idleFor(1500);
        assertTrue(status(screen).startsWith("Tip: Turn your device volume up."));
        assertNull(screen.toneGenerator);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.flash_overlay).getVisibility());
        assertEquals(View.GONE, stop.getVisibility());
        assertEquals("HOLD TO STOP", stop.getText().toString());
    }

    @Test
    public void lettingGoOfStopBeforeOneAndAHalfSecondsKeepsTheSirenOn() {
        PersonalSafetySirenActivity screen = Extra.open(PersonalSafetySirenActivity.class, 65).get();
        Button stop = screen.findViewById(R.id.button_hold_stop);
        screen.findViewById(R.id.button_siren_start).performClick();
        touch(stop, MotionEvent.ACTION_DOWN);
        idleFor(1490);
        touch(stop, MotionEvent.ACTION_UP);
        // A further second with the finger up shows that nothing scheduled by the released hold
        // goes on to stop the siren.
        idleFor(1000);
        assertTrue(screen.sirenActive.get());
        assertEquals("HOLD TO STOP", stop.getText().toString());
        // START stays disabled while the siren is on, so only a new full hold ends it.
        assertFalse(screen.findViewById(R.id.button_siren_start).isEnabled());
        touch(stop, MotionEvent.ACTION_DOWN);
        idleFor(1500);
        assertFalse(screen.sirenActive.get());
    }
}
