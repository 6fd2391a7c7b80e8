/*
 * Holds index-aligned names, symbols, string resource ids and a conversion table for fuel economy
 * and fuel consumption. FactorTable.of gets split 31, so units 0 to 30 (distance per volume)
 * convert within their group by size[from] / size[to], and so do units 31 to 36 (volume per
 * distance). A pair across the two groups uses the constant 1 / (size[from] * size[to]), which the
 * converter divides by the input.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Fuel consumption units (category 7). Index i is the same unit in every array. The sizes handed
 * to FactorTable are each unit in kilometers per liter, and from unit 31 on in liters per
 * kilometer.
 */
public interface FuelUnits {
    /**
     * Every distance-per-volume unit sits before index 31. Placing a new unit of that kind after
     * it would put it on the wrong side of the split.
     */
    String[] unitNames = {
            "meter/liter", "exameter/liter", "petameter/liter", "terameter/liter",
            "gigameter/liter", "megameter/liter", "kilometer/liter", "hectometer/liter",
            "dekameter/liter", "centimeter/liter", "kilometer/gallon (US)",
            "kilometer/gallon (UK)", "meter/gallon (US)", "meter/gallon (UK)",
            "nautical mile/gallon (US)", "nautical mile/gallon (UK)", "mile/gallon (US)",
            "mile/gallon (UK)", "meter/cubic meter", "meter/cubic centimeter", "meter/cubic yard",
            "meter/cubic foot", "meter/cubic inch", "meter/quart (US)", "meter/quart (UK)",
            "meter/pint (US)", "meter/pint (UK)", "meter/cup (US)", "meter/cup (UK)",
            "meter/fluid ounce (US)", "meter/fluid ounce (UK)", "liter/100 kilometer",
            "liter/meter", "gallon (US)/mile", "gallon (US)/100 mile", "gallon (UK)/mile",
            "gallon (UK)/100 mile"};
    String[] unitSymbols = {
            "m/L", "Em/L", "Pm/L", "Tm/L", "Gm/L", "Mm/L", "km/L", "hm/L", "dam/L", "cm/L",
            "km/gal (US)", "km/gal (UK)", "m/gal (US)", "m/gal (UK)", "nmi/gal (US)",
            "nmi/gal (UK)", "mpg (US)", "mpg (UK)", "m/m\u00b3", "m/cm\u00b3", "m/yd\u00b3",
            "m/ft\u00b3", "m/in\u00b3", "m/qt (US)", "m/qt (UK)", "m/pt (US)", "m/pt (UK)",
            "m/cup (US)", "m/cup (UK)", "m/fl oz (US)", "m/fl oz (UK)", "L/100 km", "L/m",
            "gal (US)/mi", "gal (US)/100 mi", "gal (UK)/mi", "gal (UK)/100 mi"};
    int[] resourceIds = {
            R.string.fuel_unit_1, R.string.fuel_unit_2, R.string.fuel_unit_3, R.string.fuel_unit_4,
            R.string.fuel_unit_5, R.string.fuel_unit_6, R.string.fuel_unit_7, R.string.fuel_unit_8,
            R.string.fuel_unit_9, R.string.fuel_unit_10, R.string.fuel_unit_11,
            R.string.fuel_unit_12, R.string.fuel_unit_13, R.string.fuel_unit_14,
            R.string.fuel_unit_15, R.string.fuel_unit_16, R.string.fuel_unit_17,
            R.string.fuel_unit_18, R.string.fuel_unit_19, R.string.fuel_unit_20,
            R.string.fuel_unit_21, R.string.fuel_unit_22, R.string.fuel_unit_23,
            R.string.fuel_unit_24, R.string.fuel_unit_25, R.string.fuel_unit_26,
            R.string.fuel_unit_27, R.string.fuel_unit_28, R.string.fuel_unit_29,
            R.string.fuel_unit_30, R.string.fuel_unit_31, R.string.fuel_unit_32,
            R.string.fuel_unit_33, R.string.fuel_unit_34, R.string.fuel_unit_35,
            R.string.fuel_unit_36, R.string.fuel_unit_37};
    /**
     * Worked cross entry: km/L (index 6, size 1) with L/100 km (index 31, size 0.01) is 100, so 5
     * L/100 km converts to 20 km/L, and 20 km/L converts back to 5 L/100 km. mpg (US) (index 16,
     * 0.42514370743) with L/100 km gives about 235.21, so 10 mpg is about 23.5 L/100 km. Within
     * the second group, gal (US)/100 mi to L/100 km is 0.0235214583333 / 0.01, about 2.35.
     */
    double[][] factors = FactorTable.of(31,
            0.001, 1E15, 1E12, 1E9, 1E6, 1000, 1, 0.1, 0.01, 1E-5, 0.264172052358, 0.219969248299,
            0.000264172052358, 0.000219969248299, 0.489246640967, 0.40738304785, 0.42514370743,
            0.354006189935, 1E-6, 1, 1.30795061931E-6, 3.53146667215E-5, 0.0610237440947,
            0.00105668820943, 0.000879876993196, 0.00211337641887, 0.00175975398639,
            0.00422675283773, 0.00351950797279, 0.0338140227018, 0.0351950797279, 0.01, 1000,
            2.35214583333, 0.0235214583333, 2.82480936332, 0.0282480936332);
}
