/*
 * Defines eight electrical resistivity units as a square matrix of multipliers plus id, name and
 * symbol arrays indexed alike. Entry [i][j] times a value in unit i yields the value in unit j,
 * and the diagonal holds 1.
 */
package app.units;

import com.belrevia.tools.R;

public interface ResistivityUnits {
    /**
     * Metric and inch rows relate by 2.54: row 2 column 1 gives 1 Ωin = 2.54 Ωcm, and row 4 column
     * 3 gives 1 µΩin = 2.54 µΩcm. Row 6, statohm centimeter, has the largest entries, up to about
     * 9e20 against aΩcm, while its column holds the smallest, down to 1.112653456e-21. Some
     * reverse pairs carry extra rounded digits, such as 2540000.0000102 in row 2, so round trips
     * may drift slightly.
     */
    double[][] conversionFactors = {
            {
                1,
                100,
                39.37007874,
                100000000,
                39370078.74,
                100000000000.0,
                1.112653456e-10,
                601530493.4
            },
            {
                0.01,
                1,
                0.393700787,
                1000000,
                393700.7874,
                1000000000,
                1.112653456e-12,
                6015304.934
            },
            {
                0.0254,
                2.54,
                1,
                2540000.0000102,
                1000000,
                2540000000.0102,
                2.826139778e-12,
                15278874.532421
            },
            {
                0.00000001,
                0.000001,
                3.937007874e-07,
                1,
                0.393700787,
                1000,
                1.112653456e-18,
                6.015304934
            },
            {
                2.54e-08,
                0.00000254,
                0.000001,
                2.54,
                1,
                2540.00000001,
                2.826139778e-18,
                15.278874532
            },
            {
                1e-11,
                0.000000001,
                3.937007874e-10,
                0.001,
                0.000393701,
                1,
                1.112653456e-21,
                0.006015305
            },
            {
                8987524324.0156,
                898752432400.0,
                353839540300.0,
                898752432400000000.0,
                353839540300000000.0,
                898752432400000000000.0,
                1,
                5406269941000000000.0
            },
            {
                1.662426113e-09,
                1.662426113e-07,
                6.544984697e-08,
                0.166242611,
                0.065449847,
                166.242611301,
                1.84970416e-19,
                1
            }
    };

    /**
     * Ids from R.string in the same order as the matrix rows and the names.
     */
    int[] nameResourceIds = {
            R.string.resistivity_unit_1, R.string.resistivity_unit_2, R.string.resistivity_unit_3, R.string.resistivity_unit_4, R.string.resistivity_unit_5, R.string.resistivity_unit_6, R.string.resistivity_unit_7, R.string.resistivity_unit_8
    };

    String[] names = {
            "ohm meter", "ohm centimeter", "ohm inch", "microhm centimeter", "microhm inch", "abohm centimeter", "statohm centimeter", "circular mil ohm/foot"
    };

    String[] symbols = {
            "Ωm", "Ωcm", "Ωin", "µΩcm", "µΩin", "aΩcm", "sΩcm", "cmilΩ/ft"
    };
}
