/*
 * Holds the factor table and labels for converting permeability among five units, all arrays in
 * one index order; a value in unit i times FORMULAS[i][j] is its value in unit j.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Permeability {
    /**
     * Example: 2 of unit 1 become 2 × 0.995840042 = 1.991680084 of unit 2.
     */
    double[][] FORMULAS = {
            // kg/pa/s/sqrM 0° C           23° C          0°             23°
            {1,             17478392340.0,  17405682960.0, 688127055800.0, 685264752000.0},
            {.0000000000572135, 1,           0.995840042,   39.370157306,  39.206394891},
            {.0000000000574525, 1.004177336, 1,             39.534619672,  39.370173166},
            {.00000000000145322, .025399949, .025294287,    1,            .995840443},
            {.00000000000145929, .025506043, .025399939,    1.004176931,  1}
    };

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.permeability_unit_1,
            R.string.permeability_unit_2,
            R.string.permeability_unit_3,
            R.string.permeability_unit_4,
            R.string.permeability_unit_5
    };

    String[] UNIT_NAME_ARRAY = {
            "kilogram/pascal/second/square meter",
            "permeability (0\u00B0C)",
            "permeability (23\u00B0C)",
            "permeability inches (0\u00B0C)",
            "permeability inches (23\u00B0C)"
    };

    /**
     * Indexes 1 and 3 share the symbol "0°", as do 2 and 4 with "23°", so only names tell them
     * apart.
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "kg/p/s/m\u00B2",
            "0\u00B0",
            "23\u00B0",
            "0\u00B0",
            "23\u00B0"
    };

}
