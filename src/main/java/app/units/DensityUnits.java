/*
 * Lists 42 density units as four parallel arrays of English names, symbols, string resource ids
 * and sizes, kept aligned by index, so any unit that is added or moved must land at the same
 * position in all four. Metric mass-over-volume units come first, then a run of prefixed per-litre
 * units, then imperial and US units.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Density units (category 27). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in kilograms per cubic meter.
 */
public interface DensityUnits {
    String[] unitNames = {
            "kilogram/cubic meter", "kilogram/cubic centimeter", "gram/cubic meter",
            "gram/cubic centimeter", "gram/cubic millimeter", "milligram/cubic meter",
            "milligram/cubic centimeter", "milligram/cubic millimeter", "exagram/liter",
            "petagram/liter", "teragram/liter", "gigagram/liter", "megagram/liter",
            "kilogram/liter", "hectogram/liter", "dekagram/liter", "gram/liter", "decigram/liter",
            "centigram/liter", "milligram/liter", "microgram/liter", "nanogram/liter",
            "picogram/liter", "femtogram/liter", "attogram/liter", "pound/cubic inch",
            "pound/cubic foot", "pound/cubic yard", "pound/gallon (US)", "pound/gallon (UK)",
            "ounce/cubic inch", "ounce/cubic foot", "ounce/gallon (US)", "ounce/gallon (UK)",
            "grain/gallon (US)", "grain/gallon (UK)", "grain/cubic foot", "ton (short)/cubic yard",
            "ton (long)/cubic yard", "slug/cubic foot", "gram/milliliter", "tonne/cubic meter"};
    /**
     * Unicode escapes give the superscript three and the micro sign.
     */
    String[] unitSymbols = {
            "kg/m\u00b3", "kg/cm\u00b3", "g/m\u00b3", "g/cm\u00b3", "g/mm\u00b3", "mg/m\u00b3",
            "mg/cm\u00b3", "mg/mm\u00b3", "Eg/L", "Pg/L", "Tg/L", "Gg/L", "Mg/L", "kg/L", "hg/L",
            "dag/L", "g/L", "dg/L", "cg/L", "mg/L", "\u00b5g/L", "ng/L", "pg/L", "fg/L", "ag/L",
            "lb/in\u00b3", "lb/ft\u00b3", "lb/yd\u00b3", "lb/gal (US)", "lb/gal (UK)",
            "oz/in\u00b3", "oz/ft\u00b3", "oz/gal (US)", "oz/gal (UK)", "gr/gal (US)",
            "gr/gal (UK)", "gr/ft\u00b3", "ton (US)/yd\u00b3", "ton (UK)/yd\u00b3",
            "slug/ft\u00b3", "g/mL", "t/m\u00b3"};
    /**
     * density_unit_1 through density_unit_42 follow index order, so unit i uses density_unit_(i +
     * 1).
     */
    int[] resourceIds = {
            R.string.density_unit_1, R.string.density_unit_2, R.string.density_unit_3,
            R.string.density_unit_4, R.string.density_unit_5, R.string.density_unit_6,
            R.string.density_unit_7, R.string.density_unit_8, R.string.density_unit_9,
            R.string.density_unit_10, R.string.density_unit_11, R.string.density_unit_12,
            R.string.density_unit_13, R.string.density_unit_14, R.string.density_unit_15,
            R.string.density_unit_16, R.string.density_unit_17, R.string.density_unit_18,
            R.string.density_unit_19, R.string.density_unit_20, R.string.density_unit_21,
            R.string.density_unit_22, R.string.density_unit_23, R.string.density_unit_24,
            R.string.density_unit_25, R.string.density_unit_26, R.string.density_unit_27,
            R.string.density_unit_28, R.string.density_unit_29, R.string.density_unit_30,
            R.string.density_unit_31, R.string.density_unit_32, R.string.density_unit_33,
            R.string.density_unit_34, R.string.density_unit_35, R.string.density_unit_36,
            R.string.density_unit_37, R.string.density_unit_38, R.string.density_unit_39,
            R.string.density_unit_40, R.string.density_unit_41, R.string.density_unit_42};
    /**
     * Several units share a size and convert one to one: kilogram/cubic meter, milligram/cubic
     * centimeter and gram/liter at 1, and gram/cubic centimeter, kilogram/liter, gram/milliliter
     * and tonne/cubic meter at 1000. Gram/liter is 1 because a litre is 0.001 cubic meter, and the
     * prefixed per-litre units step by powers of ten from exagram/liter at 1E18 down to
     * attogram/liter at 1E-18. The ratio 27679.9047102 / 16.018463374 is 1728, the cubic inches in
     * a cubic foot.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E6, 0.001, 1000, 1E6, 1E-6, 1, 1000, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 1,
            0.1, 0.01, 0.001, 1E-6, 1E-9, 1E-12, 1E-15, 1E-18, 27679.9047102, 16.018463374,
            0.593276421258, 119.826427317, 99.7763726631, 1729.99404439, 1.00115396087,
            7.48915170731, 6.23602329144, 0.0171180610453, 0.0142537675233, 0.00228835191057,
            1186.55284252, 1328.93918362, 515.378818393, 1000, 1000);
}
