/*
 * Describes twelve angular-velocity units (radian, degree and revolution per second, minute, hour
 * and day) as four arrays aligned by index, so entry i of the names, symbols and Android string
 * resources matches row i of FORMULAS. FORMULAS[i][j] is the number of unit j equal to one unit i:
 * row 0 (rad/s) gives 86400 in column 1 (rad/d), and row 11 (r/s) gives 360 in column 7 (°/s) and
 * 60 in column 10 (r/min).
 */
package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Each array holds twelve entries and each row twelve columns, so one index selects the same unit
 * everywhere; a length mismatch would go out of range or pair the wrong unit. Factors are written
 * to a fixed number of decimals, so the smallest keep few significant digits: one degree per day
 * is stored as 0.000000202 rad/s, since 0.017453293 / 86400 is about 2.02e-7.
 */
public interface AngularVelocity {
    //: Define AngularVelocity Unit Full Name Array
    String[] UNIT_NAME_ARRAY = { "radian/second", "radian/day", "radian/hour", "radian/minute", "degree/day", "degree/hour", "degree/minute", "degree/second", "revolution/day", "revolution/hour", "revolution/minute", "revolution/second" };
    //: Define AngularVelocity Unit Symbol Array
    String[] UNIT_SYMBOL_ARRAY = { "rad/s", "rad/d", "rad/h", "rad/min", "\u00b0/d", "\u00b0/h", "\u00b0/min", "\u00b0/s", "r/d", "r/h", "r/min", "r/s" };
    //: Define AngularVelocity Unit Factor Array
    double[][] FORMULAS = { {1, 86400, 3600, 60, 4950355.3499303, 206264.8062471, 3437.746770785, 57.295779513, 13750.98708314, 572.957795131, 9.549296586, 0.159154943}, {0.0000115740, 1, 0.041666667, 0.000694444, 57.295779513, 2.387324146, 0.039788736, 0.000663146, 0.159154943, 0.006631456, 0.000110524, 0.000001842}, {0.000277778, 24, 1, 0.016666667, 1375.098708314, 57.295779513, 0.954929659, 0.015915494, 3.819718634, 0.159154943, 0.002652582, 0.0000442100}, {0.016666667, 1440, 60, 1, 82505.922498839, 3437.746770785, 57.295779513, 0.954929659, 229.183118052, 9.549296586, 0.159154943, 0.002652582}, {0.000000202, 0.017453293, 0.000727221, 0.0000121200, 1, 0.041666667, 0.000694444, 0.0000115740, 0.002777778, 0.0001157410, 0.0000019290, 0.000000032}, {0.000004848, 0.41887902, 0.017453293, 0.000290888, 24, 1, 0.016666667, 0.000277778, 0.066666667, 0.002777778, 0.000046296, 0.000000772}, {0.000290888, 25.132741229, 1.047197551, 0.017453293, 1440, 60, 1, 0.016666667, 4, 0.166666667, 0.002777778, 0.000046296}, {0.017453293, 1507.964473723, 62.831853072, 1.047197551, 86400, 3600, 60, 1, 240, 10, 0.166666667, 0.002777778}, {0.000072722, 6.283185307, 0.261799388, 0.004363323, 360, 15, 0.25, 0.004166667, 1, 0.041666667, 0.000694444, 0.0000115740}, {0.001745329, 150.796447372, 6.283185307, 0.104719755, 8640, 360, 6, 0.1, 24, 1, 0.016666667, 0.000277778}, {0.104719755, 9047.786842339, 376.991118431, 6.283185307, 518400, 21600, 360, 6, 1440, 60, 1, 0.016666667}, {6.283185307, 542867.21054032, 22619.467105846, 376.991118431, 31104000, 1296000, 21600, 360, 86400, 3600, 60, 1}};
    //: Define AngularVelocity Unit Name Translated Array
    int[] UNIT_NAME_TRANSLATED_ARRAY = { R.string.angular_velocity_unit_1, R.string.angular_velocity_unit_2, R.string.angular_velocity_unit_3, R.string.angular_velocity_unit_4, R.string.angular_velocity_unit_5, R.string.angular_velocity_unit_6, R.string.angular_velocity_unit_7, R.string.angular_velocity_unit_8, R.string.angular_velocity_unit_9, R.string.angular_velocity_unit_10, R.string.angular_velocity_unit_11, R.string.angular_velocity_unit_12};
}
