/*
 * Holds the conversion constants for screen and print length units: a 15-by-15 factor matrix and
 * three lists of resource ids, names and symbols. One index names one unit in every array, so row
 * i and column i of FORMULAS and entry i of each list all mean the same unit; twip is 0 and inch
 * is 8. A value in unit from becomes unit to when multiplied by FORMULAS[from][to]. There is no
 * logic here, only constants.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Interface fields are implicitly public static final, so any code reads these tables directly.
 * The final applies only to the array references, and the elements can still be written.
 */
public interface Image {
    /**
     * Entries are read as row from, column to, with 1.0 on the diagonal. Example: 3 inches to
     * centimeters is 3 × FORMULAS[8][2] = 3 × 2.54 = 7.62. The mirrored FORMULAS[2][8] =
     * 0.393700787 is a rounded reciprocal, so a round trip can drift in the last digits. Rows 6
     * and 7, rows 5 and 9, and rows 11 and 12 are identical, as are the matching columns. Editing
     * one of a pair without its twin breaks the 1.0 between them.
     */
    double[][] FORMULAS = {
            {
                    1.0, 1.7639e-05, 0.001763889, 0.017638889, 0.008333333, 0.004166667,
                    0.066666667, 0.066666667, 0.000694444, 0.004166667, 0.004182292,
                    0.05, 0.05, 0.0501875, 0.100375
            },
            {
                    56692.913386, 1.0, 100.0, 1000.0, 472.44094488, 236.22047244, 3779.5275591, 3779.5275591,
                    39.37007874, 236.22047244, 237.10630158, 2834.6456693, 2834.6456693, 2845.2755906, 5690.5511811
            },
            {
                    566.92913386, 0.01, 1.0, 10.0, 4.724409449, 2.362204724, 37.795275591, 37.795275591,
                    0.393700787, 2.362204724, 2.371063016, 28.346456693, 28.346456693, 28.452755906, 56.905511811
            },
            {
                    56.692913386, 0.001, 0.1, 1.0, 0.472440945, 0.236220472, 3.779527559, 3.779527559,
                    0.039370079, 0.236220472, 0.237106302, 2.834645669, 2.834645669, 2.845275591, 5.690551181
            },
            {
                    120.0, 0.002116667, 0.211666667, 2.116666667, 1.0, 0.5, 8.0, 8.0,
                    0.083333333, 0.5, 0.501875005, 6.0, 6.0, 6.0225, 12.045
            },
            {
                    240.0, 0.004233333, 0.423333333, 4.233333333, 2.0, 1.0, 16.0, 16.0,
                    0.166666667, 1.0, 1.00375001, 12.0, 12.0, 12.045, 24.09
            },
            {
                    15.0, 0.000264583, 0.026458333, 0.264583333, 0.125, 0.0625,
                    1.0, 1.0, 0.010416667, 0.0625, 0.062734376, 0.75, 0.75, 0.7528125, 1.505625
            },
            {
                    15.0, 0.000264583, 0.026458333, 0.264583333, 0.125, 0.0625,
                    1.0, 1.0, 0.010416667, 0.0625, 0.062734376, 0.75, 0.75, 0.7528125, 1.505625
            },
            {
                    1440.0, 0.0254, 2.54, 25.4, 12.0, 6.0,
                    96.0, 96.0, 1.0, 6.0, 6.02250006, 72.0, 72.0, 72.27, 144.54
            },
            {
                    240.0, 0.004233333, 0.423333333, 4.233333333, 2.0, 1.0, 16.0, 16.0,
                    0.166666667, 1.0, 1.00375001, 12.0, 12.0, 12.045, 24.09
            },
            {
                    239.10336, 0.004217518, 0.42175176, 4.2175176, 1.992528, 0.996264,
                    15.940224, 15.940224, 0.166044, 0.996264, 1.0, 11.955168, 11.955168, 11.99999988, 23.99999976
            },
            {
                    20.0, 0.000352778, 0.035277778, 0.352777778, 0.166666667, 0.083333333,
                    1.333333333, 1.333333333, 0.013888889, 0.083333333, 0.083645834, 1.0, 1.0, 1.00375, 2.0075
            },
            {
                    20.0, 0.000352778, 0.035277778, 0.352777778, 0.166666667, 0.083333333,
                    1.333333333, 1.333333333, 0.013888889, 0.083333333, 0.083645834, 1.0, 1.0, 1.00375, 2.0075
            },
            {
                    19.925280199, 0.00035146, 0.03514598, 0.351459804, 0.166044002, 0.083022001,
                    1.328352013, 1.328352013, 0.013837, 0.083022001, 0.083333334, 0.99626401, 0.99626401, 1.0, 2.0
            },
            {
                    9.9626401, 0.00017573, 0.01757299, 0.175729902, 0.083022001, 0.041511,
                    0.664176007, 0.664176007, 0.0069185, 0.041511, 0.041666667, 0.498132005, 0.498132005, 0.5, 1.0
            }
    };
    /**
     * Android string resource ids for the display names, one per row of FORMULAS and in the same
     * order. Adding a unit means adding a row, a column in every row, and an entry in each of the
     * three lists.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.image_unit_1, R.string.image_unit_2, R.string.image_unit_3, R.string.image_unit_4,
            R.string.image_unit_5, R.string.image_unit_6, R.string.image_unit_7, R.string.image_unit_8,
            R.string.image_unit_9, R.string.image_unit_10, R.string.image_unit_11, R.string.image_unit_12,
            R.string.image_unit_13, R.string.image_unit_14, R.string.image_unit_15
    };

    /**
     * These are the plain names in the same index order as the resource ids.
     */
    String[] UNIT_NAME_ARRAY = {
            "twip", "meter", "centimeter", "millimeter", "character (X)", "character (Y)", "pixel (X)",
            "pixel (Y)", "inch", "pica (computer)", "pica (printer's)", "PostScript point", "point (computer)",
            "point (printer's)", "en"
    };

    /**
     * Symbols are not unique here: c, px, p and pt. each appear twice. A unit must therefore be
     * found by its index, because a lookup by symbol could pick the wrong one.
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "tw", "m", "cm", "mm", "c", "c", "px", "px", "in", "p", "p", "ps", "pt.", "pt.", "en"
    };
}
