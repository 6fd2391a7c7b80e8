/*
 * Holds conversion data for seven mass concentration units labelled as haemoglobin units, from
 * millimoles per litre to milligrams per millilitre. The factor table, label resource ids, plain
 * names and symbols all share one index order, so an index names the same unit in each. The fields
 * are interface constants and therefore implicitly public static final.
 */
package app.units;

import com.belrevia.tools.R;

public interface MassConcentrationUnits {

    /**
     * Entry [i][j] is the amount in unit j equal to one unit i. For example, 2 mmol/L × 6.4458
     * (row 0, column 2) = 12.8916 g/dL. Row 2, column 0 (0.15513977) is the reciprocal of that
     * factor. Rows 2 to 4 are identical, and so are rows 5 and 6, so those units convert one to
     * one. The factor between the groups is tenfold: 30 g/L × 0.10 = 3 g/dL.
     */
    double[][] factors = new double[][] {
            //mmol/L
            { 1,
                    1000,
                    6.4458,
                    6.4458,
                    6.4458,
                    64.458,
                    64.458
            },
            //μmol/L
            { 0.001,
                    1,
                    0.0064458,
                    0.0064458,
                    0.0064458,
                    0.064458,
                    0.064458
            },
            //g/dL
            {   0.15513977,
                    155.13979,
                    1,
                    1,
                    1,
                    10,
                    10
            },
            {// g/100mL
                    0.15513977,
                    155.13979,
                    1,
                    1,
                    1,
                    10,
                    10
            },
            //g%
            { 0.15513977,
                    155.13979,
                    1,
                    1,
                    1,
                    10,
                    10
            },
            //g/L
            {0.015513978,
                    15.513978,
                    0.10,
                    0.10,
                    0.10,
                    1,
                    1
            },
            //mg/mL
            {0.015513978,
                    15.513978,
                    0.10,
                    0.10,
                    0.10,
                    1,
                    1
            }
    };


    /**
     * Seven label ids, one for each row and column of the table, in the same order.
     */
    int[] resourceIds=new int[] {R.string.haemoglobin_unit_1,
            R.string.haemoglobin_unit_2,
            R.string.haemoglobin_unit_3,
            R.string.haemoglobin_unit_4,
            R.string.haemoglobin_unit_5,
            R.string.haemoglobin_unit_6,
            R.string.haemoglobin_unit_7
    };
    String[] unitNames=new String[] {
            "millimole per litre",
            "micromole per  litre",
            "gram per decilitre",
            "gram per 100 millilitres",
            "gram per cent",
            "gram per litre",
            "milligram per millilitre"
    };

    /**
     * The escape is the micro sign in the second unit's symbol.
     */
    String[] unitSymbols=new String[] {"mmol/L", "\u03bcmol/L", "g/dL","g/100mL","g%", "g/L", "mg/mL" };

}
