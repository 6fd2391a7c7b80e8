package com.belrevia.tools.unitconverter.units.formulas;

import com.belrevia.tools.R;

/**
 * Fuel efficiency units, kept as four parallel constants. UNIT_NAME_ARRAY, UNIT_SYMBOL_ARRAY,
 * FORMULAS and UNIT_NAME_TRANSLATED_ARRAY each hold 15 entries in one order, so index i means the
 * same unit in all of them. FORMULAS is 15 by 15, with row i as the source unit and column j as
 * the target, and the entry is a multiplier. For example, 2 Btu/lb is 2 * 2326.0 = 4652 J/kg, and
 * 1 cal/g is 4186.8 J/kg. Units 0 to 5 are energy per mass; units 6 to 14 are mass per energy.
 * Between the two groups the units are reciprocal, so the entry is divided by the value instead:
 * 2 J/kg is 1.0 / 2 = 0.5 kg/J.
 */
public interface FuelEfficiency {

    /**
     * English display names. Adding, removing or moving a unit means changing all four arrays and
     * every FORMULAS row together. Otherwise a name gets paired with another unit's symbol, factor
     * or translated string.
     */
    String[] UNIT_NAME_ARRAY = {
            "joule/kilogram",
            "kilojoule/kilogram",
            "calorie (IT)/gram",
            "calorie (th)/gram",
            "Btu (IT)/pound",
            "Btu (th)/pound",
            "kilogram/joule",
            "kilogram/kilojoule",
            "gram/calorie (IT)",
            "gram/calorie (th)",
            "pound/Btu (IT)",
            "pound/Btu (th)",
            "pound/horsepower/hour",
            "gram/horsepower (metric)/hour",
            "gram/kilowatt/hour",

    };
    /**
     * Short labels in the same order as the names. "(th)" marks the thermochemical calorie or Btu,
     * and the bare label is the IT one. Their ratio appears in FORMULAS as 1.000669216, which is
     * 4186.8 / 4184.
     */
    String[] UNIT_SYMBOL_ARRAY = {
            "J/kg",
            "kJ/kg",
            "cal/g",
            "cal (th)/g",
            "Btu/lb",
            "Btu (th)/lb",
            "kg/J",
            "kg/kJ",
            "g/cal",
            "g/cal (th)",
            "lb/Btu",
            "lb/Btu (th)",
            "lb/(hp*h)",
            "g/(hp*h)",
            "g/(kW*h)",
    };

