/*
 * Defines the electric current units as a ten-by-ten factor table with parallel resource-id, name
 * and symbol lists that share one index per unit. The value in unit j equals the value in unit i
 * times FORMULAS[i][j]. The ampere family links to the electromagnetic and electrostatic groups
 * through fixed factors.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Current {

    /**
     * Row 0 shows that 1 A is 1e-3 kA, 0.1 Bi and 2.9979245368e9 stA, and the stA row holds the
     * reciprocal 3.335641e-10. The biot, abampere, EMU and e.m. rows are identical (one of them is
     * 10 A). The statampere, ESU and e.s. rows are also identical, so each group must keep
     * matching columns.
     */
    double[][] FORMULAS = new double[][] {
            // A, kA, mA, Bi, abA, e.m.u., stA, e.s.u., e.m., e.s.//
            {1.0, 1e-3, 1e3, 1e-1, 1e-1, 1e-1, 2.9979245368e9, 2.9979245368e9, 1e-1, 2.9979245368e9},
            {1e3, 1.0, 1e+6, 1e+2, 1e+2, 1e+2, 2.997924537e+12, 2.997924537e+12, 1e+2, 2.997924537e+12},
            {1e-3, 1e-6, 1.0, 1e-4, 1e-4, 1e-4, 2.9979245368e+6, 2.9979245368e+6, 1e-4, 2.9979245368e+6},
            {1e1, 1e-2, 1e+4, 1.0, 1.0, 1.0, 2.997924537e+10, 2.997924537e+10, 1.0, 2.997924537e+10},
            {1e1, 1e-2, 1e+4, 1.0, 1.0, 1.0, 2.997924537e+10, 2.997924537e+10, 1.0, 2.997924537e+10},
            {1e1, 1e-2, 1e+4, 1.0, 1.0, 1.0, 2.997924537e+10, 2.997924537e+10, 1.0, 2.997924537e+10},
            {3.335641e-10, 3.335641e-13, 3.335641e-07, 3.335641e-11, 3.335641e-11, 3.335641e-11, 1.0, 1.0, 3.335641e-11, 1.0},
            {3.335641e-10, 3.335641e-13, 3.335641e-07, 3.335641e-11, 3.335641e-11, 3.335641e-11, 1.0, 1.0, 3.335641e-11, 1.0},
            {1e1, 1e-2, 1e+4, 1.0, 1.0, 1.0, 2.997924537e+10, 2.997924537e+10, 1.0, 2.997924537e+10},
            {3.335641e-10, 3.335641e-13, 3.335641e-07, 3.335641e-11, 3.335641e-11, 3.335641e-11, 1.0, 1.0, 3.335641e-11, 1.0},
    };

    /** Array containing unit references */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.current_unit_1,
            R.string.current_unit_2,
            R.string.current_unit_3,
            R.string.current_unit_4,
            R.string.current_unit_5,
            R.string.current_unit_6,
            R.string.current_unit_7,
            R.string.current_unit_8,
            R.string.current_unit_9,
            R.string.current_unit_10,
    };

    /** Array containing unit names */
    String[] UNIT_NAME_ARRAY = {
            "ampere",
            "kiloampere",
            "milliampere",
            "biot",
            "abampere",
            "EMU of current",
            "statampere",
            "ESU of current",
            "CGS e.m. unit",
            "CGS e.s. unit",
    };

    /** Array containing unit symbols */
    String[] UNIT_SYMBOL_ARRAY = {
            "A",
            "kA",
            "mA",
            "Bi",
            "abA",
            "e.m.u",
            "stA",
            "e.s.u",
            "e.m",
            "e.s",
    };


}
