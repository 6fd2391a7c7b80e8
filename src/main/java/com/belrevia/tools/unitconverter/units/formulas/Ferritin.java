/*
 * Keeps the ferritin concentration units as a factor table plus parallel resource ids, names and
 * symbols, indexed by unit and read as FORMULAS[from][to].
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Ferritin {

    /**
     * Molar and mass units are linked by 44.5 μg/dL per nmol/L: row 0 column 2 is 44.5, and row 2
     * column 0 is 0.02247191, about 1/44.5. The μg/dL, μg/100mL and μg% rows are identical.
     */
    double[][] FORMULAS = new double[][] {
            //nmol/L, pmol/L, μg/dL, μg/100mL, μg%, μg/L//
            {1.0, 1000.0, 44.5, 44.5, 44.5, 445.0, 445.0},
            {0.001, 1.0, 0.0445, 0.0445, 0.0445, 0.445, 0.445},
            {0.02247191, 22.47191, 1.0, 1.0, 1.0, 10.0, 10.0},
            {0.02247191, 22.47191, 1.0, 1.0, 1.0, 10.0, 10.0},
            {0.02247191, 22.47191, 1.0, 1.0, 1.0, 10.0, 10.0},
            {0.002247191, 2.247191, 0.1, 0.1, 0.1, 1.0, 1.0},
    };

    /**
     * Android string resource ids for the localized ferritin unit names, in the same order as
     * UNIT_NAME_ARRAY.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.ferritin_unit_1,
            R.string.ferritin_unit_2,
            R.string.ferritin_unit_3,
            R.string.ferritin_unit_4,
            R.string.ferritin_unit_5,
            R.string.ferritin_unit_6,
    };

    /** Array containing unit names */
    String[] UNIT_NAME_ARRAY = {
            "nanomole per litre",
            "picomole per  litre",
            "microgram per decilitre",
            "microgram per 100 millilitres",
            "microgram per cent",
            "microgram per litre",
    };

    /** Array containing unit symbols */
    String[] UNIT_SYMBOL_ARRAY = {
            "nmol/L",
            "pmol/L",
            "\u00B5g/dL",
            "\u00B5g/100mL",
            "\u00B5g%",
            "\u00B5g/L",
    };

}
