/*
 * Holds twenty specific-heat units as four parallel arrays that share one index: English names,
 * symbols, translated-name resource ids and a 20×20 matrix of conversion factors. A unit's
 * position must match across all four arrays and in both its matrix row and column, or a selection
 * will show one unit's name with another's factors. Near-equal units, such as IT and
 * thermochemical calories, are told apart only by their position and factors.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Rows 12 and 13 are the force-based units not built from calories or joules: 1 kgf·m/(kg·K) is
 * 9.80665 J/(kg·K) and 1 lbf·ft/(lb·°R) is about 5.38 J/(kg·K), and [12][13] = 1.822688831 links
 * the two.
 */
public interface SpecificHeat {

    /**
     * Names come in families that share a scale. Indices 0 and 1 differ only in K versus °C, and 2
     * to 4 trade grams for kilojoules per kilogram. The IT entries at 5, 8, 10, 14 and 16 sit
     * beside thermochemical ones at 7, 9, 11, 15 and 17. A kelvin step equals a degree Celsius
     * step, and °F and °R steps are equal too, so each family gets identical matrix rows.
     */
    String[] UNIT_NAME_ARRAY = {
            "joule/kilogram/K",
            "joule/kilogram/\u00b0C",
            "joule/gram/\u00b0C",
            "kilojoule/kilogram/K",
            "kilojoule/kilogram/\u00b0C",
            "calorie (IT)/gram/\u00b0C",
            "calorie (IT)/gram/\u00b0F",
            "calorie (th)/gram/\u00b0C",
            "kilocalorie (IT)/kilogram/\u00b0C",
            "kilocalorie (th)/kilogram/\u00b0C",
            "kilocalorie (IT)/kilogram/K",
            "kilocalorie (th)/kilogram/K",
            "kilogram-force meter/kilogram/K",
            "pound-force foot/pound/\u00b0R",
            "Btu (IT)/pound/\u00b0F",
            "Btu (th)/pound/\u00b0F",
            "Btu (IT)/pound/\u00b0R",
            "Btu (th)/pound/\u00b0R",
            "Btu (IT)/pound/\u00b0C",
            "CHU/pound/\u00b0C",
    };

