/*
 * Walks the stopwatch through a start, a stop, a second run, a reset and the clearing of the set
 * count. It advances the paused main looper by fixed amounts, so the 100 ms display ticks run
 * without real waiting.
 */
package com.belrevia.tools.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.time.stopwatch.StopWatchActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StopWatchTest {

    /** Two laps of 1.2 s and 2.1 s add up; the shown time lags the clock by at most one 100 ms tick. */
    @Test
    public void startTwoLapsStopReset() {
        StopWatchActivity screen = HomeScreen.<StopWatchActivity>open(9).get();
        Button startStop = screen.findViewById(R.id.start_stop);
        Button reset = screen.findViewById(R.id.reset);
        TextView time = screen.findViewById(R.id.time);
        TextView sets = screen.findViewById(R.id.sets_count);

        startStop.performClick();
        assertEquals("Stop", startStop.getText().toString());
        assertFalse(reset.isEnabled());
        // 1250 ms of ticks shows 1.2 s, or 1.1 s if the display lags by one tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        startStop.performClick();
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:01\\.[12]"));
        // Each stop counts one set.
        assertEquals("Sets: 1", sets.getText().toString());

        startStop.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2150));
        reset.performClick(); // ignored while running
        startStop.performClick();
        // The second of idling after the stop checks that the shown time no longer advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The two runs tick up to 3.3 s together, and a lag of up to a tick per run also allows
        // 3.1 or 3.2.
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:03\\.[123]"));
        assertEquals("Sets: 2", sets.getText().toString());
        assertEquals("Start", startStop.getText().toString());

        reset.performClick();
        assertEquals("00:00.0", time.getText().toString());
        // Reset clears the time but leaves the set count alone.
        assertEquals("Sets: 2", sets.getText().toString());
        screen.findViewById(R.id.clear_sets).performClick();
        assertEquals("Sets: 0", sets.getText().toString());
    }
}
