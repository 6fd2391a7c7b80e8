/*
 * Holds lookup data for five areal energy units, from joule per square metre to two Btu per square
 * foot variants. The data is declared as interface constants, which are implicitly public static
 * final. Each array uses the same unit order, so one index picks the same unit in all four.
 */
package app.units;

import com.belrevia.tools.R;

public interface EnergyDensityUnits {
        /**
         * Entry [i][j] is the amount in unit j equal to one unit i. For example, 2 cal (th)/cm2 is
         * row 1, column 0: 2 × 41840 = 83680 J/m2. Row 0, column 1 (23901e-9) gives the reverse.
         * Rows 1 and 2 are identical, so calories and langleys convert one to one.
         */
        double[][] factors = new double[][]{
        // joule/m2
                { 1,
                        23901e-9,
                        23901e-9,
                        88055e-9,
                        88114e-9
                },
                // calorie (th)/cm2
                {41840,
                        1,
                        1,
                        3.684225043,
                        3.686690585
                },
                // langley
                {41840  ,
                        1 ,
                        1 ,
                        3.684225043  ,
                        3.686690585},
                // Btu (IT)/ft2
                { 11356.526682,
                                .271427502,
                                .271427502,
                                1,
                                1.000669216
                },
                {
                        11348.931795,
                        0.27124598  ,
                                0.27124598  ,
                        .999331231 ,
                                1
                }
        };
        /**
         * Localised labels, one per row and column of the table, in the same order.
         */
        int[] resourceIds=new int[] {R.string.heat_density_unit_1,
                R.string.heat_density_unit_2,
                R.string.heat_density_unit_3,
                R.string.heat_density_unit_4,
                R.string.heat_density_unit_5,
        };
        String[] unitNames=new String[] {
                "joule/square meter",
                "calorie (th)/square centimeter",
                "langley",
                "Btu (IT)/square foot",
                "Btu (th)/square foot",
        };

        String[] unitSymbols = new String[] {"J/m2", "kcal/sq", "La", "Btu/ft2", "Btu (th)/ft2"};
}
