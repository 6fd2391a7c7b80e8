/*
 * Three level units with names, symbols, resource ids and a factor matrix in matching order, where
 * 2 B times row 0's 10 gives 20 dB.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Sound {

    String[] UNIT_NAME_ARRAY = {"bel", "decibel", "neper"};

    String[] UNIT_SYMBOL_ARRAY = {"B", "dB", "Np"};

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.sound_unit_1,
            R.string.sound_unit_2,
            R.string.sound_unit_3
    };

    double[][] FORMULAS = {
            {1, 10, 1.151277918},
            {0.1, 1, 0.115127792},
            {0.8686, 8.686000004, 1},
    };
}
