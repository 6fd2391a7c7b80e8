/*
 * Supplies fixed lookup data for 17 units of electric charge as parallel constants: names,
 * symbols, R.string ids and the conversionFactors table, each read with one shared unit index. A
 * value is converted by multiplying it by conversionFactors[source][target]. For example, 2
 * ampere-hours to coulombs is 2 × conversionFactors[12][0] = 2 × 3600.0 = 7200. The last column
 * counts elementary charges, so 1 coulomb reads conversionFactors[0][16] = 6.241506363E18. The
 * interface declares no methods.
 */
package app.units;

import com.belrevia.tools.R;

// Electrical charge conversion factors

// 17 units supported
public interface ElectricCharge {
    /**
     * A unit's index here is also its row and column in conversionFactors and its slot in
     * unitSymbols and nameResIds. Aliases share identical rows and columns: 0 (Coulomb) with 14
     * (Ampere-second), 7 with 8, and 9, 10 and 11 together, so conversionFactors[9][11] is 1.0 and
     * conversionFactors[0][14] is 1.0. Inserting a unit needs the same position in all four
     * arrays, plus a new row and a new column in the table.
     */
    String[] unitNames = new String[]{"Coulomb",       // 2131951896
            "Megacoulomb",
            "Kilocoulomb",
            "Millicoulomb",
            "Microcoulomb",
            "Nanocoulomb",
            "Picocoulomb",
            "Abcoulomb",
            "EMU of charge",
            "Statcoulomb",
            "ESU of charge",    // 10
            "Franklin",
            "Ampere-hour",
            "Ampere-minute",
            "Ampere-second",
            "Faraday (based on carbon 12)",
            "Elementary charge"
    };


    public String[] unitSymbols = new String[]{"C",
            "MC",
            "kC",
            "mC",
            "\u00B5C",
            "nC",
            "pC",
            "abC",
            "e.m.u",
            "stC",
            "e.s.u",    // 10
            "Fr",
            "A*h",
            "A*min",
            "A*s",
            "F",        // 15 Faraday (based on carbon 12)
            "e",        // Elementary charge
    };

    /**
     * Holds one R.string id per unit in unitNames order, numbered one above the index, so the
     * Faraday at index 15 reads NameElectricCharge16. It must keep 17 entries in step with
     * unitNames, since a single index reads all the arrays and a missing entry would fail for the
     * last units.
     */
    public static final int[] nameResIds = new int[]{R.string.NameElectricCharge1,
            R.string.NameElectricCharge2, R.string.NameElectricCharge3,
            R.string.NameElectricCharge4, R.string.NameElectricCharge5,
            R.string.NameElectricCharge6, R.string.NameElectricCharge7,
            R.string.NameElectricCharge8, R.string.NameElectricCharge9,
            R.string.NameElectricCharge10, R.string.NameElectricCharge11,
            R.string.NameElectricCharge12, R.string.NameElectricCharge13,
            R.string.NameElectricCharge14, R.string.NameElectricCharge15,
            R.string.NameElectricCharge16, R.string.NameElectricCharge17
    };


