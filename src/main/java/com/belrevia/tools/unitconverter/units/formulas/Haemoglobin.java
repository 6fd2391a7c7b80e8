/*
 * Holds seven concentration units as four parallel constant arrays sharing one index order, with
 * FORMULAS a 7 by 7 table read with the row as the source and the column as the target: 2 mmol/L ×
 * 6.4458 = 12.8916 g/dL. The reverse entry, row 2 column 0, is 0.15513977, about 1/6.4458, so a
 * round trip returns the input only to about seven significant figures.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Haemoglobin {

    /**
     * Indices 2, 3 and 4 share one FORMULAS row and map to each other by 1.0. Indices 5 and 6 also
     * match, and 1 g/dL = 10.0 g/L. The micromole unit at index 1 is 1000 times the millimole one.
     */
    String[] UNIT_NAME_ARRAY = {
            "millimole per litre",
            "micromole per  litre",
            "gram per decilitre",
            "gram per 100 millilitres",
            "gram per cent",
            "gram per litre",
            "milligram per millilitre",

    };
    String[] UNIT_SYMBOL_ARRAY = {
            "mmol/L",
            "\u03bcmol/L",
            "g/dL",
            "g/100mL",
            "g%",
            "g/L",
            "mg/mL",
    };

    /**
     * CONVERSION FACTORS
     * the factors for converting TO: 0 => mmol/L   1 => mmup/L   2 => g/dL   3 => g/100mL   4 => g%   5 => g/L   6 => mg/mL
     */
    double[][] FORMULAS = {
            // mmol/L rows
            {1.0, 1000.0, 6.4458, 6.4458, 6.4458, 64.458, 64.458},
            // mmup/L rows
            {0.001, 1.0, 0.0064458, 0.0064458, 0.0064458, 0.064458, 0.064458},
            // g/dL rows
            {0.15513977, 155.13979, 1.0, 1.0, 1.0, 10.0, 10.0},
            // g/100mL rows
            {0.15513977, 155.13979, 1.0, 1.0, 1.0, 10.0, 10.0},
            // g% rows
            {0.15513977, 155.13979, 1.0, 1.0, 1.0, 10.0, 10.0},
            // g/L rows
            {0.015513978, 15.513978, 0.1, 0.1, 0.1, 1.0, 1.0},
            // mg/mL rows
            {0.015513978, 15.513978, 0.1, 0.1, 0.1, 1.0, 1.0},
    };

    /**
     * Android string resource ids, whose order must follow the 7 names and FORMULAS rows.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.haemoglobin_unit_1,
            R.string.haemoglobin_unit_2,
            R.string.haemoglobin_unit_3,
            R.string.haemoglobin_unit_4,
            R.string.haemoglobin_unit_5,
            R.string.haemoglobin_unit_6,
            R.string.haemoglobin_unit_7
    };
}
