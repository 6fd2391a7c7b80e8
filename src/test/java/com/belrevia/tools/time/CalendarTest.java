/*
 * Checks that the calendar screen opens on today and that the next and previous buttons of the
 * framework CalendarView page by month. The view's inner pager and buttons belong to the Android
 * framework, so they are found by framework id name, and the month is read from the pager
 * adapter's page title.
 */
package com.belrevia.tools.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CalendarView;

import com.android.internal.widget.ViewPager;
import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    private static int androidId(String name) {
        // Looks the name up among the framework's ids rather than the app's, because these inner
        // views carry framework ids.
        return Resources.getSystem().getIdentifier(name, "id", "android");
    }

    /** The month on the calendar's page, as its title reads. */
    private static String month(CalendarView calendar) {
        ViewPager pages = calendar.findViewById(androidId("day_picker_view_pager"));
        return pages.getAdapter().getPageTitle(pages.getCurrentItem()).toString();
    }

    @Test
    public void monthViewOnTodayAndNavigation() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the framework's clock starts in 1970
        CalendarActivity screen = HomeScreen.<CalendarActivity>open(39).get();
        CalendarView calendar = screen.findViewById(R.id.calendar_view);
        Calendar today = Calendar.getInstance();
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(calendar.getDate());
        assertEquals(today.get(Calendar.YEAR), shown.get(Calendar.YEAR));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), shown.get(Calendar.DAY_OF_YEAR));
        // Formats the full month name and year in the default locale, the form compared with the
        // pager's page title.
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy");
        assertEquals(title.format(today.getTime()), month(calendar));

        calendar.findViewById(androidId("next")).performClick();
        // Idling lets the pager settle before its current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Pinned to the 1st, so adding a month lands in the next month whatever today's day is.
        today.set(Calendar.DAY_OF_MONTH, 1);
        today.add(Calendar.MONTH, 1);
        assertEquals(title.format(today.getTime()), month(calendar));
        calendar.findViewById(androidId("prev")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        calendar.findViewById(androidId("prev")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One step forward and two back leave the month before today's, which is two months back
        // from next month.
        today.add(Calendar.MONTH, -2);
        assertEquals(title.format(today.getTime()), month(calendar));
    }
}
