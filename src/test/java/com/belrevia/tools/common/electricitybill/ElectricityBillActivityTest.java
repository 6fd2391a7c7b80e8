/*
 * Checks the text of the electricity bill dialog for presets, currencies, power types and rate
 * units. calculate fills the three inputs, taps calculate and returns the message of the latest
 * dialog. Each assertion therefore reads the dialog produced by its own call.
 */
package com.belrevia.tools.common.electricitybill;

import static com.belrevia.tools.common.Views.pick;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belrevia.tools.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ElectricityBillActivityTest {

    private ElectricityBillActivity bill;

    /**
     * The third argument goes into monthsInput; the expected figures treat it as hours per day.
     */
    private String calculate(String power, String rate, String hours) {
        bill.unitsInput.setText(power);
        bill.rateInput.setText(rate);
        bill.monthsInput.setText(hours);
        bill.calculateButton.performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void billFromPowerPriceAndHours() {
        bill = HomeScreen.<ElectricityBillActivity>open(59).get();
        pick(bill.presetDropdown, 1);
        assertEquals("3000", bill.unitsInput.getText().toString());
        pick(bill.presetDropdown, 8);
        assertEquals("100", bill.unitsInput.getText().toString());
        // 1500 W for 24 h is 36 kWh. At 20 per kWh divided by 100, that is 7.20 a day; times
        // 30.4375 it is 219.15 a month, and times 365.25 it is 2629.80 a year.
        assertEquals("Daily: $7.2000\nMonthly: $219.1500\nYearly: $2629.8000", calculate("1500", "20", "24"));
        pick(bill.unitDropdown, 1);
        // Unit entry 1 changes only the currency sign: 100 W for 24 h is 2.4 kWh, and at 0.20 that
        // costs 0.48.
        assertEquals("Daily: £0.4800\nMonthly: £14.6100\nYearly: £175.3200", calculate("100", "20", "24"));

        // An empty rate puts an error message in the dialog instead of figures.
        assertEquals("This field is empty", calculate("1500", "", "24"));
    }

    /** Power in W is divided by 1000; a price in currency units (rate index 2) is not divided by 100. */
    @Test
    public void unitAndRateBranches() {
        bill = HomeScreen.<ElectricityBillActivity>open(59).get();
        pick(bill.typeDropdown, 1);
        pick(bill.rateDropdown, 2);
        // With typeDropdown entry 1, the 1.5 is read as kW, and the rate of 0.2 is taken whole,
        // which matches the 1500 W case above. Rate entry 1 then divides the rate by 100, so every
        // figure becomes one hundredth.
        assertEquals("Daily: $7.2000\nMonthly: $219.1500\nYearly: $2629.8000", calculate("1.5", "0.2", "24"));
        pick(bill.rateDropdown, 1);
        assertEquals("Daily: $0.0720\nMonthly: $2.1915\nYearly: $26.2980", calculate("1.5", "0.2", "24"));
    }
}
