/*
 * Stores the enzyme activity concentration units as a nine-by-nine factor table with parallel
 * resource-id, name and symbol lists, so index i is one unit everywhere and a factor is read as
 * FORMULAS[from][to]. Katal-based and mole-per-second units coincide, and minute or hour rates
 * scale by 60 and 3600.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Enzymes {

    /**
     * Row 1 (μkat/L) column 4 (U/L) is 60 because one μmol per second is 60 μmol per minute. Row 8
     * (μmol/(h-mL)) column 7 is 1000, since a litre holds 1000 mL. The nkat/L and nmol/(s-L) rows
     * are identical, as are the μkat/L and μmol(s-L) rows, and the U/L, IU/L and μmol/(min-L)
     * rows.
     */
    double[][] FORMULAS = new double[][] {
            // nkat/L, μkat/L, nmol/(s-L), μmol(s-L), U/L, IU/L, μmol/(min-L), μmol/(h-L), μmol/(h-mL)//
            {1, 0.001, 1, 0.001, 0.06, 0.06, 0.06, 3.6, 0.0036},
            {1000, 1, 1000, 1, 60, 60, 60, 3600, 3.6},
            {1, 0.001, 1, 0.001, 0.06, 0.06, 0.06, 3.6, 0.0036},
            {1000, 1, 1000, 1, 60, 60, 60, 3600, 3.6},
            {16.666666, 0.016666668, 16.666666, 0.016666668, 1, 1, 1, 60, 0.06},
            {16.666666, 0.016666668, 16.666666, 0.016666668, 1, 1, 1, 60, 0.06},
            {16.666666, 0.016666668, 16.666666, 0.016666668, 1, 1, 1, 60, 0.06},
            {0.2777778, 0.00027777778, 0.2777778, 0.00027777778, 0.016666668, 0.016666668, 0.016666668, 1, 0.001},
            {277.77777, 0.2777778, 277.77777, 0.2777778, 16.666666, 16.666666, 16.666666, 1000, 1},
    };

    /** Array containing unit references */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.liver_enzymes_unit_1,
            R.string.liver_enzymes_unit_2,
            R.string.liver_enzymes_unit_3,
            R.string.liver_enzymes_unit_4,
            R.string.liver_enzymes_unit_5,
            R.string.liver_enzymes_unit_6,
            R.string.liver_enzymes_unit_7,
            R.string.liver_enzymes_unit_8,
            R.string.liver_enzymes_unit_9,
    };

    /** Array containing unit names */
    String[] UNIT_NAME_ARRAY = {
            "nanokatal per litre",
            "microkatal per litre",
            "nanomole per second litre",
            "micromole per second litre",
            "enzyme unit per litre",
            "international unit per litre",
            "micromole per minute litre",
            "micromole per hour litre",
            "micromole per hour millitre",
    };

    /** Array containing unit symbols */
    String[] UNIT_SYMBOL_ARRAY = {
            "nkat/L",
            "\u03BCkat/L",
            "nmol/(s-L)",
            "\u03BCmol(s-L)",
            "U/L",
            "IU/L",
            "\u03BCmol/(min-L)",
            "\u03BCmol/(h-L)",
            "\u03BCmol/(h-mL)",
    };

}
