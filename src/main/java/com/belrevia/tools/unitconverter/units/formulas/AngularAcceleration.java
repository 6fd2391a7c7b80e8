package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * FORMULAS[0][1] = 3600 because one square minute is 3600 square seconds. Each direction is
 * rounded on its own, so FORMULAS[2][4] is 3600.000000251 rather than exactly 3600.
 */
public interface AngularAcceleration {
    //: Define AngularAcceleration Unit Full Name Array
    String[] UNIT_NAME_ARRAY = { "radian/square second", "radian/square minute", "revolution/square second", "revolution/minute/second", "revolution/square minute" };
    //: Define AngularAcceleration Unit Symbol Array
    String[] UNIT_SYMBOL_ARRAY = { "rad/s2", "rad/min2", "r/s2", "r/(min*s)", "r/min2" };
    //: Define AngularAcceleration Unit Factor Array
    double[][] FORMULAS = { {1, 3600, 0.159154943, 9.549296586, 572.9577952}, {0.000277778, 1, 0.00004421, 0.002652582, 0.159154943}, {6.283185307, 22619.467104695, 1, 60, 3600.000000251}, {0.104719755, 376.991118412, 0.016666667, 1, 60.000000004}, {0.001745329, 6.283185306, 0.000277778, 0.016666667, 1} };
    //: Define AngularAcceleration Unit Name Translated Array
    int[] UNIT_NAME_TRANSLATED_ARRAY = { R.string.angular_acceleration_unit_1, R.string.angular_acceleration_unit_2, R.string.angular_acceleration_unit_3, R.string.angular_acceleration_unit_4, R.string.angular_acceleration_unit_5};
}
