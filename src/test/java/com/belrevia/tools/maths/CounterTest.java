/*
 * Robolectric test of the counter screen, job 46. Three increments and a decrement give 2, the
 * value survives destroying and reopening the screen, and reset returns it to 0.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 46: the counter, kept across restarts. */
@RunWith(RobolectricTestRunner.class)
public class CounterTest {

    @Test
    public void countsAndKeepsTheValueAcrossRestarts() {
        ActivityController<Activity> first = HomeScreen.open(46);
        Activity screen = first.get();
        for (int id : new int[]{R.id.incrementButton, R.id.incrementButton, R.id.incrementButton, R.id.decrementButton}) {
            screen.findViewById(id).performClick();
        }
        assertEquals("2", ((TextView) screen.findViewById(R.id.counterText)).getText().toString());
        // The first screen is taken through its full teardown. A fresh instance opened afterwards
        // still shows 2, so the value outlives the destroyed screen.
        first.pause().stop().destroy();

        screen = HomeScreen.open(46).get();
        assertEquals("2", ((TextView) screen.findViewById(R.id.counterText)).getText().toString());
        // Reset sets the shown value straight to 0, whatever it was before.
        screen.findViewById(R.id.resetButton).performClick();
        assertEquals("0", ((TextView) screen.findViewById(R.id.counterText)).getText().toString());
    }
}
