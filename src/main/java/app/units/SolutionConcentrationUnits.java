/*
 * Holds conversion data for seven solution concentration units, mixing amount-based units (mmol/L,
 * µmol/L) with mass-based ones. The matrix and the three label arrays share one index per unit.
 */
package app.units;

import com.belrevia.tools.R;

public interface SolutionConcentrationUnits {
    /**
     * The row is the source unit and the column the target: 1 mmol/L gives 6.006 mg/dL and 60.06
     * mg/L. 1 mg/dL gives 0.16650017 mmol/L, about 1/6.006, so one fixed mass-to-amount ratio is
     * built in. mg/dL, mg/100mL and mg% share identical rows.
     */
    double[][] conversionFactors = {
            { 1.0,    1e3,      6.006, 6.006, 6.006, 60.06, 60.06},
            { 0.001,  1.0,      0.006006,    0.006006,    0.006006,    0.06006,    0.06006},
            { 0.16650017e0, 166.50017, 1.0, 1.0, 1.0, 10.0, 10.0},
            { 0.16650017e0, 166.50017, 1.0, 1.0, 1.0, 10.0, 10.0},
            { 0.16650017e0, 166.50017, 1.0, 1.0, 1.0, 10.0, 10.0},
            { 0.16650017e-1, 16.650017, 1.0*1e-1, 1.0*1e-1, 1.0*1e-1, 1.0, 1.0},
            { 0.16650017e-1, 16.650017, 1.0*1e-1, 1.0*1e-1, 1.0*1e-1, 1.0, 1.0},
    };
    int[] nameResIds = {
            R.string.millimole_per_liter,
            R.string.micromole_per_liter,
            R.string.milligram_per_decilitre,
            R.string.milligram_per_100_ml,
            R.string.milligram_per_cent,
            R.string.milligram_per_liter,
            R.string.microgram_per_milliliter
    };
    String[] unitNames = {
            "millimole per litre",        //   mmol/L
            "micromole per  litre",      //     μmol/L
            "milligram per decilitre",   //   mg/dL
            "milligram per 100 millilitres",     //   mg/100mL
            "milligram per cent",        //     mg%
            "milligram per litre",        //    mg/L
            "microgram per millilitre"    //    μg/mL
    };
    String[] unitSymbols = {
            "mmol/L",
            "\u03bcmol/L",
            "mg/dL",
            "mg/100mL",
            "mg%",
            "mg/L",
            "\u03bcg/mL"
    };
}
