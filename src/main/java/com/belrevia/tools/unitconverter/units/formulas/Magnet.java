/*
 * Holds the constants for converting magnetic flux among thirteen units: a 13 by 13 factor table
 * plus translated-name ids, English names and symbols, all in one index order. A value in unit i
 * times FORMULAS[i][j] is the value in unit j, and each diagonal entry is 1.0. The interface
 * declares no methods, so the arrays are reached as static fields such as Magnet.FORMULAS. Keep
 * the four arrays the same length and order when editing.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Magnet {
    /**
     * Example: row 1 (mWb), column 8 (Mx) is 100000.0, so 3 mWb gives 3 × 100000 = 300000 Mx. Rows
     * 0, 3 and 9 are identical (Wb, V*s, T*m2), as are rows 7, 8 and 11 (line, Mx, G*cm2), so each
     * group converts one to one. The last row and last column span the widest range, from
     * 2.06783461e-15 to 4.835976703E14, well inside double range; those two factors are near
     * reciprocals, not exact ones.
     */
    double[][] FORMULAS = {
            // Wb            mWb             uWb          V*s             up               Mgl             kl              l             Mx            T*m2            T*cm2           G*cm2         q
            {1.0,            1000.0,         1E06,        1.0,            7.9577471546E06, 100.0,          100000.0,       1E08,         1E08,         1.0,            10000.0,        1E08,         4.835976703E14},
            {0.001,          1.0,            1000.0,      0.001,          7957.7471546,    0.1,            100.0,          100000.0,     100000.0,     0.001,          10.0,           100000.0,     4.835976703E11},
            {1e-06,          0.001,          1.0,         1e-06,          7.957747155,     0.0001,         0.1,            100.0,        100.0,        1e-06,          0.01,           100.0,        4.8359767032E08},
            {1.0,            1000.0,         1E06,        1.0,            7.9577471546E06, 100.0,          100000.0,       1E08,         1E08,         1.0,            10000.0,        1E08,         4.835976703E14},
            {1.26e-07,       0.000125664,    0.125663706, 1.26e-07,       1.0,             1.2566e-05,     0.012566371,    12.566370614, 12.566370614, 1.26e-07,       0.001256637,    12.566370614, 6.0770675535E07},
            {0.01,           10.0,           10000.0,     0.01,           79577.471546,    1.0,            1000.0,         1E06,         1E06,         0.01,           100.0,          1E06,         4.835976703E12},
            {1e-05,          0.01,           10.0,        1e-05,          79.577471546,    0.001,          1.0,            1000.0,       1000.0,       1e-05,          0.1,            1000.0,       4.8359767032E09},
            {1e-08,          1e-05,          0.01,        1e-08,          0.079577472,     1e-06,          0.001,          1.0,          1.0,          1e-08,          0.0001,         1.0,          4.8359767032E06},
            {1e-08,          1e-05,          0.01,        1e-08,          0.079577472,     1e-06,          0.001,          1.0,          1.0,          1e-08,          0.0001,         1.0,          4.8359767032E06},
            {1.0,            1000.0,         1E06,        1.0,            7.9577471546E06, 100.0,          100000.0,       1E08,         1E08,         1.0,            10000.0,        1E08,         4.835976703E14},
            {0.0001,         0.1,            100.0,       0.0001,         795.77471546,    0.01,           10.0,           10000.0,      10000.0,      0.0001,         1.0,            10000.0,      4.835976703E10},
            {1e-08,          1e-05,          0.01,        1e-08,          0.079577472,     1e-06,          0.001,          1.0,          1.0,          1e-08,          0.0001,         1.0,          4.8359767032E06},
            {2.06783461e-15, 2.06783461e-12, 2e-09,       2.06783461e-15, 1.6e-08,         2.06783461e-13, 2.06783461e-10, 2.07e-07,     2.07e-07,     2.06783461e-15, 2.06783461e-11, 2.07e-07,     1.0}
    };

    /**
     * Resource ids in table order; the 13 entries match the 13 rows, and the trailing comma adds
     * no element.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.magnet_unit_1,
            R.string.magnet_unit_2,
            R.string.magnet_unit_3,
            R.string.magnet_unit_4,
            R.string.magnet_unit_5,
            R.string.magnet_unit_6,
            R.string.magnet_unit_7,
            R.string.magnet_unit_8,
            R.string.magnet_unit_9,
            R.string.magnet_unit_10,
            R.string.magnet_unit_11,
            R.string.magnet_unit_12,
            R.string.magnet_unit_13,
    };

    String[] UNIT_NAME_ARRAY = {
            "weber",
            "milliweber",
            "microweber",
            "volt second",
            "unit pole",
            "megaline",
            "kiloline",
            "line",
            "maxwell",
            "tesla square meter",
            "tesla square centimeter",
            "gauss square centimeter",
            "Magnetic flux quantum",
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "Wb",
            "mWb",
            "\u00B5Wb",
            "V*s",
            "up",
            "Mgl",
            "kl",
            "l",
            "Mx",
            "T*m2",
            "T*cm2",
            "G*cm2",
            "q",
    };

}
