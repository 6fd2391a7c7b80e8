/*
 * Supplies fixed lookup data for 22 capacitance units as four parallel constants: display names,
 * symbols, R.string ids and the conversionFactors table, all read with the same unit index. To
 * convert, a caller takes a source index and a target index and multiplies the input by
 * conversionFactors[source][target]. For example, 2 farads to microfarads is 2 ×
 * conversionFactors[0][12] = 2 × 1.0e6 = 2.0e6. Every diagonal entry is 1.0, so choosing the same
 * unit twice returns the input unchanged. The reverse direction uses the mirrored cell, as
 * conversionFactors[12][0] = 1.0e-6. The interface declares no methods and only carries constants.
 */
package app.units;

import com.belrevia.tools.R;

// Electrical capacitance conversion factors

// 22 units supported
public interface Capacitance {
    /**
     * A name's position here is the unit's index everywhere else: the same slot in unitSymbols and
     * nameResIds, and the row and column in conversionFactors. Units that the table treats as
     * equal have identical rows and columns, so moving between them multiplies by 1.0. The pairs
     * are index 0 with 17, index 4 with 18 and 19, and 20 with 21; for example
     * conversionFactors[4][18] is 1.0. Adding or reordering a unit therefore means editing all
     * four constants at the same position, including inserting both a new row and a new column in
     * the table.
     */
    String[] unitNames = new String[]{"farad",//0         // 2131951863
            "exafarad",       // 1                         // 2131951874
            "petafarad",
            "terafarad",
            "gigafarad",
            "megafarad",        // 5
            "kilofarad",
            "hectofarad",        // 7
            "dekafarad",        // 8
            "decifarad",        // 9
            "centifarad",
            "millifarad",        // 11
            "microfarad",
            "nanofarad",
            "picofarad",
            "femtofarad",        // 15
            "attofarad",        // 16
            "coulomb/volt",       // 17
            "abfarad",        // 18
            "EMU of capacitance",        // 19
            "statfarad",        // 20
            "ESU of capacitance"        // 21
    };

    public String[] unitSymbols = new String[]{"F",//0
            "EF",//1
            "PF",//2
            "TF",//3
            "GF",//4
            "MF",//5
            "kF",//6
            "hF",//7
            "daF",//8
            "dF",//9
            "cF",//10
            "mF",//11
            "\u00B5F",//12
            "nF",//13
            "pF",//14
            "fF",//15
            "aF",//16
            "C/V",//17
            "abF",//18
            "e.m.u",//19
            "stF",//20
            "e.s.u",//21
    };

    /**
     * Holds one R.string id per unit in unitNames order. The number in each name is one above the
     * index, so unit 0 reads NameCapacitance1 and unit 21 reads NameCapacitance22. The length must
     * stay equal to unitNames, since one index reads every array and a shorter array would throw
     * ArrayIndexOutOfBoundsException for the last units. The explicit static final changes
     * nothing: every interface field is already public static final, so unitNames and unitSymbols
     * are constants too.
     */
    public static final int[] nameResIds = new int[]{R.string.NameCapacitance1,
            R.string.NameCapacitance2, R.string.NameCapacitance3, R.string.NameCapacitance4,
            R.string.NameCapacitance5, R.string.NameCapacitance6, R.string.NameCapacitance7,
            R.string.NameCapacitance8, R.string.NameCapacitance9, R.string.NameCapacitance10,
            R.string.NameCapacitance11, R.string.NameCapacitance12, R.string.NameCapacitance13,
            R.string.NameCapacitance14, R.string.NameCapacitance15, R.string.NameCapacitance16,
            R.string.NameCapacitance17, R.string.NameCapacitance18, R.string.NameCapacitance19,
            R.string.NameCapacitance20, R.string.NameCapacitance21, R.string.NameCapacitance22

    };

