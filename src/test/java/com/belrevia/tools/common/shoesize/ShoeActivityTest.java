/*
 * Checks the four shoe size charts, each a RecyclerView found by its id. It reads the first list's
 * header row, its rows 7 and 9 and its item count, plus one row from each of the other three
 * lists, all as text joined by spaces through row.
 */
package com.belrevia.tools.common.shoesize;

import static com.belrevia.tools.common.Views.row;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoeActivityTest {

    @Test
    public void chartsShowEachSizeInEverySystem() {
        ShoeActivity shoe = HomeScreen.<ShoeActivity>open(41).get();
        RecyclerView men = shoe.findViewById(R.id.first_list);
        assertEquals("US EU UK Inch JP cm", row(men, 0));
        assertEquals("9 42.5 8.5 10.25 26", row(men, 7));
        assertEquals("10 44 9.5 10.5625 27", row(men, 9));
        // The 17 items include the header row at position 0.
        assertEquals(17, men.getAdapter().getItemCount());
        RecyclerView women = shoe.findViewById(R.id.second_list);
        assertEquals("7 37.5 5 9.25 23.5", row(women, 7));
        assertEquals("1 32 13.5 7.625 19.4", row(shoe.findViewById(R.id.third_list), 8));
        assertEquals("0 15 0 3.25 8.3", row(shoe.findViewById(R.id.fourth_list), 1));
    }
}
