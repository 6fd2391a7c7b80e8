/*
 * Drives the world-time zone picker under Robolectric with the JVM default zone forced to New
 * York. It types queries into the toolbar's SearchView and reads the single matching row's id,
 * name and time. The checks cover both Kolkata and Tokyo rows, the gap between their clock times,
 * and whether the local header's time equals the New York row. The default zone is saved when
 * JUnit creates the test instance and is restored after each test, so the forced zone never leaks
 * into other tests.
 */
package com.belrevia.tools.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldTimeTest {
    /**
     * Read when JUnit builds the instance, which is before the test body calls
     * TimeZone.setDefault.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    /** Searches the list and returns the one matching row as id, name and time. */
    private static String[] search(WorldTimeZoneSelectActivity screen, String query) {
        Toolbar toolbar = screen.findViewById(R.id.main_toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
        // Runs the main looper's pending tasks so the filter started by setQuery has rebuilt the
        // list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.city_list);
        // A query matching several zones or none fails here, instead of returning whichever row
        // happens to be first.
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        return new String[] {((TextView) row.findViewById(R.id.tv_row_tz_id)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_row_tz_name)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_row_time)).getText().toString()};
    }

    /**
     * Parses the row time in UTC so the result is minutes past midnight with no daylight-saving
     * shift, e.g. "1:30 PM" gives 810.
     */
    private static int minutes(String time) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return (int) (format.parse(time).getTime() / 60000);
    }

    @Test
    public void twoZonesAndTheLocalHeader() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        WorldTimeZoneSelectActivity screen = HomeScreen.<WorldTimeZoneSelectActivity>open(17).get();

        String[] kolkata = search(screen, "KOLKATA");
        assertEquals("Asia/Kolkata", kolkata[0]);
        assertEquals("India Standard Time", kolkata[1]);
        String[] tokyo = search(screen, "tokyo");
        assertEquals("Asia/Tokyo", tokyo[0]);
        assertEquals("Japan Standard Time", tokyo[1]);
        // Tokyo (UTC+9) is 3.5 hours, or 210 minutes, ahead of Kolkata (UTC+5:30). floorMod keeps
        // the gap positive across midnight: Kolkata 11:00 PM (1380) and Tokyo 2:30 AM (150) give
        // -1230, which wraps to 210.
        assertEquals(210, Math.floorMod(minutes(tokyo[2]) - minutes(kolkata[2]), 24 * 60));

        String[] newYork = search(screen, "new_york");
        // With the default zone set to New York, the screen's local header should show the same
        // text as the New York row.
        assertEquals(newYork[2], ((TextView) screen.findViewById(R.id.main_time_text)).getText().toString());
    }
}
