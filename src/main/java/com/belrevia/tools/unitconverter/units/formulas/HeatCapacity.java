/*
 * Lists twenty heat capacity units in four parallel arrays that share one index order, so a unit's
 * name, symbol, FORMULAS row, FORMULAS column and translated name must all move together. FORMULAS
 * is a 20 by 20 table read with the row as the source and the column as the target, each entry a
 * multiplier: 2 cal/(g*°C) is 2 × 4186.8 = 8373.6 J/(kg*K). A kelvin and a degree Celsius are
 * steps of the same size, as are a rankine and a degree Fahrenheit, so many rows coincide, while
 * the per-°F units differ by a factor of 1.8. Entries are rounded, so going from J/(kg*K) to
 * cal/(g*°C) and back multiplies by 0.000238846 × 4186.8, about 1.0000004 rather than exactly 1.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Fields here are implicitly public, static and final; only the array references are fixed, and
 * the elements can still be written.
 */
public interface HeatCapacity {

    /**
     * Rows 0 and 1 are identical, as are rows 2, 3 and 4, since 1 J/(g*°C) = 1 kJ/(kg*K) = 1000
     * J/(kg*K). IT-calorie rows 5, 8 and 10 equal the Btu (IT) rows 14 and 16 at 4186.8 J/(kg*K),
     * and row 19 matches them to within 0.000001. The thermochemical rows 7, 9, 11, 15 and 17
     * share the row that starts with 4184.0. Index 6 is per °F, so its row is 1.8 times row 5
     * (4186.8 × 1.8 = 7536.24). Index 18 is per °C over pounds, at 4186.8 / 1.8 = 2326 J/(kg*K).
     */
    String[] UNIT_NAME_ARRAY = {
            "joule/kilogram/K",
            "joule/kilogram/°C",
            "joule/gram/°C",
            "kilojoule/kilogram/K",
            "kilojoule/kilogram/°C",
            "calorie (IT)/gram/°C",
            "calorie (IT)/gram/°F",
            "calorie (th)/gram/°C",
            "kilocalorie (IT)/kilogram/°C",
            "kilocalorie (th)/kilogram/°C",
            "kilocalorie (IT)/kilogram/K",
            "kilocalorie (th)/kilogram/K",
            "kilogram-force meter/kilogram/K",
            "pound-force foot/pound/°R",
            "Btu (IT)/pound/°F",
            "Btu (th)/pound/°F",
            "Btu (IT)/pound/°R",
            "Btu (th)/pound/°R",
            "Btu (IT)/pound/°C",
            "CHU/pound/°C",
    };
    /**
     * The symbol at index i labels UNIT_NAME_ARRAY[i]. For the force-based units, 1 kg N m/(kg*K)
     * is 9.80665 J/(kg*K), and row 0 column 12 holds its reciprocal 0.101971621, while 1 lb N
     * ft/(lb*R) is 0.54864 kg N m/(kg*K), from row 13 column 12. Between Btu/(lb*°C) and
     * cal/(g*°C), row 18 gives 0.555555556 and row 5 column 18 gives 1.8, so 3 Btu/(lb*°C) is
     * about 1.6667 cal/(g*°C).
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "J/(kg*K)",
            "J/(kg*°C)",
            "J/(g*°C)",
            "kJ/(kg*K)",
            "kJ/(kg*°C)",
            "cal/(g*°C)",
            "cal/(g*°F)",
            "cal (th)/(g*°C)",
            "k.cal/(kg*°C)",
            "k.cal/(kg*°C)",
            "kcal/(kg*K)",
            "kcal/(kg*K)",
            "kg N m/(kg*K)",
            "lb N ft/(lb*R)",
            "Btu/(lb*°F)",
            "Btu (th)/(lb*°F)",
            "Btu/(lb*°R)",
            "Btu (th)/(lb*°R)",
            "Btu/(lb*°C)",
            "CHU/(lb*°C)",
    };

    /**
     * CONVERSION FACTORS
     * the factors for converting TO: 0 => J/(kg*K)     1 => J/(kg*°C)      2 => J/(g*C)        3 => kJ/(kg*K)      4 => kJ/(kg*°C)     5 => cal/(g*°C)
     * 6 => cal/(g*°F)      7 => cal (th)/(g*°C)         8 => k.cal/(kg*°C)      9 => k.cal/(kg*°C)
     * 10 => kcal/(kg*K)    11 => kcal/(kg*K)            12 => kg N m/(kg*K)     13 => lb N ft/(lb*R)    14 => Btu/(lb*°F)   15 => Btu (th)/(lb*°F)
     * 16 => Btu/(lb*°R)    17 => Btu (th)/(lb*°R)      18 => Btu/(lb*°C) 19 => CHU/(lb*°C)
     */
    double[][] FORMULAS = {
            // J/(kg*K) rows
            {1, 1, 0.001, 0.001, 0.001, 0.000238846, 0.000132692, 0.000239006, 0.000238846,
                    0.000239006, 0.000238846, 0.000239006, 0.101971621, 0.185862535, 0.000238846, 0.000239006,
                    0.000238846, 0.000239006, 0.000429923, 0.000238846},
            // J/(kg*°C) rows
            {1, 1, 0.001, 0.001, 0.001, 0.000238846, 0.000132692, 0.000239006, 0.000238846,
                    0.000239006, 0.000238846, 0.000239006, 0.101971621, 0.185862535, 0.000238846, 0.000239006,
                    0.000238846, 0.000239006, 0.000429923, 0.000238846},
            // J/(g*C) rows
            {1000., 1000., 1, 1, 1, 0.238845897, 0.132692165,
                    0.239005736, 0.238845897, 0.239005736, 0.238845897, 0.239005736,
                    101.9716213, 185.86253517, 0.238845897, 0.239005736, 0.238845897, 0.239005736,
                    0.429922614, 0.238845897},
            // kJ/(kg*K) rows
            {1000., 1000., 1, 1, 1, 0.238845897, 0.132692165,
                    0.239005736, 0.238845897, 0.239005736, 0.238845897, 0.239005736,
                    101.9716213, 185.86253517, 0.238845897, 0.239005736, 0.238845897, 0.239005736,
                    0.429922614, 0.238845897},
            // kJ/(kg*°C) rows
            {1000., 1000., 1, 1, 1, 0.238845897, 0.132692165,
                    0.239005736, 0.238845897, 0.239005736, 0.238845897, 0.239005736,
                    101.9716213, 185.86253517, 0.238845897, 0.239005736, 0.238845897, 0.239005736,
                    0.429922614, 0.238845897},
            // cal/(g*°C) rows
            {4186.8, 4186.8, 4.1868, 4.1868, 4.1868, 1, 0.555555556,
                    1.000669216, 1, 1.000669216, 1, 1.000669216,
                    426.93478405, 778.16926227, 1, 1.000669216, 1, 1.000669216,
                    1.80000000, 1},
            // cal/(g*°F) rows
            {7536.24, 7536.24, 7.53624, 7.53624, 7.53624, 1.8, 1,
                    1.801204589, 1.8, 1.801204589, 1.8, 1.801204589,
                    768.48261129, 1400.70467209, 1.8, 1.801204589, 1.8, 1.801204589,
                    3.24, 1.8},
            // cal (th)/(g*°C) rows
            {4184.0, 4184.0, 4.1840, 4.1840, 4.1840, 0.999331231, 0.555184017,
                    1.0, 0.999331231, 1.0, 0.999331231, 1.0,
                    426.64926351, 777.64884717, 0.999331231, 1.0, 0.999331231, 1.0,
                    1.798796217, 0.999331231},
            // k.cal/(kg*°C) rows
            {4186.8, 4186.8, 4.1868, 4.1868, 4.1868, 1, 0.555555556,
                    1.000669216, 1, 1.000669216, 1, 1.000669216,
                    426.93478405, 778.16926227, 1, 1.000669216, 1, 1.000669216,
                    1.80000000, 1},
            // k.cal/(kg*°C) rows
            {4184.0, 4184.0, 4.1840, 4.1840, 4.1840, 0.999331231, 0.555184017,
                    1.0, 0.999331231, 1.0, 0.999331231, 1.0,
                    426.64926351, 777.64884717, 0.999331231, 1.0, 0.999331231, 1.0,
                    1.798796217, 0.999331231},
            // kcal/(kg*K) rows
            {4186.8, 4186.8, 4.1868, 4.1868, 4.1868, 1, 0.555555556,
                    1.000669216, 1, 1.000669216, 1, 1.000669216,
                    426.93478405, 778.16926227, 1, 1.000669216, 1, 1.000669216,
                    1.80000000, 1},
            // kcal/(kg*K) rows
            {4184.0, 4184.0, 4.1840, 4.1840, 4.1840, 0.999331231, 0.555184017,
                    1.0, 0.999331231, 1.0, 0.999331231, 1.0,
                    426.64926351, 777.64884717, 0.999331231, 1.0, 0.999331231, 1.0,
                    1.798796217, 0.999331231},
            // kg N m/(kg*K) rows
            {9.80665, 9.80665, 0.00980665, 0.00980665, 0.00980665, 0.002342278, 0.001301266,
                    0.002343846, 0.002342278, 0.002343846, 0.002342278, 0.002343846,
                    1, 1.822688831, 0.002342278, 0.002343846, 0.002342278, 0.002343846,
                    0.004216101, 0.002342278},
            // lb N ft/(lb*R) rows
            {5.380320456, 5.380320456, 0.00538032, 0.00538032, 0.00538032, 0.001285067, 0.000713926,
                    0.001285927, 0.001285067, 0.001285927, 0.001285067, 0.001285927,
                    0.548640000, 1, 0.001285067, 0.001285927, 0.001285067, 0.001285927,
                    0.002313121, 0.001285067},
            // Btu/(lb*°F) rows
            {4186.8, 4186.8, 4.1868, 4.1868, 4.1868, 1, 0.555555556,
                    1.000669216, 1, 1.000669216, 1, 1.000669216,
                    426.93478405, 778.16926227, 1, 1.000669216, 1, 1.000669216,
                    1.8, 1},
            // Btu (th)/(lb*°F) rows
            {4184.0, 4184.0, 4.1840, 4.1840, 4.1840, 0.999331231, 0.555184017,
                    1.0, 0.999331231, 1.0, 0.999331231, 1.0,
                    426.64926351, 777.64884717, 0.999331231, 1.0, 0.999331231, 1.0,
                    1.798796217, 0.999331231},
            // Btu/(lb*°R) rows
            {4186.8, 4186.8, 4.1868, 4.1868, 4.1868, 1, 0.555555556,
                    1.000669216, 1, 1.000669216, 1, 1.000669216,
                    426.93478405, 778.16926227, 1, 1.000669216, 1, 1.000669216,
                    1.80000000, 1},
            // Btu (th)/(lb*°R) rows
            {4184.0, 4184.0, 4.1840, 4.1840, 4.1840, 0.999331231, 0.555184017,
                    1.0, 0.999331231, 1.0, 0.999331231, 1.0,
                    426.64926351, 777.64884717, 0.999331231, 1.0, 0.999331231, 1.0,
                    1.798796217, 0.999331231},
            // Btu/(lb*°C) rows
            {2326.0000002, 2326.0000002, 2.3260000, 2.3260000, 2.3260000, 0.555555556, 0.308641975,
                    0.555927342, 0.555555556, 0.555927342, 0.555555556, 0.555927342,
                    237.18599116, 432.31625684, 0.555555556, 0.555927342, 0.555555556, 0.555927342,
                    1, 0.555555556},
            // CHU/(lb*°C) rows
            {4186.8000005, 4186.8000005, 4.1868000, 4.1868000, 4.1868000, 1, 0.555555556,
                    1.000669216, 1, 1.000669216, 1, 1.000669216,
                    426.93478410, 778.16926236, 1, 1.000669216, 1, 1.000669216,
                    1.80000000, 1},
    };

    /**
     * Android string resource ids from R, where heat_capacity_unit_k sits at index k − 1:
     * heat_capacity_unit_1 pairs with J/(kg*K) and heat_capacity_unit_20 with CHU/(lb*°C). The
     * array needs exactly 20 entries to line up with FORMULAS.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.heat_capacity_unit_1,
            R.string.heat_capacity_unit_2,
            R.string.heat_capacity_unit_3,
            R.string.heat_capacity_unit_4,
            R.string.heat_capacity_unit_5,
            R.string.heat_capacity_unit_6,
            R.string.heat_capacity_unit_7,
            R.string.heat_capacity_unit_8,
            R.string.heat_capacity_unit_9,
            R.string.heat_capacity_unit_10,
            R.string.heat_capacity_unit_11,
            R.string.heat_capacity_unit_12,
            R.string.heat_capacity_unit_13,
            R.string.heat_capacity_unit_14,
            R.string.heat_capacity_unit_15,
            R.string.heat_capacity_unit_16,
            R.string.heat_capacity_unit_17,
            R.string.heat_capacity_unit_18,
            R.string.heat_capacity_unit_19,
            R.string.heat_capacity_unit_20,
    };
}
