package app.units;

import com.belrevia.tools.R;

// Substance concentration conversion factors

// 7 units supported
public interface SubstanceConcentration {
    /**
     * Mass and molar units are linked by one fixed factor: 1 millimole per litre equals 386.65
     * milligram per litre. The table therefore fits only a substance with that mass per mole.
     */
    String[] unitNames = new String[]{"millimole per litre",//0        // 2131951915 1 mmol/L
            "micromole per  litre",          // 1                       //               1 umol/L
            "milligram per decilitre",//2      // mg/dL
            "milligram per 100 millilitres",//3      // mg/100mL
            "milligram per cent",//4     //   mg/cent
            "milligram per litre",//5       // mg/L
            "microgram per millilitre"//6    // ug/mL
    };
    String[] unitSymbols = new String[]{"mmol/L",//0
            "\u03bcmol/L",//1
            "mg/dL",//2
            "mg/100mL",//3
            "mg%",//4
            "mg/L",//5
            "\u03bcg/mL",//6
    };

    /**
     * Index i holds NameSubstanceConcentration(i+1).
     */
    public static final int[] nameResIds = new int[]{R.string.NameSubstanceConcentration1,
            R.string.NameSubstanceConcentration2, R.string.NameSubstanceConcentration3,
            R.string.NameSubstanceConcentration4, R.string.NameSubstanceConcentration5,
            R.string.NameSubstanceConcentration6, R.string.NameSubstanceConcentration7
    };
    /**
     * Rows are the unit converted from and columns the unit converted to, and the factor
     * multiplies the value. For example, 5 mmol/L × 38.665 = 193.325 mg/dL. Ids 2–4 and ids 5–6
     * are equal units with identical rows.
     */
    public final static double[][] conversionFactors = {
            // millimole per litre = ...
            {1, 1E3, 38.665, 38.665, 38.665, 386.65, 386.65},               // mmol/L
            // micromole per  litre = ...
            {0.001, 1, 0.038665, 0.038665, 0.038665, 0.38665, 0.38665},  // umol/L
            // milligram per decilitre = ...
            {0.025863184, 25.863184, 1, 1, 1, 10, 10},               // mg/dL
            // milligram per 100 millilitres = ...
            {0.025863184, 25.863184, 1, 1, 1, 10, 10},               // mg/100mL
            // milligram per cent = ...
            {0.025863184, 25.863184, 1, 1, 1, 10, 10},               // mg%
            // milligram per litre = ...
            {0.0025863184, 2.5863185, 0.1, 0.1, 0.1, 1, 1},     // mg/L
            // microgram per millilitre = ...
            {0.0025863184, 2.5863185, 0.1, 0.1, 0.1, 1, 1},     // ug/mL
    };

}
