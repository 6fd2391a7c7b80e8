/*
 * Lists the 39 area units as four parallel arrays of English names, symbols, string resource ids
 * and sizes. The shared index ties a unit's entries together, so adding, removing or reordering a
 * unit means changing all four arrays at the same position.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Area units (category 6). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in square meters.
 */
public interface AreaUnits {
    String[] unitNames = {
            "square kilometer", "square meter", "square centimeter", "square millimeter",
            "square micrometer", "square nanometer", "square decimeter", "square hectometer",
            "square dekameter", "hectare", "are", "square mile", "square foot", "square yard",
            "square inch", "acre", "acre (US survey)", "square mile (US survey)",
            "square foot (US survey)", "square rod", "square chain", "rood", "township",
            "homestead", "barn", "square mil", "circular mil", "circular inch", "square fathom",
            "square link", "arpent", "cuerda (Puerto Rico)", "plaza (Spanish)",
            "square vara (Spanish)", "tsubo (Japanese)", "mu (Chinese)", "dunam", "rai (Thai)",
            "electron cross section"};
    /**
     * Unicode escapes give the superscript two, the micro sign and the Greek sigma.
     */
    String[] unitSymbols = {
            "km\u00b2", "m\u00b2", "cm\u00b2", "mm\u00b2", "\u00b5m\u00b2", "nm\u00b2", "dm\u00b2",
            "hm\u00b2", "dam\u00b2", "ha", "a", "mi\u00b2", "ft\u00b2", "yd\u00b2", "in\u00b2",
            "ac", "ac (US)", "mi\u00b2 (US)", "ft\u00b2 (US)", "rd\u00b2", "ch\u00b2", "ro", "twp",
            "homestead", "b", "mil\u00b2", "cmil", "circ in", "fath\u00b2", "li\u00b2", "arpent",
            "cda", "plaza", "vara\u00b2", "tsubo", "mu", "dunam", "rai", "\u03c3e"};
    /**
     * area_unit_1 through area_unit_39 follow index order, so unit i uses area_unit_(i + 1).
     */
    int[] resourceIds = {
            R.string.area_unit_1, R.string.area_unit_2, R.string.area_unit_3, R.string.area_unit_4,
            R.string.area_unit_5, R.string.area_unit_6, R.string.area_unit_7, R.string.area_unit_8,
            R.string.area_unit_9, R.string.area_unit_10, R.string.area_unit_11,
            R.string.area_unit_12, R.string.area_unit_13, R.string.area_unit_14,
            R.string.area_unit_15, R.string.area_unit_16, R.string.area_unit_17,
            R.string.area_unit_18, R.string.area_unit_19, R.string.area_unit_20,
            R.string.area_unit_21, R.string.area_unit_22, R.string.area_unit_23,
            R.string.area_unit_24, R.string.area_unit_25, R.string.area_unit_26,
            R.string.area_unit_27, R.string.area_unit_28, R.string.area_unit_29,
            R.string.area_unit_30, R.string.area_unit_31, R.string.area_unit_32,
            R.string.area_unit_33, R.string.area_unit_34, R.string.area_unit_35,
            R.string.area_unit_36, R.string.area_unit_37, R.string.area_unit_38,
            R.string.area_unit_39};
    /**
     * Dividing two sizes gives the conversion between their units: 2589988.11034 / 4046.8564224 is
     * 640 acres per square mile, and the hectare's 10000 over the are's 100 gives 100 ares per
     * hectare. Circular units come out at pi/4 of their square ones: 5.06707479097E-10 over
     * 6.4516E-10 is about 0.7854, since a circular mil is a circle one mil across.
     */
    double[][] factors = FactorTable.of(0,
            1E6, 1, 0.0001, 1E-6, 1E-12, 1E-18, 0.01, 10000, 100, 10000, 100, 2589988.11034,
            0.09290304, 0.83612736, 0.00064516, 4046.8564224, 4046.87260987, 2589998.47032,
            0.0929034116133, 25.29285264, 404.68564224, 1011.7141056, 93239944.9315, 647499.61758,
            1E-28, 6.4516E-10, 5.06707479097E-10, 0.000506707479097, 3.34450944, 0.040468564224,
            3424.77766656, 3930.395625, 6400, 0.697478863104, 3.30578512397, 666.666666667, 1000,
            1600, 6.6524587321E-29);
}