    /**
     * CONVERSION FACTORS
     * the factors for converting TO: 0 => J/kg   1 => kJ/kg   2 => cal/g    3 => cal (th)/g   4 => Btu/lb    5 => Btu (th)/lb   6 => kg/J
     *                                7 => kg/kJ   8 => g/cal    9 => g/cal (th)  10 => lb/Btu  11 => lb/Btu (th)   12 => lb/(hp*h) 13 => g/(hp*h)
     *                                 14 => g/(kW*h)
     */
    double[][] FORMULAS = {
            // j/kg
            {1.0, 0.001, 0.000238846, 0.000239006, 0.000429923, 0.00043021, 1.0, 1000.0, 4186.8, 4184.0, 2326.0,
                    2324.4444444, 5.9183525016E06, 2.6477955E09, 3.6E09},
            //kj/kg
            {1000.0, 1.0, 0.238845897, 0.239005736, 0.429922614, 0.430210325, 0.001, 1.0, 4.1868, 4.184,
                    2.326, 2.324444444, 5918.3525016, 2.6477955E06, 3.6E06},
            // cal/g
            {4186.8, 4.1868, 1.0, 1.000669216, 1.8, 1.801204589, 0.000238846, 0.238845897,
                    1.0, 0.999331231, 0.555555556, 0.555184017, 1413.5742098, 632415.09028,
                    859845.22786},
            // cal (th)/g
            {4184.0, 4.184, 0.999331231, 1.0, 1.798796217, 1.8, 0.000239006, 0.239005736,
                    1.000669216, 1.0, 0.555927342, 0.555555556, 1414.5201964,
                    632838.31262, 860420.65009},
            // Btu/lb
            {2326.0, 2.326, 0.555555556, 0.555927342, 1.0, 1.000669216, 0.000429923, 0.429922614,
                    1.8, 1.798796217, 1.0, 0.999331231, 2544.4335776, 1.1383471625E06,
                    1.5477214101E06},
            // Btu (th)/lb
            {2324.4444444, 2.324444444, 0.555184017, 0.555555556, 0.999331231, 1.0, 0.00043021,
                    0.430210325, 1.801204589, 1.8, 1.000669216, 1.0, 2546.1363535,
                    1.1391089627E06, 1.5487571702E06},
            // kg/J
            {1.0, 0.001, 0.000238846, 0.000239006, 0.000429923, 0.00043021, 1.0, 1000, 4186.8, 4184, 2326,
                    2324.444444, 5918352.502, 2.6477955E9, 3.6E9},
            // kg/kJ
            {1000.0, 1.0, 0.238845897, 0.239005736, 0.429922614, 0.430210325, 0.001, 1.0, 4.1868, 4.184, 2.326,
                    2.324444444, 5918.352502, 2647795.5, 3600000},
            // g/cal
            {4186.8, 4.1868, 1.0, 1.000669216, 1.8, 1.801204589, 0.0002388458966, 0.2388458966, 1.0,
                    0.9993312315, 0.5555555556, 0.5551840174, 1413.57421, 632415.0903, 859845.2279},
            // g/cal (th)
            {4184.0, 4.184, 0.999331231, 1.0, 1.798796217, 1.8, 0.0002390057361,
                    0.2390057361, 1.000669216, 1.0, 0.5559273423, 0.5555555555, 1414.520196, 632838.3126,
                    860420.6501},
            // lb/Btu
            {2326.0, 2.326, 0.555555556, 0.555927342, 1.0, 1.000669216,
                    0.0004299226139, 0.4299226139, 1.8, 1.798796217, 1.0, 0.9993312314, 2544.433578, 1138347.163, 1547721.41},
            // lb/Btu (th)
            {2324.4444444, 2.324444444, 0.555184017, 0.555555556, 0.999331231, 1.0, 0.0004302103251,
                    0.4302103251, 1.801204589, 1.8, 1.000669216, 1.0, 2546.136354, 1139108.963, 1548757.17},
            // lb/(hp*h)
            {5.9183525016E06, 5918.3525016, 1413.5742098, 1414.5201964, 2544.4335776, 2546.1363535, 1.689659411E-7,
                    0.0001689659411, 0.0007074266021, 0.0007069534974, 0.0003930147789, 0.000392751943, 1.0, 447.3872584, 608.2773878},
            // g/(hp*h)
            {2.6477955E09, 2.6477955E06, 632415.09028, 632838.31262, 1.1383471625E06, 1.1391089627E06, 3.776726715E-10,
                    3.776726715E-7, 1.581239941E-6, 1.580182457E-6, 8.784666338E-7, 8.77879143E-7, 0.0022352, 1.0, 1.359621617},
            // g/(kWh)
            {3.6E09, 3.6E06, 859845.22786, 860420.65009, 1.5477214101E06, 1.5487571702E06, 2.777777778E-10,
                    2.777777778E-7, 1.163E-6, 1.162222222E-6, 6.461111111E-7, 6.456790123E-7, 0.001643986806, 0.73549875, 1.0}
    };

    /**
     * Android string resource ids for the localized unit names, one per unit in the same order.
     * The length must stay equal to the other arrays.
     */
    int[] UNIT_NAME_TRANSLATED_ARRAY = {
            R.string.fuel_efficiency_unit_1,
            R.string.fuel_efficiency_unit_2,
            R.string.fuel_efficiency_unit_3,
            R.string.fuel_efficiency_unit_4,
            R.string.fuel_efficiency_unit_5,
            R.string.fuel_efficiency_unit_6,
            R.string.fuel_efficiency_unit_7,
            R.string.fuel_efficiency_unit_8,
            R.string.fuel_efficiency_unit_9,
            R.string.fuel_efficiency_unit_10,
            R.string.fuel_efficiency_unit_11,
            R.string.fuel_efficiency_unit_12,
            R.string.fuel_efficiency_unit_13,
            R.string.fuel_efficiency_unit_14,
            R.string.fuel_efficiency_unit_15
    };
}
