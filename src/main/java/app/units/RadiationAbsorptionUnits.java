/*
 * Describes each absorbed dose unit through parallel name, symbol, string-resource and size
 * constants. The sizes go to FactorTable.of after a leading 0, and its result becomes factors at
 * interface initialization. A unit must sit at the same position in all four arrays, so any edit
 * touches all of them together.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Absorbed dose units (category 48). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in grays.
 */
public interface RadiationAbsorptionUnits {
    /**
     * Seventeen prefixed grays come first, then rad, four joule-per-mass forms and millirad, 23 in
     * all. Joule/kilogram has the same size as gray, so the two convert at exactly 1.
     */
    String[] unitNames = {
            "gray", "exagray", "petagray", "teragray", "gigagray", "megagray", "kilogray",
            "hectogray", "dekagray", "decigray", "centigray", "milligray", "microgray", "nanogray",
            "picogray", "femtogray", "attogray", "rad", "joule/kilogram", "joule/gram",
            "joule/centigram", "joule/milligram", "millirad"};
    String[] unitSymbols = {
            "Gy", "EGy", "PGy", "TGy", "GGy", "MGy", "kGy", "hGy", "daGy", "dGy", "cGy", "mGy",
            "\u00b5Gy", "nGy", "pGy", "fGy", "aGy", "rd", "J/kg", "J/g", "J/cg", "J/mg", "mrd"};
    /**
     * The ids run from radiation_absorption_unit_1 to _23 in order, so unit index i uses the id
     * ending in i + 1.
     */
    int[] resourceIds = {
            R.string.radiation_absorption_unit_1, R.string.radiation_absorption_unit_2,
            R.string.radiation_absorption_unit_3, R.string.radiation_absorption_unit_4,
            R.string.radiation_absorption_unit_5, R.string.radiation_absorption_unit_6,
            R.string.radiation_absorption_unit_7, R.string.radiation_absorption_unit_8,
            R.string.radiation_absorption_unit_9, R.string.radiation_absorption_unit_10,
            R.string.radiation_absorption_unit_11, R.string.radiation_absorption_unit_12,
            R.string.radiation_absorption_unit_13, R.string.radiation_absorption_unit_14,
            R.string.radiation_absorption_unit_15, R.string.radiation_absorption_unit_16,
            R.string.radiation_absorption_unit_17, R.string.radiation_absorption_unit_18,
            R.string.radiation_absorption_unit_19, R.string.radiation_absorption_unit_20,
            R.string.radiation_absorption_unit_21, R.string.radiation_absorption_unit_22,
            R.string.radiation_absorption_unit_23};
    /**
     * Each size is grays per unit, so a value goes from unit a to unit b as value × size[a] /
     * size[b]. For example, 250 rad is 250 × 0.01 / 1 = 2.5 Gy. Joule-per-mass sizes grow as the
     * mass shrinks. J/g is 1000, and J/cg is 100000 because one centigram is 1E-5 kg.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 0.1, 0.01, 0.001, 1E-6, 1E-9, 1E-12,
            1E-15, 1E-18, 0.01, 1, 1000, 100000, 1E6, 1E-5);
}
