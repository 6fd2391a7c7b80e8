/*
 * Holds a fixed table for five angular acceleration units: a square matrix of multipliers plus
 * three arrays that label each unit, all indexed by the same unit position.
 */
package app.units;

import com.belrevia.tools.R;

public interface AngularAccelerationUnits {
    /**
     * Entry [i][j] is how many of unit j equal one of unit i, so a value in unit i times it gives
     * unit j; for example row 0 column 1 reads 1 rad/s2 = 3600 rad/min2, and the diagonal is 1.
     */
    double[][] conversionFactors = {
            {
                1,
                3600,
                0.159154943,
                9.549296586,
                572.9577952
            },
            {
                0.000277778,
                1,
                0.00004421,
                0.002652582,
                0.159154943
            },
            {
                6.283185307,
                22619.467104695,
                1,
                60,
                3600.000000251
            },
            {
                0.104719755,
                376.991118412,
                0.016666667,
                1,
                60.000000004
            },
            {
                0.001745329,
                6.283185306,
                0.000277778,
                0.016666667,
                1
            }
    };

    int[] nameResourceIds = {
            R.string.angular_acceleration_unit_1, R.string.angular_acceleration_unit_2, R.string.angular_acceleration_unit_3, R.string.angular_acceleration_unit_4, R.string.angular_acceleration_unit_5
    };

    String[] names = {
            "radian/square second", "radian/square minute", "revolution/square second", "revolution/minute/second", "revolution/square minute"
    };

    String[] symbols = {
            "rad/s2", "rad/min2", "r/s2", "r/(min*s)", "r/min2"
    };
}
