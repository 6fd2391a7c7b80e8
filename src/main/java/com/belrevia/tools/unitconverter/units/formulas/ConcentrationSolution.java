/*
 * Holds conversion factors between eleven units of solution concentration, along with matching
 * resource IDs, names and symbols. The units run from metric mass per volume, through grains and
 * pounds per US or UK gallon, to pounds per cubic foot. Every list uses the order of the comments
 * above the FORMULAS rows, so index 6 means Pound/gallon (US) everywhere.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Interface with constant fields only, each implicitly public, static and final.
 */
public interface ConcentrationSolution {
    /**
     * Entry [i][j] is how many of unit j make one of unit i. For example, 3 g/L times
     * FORMULAS[1][2] = 1000 gives 3000 mg/L, and 1 lb/gal (US) gives 119.826428440 g/L. Entries
     * are rounded to about nine digits, so [i][j] times [j][i] is close to, but not exactly, 1.
     * Milligram/liter against Part/million shows this: 1.001142303 versus 0.998859. Units that
     * differ only in US or UK gallon relate by 1.200949925.
     */
    double[][] FORMULAS = {
            //Kilogram/liter
            {1, 1000, 1000000, 1001142.303, 58417.8306, 70156.88929, 8.345404374, 10.02241276, 8345404.374, 10022412.76, 62.42796},
            //Gram/liter
            {0.001, 1, 1000, 1001.142303, 58.4178306, 70.15688929, 0.008345404, 0.010022413, 8345.404374, 10022.41276, 0.06242796},
            //Milligram/liter
            {0.000001, 0.001, 1, 1.001142303, 0.058417831, 0.070156889, 0.000008345, 0.000010022, 8.345404374, 10.02241276, 0.000062428},
            //Part/million (ppm)
            {0.000000999, 0.000998859, 0.998859, 1, 0.058351176, 0.07007684, 0.000008336, 0.000010011, 8.335882271, 10.010977191, 0.000062357},
            //Grain/gallon (US)
            {0.000017118, 0.017118061, 17.118061211, 17.137615223, 1, 1.200949925, 0.000142857, 0.000171564, 142.8571429, 171.5642751, 0.001068646},
            //Grain/gallon (UK)
            {0.000014254, 0.014253768, 14.253767664, 14.270049786, 0.832674185, 1, 0.000118953, 0.000142857, 118.95345501, 142.85714292, 0.000889834},
            //Pound/gallon (US)
            {0.119826428, 119.826428440, 119826.428440, 119963.306530, 6999.9999978, 8406.6494739, 1, 1.200949925, 1000000, 1200949.9254, 7.480519481},
            //Pound/gallon (UK)
            {0.099776374, 99.776373608, 99776.373608, 99890.348459, 5828.7192913, 6999.999997, 0.832674185, 1, 832674.18473, 1000000, 6.228835461},
            //Pound/million gallon (US)
            {0.00000012, 0.000119826, 0.119826428, 0.119963307, 0.007, 0.008406649, 0.000001, 0.000001201, 1, 1.200949925, 0.000007481},
            //Pound/million gallon (UK)
            {0.0000001, 0.000099776, 0.099776374, 0.099890348, 0.005828719, 0.007, 0.000000833, 0.000001, 0.832674185, 1, 0.000006229},
            //Pound/cubic foot
            {0.016018464, 16.018463522, 16018.463522, 16036.761461, 935.76388849, 1123.8055719, 0.133680556, 0.160543653, 133680.55554, 160543.6532, 1},
    };

    int[] UNIT_NAME_TRANSLATED_ARRAY = {R.string.concentration_solution_unit_1,
            R.string.concentration_solution_unit_2,
            R.string.concentration_solution_unit_3,
            R.string.concentration_solution_unit_4,
            R.string.concentration_solution_unit_5,
            R.string.concentration_solution_unit_6,
            R.string.concentration_solution_unit_7,
            R.string.concentration_solution_unit_8,
            R.string.concentration_solution_unit_9,
            R.string.concentration_solution_unit_10,
            R.string.concentration_solution_unit_11
    };

    /**
     * Plain names at the FORMULAS indices. Part/million is the only unit not written as a mass
     * over a volume.
     */
    String[] UNIT_NAME_ARRAY = {
            "Kilogram/liter",
            "Gram/liter",
            "Milligram/liter",
            "Part/million (ppm)",
            "Grain/gallon (US)",
            "Grain/gallon (UK)",
            "Pound/gallon (US)",
            "Pound/gallon (UK)",
            "Pound/million gallon (US)",
            "Pound/million gallon (UK)",
            "Pound/cubic foot"
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "kg/L",
            "g/L",
            "mg/L",
            "ppm",
            "gr/gal (US)",
            "gr/gal (UK)",
            "lb/gal (US)",
            "lb/gal (UK)",
            "lb/million gal (US)",
            "lb/million gal (UK)",
            "lb/ft³"
    };
}
