/*
 * Describes each radioactivity unit through parallel name, symbol, string-resource and size
 * constants. The sizes, placed after a leading 0, feed FactorTable.of to produce factors, and
 * position alone links a unit's four entries.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Radioactivity units (category 47). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in becquerels.
 */
public interface RadiationActivityUnits {
    /**
     * The becquerel prefixes here are only tera, giga, mega, kilo and milli. Curies follow with
     * their own prefixes, then rutherford and three rate forms, 16 names in all.
     */
    String[] unitNames = {
            "becquerel", "terabecquerel", "gigabecquerel", "megabecquerel", "kilobecquerel",
            "millibecquerel", "curie", "kilocurie", "millicurie", "microcurie", "nanocurie",
            "picocurie", "rutherford", "one/second", "disintegrations/second",
            "disintegrations/minute"};
    String[] unitSymbols = {
            "Bq", "TBq", "GBq", "MBq", "kBq", "mBq", "Ci", "kCi", "mCi", "\u00b5Ci", "nCi", "pCi",
            "Rd", "1/s", "dps", "dpm"};
    /**
     * The ids run radiation_activity_unit_1 to _16 in order, so unit index i uses the id ending in
     * i + 1.
     */
    int[] resourceIds = {
            R.string.radiation_activity_unit_1, R.string.radiation_activity_unit_2,
            R.string.radiation_activity_unit_3, R.string.radiation_activity_unit_4,
            R.string.radiation_activity_unit_5, R.string.radiation_activity_unit_6,
            R.string.radiation_activity_unit_7, R.string.radiation_activity_unit_8,
            R.string.radiation_activity_unit_9, R.string.radiation_activity_unit_10,
            R.string.radiation_activity_unit_11, R.string.radiation_activity_unit_12,
            R.string.radiation_activity_unit_13, R.string.radiation_activity_unit_14,
            R.string.radiation_activity_unit_15, R.string.radiation_activity_unit_16};
    /**
     * Curie sizes scale from 3.7E10 Bq, so a microcurie is 37000. Disintegrations/minute is 1/60 ≈
     * 0.0166666666667, so 600 dpm becomes 600 × (1/60) / 1 = 10 Bq. Becquerel, one/second and
     * disintegrations/second all have size 1.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E12, 1E9, 1E6, 1000, 0.001, 3.7E10, 3.7E13, 3.7E7, 37000, 37, 0.037, 1E6, 1, 1,
            0.0166666666667);
}
