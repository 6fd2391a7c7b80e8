/*
 * Describes fourteen angle units through four arrays that line up by index: entry i of the name,
 * symbol and Android string-resource arrays and row i of FORMULAS all refer to the same unit.
 * FORMULAS[i][j] gives how many of unit j make one of unit i, so the diagonal is all 1; for
 * example row 8 (Revolution) holds 360 in column 0 (Degree) and 6400 in column 7 (Mil). Adding a
 * unit means extending every array and every row together.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Interface fields are implicitly public, static and final, so these arrays are shared constants.
 * Some units are aliases with identical rows and columns: Grad and Gon; Revolution, Circle and
 * Turn; Quadrant and Right angle. Factors are rounded to about nine decimals, so degree to radian
 * (0.017453293) times radian to degree (57.295779513) is only close to 1.
 */
public interface Angle {
    //: Define Angle Unit Full Name Array
    String[] UNIT_NAME_ARRAY = {"Degree", "Radian", "Grad", "Gon", "Minute", "Second", "Sign", "Mil", "Revolution", "Circle", "Turn", "Quadrant", "Right angle", "Sextant"};
    //: Define Angle Unit Symbol Array
    String[] UNIT_SYMBOL_ARRAY = {"\u00b0", "rad", "g", "-", "min", "sec", "sign", "mil", "r", "circle", "turn", "quadrant", "right angle", "sextant"};
    //: Define Angle Unit Factor Array
    double[][] FORMULAS = {{1, 0.017453293, 1.111111111, 1.111111111, 60, 3600, 0.033333333, 17.777777778, 0.002777778, 0.002777778, 0.002777778, 0.011111111, 0.011111111, 0.016666667}, {57.295779513, 1, 63.661977237, 63.661977237, 3437.7467708, 206264.80625, 1.909859317, 1018.5916358, 0.159154943, 0.159154943, 0.159154943, 0.636619772, 0.636619772, 0.954929659}, {0.9, 0.015707963, 1, 1, 54, 3240, 0.03, 16, 0.0025, 0.0025, 0.0025, 0.01, 0.01, 0.015}, {0.9, 0.015707963, 1, 1, 54, 3240, 0.03, 16, 0.0025, 0.0025, 0.0025, 0.01, 0.01, 0.015}, {0.016666667, 0.000290888, 0.018518519, 0.018518519, 1, 60, 0.000555556, 0.296296296, 0.000046296, 0.000046296, 0.000046296, 0.000185185, 0.000185185, 0.000277778}, {0.000277778, 0.000004848, 0.000308642, 0.000308642, 0.016666667, 1, 0.000009259, 0.004938272, 0.000000772, 0.000000772, 0.000000772, 0.000003086, 0.000003086, 0.00000463}, {30, 0.523598776, 33.333333333, 33.333333333, 1800, 108000, 1, 533.33333333, 0.083333333, 0.083333333, 0.083333333, 0.333333333, 0.333333333, 0.5}, {0.05625, 0.000981748, 0.0625, 0.0625, 3.375, 202.5, 0.001875, 1, 0.00015625, 0.00015625, 0.00015625, 0.000625, 0.000625, 0.0009375}, {360, 6.283185307, 400, 400, 21600, 1296000, 12, 6400, 1, 1, 1, 4, 4, 6}, {360, 6.283185307, 400, 400, 21600, 1296000, 12, 6400, 1, 1, 1, 4, 4, 6}, {360, 6.283185307, 400, 400, 21600, 1296000, 12, 6400, 1, 1, 1, 4, 4, 6}, {90, 1.570796327, 100, 100, 5400, 324000, 3, 1600, 0.25, 0.25, 0.25, 1, 1, 1.5}, {90, 1.570796327, 100, 100, 5400, 324000, 3, 1600, 0.25, 0.25, 0.25, 1, 1, 1.5}, {60, 1.047197551, 66.666666667, 66.666666667, 3600, 216000, 2, 1066.6666667, 0.166666667, 0.166666667, 0.166666667, 0.666666667, 0.666666667, 1}};
    //: Define Angle Unit Name Translated Array
    int[] UNIT_NAME_TRANSLATED_ARRAY = { R.string.angle_unit_1, R.string.angle_unit_2, R.string.angle_unit_3, R.string.angle_unit_4, R.string.angle_unit_5, R.string.angle_unit_6, R.string.angle_unit_7, R.string.angle_unit_8, R.string.angle_unit_9, R.string.angle_unit_10, R.string.angle_unit_11, R.string.angle_unit_12, R.string.angle_unit_13, R.string.angle_unit_14};
}
