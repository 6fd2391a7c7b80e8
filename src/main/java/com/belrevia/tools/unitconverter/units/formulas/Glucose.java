/*
 * Holds seven concentration units as four parallel constant arrays, where index i is the same unit
 * in the name, symbol, FORMULAS and translated-name arrays, so a unit must be added or moved in
 * all four at once. FORMULAS is a 7 by 7 table read with the row as the source and the column as
 * the target: 5 mmol/L × 18.016 = 90.08 mg/dL. Row 2, column 0 holds the reverse factor,
 * 0.05550622, close to 1/18.016.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * As interface fields these are implicitly public, static and final, but final fixes only the
 * array reference, not its elements.
 */
public interface Glucose {

    /**
     * Indices 2, 3 and 4 have identical FORMULAS rows and convert to each other by 1.0. Indices 5
     * and 6 do as well, and 1 mg/dL = 10.0 mg/L.
     */
    String[] UNIT_NAME_ARRAY = {
            "millimole per litre",
            "micromole per  litre",
            "milligram per decilitre",
            "milligram per 100 millilitres",
            "milligram per cent",
            "milligram per litre",
            "microgram per millilitre",

    };
    String[] UNIT_SYMBOL_ARRAY = {
            "mmol/L",
            "\u03bcmol/L",
            "mg/dL",
            "mg/100mL",
            "mg%",
            "mg/L",
            "\u03bcg/mL",
    };

    /**
     * CONVERSION FACTORS
     * the factors for converting TO: 0 => mmol/L   1 => mmup/L   2 => mg/dL   3 => mg/100mL   4 => mg%   5 => mg/L   6 => mug/mL
     */
    double[][] FORMULAS = {
            // mmol/L rows
            {1.0, 1000.0, 18.016, 18.016, 18.016, 180.16, 180.16},
            // mmup/L rows
            {0.001, 1.0, 0.018016, 0.018016, 0.018016, 0.18016, 0.18016},
            // mg/dL rows
            {0.05550622, 55.506218, 1.0, 1.0, 1.0, 10.0, 10.0},
            // mg/100mL rows
            {0.05550622, 55.506218, 1.0, 1.0, 1.0, 10.0, 10.0},
            // mg% rows
            {0.05550622, 55.506218, 1.0, 1.0, 1.0, 10.0, 10.0},
            // mg/L rows
            {0.0055506215, 5.5506215, 0.1, 0.1, 0.1, 1.0, 1.0},
            // mug/mL rows
            {0.0055506215, 5.5506215, 0.1, 0.1, 0.1, 1.0, 1.0},
    };

    /**
     * Android string resource ids from R, one for each unit in the same seven-entry order.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.glucose_unit_1,
            R.string.glucose_unit_2,
            R.string.glucose_unit_3,
            R.string.glucose_unit_4,
            R.string.glucose_unit_5,
            R.string.glucose_unit_6,
            R.string.glucose_unit_7
    };
}
