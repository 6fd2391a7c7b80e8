/*
 * Holds a luminance conversion table as four parallel constant arrays that share one index. That
 * index picks the unit's row and column in factors, its id in resourceIds, its display name in
 * names and its short symbol in symbols. No code runs here, and interface fields are implicitly
 * public, static and final, so every caller reads the same shared arrays. An index only means one
 * unit while the order is the same in all four arrays. Adding, removing or moving a unit therefore
 * has to happen in all of them at once, and factors has to gain or lose both a row and a column.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * It declares no methods, so implementing it only brings the four arrays into scope by their plain
 * names.
 */
public interface LuminanceUnits {

    /**
     * factors[i][j] is how many of unit j equal one unit i: factors[0][1] is 0.0001, so 5 cd/m²
     * times it gives 0.0005 cd/cm², and factors[1][0] is 10000 going back. The table is 19 by 19
     * with 1 on the diagonal, and factors[j][i] is the reciprocal of factors[i][j] only to the
     * listed digits. Equal units have identical rows and columns: indices 0, 6 and 10; 1, 5 and 7;
     * 2 and 8; 15 and 16. Row 9 is 683 times row 1, for example 683 × 929.0304 = 634527.7632 in
     * column 2.
     */
    double[][] factors = new double[][]{
            {1, 0.0001, 0.09290304, 0.00064516, 0.001, 0.0001, 1, 0.0001, 0.09290304, 1.464128843e-07, 1, 1000, 0.000314159, 0.314159265, 0.291863508, 3.141592654, 3.141592654, 31415926.536, 3141.5926536},
            {10000, 1, 929.0304, 6.4516, 10, 1, 10000, 1, 929.0304, 0.001464129, 10000, 10000000, 3.141592654, 3141.5926536, 2918.6350796, 31415.926536, 31415.926536, 314159265400.0, 31415926.536},
            {10.763910417, 0.001076391, 1, 0.006944444, 0.01076391, 0.001076391, 10.763910417, 0.001076391, 1, 1.576e-06, 10.763910417, 10763.910417, 0.003381582, 3.381582189, 3.141592654, 33.815821889, 33.815821889, 338158218.89, 33815.821889},
            {1550.0031, 0.15500031, 144, 1, 1.5500031, 0.15500031, 1550.0031, 0.15500031, 144, 0.00022694, 1550.0031, 1550003.1, 0.486947835, 486.9478352, 452.38934212, 4869.478352, 4869.478352, 48694783520.0, 4869478.352},
            {1000, 0.1, 92.90304, 0.64516, 1, 0.1, 1000, 0.1, 92.90304, 0.000146413, 1000, 1000000, 0.314159265, 314.15926536, 291.86350796, 3141.5926536, 3141.5926536, 31415926540.0, 3141592.6536},
            {10000, 1, 929.0304, 6.4516, 10, 1, 10000, 1, 929.0304, 0.001464129, 10000, 10000000, 3.141592654, 3141.5926536, 2918.6350796, 31415.926536, 31415.926536, 314159265400.0, 31415926.536},
            {1, 0.0001, 0.09290304, 0.00064516, 0.001, 0.0001, 1, 0.0001, 0.09290304, 1.464128843e-07, 1, 1000, 0.000314159, 0.314159265, 0.291863508, 3.141592654, 3.141592654, 31415926.536, 3141.5926536},
            {10000, 1, 929.0304, 6.4516, 10, 1, 10000, 1, 929.0304, 0.001464129, 10000, 10000000, 3.141592654, 3141.5926536, 2918.6350796, 31415.926536, 31415.926536, 314159265400.0, 31415926.536},
            {10.763910417, 0.001076391, 1, 0.006944444, 0.01076391, 0.001076391, 10.763910417, 0.001076391, 1, 1.576e-06, 10.763910417, 10763.910417, 0.003381582, 3.381582189, 3.141592654, 33.815821889, 33.815821889, 338158218.89, 33815.821889},
            {6830000, 683, 634527.7632, 4406.4428, 6830, 683, 6830000, 683, 634527.7632, 1, 6830000, 6830000000.0, 2145.7077824, 2145707.7824, 1993427.7594, 21457077.824, 21457077.824, 214570778200000.0, 21457077820.0},
            {1, 0.0001, 0.09290304, 0.00064516, 0.001, 0.0001, 1, 0.0001, 0.09290304, 1.464128843e-07, 1, 1000, 0.000314159, 0.314159265, 0.291863508, 3.141592654, 3.141592654, 31415926.536, 3141.5926536},
            {0.001, 1e-07, 9.2903e-05, 6.4516e-07, 1e-06, 1e-07, 0.001, 1e-07, 9.2903e-05, 1.464128843e-10, 0.001, 1, 3.141592654e-07, 0.000314159, 0.000291864, 0.003141593, 0.003141593, 31415.926536, 3.141592654},
            {3183.0988618, 0.318309886, 295.71956089, 2.053608062, 3.183098862, 0.318309886, 3183.0988618, 0.318309886, 295.71956089, 0.000466047, 3183.0988618, 3183098.8618, 1, 1000, 929.0304, 10000, 10000, 100000000000.0, 10000000},
            {3.183098862, 0.00031831, 0.295719561, 0.002053608, 0.003183099, 0.00031831, 3.183098862, 0.00031831, 0.295719561, 4.660466855e-07, 3.183098862, 3183.0988618, 0.001, 1, 0.9290304, 10, 10, 100000000, 10000},
            {3.4262591, 0.000342626, 0.318309886, 0.002210485, 0.003426259, 0.000342626, 3.4262591, 0.000342626, 0.318309886, 5.016484772e-07, 3.4262591, 3426.2590996, 0.001076391, 1.076391042, 1, 10.763910417, 10.763910417, 107639104.17, 10763.910417},
            {0.318309886, 3.1831e-05, 0.029571956, 0.000205361, 0.00031831, 3.1831e-05, 0.318309886, 3.1831e-05, 0.029571956, 4.660466855e-08, 0.318309886, 318.30988618, 0.0001, 0.1, 0.09290304, 1, 1, 10000000, 1000},
            {0.318309886, 3.1831e-05, 0.029571956, 0.000205361, 0.00031831, 3.1831e-05, 0.318309886, 3.1831e-05, 0.029571956, 4.660466855e-08, 0.318309886, 318.30988618, 0.0001, 0.1, 0.09290304, 1, 1, 10000000, 1000},
            {3.183098862e-08, 3.183098862e-12, 2.957195609e-09, 2.053608062e-11, 3.183098862e-11, 3.183098862e-12, 3.183098862e-08, 3.183098862e-12, 2.957195609e-09, 4.660466855e-15, 3.183098862e-08, 3.1831e-05, 1e-11, 1e-08, 9.290304e-09, 1e-07, 1e-07, 1, 0.0001},
            {0.00031831, 3.183098862e-08, 2.9572e-05, 2.053608062e-07, 3.183098862e-07, 3.183098862e-08, 0.00031831, 3.183098862e-08, 2.9572e-05, 4.660466855e-11, 0.00031831, 0.318309886, 1e-07, 0.0001, 9.2903e-05, 0.001, 0.001, 10000, 1}
    };

