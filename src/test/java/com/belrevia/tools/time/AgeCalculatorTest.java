/*
 * Checks the age calculator's result dialog for its default dates and for two dates typed in
 * through DatePick.
 */
package com.belrevia.tools.time;

import static com.belrevia.tools.time.DatePick.calculate;
import static com.belrevia.tools.time.DatePick.pick;
import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {

    @Test
    public void ageFromBirthDate() {
        AgeCalculatorActivity screen = HomeScreen.<AgeCalculatorActivity>open(34).get();
        // Before any pick both dates are today.
        assertEquals("0 Years\n0 Months\n0 Days\n0 Hours\n0 Minutes\n", calculate(screen, R.id.calculate_button));

        pick(screen, R.id.start_date_button, "3/20/1990");
        pick(screen, R.id.end_date_button, "6/15/2024");
        // 12506 days give 12506 / 365 = 34 years and 12506 / 30 = 416 months, both truncated. The
        // hours and minutes are exact multiples of the days, 24 and 1440 times.
        assertEquals("34 Years\n416 Months\n12506 Days\n300144 Hours\n18008640 Minutes\n",
                calculate(screen, R.id.calculate_button));
    }
}
