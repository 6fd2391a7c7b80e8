/*
 * Checks the ring size list. Row 0 is the header naming the US, UK, IT-NL, circumference and
 * diameter columns, and rows 1 and 9 each show their own values joined by spaces.
 */
package com.belrevia.tools.common.ring;

import static com.belrevia.tools.common.Views.row;
import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RingActivityTest {

    @Test
    public void eachRowShowsItsOwnSizes() {
        RingActivity ring = HomeScreen.<RingActivity>open(49).get();
        assertEquals("US UK IT-NL cir(mm) dia(mm)", row(ring.recyclerView, 0));
        assertEquals("3 F 4 44.2 14.1", row(ring.recyclerView, 1));
        assertEquals("7 N½ 14 54.4 17.3", row(ring.recyclerView, 9));
    }
}
