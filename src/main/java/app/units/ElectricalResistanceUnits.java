/*
 * Defines ten electrical resistance units as a square table of multipliers, with ids, names and
 * symbols in arrays that follow the same index. A value in unit i times conversionFactors[i][j]
 * gives the value in unit j. Several units share identical rows because they are equal: ohm,
 * volt/ampere and reciprocal siemens; abohm and EMU of resistance; statohm and ESU of resistance.
 */
package app.units;

import com.belrevia.tools.R;

public interface ElectricalResistanceUnits {
    /**
     * Factors span about 42 orders of magnitude, from 1.11265003E-21 up to 8.987552E20. Row 0
     * column 9 gives 1 ohm = 0.00003874 of the quantized Hall unit, and row 9 column 0 gives the
     * reverse, 25812.8056 ohm. Row 7 column 1 reads 1 statohm = 898755.2 megohm, which is row 7
     * column 0 divided by a million. Each of the ten rows must keep ten entries in the order of
     * names below.
     */
    double[][] conversionFactors = {
            {
                1,
                0.000001,
                1000000,
                1,
                1,
                1000000000,
                1000000000,
                1.11265003E-12,
                1.11265003E-12,
                0.00003874
            },
            {
                1000000,
                1,
                1000000000000.0,
                1000000,
                1000000,
                1000000000000000.0,
                1000000000000000.0,
                1.11265003e-06,
                1.11265003e-06,
                38.74046144
            },
            {
                0.000001,
                0.000000000001,
                1,
                0.000001,
                0.000001,
                1000,
                1000,
                1.11265003E-18,
                1.11265003E-18,
                3.874046144E-11
            },
            {
                1,
                0.000001,
                1000000,
                1,
                1,
                1000000000,
                1000000000,
                1.11265003E-12,
                1.11265003E-12,
                0.00003874
            },
            {
                1,
                0.000001,
                1000000,
                1,
                1,
                1000000000,
                1000000000,
                1.11265003E-12,
                1.11265003E-12,
                0.00003874
            },
            {
                0.000000001,
                0.000000000000001,
                0.001,
                0.000000001,
                0.000000001,
                1,
                1,
                1.11265003E-21,
                1.11265003E-21,
                3.874046144E-14
            },
            {
                0.000000001,
                0.000000000000001,
                0.001,
                0.000000001,
                0.000000001,
                1,
                1,
                1.11265003E-21,
                1.11265003E-21,
                3.874046144E-14
            },
            {
                898755200000.0,
                898755.2,
                898755200000000000.0,
                898755200000.0,
                898755200000.0,
                898755200000000000000.0,
                898755200000000000000.0,
                1,
                1,
                34818191.169
            },
            {
                898755200000.0,
                898755.2,
                898755200000000000.0,
                898755200000.0,
                898755200000.0,
                898755200000000000000.0,
                898755200000000000000.0,
                1,
                1,
                34818191.169
            },
            {
                25812.8056,
                0.025812806,
                25812805600.0,
                25812.8056,
                25812.8056,
                25812805600000.0,
                25812805600000.0,
                2.872061892e-08,
                2.872061892e-08,
                1
            }
    };

    /**
     * Ids from R.string in matrix order, ten of them to match the rows.
     */
    int[] nameResourceIds = {
            R.string.resistance_unit_1, R.string.resistance_unit_2, R.string.resistance_unit_3, R.string.resistance_unit_4, R.string.resistance_unit_5, R.string.resistance_unit_6, R.string.resistance_unit_7, R.string.resistance_unit_8, R.string.resistance_unit_9, R.string.resistance_unit_10
    };

    /**
     * Names by the same index; entry 9 is the quantized Hall unit, whose symbol is q.
     */
    String[] names = {
            "ohm", "megohm", "microhm", "volt/ampere", "reciprocal siemens", "abohm", "EMU of resistance", "statohm", "ESU of resistance", "Quantized Hall resistance"
    };

    String[] symbols = {
            "Ω", "MΩ", "µΩ", "V/A", "1/S", "aΩ", "e.m.u", "sΩ", "e.s.u", "q"
    };
}
