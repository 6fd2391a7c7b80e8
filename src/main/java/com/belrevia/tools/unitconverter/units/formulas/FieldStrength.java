/*
 * Defines the electric field strength units as a thirteen-by-thirteen factor table plus parallel
 * resource ids, names and symbols. Index i names the same unit in all four arrays. A factor is
 * read as FORMULAS[from][to], the count of target units in one source unit. SI, inch-based and CGS
 * electrostatic units are tied together by 0.0254 m per inch and the statvolt factor.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface FieldStrength {

    /**
     * Row 6 (kV/in) column 0 is 39370.078740157, that is 1000/0.0254. Row 10 (stV/cm) column 0 is
     * about 29979.2, and row 11 (stV/in) is that value divided by 2.54. Three pairs of rows are
     * identical: V/m with N/C, kV/in with V/mil, and μV/m with abV/cm. A change to one row of a
     * pair must be repeated in the other row and in both columns.
     */
    double[][] FORMULAS = new double[][] {
            // V/m, kV/m, kV/cm, V/cm, mV/m, μV/m, kV/in, V/in, V/mil, abV/cm, stV/cm, stV/in, N/C//
            {1.0, 0.001, 1e-5, 0.01, 1000.0, 1e+6, 2.54e-5, 0.0254, 2.54e-5, 1e+6, 3.3356e-5, 8.4725e-5, 1.0},
            {1e+3, 1.0, 0.01, 10, 1e+6, 1e+9, 0.0254, 25.4, 0.0254, 1e+9, 0.03335646, 0.08472541, 1e+3},
            {1e+5, 1e+2, 1.0, 1e+3, 1e+8, 1e+11, 2.54, 2540.0, 2.54, 1e+11, 3.335646048, 8.472540962, 1e+5},
            {1e+2, 0.1, 0.001, 1.0, 1e+5, 1e+8, 0.00254, 2.54, 0.00254, 1e+8, 0.003335646, 0.008472541, 1e+2},
            {1e-3, 1e-6, 1e-8, 1e-5, 1.0, 1e+3, 2.54e-8, 2.54e-5, 2.54e-8, 1e+3, 3.3e-8, 8.5e-8, 1e-3},
            {1e-6, 1e-9, 1e-11, 1e-8, 1e-3, 1.0, 2.54e-11, 2.54e-8, 2.54e-11, 1.0, 3.3356e-11, 8.4725e-11, 1e-6},
            {39370.078740157, 39.37007874, 0.393700787, 393.700787402, 3.9370078740157e+7, 3.937007874e+10, 1.0, 1000.0, 1.0, 3.937007874e+10, 1.313246476, 3.335646048, 39370.078740157},
            {39.37007874, 0.039370079, 0.000393701, 0.393700787, 39370.078740157, 3.9370078740157e+7, 0.001, 1.0, 0.001, 3.9370078740157e+7, 0.001313246, 0.003335646, 39.37007874},
            {39370.078740157, 39.37007874, 0.393700787, 393.700787402, 3.9370078740157e+7, 3.937007874e+10, 1.0, 1000.0, 1.0, 3.937007874e+10, 1.313246476, 3.335646048, 39370.078740157},
            {1e-6, 1e-9, 1e-11, 1e-8, 1e-3, 1.0, 2.54e-11, 2.54e-8, 2.54e-11, 1.0, 3.3356e-11, 8.4725e-11, 1e-6},
            {29979.19999934, 29.979199999, 0.299792, 299.791999993, 2.997919999934e+7, 2.99792e+10, 0.76147168, 761.471679983, 0.76147168, 2.99792e+10, 1.0, 2.54, 29979.19999934},
            {11802.834645298, 11.802834645, 0.118028346, 118.028346453, 1.1802834645298e+7, 1.180283465e+10, 0.299792, 299.791999991, 0.299792, 1.180283465e+10, 0.393700787, 1.0, 11802.834645298},
            {1.0, 0.001, 1e-5, 0.01, 1000.0, 1e+6, 2.54e-5, 0.0254, 2.54e-5, 1e+6, 3.3356e-5, 8.4725e-5, 1.0},
    };

    /**
     * Android string resource ids for the localized field strength unit names, one per FORMULAS
     * row and in the same order as UNIT_NAME_ARRAY.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.field_strength_unit_1,
            R.string.field_strength_unit_2,
            R.string.field_strength_unit_3,
            R.string.field_strength_unit_4,
            R.string.field_strength_unit_5,
            R.string.field_strength_unit_6,
            R.string.field_strength_unit_7,
            R.string.field_strength_unit_8,
            R.string.field_strength_unit_9,
            R.string.field_strength_unit_10,
            R.string.field_strength_unit_11,
            R.string.field_strength_unit_12,
            R.string.field_strength_unit_13,
    };

    /** Array containing unit names */
    String[] UNIT_NAME_ARRAY = {
            "volt/meter",
            "kilovolt/meter",
            "kilovolt/centimeter",
            "volt/centimeter",
            "millivolt/meter",
            "microvolt/meter",
            "kilovolt/inch",
            "volt/inch",
            "volt/mil",
            "abvolt/centimeter",
            "statvolt/centimeter",
            "statvolt/inch",
            "newton/coulomb",
    };

    /** Array containing unit symbols */
    String[] UNIT_SYMBOL_ARRAY = {
            "V/m",
            "kV/m",
            "kV/cm",
            "V/cm",
            "mV/m",
            "\u00b5V/m",
            "kV/in",
            "V/in",
            "V/mil",
            "abV/cm",
            "stV/cm",
            "stV/in",
            "N/C",
    };


}
