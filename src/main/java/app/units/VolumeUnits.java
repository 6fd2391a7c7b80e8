/*
 * Describes each volume unit through parallel name, symbol, string-resource and size constants.
 * The sizes follow a leading 0 in the call to FactorTable.of, whose result becomes factors at
 * interface initialization. With 76 units in four arrays matched only by position, an insertion
 * must land at the same index in each, or every later unit takes its neighbor's size.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Volume units (category 4). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in cubic meters.
 */
public interface VolumeUnits {
    /**
     * Cubic metric units and liter prefixes come first, then US, UK and metric kitchen and trade
     * measures, dry measures and a few other units. The US and UK variants of one name are
     * separate units with separate sizes.
     */
    String[] unitNames = {
            "cubic meter", "cubic kilometer", "cubic centimeter", "cubic millimeter",
            "cubic decimeter", "liter", "milliliter", "microliter", "nanoliter", "picoliter",
            "femtoliter", "attoliter", "exaliter", "petaliter", "teraliter", "gigaliter",
            "megaliter", "kiloliter", "hectoliter", "dekaliter", "deciliter", "centiliter",
            "cubic inch", "cubic foot", "cubic yard", "cubic mile", "acre-foot", "gallon (US)",
            "gallon (UK)", "quart (US)", "quart (UK)", "pint (US)", "pint (UK)", "cup (US)",
            "cup (metric)", "cup (UK)", "fluid ounce (US)", "fluid ounce (UK)", "tablespoon (US)",
            "tablespoon (metric)", "tablespoon (UK)", "teaspoon (US)", "teaspoon (metric)",
            "teaspoon (UK)", "dessertspoon (UK)", "barrel (oil)", "barrel (US)", "barrel (UK)",
            "gallon (US dry)", "quart (US dry)", "pint (US dry)", "peck (US)", "peck (UK)",
            "bushel (US)", "bushel (UK)", "gill (US)", "gill (UK)", "minim (US)", "minim (UK)",
            "fluid dram (US)", "fluid dram (UK)", "hogshead (US)", "hogshead (UK)", "cord",
            "board foot", "register ton", "stere", "drop", "cubic hectometer", "cubic dekameter",
            "shot (US)", "dekastere", "decistere", "koku (Japanese)", "sho (Japanese)", "tun (US)"};
    String[] unitSymbols = {
            "m\u00b3", "km\u00b3", "cm\u00b3", "mm\u00b3", "dm\u00b3", "L", "mL", "\u00b5L", "nL",
            "pL", "fL", "aL", "EL", "PL", "TL", "GL", "ML", "kL", "hL", "daL", "dL", "cL",
            "in\u00b3", "ft\u00b3", "yd\u00b3", "mi\u00b3", "ac*ft", "gal (US)", "gal (UK)",
            "qt (US)", "qt (UK)", "pt (US)", "pt (UK)", "cup (US)", "cup", "cup (UK)",
            "fl oz (US)", "fl oz (UK)", "tbsp (US)", "tbsp", "tbsp (UK)", "tsp (US)", "tsp",
            "tsp (UK)", "dsp (UK)", "bbl", "bbl (US)", "bbl (UK)", "gal (US dry)", "qt (US dry)",
            "pt (US dry)", "pk (US)", "pk (UK)", "bu (US)", "bu (UK)", "gi (US)", "gi (UK)",
            "min (US)", "min (UK)", "fl dr (US)", "fl dr (UK)", "hhd (US)", "hhd (UK)", "cd",
            "FBM", "RT", "st", "gtt", "hm\u00b3", "dam\u00b3", "shot", "dast", "dst", "koku",
            "sho", "tun (US)"};
    /**
     * The ids run volume_unit_1 to volume_unit_76 in order, so unit index i uses the id ending in
     * i + 1.
     */
    int[] resourceIds = {
            R.string.volume_unit_1, R.string.volume_unit_2, R.string.volume_unit_3,
            R.string.volume_unit_4, R.string.volume_unit_5, R.string.volume_unit_6,
            R.string.volume_unit_7, R.string.volume_unit_8, R.string.volume_unit_9,
            R.string.volume_unit_10, R.string.volume_unit_11, R.string.volume_unit_12,
            R.string.volume_unit_13, R.string.volume_unit_14, R.string.volume_unit_15,
            R.string.volume_unit_16, R.string.volume_unit_17, R.string.volume_unit_18,
            R.string.volume_unit_19, R.string.volume_unit_20, R.string.volume_unit_21,
            R.string.volume_unit_22, R.string.volume_unit_23, R.string.volume_unit_24,
            R.string.volume_unit_25, R.string.volume_unit_26, R.string.volume_unit_27,
            R.string.volume_unit_28, R.string.volume_unit_29, R.string.volume_unit_30,
            R.string.volume_unit_31, R.string.volume_unit_32, R.string.volume_unit_33,
            R.string.volume_unit_34, R.string.volume_unit_35, R.string.volume_unit_36,
            R.string.volume_unit_37, R.string.volume_unit_38, R.string.volume_unit_39,
            R.string.volume_unit_40, R.string.volume_unit_41, R.string.volume_unit_42,
            R.string.volume_unit_43, R.string.volume_unit_44, R.string.volume_unit_45,
            R.string.volume_unit_46, R.string.volume_unit_47, R.string.volume_unit_48,
            R.string.volume_unit_49, R.string.volume_unit_50, R.string.volume_unit_51,
            R.string.volume_unit_52, R.string.volume_unit_53, R.string.volume_unit_54,
            R.string.volume_unit_55, R.string.volume_unit_56, R.string.volume_unit_57,
            R.string.volume_unit_58, R.string.volume_unit_59, R.string.volume_unit_60,
            R.string.volume_unit_61, R.string.volume_unit_62, R.string.volume_unit_63,
            R.string.volume_unit_64, R.string.volume_unit_65, R.string.volume_unit_66,
            R.string.volume_unit_67, R.string.volume_unit_68, R.string.volume_unit_69,
            R.string.volume_unit_70, R.string.volume_unit_71, R.string.volume_unit_72,
            R.string.volume_unit_73, R.string.volume_unit_74, R.string.volume_unit_75,
            R.string.volume_unit_76};
    /**
     * Each size is cubic meters per unit. Cubic prefixes are cubed, so km³ = 1000³ = 1E9, while
     * liter prefixes scale 0.001. Several names share a size and convert at 1: cm³ and mL, dm³ and
     * liter, cubic meter, kiloliter and stere, megaliter and dam³, gigaliter and hm³. US liquid
     * units derive from the 231 in³ gallon: 231 × 1.6387064E-5 = 0.003785411784. A quart is a
     * quarter of that, and a fluid ounce 1/128. Register ton is 100 ft³ and cord 128 ft³. For
     * example, 1 US gallon is 0.003785411784 / 0.001 = 3.785411784 L.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E9, 1E-6, 1E-9, 0.001, 0.001, 1E-6, 1E-9, 1E-12, 1E-15, 1E-18, 1E-21, 1E15, 1E12,
            1E9, 1E6, 1000, 1, 0.1, 0.01, 0.0001, 1E-5, 1.6387064E-5, 0.028316846592,
            0.764554857984, 4168181825.44, 1233.48183755, 0.003785411784, 0.00454609,
            0.000946352946, 0.0011365225, 0.000473176473, 0.00056826125, 0.0002365882365, 0.00025,
            0.000284130625, 2.95735295625E-5, 2.84130625E-5, 1.47867647813E-5, 1.5E-5,
            1.77581640625E-5, 4.92892159375E-6, 5E-6, 5.91938802083E-6, 1.18387760417E-5,
            0.158987294928, 0.119240471196, 0.16365924, 0.00440488377086, 0.00110122094272,
            0.000550610471358, 0.00880976754172, 0.00909218, 0.0352390701669, 0.03636872,
            0.00011829411825, 0.0001420653125, 6.16115199219E-8, 5.91938802083E-8,
            3.69669119531E-6, 3.5516328125E-6, 0.238480942392, 0.24548886, 3.62455636378,
            0.002359737216, 2.8316846592, 1, 5E-8, 1E6, 1000, 4.43602943438E-5, 10, 0.1,
            0.180390683696, 0.00180390683696, 0.953923769568);
}
