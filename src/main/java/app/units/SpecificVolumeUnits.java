/*
 * Holds eight specific volume units, volume per mass, as an 8 by 8 multiplier matrix with id, name
 * and symbol arrays sharing its index. Metric and imperial units are mixed, so each entry already
 * folds in both the volume ratio and the mass ratio.
 */
package app.units;

import com.belrevia.tools.R;

public interface SpecificVolumeUnits {
    /**
     * Rows 0 and 3 are identical because m3/kg equals L/g, and rows 1 and 2 likewise because cm3/g
     * equals L/kg. Row 5 column 0 gives 1 ft3/lb = 0.06242796 m3/kg, the reverse of 16.01846353 in
     * row 0 column 5. Row 7 column 6 reads 1.20095, the US gallons in one UK gallon, each per
     * pound.
     */
    double[][] conversionFactors = {
            {
                1,
                1000,
                1000,
                1,
                35.31466672,
                16.01846353,
                119.826435935,
                99.77637365
            },
            {
                0.001,
                1,
                1,
                0.001,
                0.035314667,
                0.016018464,
                0.119826436,
                0.099776374
            },
            {
                0.001,
                1,
                1,
                0.001,
                0.035314667,
                0.016018464,
                0.119826436,
                0.099776374
            },
            {
                1,
                1000,
                1000,
                1,
                35.31466672,
                16.01846353,
                119.826435935,
                99.77637365
            },
            {
                0.028316847,
                28.316846593,
                28.316846593,
                0.028316847,
                1,
                0.453592374,
                3.393106804,
                2.825352266
            },
            {
                0.06242796,
                62.427959968,
                62.427959968,
                0.06242796,
                2.2046226,
                1,
                7.480519946,
                6.22883546
            },
            {
                0.008345404,
                8.345403852,
                8.345403852,
                0.008345404,
                0.294715156,
                0.133680547,
                1,
                0.832674133
            },
            {
                0.010022413,
                10.022412756,
                10.022412756,
                0.010022413,
                0.353938166,
                0.160543653,
                1.20095,
                1
            }
    };

    /**
     * Ids from R.string, one per matrix row, in the same order.
     */
    int[] nameResourceIds = {
            R.string.specific_volume_unit_1, R.string.specific_volume_unit_2, R.string.specific_volume_unit_3, R.string.specific_volume_unit_4, R.string.specific_volume_unit_5, R.string.specific_volume_unit_6, R.string.specific_volume_unit_7, R.string.specific_volume_unit_8
    };

    /**
     * Names by the same index; the two gallon entries differ in US and UK measure.
     */
    String[] names = {
            "cubic meter/kilogram", "cubic centimeter/gram", "liter/kilogram", "liter/gram", "cubic foot/kilogram", "cubic foot/pound", "gallon (US)/pound", "gallon (UK)/pound"
    };

    String[] symbols = {
            "m3/kg", "cm3/g", "L/kg", "L/g", "ft3/kg", "ft3/lb", "gal (US)/lb", "gal (UK)/lb"
    };
}