    // Row: unit to convert from, column: unit to convert to (same order as unitNames)
    public final static double[][] conversionFactors = {
            {1.0, 1.0e-18, 1.0e-15, 1.0e-12, 1.0e-9, 1.0e-6, 1.0e-3, 1.0e-2, 1.0e-1,
                    1.0e1, 1.0e2, 1.0e3, 1.0e6, 1.0e9, 1.0e12, 1.0e15, 1.0e18,
                    1.0, 1.0e-9, 1.0e-9, 8.987551787E11, 8.987551787E11},

            {1.0e18, 1.0, 1.0e3, 1.0e6, 1.0e9, 1.0e12, 1.0e15, 1.0e16, 1.0e17,
                    1.0e19, 1.0e20, 1.0e21, 1.0e24, 1.0e27, 1.0e30, 1.0e33, 1.0e36,
                    1.0e18, 1.0e9, 1.0e9, 8.987551787E29, 8.987551787E29},

            {1.0e15, 1.0e-3, 1.0, 1.0e3, 1.0e6, 1.0e9, 1.0e12, 1.0e13, 1.0e14,
                    1.0e16, 1.0e17, 1.0e18, 1.0e21, 1.0e24, 1.0e27, 1.0e30, 1.0e33,
                    1.0e15, 1.0e6, 1.0e6, 8.987551787E26, 8.987551787E26},

            {1.0e12, 1.0e-6, 1.0e-3, 1.0, 1.0e3, 1.0e6, 1.0e9, 1.0e10, 1.0e11,
                    1.0e13, 1.0e14, 1.0e15, 1.0e18, 1.0e21, 1.0e24, 1.0e27, 1.0e30,
                    1.0e12, 1.0e3, 1.0e3, 8.987551787E23, 8.987551787E23},

            {1.0e9, 1.0e-9, 1.0e-6, 1.0e-3, 1.0, 1.0e3, 1.0e6, 1.0e7, 1.0e8,
                    1.0e10, 1.0e11, 1.0e12, 1.0e15, 1.0e18, 1.0e21, 1.0e24, 1.0e27,
                    1.0e9, 1.0, 1.0, 8.987551787E20, 8.987551787E20},

            {1.0e6, 1.0e-12, 1.0e-9, 1.0e-6, 1.0e-3, 1.0, 1.0e3, 1.0e4, 1.0e5,
                    1.0e7, 1.0e8, 1.0e9, 1.0e12, 1.0e15, 1.0e18, 1.0e21, 1.0e24,
                    1.0e6, 1.0e-3, 1.0e-3, 8.987551787E17, 8.987551787E17},

            {1.0e3, 1.0e-15, 1.0e-12, 1.0e-9, 1.0e-6, 1.0e-3, 1.0, 10.0, 100.0,
                    1.0e4, 1.0e5, 1.0e6, 1.0e9, 1.0e12, 1.0e15, 1.0e18, 1.0e21,
                    1.0e3, 1.0e-6, 1.0e-6, 8.987551787E14, 8.987551787E14},

            {100.0, 1.0e-16, 1.0e-13, 1.0e-10, 1.0e-7, 1.0e-4, 0.1, 1.0, 10.0,
                    1.0e3, 1.0e4, 1.0e5, 1.0e8, 1.0e11, 1.0e14, 1.0e17, 1.0e20,
                    100.0, 1.0e-7, 1.0e-7, 8.987551787E13, 8.987551787E13},

            {10.0, 1.0e-17, 1.0e-14, 1.0e-11, 1.0e-8, 1.0e-5, 1.0e-2, 1.0e-1, 1.0,
                    100.0, 1.0e3, 1.0e4, 1.0e7, 1.0e10, 1.0e13, 1.0e16, 1.0e19,
                    10.0, 1.0e-8, 1.0e-8, 8.987551787E12, 8.987551787E12},

            {0.1, 1.0e-19, 1.0e-16, 1.0e-13, 1.0e-10, 1.0e-7, 1.0e-4, 1.0e-3, 1.0e-2,
                    1.0, 10.0, 100.0, 1.0e5, 1.0e8, 1.0e11, 1.0e14, 1.0e17,
                    0.1, 1.0e-10, 1.0e-10, 8.987551787E10, 8.987551787E10},

            {0.01, 1.0e-20, 1.0e-17, 1.0e-14, 1.0e-11, 1.0e-8, 1.0e-5, 1.0e-4, 1.0e-3,
                    0.1, 1.0, 10.0, 1.0e4, 1.0e7, 1.0e10, 1.0e13, 1.0e16,
                    0.01, 1.0e-11, 1.0e-11, 8.9875517874E09, 8.9875517874E09},

            {0.001, 1.0e-21, 1.0e-18, 1.0e-15, 1.0e-12, 1.0e-9, 1.0e-6, 1.0e-5, 1.0e-4,
                    0.01, 0.1, 1.0, 1.0e3, 1.0e6, 1.0e9, 1.0e12, 1.0e15,
                    0.001, 1.0e-12, 1.0e-12, 8.9875517874E08, 8.9875517874E08},

            {1.0e-6, 1.0e-24, 1.0e-21, 1.0e-18, 1.0e-15, 1.0e-12, 1.0e-9, 1.0e-8, 1.0e-7,
                    1.0e-5, 1.0e-4, 1.0e-3, 1.0, 1.0e3, 1.0e6, 1.0e9, 1.0e12,
                    1.0e-6, 1.0e-15, 1.0e-15, 898755.17874, 898755.17874},

            {1.0e-9, 1.0e-27, 1.0e-24, 1.0e-21, 1.0e-18, 1.0e-15, 1.0e-12, 1.0e-11, 1.0e-10,
                    1.0e-8, 1.0e-7, 1.0e-6, 0.001, 1.0, 1.0e3, 1.0e6, 1.0e9,
                    1.0e-9, 1.0e-18, 1.0e-18, 898.75517874, 898.75517874},

            {1.0e-12, 1.0e-30, 1.0e-27, 1.0e-24, 1.0e-21, 1.0e-18, 1.0e-15, 1.0e-14, 1.0e-13,
                    1.0e-11, 1.0e-10, 1.0e-9, 1.0e-6, 0.001, 1.0, 1.0e3, 1.0e6,
                    1.0e-12, 1.0e-21, 1.0e-21, 0.898755179, 0.898755179},

            {1.0e-15, 1.0e-33, 1.0e-30, 1.0e-27, 1.0e-24, 1.0e-21, 1.0e-18, 1.0e-17,
                    1.0e-16, 1.0e-14, 1.0e-13, 1.0e-12, 1.0e-9, 1.0e-6, 0.001,
                    1.0, 1.0e3, 1.0e-15, 1.0e-24, 1.0e-24, 0.000898755, 0.000898755},

            {1.0e-18, 1.0e-36, 1.0e-33, 1.0e-30, 1.0e-27, 1.0e-24, 1.0e-21, 1.0e-20, 1.0e-19,
                    1.0e-17, 1.0e-16, 1.0e-15, 1.0e-12, 1.0e-9, 1.0e-6,
                    0.001, 1.0, 1.0e-18, 1.0e-27, 1.0e-27, 8.987551787e-07, 8.987551787e-07},

            {1.0, 1.0e-18, 1.0e-15, 1.0e-12, 1.0e-9, 1.0e-6, 1.0e-3, 1.0e-2, 1.0e-1,
                    1.0e1, 1.0e2, 1.0e3, 1.0e6, 1.0e9, 1.0e12, 1.0e15, 1.0e18,
                    1.0, 1.0e-9, 1.0e-9, 8.987551787E11, 8.987551787E11},

            {1.0e9, 1.0e-9, 1.0e-6, 1.0e-3, 1.0, 1.0e3, 1.0e6, 1.0e7, 1.0e8,
                    1.0e10, 1.0e11, 1.0e12, 1.0e15, 1.0e18, 1.0e21, 1.0e24, 1.0e27,
                    1.0e9, 1.0, 1.0, 8.987551787E20, 8.987551787E20},

            {1.0e9, 1.0e-9, 1.0e-6, 1.0e-3, 1.0, 1.0e3, 1.0e6, 1.0e7, 1.0e8,
                    1.0e10, 1.0e11, 1.0e12, 1.0e15, 1.0e18, 1.0e21, 1.0e24, 1.0e27,
                    1.0e9, 1.0, 1.0, 8.987551787E20, 8.987551787E20},

            {1.112650056e-12, 1.112650056e-30, 1.112650056e-27, 1.112650056e-24, 1.112650056e-21, 1.112650056e-18,
                    1.112650056e-15, 1.112650056e-14, 1.112650056e-13,
                    1.112650056e-11, 1.112650056e-10, 1.112650056e-09, 1.112650056e-06, 0.00111265, 1.112650056, 1112.6500561, 1.1126500561E06,
                    1.112650056e-12, 1.112650056e-21, 1.112650056e-21, 1.0, 1.0},

            {1.112650056e-12, 1.112650056e-30, 1.112650056e-27, 1.112650056e-24, 1.112650056e-21, 1.112650056e-18,
                    1.112650056e-15, 1.112650056e-14, 1.112650056e-13,
                    1.112650056e-11, 1.112650056e-10, 1.112650056e-09, 1.112650056e-06, 0.00111265, 1.112650056, 1112.6500561, 1.1126500561E06,
                    1.112650056e-12, 1.112650056e-21, 1.112650056e-21, 1.0, 1.0}

    };

}
