/*
 * Holds four index-aligned tables for volumetric flow: English names, display symbols, string
 * resource ids and a conversion table built by FactorTable.of. Every size is one unit's flow in
 * cubic meters per second. So factors[from][to] is size[from] / size[to], the number of to-units
 * in one from-unit, and factors[to][from] is its reciprocal. The table is built once, when the
 * interface is first initialized, because interface fields are implicitly static and final. Units
 * are mostly grouped by volume, with the time steps inside each group, but order only matters for
 * keeping the four arrays aligned.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Volumetric flow units (category 21). Index i is the same unit in every array. The sizes handed
 * to FactorTable are each unit in cubic meters per second.
 */
public interface FlowUnits {
    /**
     * Appending a unit at the end keeps every earlier index stable. Inserting one in the middle
     * shifts the index of each later unit in all four arrays at once.
     */
    String[] unitNames = {
            "cubic meter/second", "cubic meter/day", "cubic meter/hour", "cubic meter/minute",
            "cubic centimeter/day", "cubic centimeter/hour", "cubic centimeter/minute",
            "cubic centimeter/second", "liter/day", "liter/hour", "liter/minute", "liter/second",
            "milliliter/day", "milliliter/hour", "milliliter/minute", "milliliter/second",
            "gallon (US)/day", "gallon (US)/hour", "gallon (US)/minute", "gallon (US)/second",
            "gallon (UK)/day", "gallon (UK)/hour", "gallon (UK)/minute", "gallon (UK)/second",
            "barrel (oil)/day", "barrel (oil)/hour", "barrel (oil)/minute", "barrel (oil)/second",
            "acre-foot/year", "acre-foot/day", "acre-foot/hour", "hundred-cubic foot/day",
            "hundred-cubic foot/hour", "hundred-cubic foot/minute", "ounce (US)/hour",
            "ounce (US)/minute", "ounce (US)/second", "ounce (UK)/hour", "ounce (UK)/minute",
            "ounce (UK)/second", "cubic yard/hour", "cubic yard/minute", "cubic yard/second",
            "cubic foot/hour", "cubic foot/minute", "cubic foot/second", "cubic inch/hour",
            "cubic inch/minute", "cubic inch/second", "acre-foot/minute", "acre-foot/second",
            "acre-inch/hour", "acre-inch/minute", "acre-inch/second", "million gallon (US)/day",
            "million gallon (UK)/day", "cubic meter/year", "hectoliter/hour"};
    String[] unitSymbols = {
            "m\u00b3/s", "m\u00b3/d", "m\u00b3/h", "m\u00b3/min", "cm\u00b3/d", "cm\u00b3/h",
            "cm\u00b3/min", "cm\u00b3/s", "L/d", "L/h", "L/min", "L/s", "mL/d", "mL/h", "mL/min",
            "mL/s", "gal (US)/d", "gal (US)/h", "gal (US)/min", "gal (US)/s", "gal (UK)/d",
            "gal (UK)/h", "gal (UK)/min", "gal (UK)/s", "bbl/d", "bbl/h", "bbl/min", "bbl/s",
            "ac*ft/y", "ac*ft/d", "ac*ft/h", "ccf/d", "ccf/h", "ccf/min", "oz (US)/h",
            "oz (US)/min", "oz (US)/s", "oz (UK)/h", "oz (UK)/min", "oz (UK)/s", "yd\u00b3/h",
            "yd\u00b3/min", "yd\u00b3/s", "ft\u00b3/h", "ft\u00b3/min", "ft\u00b3/s", "in\u00b3/h",
            "in\u00b3/min", "in\u00b3/s", "ac*ft/min", "ac*ft/s", "ac*in/h", "ac*in/min",
            "ac*in/s", "MGD", "MGD (UK)", "m\u00b3/y", "hL/h"};
    /**
     * Index i holds flow_unit_(i+1), one id per unit in the same order as unitNames.
     */
    int[] resourceIds = {
            R.string.flow_unit_1, R.string.flow_unit_2, R.string.flow_unit_3, R.string.flow_unit_4,
            R.string.flow_unit_5, R.string.flow_unit_6, R.string.flow_unit_7, R.string.flow_unit_8,
            R.string.flow_unit_9, R.string.flow_unit_10, R.string.flow_unit_11,
            R.string.flow_unit_12, R.string.flow_unit_13, R.string.flow_unit_14,
            R.string.flow_unit_15, R.string.flow_unit_16, R.string.flow_unit_17,
            R.string.flow_unit_18, R.string.flow_unit_19, R.string.flow_unit_20,
            R.string.flow_unit_21, R.string.flow_unit_22, R.string.flow_unit_23,
            R.string.flow_unit_24, R.string.flow_unit_25, R.string.flow_unit_26,
            R.string.flow_unit_27, R.string.flow_unit_28, R.string.flow_unit_29,
            R.string.flow_unit_30, R.string.flow_unit_31, R.string.flow_unit_32,
            R.string.flow_unit_33, R.string.flow_unit_34, R.string.flow_unit_35,
            R.string.flow_unit_36, R.string.flow_unit_37, R.string.flow_unit_38,
            R.string.flow_unit_39, R.string.flow_unit_40, R.string.flow_unit_41,
            R.string.flow_unit_42, R.string.flow_unit_43, R.string.flow_unit_44,
            R.string.flow_unit_45, R.string.flow_unit_46, R.string.flow_unit_47,
            R.string.flow_unit_48, R.string.flow_unit_49, R.string.flow_unit_50,
            R.string.flow_unit_51, R.string.flow_unit_52, R.string.flow_unit_53,
            R.string.flow_unit_54, R.string.flow_unit_55, R.string.flow_unit_56,
            R.string.flow_unit_57, R.string.flow_unit_58};
    /**
     * The day, hour and minute sizes are the per-second volume divided by 86400, 3600 and 60. For
     * example, liter/day is 0.001 / 86400 = 1.15740740741E-8. The two per-year sizes use a 365-day
     * year of 31,536,000 s, so cubic meter/year is 1 / 31,536,000 = 3.17097919838E-8. Worked
     * entry: liter/second (index 11, size 0.001) to cubic meter/hour (index 2, size
     * 2.77777777778E-4) is 3.6. Cubic centimeter and milliliter sizes are equal at each time step,
     * so those pairs convert with an entry of 1.
     */
    double[][] factors = FactorTable.of(0,
            1, 1.15740740741E-5, 0.000277777777778, 0.0166666666667, 1.15740740741E-11,
            2.77777777778E-10, 1.66666666667E-8, 1E-6, 1.15740740741E-8, 2.77777777778E-7,
            1.66666666667E-5, 0.001, 1.15740740741E-11, 2.77777777778E-10, 1.66666666667E-8, 1E-6,
            4.38126363889E-8, 1.05150327333E-6, 6.30901964E-5, 0.003785411784, 5.26167824074E-8,
            1.26280277778E-6, 7.57681666667E-5, 0.00454609, 1.84013072833E-6, 4.416313748E-5,
            0.0026497882488, 0.158987294928, 3.91134524844E-5, 0.0142764101568, 0.342633843763,
            3.2774128E-5, 0.000786579072, 0.04719474432, 8.21486932292E-9, 4.92892159375E-7,
            2.95735295625E-5, 7.89251736111E-9, 4.73551041667E-7, 2.84130625E-5, 0.00021237634944,
            0.0127425809664, 0.764554857984, 7.86579072E-6, 0.0004719474432, 0.028316846592,
            4.55196222222E-9, 2.73117733333E-7, 1.6387064E-5, 20.5580306258, 1233.48183755,
            0.0285528203136, 1.71316921882, 102.790153129, 0.0438126363889, 0.0526167824074,
            3.17097919838E-8, 2.77777777778E-5);
}
