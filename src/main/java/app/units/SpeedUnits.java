/*
 * Describes each speed unit through parallel name, symbol, string-resource and size constants. The
 * sizes are passed, after a leading 0, to FactorTable.of to fill factors at interface
 * initialization. A unit's four entries are matched only by position, so reordering one array
 * without the others mismatches them.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Speed units (category 3). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in meters per second.
 */
public interface SpeedUnits {
    /**
     * There are 32 names. Each length is paired with per-second, per-minute and per-hour forms,
     * with miles ordered hour, minute, second. Fixed reference speeds such as light, sound and the
     * cosmic velocities come last.
     */
    String[] unitNames = {
            "meter/second", "kilometer/second", "kilometer/minute", "kilometer/hour",
            "meter/minute", "meter/hour", "centimeter/second", "centimeter/minute",
            "centimeter/hour", "millimeter/second", "millimeter/minute", "millimeter/hour",
            "foot/second", "foot/minute", "foot/hour", "yard/second", "yard/minute", "yard/hour",
            "mile/hour", "mile/minute", "mile/second", "inch/second", "inch/minute", "inch/hour",
            "knot", "knot (UK)", "speed of light", "speed of sound (air)", "Mach (sea level)",
            "first cosmic velocity", "second cosmic velocity", "Earth's orbital velocity"};
    String[] unitSymbols = {
            "m/s", "km/s", "km/min", "km/h", "m/min", "m/h", "cm/s", "cm/min", "cm/h", "mm/s",
            "mm/min", "mm/h", "ft/s", "ft/min", "ft/h", "yd/s", "yd/min", "yd/h", "mi/h", "mi/min",
            "mi/s", "in/s", "in/min", "in/h", "kn", "kn (UK)", "c", "v", "M", "v1", "v2", "v\u2295"};
    /**
     * The ids run speed_unit_1 to speed_unit_32 in order, so unit index i uses the id ending in i
     * + 1.
     */
    int[] resourceIds = {
            R.string.speed_unit_1, R.string.speed_unit_2, R.string.speed_unit_3,
            R.string.speed_unit_4, R.string.speed_unit_5, R.string.speed_unit_6,
            R.string.speed_unit_7, R.string.speed_unit_8, R.string.speed_unit_9,
            R.string.speed_unit_10, R.string.speed_unit_11, R.string.speed_unit_12,
            R.string.speed_unit_13, R.string.speed_unit_14, R.string.speed_unit_15,
            R.string.speed_unit_16, R.string.speed_unit_17, R.string.speed_unit_18,
            R.string.speed_unit_19, R.string.speed_unit_20, R.string.speed_unit_21,
            R.string.speed_unit_22, R.string.speed_unit_23, R.string.speed_unit_24,
            R.string.speed_unit_25, R.string.speed_unit_26, R.string.speed_unit_27,
            R.string.speed_unit_28, R.string.speed_unit_29, R.string.speed_unit_30,
            R.string.speed_unit_31, R.string.speed_unit_32};
    /**
     * Each size is meters per second. Per-minute and per-hour forms are the per-second length
     * divided by 60 and 3600. For example, km/h is 1000 / 3600 ≈ 0.277777777778, and mi/h is
     * 1609.344 / 3600 = 0.44704. Repeating fractions are cut to 12 significant digits, so results
     * can be off in the last places. Speed of sound (343) and Mach (340.29) have different sizes,
     * so 1 M gives 340.29 / 343 ≈ 0.992 v.
     */
    double[][] factors = FactorTable.of(0,
            1, 1000, 16.6666666667, 0.277777777778, 0.0166666666667, 0.000277777777778, 0.01,
            0.000166666666667, 2.77777777778E-6, 0.001, 1.66666666667E-5, 2.77777777778E-7, 0.3048,
            0.00508, 8.46666666667E-5, 0.9144, 0.01524, 0.000254, 0.44704, 26.8224, 1609.344,
            0.0254, 0.000423333333333, 7.05555555556E-6, 0.514444444444, 0.514773333333,
            2.99792458E8, 343, 340.29, 7899.9, 11200, 29765);
}
