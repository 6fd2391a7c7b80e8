/*
 * Holds the heat transfer coefficient units as four parallel interface constants, so each is
 * static, final and set once when the interface is first used: English names, symbols, string
 * resources for the displayed names, and an 11 by 11 factor table built from one size per unit.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Heat transfer coefficient units (category 64). Index i is the same unit in every array. The
 * sizes handed to FactorTable are each unit in watts per square meter kelvin.
 */
public interface HeatTransferUnits {
    /**
     * All four members must keep the same 11 entries in the same order, or a unit's name would
     * pair with another unit's symbol or factors.
     */
    String[] unitNames = {
            "watt/square meter/K", "watt/square meter/\u00b0C", "joule/second/square meter/K",
            "kilocalorie (IT)/hour/square meter/\u00b0C",
            "calorie (IT)/second/square centimeter/\u00b0C", "kilowatt/square meter/K",
            "CHU/hour/square foot/\u00b0F", "Btu (IT)/second/square foot/\u00b0F",
            "Btu (th)/second/square foot/\u00b0F", "Btu (IT)/hour/square foot/\u00b0F",
            "Btu (th)/hour/square foot/\u00b0F"};
    String[] unitSymbols = {
            "W/(m\u00b2*K)", "W/(m\u00b2*\u00b0C)", "J/(s*m\u00b2*K)", "kcal/(h*m\u00b2*\u00b0C)",
            "cal/(s*cm\u00b2*\u00b0C)", "kW/(m\u00b2*K)", "CHU/(h*ft\u00b2*\u00b0F)",
            "Btu/(s*ft\u00b2*\u00b0F)", "Btu (th)/(s*ft\u00b2*\u00b0F)",
            "Btu/(h*ft\u00b2*\u00b0F)", "Btu (th)/(h*ft\u00b2*\u00b0F)"};
    int[] nameResIds = {
            R.string.heat_transfer_unit_1, R.string.heat_transfer_unit_2,
            R.string.heat_transfer_unit_3, R.string.heat_transfer_unit_4,
            R.string.heat_transfer_unit_5, R.string.heat_transfer_unit_6,
            R.string.heat_transfer_unit_7, R.string.heat_transfer_unit_8,
            R.string.heat_transfer_unit_9, R.string.heat_transfer_unit_10,
            R.string.heat_transfer_unit_11};
    /**
     * Split 0 means no unit is reciprocal, so every entry [from][to] is size[from] / size[to]. For
     * example, kilowatt/square meter/K (1000) to kilocalorie (IT)/hour/square meter/°C (1.163)
     * gives 1000 / 1.163 ≈ 859.85, and the three units of size 1 convert to each other by exactly
     * 1.
     */
    double[][] conversionFactors = FactorTable.of(0,
            1, 1, 1, 1.163, 41868, 1000, 10.220874014, 20441.748028, 20428.0772308, 5.67826334111,
            5.67446589746);
}
