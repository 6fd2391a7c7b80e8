/*
 * Checks that the hat size list holds 18 rows, and that rows 1, 9 and 17 each show their own
 * sizes. Row 17 is the last row, and each row is read through row as text joined by spaces.
 */
package com.belrevia.tools.common.hat;

import static com.belrevia.tools.common.Views.row;
import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HatActivityTest {

    @Test
    public void eachRowShowsItsOwnSizes() {
        HatActivity hat = HomeScreen.<HatActivity>open(48).get();
        assertEquals(18, hat.adapter.getItemCount());
        assertEquals("6 5 7/8 1/2 18 3/4 48", row(hat.recyclerView, 1));
        assertEquals("7 6 7/8 4 1/2 21 7/8 56", row(hat.recyclerView, 9));
        assertEquals("8 7 7/8 8 1/2 25 64", row(hat.recyclerView, 17));
    }
}
