/*
 * Holds the constants for converting between the twenty SI prefixes from yotta down to yocto: a 20
 * by 20 factor table and three label arrays sharing its index order. Multiplying a count of prefix
 * i by FORMULAS[i][j] gives the count of prefix j, so each entry is a power of ten. There are no
 * methods; rows, columns and the label arrays must stay in step when edited.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Prefix {
    /**
     * Each entry is 10 raised to the exponent of row i minus that of column j: row 7 (kilo, 1E3),
     * column 12 (milli, 1E-3) is 1E6, so 4 kilo is 4E6 milli. Neighbours differ by 1E3 except
     * among hecto, deka, deci and centi, where steps are 10. Literals such as 10E3 mean 1E4 and
     * 100E3 mean 1E5, so row 7, column 10 (deci) reads 10E3. The extremes, 1E48 and 1E-48, lie
     * well inside double range.
     */
    double[][] FORMULAS = {
            //          1yotta  1zetta  1exa     1peta  1tera  1giga  1mega  1kilo 1hecto 1deca 1deci 1centi  1milli  1micro  1nano  1pico  1femto  1atto  1zepto  1yocto
            {1,      1E3,  1E6,  1E9, 1E12,  1E15, 1E18, 1E21,  1E22, 1E23,  1E25, 1E26,  1E27, 1E30, 1E33, 1E36, 1E39, 1E42, 1E45, 1E48},
            {0.001,    1,    1E3,  1E6,  1E9,   1E12, 1E15, 1E18, 1E19, 1E20,  1E22, 1E23,  1E24, 1E27, 1E30, 1E33, 1E36, 1E39, 1E42, 1E45},
            {1E-6,    0.001, 1,    1E3,  1E6,   1E9,  1E12, 1E15, 1E16, 1E17,  1E19, 1E20,  1E21, 1E24, 1E27, 1E30, 1E33, 1E36, 1E39, 1E42},
            {1E-9,    1E-6,0.001,   1   ,1E3,   1E6,  1E9,  1E12, 1E13, 1E14,  1E16, 1E17,  1E18, 1E21, 1E24, 1E27, 1E30, 1E33, 1E36, 1E39},
            {1E-12,  1E-9, 1E-6,  0.001,1,     1E3,     1E6,1E9,   1E10, 1E11, 1E13, 1E14,  1E15, 1E18, 1E21, 1E24, 1E27, 1E30, 1E33, 1E36},
            {1E-15, 1E-12,1E-9,   1E-6, 0.001, 1,    1E3, 1E6,    1E07, 1E8,   1E10, 1E11,  1E12, 1E15, 1E18, 1E21, 1E24, 1E27, 1E30, 1E33},
            {1E-18,1E-15, 1E-12,  1E-9, 1E-6,  0.001, 1,  1E3,   10E3, 100E3, 1E07, 1E8,   1E09, 1E12, 1E15, 1E18, 1E21, 1E24, 1E27, 1E30},
            {1E-21,1E-18, 1E-15,  1E-12,1E-9,  1E-6, 0.001,  1,    10,   100, 10E3,  100E3,  1E6,  1E9,  1E12, 1E15, 1E18, 1E21, 1E24, 1E27},
            {1E-22,1E-19, 1E-16,  1E-13,1E-10,  1E-7, 1E-4,0.1,   1,    10,     1E3,  10E3,   100E3,  1E8,  1E11, 1E14, 1E17, 1E20, 1E23, 1E26},
            {1E-23,1E-20, 1E-17,  1E-14,1E-11,  1E-8, 1E-5,0.01, 0.1,   1,   100,     1E3,     10E3,  1E07, 1E10, 1E13, 1E16, 1E19, 1E22, 1E25},
            {1E-25,1E-22, 1E-19,  1E-16,1E-13,  1E-10,1E-7,1E-4, 0.001, 0.01,  1,     10,      100,   100E3, 1E08, 1E11, 1E14, 1E17, 1E20, 1E23},
            {1E-26,1E-23, 1E-20,  1E-17,1E-14,  1E-11,1E-8,1E-5, 1E-4,  0.001, 0.1,   1,     10,      10E3, 1E07, 1E10, 1E13, 1E16, 1E19, 1E22},
            {1E-27,1E-24, 1E-21,  1E-18,1E-15,1E-12,  1E-9,1E-6, 1E-5,  1E-4,  0.01,  0.1,   1,     1E3,  1E6,  1E9,  1E12, 1E15, 1E18, 1E21},
            {1E-30,1E-27, 1E-24,  1E-21,1E-18,1E-15,  1E-12,1E-9,1E-8,  1E-7,  1E-5,  1E-4,  0.001, 1,    1E3,  1E6,  1E9,  1E12, 1E15, 1E18},
            {1E-33,1E-30, 1E-27,  1E-24,1E-21,1E-18,  1E-15,1E-12,1E-11, 1E-10, 1E-8,  1E-7,  1E-6,  0.001,1,   1E3,  1E6,  1E9,  1E12, 1E15},
            {1E-36,1E-33, 1E-30,  1E-27,1E-24,1E-21,  1E-18,1E-15,1E-14, 1E-13, 1E-11, 1E-10, 1E-9,  1E-6, 0.001,1,   1E3,  1E6,  1E9,  1E12},
            {1E-39,1E-36, 1E-33,  1E-30,1E-27,1E-24,  1E-21,1E-18,1E-17, 1E-16, 1E-14, 1E-13, 1E-12, 1E-9, 1E-6, 0.001,1,   1E3,  1E6,  1E9},
            {1E-42,1E-39, 1E-36,  1E-33,1E-30,1E-27,  1E-24,1E-21,1E-20, 1E-19, 1E-17, 1E-16, 1E-15, 1E-12,1E-9, 1E-6, 0.001,1,  1E3,  1E6},
            {1E-45,1E-42, 1E-39,  1E-36,1E-33,1E-30,  1E-27,1E-24,1E-23, 1E-22, 1E-20, 1E-19, 1E-18, 1E-15,1E-12,1E-9, 1E-6, 0.001,1,   1E3},
            {1E-48,1E-45, 1E-42,  1E-39,1E-36,1E-33,  1E-30,1E-27,1E-26, 1E-25, 1E-23, 1E-22, 1E-21, 1E-18,1E-15,1E-12,1E-9, 1E-6, 0.001,1  }
    };

    /**
     * Twenty resource ids in table order; the trailing comma adds no element.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.prefix_unit_1,
            R.string.prefix_unit_2,
            R.string.prefix_unit_3,
            R.string.prefix_unit_4,
            R.string.prefix_unit_5,
            R.string.prefix_unit_6,
            R.string.prefix_unit_7,
            R.string.prefix_unit_8,
            R.string.prefix_unit_9,
            R.string.prefix_unit_10,
            R.string.prefix_unit_11,
            R.string.prefix_unit_12,
            R.string.prefix_unit_13,
            R.string.prefix_unit_14,
            R.string.prefix_unit_15,
            R.string.prefix_unit_16,
            R.string.prefix_unit_17,
            R.string.prefix_unit_18,
            R.string.prefix_unit_19,
            R.string.prefix_unit_20,
    };

    String[] UNIT_NAME_ARRAY = {
            "yotta",
            "zetta",
            "exa",
            "peta",
            "tera",
            "giga",
            "mega",
            "kilo",
            "hecto",
            "deka",
            "deci",
            "centi",
            "milli",
            "micro",
            "nano",
            "pico",
            "femto",
            "atto",
            "zepto",
            "yocto",
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "Y",
            "Z",
            "E",
            "P",
            "T",
            "G",
            "M",
            "k",
            "h",
            "da",
            "d",
            "c",
            "m",
            "\u00B5",
            "n",
            "p",
            "f",
            "a",
            "z",
            "y",
    };
}
