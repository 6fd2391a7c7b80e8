/*
 * Holds index-aligned names, symbols, string resource ids and a conversion table for heat flux
 * density, with each size in watts per square meter. The fields are named nameResIds and
 * conversionFactors, unlike resourceIds and factors in EnergyUnits, so code reading this category
 * must use these names. FactorTable.of with split 0 makes factors[from][to] = size[from] /
 * size[to], built once at interface initialization.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Heat flux density units (category 63). Index i is the same unit in every array. The sizes handed
 * to FactorTable are each unit in watts per square meter.
 */
public interface HeatFluxUnits {
    /**
     * Index i here is the unit at index i of unitSymbols, nameResIds and conversionFactors.
     */
    String[] unitNames = {
            "watt/square meter", "kilowatt/square meter", "watt/square centimeter",
            "watt/square inch", "joule/second/square meter", "kilocalorie (IT)/hour/square meter",
            "kilocalorie (IT)/hour/square foot", "calorie (IT)/second/square centimeter",
            "calorie (IT)/minute/square centimeter", "calorie (IT)/hour/square centimeter",
            "calorie (th)/second/square centimeter", "calorie (th)/minute/square centimeter",
            "dyne/hour/centimeter", "erg/hour/square millimeter", "foot pound/minute/square foot",
            "horsepower/square foot", "horsepower (metric)/square foot",
            "Btu (IT)/second/square foot", "Btu (IT)/minute/square foot",
            "Btu (IT)/hour/square foot", "Btu (th)/second/square inch",
            "Btu (th)/second/square foot", "Btu (th)/minute/square foot",
            "Btu (th)/hour/square foot", "CHU/hour/square foot", "erg/second/square centimeter"};
    String[] unitSymbols = {
            "W/m\u00b2", "kW/m\u00b2", "W/cm\u00b2", "W/in\u00b2", "J/(s*m\u00b2)",
            "kcal/(h*m\u00b2)", "kcal/(h*ft\u00b2)", "cal/(s*cm\u00b2)", "cal/(min*cm\u00b2)",
            "cal/(h*cm\u00b2)", "cal (th)/(s*cm\u00b2)", "cal (th)/(min*cm\u00b2)", "dyn/(h*cm)",
            "erg/(h*mm\u00b2)", "ft*lbf/(min*ft\u00b2)", "hp/ft\u00b2", "hp (metric)/ft\u00b2",
            "Btu/(s*ft\u00b2)", "Btu/(min*ft\u00b2)", "Btu/(h*ft\u00b2)", "Btu (th)/(s*in\u00b2)",
            "Btu (th)/(s*ft\u00b2)", "Btu (th)/(min*ft\u00b2)", "Btu (th)/(h*ft\u00b2)",
            "CHU/(h*ft\u00b2)", "erg/(s*cm\u00b2)"};
    /**
     * Index i holds heat_flux_unit_(i+1).
     */
    int[] nameResIds = {
            R.string.heat_flux_unit_1, R.string.heat_flux_unit_2, R.string.heat_flux_unit_3,
            R.string.heat_flux_unit_4, R.string.heat_flux_unit_5, R.string.heat_flux_unit_6,
            R.string.heat_flux_unit_7, R.string.heat_flux_unit_8, R.string.heat_flux_unit_9,
            R.string.heat_flux_unit_10, R.string.heat_flux_unit_11, R.string.heat_flux_unit_12,
            R.string.heat_flux_unit_13, R.string.heat_flux_unit_14, R.string.heat_flux_unit_15,
            R.string.heat_flux_unit_16, R.string.heat_flux_unit_17, R.string.heat_flux_unit_18,
            R.string.heat_flux_unit_19, R.string.heat_flux_unit_20, R.string.heat_flux_unit_21,
            R.string.heat_flux_unit_22, R.string.heat_flux_unit_23, R.string.heat_flux_unit_24,
            R.string.heat_flux_unit_25, R.string.heat_flux_unit_26};
    /**
     * Worked entries: Btu (IT)/hour/square foot (index 19, 3.15459074506) to watt/square meter is
     * 3.15459. Watt/square centimeter (index 2, 10000) to kilowatt/square meter (index 1, 1000) is
     * 10. Watt/square meter and joule/second/square meter share size 1, so their entry is 1.
     */
    double[][] conversionFactors = FactorTable.of(0,
            1, 1000, 10000, 1550.00310001, 1, 1.163, 12.5184278146, 41868, 697.8, 11.63, 41840,
            697.333333333, 2.77777777778E-7, 2.77777777778E-5, 0.24323171562, 8026.64661546,
            7916.8426566, 11356.5266822, 189.275444704, 3.15459074506, 1634246.17847,
            11348.9317949, 189.148863249, 3.15248105414, 5.67826334111, 0.001);
}
