/*
 * Holds a 12 by 12 table of molar concentration conversion factors and three lists naming its
 * units, all indexed alike. The rows carry no labels; row i is the unit at UNIT_NAME_ARRAY[i]. The
 * order runs mol, then kilomol, then millimol, each per cubic meter, liter, cubic centimeter and
 * cubic millimeter.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Constant holder only; its fields are implicitly public, static and final.
 */
public interface Concentration {
    /**
     * FORMULAS[i][j] is the count of unit j in one unit i, and every factor is a power of ten. For
     * example, 2 mol/L times FORMULAS[1][0] = 1000 gives 2000 mol/m³. Units of equal size share
     * identical rows: mol/L (1), kmol/m³ (4) and mmol/cm³ (10) do, as do mol/m³ (0) and mmol/L
     * (9). Any edit must therefore be kept consistent across such duplicates.
     */
    double[][] FORMULAS = {{1, 0.001, 0.000001, 0.000000001, 0.001, 0.000001, 0.000000001, 0.000000000001, 1000, 1, 0.001, 0.000001},
            {1000, 1, 0.001, 0.000001, 1, 0.001, 0.000001, 0.000000001, 1000000, 1000, 1, 0.001},
            {1000000, 1000, 1, 0.001, 1000, 1, 0.001, 0.000001, 1000000000, 1000000, 1000, 1},
            {1000000000, 1000000, 1000, 1, 1000000, 1000, 1, 0.001, 1000000000000.0, 1000000000, 1000000, 1000},
            {1000, 1, 0.001, 0.000001, 1, 0.001, 0.000001, 0.000000001, 1000000, 1000, 1, 0.001},
            {1000000, 1000, 1, 0.001, 1000, 1, 0.001, 0.000001, 1000000000, 1000000, 1000, 1},
            {1000000000, 1000000, 1000, 1, 1000000, 1000, 1, 0.001, 1000000000000.0, 1000000000, 1000000, 1000},
            {1000000000000.0, 1000000000, 1000000, 1000, 1000000000, 1000000, 1000, 1, 1000000000000000.0, 1000000000000.0, 1000000000, 1000000},
            {0.001, 0.000001, 0.000000001, 0.000000000001, 0.000001, 0.000000001, 0.000000000001, 0.000000000000001, 1, 0.001, 0.000001, 0.000000001},
            {1, 0.001, 0.000001, 0.000000001, 0.001, 0.000001, 0.000000001, 0.000000000001, 1000, 1, 0.001, 0.000001},
            {1000, 1, 0.001, 0.000001, 1, 0.001, 0.000001, 0.000000001, 1000000, 1000, 1, 0.001},
            {1000000, 1000, 1, 0.001, 1000, 1, 0.001, 0.000001, 1000000000, 1000000, 1000, 1},
    };

    /**
     * Android string IDs for the displayed names, with concentration_unit_1 at index 0.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {R.string.concentration_unit_1,
            R.string.concentration_unit_2,
            R.string.concentration_unit_3,
            R.string.concentration_unit_4,
            R.string.concentration_unit_5,
            R.string.concentration_unit_6,
            R.string.concentration_unit_7,
            R.string.concentration_unit_8,
            R.string.concentration_unit_9,
            R.string.concentration_unit_10,
            R.string.concentration_unit_11,
            R.string.concentration_unit_12
    };

    String[] UNIT_NAME_ARRAY = {
            "Mol/cubic meter",
            "Mol/liter",
            "Mol/cubic centimeter",
            "Mol/cubic millimeter",
            "Kilomol/cubic meter",
            "Kilomol/liter",
            "Kilomol/cubic centimeter",
            "Kilomol/cubic millimeter",
            "Millimol/cubic meter",
            "Millimol/liter",
            "Millimol/cubic centimeter",
            "Millimol/cubic millimeter"
    };

    String[] UNIT_SYMBOL_ARRAY = {
            "mol/m³",
            "mol/L",
            "mol/cm³",
            "mol/mm³",
            "kmol/m³",
            "kmol/L",
            "kmol/cm³",
            "kmol/mm³",
            "mmol/m³",
            "mmol/L",
            "mmol/cm³",
            "mmol/mm³"
    };
}
