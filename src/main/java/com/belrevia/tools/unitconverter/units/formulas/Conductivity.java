/*
 * Holds conversion factors between eight units of electrical conductivity, with parallel resource
 * IDs, names and symbols. Row and column i of FORMULAS both mean the unit at index i of each list,
 * in the order of the row comments.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Conductivity {
    /**
     * Entry [i][j] gives the number of unit j in one unit i. For example, 2 ℧/cm times
     * FORMULAS[3][0] = 100 gives 200 S/m, and 1 S/m equals 1e12 pS/m. Siemens/meter and Mho per
     * meter have identical rows, and each per-centimeter unit equals 100 of its per-meter
     * counterpart.
     */
    double[][] FORMULAS = {
            //Siemens/meter (S/m)
            {1.0, 1e12, 1, 1e-2, 1e-9, 1e-11, 8.987524324e11, 8.987524324e9},
            //Picosiemens/meter (pS/m)
            {1e-12, 1, 1e-12, 1e-14, 1e-21, 1e-23, 0.898752432, 8.987524e-3},
            //Mho per meter (℧/m)
            {1, 1e12, 1, 1e-2, 1e-9, 1e-11, 8.987524324e11, 8.987524324e9},
            //Mho per centimeter (℧/cm)
            {100, 1e14, 100, 1, 1e-7, 1e-9, 8.987524324e13, 8.987524324e11},
            //Abmho per meter (a℧/m)
            {1e9, 1e21, 1e9, 1e7, 1, 1e-2, 8.987524324e20, 8.987524324e18},
            //Abmho per centimeter (a℧/cm)
            {1e11, 1e23, 1e11, 1e9, 100, 1, 8.987524324e22, 8.987524324e20},
            //Statmho per meter (s℧/m)
            {1.112653456e-12, 1.112653456, 1.112653456e-12, 1.112653456e-14, 1.112653456e-21, 1.112653456e-23, 1, 0.01},
            //Statmho per centimeter (s℧/cm)
            {1.112653456e-10, 111.2653456, 1.112653456e-10, 1.112653456e-12, 1.112653456e-19, 1.112653456e-21, 100, 1}

    };

    int[] UNIT_NAME_TRANSLATED_ARRAY = {R.string.conductivity_unit_1,
            R.string.conductivity_unit_2,
            R.string.conductivity_unit_3,
            R.string.conductivity_unit_4,
            R.string.conductivity_unit_5,
            R.string.conductivity_unit_6,
            R.string.conductivity_unit_7,
            R.string.conductivity_unit_8
    };

    String[] UNIT_NAME_ARRAY = {
            "Siemens/meter",
            "Picosiemens/meter",
            "Mho/meter",
            "Mho/centimeter",
            "Abmho/meter",
            "Abmho/centimeter",
            "Statmho/meter",
            "Statmho/centimeter"
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "S/m",
            "pS/m",
            "\u2127/m",
            "\u2127/cm",
            "a\u2127/m",
            "a\u2127/cm",
            "s\u2127/m",
            "s\u2127/cm"
    };
}
