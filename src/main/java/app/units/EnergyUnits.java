/*
 * Holds four index-aligned tables for energy: English names, display symbols, string resource ids
 * and a square conversion table. Interface fields are implicitly public, static and final, so
 * FactorTable.of builds the table once, when the interface is first initialized, and every later
 * lookup reads that same array. With a split of 0, every entry is size[from] divided by size[to],
 * which is the number of to-units in one from-unit. The table is size.length by size.length. A new
 * unit has to go at the same position in all four arrays.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Energy units (category 9). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in joules.
 */
public interface EnergyUnits {
    /**
     * The position in this array is the unit's index into every other array and into both
     * dimensions of factors. Reordering one array alone pairs names with the wrong sizes.
     */
    String[] unitNames = {
            "joule", "kilojoule", "kilowatt-hour", "watt-hour", "calorie (nutritional)",
            "horsepower (metric) hour", "Btu (IT)", "Btu (th)", "gigajoule", "megajoule",
            "millijoule", "microjoule", "nanojoule", "attojoule", "megaelectron-volt",
            "kiloelectron-volt", "electron-volt", "erg", "gigawatt-hour", "megawatt-hour",
            "kilowatt-second", "watt-second", "newton meter", "horsepower hour",
            "kilocalorie (IT)", "kilocalorie (th)", "calorie (IT)", "calorie (th)",
            "mega Btu (IT)", "ton-hour (refrigeration)", "ton of oil equivalent",
            "ton of coal equivalent", "barrel of oil equivalent", "gigaton (TNT)", "megaton (TNT)",
            "kiloton (TNT)", "ton (TNT)", "dyne centimeter", "gram-force meter",
            "gram-force centimeter", "kilogram-force centimeter", "kilogram-force meter",
            "kilopond meter", "pound-force foot", "pound-force inch", "ounce-force inch",
            "foot-pound", "inch-pound", "inch-ounce", "poundal foot", "therm (EC)", "therm (US)",
            "Hartree energy", "Rydberg constant"};
    String[] unitSymbols = {
            "J", "kJ", "kW*h", "W*h", "Cal", "hp (metric)*h", "Btu", "Btu (th)", "GJ", "MJ", "mJ",
            "\u00b5J", "nJ", "aJ", "MeV", "keV", "eV", "erg", "GW*h", "MW*h", "kW*s", "W*s", "N*m",
            "hp*h", "kcal", "kcal (th)", "cal", "cal (th)", "MBtu", "TR*h", "toe", "tce", "BOE",
            "Gt", "Mt", "kt", "t", "dyn*cm", "gf*m", "gf*cm", "kgf*cm", "kgf*m", "kp*m", "lbf*ft",
            "lbf*in", "ozf*in", "ft*lb", "in*lb", "in*oz", "pdl*ft", "thm (EC)", "thm (US)", "Eh",
            "Ry"};
    /**
     * Index i holds energy_unit_(i+1), so the resource numbering starts at 1 while the array
     * starts at 0.
     */
    int[] resourceIds = {
            R.string.energy_unit_1, R.string.energy_unit_2, R.string.energy_unit_3,
            R.string.energy_unit_4, R.string.energy_unit_5, R.string.energy_unit_6,
            R.string.energy_unit_7, R.string.energy_unit_8, R.string.energy_unit_9,
            R.string.energy_unit_10, R.string.energy_unit_11, R.string.energy_unit_12,
            R.string.energy_unit_13, R.string.energy_unit_14, R.string.energy_unit_15,
            R.string.energy_unit_16, R.string.energy_unit_17, R.string.energy_unit_18,
            R.string.energy_unit_19, R.string.energy_unit_20, R.string.energy_unit_21,
            R.string.energy_unit_22, R.string.energy_unit_23, R.string.energy_unit_24,
            R.string.energy_unit_25, R.string.energy_unit_26, R.string.energy_unit_27,
            R.string.energy_unit_28, R.string.energy_unit_29, R.string.energy_unit_30,
            R.string.energy_unit_31, R.string.energy_unit_32, R.string.energy_unit_33,
            R.string.energy_unit_34, R.string.energy_unit_35, R.string.energy_unit_36,
            R.string.energy_unit_37, R.string.energy_unit_38, R.string.energy_unit_39,
            R.string.energy_unit_40, R.string.energy_unit_41, R.string.energy_unit_42,
            R.string.energy_unit_43, R.string.energy_unit_44, R.string.energy_unit_45,
            R.string.energy_unit_46, R.string.energy_unit_47, R.string.energy_unit_48,
            R.string.energy_unit_49, R.string.energy_unit_50, R.string.energy_unit_51,
            R.string.energy_unit_52, R.string.energy_unit_53, R.string.energy_unit_54};
    /**
     * Worked entry: kilowatt-hour (index 2, size 3.6E6) to joule (index 0, size 1) gives 3.6E6,
     * and the reverse gives 1/3.6E6, about 2.78E-7. Units with equal sizes convert with an entry
     * of exactly 1 between them: joule, watt-second and newton meter; kilojoule and
     * kilowatt-second; kilocalorie (IT) and calorie (nutritional). The widest ratio, gigaton (TNT)
     * at 4.184E18 against electron-volt at 1.602176634E-19, is about 2.6E37, well inside double
     * range.
     */
    double[][] factors = FactorTable.of(0,
            1, 1000, 3.6E6, 3600, 4186.8, 2647795.5, 1055.05585262, 1054.3502645, 1E9, 1E6, 0.001,
            1E-6, 1E-9, 1E-18, 1.602176634E-13, 1.602176634E-16, 1.602176634E-19, 1E-7, 3.6E12,
            3.6E9, 1000, 1, 1, 2684519.5377, 4186.8, 4184, 4.1868, 4.184, 1055055852.62,
            12660670.2314, 4.1868E10, 2.9307E10, 6119323945.2, 4.184E18, 4.184E15, 4.184E12,
            4.184E9, 1E-7, 0.00980665, 9.80665E-5, 0.0980665, 9.80665, 9.80665, 1.35581794833,
            0.112984829028, 0.00706155181423, 1.35581794833, 0.112984829028, 0.00706155181423,
            0.0421401100938, 105505585.262, 1.054804E8, 4.35974472221E-18, 2.1798723611E-18);
}
