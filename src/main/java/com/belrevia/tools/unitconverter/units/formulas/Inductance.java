/*
 * Defines the inductance conversion constants: a 22-by-22 factor matrix with parallel resource
 * ids, names and symbols, all sharing one index per unit. Henry is index 0, and the SI prefixed
 * units from exahenry down to attohenry follow at 1 to 16. Weber/ampere, abhenry, EMU, stathenry
 * and ESU come after them at 17 to 21. Converting a value from unit from to unit to multiplies it
 * by FORMULAS[from][to]. The diagonal is 1, so a conversion to the same unit leaves the value
 * unchanged.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * The fields are implicitly public static final and read directly as shared constants. Final fixes
 * only the array references, so the element values remain writable by any code that holds them.
 */
public interface Inductance {
    /**
     * Each row is a source unit and each column a target. Example: 5 millihenry to microhenry uses
     * row 11, column 12, giving 5 × 1e+3 = 5000. Among the prefixed units every entry is an exact
     * power of ten, 10 raised to the source exponent minus the target exponent. For exahenry to
     * millihenry, FORMULAS[1][11] is 1e+21 because 18 − (−3) = 21. The last two columns scale the
     * henry entry of each row by 1.11265003e-12. The last two rows use 8.987552E+11 times the
     * matching power of ten, and those two factors multiply to nearly, but not exactly, 1. So
     * henry to stathenry and back returns a value a hair off the input.
     */
    double[][] FORMULAS = {
            {
                    1, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1e-2, 1e-1, 1e+1,
                    1e+2, 1e+3, 1e+6, 1e+9, 1e+12, 1e+15, 1e+18, 1, 1e+9, 1e+9, 1.11265003e-12, 1.11265003e-12
            },
            {
                    1e+18, 1, 1e+3, 1e+6, 1e+9, 1e+12, 1e+15, 1e+16, 1e+17, 1e+19,
                    1e+20, 1e+21, 1e+24, 1e+27, 1e+30, 1e+33, 1e+36, 1e+18, 1e+27, 1e+27, 1.1126500297e+6, 1.1126500297e+6
            },
            {
                    1e+15, 1e-3, 1, 1e+3, 1e+6, 1e+9, 1e+12, 1e+13, 1e+14, 1e+16,
                    1e+17, 1e+18, 1e+21, 1e+24, 1e+27, 1e+30, 1e+33, 1e+15, 1e+24, 1e+24, 1112.6500297, 1112.6500297
            },
            {
                    1e+12, 1e-6, 1e-3, 1, 1e+3, 1e+6, 1e+9, 1e+10, 1e+11, 1e+13,
                    1e+14, 1e+15, 1e+18, 1e+21, 1e+24, 1e+27, 1e+30, 1e+12, 1e+21, 1e+21, 1.11265003, 1.11265003
            },
            {
                    1e+9, 1e-9, 1e-6, 1e-3, 1, 1e+3, 1e+6, 1e+7, 1e+8, 1e+10,
                    1e+11, 1e+12, 1e+15, 1e+18, 1e+21, 1e+24, 1e+27, 1e+9, 1e+18, 1e+18, 1.11265e-3, 1.11265e-3
            },
            {
                    1e+6, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e+3, 1e+4, 1e+5, 1e+7,
                    1e+8, 1e+9, 1e+12, 1e+15, 1e+18, 1e+21, 1e+24, 1e+6, 1e+15, 1e+15, 1.11265003e-06, 1.11265003e-06
            },
            {
                    1e+3, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 10, 100, 1e+4,
                    1e+5, 1e+6, 1e+9, 1e+12, 1e+15, 1e+18, 1e+21, 1e+3, 1e+12, 1e+12, 1.11265003e-09, 1.11265003e-09
            },
            {
                    100, 1e-16, 1e-13, 1e-10, 1e-7, 1e-4, 1e-1, 1, 10, 1e+3,
                    1e+4, 1e+5, 1e+8, 1e+11, 1e+14, 1e+17, 1e+20, 1e+2, 1e+11, 1e+11, 1.11265003e-10, 1.11265003e-10
            },
            {
                    10, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-2, 1e-1, 1, 1e+2,
                    1e+3, 1e+4, 1e+7, 1e+10, 1e+13, 1e+16, 1e+19, 10, 1e+10, 1e+10, 1.11265003e-11, 1.11265003e-11
            },
            {
                    1e-1, 1e-19, 1e-16, 1e-13, 1e-10, 1e-7, 1e-4, 1e-3, 1e-2, 1,
                    10, 100, 1e+5, 1e+8, 1e+11, 1e+14, 1e+17, 1e-1, 1e+8, 1e+8, 1.11265003e-13, 1.11265003e-13
            },
            {
                    1e-2, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-4, 1e-3, 1e-1,
                    1, 10, 1e+4, 1e+7, 1e+10, 1e+13, 1e+16, 1e-2, 1e+7, 1e+7, 1.11265003e-14, 1.11265003e-14
            },
            {
                    1e-3, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-5, 1e-4, 1e-2,
                    1e-1, 1, 1e+3, 1e+6, 1e+9, 1e+12, 1e+15, 1e-3, 1e+6, 1e+6, 1.11265003e-15, 1.11265003e-15
            },
            {
                    1e-6, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-8, 1e-7,
                    1e-5, 1e-4, 1e-3, 1, 1e+3, 1e+6, 1e+9, 1e+12, 1e-6, 1e+3, 1e+3, 1.11265003e-18, 1.11265003e-18
            },
            {
                    1e-9, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10,
                    1e-8, 1e-7, 1e-6, 1e-3, 1, 1e+3, 1e+6, 1e+9, 1e-9, 1, 1, 1.11265003e-21, 1.11265003e-21
            },
            {
                    1e-12, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-14, 1e-13,
                    1e-11, 1e-10, 1e-9, 1e-6, 1e-3, 1, 1e+3, 1e+6, 1e-12, 1e-3, 1e-3, 1.11265003e-24, 1.11265003e-24
            },
            {
                    1e-15, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-17, 1e-16,
                    1e-14, 1e-13, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e+3, 1e-15, 1e-6, 1e-6, 1.11265003e-27, 1.11265003e-27
            },
            {
                    1e-18, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-20, 1e-19,
                    1e-17, 1e-16, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e-18, 1e-9, 1e-9, 1.11265003e-30, 1.11265003e-30
            },
            {
                    1, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1e-2, 1e-1, 1e+1,
                    1e+2, 1e+3, 1e+6, 1e+9, 1e+12, 1e+15, 1e+18, 1, 1e+9, 1e+9, 1.11265003e-12, 1.11265003e-12
            },
            {
                    1e-9, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10,
                    1e-8, 1e-7, 1e-6, 1e-3, 1, 1e+3, 1e+6, 1e+9, 1e-9, 1, 1, 1.11265003e-21, 1.11265003e-21
            },
            {
                    1e-9, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10,
                    1e-8, 1e-7, 1e-6, 1e-3, 1, 1e+3, 1e+6, 1e+9, 1e-9, 1, 1, 1.11265003e-21, 1.11265003e-21
            },
            {
                    8.987552E+11, 8.987552e-07, 0.000898755, 8.987552E-1, 8.987552E+2,
                    8.987552E+5, 8.987552E+8, 8.987552E+9, 8.987552E+10, 8.987552E+12,
                    8.987552E+13, 8.987552E+14, 8.987552E+17, 8.987552E+20, 8.987552E+23,
                    8.987552E+26, 8.987552E+29, 8.987552E+11, 8.987552E+20, 8.987552E+20, 1, 1
            },
            {
                    8.987552E+11, 8.987552e-07, 0.000898755, 8.987552E-1, 8.987552E+2,
                    8.987552E+5, 8.987552E+8, 8.987552E+9, 8.987552E+10,
                    8.987552E+12, 8.987552E+13, 8.987552E+14, 8.987552E+17,
                    8.987552E+20, 8.987552E+23, 8.987552E+26, 8.987552E+29,
                    8.987552E+11, 8.987552E+20, 8.987552E+20, 1, 1
            }
    };

