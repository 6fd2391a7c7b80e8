/*
 * Holds conversion data for mass-per-volume concentration across eleven units, from kg/L, g/L and
 * mg/L through grain and pound per US or UK gallon to lb/ft³. conversionFactors, nameResIds,
 * unitNames and unitSymbols are parallel arrays indexed by the same unit position. Adding or
 * reordering a unit therefore means editing all four in step. The matrix must also stay square,
 * with one row and one column per unit.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * A constants-only interface. Its arrays are implicitly public static final and shared by every
 * user.
 */
public interface MassConcentrationUnits2 {
    /**
     * Entry [from][to] is the number of "to" units in one "from" unit: row kg/L, column g/L is
     * 1e3, so 0.5 kg/L becomes 500 g/L. ppm is tied to mg/L by a fixed ratio near, but not equal
     * to, 1, so 1 mg/L reads as 1.001142303 ppm. Mirrored cells hold separate decimals: gr/gal(US)
     * to lb/gal(US) is 0.000142857, and the reverse is 6999.9999978, both close to a 7000 ratio.
     */
    double[][] conversionFactors = { /* kg/L       g/L       mg/L     ppm      gr/gal(US) gr/gal(GB) lb/gal(US) lb/gal(GB) lb/mgal(US) lb/mgal(GB) lb/ft3 */
            {1.0,      1e3,  1e6,   1.001142303e6,  58417.83060, 70156.889290, 8.345404374,  10.02241276,  8.345404374e6, 10.02241276e6, 62.42796},  // kg/L
            {0.001,    1.0,  1e3,   1001.142303,    58.41783060, 70.156889290, 0.008345404,  0.010022413, 8345.404374,   10022.41276,  0.062427960},   // g/L
            {0.000001, 0.001,1.0,   1.001142303,    0.058417831, 0.070156889,  8.345e-6,     1.0022e-5,   8.345404374,   10.02241276,  62.428e-6},   // mg/L
            {9.988590004e-07,0.000998859,0.998859,1.0,  5.8351176e-2,0.07007684,  8.336e-6,     1.0011e-5,   8.335882271,   10.010977191, 62.357e-6},   // ppm
            {17.118e-6,0.017118061,17.118061211,17.137615223 ,1.0,        1.200949925,0.000142857,0.000171564, 142.8571429,   171.5642751, 0.001068646}, // gr/gal(US)
            {14.254e-6,0.014253768,14.253767664,14.270049786 ,0.832674185,1.0,        0.000118953,0.000142857, 118.95345501,    142.85714292,  0.000889834},  // gr/gal(GB)
            {0.119826428, 119.82642844, 119826.42844, 119963.30653, 6999.9999978 , 8406.6494739, 1.0,       1.200949925, 1e6,         1.2009499254e6, 7.480519481},  // lb/gal(US)
            {0.099776374, 99.776373608, 99776.373608, 99890.348459, 5828.7192913, 6999.999997, 0.832674185,1.0,        832674.18473,  1e6,         6.228835461},  // lb/gal(GB)
            {1.198264284e-07,     0.000119826,  0.119826428,  0.119963307,  0.007,       0.008406649,  1e-6,       1.201e-6,     1.0,           1.200949925,  7.481e-6},     // lb/mgal(US)
            {9.977637361e-08,      0.000099776,  0.099776374,  0.099890348,  0.005828719, 0.007,       8.326741847e-07,   1e-6,         0.832674185,   1.0,           6.229e-6},      // lb/mgal(GB)
            {0.016018464,16.018463522,16018.463522,16036.761461,935.76388849,1123.8055719,0.133680556,0.160543653,133680.55554,160543.6532, 1.0}         // lb/ft3
    };

    /**
     * Android string resource ids in matrix order. The trailing comments give each unit's symbol,
     * and the resource names use GB where the display strings below say UK.
     */
    int[] nameResIds = {
            R.string.kilogram_per_liter,         // kg/L
            R.string.gram_per_liter,             // g/L
            R.string.milligram_per_liter,        // mg/L
            R.string.part_per_million,           // ppm
            R.string.grain_per_gallon_US,        // gr/gal(US)
            R.string.grain_per_gallon_GB,        // gr/gal(GB)
            R.string.pound_per_gallon_US,        // lb/gal(US)
            R.string.pound_per_gallon_GB,        // lb/gal(GB)
            R.string.pound_per_mgallon_US,       // lb/mgal(US)
            R.string.pound_per_mgallon_GB,       // lb/mgal(GB)
            R.string.pound_per_cubic_foot        //lb/ft3
    };
    /**
     * The trailing comma after the last entry is allowed by Java and adds no element, so the
     * length still matches the eleven matrix rows.
     */
    String[] unitNames = {
            "Kilogram/liter",             // kg/L
            "Gram/liter",                 // g/L
            "Milligram/liter",            // mg/L
            "Part/million (ppm)",         // ppm
            "Grain/gallon (US)",          // gr/gal (US)
            "Grain/gallon (UK)",          // gr/gal (UK)
            "Pound/gallon (US)",          // lb/gal (US)
            "Pound/gallon (UK)",          // lb/gal (UK)
            "Pound/million gallon (US)",  // lb/mgal (US)
            "Pound/million gallon (UK)",  // lb/mgal (UK)
            "Pound/cubic foot",           // lb/ft3
    };
    /**
     * The escape is superscript three, giving the cube in lb/ft³.
     */
    String[] unitSymbols = {
            "kg/L",              // kg/L
            "g/L",               // g/L
            "mg/L",              // mg/L
            "ppm",               // ppm
            "gr/gal (US)",       // gr/gal (US)
            "gr/gal (UK)",       // gr/gal (UK)
            "lb/gal (US)",       // lb/gal (US)
            "lb/gal (UK)",       // lb/gal (UK)
            "lb/mgal (US)",      // lb/mgal (US)
            "lb/mgal (UK)",      // lb/mgal (UK)
            "lb/ft\u00B3",       // lb/(ft^3)
    };
}
