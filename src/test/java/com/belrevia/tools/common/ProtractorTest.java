/*
 * Drags a finger over the protractor and checks the angle text. The pivot is at the middle of the
 * view's bottom edge, and angles are counted from its right side.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.common.protractor.ProtractorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProtractorTest {

    @Test
    public void armFollowsTheFingerAndReadsDegrees() {
        ProtractorActivity screen = HomeScreen.<ProtractorActivity>open(19).get();
        // Lets layout finish so the protractor has its size before the pivot is worked out.
        ShadowLooper.idleMainLooper();
        ViewGroup content = screen.findViewById(R.id.ruler_content);
        android.view.View protractor = content.getChildAt(0);
        TextView angle = screen.findViewById(R.id.angle_text);
        assertEquals("90°", angle.getText().toString());

        // The pivot is half the width across and the full height down, so offsets are measured
        // from there.
        float centreX = protractor.getWidth() / 2f;
        float centreY = protractor.getHeight();
        // Up and to the right at 45°, then dragged over to the left at 150°.
        touch(protractor, MotionEvent.ACTION_DOWN, centreX + 100, centreY - 100);
        assertEquals("45°", angle.getText().toString());
        // 100√3 px left and 100 px up gives 180° − 30° = 150°.
        touch(protractor, MotionEvent.ACTION_MOVE, centreX - 100 * (float) Math.sqrt(3), centreY - 100);
        assertEquals("150°", angle.getText().toString());
        // Below the base line the arm stays on the scale's end.
        touch(protractor, MotionEvent.ACTION_MOVE, centreX + 100, centreY + 30);
        // A point below the pivot on the right gives 0°, the scale's right end.
        assertEquals("0°", angle.getText().toString());
        touch(protractor, MotionEvent.ACTION_MOVE, centreX - 100, centreY + 30);
        // On the left side it gives 180° instead.
        assertEquals("180°", angle.getText().toString());
    }

    private static void touch(android.view.View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with no meta state, sent through dispatchTouchEvent so the view's
        // own touch handling runs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
