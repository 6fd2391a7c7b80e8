/*
 * Holds seven radiation-exposure units as parallel arrays, with English names, symbols,
 * translated-name resource ids and a factor matrix, all kept in one index order so that position i
 * names the same unit in each.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface RadiationExposure {

    String[] UNIT_NAME_ARRAY = {
            "coulomb/kilogram",
            "millicoulomb/kilogram",
            "microcoulomb/kilogram",
            "roentgen",
            "tissue roentgen",
            "parker",
            "rep",
    };

    String[] UNIT_SYMBOL_ARRAY = {"C/kg", "mC/kg", "\u00b5C/kg", "R", "tR", "p", "rep"};

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.radiation_exposure_unit_1,
            R.string.radiation_exposure_unit_2,
            R.string.radiation_exposure_unit_3,
            R.string.radiation_exposure_unit_4,
            R.string.radiation_exposure_unit_5,
            R.string.radiation_exposure_unit_6,
            R.string.radiation_exposure_unit_7
    };

    /**
     * Multiplying a value in the row's unit by entry [row][col] gives it in the column's unit,
     * e.g. 2 R × 0.000258 = 5.16e-4 C/kg from row 3, column 0. Rows and columns 3 to 6 hold equal
     * factors, so those four units convert one to one.
     */
    double[][] FORMULAS = {
            {1, 1000, 1000000, 3875.9689922, 3875.9689922, 3875.9689922, 3875.9689922},
            {0.001, 1, 1000, 3.875968992, 3.875968992, 3.875968992, 3.875968992},
            {0.000001, 0.001, 1, 0.003875969, 0.003875969, 0.003875969, 0.003875969},
            {0.000258, 0.258, 258, 1, 1, 1, 1},
            {0.000258, 0.258, 258, 1, 1, 1, 1},
            {0.000258, 0.258, 258, 1, 1, 1, 1},
            {0.000258, 0.258, 258, 1, 1, 1, 1},
    };
}
