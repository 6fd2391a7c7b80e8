/*
 * Drives the screen flasher through its pattern dropdown, settings dialog and start and stop
 * buttons, and measures its flashing on the main looper's simulated clock. pick opens the dropdown
 * and chooses a pattern by list index. spans runs queued tasks one at a time and records how long
 * the left half keeps each colour. One test sets a 300 ms speed with full brightness and checks
 * the SOS timing, a refused second Start and the reset on Stop; the other checks the blink
 * interval of three patterns.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.safety.screenflash.ScreenFlasherActivity;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 64: the screen flasher plays its patterns at the chosen interval. */
@RunWith(RobolectricTestRunner.class)
public class ScreenFlasherTest {

    static void pick(ScreenFlasherActivity screen, int pattern) {
        MaterialAutoCompleteTextView patterns = screen.findViewById(R.id.flasher_pattern);
        patterns.showDropDown();
        // Idling lets the dropdown's list be filled and shown before an item is selected in it.
        shadowOf(Looper.getMainLooper()).idle();
        patterns.setListSelection(pattern);
        patterns.performCompletion();
    }

    /** The times between colour changes of the left half over the next ms, running the looper's tasks one by one. */
    static List<Integer> spans(ScreenFlasherActivity screen, int ms) {
        View half = screen.findViewById(R.id.flasher_left_overlay);
        List<Integer> spans = new ArrayList<>();
        int colour = ((ColorDrawable) half.getBackground()).getColor();
        long since = -1;
        for (long end = SystemClock.uptimeMillis() + ms; ; ) {
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            // A next time of 0 means nothing is queued, and a later time is past the window;
            // either ends the measurement, so a stopped flasher gives an empty list.
            if (next == 0 || next > end) {
                return spans;
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
            int now = ((ColorDrawable) half.getBackground()).getColor();
            if (now != colour) {
                // The first change only starts the clock, so n changes give n − 1 spans.
                if (since >= 0) {
                    spans.add((int) (SystemClock.uptimeMillis() - since));
                }
                since = SystemClock.uptimeMillis();
                colour = now;
            }
        }
    }

    @Test
    public void sosAtTheChosenIntervalAtFullBrightnessUntilStopped() {
        ScreenFlasherActivity screen = Extra.open(ScreenFlasherActivity.class, 64).get();
        pick(screen, 12);
        assertEquals("SOS (Morse)", ((TextView) screen.findViewById(R.id.flasher_pattern)).getText().toString());

        screen.findViewById(R.id.flasher_settings_button).performClick();
        // The label, seek bar and checkbox are reached by their positions in the dialog's form.
        ViewGroup form = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.custom)).getChildAt(0);
        ((SeekBar) form.getChildAt(1)).setProgress(240);
        // Progress 240 shows 300 ms, so the speed is the progress plus 60 ms.
        assertEquals("Flash speed: 300 ms", ((TextView) form.getChildAt(0)).getText().toString());
        ((CheckBox) form.getChildAt(2)).setChecked(true);
        Extra.ok();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.flasher_start_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.flasher_active_layout).getVisibility());
        assertEquals(1.0f, screen.getWindow().getAttributes().screenBrightness, 0f);
        // 300 ms gives a 150 ms unit: dots of 1 unit, dashes of 3, 3 between letters, 7 after SOS.
        assertEquals(Arrays.asList(150, 150, 150, 150, 150, 450, 450, 150, 450, 150, 450, 450, 150, 150, 150, 150, 150, 1050),
                spans(screen, 5100));
        // In the gap after the next dot a second Start is refused, rather than starting over lit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        screen.findViewById(R.id.flasher_start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLACK, ((ColorDrawable) screen.findViewById(R.id.flasher_left_overlay).getBackground()).getColor());

        screen.findViewById(R.id.flasher_stop_button).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.flasher_idle_layout).getVisibility());
        assertEquals(Color.BLACK, ((ColorDrawable) screen.findViewById(R.id.flasher_left_overlay).getBackground()).getColor());
        // Stop hands screen brightness back to the system.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, screen.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(Arrays.asList(), spans(screen, 5000));
    }

    @Test
    public void strobesBlinkAtHalfAndDoubleTheInterval() {
        ScreenFlasherActivity screen = Extra.open(ScreenFlasherActivity.class, 64).get();
        // The default interval is 400 ms; red blinks at it, the fast strobe at half, the slow one at double.
        int[][] cases = {{3, 400}, {8, 200}, {9, 800}};
        for (int[] pattern : cases) {
            pick(screen, pattern[0]);
            screen.findViewById(R.id.flasher_start_button).performClick();
            assertEquals(Arrays.asList(pattern[1], pattern[1], pattern[1]), spans(screen, 5 * pattern[1]).subList(0, 3));
            screen.findViewById(R.id.flasher_stop_button).performClick();
        }
    }
}
