/*
 * Holds the constants for converting luminous intensity among ten candle-type units: a 10 by 10
 * factor table and three label arrays in the same index order. Multiplying a value in unit i by
 * FORMULAS[i][j] gives it in unit j. There are no methods, and any new unit needs a row, a column
 * and an entry in each label array.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface LuminousIntensity {
    /**
     * Example: row 0, column 1 is 0.95, so 20 international candles are 19 German candles; row 1,
     * column 0 is 1.052631579, about 1/0.95, for the way back. Rows 0, 3, 4, 8 and 9 are
     * identical, so those five units convert one to one.
     */
    double[][] FORMULAS = {
            // C   Cgr Cuk dc  pc      pec   hc      cu       bd      l/sr
            {1,    0.95,      0.96,   1,    1,        0.1,    1.111111111,  0.104058273,   1,     1},
            {1.052631579, 1,      1.010526316, 1.052631579, 1.052631579, 0.105263158, 1.169590643, 0.109535024, 1.052631579, 1.052631579},
            {1.041666667, 0.989583333, 1,        1.041666667, 1.041666667, 0.104166667, 1.157407407, 0.108394034, 1.041666667, 1.041666667},
            {1,            0.95,          0.96,       1,           1,           0.1,            1.111111111, 0.104058273, 1,           1             },
            {1,            0.95,          0.96,       1,           1,           0.1,            1.111111111, 0.104058273, 1,           1             },
            {10,           9.5,           9.6,        10,          10,          1,              11.11111111, 1.040582726, 10,          10            },
            {0.9,          0.855,         0.864,      0.9,         0.9,         0.09,           1,           0.093652445, 0.9,         0.9           },
            {9.610000003,  9.129500003,   9.225600003, 9.610000003, 9.610000003, 0.961,         10.67777778, 1,           9.610000003, 9.610000003   },
            {1,            0.95,          0.96,       1,           1,           0.1,            1.111111111, 0.104058273, 1,           1             },
            {1,            0.95,          0.96,       1,           1,           0.1,            1.111111111, 0.104058273, 1,           1             }
    };

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.luminous_intensity_unit_1,
            R.string.luminous_intensity_unit_2,
            R.string.luminous_intensity_unit_3,
            R.string.luminous_intensity_unit_4,
            R.string.luminous_intensity_unit_5,
            R.string.luminous_intensity_unit_6,
            R.string.luminous_intensity_unit_7,
            R.string.luminous_intensity_unit_8,
            R.string.luminous_intensity_unit_9,
            R.string.luminous_intensity_unit_10
    };

    String[] UNIT_NAME_ARRAY = {
            "candle (international)",
            "candle (German)",
            "candle (UK)",
            "decimal candle",
            "candle (pentane)",
            "pentane candle (10 candle power)",
            "hefner candle",
            "carcel unit",
            "bougie decimal",
            "lumen/steradian"
    };

    /**
     * Symbols repeat: indexes 0 and 4 are both "c", so only the index or the name tells those two
     * units apart.
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "c",
            "c (German)",
            "c (UK)",
            "dc",
            "c",
            "pc",
            "hc",
            "cu",
            "bd",
            "lm/sr"
    };

}
