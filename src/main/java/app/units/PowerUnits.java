/*
 * Holds the 76 power units as four parallel interface constants, each static, final and set once
 * when the interface is first used. These are English names, symbols, string resources for the
 * displayed names, and a 76 by 76 factor table. A unit is addressed by one index into every array.
 * The table comes from FactorTable with one size in watts per unit, and with split 0 no entry is
 * reciprocal, so factors[from][to] is always size[from] / size[to].
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Power units (category 20). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in watts.
 */
public interface PowerUnits {
    /**
     * Several names share a size in the factor list, so their factors to each other are exactly 1:
     * watt, volt ampere, newton meter/second and joule/second all have size 1. Horsepower and
     * horsepower (550 ft*lbf/s) both have size 745.699871582. Horsepower (metric) and Pferdestärke
     * both have size 735.49875.
     */
    String[] unitNames = {
            "watt", "exawatt", "petawatt", "terawatt", "gigawatt", "megawatt", "kilowatt",
            "hectowatt", "dekawatt", "deciwatt", "centiwatt", "milliwatt", "microwatt", "nanowatt",
            "picowatt", "femtowatt", "attowatt", "horsepower", "horsepower (550 ft*lbf/s)",
            "horsepower (metric)", "horsepower (boiler)", "horsepower (electric)",
            "horsepower (water)", "Pferdest\u00e4rke", "Btu (IT)/hour", "Btu (IT)/minute",
            "Btu (IT)/second", "Btu (th)/hour", "Btu (th)/minute", "Btu (th)/second",
            "MBtu (IT)/hour", "MBH", "ton (refrigeration)", "kilocalorie (IT)/hour",
            "kilocalorie (IT)/minute", "kilocalorie (IT)/second", "kilocalorie (th)/hour",
            "kilocalorie (th)/minute", "kilocalorie (th)/second", "calorie (IT)/hour",
            "calorie (IT)/minute", "calorie (IT)/second", "calorie (th)/hour",
            "calorie (th)/minute", "calorie (th)/second", "foot pound-force/hour",
            "foot pound-force/minute", "foot pound-force/second", "erg/second", "kilovolt ampere",
            "volt ampere", "newton meter/second", "joule/second", "exajoule/second",
            "petajoule/second", "terajoule/second", "gigajoule/second", "megajoule/second",
            "kilojoule/second", "hectojoule/second", "dekajoule/second", "decijoule/second",
            "centijoule/second", "millijoule/second", "microjoule/second", "nanojoule/second",
            "picojoule/second", "femtojoule/second", "attojoule/second", "joule/hour",
            "joule/minute", "kilojoule/hour", "kilojoule/minute", "megavolt ampere", "lusec",
            "poncelet"};
    /**
     * Symbols follow the names' order entry for entry. The prefixed watts (indices 1 to 16) and
     * prefixed joules per second (53 to 68) list the same sixteen prefixes in the same order, exa
     * down to atto, leaving out the unprefixed unit. Their sizes repeat the same sixteen powers of
     * ten.
     */
    String[] unitSymbols = {
            "W", "EW", "PW", "TW", "GW", "MW", "kW", "hW", "daW", "dW", "cW", "mW", "\u00b5W",
            "nW", "pW", "fW", "aW", "hp", "hp (550 ft*lbf/s)", "hp (metric)", "hp (boiler)",
            "hp (electric)", "hp (water)", "PS", "Btu/h", "Btu/min", "Btu/s", "Btu (th)/h",
            "Btu (th)/min", "Btu (th)/s", "MBtu/h", "MBH", "TR", "kcal/h", "kcal/min", "kcal/s",
            "kcal (th)/h", "kcal (th)/min", "kcal (th)/s", "cal/h", "cal/min", "cal/s",
            "cal (th)/h", "cal (th)/min", "cal (th)/s", "ft*lbf/h", "ft*lbf/min", "ft*lbf/s",
            "erg/s", "kV*A", "V*A", "N*m/s", "J/s", "EJ/s", "PJ/s", "TJ/s", "GJ/s", "MJ/s", "kJ/s",
            "hJ/s", "daJ/s", "dJ/s", "cJ/s", "mJ/s", "\u00b5J/s", "nJ/s", "pJ/s", "fJ/s", "aJ/s",
            "J/h", "J/min", "kJ/h", "kJ/min", "MV*A", "lusec", "p"};
    /**
     * Resources power_unit_1 to power_unit_76 follow the index order, so unit k uses
     * power_unit_(k+1). A unit added or moved must change all four arrays at the same index, or
     * names, symbols and factors fall out of step.
     */
    int[] resourceIds = {
            R.string.power_unit_1, R.string.power_unit_2, R.string.power_unit_3,
            R.string.power_unit_4, R.string.power_unit_5, R.string.power_unit_6,
            R.string.power_unit_7, R.string.power_unit_8, R.string.power_unit_9,
            R.string.power_unit_10, R.string.power_unit_11, R.string.power_unit_12,
            R.string.power_unit_13, R.string.power_unit_14, R.string.power_unit_15,
            R.string.power_unit_16, R.string.power_unit_17, R.string.power_unit_18,
            R.string.power_unit_19, R.string.power_unit_20, R.string.power_unit_21,
            R.string.power_unit_22, R.string.power_unit_23, R.string.power_unit_24,
            R.string.power_unit_25, R.string.power_unit_26, R.string.power_unit_27,
            R.string.power_unit_28, R.string.power_unit_29, R.string.power_unit_30,
            R.string.power_unit_31, R.string.power_unit_32, R.string.power_unit_33,
            R.string.power_unit_34, R.string.power_unit_35, R.string.power_unit_36,
            R.string.power_unit_37, R.string.power_unit_38, R.string.power_unit_39,
            R.string.power_unit_40, R.string.power_unit_41, R.string.power_unit_42,
            R.string.power_unit_43, R.string.power_unit_44, R.string.power_unit_45,
            R.string.power_unit_46, R.string.power_unit_47, R.string.power_unit_48,
            R.string.power_unit_49, R.string.power_unit_50, R.string.power_unit_51,
            R.string.power_unit_52, R.string.power_unit_53, R.string.power_unit_54,
            R.string.power_unit_55, R.string.power_unit_56, R.string.power_unit_57,
            R.string.power_unit_58, R.string.power_unit_59, R.string.power_unit_60,
            R.string.power_unit_61, R.string.power_unit_62, R.string.power_unit_63,
            R.string.power_unit_64, R.string.power_unit_65, R.string.power_unit_66,
            R.string.power_unit_67, R.string.power_unit_68, R.string.power_unit_69,
            R.string.power_unit_70, R.string.power_unit_71, R.string.power_unit_72,
            R.string.power_unit_73, R.string.power_unit_74, R.string.power_unit_75,
            R.string.power_unit_76};
    /**
     * For example, ton (refrigeration), size 3516.85284207, to Btu (IT)/hour, size 0.293071070172,
     * gives 3516.85284207 / 0.293071070172 ≈ 12000. Kilowatt to horsepower gives 1000 /
     * 745.699871582 ≈ 1.341. The widest ratio, exawatt to attowatt, is 1E18 / 1E-18 = 1E36, far
     * inside the range of a double, so no entry overflows or rounds to zero.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 0.1, 0.01, 0.001, 1E-6, 1E-9, 1E-12,
            1E-15, 1E-18, 745.699871582, 745.699871582, 735.49875, 9809.5, 746, 746.043, 735.49875,
            0.293071070172, 17.5842642103, 1055.05585262, 0.292875073472, 17.5725044083,
            1054.3502645, 293071.070172, 293.071070172, 3516.85284207, 1.163, 69.78, 4186.8,
            1.16222222222, 69.7333333333, 4184, 0.001163, 0.06978, 4.1868, 0.00116222222222,
            0.0697333333333, 4.184, 0.000376616096759, 0.0225969658055, 1.35581794833, 1E-7, 1000,
            1, 1, 1, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 0.1, 0.01, 0.001, 1E-6, 1E-9,
            1E-12, 1E-15, 1E-18, 0.000277777777778, 0.0166666666667, 0.277777777778, 16.6666666667,
            1E6, 0.0001333224, 980.665);
}
