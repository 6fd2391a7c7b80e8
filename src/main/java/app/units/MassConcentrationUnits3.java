/*
 * Describes six mass concentration units in parallel arrays read by one shared index, and converts
 * a value with one multiplication by the factor at conversionFactors[from][to].
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Rows 2 to 4 are identical, so those units convert 1:1, and row 5 is one tenth of them. For
 * example, 2 nmol/L times conversionFactors[0][2] = 44.5 gives 89 µg/dL.
 */
public interface MassConcentrationUnits3 {
    // conversionFactors[from][to]: a value in unit "from" times this factor gives the value in unit "to"
    double conversionFactors[][] = {{1, 1000, 44.5, 44.5, 44.5, 445, 445},
            {0.001, 1, 0.0445, 0.0445, 0.0445, 0.445, 0.445},
            {0.02247191, 22.47191, 1, 1, 1, 10, 10},
            {0.02247191, 22.47191, 1, 1, 1, 10, 10},
            {0.02247191, 22.47191, 1, 1, 1, 10, 10},
            {0.002247191, 2.247191, 0.1, 0.1, 0.1, 1, 1}};

    int resourceIds[] = {R.string.unit_nanomole_per_litre,
            R.string.unit_picomole_per_col_litre,
            R.string.unit_microgram_per_decilitre,
            R.string.unit_microgram_per_100_millilitres,
            R.string.unit_microgram_per_cent,
            R.string.unit_microgram_per_litre};

    /**
     * Names and symbols follow the order of resourceIds, index for index.
     */
    String unitNames[] = {"nanomole per litre", "picomole per  litre", "microgram per decilitre", "microgram per 100 millilitres", "microgram per cent", "microgram per litre"};
    String unitSymbols[] = {"nmol/L", "pmol/L", "\u00b5g/dL", "\u00b5g/100mL", "\u00b5g%", "\u00b5g/L"};
}
