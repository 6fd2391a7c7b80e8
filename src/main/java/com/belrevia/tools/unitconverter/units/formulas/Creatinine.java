/*
 * Keeps the creatinine concentration units as a seven-by-seven factor table and three parallel
 * lists of resource ids, names and symbols, where index i is the same unit in all four, read as
 * FORMULAS[from][to].
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Creatinine {

    /**
     * Molar and mass units are linked by 11.312 mg/dL per mmol/L: row 0 column 2 is 11.312, and
     * row 2 column 0 is 0.0884017, its reciprocal. The mg/dL, mg/100mL and mg% rows are identical.
     * The mg/L and μg/mL rows are identical too, and each is one tenth of the mg/dL row.
     */
    double[][] FORMULAS = new double[][] {
            //mmol/L, μmol/L, mg/dL, mg/100mL, mg%, mg/L, μg/mL//
            {1.0, 1000.0, 11.312, 11.312, 11.312, 113.12, 113.12},
            {0.001, 1.0, 0.011312, 0.011312, 0.011312, 0.11312, 0.11312},
            {0.0884017, 88.401695, 1.0, 1.0, 1.0, 10.0, 10.0},
            {0.0884017, 88.401695, 1.0, 1.0, 1.0, 10.0, 10.0},
            {0.0884017, 88.401695, 1.0, 1.0, 1.0, 10.0, 10.0},
            {0.00884017, 8.84017, 0.1, 0.1, 0.1, 1.0, 1.0},
            {0.00884017, 8.84017, 0.1, 0.1, 0.1, 1.0, 1.0},
    };

    /** Array containing unit references */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.creatinine_unit_1,
            R.string.creatinine_unit_2,
            R.string.creatinine_unit_3,
            R.string.creatinine_unit_4,
            R.string.creatinine_unit_5,
            R.string.creatinine_unit_6,
            R.string.creatinine_unit_7,
    };

    /** Array containing unit names */
    String[] UNIT_NAME_ARRAY = {
            "millimole per litre",
            "micromole per  litre",
            "milligram per decilitre",
            "milligram per 100 millilitres",
            "milligram per cent",
            "milligram per litre",
            "microgram per millilitre"};

    /** Array containing unit symbols */
    String[] UNIT_SYMBOL_ARRAY = {
            "mmol/L",
            "\u03BCmol/L",
            "mg/dL",
            "mg/100mL",
            "mg%",
            "mg/L",
            "\u03BCg/mL",
    };


}
