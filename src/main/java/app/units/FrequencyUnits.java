/*
 * Holds index-aligned names, symbols, string resource ids and a conversion table for frequencies,
 * angular rates, wavelengths and periods. FactorTable.of is called with split 18. Indices 0 to 17
 * convert among themselves by size[from] / size[to], and so do indices 18 and up. An entry between
 * the two groups is instead 1 / (size[from] * size[to]), a constant the converter divides by the
 * input.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Frequency and wavelength units (category 15). Index i is the same unit in every array. The sizes
 * handed to FactorTable are each unit in hertz, and from unit 18 on as a period in seconds (a
 * wavelength of 1 m is 1/c s).
 */
public interface FrequencyUnits {
    String[] unitNames = {
            "hertz", "exahertz", "petahertz", "terahertz", "gigahertz", "megahertz", "kilohertz",
            "hectohertz", "dekahertz", "decihertz", "centihertz", "millihertz", "microhertz",
            "nanohertz", "cycle/second", "revolution/minute", "radian/second", "degree/second",
            "wavelength in exameters", "wavelength in petameters", "wavelength in terameters",
            "wavelength in gigameters", "wavelength in megameters", "wavelength in kilometers",
            "wavelength in hectometers", "wavelength in dekameters", "wavelength in meters",
            "wavelength in decimeters", "wavelength in centimeters", "wavelength in millimeters",
            "wavelength in micrometers", "wavelength in nanometers", "period in seconds",
            "period in milliseconds"};
    String[] unitSymbols = {
            "Hz", "EHz", "PHz", "THz", "GHz", "MHz", "kHz", "hHz", "daHz", "dHz", "cHz", "mHz",
            "\u00b5Hz", "nHz", "cps", "rpm", "rad/s", "\u00b0/s", "Em", "Pm", "Tm", "Gm", "Mm",
            "km", "hm", "dam", "m", "dm", "cm", "mm", "\u00b5m", "nm", "s", "ms"};
    int[] resourceIds = {
            R.string.frequency_unit_1, R.string.frequency_unit_2, R.string.frequency_unit_3,
            R.string.frequency_unit_4, R.string.frequency_unit_5, R.string.frequency_unit_6,
            R.string.frequency_unit_7, R.string.frequency_unit_8, R.string.frequency_unit_9,
            R.string.frequency_unit_10, R.string.frequency_unit_11, R.string.frequency_unit_12,
            R.string.frequency_unit_13, R.string.frequency_unit_14, R.string.frequency_unit_15,
            R.string.frequency_unit_16, R.string.frequency_unit_17, R.string.frequency_unit_18,
            R.string.frequency_unit_19, R.string.frequency_unit_20, R.string.frequency_unit_21,
            R.string.frequency_unit_22, R.string.frequency_unit_23, R.string.frequency_unit_24,
            R.string.frequency_unit_25, R.string.frequency_unit_26, R.string.frequency_unit_27,
            R.string.frequency_unit_28, R.string.frequency_unit_29, R.string.frequency_unit_30,
            R.string.frequency_unit_31, R.string.frequency_unit_32, R.string.frequency_unit_33,
            R.string.frequency_unit_34};
    /**
     * Each wavelength size is its length divided by the speed of light, 2.99792458E8 m/s, so 1 m
     * gives 3.33564095198E-9. Across the split, hertz (size 1) with wavelength in meters gives
     * about 2.99792458E8, so an input of 2 m yields about 1.5E8 Hz. Hertz with period in seconds
     * gives 1, so 0.5 s yields 2 Hz. A cross entry is the same in both directions, because the
     * product of the two sizes commutes.
     */
    double[][] factors = FactorTable.of(18,
            1, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 0.1, 0.01, 0.001, 1E-6, 1E-9, 1,
            0.0166666666667, 0.159154943092, 0.00277777777778, 3335640951.98, 3335640.95198,
            3335.64095198, 3.33564095198, 0.00333564095198, 3.33564095198E-6, 3.33564095198E-7,
            3.33564095198E-8, 3.33564095198E-9, 3.33564095198E-10, 3.33564095198E-11,
            3.33564095198E-12, 3.33564095198E-15, 3.33564095198E-18, 1, 0.001);
}
