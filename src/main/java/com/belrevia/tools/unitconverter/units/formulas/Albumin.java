package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * All four arrays use the same index for a unit. FORMULAS[i][j] is how many of unit j make one of
 * unit i, so FORMULAS[0][5] = 66.46 g/L per mmol/L. Rows 2 to 4 match, and so do rows 5 and 6.
 */
public interface Albumin {
    //: Define Albumin Unit Full Name Array
    String[] UNIT_NAME_ARRAY = { "millimole per litre", "micromole per  litre", "gram per decilitre", "gram per 100 millilitres", "gram per cent", "gram per litre", "milligram per millilitre" };
    //: Define Albumin Unit Symbol Array
    String[] UNIT_SYMBOL_ARRAY = { "mmol/L", "\u00b5mol/L", "g/dL", "g/100mL", "g%", "g/L", "mg/mL" };
    //: Define Albumin Unit Factor Array
    double[][] FORMULAS = { {1, 1000, 6.646, 6.646, 6.646, 66.46, 66.46}, {0.001, 1, 0.006646, 0.006646, 0.006646, 0.06646, 0.06646}, {0.15046644, 150.46645, 1, 1, 1, 10, 10}, {0.15046644, 150.46645, 1, 1, 1, 10, 10}, {0.15046644, 150.46645, 1, 1, 1, 10, 10}, {0.015046645, 15.046644, 0.1, 0.1, 0.1, 1, 1}, {0.015046645, 15.046644, 0.1, 0.1, 0.1, 1, 1} };
    //: Define Albumin Unit Name Translated Array
    int[] UNIT_NAME_TRANSLATED_ARRAY = { R.string.albumin_unit_1, R.string.albumin_unit_2, R.string.albumin_unit_3, R.string.albumin_unit_4, R.string.albumin_unit_5, R.string.albumin_unit_6, R.string.albumin_unit_7};
}
