/*
 * Defines eight resistivity units in four arrays that must stay index-aligned: English names,
 * symbols, translated-name resource ids and an 8×8 factor matrix whose row i and column i both
 * stand for unit i.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Resistivity {

    String[] UNIT_NAME_ARRAY = {
            "ohm meter",
            "ohm centimeter",
            "ohm inch",
            "microhm centimeter",
            "microhm inch",
            "abohm centimeter",
            "statohm centimeter",
            "circular mil ohm/foot",
    };

    String[] UNIT_SYMBOL_ARRAY = {"\u03a9m", "\u03a9cm", "\u03a9in", "\u00b5\u03a9cm", "\u00b5\u03a9in", "a\u03a9cm", "s\u03a9cm", "cmil\u03a9/ft"};

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.resistivity_unit_1,
            R.string.resistivity_unit_2,
            R.string.resistivity_unit_3,
            R.string.resistivity_unit_4,
            R.string.resistivity_unit_5,
            R.string.resistivity_unit_6,
            R.string.resistivity_unit_7,
            R.string.resistivity_unit_8
    };

    /**
     * A value in unit i times [i][j] gives it in unit j. For 2 Ω·m to Ω·cm, row 0, column 1 gives
     * 2 × 1e+2 = 200, and the reverse entry [1][0] is 1e-2. Each diagonal entry is 1, so
     * converting a unit to itself leaves the value unchanged.
     */
    double[][] FORMULAS = {
            {1, 1e+2, 3.937007874e+1, 1e+8, 3.937007874e+7, 1e+11, 1.112650056e-10, 6.015304934e+8},
            {1e-2, 1, 3.93700787e-1, 1e+6, 3.937007874e+5, 1e+9, 1.112650056e-12, 6.015304934e+6},
            {2.54e-2, 2.54, 1, 2.5400000000102e+6, 1e+6, 2.5400000000102e+9, 2.826131142e-12, 1.5278874532421e+7},

            {1e-8, 1e-6, 3.94e-7, 1, 3.93700787e-1, 1e+3, 1.112650056e-18, 6.015304934},
            {2.5e-8, 2.54e-6, 1e-6, 2.54, 1, 2.54000000001e+3, 2.826131142e-18, 1.5278874532e+1},

            {1e-11, 1e-9, 4e-10, 1e-3, 3.93701e-4, 1, 1.112650056e-21, 6.015305e-3},
            {8.9875243240156e+9, 8.987524324e+11, 3.538395403e+11, 8.987524324e+17, 3.538395403e+17, 8.987524324e+20, 1, 5.406269941e+18},

            {1.662426113e-9, 1.66e-7, 6.5e-8, 0.166242611, 0.065449847, 166.242611301, 1.8496985e-19, 1},
    };
}
