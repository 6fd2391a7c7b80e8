/*
 * Holds the weight category's unit data as parallel constant arrays: display names, short symbols,
 * string resource ids and a factor table built from each unit's size in kilograms. A unit is
 * picked by one index across all four, so adding, removing or reordering a unit means making the
 * same change in every array, and the 70 entries of each must stay in step.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Weight units (category 1). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in kilograms.
 */
public interface WeightUnits {
    /**
     * English unit names; the localized label comes from the matching entry of resourceIds. Like
     * every field of an interface, this array is implicitly public, static and final, so the
     * reference is fixed although its elements can still be written.
     */
    String[] unitNames = {
            "kilogram", "gram", "milligram", "microgram", "nanogram", "picogram", "femtogram",
            "attogram", "exagram", "petagram", "teragram", "gigagram", "megagram", "hectogram",
            "dekagram", "decigram", "centigram", "tonne", "kilotonne", "quintal", "ton (short)",
            "ton (long)", "kilopound", "pound", "ounce", "grain", "dram", "stone (UK)",
            "stone (US)", "hundredweight (US)", "hundredweight (UK)", "quarter (US)",
            "quarter (UK)", "pound (troy)", "ounce (troy)", "pennyweight", "scruple (apothecary)",
            "dram (apothecary)", "carat", "point", "atomic mass unit", "dalton", "electron mass",
            "proton mass", "neutron mass", "muon mass", "deuteron mass", "Planck mass",
            "Earth's mass", "Sun's mass", "slug", "kilogram-force square second/meter",
            "pound-force square second/foot", "ton (assay) (US)", "ton (assay) (UK)", "gamma",
            "ounce (apothecary)", "pound (apothecary)", "tola (Indian)", "seer (Indian)",
            "maund (Indian)", "tael (Chinese)", "catty (Chinese)", "picul (Chinese)",
            "momme (Japanese)", "kan (Japanese)", "pood (Russian)", "funt (Russian)",
            "zentner (German)", "megatonne"};
    /**
     * Short symbols in the same order as unitNames, so index 23 is "lb" for "pound"; non-ASCII
     * symbols are written as Unicode escapes.
     */
    String[] unitSymbols = {
            "kg", "g", "mg", "\u00b5g", "ng", "pg", "fg", "ag", "Eg", "Pg", "Tg", "Gg", "Mg", "hg",
            "dag", "dg", "cg", "t", "kt", "q", "ton (US)", "ton (UK)", "kip", "lb", "oz", "gr",
            "dr", "st", "st (US)", "cwt (US)", "cwt (UK)", "qr (US)", "qr (UK)", "lb t", "oz t",
            "dwt", "s ap", "dr ap", "ct", "pt", "u", "Da", "me", "mp", "mn", "m\u00b5", "md", "mP",
            "M\u2295", "M\u2609", "slug", "kgf*s\u00b2/m", "lbf*s\u00b2/ft", "AT (US)", "AT (UK)",
            "\u03b3", "oz ap", "lb ap", "tola", "seer", "maund", "tael", "catty", "picul", "momme",
            "kan", "pood", "funt", "Ztr", "Mt"};
    /**
     * The resources run weight_unit_1 to weight_unit_70, so array index i uses weight_unit_(i +
     * 1).
     */
    int[] resourceIds = {
            R.string.weight_unit_1, R.string.weight_unit_2, R.string.weight_unit_3,
            R.string.weight_unit_4, R.string.weight_unit_5, R.string.weight_unit_6,
            R.string.weight_unit_7, R.string.weight_unit_8, R.string.weight_unit_9,
            R.string.weight_unit_10, R.string.weight_unit_11, R.string.weight_unit_12,
            R.string.weight_unit_13, R.string.weight_unit_14, R.string.weight_unit_15,
            R.string.weight_unit_16, R.string.weight_unit_17, R.string.weight_unit_18,
            R.string.weight_unit_19, R.string.weight_unit_20, R.string.weight_unit_21,
            R.string.weight_unit_22, R.string.weight_unit_23, R.string.weight_unit_24,
            R.string.weight_unit_25, R.string.weight_unit_26, R.string.weight_unit_27,
            R.string.weight_unit_28, R.string.weight_unit_29, R.string.weight_unit_30,
            R.string.weight_unit_31, R.string.weight_unit_32, R.string.weight_unit_33,
            R.string.weight_unit_34, R.string.weight_unit_35, R.string.weight_unit_36,
            R.string.weight_unit_37, R.string.weight_unit_38, R.string.weight_unit_39,
            R.string.weight_unit_40, R.string.weight_unit_41, R.string.weight_unit_42,
            R.string.weight_unit_43, R.string.weight_unit_44, R.string.weight_unit_45,
            R.string.weight_unit_46, R.string.weight_unit_47, R.string.weight_unit_48,
            R.string.weight_unit_49, R.string.weight_unit_50, R.string.weight_unit_51,
            R.string.weight_unit_52, R.string.weight_unit_53, R.string.weight_unit_54,
            R.string.weight_unit_55, R.string.weight_unit_56, R.string.weight_unit_57,
            R.string.weight_unit_58, R.string.weight_unit_59, R.string.weight_unit_60,
            R.string.weight_unit_61, R.string.weight_unit_62, R.string.weight_unit_63,
            R.string.weight_unit_64, R.string.weight_unit_65, R.string.weight_unit_66,
            R.string.weight_unit_67, R.string.weight_unit_68, R.string.weight_unit_69,
            R.string.weight_unit_70};
    /**
     * Each size after the leading 0 is that unit's mass in kilograms, in unitNames order, so the
     * ratio of two sizes converts between their units: pound 0.45359237 over ounce 0.028349523125
     * gives 16 ounces to the pound, and ounce (troy) 0.0311034768 times 12 gives pound (troy)
     * 0.3732417216. Some different names share a size, such as atomic mass unit and dalton, slug
     * and pound-force square second/foot, and the troy and apothecary ounce and pound, so the
     * ratio between each such pair is exactly 1.
     */
    double[][] factors = FactorTable.of(0,
            1, 0.001, 1E-6, 1E-9, 1E-12, 1E-15, 1E-18, 1E-21, 1E15, 1E12, 1E9, 1E6, 1000, 0.1,
            0.01, 0.0001, 1E-5, 1000, 1E6, 100, 907.18474, 1016.0469088, 453.59237, 0.45359237,
            0.028349523125, 6.479891E-5, 0.00177184519531, 6.35029318, 5.669904625, 45.359237,
            50.80234544, 11.33980925, 12.70058636, 0.3732417216, 0.0311034768, 0.00155517384,
            0.0012959782, 0.0038879346, 0.0002, 2E-6, 1.6605390666E-27, 1.6605390666E-27,
            9.1093837015E-31, 1.67262192369E-27, 1.67492749804E-27, 1.883531627E-28,
            3.3435837724E-27, 2.176434E-8, 5.9722E24, 1.98847E30, 14.5939029372, 9.80665,
            14.5939029372, 0.0291666666667, 0.0326666666667, 1E-9, 0.0311034768, 0.3732417216,
            0.0116638038, 0.933104304, 37.32417216, 0.05, 0.5, 50, 0.00375, 3.75, 16.3804964,
            0.40951241, 50, 1E9);
}
