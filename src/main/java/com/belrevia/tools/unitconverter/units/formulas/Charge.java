/*
 * Holds a table of conversion factors between 17 units of electric charge, with three lists that
 * label each unit. Row i and column j of FORMULAS refer to the unit at index i or j of
 * UNIT_NAME_TRANSLATED_ARRAY, UNIT_NAME_ARRAY and UNIT_SYMBOL_ARRAY, so all four must keep the
 * same order and length. A value in unit i multiplied by FORMULAS[i][j] gives the same charge in
 * unit j. Nothing here computes anything; the file is constant data only.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Interface used only as a holder of constants: every field is implicitly public, static and
 * final, and no methods are declared.
 */
public interface Charge {
    /**
     * Each entry is how many of the column unit equal one of the row unit, so the diagonal is 1.
     * For example, 2 Ampere-hour times FORMULAS[12][0] = 3.6e3 gives 7200 Coulomb, and 1
     * Megacoulomb times FORMULAS[1][2] = 1e3 gives 1000 Kilocoulomb. Abcoulomb and EMU of charge
     * hold the same numbers in their rows and columns, as do Statcoulomb, ESU of charge and
     * Franklin, so units within each group convert to one another by 1. Adding a unit means adding
     * a new row and also a new column, at the same index, in every existing row.
     */
    double[][] FORMULAS = {
            //Coulomb
            {1.0, 1e-6, 1e-3, 1e3, 1e6, 1e9, 1e12, 1e-1, 1e-1, 2.99792458e9, 2.99792458e9, 2.99792458e9, 2.77778e-4, 0.016666667, 1, 1.0364e-5, 6.241506363e18},
            //Megacoulomb
            {1e6, 1.0, 1e3, 1e9, 1e12, 1e15, 1e18, 1e5, 1e5, 2.99792458e15, 2.99792458e15, 2.99792458e15, 277.77777778, 16666.666667, 1E6, 10.36427214, 6.241506363e24},
            //Kilocoulomb
            {1e3, 1e-3, 1.0, 1e6, 1e9, 1e12, 1e15, 1e2, 1e2, 2.99792458e12, 2.99792458e12, 2.99792458e12, .277777778, 16.666666667, 1000, 0.010364272, 6.241506363e21},
            //Millicoulomb
            {1e-3, 1e-9, 1e-6, 1.0, 1e3, 1e6, 1e9, 1e-4, 1e-4, 2.99792458e6, 2.99792458e6, 2.99792458e6, 2.78e-7, 1.6667e-5, 1e-3, 1.036427214e-8, 6.241506363e15},
            //Microcoulomb
            {1e-6, 1e-12, 1e-9, 1e-3, 1.0, 1e3, 1e6, 1e-7, 1e-7, 2997.92458, 2997.92458, 2997.92458, 2.777777778e-10, 0.000000017, 1e-6, 1.036427214e-11, 6.241506363e12},
            //Nanocoulomb
            {1e-9, 1e-15, 1e-12, 1e-6, 1e-3, 1.0, 1e3, 1e-10, 1e-10, 2.99792458, 2.99792458, 2.99792458, 2.777777778e-13, 1.666666667e-11, 1e-9, 1.036427214e-14, 6.2415063631e9},
            //Picocoulomb
            {1e-12, 1e-18, 1e-15, 1e-9, 1e-6, 1e-3, 1.0, 1e-13, 1e-13, 0.002997925, 0.002997925, 0.002997925, 2.777777778e-16, 1.666666667e-14, 1e-12, 1.036427214e-17, 6.2415063631e6},
            //Abcoulomb
            {10, 1e-5, 1e-2, 1e4, 1e7, 1e10, 1e13, 1.0, 1.0, 2.99792458e10, 2.99792458e10, 2.99792458e10, 0.002777778, 0.166666667, 10, 1.03643E-04, 6.241506363e19},
            //EMU of charge
            {10, 1e-5, 1e-2, 1e4, 1e7, 1e10, 1e13, 1.0, 1.0, 2.99792458e10, 2.99792458e10, 2.99792458e10, 0.002777778, 0.166666667, 10, 1.03643E-04, 6.241506363e19},
            //Statcoulomb
            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.34e-7, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11, 1, 1, 1, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227e9},
            //ESU of charge
            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.34e-7, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11, 1, 1, 1, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227e9},
            //Franklin
            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.34e-7, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11, 1, 1, 1, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227e9},
            //Ampere-hour
            {3.6e3, 3.6e-3, 3.6, 3.6e6, 3.6e9, 3.6e12, 3.6e15, 360, 360, 1.079252849e13, 1.079252849e13, 1.079252849e13, 1, 60, 3600, 0.037311380, 2.246942291e22},
            //Ampere-minute
            {60.0, 6e-5, 6e-2, 6e4, 6e7, 6e10, 6e13, 6, 6, 1.798754748e11, 1.798754748e11, 1.798754748e11, 0.016666667, 1, 60, 0.000621856, 3.744903818e20},
            //Ampere-second
            {1.0, 1e-6, 1e-3, 1000, 1e6, 1e9, 1e12, 0.1, 0.1, 2.99792458e9, 2.99792458e9, 2.99792458e9, 0.000277778, 0.016666667, 1, 1.0364e-05, 6.241506363e18},
            //Faraday (based on carbon 12)
            {96485.309, 0.0964853090, 96.485309, 9.6485309e7, 9.6485309e10, 9.6485309e13, 9.6485309e16, 9648.5309, 9648.5309, 2.892556795e14, 2.892556795e14, 2.892556795e14, 26.801474722, 1608.0884833, 96485.309, 1, 6.022136701e23},
            //Elementary charge
            {1.60217733e-19, 1.60217733e-25, 1.60217733e-22, 1.60217733e-16, 1.60217733e-13, 1.60217733e-10, 1.6e-7, 1.60217733e-20, 1.60217733e-20, 4.803206799e-10, 4.803206799e-10, 4.803206799e-10, 4.450492583e-23, 2.67029555e-21, 1.60217733e-19, 1.660540186e-24, 1}
    };


    /**
     * Android string resource IDs for the display names, one per unit in FORMULAS row order.
     * charge_unit_1 sits at index 0 (Coulomb), not index 1.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.charge_unit_1,
            R.string.charge_unit_2,
            R.string.charge_unit_3,
            R.string.charge_unit_4,
            R.string.charge_unit_5,
            R.string.charge_unit_6,
            R.string.charge_unit_7,
            R.string.charge_unit_8,
            R.string.charge_unit_9,
            R.string.charge_unit_10,
            R.string.charge_unit_11,
            R.string.charge_unit_12,
            R.string.charge_unit_13,
            R.string.charge_unit_14,
            R.string.charge_unit_15,
            R.string.charge_unit_16,
            R.string.charge_unit_17};

    /**
     * Untranslated names at the same indices. Each string matches the comment above the
     * corresponding FORMULAS row.
     */
    String[] UNIT_NAME_ARRAY = {
            "Coulomb",
            "Megacoulomb",
            "Kilocoulomb",
            "Millicoulomb",
            "Microcoulomb",
            "Nanocoulomb",
            "Picocoulomb",
            "Abcoulomb",
            "EMU of charge",
            "Statcoulomb",
            "ESU of charge",
            "Franklin",
            "Ampere-hour",
            "Ampere-minute",
            "Ampere-second",
            "Faraday (based on carbon 12)",
            "Elementary charge"};

    /**
     * Short labels at the same indices. Abcoulomb and EMU of charge share one row of factors yet
     * get different symbols, as do the three units equal to a statcoulomb.
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "C",
            "MC",
            "kC",
            "mC",
            "\u00B5C",
            "nC",
            "pC",
            "abC",
            "e.m.u",
            "stC",
            "e.s.u",
            "Fr",
            "A*h",
            "A*min",
            "A*s",
            "F",
            "e"};

}