    /**
     * Android string resource ids for the display names, with exactly 22 entries in FORMULAS row
     * order. A length mismatch with the matrix would give an index that works in one array and
     * throws ArrayIndexOutOfBoundsException in another.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.inductance_unit_1, R.string.inductance_unit_2, R.string.inductance_unit_3, R.string.inductance_unit_4,
            R.string.inductance_unit_5, R.string.inductance_unit_6, R.string.inductance_unit_7, R.string.inductance_unit_8,
            R.string.inductance_unit_9, R.string.inductance_unit_10, R.string.inductance_unit_11, R.string.inductance_unit_12,
            R.string.inductance_unit_13, R.string.inductance_unit_14, R.string.inductance_unit_15, R.string.inductance_unit_16,
            R.string.inductance_unit_17, R.string.inductance_unit_18, R.string.inductance_unit_19, R.string.inductance_unit_20,
            R.string.inductance_unit_21, R.string.inductance_unit_22
    };

    /**
     * These are the plain names in the same order, so index 17 is weber/ampere and index 20 is
     * stathenry.
     */
    String[] UNIT_NAME_ARRAY = {
            "henry", "exahenry", "petahenry", "terahenry", "gigahenry", "megahenry", "kilohenry",
            "hectohenry", "dekahenry", "decihenry", "centihenry", "millihenry", "microhenry",
            "nanohenry", "picohenry", "femtohenry", "attohenry", "weber/ampere", "abhenry",
            "EMU of inductance", "stathenry", "ESU of inductance"
    };

    /**
     * All 22 symbols differ, so in this table a symbol maps to exactly one index. Several of those
     * units still convert to each other at a factor of 1.
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "H", "EH", "PH", "TH", "GH", "MH", "kH", "hH", "daH", "dH", "cH", "mH", "\u00B5H", "nH", "pH", "fH", "aH", "Wb/A", "abH", "e.m.u", "stH", "e.s.u"
    };
}
