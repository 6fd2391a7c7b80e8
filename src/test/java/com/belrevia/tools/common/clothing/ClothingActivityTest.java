/*
 * Opens the clothing size screen and checks that each tab shows its own size table. Each table's
 * first row is the column header, and the last column holds the letter size.
 */
package com.belrevia.tools.common.clothing;

import static com.belrevia.tools.common.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClothingActivityTest {

    @Test
    public void menAndWomenTabsShowTheirTables() {
        ClothingActivity clothing = HomeScreen.<ClothingActivity>open(47).get();
        assertEquals("MEN", clothing.tabLayout.getTabAt(0).getText());
        RecyclerView men = clothing.findViewById(R.id.file_manager_list);
        // One header row and ten size rows, the last of them 5XL.
        assertEquals(11, men.getAdapter().getItemCount());
        assertEquals("US UK FR IT SML", row(men, 0));
        assertEquals("38 38 48 48 M", row(men, 4));
        assertEquals("50 50 60 60 5XL", row(men, 10));

        clothing.tabLayout.getTabAt(1).select();
        // Idling lets the tab change settle, so the women's list is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // The women's table is a separate list with its own id, not the men's list refilled.
        RecyclerView women = clothing.findViewById(R.id.timezone_multi_list);
        assertEquals("US UK FR DE SML", row(women, 0));
        assertEquals("6 10 38 36 S", row(women, 4));
    }
}
