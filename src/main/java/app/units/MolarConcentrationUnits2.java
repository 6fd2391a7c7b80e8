/*
 * Holds conversion data for molar concentration in twelve units, built from mol, kmol or mmol over
 * m³, L, cm³ or mm³. The square factor matrix and the three label arrays share one index per unit,
 * so they must change together. Because every unit here is a power of ten times mol/m³, every
 * factor in the matrix is a power of ten.
 */
package app.units;

import com.belrevia.tools.R;

public interface MolarConcentrationUnits2 {
    /**
     * The matrix has no header, so its rows and columns follow the order of nameResIds. Entry
     * [i][j] equals s_i / s_j, where s is the unit's size in mol/m³: 1, 1e3, 1e6, 1e9, 1e3, 1e6,
     * 1e9, 1e12, 1e-3, 1, 1e3, 1e6. For example, row kmol/mm³, column mmol/m³ is 1e12 / 1e-3 =
     * 1e15. Units of equal size, such as mol/L and kmol/m³, have identical rows.
     */
    double[][] conversionFactors = {
            {1.0, 1E-3, 1E-6, 1E-9, 1E-3, 1E-6, 1E-9, 1E-12, 1E3, 1.0, 1E-3, 1E-6},
            {1e3, 1.0, 1E-3, 1E-6, 1.0, 1E-3, 1E-6, 1E-9, 1E6, 1E3, 1.0, 1E-3},
            {1e6, 1e3, 1.0, 1E-3, 1e3, 1.0, 1E-3, 1E-6, 1e9, 1e6, 1e3, 1.0},
            {1e9, 1e6, 1e3, 1.0, 1e6, 1e3, 1.0, 1E-3, 1e12, 1e9, 1e6, 1e3},
            {1e3, 1.0, 1E-3, 1E-6, 1.0, 1E-3, 1E-6, 1E-9, 1E6, 1e3, 1.0, 1E-3},
            {1e6, 1e3, 1.0, 1E-3, 1e3, 1.0, 1E-3, 1E-6, 1e9, 1e6, 1e3, 1.0},
            {1e9, 1e6, 1e3, 1.0, 1e6, 1e3, 1.0, 1E-3, 1e12, 1e9, 1e6, 1e3},
            {1e12, 1e9, 1e6, 1e3, 1e9, 1e6, 1e3, 1.0, 1e15, 1e12, 1e9, 1e6},
            {1E-3, 1E-6, 1E-9, 1E-12, 1E-6, 1E-9, 1E-12, 1E-15, 1.0, 1E-3, 1E-6, 1E-9},
            {1.0, 1E-3, 1E-6, 1E-9, 1E-3, 1E-6, 1E-9, 1E-12, 1E3, 1.0, 1E-3, 1E-6},
            {1e3, 1.0, 1E-3, 1E-6, 1.0, 1E-3, 1E-6, 1E-9, 1E6, 1e3, 1.0, 1E-3},
            {1e6, 1e3, 1.0, 1E-3, 1e3, 1.0, 1E-3, 1E-6, 1e9, 1e6, 1e3, 1.0},
    };
    /**
     * Android string resource ids. The trailing comments give each position's unit and fix the row
     * and column order of the matrix.
     */
    int[] nameResIds = {
            R.string.mol_per_cubic_meter,  // mol/m^3
            R.string.mol_per_liter,        // mol/L
            R.string.mol_per_cubic_cm,     // mol/(cm^3)
            R.string.mol_per_cubic_mm,     // mol/(mm^3)
            R.string.kmol_per_cubic_meter, // kmol/m^3
            R.string.kmol_per_liter,       // kmol/L
            R.string.kmol_per_cubic_cm,    // kmol/(cm^3)
            R.string.kmol_per_cubic_mm,    // kmol/(mm^3)
            R.string.mmol_per_cubic_meter, // mmol/m^3
            R.string.mmol_per_liter,       // mmol/L
            R.string.mmol_per_cubic_cm,    // mmol/(cm^3)
            R.string.mmol_per_cubic_mm     // mmol/(mm^3)
    };
    /**
     * Plain-text names, one per matrix row.
     */
    String[] unitNames = {
            "Mol/cubic meter",              // mol/m^3
            "Mol/liter",                    // mol/L
            "Mol/cubic centimeter",         // mol/(cm^3)
            "Mol/cubic millimeter",         // mol/(mm^3)
            "Kilomol/cubic meter",          // kmol/m^3
            "Kilomol/liter",                // kmol/L
            "Kilomol/cubic centimeter",     // kmol/(cm^3)
            "Kilomol/cubic millimeter",     // kmol/(mm^3)
            "Millimol/cubic meter",         // mmol/m^3
            "Millimol/liter",               // mmol/L
            "Millimol/cubic centimeter",    // mmol/(cm^3)
            "Millimol/cubic millimeter"     // mmol/(mm^3)
    };
    /**
     * The escapes are superscript three, used for the cubed lengths.
     */
    String[] unitSymbols = {
            "mol/m\u00B3",                  // mol/m^3
            "mol/L",                        // mol/L
            "mol/cm\u00B3",                 // mol/(cm^3)
            "mol/mm\u00B3",                 // mol/(mm^3)
            "kmol/m\u00B3",                 // kmol/m^3
            "kmol/L",                       // kmol/L
            "kmol/cm\u00B3",                // kmol/(cm^3)
            "kmol/mm\u00B3",                // kmol/(mm^3)
            "mmol/m\u00B3",                 // mmol/m^3
            "mmol/L",                       // mmol/L
            "mmol/cm\u00B3",                // mmol/(cm^3)
            "mmol/mm\u00B3"                 // mmol/(mm^3)
    };
}