    /**
     * Symbols at positions 8 and 9 are the same string, as are those at 10 and 11, so the symbol
     * alone does not tell the IT and thermochemical kilocalorie units apart; only the index does.
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "J/(kg*K)",
            "J/(kg*\u00b0C)",
            "J/(g*\u00b0C)",
            "kJ/(kg*K)",
            "kJ/(kg*\u00b0C)",
            "cal/(g*\u00b0C)",
            "cal/(g*\u00b0F)",
            "cal (th)/(g*\u00b0C)",
            "kcal/(kg*\u00b0C)",
            "kcal/(kg*\u00b0C)",
            "kcal/(kg*K)",
            "kcal/(kg*K)",
            "kg N m/(kg*K)",
            "lb N ft/\u00b0R",
            "Btu/(lb*\u00b0F)",
            "Btu (th)/(lb*\u00b0F)",
            "Btu/(lb*\u00b0R)",
            "Btu (th)/(lb*\u00b0R)",
            "Btu/(lb*\u00b0C)",
            "CHU/(lb*\u00b0C)",
    };

    /**
     * Resource ids run from unit_1 to unit_20 in the same order as the names, so id k belongs to
     * index k − 1.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.specific_heat_unit_1,
            R.string.specific_heat_unit_2,
            R.string.specific_heat_unit_3,
            R.string.specific_heat_unit_4,
            R.string.specific_heat_unit_5,
            R.string.specific_heat_unit_6,
            R.string.specific_heat_unit_7,
            R.string.specific_heat_unit_8,
            R.string.specific_heat_unit_9,
            R.string.specific_heat_unit_10,
            R.string.specific_heat_unit_11,
            R.string.specific_heat_unit_12,
            R.string.specific_heat_unit_13,
            R.string.specific_heat_unit_14,
            R.string.specific_heat_unit_15,
            R.string.specific_heat_unit_16,
            R.string.specific_heat_unit_17,
            R.string.specific_heat_unit_18,
            R.string.specific_heat_unit_19,
            R.string.specific_heat_unit_20
    };

    /**
     * Entry [i][j] turns one unit i into unit j: 1 Btu (IT)/(lb·°F) gives 4.1868e+3 J/(kg·K) from
     * row 14, column 0, and 2 kJ/(kg·K) gives 2 × 2.38845897e-1 ≈ 0.478 cal/(g·°C) from row 3,
     * column 5. IT rows hold 1.000669216 under thermochemical columns, and thermochemical rows
     * hold 9.99331231e-1 under IT columns; these are the ratio 4.1868/4.184 and its inverse. Row 6
     * is 1.8 times the per-°C IT row and row 18 is 1/1.8 of it, giving 7.53624e+3 and 2.326e+3
     * J/(kg·K).
     */
    double[][] FORMULAS = {
            {1, 1, 1e-3, 1e-3, 1e-3, 2.38846e-4, 2.38846e-4, 2.39006e-4, 2.38846e-4, 2.39006e-4, 2.38846e-4, 2.39006e-4, 1.01971621e-1, 1.85862535e-1, 2.38846e-4, 2.39006e-4, 2.38846e-4, 2.39006e-4, 4.29923e-4, 2.38846e-4},
            {1, 1, 1e-3, 1e-3, 1e-3, 2.38846e-4, 2.38846e-4, 2.39006e-4, 2.38846e-4, 2.39006e-4, 2.38846e-4, 2.39006e-4, 1.01971621e-1, 1.85862535e-1, 2.38846e-4, 2.39006e-4, 2.38846e-4, 2.39006e-4, 4.29923e-4, 2.38846e-4},
            {1e3, 1e3, 1, 1, 1, 2.38845897e-1, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 1.01971621298e+2, 1.85862535174e+2, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 4.29922614e-1, 2.38845897e-1},
            {1e3, 1e3, 1, 1, 1, 2.38845897e-1, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 1.01971621298e+2, 1.85862535174e+2, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 4.29922614e-1, 2.38845897e-1},
            {1e3, 1e3, 1, 1, 1, 2.38845897e-1, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 1.01971621298e+2, 1.85862535174e+2, 2.38845897e-1, 2.39005736e-1, 2.38845897e-1, 2.39005736e-1, 4.29922614e-1, 2.38845897e-1},
            {4.1868000000090e+3, 4.1868000000090e+3, 4.1868, 4.1868, 4.1868, 1, 1, 1.000669216, 1, 1.000669216, 1, 1.000669216, 4.26934784051e+2, 7.78169262268e+2, 1, 1.000669216, 1, 1.000669216, 1.8, 1},
            {7.5362400000162e+3, 7.5362400000162e+3, 7.53624, 7.53624, 7.53624, 1.8, 1, 1.8012045888, 1.8, 1.8012045888, 1.8, 1.8012045888, 7.684826112918e+2, 1.4007046720824e+3, 1.8, 1.8012045888, 1.8, 1.8012045888, 3.24, 1.8},
            {4.1840e+3, 4.1840e+3, 4.1840, 4.1840, 4.1840, 9.99331231e-1, 9.99331231e-1, 1, 9.99331231e-1, 1, 9.99331231e-1, 1, 4.26649263511e+2, 7.77648847167e+2, 9.99331231e-1, 1, 9.99331231e-1, 1, 1.798796217, 9.99331231e-1},
            {4.1868000000090e+3, 4.1868000000090e+3, 4.1868, 4.1868, 4.1868, 1, 1, 1.000669216, 1, 1.000669216, 1, 1.000669216, 4.26934784051e+2, 7.78169262268e+2, 1, 1.000669216, 1, 1.000669216, 1.8, 1},
            {4.1840e+3, 4.1840e+3, 4.1840, 4.1840, 4.1840, 9.99331231e-1, 9.99331231e-1, 1, 9.99331231e-1, 1, 9.99331231e-1, 1, 4.26649263511e+2, 7.77648847167e+2, 9.99331231e-1, 1, 9.99331231e-1, 1, 1.798796217, 9.99331231e-1},
            {4.1868000000090e+3, 4.1868000000090e+3, 4.1868, 4.1868, 4.1868, 1, 1, 1.000669216, 1, 1.000669216, 1, 1.000669216, 4.26934784051e+2, 7.78169262268e+2, 1, 1.000669216, 1, 1.000669216, 1.8, 1},
            {4.1840e+3, 4.1840e+3, 4.1840, 4.1840, 4.1840, 9.99331231e-1, 9.99331231e-1, 1, 9.99331231e-1, 1, 9.99331231e-1, 1, 4.26649263511e+2, 7.77648847167e+2, 9.99331231e-1, 1, 9.99331231e-1, 1, 1.798796217, 9.99331231e-1},
            {9.80665e+0, 9.80665e+0, 9.80665e-3, 9.80665e-3, 9.80665e-3, 2.342278e-3, 2.342278e-3, 2.343846e-3, 2.342278e-3, 2.343846e-3, 2.342278e-3, 2.343846e-3, 1, 1.822688831, 2.342278e-3, 2.343846e-3, 2.342278e-3, 2.343846e-3, 4.216101e-3, 2.342278e-3},
            {5.380320456e+0, 5.380320456e+0, 5.38032e-3, 5.38032e-3, 5.38032e-3, 1.285067e-3, 1.285067e-3, 1.285927e-3, 1.285067e-3, 1.285927e-3, 1.285067e-3, 1.285927e-3, 5.4864e-1, 1, 1.285067e-3, 1.285927e-3, 1.285067e-3, 1.285927e-3, 2.313121e-3, 1.285067e-3},
            {4.1868000000090e+3, 4.1868000000090e+3, 4.1868, 4.1868, 4.1868, 1, 1, 1.000669216, 1, 1.000669216, 1, 1.000669216, 4.26934784051e+2, 7.78169262268e+2, 1, 1.000669216, 1, 1.000669216, 1.8, 1},
            {4.1840e+3, 4.1840e+3, 4.1840, 4.1840, 4.1840, 9.99331231e-1, 9.99331231e-1, 1, 9.99331231e-1, 1, 9.99331231e-1, 1, 4.26649263511e+2, 7.77648847167e+2, 9.99331231e-1, 1, 9.99331231e-1, 1, 1.798796217, 9.99331231e-1},
            {4.1868000000090e+3, 4.1868000000090e+3, 4.1868, 4.1868, 4.1868, 1, 1, 1.000669216, 1, 1.000669216, 1, 1.000669216, 4.26934784051e+2, 7.78169262268e+2, 1, 1.000669216, 1, 1.000669216, 1.8, 1},
            {4.1840e+3, 4.1840e+3, 4.1840, 4.1840, 4.1840, 9.99331231e-1, 9.99331231e-1, 1, 9.99331231e-1, 1, 9.99331231e-1, 1, 4.26649263511e+2, 7.77648847167e+2, 9.99331231e-1, 1, 9.99331231e-1, 1, 1.798796217, 9.99331231e-1},
            {2.32600000016e+3, 2.32600000016e+3, 2.326, 2.326, 2.326, 5.55555556e-1, 5.55555556e-1, 5.55927342e-1, 5.55555556e-1, 5.55927342e-1, 5.55555556e-1, 5.55927342e-1, 2.37185991155e+2, 4.32316256844e+2, 5.55555556e-1, 5.55927342e-1, 5.55555556e-1, 5.55927342e-1, 1, 5.55555556e-1},
            {4.1868000004820e+3, 4.1868000004820e+3, 4.1868, 4.1868, 4.1868, 1, 1, 1.000669216, 1, 1.000669216, 1, 1.000669216, 4.269347841e+2, 7.78169262356e+2, 1, 1.000669216, 1, 1.000669216, 1.8, 1},

    };
}
