/*
 * Lists the magnetic field strength units (per-length current units, oersted and gilbert per
 * centimetre) as an eight-by-eight factor table with parallel resource ids, names and symbols. A
 * unit's index is the same in all four arrays, and a factor is read as FORMULAS[from][to].
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface CurrentDensity {
        /**
         * Row 2 (A/in) column 0 is 39.37007874 because an inch is 0.0254 m, so 1 A/in spreads over
         * 1/0.0254 of the metre figure. Row 0 column 6 gives 1 A/m = 0.012566371 Oe, and row 6
         * returns 79.57747151, its reciprocal. The Oe and Gi/cm rows are identical.
         */
        double[][] FORMULAS = new double[][] {
                // A/m, A/cm, A/in, abA/m, abA/cm, abA/in, Oe, Gi/cm//
                {1.0, 0.01, 0.0254, 0.1, 0.001, 0.00254, 0.012566371, 0.012566371},
                {100.0, 1.0, 2.54, 10.0, 0.1, 0.254, 1.256637062, 1.256637062},
                {39.37007874, 0.393700787, 1.0, 3.937007874, 0.039370079, 0.1, 0.494739001, 0.494739001},
                {10.0, 0.1, 0.254, 1.0, 0.01, 0.0254, 0.125663706, 0.125663706},
                {1000.0, 10.0, 25.4, 100.0, 1.0, 2.54, 12.56637062, 12.56637062},
                {393.7007874, 3.937007874, 10.0, 39.37007874, 0.393700787, 1.0, 4.947390008, 4.947390008},
                {79.57747151, 0.795774715, 2.021267776, 7.957747151, 0.079577472, 0.202126778, 1.0, 1.0},
                {79.57747151, 0.795774715, 2.021267776, 7.957747151, 0.079577472, 0.202126778, 1.0, 1.0},
        };

        /** Array containing unit references */
        int[] UNIT_NAME_TRANSLATED_ARRAY = {
                R.string.current_density_unit_1,
                R.string.current_density_unit_2,
                R.string.current_density_unit_3,
                R.string.current_density_unit_4,
                R.string.current_density_unit_5,
                R.string.current_density_unit_6,
                R.string.current_density_unit_7,
                R.string.current_density_unit_8,
        };

        /** Array containing unit names */
        String[] UNIT_NAME_ARRAY = {
                "ampere/meter",
                "ampere/centimeter",
                "ampere/inch",
                "abampere/meter",
                "abampere/centimeter",
                "abampere/inch",
                "oersted",
                "gilbert/centimeter",
        };

        /** Array containing unit symbols */
        String[] UNIT_SYMBOL_ARRAY = {
                "A/m",
                "A/cm",
                "A/in",
                "abA/m",
                "abA/cm",
                "abA/in",
                "Oe",
                "Gi/cm",
        };
}
