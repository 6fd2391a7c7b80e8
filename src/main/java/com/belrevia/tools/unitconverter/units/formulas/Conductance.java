/*
 * Holds a 12 by 12 table of electrical conductance conversion factors, with parallel lists of
 * resource IDs, names and symbols. All follow the row order given by the comments above each row.
 * Scaling a value in unit i by FORMULAS[i][j] expresses it in unit j.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Constant-only interface; its fields are implicitly public, static and final.
 */
public interface Conductance {
    /**
     * Read [i][j] as the number of unit j in one unit i. For example, 5 mS times FORMULAS[3][0] =
     * 1e-3 gives 0.005 S, and one Siemens holds 1e6 Gem mho. Siemens, Ampere/volt and Mho share
     * identical rows, as do Microsiemens, Gem mho and Micro mho, so units within each group
     * convert by 1. Ab mho is the largest unit, since its row starts with 1e9 S.
     */
    double[][] FORMULAS = {
            //Siemens
            {1.0, 1e-6, 1e-3, 1e3, 1e6, 1, 1, 1e6, 1e6, 1e-9, 8.99e11, 2.5812805627e4},
            //Megasiemens
            {1e6, 1, 1e3, 1e9, 1e12, 1e6, 1e6, 1e12, 1e12, 1e-3, 8.99e17, 2.581280563e10},
            //Kilosiemens
            {1e3, 1e-3, 1, 1e6, 1e9, 1e3, 1e3, 1e9, 1e9, 1e-6, 8.99e14, 2.5812805627e7},
            //Millisiemens
            {1e-3, 1e-9, 1e-6, 1, 1e3, 1e-3, 1e-3, 1e3, 1e3, 1e-12, 8.99e8, 2.5812805627e1},
            //Microsiemens
            {1e-6, 1e-12, 1e-9, 1e-3, 1, 1e-6, 1e-6, 1, 1, 1e-15, 8.99000e5, 0.025812806},
            //Ampere/volt
            {1.0, 1e-6, 1e-3, 1e3, 1e6, 1, 1, 1e6, 1e6, 1e-9, 8.99e11, 2.5812805627e4},
            //Mho
            {1, 1e-6, 1e-3, 1e3, 1e6, 1, 1, 1e6, 1e6, 1e-9, 8.99e11, 2.5812805627e4},
            //Gem mho
            {1e-6, 1e-12, 1e-9, 1e-3, 1, 1e-6, 1e-6, 1, 1, 1e-15, 8.99e5, 0.025812806},
            //Micro mho
            {1e-6, 1e-12, 1e-9, 1e-3, 1, 1e-6, 1e-6, 1, 1, 1e-15, 8.99e5, 0.025812806},
            //Ab mho
            {1e9, 1e3, 1e6, 1e12, 1e15, 1e9, 1e9, 1e15, 1e15, 1, 8.99e20, 2.581280563e13},
            //Stat mho
            {1.112347052e-12, 1.112347052e-18, 1.112347052e-15, 1.112347052e-9, 1.112e-6, 1.112347052e-12, 1.112347052e-12, 1.112e-6, 1.112e-6, 1.112347052e-21, 1, 2.9e-8},
            //Quantized Hall conductance
            {3.874e-5, 3.87404614e-11, 3.9e-8, 0.038740461, 38.7404614, 3.874e-5, 3.874e-5, 38.7404614, 38.7404614, 3.87404614e-14, 3.4827674799e7, 1}
    };

    /**
     * Android string IDs for the display names, with conductance_unit_1 at index 0 and the same
     * order as FORMULAS.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.conductance_unit_1,
            R.string.conductance_unit_2,
            R.string.conductance_unit_3,
            R.string.conductance_unit_4,
            R.string.conductance_unit_5,
            R.string.conductance_unit_6,
            R.string.conductance_unit_7,
            R.string.conductance_unit_8,
            R.string.conductance_unit_9,
            R.string.conductance_unit_10,
            R.string.conductance_unit_11,
            R.string.conductance_unit_12
    };

    String[] UNIT_NAME_ARRAY = {
            "Siemens",
            "Megasiemens",
            "Kilosiemens",
            "Millisiemens",
            "Microsiemens",
            "Ampere/volt",
            "Mho",
            "Gem mho",
            "Micro mho",
            "Ab mho",
            "Stat mho",
            "Quantized Hall conductance"
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "S",
            "MS",
            "kS",
            "mS",
            "\u00B5S",
            "A/V",
            "\u2127",
            "G\u2127",
            "\u00B5\u2127",
            "a\u2127",
            "S\u2127",
            "q.h.c"
    };
}
