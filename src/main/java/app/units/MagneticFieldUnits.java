/*
 * Describes eight magnetic field strength units as parallel arrays sharing one index, so a unit's
 * factors, R.string entry, name and symbol sit at the same position. A value converts by one
 * multiplication by conversionFactors[from][to], and the table is 8 by 8 to match the eight
 * entries of each other array.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Rows 6 and 7 (oersted and gilbert/centimeter) are identical. For example, 1 Oe times
 * conversionFactors[6][0] gives 79.57747151 A/m, and 1 A/cm times conversionFactors[1][0] = 100
 * gives 100 A/m.
 */
public interface MagneticFieldUnits {
    // conversionFactors[from][to]: a value in unit "from" times this factor gives the value in unit "to"
    double conversionFactors[][] = {{1, 0.01, 0.0254, 0.1, 0.001, 0.00254, 0.012566371, 0.012566371},
            {100, 1, 2.54, 10, 0.1, 0.254, 1.256637062, 1.256637062},
            {39.37007874, 0.393700787, 1, 3.937007874, 0.039370079, 0.1, 0.494739001, 0.494739001},
            {10, 0.1, 0.254, 1, 0.01, 0.0254, 0.125663706, 0.125663706},
            {1000, 10, 25.4, 100, 1, 2.54, 12.56637062, 12.56637062},
            {393.7007874, 3.937007874, 10, 39.37007874, 0.393700787, 1, 4.947390008, 4.947390008},
            {79.57747151, 0.795774715, 2.021267776, 7.957747151, 0.079577472, 0.202126778, 1, 1},
            {79.57747151, 0.795774715, 2.021267776, 7.957747151, 0.079577472, 0.202126778, 1, 1}};

    /**
     * The index order must match the table's rows and columns.
     */
    int resourceIds[] = {R.string.unit_ampere_per_meter,
            R.string.unit_ampere_per_centimeter,
            R.string.unit_ampere_per_inch,
            R.string.unit_abampere_per_meter,
            R.string.unit_abampere_per_centimeter,
            R.string.unit_abampere_per_inch,
            R.string.unit_oersted,
            R.string.unit_gilbert_per_centimeter};

    String unitNames[] = {"ampere/meter", "ampere/centimeter", "ampere/inch", "abampere/meter", "abampere/centimeter", "abampere/inch", "oersted", "gilbert/centimeter"};

    String unitSymbols[] = {"A/m", "A/cm", "A/in", "abA/m", "abA/cm", "abA/in", "Oe", "Gi/cm"};
}
