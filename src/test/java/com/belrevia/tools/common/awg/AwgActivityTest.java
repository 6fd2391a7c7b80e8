/*
 * Checks the wire gauge table in two ways: through the rows the screen binds, and straight from
 * the static arrays that feed them. Index 0 of each array and row 0 of the list is the header. The
 * gauges then run from 0000 through 0 to 1 and upward.
 */
package com.belrevia.tools.common.awg;

import static com.belrevia.tools.common.Views.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import awg.AwgTables;

import com.belrevia.tools.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AwgActivityTest {

    @Test
    public void eachRowShowsItsOwnGauge() {
        AwgActivity awg = HomeScreen.<AwgActivity>open(50).get();
        // Row 1 is gauge 0000. Its cells are the gauge, inches, mm, kcmil and mm².
        assertEquals("0000 0.4600 11.68 211.6 107.2", row(awg.recyclerView, 1));
        // Rows 1 to 4 are 0000 to 0 and row 5 is gauge 1, so row 14 is gauge 10.
        assertEquals("10 0.1019 2.588 10.38 5.261", row(awg.recyclerView, 14));
    }

    /** A header row recycled for a data row gives back the data rows' dark text. */
    @Test
    public void recycledHeaderRowGetsTheCellTextColourBack() {
        AwgActivity awg = HomeScreen.<AwgActivity>open(50).get();
        RecyclerView.Adapter adapter = awg.recyclerView.getAdapter();
        // Makes a holder of the header's view type and binds the header and then data row 5 into
        // it, the way recycling reuses a view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(awg.recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 5);
        // 0x8A000000 is black at alpha 0x8A, the colour the data cells are expected to get back.
        assertEquals(0x8A000000, ((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).getCurrentTextColor());
    }

    /** d = 0.005 in × 92^((36 − n) / 39); the zeros gauges come before 1, and 36 is 0.005 in. */
    @Test
    public void gaugeFormula() {
        assertArrayEquals(new String[]{"0000", "000", "00", "0", "1"},
                java.util.Arrays.copyOfRange(AwgTables.gauges, 1, 6));
        // Index 4 is gauge 0: 0.005 × 92^(36/39) ≈ 0.3249 in.
        assertEquals("0.3249", AwgTables.inchSizes[4]);
        // Index 5 is gauge 1, about 0.2893 in, or 289.3 mil. 289.3² / 1000 ≈ 83.69 kcmil.
        assertEquals("83.69", AwgTables.kcmilSizes[5]);
        // Index 40 is gauge 36, where the exponent is 0.
        assertEquals("0.005000", AwgTables.inchSizes[40]);
        // 0.005 in × 25.4 = 0.127 mm.
        assertEquals("0.1270", AwgTables.mmSizes[40]);
        // π / 4 × 0.127² ≈ 0.01267 mm².
        assertEquals("0.01267", AwgTables.mm2Sizes[40]);
        // Gauges go up one per index after 36, so index 58 is gauge 54.
        assertEquals("54", AwgTables.gauges[58]);
    }
}
