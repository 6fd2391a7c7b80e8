/*
 * Holds a ten-unit luminous intensity table as parallel constant arrays that share one index: the
 * factors row and column, the string id, the name and the symbol. Any change to the unit list has
 * to be made at the same position in all four arrays.
 */
package app.units;

import com.belrevia.tools.R;

public interface LuminousIntensityUnits {

    /**
     * Entry [i][j] is how many of unit j make one unit i. factors[0][1] is 0.95, so 2
     * international candles become 1.9 German candles, and factors[1][0] is its reciprocal
     * 1.052631579. Rows 0, 3, 4, 8 and 9 are identical, and row 5 is ten times row 0.
     */
    double[][] factors = new double[][]{
            {1, 0.95, 0.96, 1, 1, 0.1, 1.111111111, 0.104058273, 1, 1},
            {1.052631579, 1, 1.010526316, 1.052631579, 1.052631579, 0.105263158, 1.169590643, 0.109535024, 1.052631579, 1.052631579},
            {1.041666667, 0.989583333, 1, 1.041666667, 1.041666667, 0.104166667, 1.157407407, 0.108394034, 1.041666667, 1.041666667},
            {1, 0.95, 0.96, 1, 1, 0.1, 1.111111111, 0.104058273, 1, 1},
            {1, 0.95, 0.96, 1, 1, 0.1, 1.111111111, 0.104058273, 1, 1},
            {10, 9.5, 9.6, 10, 10, 1, 11.11111111, 1.040582726, 10, 10},
            {0.9, 0.855, 0.864, 0.9, 0.9, 0.09, 1, 0.093652445, 0.9, 0.9},
            {9.610000003, 9.129500003, 9.225600003, 9.610000003, 9.610000003, 0.961, 10.67777778, 1, 9.610000003, 9.610000003},
            {1, 0.95, 0.96, 1, 1, 0.1, 1.111111111, 0.104058273, 1, 1},
            {1, 0.95, 0.96, 1, 1, 0.1, 1.111111111, 0.104058273, 1, 1}
    };

    int[] resourceIds = new int[]{
            R.string.luminousintensityunit_candle_international,
            R.string.luminousintensityunit_candle_german,
            R.string.luminousintensityunit_candle_uk,
            R.string.luminousintensityunit_decimal_candle,
            R.string.luminousintensityunit_candle_pentane,
            R.string.luminousintensityunit_pentane_candle_10_candle_power,
            R.string.luminousintensityunit_hefner_candle,
            R.string.luminousintensityunit_carcel_unit,
            R.string.luminousintensityunit_bougie_decimal,
            R.string.luminousintensityunit_lumen_per_steradian,
    };

    String[] names = new String[]{
            "candle (international)",
            "candle (German)",
            "candle (UK)",
            "decimal candle",
            "candle (pentane)",
            "pentane candle (10 candle power)",
            "hefner candle",
            "carcel unit",
            "bougie decimal",
            "lumen/steradian"
    };

    /**
     * Symbols repeat, since indices 0 and 4 both use c, so a unit is found by its index rather
     * than by its symbol.
     */
    String[] symbols = new String[]{
            "c",
            "c (German)",
            "c (UK)",
            "dc",
            "c",
            "pc",
            "hc",
            "cu",
            "bd",
            "lm/sr",
    };

}
