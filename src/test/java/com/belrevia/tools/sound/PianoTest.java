/*
 * Checks PianoView on the piano screen: which note resources the top-left and bottom-left white
 * keys play under each menu sound set, and that two keys pressed one after the other each sound
 * once. Touches go straight to the view after a fixed layout, and the played notes are read back
 * from the SoundPool shadow. The OffsetPath shadow is registered for the whole class through
 * @Config.
 */
package com.belrevia.tools.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.piano.PianoView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.sound.piano.PianoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyPath;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PianoTest.OffsetPath.class)
public class PianoTest {

    /**
     * Robolectric's default (legacy) Path.offset loses the shape it moves, and the native graphics
     * that get it right have no Linux Arm build; the same move through transform keeps the shape.
     */
    @Implements(Path.class)
    public static class OffsetPath extends ShadowLegacyPath {
        @Implementation
        @Override
        protected void offset(float dx, float dy) {
            Matrix move = new Matrix();
            move.setTranslate(dx, dy);
            transform(move);
        }
    }


    private static void touch(PianoView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The notes the top-left and bottom-left white keys play. */
    private static int[] leftKeys(PianoActivity piano) {
        PianoView view = piano.pianoView;
        // A fixed 1680 x 800 layout makes the taps repeatable. The taps at y = 300 and y = 700
        // fall 400 pixels apart, one in each half of the height.
        view.layout(0, 0, 1680, 800);
        ShadowSoundPool pool = shadowOf(view.soundPool);
        int[] notes = new int[2];
        for (int k = 0; k < 2; k++) {
            // Clearing the pool before each tap keeps the previous row's note out of this row's
            // scan.
            pool.clearPlayed();
            touch(view, MotionEvent.ACTION_DOWN, 100, 300 + 400 * k);
            touch(view, MotionEvent.ACTION_UP, 100, 300 + 400 * k);
            // Looks up note0 to note35 by name. If more than one of them played, the highest index
            // wins, and a tap that plays none leaves 0 in the slot.
            for (int n = 0; n < 36; n++) {
                if (pool.wasResourcePlayed(piano.getResources().getIdentifier("note" + n, "raw", piano.getPackageName()))) {
                    notes[k] = n;
                }
            }
        }
        return notes;
    }

    /** Picks the menu entry; the screen is rebuilt with it. */
    private static PianoActivity choose(ActivityController<PianoActivity> controller, int entry) {
        shadowOf(controller.get()).clickMenuItem(entry);
        // The rebuild runs on the main looper, so the controller is asked for the activity only
        // after idling, and it then returns the rebuilt instance.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void soundSetsAndRowSwapPickTheNotes() {
        ActivityController<PianoActivity> controller = HomeScreen.open(4);
        // In the default set the upper row starts at note0 and the lower row at note12. Simple
        // shifts both rows up 12, Jazzy puts the lower row at 24, and Jazzy keys swaps the two
        // rows of that set.
        assertArrayEquals(new int[]{0, 12}, leftKeys(controller.get()));
        assertArrayEquals(new int[]{12, 24}, leftKeys(choose(controller, R.string.pianoSimple)));
        assertArrayEquals(new int[]{0, 24}, leftKeys(choose(controller, R.string.pianoJazzy)));
        assertArrayEquals(new int[]{24, 0}, leftKeys(choose(controller, R.string.pianoJazzyKeys)));
    }

    @Test
    public void twoKeysPlayTheirNotes() {
        PianoActivity piano = HomeScreen.<PianoActivity>open(4).get();
        PianoView view = piano.pianoView;
        view.layout(0, 0, 1680, 800);
        ShadowSoundPool pool = shadowOf(view.soundPool);
        // (100,300) is the upper row's C, note0; (240,100) its C#, note1, which turns grey.
        touch(view, MotionEvent.ACTION_DOWN, 100, 300);
        // A move that stays inside the same key must not play it again, so note0 is counted once.
        touch(view, MotionEvent.ACTION_MOVE, 100, 310);
        touch(view, MotionEvent.ACTION_UP, 100, 310);
        touch(view, MotionEvent.ACTION_DOWN, 240, 100);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.note0).size());
        assertEquals(1, pool.getResourcePlaybacks(R.raw.note1).size());
        // No UP event was sent for the C#, so key 1 is still held.
        assertTrue(view.pressedKeys.contains(1));
    }
}
