/*
 * Describes each absorbed dose rate unit through parallel name, symbol, string-resource and size
 * constants. The sizes come after a leading 0 in the call to FactorTable.of, which produces
 * factors at interface initialization. Keeping all four arrays in the same order is what ties a
 * name to its size.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Absorbed dose rate units (category 18). Index i is the same unit in every array. The sizes
 * handed to FactorTable are each unit in grays per second.
 */
public interface RadiationUnits {
    /**
     * There are 22 names. Seventeen prefixed gray/second units come first, then rad/second, two
     * per-kilogram forms, sievert/second and rem/second.
     */
    String[] unitNames = {
            "gray/second", "exagray/second", "petagray/second", "teragray/second",
            "gigagray/second", "megagray/second", "kilogray/second", "hectogray/second",
            "dekagray/second", "decigray/second", "centigray/second", "milligray/second",
            "microgray/second", "nanogray/second", "picogray/second", "femtogray/second",
            "attogray/second", "rad/second", "joule/kilogram/second", "watt/kilogram",
            "sievert/second", "rem/second"};
    String[] unitSymbols = {
            "Gy/s", "EGy/s", "PGy/s", "TGy/s", "GGy/s", "MGy/s", "kGy/s", "hGy/s", "daGy/s",
            "dGy/s", "cGy/s", "mGy/s", "\u00b5Gy/s", "nGy/s", "pGy/s", "fGy/s", "aGy/s", "rd/s",
            "J/kg/s", "W/kg", "Sv/s", "rem/s"};
    /**
     * The ids run radiation_unit_1 to radiation_unit_22 in order, so unit index i uses the id
     * ending in i + 1.
     */
    int[] resourceIds = {
            R.string.radiation_unit_1, R.string.radiation_unit_2, R.string.radiation_unit_3,
            R.string.radiation_unit_4, R.string.radiation_unit_5, R.string.radiation_unit_6,
            R.string.radiation_unit_7, R.string.radiation_unit_8, R.string.radiation_unit_9,
            R.string.radiation_unit_10, R.string.radiation_unit_11, R.string.radiation_unit_12,
            R.string.radiation_unit_13, R.string.radiation_unit_14, R.string.radiation_unit_15,
            R.string.radiation_unit_16, R.string.radiation_unit_17, R.string.radiation_unit_18,
            R.string.radiation_unit_19, R.string.radiation_unit_20, R.string.radiation_unit_21,
            R.string.radiation_unit_22};
    /**
     * Each size is grays per second per unit. Four entries share size 1: gray/second,
     * joule/kilogram/second, watt/kilogram and sievert/second. Centigray/second, rad/second and
     * rem/second share 0.01. So 150 rem/s becomes 150 × 0.01 / 1 = 1.5 Gy/s, and any two units
     * with the same size convert at 1.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 0.1, 0.01, 0.001, 1E-6, 1E-9, 1E-12,
            1E-15, 1E-18, 0.01, 1, 1, 1, 0.01);
}
