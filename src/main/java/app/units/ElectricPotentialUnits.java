/*
 * Describes six electric potential units in parallel arrays indexed alike, and converts a value
 * with one multiplication by conversionFactors[from][to].
 */
package app.units;

import com.belrevia.tools.R;

/**
 * The units come in equal pairs (0 and 1, 2 and 3, 4 and 5), so the rows of each pair match and
 * the factor within a pair is 1. For example, 1 stV times conversionFactors[4][0] gives 299.7925
 * V.
 */
public interface ElectricPotentialUnits {
    // conversionFactors[from][to]: a value in unit "from" times this factor gives the value in unit "to"
    double conversionFactors[][] = {{1, 1, 100000000, 100000000, 0.00333564, 0.00333564},
            {1, 1, 100000000, 100000000, 0.00333564, 0.00333564},
            {0.00000001, 0.00000001, 1, 1, 0.00000000003335640485, 0.00000000003335640485},
            {0.00000001, 0.00000001, 1, 1, 0.00000000003335640485, 0.00000000003335640485},
            {299.7925, 299.7925, 29979250000.0, 29979250000.0, 1, 1},
            {299.7925, 299.7925, 29979250000.0, 29979250000.0, 1, 1}};
    /**
     * This order fixes each unit's row and column in the table.
     */
    int resourceIds[] = {R.string.unit_volt, R.string.unit_watt_per_ampere, R.string.unit_abvolt, R.string.unit_emu_of_electric_potential, R.string.unit_statvolt, R.string.unit_esu_of_electric_potential};

    String unitNames[] = {"volt", "watt/ampere", "abvolt", "EMU of electric potential", "statvolt", "ESU of electric potential"};
    String unitSymbols[] = {"V", "W/A", "abV", "EMU", "stV", "ESU"};
}
