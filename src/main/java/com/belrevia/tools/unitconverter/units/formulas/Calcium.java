package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * FORMULAS[0][5] = 40.078 means 1 mmol/L equals 40.078 mg/L. Its reverse, FORMULAS[5][0] =
 * 0.024951344, is the rounded reciprocal. Rows 2 to 4 match, and so do rows 5 and 6.
 */
public interface Calcium {
    //: Define Calcium Unit Full Name Array
    String[] UNIT_NAME_ARRAY = { "millimole per litre", "micromole per  litre", "milligram per decilitre", "milligram per 100 millilitres", "milligram per cent", "milligram per litre", "microgram per millilitre" };
    //: Define Calcium Unit Symbol Array
    String[] UNIT_SYMBOL_ARRAY = { "mmol/L", "\u03bcmol/L", "mg/dL", "mg/100mL", "mg%", "mg/L", "\u03bcg/mL" };
    //: Define Calcium Unit Factor Array
    double[][] FORMULAS = { {1, 1000, 4.0078, 4.0078, 4.0078, 40.078, 40.078}, {0.001, 1, 0.0040078, 0.0040078, 0.0040078, 0.040078, 0.040078}, {0.24951345, 249.51344, 1, 1, 1, 10, 10}, {0.24951345, 249.51344, 1, 1, 1, 10, 10}, {0.24951345, 249.51344, 1, 1, 1, 10, 10}, {0.024951344, 24.951345, 0.1, 0.1, 0.1, 1, 1}, {0.024951344, 24.951345, 0.1, 0.1, 0.1, 1, 1} };
    //: Define Calcium Unit Name Translated Array
    int[] UNIT_NAME_TRANSLATED_ARRAY = { R.string.calcium_unit_1, R.string.calcium_unit_2, R.string.calcium_unit_3, R.string.calcium_unit_4, R.string.calcium_unit_5, R.string.calcium_unit_6, R.string.calcium_unit_7};
}
