/*
 * Checks that the jewelry price screen shows the empty-input dialog when nothing is entered. It
 * then checks the price for one set of inputs.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JewelryPriceTest {

    @Test
    public void priceFromWeightRateChargeAndMarkup() {
        JewelryPriceActivity screen = HomeScreen.<JewelryPriceActivity>open(14).get();
        screen.calculateButton.performClick();
        assertEquals(screen.getString(R.string.empty_dialog), Screens.dialogMessage());

        screen.weightInput.setText("10");
        screen.purityInput.setText("50");
        screen.priceInput.setText("20");
        screen.markupInput.setText("10");
        screen.calculateButton.performClick();
        // The price is shown to three decimals.
        assertEquals("660.000", Screens.dialogMessage());
    }
}
