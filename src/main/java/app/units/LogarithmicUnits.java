/*
 * Holds three logarithmic level units, bel, decibel and neper, as a 3 by 3 multiplier matrix with
 * matching label arrays.
 */
package app.units;

import com.belrevia.tools.R;

public interface LogarithmicUnits {
    /**
     * Row 0 reads 1 B = 10 dB = 1.151277918 Np; row 2 gives 0.8686 B per neper.
     */
    double[][] conversionFactors = {
            {
                1,
                10,
                1.151277918
            },
            {
                0.1,
                1,
                0.115127792
            },
            {
                0.8686,
                8.686000004,
                1
            }
    };

    int[] nameResourceIds = {
            R.string.sound_unit_1, R.string.sound_unit_2, R.string.sound_unit_3
    };

    String[] names = {
            "bel", "decibel", "neper"
    };

    String[] symbols = {
            "B", "dB", "Np"
    };
}
