/*
 * Checks the span dialog of the date calculator for pairs of dates typed in through DatePick, and
 * the way the date buttons show each pick.
 */
package com.belrevia.tools.time;

import static com.belrevia.tools.time.DatePick.calculate;
import static com.belrevia.tools.time.DatePick.pick;
import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateCalculatorTest {

    /**
     * Reuses one screen, with each call picking both dates again over the earlier ones.
     */
    private static String span(DateCalculatorActivity screen, String start, String end) {
        pick(screen, R.id.start_date_button, start);
        pick(screen, R.id.end_date_button, end);
        return calculate(screen, R.id.calculate_button);
    }

    @Test
    public void spanBetweenTwoPickedDates() {
        DateCalculatorActivity screen = HomeScreen.<DateCalculatorActivity>open(18).get();
        // 400 days give 400 / 365 = 1 year and 400 / 30 = 13 months, plus 9600 hours and 576000
        // minutes.
        assertEquals("1 Years\n13 Months\n400 Days\n9600 Hours\n576000 Minutes\n",
                span(screen, "1/1/2024", "2/4/2025"));
        // The buttons show each pick as a two-digit day, the full month name and the year, joined
        // by hyphens.
        assertEquals("01-January-2024", ((Button) screen.findViewById(R.id.start_date_button)).getText().toString());
        assertEquals("04-February-2025", ((Button) screen.findViewById(R.id.end_date_button)).getText().toString());
    }

    /** Whole days between the picked days, 365-day years and 30-day months; an end before the start counts back. */
    @Test
    public void spansAcrossMonthEndsAndLeapYears() {
        DateCalculatorActivity screen = HomeScreen.<DateCalculatorActivity>open(18).get();
        // Across a leap February the span is 30 days, one full 30-day month. The same dates a year
        // earlier give 29 days and 0 months.
        assertEquals("0 Years\n1 Months\n30 Days\n720 Hours\n43200 Minutes\n", span(screen, "1/31/2024", "3/1/2024"));
        assertEquals("0 Years\n0 Months\n29 Days\n696 Hours\n41760 Minutes\n", span(screen, "1/31/2023", "3/1/2023"));
        assertEquals("0 Years\n0 Months\n2 Days\n48 Hours\n2880 Minutes\n", span(screen, "2/28/2024", "3/1/2024"));
        assertEquals("1 Years\n12 Months\n366 Days\n8784 Hours\n527040 Minutes\n", span(screen, "1/1/2024", "1/1/2025"));
        // Counting back 31 days gives -31 / 30 = -1 month, truncated toward zero.
        assertEquals("0 Years\n-1 Months\n-31 Days\n-744 Hours\n-44640 Minutes\n", span(screen, "12/31/2024", "11/30/2024"));
    }
}