    // Row: unit to convert from, column: unit to convert to (same order as unitNames)
    public final static double[][] conversionFactors = {
            {1.0, 1.0e-6, 1.0e-3, 1.0e3, 1.0e6, 1.0e9, 1.0e12, 1.0e-1, 1.0e-1,
                    2.99792458e9, 2.99792458e9, 2.99792458e9, 0.000277778, 0.016666667, 1.0, 1.0364e-05, 6.241506363E18},

            {1.0e6, 1.0, 1000.0, 1.0e9, 1.0e12, 1.0e15, 1.0e18, 1.0e5, 1.0e5,
                    2.99792458e15, 2.99792458e15, 2.99792458e15, 277.77777778, 16666.666667, 1.0e6, 10.36427214, 6.241506363E24},

            {1.0e3, 1.0e-3, 1.0, 1.0e6, 1.0e9, 1.0e12, 1.0e15, 1.0e2, 1.0e2,
                    2.99792458e12, 2.99792458e12, 2.99792458e12, 0.277777778, 16.666666667, 1.0e3, 0.010364272, 6.241506363E21},


            {1.0e-3, 1.0e-9, 1.0e-6, 1.0, 1000.0, 1.0e6, 1.0e9, 1.0e-4, 1.0e-4,
                    2.99792458E06, 2.99792458E06, 2.99792458E06, 2.777777778e-07, 1.6667e-05, 1.0e-3, 1.036427214e-08, 6.241506363E15},

            {1.0e-6, 1.0e-12, 1.0e-9, 1.0e-3, 1.0, 1000.0, 1.0e6, 1.0e-7, 1.0e-7,
                    2997.92458, 2997.92458, 2997.92458, 2.777777778e-10, 1.666666667e-08, 1.0e-6, 1.036427214e-11, 6.241506363E12},

            {1.0e-9, 1.0e-15, 1.0e-12, 1.0e-6, 1.0e-3, 1.0, 1000.0, 1.0e-10, 1.0e-10,
                    2.99792458, 2.99792458, 2.99792458, 2.777777778e-13, 1.666666667e-11, 1.0e-9, 1.036427214e-14, 6.2415063631E09},

            {1.0e-12, 1.0e-18, 1.0e-15, 1.0e-9, 1.0e-6, 1.0e-3, 1.0, 1.0e-13, 1.0e-13,
                    0.002997925, 0.002997925, 0.002997925, 2.777777778e-16, 1.666666667e-14, 1.0e-12, 1.036427214e-17, 6.2415063631E06},

            {1.0e1, 1.0e-5, 1.0e-2, 1.0e4, 1.0e7, 1.0e10, 1.0e13, 1.0, 1.0,
                    2.99792458e10, 2.99792458e10, 2.99792458e10, 0.002777778, 0.166666667, 10.0, 0.000103643, 6.241506363E19},

            {10.0, 1.0e-5, 1.0e-2, 1.0e4, 1.0e7, 1.0e10, 1.0e13, 1.0, 1.0,
                    2.99792458e10, 2.99792458e10, 2.99792458e10, 0.002777778, 0.166666667, 10.0, 0.000103643, 6.241506363E19},

            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.335640952e-07, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11,
                    1.0, 1.0, 1.0, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227E09},

            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.335640952e-07, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11,
                    1.0, 1.0, 1.0, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227E09},

            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.335640952e-07, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11,
                    1.0, 1.0, 1.0, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227E09},

            {3600.0, 0.0036, 3.6, 3.6E06, 3.6E09, 3.6E12, 3.6E15, 360.0, 360.0,
                    1.079252849E13, 1.079252849E13, 1.079252849E13, 1.0, 60.0, 3600.0, 0.03731138, 2.246942291E22},

            {60.0, 6e-05, 0.06, 60000.0, 6E07, 6E10, 6E13, 6.0, 6.0,
                    1.798754748E11, 1.798754748E11, 1.798754748E11, 0.016666667, 1.0, 60.0, 0.000621856, 3.744903818E20},

            {1.0, 1.0e-6, 1.0e-3, 1000.0, 1.0e6, 1.0e9, 1.0e12, 0.1, 0.1,
                    2.99792458e9, 2.99792458e9, 2.99792458e9, 0.000277778, 0.016666667, 1.0, 1.0364e-05, 6.241506363E18},

            {96485.309, 0.096485309, 96.485309, 9.6485309E07, 9.6485309E10, 9.6485309E13, 9.6485309E16, 9648.5309, 9648.5309,
                    2.892556795E14, 2.892556795E14, 2.892556795E14, 26.801474722, 1608.0884833, 96485.309, 1.0, 6.022136701E23},

            {1.60217733e-19, 1.60217733e-25, 1.60217733e-22, 1.60217733e-16, 1.60217733e-13, 1.60217733e-10, 1.60217733e-07, 1.60217733e-20, 1.60217733e-20,
                    4.803206799e-10, 4.803206799e-10, 4.803206799e-10, 4.450492583e-23, 2.67029555e-21, 1.60217733e-19, 1.660540186e-24, 1.0}

    };

}
