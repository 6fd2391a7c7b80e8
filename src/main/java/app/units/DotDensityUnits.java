/*
 * Holds four dot density units as a 4 by 4 matrix of multipliers, indexed the same as its id, name
 * and symbol arrays.
 */
package app.units;

import com.belrevia.tools.R;

public interface DotDensityUnits {
    /**
     * Row 0 column 2 gives 1 dot/m = 0.0254 dot/in; the last two rows match because dot/in and
     * pixel/in are counted as equal.
     */
    double[][] conversionFactors = {
            {
                1,
                0.001,
                0.0254,
                0.0254
            },
            {
                1000,
                1,
                25.4,
                25.4
            },
            {
                39.37007874,
                0.039370079,
                1,
                1
            },
            {
                39.37007874,
                0.039370079,
                1,
                1
            }
    };

    int[] nameResourceIds = {
            R.string.resolution_unit_1, R.string.resolution_unit_2, R.string.resolution_unit_3, R.string.resolution_unit_4
    };

    String[] names = {
            "dot/meter", "dot/millimeter", "dot/inch", "pixel/inch"
    };

    String[] symbols = {
            "dot/m", "dot/mm", "dot/in", "pixel/in"
    };
}
