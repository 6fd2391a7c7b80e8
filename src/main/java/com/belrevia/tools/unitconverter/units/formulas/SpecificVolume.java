/*
 * Eight specific-volume units in name, symbol, resource-id and factor-matrix arrays that share one
 * index order.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface SpecificVolume {

    /**
     * UK and US gallons differ in size, so indices 6 and 7 hold different factors, and row 7,
     * column 6 is 1.20095.
     */
    String[] UNIT_NAME_ARRAY = {
            "cubic meter/kilogram",
            "cubic centimeter/gram",
            "liter/kilogram",
            "liter/gram",
            "cubic foot/kilogram",
            "cubic foot/pound",
            "gallon (US)/pound",
            "gallon (UK)/pound"
    };

    String[] UNIT_SYMBOL_ARRAY = {"m3/kg", "cm3/g", "L/kg", "L/g", "ft3/kg", "ft3/lb", "gal (US)/lb", "gal (UK)/lb"};

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.specific_volume_unit_1,
            R.string.specific_volume_unit_2,
            R.string.specific_volume_unit_3,
            R.string.specific_volume_unit_4,
            R.string.specific_volume_unit_5,
            R.string.specific_volume_unit_6,
            R.string.specific_volume_unit_7,
            R.string.specific_volume_unit_8
    };

    /**
     * Entry [i][j] converts one unit i to unit j, e.g. 2 ft³/lb × 0.06242796 ≈ 0.1249 m³/kg from
     * row 5, column 0. Rows 0 and 3 match because a liter per gram equals a cubic meter per
     * kilogram. Rows 1 and 2 match for the same reason, with cm³/g and L/kg.
     */
    double[][] FORMULAS = {
            {1, 1e+3, 1e+3, 1, 35.31466672, 16.01846353, 119.826435935, 99.77637365},
            {0.001, 1, 1, 0.001, 0.035314667, 0.016018464, 0.119826436, 0.099776374},
            {0.001, 1, 1, 0.001, 0.035314667, 0.016018464, 0.119826436, 0.099776374},
            {1, 1e+3, 1e+3, 1, 35.31466672, 16.01846353, 119.826435935, 99.77637365},
            {0.028316847, 28.316846593, 28.316846593, 0.028316847, 1, 0.453592374, 3.393106804, 2.825352266},
            {0.06242796, 62.427959968, 62.427959968, 0.06242796, 2.2046226, 1, 7.480519946, 6.22883546},
            {0.008345404, 8.345403852, 8.345403852, 0.008345404, 0.294715156, 0.133680547, 1, 0.832674133},
            {0.010022413, 10.022412756, 10.022412756, 0.010022413, 0.353938166, 0.160543653, 1.20095, 1},
    };
}
