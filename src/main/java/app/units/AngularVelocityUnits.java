/*
 * Defines twelve angular velocity units as parallel data: a 12 by 12 multiplier matrix and arrays
 * of ids, names and symbols. Index i means the same unit in every array and in both the row and
 * the column of the matrix, so converting needs only a source index and a target index to read one
 * factor. Units come in groups of radian, degree and revolution, each per day, hour, minute or
 * second, so values within a group differ by plain time ratios.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Interface fields are implicitly public, static and final, so these arrays are shared constants
 * reached through the interface name without an instance.
 */
public interface AngularVelocityUnits {
    /**
     * Row is the source unit and column the target: one rad/s is 86400 rad/d (row 0 column 1), and
     * one r/s is 6.283185307 rad/s (row 11 column 0). Entries mirrored across the diagonal are
     * near-reciprocals, such as 86400 and 0.000011574, but each was rounded on its own, so
     * converting there and back may not return the exact input. Adding a unit means a new row, a
     * new column and one entry in each array below, all at the same index.
     */
    double[][] conversionFactors = {
            {
                1,
                86400,
                3600,
                60,
                4950355.3499303,
                206264.8062471,
                3437.746770785,
                57.295779513,
                13750.98708314,
                572.957795131,
                9.549296586,
                0.159154943
            },
            {
                0.000011574,
                1,
                0.041666667,
                0.000694444,
                57.295779513,
                2.387324146,
                0.039788736,
                0.000663146,
                0.159154943,
                0.006631456,
                0.000110524,
                0.000001842
            },
            {
                0.000277778,
                24,
                1,
                0.016666667,
                1375.098708314,
                57.295779513,
                0.954929659,
                0.015915494,
                3.819718634,
                0.159154943,
                0.002652582,
                0.00004421
            },
            {
                0.016666667,
                1440,
                60,
                1,
                82505.922498839,
                3437.746770785,
                57.295779513,
                0.954929659,
                229.183118052,
                9.549296586,
                0.159154943,
                0.002652582
            },
            {
                0.000000202,
                0.017453293,
                0.000727221,
                0.00001212,
                1,
                0.041666667,
                0.000694444,
                0.000011574,
                0.002777778,
                0.000115741,
                0.000001929,
                3.215020576e-08
            },
            {
                0.000004848,
                0.41887902,
                0.017453293,
                0.000290888,
                24,
                1,
                0.016666667,
                0.000277778,
                0.066666667,
                0.002777778,
                0.000046296,
                7.716049383e-07
            },
            {
                0.000290888,
                25.132741229,
                1.047197551,
                0.017453293,
                1440,
                60,
                1,
                0.016666667,
                4,
                0.166666667,
                0.002777778,
                0.000046296
            },
            {
                0.017453293,
                1507.964473723,
                62.831853072,
                1.047197551,
                86400,
                3600,
                60,
                1,
                240,
                10,
                0.166666667,
                0.002777778
            },
            {
                0.000072722,
                6.283185307,
                0.261799388,
                0.004363323,
                360,
                15,
                0.25,
                0.004166667,
                1,
                0.041666667,
                0.000694444,
                0.000011574
            },
            {
                0.001745329,
                150.796447372,
                6.283185307,
                0.104719755,
                8640,
                360,
                6,
                0.1,
                24,
                1,
                0.016666667,
                0.000277778
            },
            {
                0.104719755,
                9047.786842339,
                376.991118431,
                6.283185307,
                518400,
                21600,
                360,
                6,
                1440,
                60,
                1,
                0.016666667
            },
            {
                6.283185307,
                542867.21054032,
                22619.467105846,
                376.991118431,
                31104000,
                1296000,
                21600,
                360,
                86400,
                3600,
                60,
                1
            }
    };

    /**
     * Ids drawn from R.string in the same order as the matrix rows; the id at index 0 goes with
     * radian/second.
     */
    int[] nameResourceIds = {
            R.string.angular_velocity_unit_1, R.string.angular_velocity_unit_2, R.string.angular_velocity_unit_3, R.string.angular_velocity_unit_4, R.string.angular_velocity_unit_5, R.string.angular_velocity_unit_6, R.string.angular_velocity_unit_7, R.string.angular_velocity_unit_8, R.string.angular_velocity_unit_9, R.string.angular_velocity_unit_10, R.string.angular_velocity_unit_11, R.string.angular_velocity_unit_12
    };

    /**
     * English names that match the ids above by index, so each array's length must stay equal to
     * the matrix size of twelve.
     */
    String[] names = {
            "radian/second", "radian/day", "radian/hour", "radian/minute", "degree/day", "degree/hour", "degree/minute", "degree/second", "revolution/day", "revolution/hour", "revolution/minute", "revolution/second"
    };

    /**
     * Short symbols by the same index; degree entries use the ° sign and revolution entries use r.
     */
    String[] symbols = {
            "rad/s", "rad/d", "rad/h", "rad/min", "°/d", "°/h", "°/min", "°/s", "r/d", "r/h", "r/min", "r/s"
    };
}
