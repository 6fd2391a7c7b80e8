/*
 * Describes each pressure unit across four parallel constants: a display name, a symbol, an
 * Android string resource and a size. The sizes go once, in unit order after a leading 0, to
 * FactorTable.of, and its result is stored in factors when the interface is initialized. Adding,
 * dropping or reordering a unit means editing the same position in all four arrays. If they get
 * out of step, a name ends up paired with another unit's symbol, resource or size.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Pressure units (category 8). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in pascals.
 */
public interface PressureUnits {
    /**
     * There are 52 names. Seventeen prefixed pascals from exa down to atto come first, then
     * force-per-area units, mercury and water columns and the two atmospheres. Names that differ
     * only by the temperature in brackets are separate units with separate sizes.
     */
    String[] unitNames = {
            "pascal", "exapascal", "petapascal", "terapascal", "gigapascal", "megapascal",
            "kilopascal", "hectopascal", "dekapascal", "decipascal", "centipascal", "millipascal",
            "micropascal", "nanopascal", "picopascal", "femtopascal", "attopascal",
            "newton/square meter", "newton/square centimeter", "newton/square millimeter",
            "kilonewton/square meter", "bar", "millibar", "microbar", "dyne/square centimeter",
            "kilogram-force/square meter", "kilogram-force/square centimeter",
            "kilogram-force/square millimeter", "gram-force/square centimeter",
            "ton-force (short)/square foot", "ton-force (short)/square inch",
            "ton-force (long)/square foot", "ton-force (long)/square inch",
            "kip-force/square inch", "pound-force/square foot", "pound-force/square inch",
            "poundal/square foot", "torr", "centimeter mercury (0 \u00b0C)",
            "millimeter mercury (0 \u00b0C)", "inch mercury (32 \u00b0F)",
            "inch mercury (60 \u00b0F)", "centimeter water (4 \u00b0C)",
            "millimeter water (4 \u00b0C)", "inch water (4 \u00b0C)", "foot water (4 \u00b0C)",
            "inch water (60 \u00b0F)", "foot water (60 \u00b0F)", "atmosphere (technical)",
            "atmosphere (standard)", "barye", "pieze"};
    String[] unitSymbols = {
            "Pa", "EPa", "PPa", "TPa", "GPa", "MPa", "kPa", "hPa", "daPa", "dPa", "cPa", "mPa",
            "\u00b5Pa", "nPa", "pPa", "fPa", "aPa", "N/m\u00b2", "N/cm\u00b2", "N/mm\u00b2",
            "kN/m\u00b2", "bar", "mbar", "\u00b5bar", "dyn/cm\u00b2", "kgf/m\u00b2",
            "kgf/cm\u00b2", "kgf/mm\u00b2", "gf/cm\u00b2", "tonf (US)/ft\u00b2",
            "tonf (US)/in\u00b2", "tonf (UK)/ft\u00b2", "tonf (UK)/in\u00b2", "ksi", "psf", "psi",
            "pdl/ft\u00b2", "Torr", "cmHg", "mmHg", "inHg", "inHg (60 \u00b0F)", "cmH\u2082O",
            "mmH\u2082O", "inH\u2082O", "ftH\u2082O", "inH\u2082O (60 \u00b0F)",
            "ftH\u2082O (60 \u00b0F)", "at", "atm", "Ba", "pz"};
    /**
     * The ids run pressure_unit_1 to pressure_unit_52 in order, so unit index i uses the id ending
     * in i + 1.
     */
    int[] resourceIds = {
            R.string.pressure_unit_1, R.string.pressure_unit_2, R.string.pressure_unit_3,
            R.string.pressure_unit_4, R.string.pressure_unit_5, R.string.pressure_unit_6,
            R.string.pressure_unit_7, R.string.pressure_unit_8, R.string.pressure_unit_9,
            R.string.pressure_unit_10, R.string.pressure_unit_11, R.string.pressure_unit_12,
            R.string.pressure_unit_13, R.string.pressure_unit_14, R.string.pressure_unit_15,
            R.string.pressure_unit_16, R.string.pressure_unit_17, R.string.pressure_unit_18,
            R.string.pressure_unit_19, R.string.pressure_unit_20, R.string.pressure_unit_21,
            R.string.pressure_unit_22, R.string.pressure_unit_23, R.string.pressure_unit_24,
            R.string.pressure_unit_25, R.string.pressure_unit_26, R.string.pressure_unit_27,
            R.string.pressure_unit_28, R.string.pressure_unit_29, R.string.pressure_unit_30,
            R.string.pressure_unit_31, R.string.pressure_unit_32, R.string.pressure_unit_33,
            R.string.pressure_unit_34, R.string.pressure_unit_35, R.string.pressure_unit_36,
            R.string.pressure_unit_37, R.string.pressure_unit_38, R.string.pressure_unit_39,
            R.string.pressure_unit_40, R.string.pressure_unit_41, R.string.pressure_unit_42,
            R.string.pressure_unit_43, R.string.pressure_unit_44, R.string.pressure_unit_45,
            R.string.pressure_unit_46, R.string.pressure_unit_47, R.string.pressure_unit_48,
            R.string.pressure_unit_49, R.string.pressure_unit_50, R.string.pressure_unit_51,
            R.string.pressure_unit_52};
    /**
     * Since each size is pascals per unit, a value goes from unit a to unit b as value × size[a] /
     * size[b]. For example, one standard atmosphere (101325) in torr (133.322368421) is 101325 /
     * 133.322368421 = 760. Some units share a size, so converting between them gives exactly 1:
     * pascal and newton/square meter (1); decipascal, microbar, dyne/square centimeter and barye
     * (0.1); kilogram-force/square centimeter and technical atmosphere (98066.5). Torr and
     * millimeter mercury differ from the seventh significant digit.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 0.1, 0.01, 0.001, 1E-6, 1E-9, 1E-12,
            1E-15, 1E-18, 1, 10000, 1E6, 1000, 100000, 100, 0.1, 0.1, 9.80665, 98066.5, 9.80665E6,
            98.0665, 95760.5179607, 13789514.5863, 107251.780116, 15444256.3367, 6894757.29317,
            47.8802589803, 6894.75729317, 1.48816394357, 133.322368421, 1333.22387415,
            133.322387415, 3386.389, 3376.85, 98.0638, 9.80638, 249.082, 2988.98, 248.84, 2986.08,
            98066.5, 101325, 0.1, 1000);
}
