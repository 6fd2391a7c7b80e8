/*
 * Holds conversion data for seven glucose concentration units, from millimoles per litre to
 * micrograms per millilitre. The data is a square factor table plus parallel arrays of label ids,
 * names and symbols, all in one order, so a single index selects a unit everywhere. The interface
 * fields are implicitly public static final constants.
 */
package app.units;

import com.belrevia.tools.R;

public interface MolarConcentrationUnits {

    /**
     * Entry [i][j] is the amount in unit j equal to one unit i. For example, 5 mmol/L × 18.016
     * (row 0, column 2) = 90.08 mg/dL. The reverse factor, 0.055506220 in row 2, column 0, is
     * about 1/18.016. Rows 2 to 4 are equal, as are rows 5 and 6. Converting mg/L to mg/dL uses
     * 0.10: 100 mg/L gives 10 mg/dL.
     */
    double[][] factors = new double[][] {
            //mmol/L
            { 1,
                    1000,
                    18.016,
                    18.016,
                    18.016,
                    180.16,
                    180.16
            },
            //μmol/L
            { 0.001,
                    1,
                    0.018016,
                    0.018016,
                    0.018016,
                    0.18016,
                    0.18016
            },
            //mg/dL
            {   0.055506220,
                            55.506218,
                            1,
                            1,
                            1,
                            10,
                            10            },
            {// mg/100mL
                    0.055506220,
                    55.506218,
                    1,
                    1,
                    1,
                    10,
                    10            },
            //mg%
            { 0.055506220,
                    55.506218,
                    1,
                    1,
                    1,
                    10,
                    10            },
            //mg/L
            {0.0055506215,
                    5.5506215,
                    0.10,
                    0.10,
                    0.10,
                    1,
                    1
            },
            //μg/mL
            {0.0055506215,
                    5.5506215,
                    0.10,
                    0.10,
                    0.10,
                    1,
                    1
            }
    };


    /**
     * Label ids for the seven units, matching the row and column order of the table.
     */
    int[] resourceIds=new int[] {R.string.glucose_unit_1,
            R.string.glucose_unit_2,
            R.string.glucose_unit_3,
            R.string.glucose_unit_4,
            R.string.glucose_unit_5,
            R.string.glucose_unit_6,
            R.string.glucose_unit_7
    };
    String[] unitNames=new String[] {
            "millimole per litre",
            "micromole per  litre",
            "milligram per decilitre",
            "milligram per 100 millilitres",
            "milligram per cent",
            "milligram per litre",
            "microgram per millilitre"
    };

    /**
     * Both escapes are the micro sign, used in the micromole and microgram symbols.
     */
    String[] unitSymbols=new String[] {"mmol/L", "\u03bcmol/L", "mg/dL","mg/100mL","mg%", "mg/L", "\u03bcg/mL" };

}
