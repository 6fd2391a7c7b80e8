/*
 * Checks the fuel cost dialog, first in metric units and then in miles and US gallons. Both the
 * cost and the fuel used are read from the dialog message.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FuelCostTest {

    @Test
    public void tripCostAndFuelUsed() {
        FuelCostActivity screen = HomeScreen.<FuelCostActivity>open(32).get();
        screen.distanceInput.setText("100");
        screen.fuelAmountInput.setText("1.5");
        screen.priceInput.setText("0");
        screen.calculateButton.performClick();
        // A zero in any of the three fields brings up the empty-input dialog rather than a result.
        assertEquals(screen.getString(R.string.empty_dialog), Screens.dialogMessage());

        screen.priceInput.setText("15");
        // 100 km at 15 km a litre uses 6.667 litres, and at 1.5 a litre that costs 10.000. So
        // priceInput holds the efficiency and fuelAmountInput holds the price. 6.667 / 3.78541
        // gives 1.761 gallons.
        screen.calculateButton.performClick();
        String cost = screen.getString(R.string.fuel_cost);
        String used = screen.getString(R.string.fuel_consumed);
        assertEquals(cost + " : 10.000 $\n" + used + " : 6.667 liters\n or \n" + used + " : 1.761 gallons",
                Screens.dialogMessage());
    }

    @Test
    public void milesPerGallonAndPricePerGallon() {
        FuelCostActivity screen = HomeScreen.<FuelCostActivity>open(32).get();
        screen.distanceUnitSpinner.setSelection(1);
        screen.efficiencyUnitSpinner.setSelection(1);
        screen.priceUnitSpinner.setSelection(1);
        // Runs the spinners' selection handling so the new units apply before the calculation.
        ShadowLooper.idleMainLooper();
        // 100 mi at 25 mpg is 4 US gallons; at 3.78541 a gallon that costs 15.142.
        screen.distanceInput.setText("100");
        screen.fuelAmountInput.setText("3.78541");
        screen.priceInput.setText("25");
        screen.calculateButton.performClick();
        assertEquals(screen.getString(R.string.fuel_cost) + " : 15.142 $", Screens.dialogMessage().split("\n")[0]);
    }
}