    /**
     * The entry at index i is the R.string id for row i of factors. The 19 ids line up one to one
     * with the 19 names, so reordering one array without the other shows the wrong label for a
     * conversion.
     */
    int[] resourceIds = new int[]{
            R.string.luminanceunit_candela_per_square_meter,
            R.string.luminanceunit_candela_per_square_centimeter,
            R.string.luminanceunit_candela_per_square_foot,
            R.string.luminanceunit_candela_per_square_inch,
            R.string.luminanceunit_kilocandela_per_square_meter,
            R.string.luminanceunit_stilb,
            R.string.luminanceunit_lumen_per_square_meter_per_steradian,
            R.string.luminanceunit_lumen_per_square_centimeter_per_steradian,
            R.string.luminanceunit_lumen_per_square_foot_per_steradian,
            R.string.luminanceunit_watt_per_square_centimeter_per_steradian,
            R.string.luminanceunit_nit,
            R.string.luminanceunit_millinit,
            R.string.luminanceunit_lambert,
            R.string.luminanceunit_millilambert,
            R.string.luminanceunit_foot_lambert,
            R.string.luminanceunit_apostilb,
            R.string.luminanceunit_blondel,
            R.string.luminanceunit_bril,
            R.string.luminanceunit_skot
    };

    /**
     * Plain-text names in the same index order as resourceIds and symbols. The name at index 9
     * also carries the wavelength its unit is stated for.
     */
    String[] names = new String[]{
            "candela/square meter",
            "candela/square centimeter",
            "candela/square foot",
            "candela/square inch",
            "kilocandela/square meter",
            "stilb",
            "lumen/square meter/steradian",
            "lumen/square centimeter/steradian",
            "lumen/square foot/steradian",
            "watt/sq. cm/steradian (at 555 nm)",
            "nit",
            "millinit",
            "lambert",
            "millilambert",
            "foot-lambert",
            "apostilb",
            "blondel",
            "bril",
            "skot"
    };

    String[] symbols = new String[]{
            "cd/m\u00b2",
            "cd/cm\u00b2",
            "cd/ft\u00b2",
            "cd/in\u00b2",
            "kcd/m\u00b2",
            "sb",
            "l/m\u00b2/st",
            "l/cm\u00b2/st",
            "l/sqft/st",
            "w/cm\u00b2/st",
            "nt",
            "mnt",
            "La",
            "mla",
            "fL",
            "ap",
            "b",
            "bril",
            "skot"
    };

}
