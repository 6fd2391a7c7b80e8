/*
 * Converts cooking amounts through the from and to unit spinners. It checks that an empty amount
 * gives 0 and that results carry the target unit's label.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookingMeasurementsTest {

    @Test
    public void usCupToMillilitresAndMillilitresToTeaspoons() {
        CookingMeasurementsActivity screen = HomeScreen.<CookingMeasurementsActivity>open(29).get();
        // Positions 1 and 6 are the units the expected results name: US cup in, ml out.
        screen.fromSpinner.setSelection(1);
        screen.toSpinner.setSelection(6);
        // An empty amount counts as zero.
        screen.findViewById(R.id.convert_button).performClick();
        assertEquals("0 ml", screen.resultView.getText().toString());
        screen.amountInput.setText("1");
        screen.findViewById(R.id.convert_button).performClick();
        // One US cup is about 236.588 ml, shown to four decimals.
        assertEquals("236.5882 ml", screen.resultView.getText().toString());

        screen.fromSpinner.setSelection(6);
        screen.toSpinner.setSelection(12);
        screen.amountInput.setText("10");
        screen.findViewById(R.id.convert_button).performClick();
        // Position 6 is now the source, so the 10 is read as ml, and the result carries the tsp
        // label.
        assertEquals("2 tsp", screen.resultView.getText().toString());
    }
}
