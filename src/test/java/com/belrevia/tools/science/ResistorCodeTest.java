/*
 * Checks the four-band resistor screen by clicking band buttons and reading the result text, and
 * checks the calculator's formatting of multiplier and tolerance codes directly. The chosen bands
 * persist: after the first screen is destroyed, a fresh one opened for the same job shows the last
 * result.
 */
package com.belrevia.tools.science;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import calculator.ResistorCalculator;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 23: four colour bands give the resistance and tolerance. */
@RunWith(RobolectricTestRunner.class)
public class ResistorCodeTest {

    /**
     * Clicks the given buttons in order and returns the result text; with no buttons it only reads
     * the current result, such as 100 Ω ±5% before any choice.
     */
    static String tap(Activity screen, int... buttons) {
        for (int id : buttons) {
            screen.findViewById(id).performClick();
        }
        return ((TextView) screen.findViewById(R.id.ScreenText)).getText().toString();
    }

    @Test
    public void bandsGiveResistanceAndToleranceAndAreKept() {
        ActivityController<Activity> first = HomeScreen.open(23);
        Activity screen = first.get();
        assertEquals("100 Ω ±5%", tap(screen));
        assertEquals("1 kΩ ±5%", tap(screen, R.id.digit1Button1, R.id.digit2Button0, R.id.multiplierButton2, R.id.toleranceButton10));
        assertEquals("47 kΩ ±10%", tap(screen, R.id.digit1Button4, R.id.digit2Button7, R.id.multiplierButton3, R.id.toleranceButton11));
        // Choosing the digit-7 button colours the second band violet.
        assertEquals(ContextCompat.getColor(screen, R.color.violet),
                ((ColorDrawable) screen.findViewById(R.id.digit2).getBackground()).getColor());
        first.pause().stop().destroy();

        assertEquals("47 kΩ ±10%", tap(HomeScreen.open(23).get()));
    }

    @Test
    public void multiplierAndToleranceCodes() {
        ResistorCalculator calculator = new ResistorCalculator();
        // Rows are digit, digit, multiplier code, tolerance code; 4, 7 with code 10 gives 47 × 0.1
        // = 4.7 Ω, code 11 gives 0.47 Ω, and 2, 2 with code 5 gives 22 × 10^5 = 2.2 MΩ.
        int[][] cases = {{4, 7, 10, 1}, {4, 7, 11, 2}, {1, 0, 0, 5}, {2, 2, 5, 6}, {3, 3, 6, 7}, {9, 9, 9, 8}};
        String[] expected = {"4.7 Ω ±1%", "0.47 Ω ±2%", "10 Ω ±0.5%", "2.2 MΩ ±0.25%", "33 MΩ ±0.1%", "99 GΩ ±0.05%"};
        for (int i = 0; i < cases.length; i++) {
            calculator.calculate(cases[i][0], cases[i][1], cases[i][2], cases[i][3]);
            assertEquals(expected[i], calculator.toString());
        }
    }
}
