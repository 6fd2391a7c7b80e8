/*
 * Describes each time unit through parallel name, symbol, string-resource and size constants. The
 * sizes go, after a leading 0, to FactorTable.of to build factors at interface initialization.
 * Entries are matched only by position, so every array must change together.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Time units (category 5). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in seconds.
 */
public interface TimeUnits {
    /**
     * There are 33 names. Several calendar and astronomical years, and a sidereal day, hour,
     * minute and second, sit beside the plain units, and each has its own size.
     */
    String[] unitNames = {
            "second", "millisecond", "microsecond", "nanosecond", "picosecond", "femtosecond",
            "attosecond", "minute", "hour", "day", "week", "fortnight", "month", "year",
            "year (leap)", "year (Julian)", "year (Gregorian)", "year (tropical)",
            "year (sidereal)", "decade", "century", "millennium", "day (sidereal)",
            "hour (sidereal)", "minute (sidereal)", "second (sidereal)", "shake", "Planck time",
            "kilosecond", "megasecond", "gigasecond", "month (synodic)", "svedberg"};
    String[] unitSymbols = {
            "s", "ms", "\u00b5s", "ns", "ps", "fs", "as", "min", "h", "d", "wk", "fn", "mo", "y",
            "y (leap)", "a (Julian)", "a (Gregorian)", "a (tropical)", "a (sidereal)", "dec", "c",
            "ky", "d (sidereal)", "h (sidereal)", "min (sidereal)", "s (sidereal)", "shake", "tP",
            "ks", "Ms", "Gs", "mo (synodic)", "S"};
    /**
     * The ids run time_unit_1 to time_unit_33 in order, so unit index i uses the id ending in i +
     * 1.
     */
    int[] resourceIds = {
            R.string.time_unit_1, R.string.time_unit_2, R.string.time_unit_3, R.string.time_unit_4,
            R.string.time_unit_5, R.string.time_unit_6, R.string.time_unit_7, R.string.time_unit_8,
            R.string.time_unit_9, R.string.time_unit_10, R.string.time_unit_11,
            R.string.time_unit_12, R.string.time_unit_13, R.string.time_unit_14,
            R.string.time_unit_15, R.string.time_unit_16, R.string.time_unit_17,
            R.string.time_unit_18, R.string.time_unit_19, R.string.time_unit_20,
            R.string.time_unit_21, R.string.time_unit_22, R.string.time_unit_23,
            R.string.time_unit_24, R.string.time_unit_25, R.string.time_unit_26,
            R.string.time_unit_27, R.string.time_unit_28, R.string.time_unit_29,
            R.string.time_unit_30, R.string.time_unit_31, R.string.time_unit_32,
            R.string.time_unit_33};
    /**
     * Each size is seconds per unit. Year is 365 × 86400 = 3.1536E7, and decade, century and
     * millennium are 10, 100 and 1000 times that. Month is the Gregorian year divided by 12:
     * 31556952 / 12 = 2629746. The sidereal hour, minute and second are the sidereal day divided
     * by 24, then by 60 and 60 again. Dividing by the Planck time size 5.391247E-44 gives very
     * large results, such as a millennium ≈ 5.85E53 tP.
     */
    double[][] factors = FactorTable.of(0,
            1, 0.001, 1E-6, 1E-9, 1E-12, 1E-15, 1E-18, 60, 3600, 86400, 604800, 1.2096E6,
            2.629746E6, 3.1536E7, 3.16224E7, 3.15576E7, 3.1556952E7, 31556925.216, 31558149.7632,
            3.1536E8, 3.1536E9, 3.1536E10, 86164.09053, 3590.17043875, 59.8361739792,
            0.997269566319, 1E-8, 5.391247E-44, 1000, 1E6, 1E9, 2551442.8032, 1E-13);
}
