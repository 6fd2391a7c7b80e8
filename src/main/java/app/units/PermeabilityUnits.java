/*
 * Holds a five-unit permeability table as parallel constant arrays, where one index picks a unit's
 * factors row and column, its string id, its name and its symbol.
 */
package app.units;

import com.belrevia.tools.R;

public interface PermeabilityUnits {

    /**
     * factors[i][j] converts one unit i into unit j. factors[0][1] is 17478392340 and
     * factors[1][0] is 0.0000000000572135, and their product is about 1.0.
     */
    double[][] factors = new double[][]{
            {1, 17478392340.0, 17405682960.0, 688127055800.0, 685264752000.0},
            {0.0000000000572135, 1, 0.995840042, 39.370157306, 39.206394891},
            {0.0000000000574525, 1.004177336, 1, 39.534619672, 39.370173166},
            {0.00000000000145322, 0.025399949, 0.025294287, 1, 0.995840443},
            {0.00000000000145929, 0.025506043, 0.025399939, 1.004176931, 1}
    };

    int[] resourceIds = new int[]{
            R.string.permeabilityunit_kilogram_per_pascal_per_second_per_square_meter,
            R.string.permeabilityunit_permeability_0c,
            R.string.permeabilityunit_permeability_23c,
            R.string.permeabilityunit_permeability_inches_0c,
            R.string.permeabilityunit_permeability_inches_23c,
    };

    String[] names = new String[]{
            "kilogram/pascal/second/square meter",
            "permeability (0\u00b0C)",
            "permeability (23\u00b0C)",
            "permeability inches (0\u00b0C)",
            "permeability inches (23\u00b0C)",
    };

    /**
     * Symbols repeat (indices 1 and 3, and 2 and 4), so only the index tells these units apart.
     */
    String[] symbols = new String[]{
            "kg/p/s/m\u00b2",
            "0\u00b0",
            "23\u00b0",
            "0\u00b0",
            "23\u00b0",
    };

}
