/*
 * Reads rows of the binary table and the number table, both recycler views under the listview id,
 * and checks each row's visible cells. Row 0 is a header row. In the rows checked, a row's
 * position equals the number it shows.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 51 and 52: the binary table and the number table. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /** Scrolls the table to the row and returns its visible cells, joined by spaces. */
    private static String row(Activity screen, int position) {
        RecyclerView table = screen.findViewById(R.id.listview);
        // Scrolling and idling let the recycler process the request. The manual layout then binds
        // the row, so its view holder is found rather than being null.
        table.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        table.layout(0, 0, table.getWidth(), table.getHeight());
        View row = table.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder cells = new StringBuilder();
        for (int id : new int[]{R.id.table_cell_1, R.id.table_cell_2, R.id.table_cell_3, R.id.table_cell_4, R.id.table_cell_5}) {
            TextView cell = row.findViewById(id);
            // Hidden cells are skipped, so the four-column number table gives four words and the
            // binary table five.
            if (cell.getVisibility() == View.VISIBLE) {
                cells.append(cells.length() == 0 ? "" : " ").append(cell.getText());
            }
        }
        return cells.toString();
    }

    @Test
    public void binaryTable() {
        Activity screen = HomeScreen.open(51).get();
        assertEquals("Dec Hex Oct Binary ASCII", row(screen, 0));
        // 65 is 41 in hex, 101 in octal, 1000001 in binary and 'A' in ASCII. Row 10 shows LF, the
        // name of that control character.
        assertEquals("65 41 101 1000001 A", row(screen, 65));
        assertEquals("10 A 12 1010 LF", row(screen, 10));
    }

    @Test
    public void numberTableShowsEachRowsOwnEntry() {
        Activity screen = HomeScreen.open(52).get();
        assertEquals("Hash Roman Arabic Japanese", row(screen, 0));
        // The Arabic and Japanese columns write the same number in Eastern Arabic digits and in
        // kanji.
        assertEquals("4 IV ٤ 四", row(screen, 4));
        assertEquals("39 XXXIX ٣٩ 三十九", row(screen, 39));
    }
}
