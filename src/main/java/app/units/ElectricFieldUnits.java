/*
 * Describes thirteen electric field units in parallel arrays indexed alike: factor row and column,
 * R.string entry, display name and symbol. Converting a value is one multiplication by
 * conversionFactors[from][to]. Every row and column has thirteen entries, matching the thirteen
 * entries in each of the other arrays. Because each pair of units has its own stored factor, the
 * reverse factors are rounded separately and are not exact reciprocals of each other.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Rows 0 and 12 (V/m and N/C) are identical, as are rows 5 and 9 and rows 6 and 8, so those pairs
 * convert 1:1. For example, 1 kV/in times conversionFactors[6][0] gives 39370.078740157 V/m, and 2
 * V/m times conversionFactors[0][3] = 0.01 gives 0.02 V/cm.
 */
public interface ElectricFieldUnits {

    // conversionFactors[from][to]: a value in unit "from" times this factor gives the value in unit "to"
    double conversionFactors[][] = {{1, 0.001, 0.00001, 0.01, 1000, 1000000, 0.0000254, 0.0254, 0.0000254, 1000000, 0.000033356, 0.000084725,
            1},
            {1000, 1, 0.01, 10, 1000000, 1000000000, 0.0254, 25.4, 0.0254, 1000000000, 0.03335646, 0.08472541, 1000},
            {100000, 100, 1, 1000, 100000000, 100000000000.0, 2.54, 2540, 2.54, 100000000000.0, 3.335646048, 8.472540962, 100000},
            {100, 0.1, 0.001, 1, 100000, 100000000, 0.00254, 2.54, 0.00254, 100000000, 0.003335646, 0.008472541, 100},
            {0.001, 0.000001, 0.00000001, 0.00001, 1, 1000, 2.54e-08, 0.0000254, 2.54e-08, 1000, 3.335646048e-08, 8.472540962e-08, 0.001},
            {0.000001, 0.000000001, 1e-11, 0.00000001, 0.001, 1, 2.54e-11, 2.54e-08, 2.54e-11, 1, 3.335646048e-11, 8.472540959e-11, 0.000001},
            {39370.078740157, 39.37007874, 0.393700787, 393.700787402, 39370078.740157, 39370078740.0, 1, 1000, 1, 39370078740.0, 1.313246476, 3.335646048, 39370.078740157},
            {39.37007874, 0.039370079, 0.000393701, 0.393700787, 39370.078740157, 39370078.740157, 0.001, 1, 0.001, 39370078.740157, 0.001313246, 0.003335646, 39.37007874},
            {39370.078740157, 39.37007874, 0.393700787, 393.700787402, 39370078.740157, 39370078740.0, 1, 1000, 1, 39370078740.0, 1.313246476, 3.335646048, 39370.078740157},
            {0.000001, 0.000000001, 1e-11, 0.00000001, 0.001, 1, 2.54e-11, 2.54e-08, 2.54e-11, 1, 3.335646048e-11, 8.472540959e-11, 0.000001},
            {29979.19999934, 29.979199999, 0.299792, 299.791999993, 29979199.99934, 29979200000.0, 0.76147168, 761.471679983, 0.76147168, 29979200000.0, 1, 2.54, 29979.19999934},
            {11802.834645298, 11.802834645, 0.118028346, 118.0283464530, 11802834.645298, 11802834650.0, 0.299792, 299.791999991, 0.299792, 11802834650.0, 0.393700787, 1, 11802.834645298},
            {1, 0.001, 0.00001, 0.01, 1000, 1000000, 0.0000254, 0.0254, 0.0000254, 1000000, 0.000033356, 0.000084725, 1}

    };

    /**
     * The index order here sets which row and column of conversionFactors belongs to each unit, so
     * entries must not be reordered alone.
     */
    int resourceIds[] = {R.string.unit_volt_per_meter,
            R.string.unit_kilovolt_per_meter,
            R.string.unit_kilovolt_per_centimeter,
            R.string.unit_volt_per_centimeter,
            R.string.unit_millivolt_per_meter,
            R.string.unit_microvolt_per_meter,
            R.string.unit_kilovolt_per_inch,
            R.string.unit_volt_per_inch,
            R.string.unit_volt_per_mil,
            R.string.unit_abvolt_per_centimeter,
            R.string.unit_statvolt_per_centimeter,
            R.string.unit_statvolt_per_inch,
            R.string.unit_newton_per_coulomb};

    /**
     * Forward and reverse factors match only up to rounding: conversionFactors[0][10] =
     * 0.000033356 times conversionFactors[10][0] = 29979.19999934 is about 0.99999.
     */
    String unitNames[] = {"volt/meter", "kilovolt/meter", "kilovolt/centimeter", "volt/centimeter", "millivolt/meter", "microvolt/meter", "kilovolt/inch", "volt/inch", "volt/mil", "abvolt/centimeter", "statvolt/centimeter", "statvolt/inch", "newton/coulomb"};
    /**
     * The micro sign is written as a Unicode escape, and position i stays paired with
     * unitNames[i].
     */
    String unitSymbols[] = {"V/m", "kV/m", "kV/cm", "V/cm", "mV/m", "\u00b5V/m", "kV/in", "V/in", "V/mil", "abV/cm", "stV/cm", "stV/in", "N/C"};
}
