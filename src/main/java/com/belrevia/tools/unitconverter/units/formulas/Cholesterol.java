/*
 * Holds conversion factors between seven units of cholesterol concentration, with name, symbol and
 * string-resource lists at the same indices. FORMULAS[i][j] is the amount in unit j that equals
 * one unit i. For example, 5 millimole per litre times FORMULAS[0][2] = 38.665 gives 193.325
 * milligram per decilitre.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Cholesterol {
    /**
     * Rows and columns 2 to 4 are identical, as are rows and columns 5 and 6, because those units
     * name the same quantity. The micromole column is about 1000 times the millimole column.
     */
    double[][] FORMULAS = {
            //millimole per litre
            {1, 1000, 38.665, 38.665, 38.665, 386.65, 386.65},
            //micromole per  litre
            {0.001, 1, 0.038665, 0.038665, 0.038665, 0.38665, 0.38665},
            //milligram per decilitre
            {0.025863184, 25.863184, 1, 1, 1, 10, 10},
            //milligram per 100 millilitres
            {0.025863184, 25.863184, 1, 1, 1, 10, 10},
            //milligram per cent
            {0.025863184, 25.863184, 1, 1, 1, 10, 10},
            //milligram per litre
            {0.0025863184, 2.5863185, 0.1, 0.1, 0.1, 1, 1},
            //microgram per millilitre
            {0.0025863184, 2.5863185, 0.1, 0.1, 0.1, 1, 1},
    };

    int[] UNIT_NAME_TRANSLATED_ARRAY = {R.string.cholesterol_unit_1,
            R.string.cholesterol_unit_2,
            R.string.cholesterol_unit_3,
            R.string.cholesterol_unit_4,
            R.string.cholesterol_unit_5,
            R.string.cholesterol_unit_6,
            R.string.cholesterol_unit_7
    };

    String[] UNIT_NAME_ARRAY = {
            "millimole per litre",
            "micromole per  litre",
            "milligram per decilitre",
            "milligram per 100 millilitres",
            "milligram per cent",
            "milligram per litre",
            "microgram per millilitre"
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "mmol/L",
            "\u03BCmol/L",
            "mg/dL",
            "mg/100mL",
            "mg%",
            "mg/L",
            "\u03BCg/mL"
    };
}
