/*
 * Checks the random screen's Numbers and Password tabs by typing into their fields and clicking
 * the generate buttons. Each test reads either the comma-separated result or an EditText error.
 * One screen serves each test, so later steps run with whatever earlier steps left in the fields.
 * For example, the no-repeat choice and the count of 7 are still set when the range checks run.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 45: the Random screen's Numbers and Password tabs. */
@RunWith(RobolectricTestRunner.class)
public class RandomTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    @Test
    public void numbersInARange() {
        Activity screen = HomeScreen.open(45).get();
        type(screen, R.id.random_min, "-2");
        type(screen, R.id.random_max, "3");
        type(screen, R.id.random_count, "20");
        screen.findViewById(R.id.random_generate).performClick();
        // Results are joined by comma and space, so splitting on that gives one entry per number.
        // With repeats allowed, 20 draws from a range of six values are accepted.
        String[] numbers = text(screen, R.id.random_result).split(", ");
        assertEquals(20, numbers.length);
        for (String number : numbers) {
            assertTrue(number, Integer.parseInt(number) >= -2 && Integer.parseInt(number) <= 3);
        }

        // Without repeats, six numbers from -2 to 3 are each of them once.
        screen.findViewById(R.id.radioNo).performClick();
        type(screen, R.id.random_count, "6");
        screen.findViewById(R.id.random_generate).performClick();
        numbers = text(screen, R.id.random_result).split(", ");
        // The array sorts as strings, so "-1" comes before "-2" because '1' < '2', which explains
        // the order expected below.
        Arrays.sort(numbers);
        assertEquals("[-1, -2, 0, 1, 2, 3]", Arrays.toString(numbers));
        // Seven distinct numbers cannot come from a range of six, so the count field gets the
        // error.
        type(screen, R.id.random_count, "7");
        screen.findViewById(R.id.random_generate).performClick();
        assertEquals("The range holds only 6 different numbers", ((EditText) screen.findViewById(R.id.random_count)).getError().toString());

        // Max −3 below min −2 is reported on the max field, with the count still at 7.
        type(screen, R.id.random_max, "-3");
        screen.findViewById(R.id.random_generate).performClick();
        assertEquals("Max must not be less than min", ((EditText) screen.findViewById(R.id.random_max)).getError().toString());

        // This count is too large for an int or a long, and the screen reports it as not a whole
        // number.
        type(screen, R.id.random_count, "99999999999999999999");
        screen.findViewById(R.id.random_generate).performClick();
        assertEquals("Enter a whole number", ((EditText) screen.findViewById(R.id.random_count)).getError().toString());
    }

    @Test
    public void passwordsOfALengthAndCharacterSet() {
        Activity screen = HomeScreen.open(45).get();
        type(screen, R.id.password_length, "12");
        screen.findViewById(R.id.password_generate).performClick();
        // With the default character options, the result has exactly the requested 12 characters.
        assertEquals(12, text(screen, R.id.password_result).length());

        ((CheckBox) screen.findViewById(R.id.password_upper)).setChecked(false);
        ((CheckBox) screen.findViewById(R.id.password_symbols)).setChecked(false);
        type(screen, R.id.password_length, "30");
        screen.findViewById(R.id.password_generate).performClick();
        // With upper case and symbols unticked, only lower-case letters and digits remain; 30
        // characters give the pattern a fair sample.
        assertTrue(text(screen, R.id.password_result).matches("[a-z0-9]{30}"));

        type(screen, R.id.password_length, "0");
        screen.findViewById(R.id.password_generate).performClick();
        // Zero is below the minimum length of 1, so it is rejected on the length field.
        assertEquals("Enter a length of at least 1", ((EditText) screen.findViewById(R.id.password_length)).getError().toString());
    }
}
