/*
 * Checks the time zone converter. Zones are chosen through TimeZoneSelectActivity, started for a
 * result from a field's end icon, and the main screen then shows the zone names, the offset
 * difference and both clocks. Each pick runs the selection screen separately and hands its result
 * back with receiveResult. The static formatting helpers of both activities are also checked at
 * fixed instants set with SystemClock.
 */
package com.belrevia.tools.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.time.timezone.TimeZoneActivity;
import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneTest {

    /** Taps a field's zone icon, searches the picker, taps the first row (or goes back) and hands the result over. */
    private static void pick(TimeZoneActivity screen, int field, String query) throws InterruptedException {
        // The zone field is a TextInputLayout, and its end icon opens the picker.
        screen.findViewById(field).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        TimeZoneSelectActivity picker = Robolectric.buildActivity(TimeZoneSelectActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.data_list);
        // The list's adapter is not yet set right after setup. The loop sleeps and idles, up to
        // 500 times 10 ms, until it appears.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (query == null) {
            // Backing out hands over whatever result the picker holds, and the screen must keep
            // its zones.
            picker.onBackPressed();
        } else {
            Toolbar toolbar = picker.findViewById(R.id.toolbar);
            ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
            // Idling lets the search filter the list before the first row is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int minutes(String time) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Parsing a bare time in UTC gives milliseconds since midnight of the epoch day, so
        // dividing by 60000 gives minutes of the day. For example, 3:30 PM gives 930.
        return (int) (format.parse(time).getTime() / 60000);
    }

    @Test
    public void convertsBetweenTwoPickedZones() throws Exception {
        TimeZoneActivity screen = HomeScreen.<TimeZoneActivity>open(21).get();
        // Before any pick the remote zone reads GMT+00:00.
        assertEquals("GMT+00:00", text(screen, R.id.edit_text_zone_remote));

        pick(screen, R.id.edit_layout_zone_local, "kolkata");
        pick(screen, R.id.edit_layout_zone_remote, "tokyo");
        assertEquals("India Standard Time", text(screen, R.id.tv_local_label));
        assertEquals("Japan Standard Time", text(screen, R.id.edit_text_zone_remote));
        // Local minus remote: +5:30 - +9:00 = -3:30.
        assertEquals("Time difference : -3:30", text(screen, R.id.tv_time_difference));
        // The remote clock runs 210 minutes ahead, and floorMod keeps that true when the two
        // clocks fall on either side of midnight.
        assertEquals(210, Math.floorMod(minutes(text(screen, R.id.tv_remote_time)) - minutes(text(screen, R.id.tv_local_time)), 24 * 60));

        // Leaving the picker without a choice keeps the zones.
        pick(screen, R.id.edit_layout_zone_remote, null);
        assertEquals("Time difference : -3:30", text(screen, R.id.tv_time_difference));
    }

    /** Offsets count daylight saving only while it is in effect, and keep their sign under an hour. */
    @Test
    @Config(instrumentedPackages = "com.belrevia.tools.time.timezone") // its System.currentTimeMillis follows SystemClock
    public void zoneOffsetFormatting() {
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        SystemClock.setCurrentTimeMillis(1736942400000L); // 2025-01-15 12:00 UTC
        // Gives the first zone's offset minus the second's at the current instant: -5:00 - 0:00 in
        // winter, and +5:00 with the zones swapped.
        assertEquals("-5:00", TimeZoneActivity.formatOffsetDifference(newYork, gmt));
        assertEquals("+5:00", TimeZoneActivity.formatOffsetDifference(gmt, newYork));
        SystemClock.setCurrentTimeMillis(1752580800000L); // 2025-07-15 12:00 UTC
        // In summer New York's offset includes daylight saving, so the result is -4:00.
        assertEquals("-4:00", TimeZoneActivity.formatOffsetDifference(newYork, gmt));
        TimeZone kathmandu = TimeZone.getTimeZone("Asia/Kathmandu");
        TimeZone kolkata = TimeZone.getTimeZone("Asia/Kolkata");
        // Kathmandu is +5:45 and Kolkata +5:30, and the 15 minutes keep their sign even though the
        // hour is 0.
        assertEquals("+0:15", TimeZoneActivity.formatOffsetDifference(kathmandu, kolkata));
        assertEquals("-0:15", TimeZoneActivity.formatOffsetDifference(kolkata, kathmandu));
        // Equal offsets give 0:00 with no sign.
        assertEquals("0:00", TimeZoneActivity.formatOffsetDifference(kolkata, kolkata));

        // The picker's labels give the standard offset.
        assertEquals("(GMT-5:00)", TimeZoneSelectActivity.formatGmtOffset(newYork));
        assertEquals("(GMT+5:30)", TimeZoneSelectActivity.formatGmtOffset(kolkata));
        // A zone half an hour behind GMT keeps its minus sign.
        assertEquals("(GMT-0:30)", TimeZoneSelectActivity.formatGmtOffset(TimeZone.getTimeZone("GMT-00:30")));
        // A zero offset is written without a sign.
        assertEquals("(GMT0:00)", TimeZoneSelectActivity.formatGmtOffset(gmt));
    }
}
