/*
 * Four resolution units, with names, symbols, resource ids and a 4×4 factor matrix kept in one
 * index order.
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

public interface Resolution {

    String[] UNIT_NAME_ARRAY = {"dot/meter", "dot/millimeter", "dot/inch", "pixel/inch"};

    String[] UNIT_SYMBOL_ARRAY = {"dot/m", "dot/mm", "dot/in", "pixel/in"};

    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.resolution_unit_1,
            R.string.resolution_unit_2,
            R.string.resolution_unit_3,
            R.string.resolution_unit_4
    };

    /**
     * 300 dot/in becomes 300 × .039370079 ≈ 11.81 dot/mm (row 2, column 1); dot/inch and
     * pixel/inch convert with a factor of 1.
     */
    double[][] FORMULAS = {
            {1, .001, .0254, .0254},
            {1000, 1, 25.4, 25.4},
            {39.37007874, .039370079, 1, 1},
            {39.37007874, .039370079, 1, 1},
    };
}
