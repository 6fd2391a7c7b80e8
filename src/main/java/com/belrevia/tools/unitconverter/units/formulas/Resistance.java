/*
 * Lists ten resistance units as parallel arrays sharing one index: English names, symbols,
 * translated-name resource ids and a square matrix of conversion factors. Adding or moving a unit
 * means changing the same position in all four arrays, plus both a row and a column of the matrix.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Resistance {

    String[] UNIT_NAME_ARRAY = {
            "ohm",
            "megohm",
            "microhm",
            "volt/ampere",
            "reciprocal siemens",
            "abohm",
            "EMU of resistance",
            "statohm",
            "ESU of resistance",
            "Quantized Hall resistance"
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "\u03a9",
            "M\u03a9",
            "\u00b5\u03a9",
            "V/A",
            "1/S",
            "a\u03a9",
            "e.m.u",
            "s\u03a9",
            "e.s.u",
            "q"
    };

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.resistance_unit_1,
            R.string.resistance_unit_2,
            R.string.resistance_unit_3,
            R.string.resistance_unit_4,
            R.string.resistance_unit_5,
            R.string.resistance_unit_6,
            R.string.resistance_unit_7,
            R.string.resistance_unit_8,
            R.string.resistance_unit_9,
            R.string.resistance_unit_10
    };

    /**
     * Entry [i][j] is the factor that turns one unit i into unit j: 3 statohm × 8.987552e+11 =
     * 2.6962656e+12 Ω from row 7, column 0. Rows 0, 3 and 4 are identical, as are rows 5 and 6 and
     * rows 7 and 8. So ohm, volt/ampere and reciprocal siemens convert one to one, and so do abohm
     * with EMU and statohm with ESU.
     */
    double[][] FORMULAS = {
            {1, 1e-6, 1e+6, 1, 1, 1e+9,
                    1e+9, 1.11265003e-12, 1.11265003e-12, 3.874e-5},
            {1e+6, 1, 1e+12, 1e+6, 1e+6, 1e+15,
                    1e+15, 1.113e-6, 1.113e-6, 38.74046144},
            {1e-6, 1e-12, 1, 1e-6, 1e-6, 1e+3,
                    1e+3, 1.11265003e-18, 1.11265003e-18, 3.874046144e-11},
            {1, 1e-6, 1e+6, 1, 1, 1e+9,
                    1e+9, 1.11265003e-12, 1.11265003e-12, 3.874e-5},
            {1, 1e-6, 1e+6, 1, 1, 1e+9,
                    1e+9, 1.11265003e-12, 1.11265003e-12, 3.874e-5},

            {1e-9, 1e-15, 1e-3, 1e-9, 1e-9, 1,
                    1, 1.11265003e-21, 1.11265003e-21, 3.874046144e-14},
            {1e-9, 1e-15, 1e-3, 1e-9, 1e-9, 1,
                    1, 1.11265003e-21, 1.11265003e-21, 3.874046144e-14},
            {8.987552e+11, 898755.2, 8.987552e+17, 8.987552e+11, 8.987552e+11, 8.987552e+20,
                    8.987552e+20, 1, 1, 3.4818191169e+7},
            {8.987552e+11, 898755.2, 8.987552e+17, 8.987552e+11, 8.987552e+11, 8.987552e+20,
                    8.987552e+20, 1, 1, 3.4818191169e+7},

            {25812.8056, 2.5812806e-2, 2.58128056e+10, 25812.8056, 25812.8056, 2.58128056e+13,
                    2.58128056e+13, 2.9e-8, 2.9e-8, 1},
    };
}
