/*
 * Holds five units of heat per area in four parallel arrays indexed alike, with FORMULAS a 5 by 5
 * table read with the row as the source and the column as the target: 2 Btu/ft2 is 2 ×
 * 11356.526682 = 22713.053364 J/m2.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface HeatDensity {

    /**
     * Indices 1 and 2 have identical rows and convert to each other by 1, both at 41840 J/m2, and
     * row 0 holds the reciprocal 0.000023901.
     */
    String[] UNIT_NAME_ARRAY = {
            "joule/square meter",
            "calorie (th)/square centimeter",
            "langley",
            "Btu (IT)/square foot",
            "Btu (th)/square foot",
    };
    String[] UNIT_SYMBOL_ARRAY = {
            "J/m2",
            "kcal/sq",
            "La",
            "Btu/ft2",
            "Btu (th)/ft2",
    };

    /**
     * CONVERSION FACTORS
     * the factors for converting TO: 0 => J/m2   1 => kcal/sq   2 => La   3 => Btu/ft2   4 => Btu (th)/ft2
     */
    double[][] FORMULAS = {
            // J/m2 rows
            {1.0, 0.000023901, 0.000023901, 0.000088055, 0.000088114},
            // kcal/sq rows
            {41840., 1, 1, 3.684225043, 3.686690585},
            // La rows
            {41840., 1, 1, 3.684225043, 3.686690585},
            // Btu/ft2 rows
            {11356.526682, 0.271427502, 0.271427502, 1, 1.000669216},
            // Btu (th)/ft2 rows
            {11348.931795, 0.27124598, 0.27124598, 0.999331231, 1},

    };

    /**
     * String resource ids in the same five-entry order as the names.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.heat_density_unit_1,
            R.string.heat_density_unit_2,
            R.string.heat_density_unit_3,
            R.string.heat_density_unit_4,
            R.string.heat_density_unit_5
    };
}
