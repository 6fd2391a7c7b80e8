/*
 * Checks the metronome screen through synthetic touches on MetronomeView. Vertical drags set the
 * tempo shown in the bpm label, a tap with no drag starts or stops the click sound, and the tempo
 * is kept when the activity is opened again. Beat timing is measured by advancing the paused main
 * looper and counting the click playbacks recorded by Robolectric's SoundPool shadow.
 */
package com.belrevia.tools.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.sound.metronome.MetronomeActivity;
import com.belrevia.tools.sound.metronome.MetronomeView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {

    /**
     * Sends a single event with its down time and event time both set to now. The x position is
     * fixed at 10, and the tests vary only y.
     */
    private static void touch(MetronomeView view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void dragSetsTempoAndBeatTicksAtIt() {
        MetronomeActivity screen = HomeScreen.<MetronomeActivity>open(42).get();
        MetronomeView view = screen.findViewById(R.id.metronome_view);
        TextView label = screen.findViewById(R.id.bpm_text);
        assertEquals("120.0 bpm", label.getText().toString());
        // The whole height spans 210 bpm, so dragging down 2/7 of it takes 60 off.
        float h = view.getHeight();
        touch(view, MotionEvent.ACTION_DOWN, h / 7);
        touch(view, MotionEvent.ACTION_MOVE, 3 * h / 7);
        touch(view, MotionEvent.ACTION_UP, 3 * h / 7);
        assertEquals("60.0 bpm", label.getText().toString());
        // A tap starts the beat: one at once, then one a second.
        touch(view, MotionEvent.ACTION_DOWN, h / 2);
        touch(view, MotionEvent.ACTION_UP, h / 2);
        ShadowSoundPool pool = shadowOf(screen.soundPool);
        // At 60 bpm the clicks fall at 0, 1, …, 10 s within 10.5 s of looper time, which makes 11
        // in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        assertEquals(11, pool.getResourcePlaybacks(R.raw.sound_click).size());
        // A second tap stops it.
        touch(view, MotionEvent.ACTION_DOWN, h / 2);
        touch(view, MotionEvent.ACTION_UP, h / 2);
        // Five more seconds of looper time after the stopping tap must add no clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(11, pool.getResourcePlaybacks(R.raw.sound_click).size());
    }

    @Test
    public void tempoStaysWithin30To240AndIsKept() {
        ActivityController<MetronomeActivity> controller = HomeScreen.open(42);
        MetronomeView view = controller.get().findViewById(R.id.metronome_view);
        TextView label = controller.get().findViewById(R.id.bpm_text);
        float h = view.getHeight();
        // Pressing at the bottom and moving to the top is a full-height drag, 210 bpm up from 120.
        // That would give 330, which is clamped to 240.
        touch(view, MotionEvent.ACTION_DOWN, h);
        touch(view, MotionEvent.ACTION_MOVE, 0);
        assertEquals("240.0 bpm", label.getText().toString());
        // Measured from either the first point or the last one, this drag takes the tempo below
        // 30, so it is clamped to 30.
        touch(view, MotionEvent.ACTION_MOVE, 2 * h);
        touch(view, MotionEvent.ACTION_UP, 2 * h);
        assertEquals("30.0 bpm", label.getText().toString());
        // Destroys the first instance, so the reopened screen has to restore the tempo rather than
        // reuse it.
        controller.pause().stop().destroy();
        MetronomeActivity again = HomeScreen.<MetronomeActivity>open(42).get();
        assertEquals("30.0 bpm", ((TextView) again.findViewById(R.id.bpm_text)).getText().toString());
    }
}
