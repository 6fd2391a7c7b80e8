package com.belrevia.tools.unitconverter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.tools.util.ToolHelper;
import app.unitconverter.util.AppHelpers;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConversionRulesTest {

    /** Every factor table: a value taken from any unit to any other and back is unchanged. */
    @Test
    public void everyTableConvertsThereAndBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The converter's number format preferences: ten significant digits instead of three
        // decimals, so the screen shows small factors in full.
        app.getSharedPreferences("numberFormatPrefsFile", 0).edit().putInt("number_format_choice", 2).commit();
        app.getSharedPreferences("decimalValuePrefsFile", 0).edit().putInt("decimal_places_value", 10).commit();
        for (int category = 1; category < 66; category++) {
            UnitConvertActivity converter = Robolectric.buildActivity(UnitConvertActivity.class,
                    AppHelpers.createUnitIntent(app, category, 0, false)).create().get();
            String[] units = converter.unitCodes;
            for (int a = 0; a < units.length; a++) {
                for (int b = a + 1; b < units.length; b++) {
                    converter.fromUnitIndex = a;
                    converter.toUnitIndex = b;
                    converter.displayText.setText("1");
                    String there = converter.toValueInput.getText().toString();
                    converter.fromUnitIndex = b;
                    converter.toUnitIndex = a;
                    converter.displayText.setText(there);
                    double back = Double.parseDouble(converter.toValueInput.getText().toString());
                    assertEquals(category + ": " + units[a] + " -> " + units[b] + " -> " + units[a], 1, back, 1e-4);
                }
            }
        }
    }

    /** Temperature has a formula per pair of scales; each maps the boiling and freezing points. */
    @Test
    public void everyTemperatureFormulaKeepsBoilingAndFreezingPoints() {
        // °C, °F, K, °R, °N, °Ré, °Rø, °De
        double[][] points = {
                {100, 212, 373.15, 671.67, 33, 80, 60, 0},
                {0, 32, 273.15, 491.67, 0, 0, 7.5, 150}};
        for (double[] point : points) {
            for (int from = 0; from < 8; from++) {
                for (int to = 0; to < 8; to++) {
                    ToolHelper.sourceUnit = from;
                    ToolHelper.targetUnit = to;
                    assertEquals(from + " -> " + to, point[to], ToolHelper.convertTemperature(point[from]), 0.01);
                }
            }
        }
    }
}
