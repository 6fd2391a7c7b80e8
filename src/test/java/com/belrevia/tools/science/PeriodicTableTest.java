/*
 * Drives the periodic table screen: a tap on a grid cell becomes the detail screen it launches,
 * whose name, number, symbol, visible shell dots and previous and next links are then checked, and
 * cellOf is checked directly. The grid has 180 cells, ten rows of 18, so a cell index is row * 18
 * + column; Iron at 3 * 18 + 7 = 61 is in the fourth row, eighth column.
 */
package com.belrevia.tools.science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.science.periodictable.ElementDetailActivity;
import com.belrevia.tools.science.periodictable.PeriodicTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 58: the periodic table grid and the element detail page with previous and next. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicTableTest {

    /** Taps the grid cell and returns the detail page it opened, or null when it opened none. */
    static Activity tapCell(Activity table, int cell) {
        RecyclerView grid = table.findViewById(R.id.periodic_table_grid);
        grid.scrollToPosition(cell);
        // Scrolling alone does not bind rows; the explicit measure and a 4000 by 4000 layout do,
        // so findViewHolderForAdapterPosition returns a holder for the cell instead of null.
        grid.measure(0, 0);
        grid.layout(0, 0, 4000, 4000);
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        // The table opens details only by starting an activity, so a null next-started intent
        // means the tap launched nothing, which the blank-cell checks rely on.
        Intent intent = shadowOf(table).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(ElementDetailActivity.class, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts the visible views among shell_1 to shell_126; the assertions expect the count to
     * equal the atomic number, so Iron gives 26 and Cobalt 27.
     */
    static int dots(Activity detail) {
        int shown = 0;
        for (int i = 1; i <= 126; i++) {
            // Ids are looked up by name at run time, so every shell_N up to 126 must exist or
            // findViewById returns null and the visibility check throws.
            View dot = detail.findViewById(detail.getResources().getIdentifier("shell_" + i, "id", detail.getPackageName()));
            shown += dot.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void tappingElementsOpensTheirDetailsWithPreviousAndNext() {
        Activity table = HomeScreen.open(58).get();
        assertEquals(180, ((RecyclerView) table.findViewById(R.id.periodic_table_grid)).getAdapter().getItemCount());

        Activity iron = tapCell(table, 3 * 18 + 7);
        assertEquals("Iron", text(iron, R.id.element_detail_name));
        assertEquals("26", text(iron, R.id.detail_atomic_number));
        assertEquals("Fe", text(iron, R.id.element_detail_symbol));
        assertEquals(26, dots(iron));
        iron.findViewById(R.id.floating_action_elements_detail).performClick();
        assertEquals("https://en.wikipedia.org/wiki/Iron", shadowOf(iron).getNextStartedActivity().getDataString());
        // Next and previous redraw the same detail screen in place; their labels read number, a
        // dot, then the name.
        assertEquals("27. Cobalt", text(iron, R.id.next_element_detail));
        iron.findViewById(R.id.next_edge_nav).performClick();
        assertEquals("Cobalt", text(iron, R.id.element_detail_name));
        assertEquals(27, dots(iron));
        assertEquals("26. Iron", text(iron, R.id.previous_element_detail));
        assertTrue(text(iron, R.id.detail_uses).startsWith("Cobalt"));
        iron.findViewById(R.id.previous_edge_nav).performClick();
        assertEquals(26, dots(iron));

        Activity hydrogen = tapCell(table, 0);
        assertEquals("Hydrogen", text(hydrogen, R.id.element_detail_name));
        // Hydrogen has no predecessor, so its previous link is INVISIBLE until moving to Helium.
        assertEquals(View.INVISIBLE, hydrogen.findViewById(R.id.previous_edge_nav).getVisibility());
        hydrogen.findViewById(R.id.next_edge_nav).performClick();
        assertEquals("Helium", text(hydrogen, R.id.element_detail_name));
        assertEquals(View.VISIBLE, hydrogen.findViewById(R.id.previous_edge_nav).getVisibility());

        Activity palladium = tapCell(table, 4 * 18 + 9);
        assertEquals("Palladium", text(palladium, R.id.element_detail_name));
        assertEquals("#006985", text(palladium, R.id.detail_color_label));

        // A blank cell and the lanthanoid placeholder open nothing.
        assertNull(tapCell(table, 1));
        // Cell 92 is 5 * 18 + 2, the sixth row's third column, where the placeholder sits.
        assertNull(tapCell(table, 92));
    }

    @Test
    public void cellsFollowPeriodsGroupsAndTheTwoSeries() {
        // Each pair is atomic number and expected cell; 57 to 71 go to row 8 (145 = 8 * 18 + 1 up
        // to 159) and 89 to 103 to row 9 (163 up to 177).
        int[][] cells = {{1, 0}, {2, 17}, {5, 18 + 12}, {13, 2 * 18 + 12}, {26, 3 * 18 + 7}, {56, 5 * 18 + 1},
                {57, 145}, {71, 159}, {72, 5 * 18 + 3}, {89, 163}, {103, 177}, {118, 6 * 18 + 17}};
        for (int[] cell : cells) {
            assertEquals("Z=" + cell[0], cell[1], PeriodicTableActivity.cellOf(cell[0]));
        }
    }
}
