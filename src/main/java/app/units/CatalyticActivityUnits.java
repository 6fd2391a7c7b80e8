/*
 * Describes nine units of catalytic activity concentration as parallel arrays: one index picks the
 * same unit in the factor table, the R.string entries, the names and the symbols. A conversion is
 * one multiplication by conversionFactors[from][to], with no pass through a base unit, and each
 * diagonal factor is 1.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Identical rows mark units treated as equal: rows 0 and 2, rows 1 and 3, and rows 4 to 6. For
 * example, 10 nkat/L times conversionFactors[0][4] = 0.06 gives 0.6 U/L.
 */
public interface CatalyticActivityUnits {
    // conversionFactors[from][to]: a value in unit "from" times this factor gives the value in unit "to"
    double conversionFactors[][] = {
            {1, 0.001, 1, 0.001, 0.06, 0.06, 0.06, 3.6, 0.0036},
            {1000, 1, 1000, 1, 60, 60, 60, 3600, 3.6},
            {1, 0.001, 1, 0.001, 0.06, 0.06, 0.06, 3.6, 0.0036},
            {1000, 1, 1000, 1, 60, 60, 60, 3600, 3.6},
            {16.666666, 0.016666668, 16.666666, 0.016666668, 1, 1, 1, 60, 0.06},
            {16.666666, 0.016666668, 16.666666, 0.016666668, 1, 1, 1, 60, 0.06},
            {16.666666, 0.016666668, 16.666666, 0.016666668, 1, 1, 1, 60, 0.06},
            {0.2777778, 0.00027777778, 0.2777778, 0.00027777778, 0.016666668, 0.016666668, 0.016666668, 1, 0.001},
            {277.77777, 0.2777778, 277.77777, 0.2777778, 16.666666, 16.666666, 16.666666, 1000, 1},
    };
    /**
     * This order must match the rows and columns of conversionFactors. The per-millilitre unit at
     * index 8 has factors 1000 times those of index 7, for example 277.77777 against 0.2777778.
     */
    int resourceIds[] = {R.string.unit_nanokatal_per_litre,
            R.string.unit_microkatal_per_litre,
            R.string.unit_nanomole_per_second_litre,
            R.string.unit_micromole_per_second_litre,
            R.string.unit_enzyme_per_litre,
            R.string.unit_international_per_litre,
            R.string.unit_micromole_per_minute_litre,
            R.string.unit_micromole_per_hour_litre,
            R.string.unit_micromole_per_hour_millitre};

    /**
     * Names and symbols are read by the same index, so reordering one array alone mislabels
     * results.
     */
    String unitNames[] = {"nanokatal per litre", "microkatal per litre", "nanomole per second litre", "micromole per second litre", "enzyme unit per litre", "international unit per litre", "micromole per minute litre", "micromole per hour litre", "micromole per hour millitre"};
    String unitSymbols[] = {"nkat/L", "\u03bckat/L", "nmol/(s-L)", "\u03bcmol(s-L)", "U/L", "IU/L", "\u03bcmol/(min-L)", "\u03bcmol/(h-L)", "\u03bcmol/(h-mL)"};
}
