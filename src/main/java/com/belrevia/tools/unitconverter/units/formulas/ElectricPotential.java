/*
 * Holds the electric potential units as a six-by-six factor table plus parallel resource ids,
 * names and symbols indexed alike. The value in unit j is the value in unit i times
 * FORMULAS[i][j].
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface ElectricPotential {

    /**
     * The units fall in three identical-row pairs: V with W/A, abV with EMU, and stV with ESU. For
     * example, row 4 column 0 gives 1 stV = 299.7925 V, and row 0 column 4 gives 0.00333564, about
     * its reciprocal.
     */
    double[][] FORMULAS = new double[][]{
            // V, W/A, abV, EMU, stV, ESU //
            {1.0, 1.0, 1e+8, 1e+8, 0.00333564, 0.00333564},
            {1.0, 1.0, 1e+8, 1e+8, 0.00333564, 0.00333564},
            {1e-8, 1e-8, 1.0, 1.0, 3.335640485e-11, 3.335640485e-11},
            {1e-8, 1e-8, 1.0, 1.0, 3.335640485e-11, 3.335640485e-11},
            {299.7925, 299.7925, 2.997925e+10, 2.997925e+10, 1.0, 1.0},
            {299.7925, 299.7925, 2.997925e+10, 2.997925e+10, 1.0, 1.0},
    };

    /** Array containing unit references */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.electric_potential_unit_1,
            R.string.electric_potential_unit_2,
            R.string.electric_potential_unit_3,
            R.string.electric_potential_unit_4,
            R.string.electric_potential_unit_5,
            R.string.electric_potential_unit_6
    };

    /** Array containing unit names */
    String[] UNIT_NAME_ARRAY = {
            "volt", "watt/ampere", "abvolt", "EMU of electric potential",
            "statvolt", "ESU of electric potential"
    };

    /** Array containing unit symbols */
    String[] UNIT_SYMBOL_ARRAY = {"V", "W/A", "abV", "EMU", "stV", "ESU"};


}
