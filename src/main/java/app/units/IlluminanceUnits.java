/*
 * Holds index-aligned names, symbols, string resource ids and a conversion table for illuminance,
 * with factors[from][to] = size[from] / size[to] in lux, built once by FactorTable.of.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Illuminance units (category 38). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in lux.
 */
public interface IlluminanceUnits {
    String[] unitNames = {
            "lux", "meter-candle", "centimeter-candle", "foot-candle", "flame", "phot", "nox",
            "candela steradian/square meter", "lumen/square meter", "lumen/square centimeter",
            "lumen/square foot", "watt/square centimeter (at 555 nm)"};
    String[] unitSymbols = {
            "lx", "m*c", "cm*c", "fc", "flame", "ph", "nox", "cd*sr/m\u00b2", "lm/m\u00b2",
            "lm/cm\u00b2", "lm/ft\u00b2", "W/cm\u00b2"};
    int[] nameResIds = {
            R.string.illumination_unit_1, R.string.illumination_unit_2,
            R.string.illumination_unit_3, R.string.illumination_unit_4,
            R.string.illumination_unit_5, R.string.illumination_unit_6,
            R.string.illumination_unit_7, R.string.illumination_unit_8,
            R.string.illumination_unit_9, R.string.illumination_unit_10,
            R.string.illumination_unit_11, R.string.illumination_unit_12};
    /**
     * Lux, meter-candle, candela steradian/square meter and lumen/square meter all have size 1.
     * Foot-candle to lux is 10.7639, and flame is four foot-candles, 43.0556.
     */
    double[][] conversionFactors = FactorTable.of(0,
            1, 1, 10000, 10.7639104167, 43.0556416668, 10000, 0.001, 1, 1, 10000, 10.7639104167,
            6.83E6);
}
