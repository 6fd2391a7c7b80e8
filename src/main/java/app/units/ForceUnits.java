/*
 * Holds index-aligned names, symbols, string resource ids and a conversion table for force, with
 * each size given in newtons. FactorTable.of builds factors once, at interface initialization.
 * Each entry factors[from][to] = size[from] / size[to] is the number of to-units in one from-unit.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Force units (category 13). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in newtons.
 */
public interface ForceUnits {
    /**
     * Index i names the same unit as index i of unitSymbols, resourceIds and the sizes passed to
     * FactorTable.of.
     */
    String[] unitNames = {
            "newton", "kilonewton", "gram-force", "kilogram-force", "ton-force (metric)",
            "exanewton", "petanewton", "teranewton", "giganewton", "meganewton", "hectonewton",
            "dekanewton", "decinewton", "centinewton", "millinewton", "micronewton", "nanonewton",
            "piconewton", "femtonewton", "attonewton", "dyne", "joule/meter", "joule/centimeter",
            "ton-force (short)", "ton-force (long)", "kip-force", "kilopound-force", "pound-force",
            "ounce-force", "poundal", "pound-foot/square second", "pond", "kilopond"};
    /**
     * tonf (US) and tonf (UK) mark the short and long ton-force named at the same index.
     */
    String[] unitSymbols = {
            "N", "kN", "gf", "kgf", "tf", "EN", "PN", "TN", "GN", "MN", "hN", "daN", "dN", "cN",
            "mN", "\u00b5N", "nN", "pN", "fN", "aN", "dyn", "J/m", "J/cm", "tonf (US)",
            "tonf (UK)", "kipf", "klbf", "lbf", "ozf", "pdl", "lb*ft/s\u00b2", "p", "kp"};
    /**
     * Index i holds force_unit_(i+1).
     */
    int[] resourceIds = {
            R.string.force_unit_1, R.string.force_unit_2, R.string.force_unit_3,
            R.string.force_unit_4, R.string.force_unit_5, R.string.force_unit_6,
            R.string.force_unit_7, R.string.force_unit_8, R.string.force_unit_9,
            R.string.force_unit_10, R.string.force_unit_11, R.string.force_unit_12,
            R.string.force_unit_13, R.string.force_unit_14, R.string.force_unit_15,
            R.string.force_unit_16, R.string.force_unit_17, R.string.force_unit_18,
            R.string.force_unit_19, R.string.force_unit_20, R.string.force_unit_21,
            R.string.force_unit_22, R.string.force_unit_23, R.string.force_unit_24,
            R.string.force_unit_25, R.string.force_unit_26, R.string.force_unit_27,
            R.string.force_unit_28, R.string.force_unit_29, R.string.force_unit_30,
            R.string.force_unit_31, R.string.force_unit_32, R.string.force_unit_33};
    /**
     * Some units share a size and so convert with an entry of 1: gram-force and pond,
     * kilogram-force and kilopond, newton and joule/meter, kip-force and kilopound-force, and
     * poundal and pound-foot/square second. Worked entry: pound-force (index 27, 4.44822161526) to
     * kilogram-force (index 3, 9.80665) is about 0.45359.
     */
    double[][] factors = FactorTable.of(0,
            1, 1000, 0.00980665, 9.80665, 9806.65, 1E18, 1E15, 1E12, 1E9, 1E6, 100, 10, 0.1, 0.01,
            0.001, 1E-6, 1E-9, 1E-12, 1E-15, 1E-18, 1E-5, 1, 100, 8896.44323052, 9964.01641818,
            4448.22161526, 4448.22161526, 4.44822161526, 0.278013850954, 0.138254954376,
            0.138254954376, 0.00980665, 9.80665);
}
