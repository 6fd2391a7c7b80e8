/*
 * Holds the cooking units as constants only: a square table of conversion factors plus three lists
 * naming the same fourteen units. Position i means the same unit in FORMULAS (row and column),
 * UNIT_NAME_TRANSLATED_ARRAY, UNIT_NAME_ARRAY and UNIT_SYMBOL_ARRAY. A factor is read as
 * FORMULAS[from][to], the amount of the target unit in one source unit. No code runs here beyond
 * building the arrays. Adding, removing or reordering a unit means editing a row, a column and one
 * entry in every list together, or the indexes stop lining up.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * As interface fields, every array here is implicitly public, static and final; only the array
 * references are fixed, so element values can still be written by any caller.
 */
public interface Cooking {

    /**
     * Rows are source units and columns are target units, both in the order of the header comment,
     * and the diagonal is 1.0. For example, row 0 (Euro cup) column 3 (gram) is 240, and row 3
     * column 0 is 0.004167, about 1/240. The gram and millilitre rows are identical, as are the
     * kilogram and litre rows, so the table converts mass and volume at one gram per millilitre.
     */
    double[][] FORMULAS = new double[][]{
            //cup, cup, fl oz, g, kg, L, mL, oz, pt, lb, tbsp, tbsp, tsp, tsp//
            {1.0, 1.014421, 8.115365, 240, 0.24, 0.24, 240.0, 8.465752, 0.50721, 0.529109, 16.0, 16.230725, 48, 48.692189},
            {0.985784, 1.0, 7.999999, 236.5882, 0.236588, 0.236588, 236.5882, 8.345404, 0.5, 0.521588, 15.772547, 15.999992, 47.31764, 47.999989},
            {0.123223, 0.125, 1.0, 29.57353, 0.029574, 0.029574, 29.57353, 1.043176, 0.0625, 0.065198, 1.971569, 1.999999, 5.914706, 6.0},
            {0.004167, 0.004227, 0.033814, 1.0, 0.001, 0.001, 1.0, 0.035274, 0.002113376298, 0.002204622476, 0.066667, 0.067628, 0.2, 0.202884},
            {4.166667, 4.226753, 33.814022, 1000, 1.0, 1.0, 1000.0, 35.273966, 2.113376, 2.204622, 66.666667, 67.628022, 200.0, 202.884119},
            {4.166667, 4.226753, 33.814022, 1000, 1.0, 1.0, 1000.0, 35.273966, 2.113376, 2.204622, 66.666667, 67.628022, 200.0, 202.884119},
            {0.004167, 0.004227, 0.033814, 1.0, 0.001, 0.001, 1.0, 0.035274, 0.002113376298, 0.002204622476, 0.066667, 0.067628, 0.2, 0.202884},
            {0.118123, 0.119826, 0.958611, 28.34952, 0.02835, 0.02835, 28.34952, 1.0, 0.059913, 0.0625, 1.889968, 1.917222, 5.669904, 5.751667},
            {1.971569, 2.0, 16.000001, 473.1765, 0.473177, 0.473177, 473.1765, 16.690812, 1.0, 1.043176, 31.5451, 31.999991, 94.6353, 95.999998},
            {1.889968, 1.917223, 15.337783, 453.5924, 0.453592, 0.453592, 453.5924, 16.000003, 0.958611, 1.0, 30.239493, 30.675557, 90.71848, 92.026695},
            {0.0625, 0.063401, 0.50721, 15.0, 0.015, 0.015, 15.0, 0.529109, 0.031701, 0.033069, 1.0, 1.01442, 3.0, 3.043262},
            {0.061612, 0.0625, 0.5, 14.78677, 0.014787, 0.014787, 14.78677, 0.521588, 0.03125, 0.032599, 0.985785, 1.0, 2.957354, 3.000001},
            {0.020833, 0.021134, 0.16907, 5.0, 0.005, 0.005, 5.0, 0.17637, 0.010567, 0.011023, 0.333333, 0.33814, 1.0, 1.014421},
            {0.020537, 0.020833, 0.166667, 4.928922, 0.004929, 0.004929, 4.928922, 0.173863, 0.010417, 0.010866, 0.328595, 0.333333, 0.985784, 1.0},
    };

    /**
     * Android string resource ids for the localized unit names, one per FORMULAS row and in the
     * same order as UNIT_NAME_ARRAY.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.cooking_unit_1,
            R.string.cooking_unit_2,
            R.string.cooking_unit_3,
            R.string.cooking_unit_4,
            R.string.cooking_unit_5,
            R.string.cooking_unit_6,
            R.string.cooking_unit_7,
            R.string.cooking_unit_8,
            R.string.cooking_unit_9,
            R.string.cooking_unit_10,
            R.string.cooking_unit_11,
            R.string.cooking_unit_12,
            R.string.cooking_unit_13,
            R.string.cooking_unit_14,
    };

    /**
     * Array containing unit names
     */
    String[] UNIT_NAME_ARRAY = {"Cup - Euro", "Cup - U.S,U.K", "Fluid Ounce - U.S,U.K", "Gram - Euro",
            "Kilogram - Euro", "Liter - Euro", "Milliliter - Euro", "Ounce - U.S,U.K",
            "Pint - U.S,U.K", "Pound - U.S,U.K", "Table Spoon - Euro", "Table Spoon - U.S,U.K",
            "Tea Spoon - Euro", "Tea Spoon - U.S,U.K"};

    /**
     * Array containing unit symbols
     */
    String[] UNIT_SYMBOL_ARRAY = {"cup", "cup", "oz", "g",
            "kg", "l", "ml", "oz",
            "pt.", "lb", "tbsp", "tbsp",
            "tsp", "tsp"};


}
