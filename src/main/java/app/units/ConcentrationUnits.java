/*
 * Holds seven concentration units, both molar and mass per volume, as a square matrix of
 * multipliers with id, name and symbol arrays that share one index.
 */
package app.units;

import com.belrevia.tools.R;

public interface ConcentrationUnits {
    /**
     * Molar and mass units are tied by fixed factors, so row 0 column 5 reads 1 mmol/L = 66.46 g/L
     * and row 5 column 0 gives the reverse, 0.015046645. Rows 2 to 4 are identical because g/dL,
     * g/100mL and g% are equal, and rows 5 and 6 match for g/L and mg/mL.
     */
    double[][] conversionFactors = {
            {
                1,
                1000,
                6.646,
                6.646,
                6.646,
                66.46,
                66.46
            },
            {
                0.001,
                1,
                0.006646,
                0.006646,
                0.006646,
                0.06646,
                0.06646
            },
            {
                0.15046644,
                150.46645,
                1,
                1,
                1,
                10,
                10
            },
            {
                0.15046644,
                150.46645,
                1,
                1,
                1,
                10,
                10
            },
            {
                0.15046644,
                150.46645,
                1,
                1,
                1,
                10,
                10
            },
            {
                0.015046645,
                15.046644,
                0.1,
                0.1,
                0.1,
                1,
                1
            },
            {
                0.015046645,
                15.046644,
                0.1,
                0.1,
                0.1,
                1,
                1
            }
    };

    /**
     * Ids from R.string listed in the same order as the matrix rows.
     */
    int[] nameResourceIds = {
            R.string.albumin_unit_1, R.string.albumin_unit_2, R.string.albumin_unit_3, R.string.albumin_unit_4, R.string.albumin_unit_5, R.string.albumin_unit_6, R.string.albumin_unit_7
    };

    String[] names = {
            "millimole per litre", "micromole per  litre", "gram per decilitre", "gram per 100 millilitres", "gram per cent", "gram per litre", "milligram per millilitre"
    };

    String[] symbols = {
            "mmol/L", "µmol/L", "g/dL", "g/100mL", "g%", "g/L", "mg/mL"
    };
}
