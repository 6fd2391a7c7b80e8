/*
 * Checks the text of the energy consumption dialog for appliance presets and for the power type.
 * calculate writes the hours into rateInput, taps calculate and returns the latest dialog's
 * message.
 */
package com.belrevia.tools.common.energyconsumption;

import static com.belrevia.tools.common.Views.pick;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belrevia.tools.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EnergyConsumptionActivityTest {

    private EnergyConsumptionActivity energy;

    private String calculate(String hours) {
        energy.rateInput.setText(hours);
        energy.calculateButton.performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void energyFromPowerAndHours() {
        energy = HomeScreen.<EnergyConsumptionActivity>open(60).get();
        pick(energy.unitDropdown, 4);
        assertEquals("2000", energy.unitsInput.getText().toString());
        // Preset 4 fills in 2000 W. For 3 h that is 6 kWh a day; times 30 it is 180 a month, and
        // times 365 it is 2190 a year.
        assertEquals("Daily: 6.0000 kWh/day\nMonthly: 180.0000 kWh/month\nYearly: 2190.0000 kWh/year", calculate("3"));
        pick(energy.unitDropdown, 5);
        // 0.105 kWh over 1.5 h means that preset 5 supplies 70 W.
        assertEquals("Daily: 0.1050 kWh/day\nMonthly: 3.1500 kWh/month\nYearly: 38.3250 kWh/year", calculate("1.5"));
        pick(energy.typeDropdown, 1);
        energy.unitsInput.setText("2");
        // Type entry 1 reads the units as kW, so 2 kW for 3 h gives the same result as 2000 W.
        assertEquals("Daily: 6.0000 kWh/day\nMonthly: 180.0000 kWh/month\nYearly: 2190.0000 kWh/year", calculate("3"));

        // Zero hours is reported the same way as an empty field.
        assertEquals("This field is empty", calculate("0"));
    }
}
