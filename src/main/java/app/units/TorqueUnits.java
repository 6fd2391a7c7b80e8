/*
 * Holds conversion data for torque across seventeen units: newton, dyne, kilogram-force and
 * gram-force over metre, centimetre or millimetre, plus kN·m and ounce- or pound-force over foot
 * or inch. conversionFactors is a square matrix whose rows and columns follow the header comment
 * and the order of nameResIds, unitNames and unitSymbols. All four arrays use one index per unit.
 * Adding, removing or reordering a unit must therefore touch each array, including both the row
 * and the column in the matrix.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * A constants-only interface. Each array is implicitly public static final and shared by all
 * users.
 */
public interface TorqueUnits {
    /**
     * Entry [from][to] is how many "to" units equal one "from" unit, so a value converts by one
     * multiplication. For example, row N*m, column N*cm is 1e2; row kgf*m, column N*m is 9.80665;
     * and row lbf*ft, column lbf*in is 12. Each direction is stored as its own decimal rather than
     * derived as a reciprocal, so mirrored entries are only approximately inverse. lbf*ft to
     * ozf*ft is 16.000000189 and the reverse is 0.062499999, whose product is about 0.999999996
     * rather than 1. The kgf*mm and gf*m rows and columns are identical, since each unit equals
     * 0.00980665 N*m.
     */
    double[][] conversionFactors = {
            /* * N*m  N*cm  N*mm  kN*m    dyn*m    dyn*cm   dyn*mm   kgf*m      kgf*cm     kgf*mm      gf*m      gf*cm     gf*mm     ozf*ft     ozf*in    lbf*ft   lbf*in */
            {1.0,      1e2,    1e3,  0.001,   1e5,     1e7,     1e8,     0.101971621,  10.19716213,101.9716213,101.9716213,10197.16213,101971.6213,11.800994078, 141.61192894, 0.737562121, 8.850745454},    // N*m
            {1e-2,     1.0,   1e1,   0.00001, 1e3,     1e5,     1e6,     0.001019716,  0.101971621,1.019716213, 1.019716213,101.9716213, 1019.716213,0.118009941,   1.416119289,  0.007375621, 0.088507455},    // N*cm
            {1e-3,    1e-1,  1.0,    1e-6,   1e2,     1e4,     1e5,     0.000101972,  0.010197162,0.101971621, 0.101971621,10.19716213, 101.9716213,0.011800994,   0.141611929,  0.000737562, 0.008850745},    // N*mm
            {1e3,     1e5,   1e6,    1.0,    1e8,     1e10,    1e11,    101.9716213,         10197.16213,  101971.6213, 101971.6213, 1.019716213e7, 1.019716213e8, 11800.994078,  141611.92894, 737.56212117, 8850.745454 }, // kN*m
            {1e-5,     1e-3,  1e-2,   1e-8,   1.0,    1e2,     1e3,     1.019716213e-06,      0.000101972,  0.001019716,0.001019716,0.101971621,   1.019716213,0.00011801,   0.001416119,  7.376e-6,   8.8507e-5},    // dyn*m
            {1e-7,     1e-5,  1e-4,   1e-10,  1e-2,    1.0,    1e1,     1.019716213e-08,         1.019716213e-06,      1.0197e-5,   1.0197e-5,   1.019716e-3,  1.0197162e-2, 1.18e-6,      1.4161e-5,   7.375621212e-08,      8.85e-7},  // dyn*cm
            {1e-8,     1e-6,  1e-5,   1e-11,  1e-3,    1e-1,   1.0,     1.019716213e-09,         1.019716213e-07,      1.019716213e-06,     1.019716213e-06,     1.01972e-4,    1.019716e-3, 1.18e-7,      1.416e-6,     7.375621212e-09,      8.850745454e-08},   // dyn*mm
            {9.80665,  980.665, 9806.65,  0.00980665,  980665.0, 9.80665e7, 9.80665e8,  1.0,      100.0,      1000.0,      1000.0,    1.0e5,      1.0e6,    115.72821857, 1388.7386229,7.233013576, 86.796162907}, // kgf*m
            {0.0980665,9.80665, 98.0665,  9.8066e-5,   9806.65,  980665.0,   9.80665e6,  0.01,     1.0,        10.0,        10.0,      1000.0,     10000.0,   1.157282186,  13.887386229,0.072330136, 0.867961629},      // kgf*cm
            {0.00980665,0.980665,9.80665,  9.807e-6,   980.665,  98066.5,    980665.0,    0.001,    0.1,        1.0,          1.0,       100.0,      1000.0,    0.115728219,  1.388738623,0.007233014, 0.086796163},     // kgf*mm
            {0.00980665,0.980665,9.80665,  9.807e-6,   980.665,  98066.5,    980665.0,    0.001,    0.1,        1.0,         1.0,        100.0,      1000.0,    0.115728219,  1.388738623,0.007233014, 0.086796163},     // gf*m
            {9.8066e-5, 0.00980665,0.0980665,9.80665e-08,    9.80665, 980.665,    9806.65,     1.0e-5,   1.0e-3,     0.01,       0.01,        1.0,        10.0,      0.001157282,  0.013887386,7.233e-5,  0.000867962},      // gf*cm
            {9.807e-6, 0.000980665,0.00980665,9.80665e-09,     0.980665,98.0665,    980.665,     1.0e-6,   1.0e-4,     1.0e-3,     1.0e-3,      0.1,        1.0,       0.000115728,  0.001388739,0.000007233, 0.000086796},     // gf*mm
            {0.084738624,8.4738624,84.738624,8.4739e-5,8473.8624,847386.24,8.4738624e6,0.008640935,0.864093488,8.640934876,8.640934876,864.09348758,8640.9348758,1.0,   12.0,   0.062499999,  0.749999991}, // ozf*ft
            {0.007061552,0.7061552,7.061552,7.062e-6,  706.1552,  70615.52, 706155.2,   0.000720078,0.072007791,0.720077906,0.720077906,72.007790632,720.07790632,0.083333333,1.0, 0.005208333,  0.062499999}, // ozf*in
            {1.3558180,135.5818,1355.818,0.001355818,135581.8,1.355818e7,1.355818e8,0.13825496,13.825495964,138.25495965,138.25495965,13825.495964,138254.95964,16.000000189,192.00000227,1.0,         12.0},        // lbf*ft
            {0.112984833,11.298483333,112.98483333,0.000112985,11298.483333,1.1298483333e6,1.1298483333e7,0.011521247,1.152124664,11.521246637,11.521246637,1152.1246637,11521.246637,1.333333349,16.000000189,0.083333333,1.0}, //lbf*in
    };
    /**
     * Android string resource ids, one per matrix row in the same order. The trailing comments
     * give the matching symbol.
     */
    int[] nameResIds = {
            R.string.newton_meter,                  // N*m
            R.string.newton_centimeter,             // N*cm
            R.string.newton_millimeter,             // N*mm
            R.string.kilonewton_meter,              // kN*m
            R.string.dyne_meter,                    // dyn*m
            R.string.dyne_centimeter,               // dyn*cm
            R.string.dyne_millimeter,               // dyn*mm
            R.string.kilogram_force_meter,          // kgf*m
            R.string.kilogram_force_centimeter,     // kgf*cm
            R.string.kilogram_force_millimeter,     // kgf*mm
            R.string.gram_force_meter,              // gf*m
            R.string.gram_force_centimeter,         // gf*cm
            R.string.gram_force_millimeter,         // gf*mm
            R.string.ounce_force_foot,              // ozf*ft
            R.string.ounce_force_inch,              // ozf*in
            R.string.pound_force_foot,              // lbf*ft
            R.string.pound_force_inch               // lbf*in
    };
    /**
     * Plain-text English names in matrix order, kept the same length as the resource ids above.
     */
    String[] unitNames = {
            "newton meter",           // N*m
            "newton centimeter",      // N*cm
            "newton millimeter",      // N*mm
            "kilonewton meter",       // kN*m
            "dyne meter",             // dyn*m
            "dyne centimeter",        // dyn*cm
            "dyne millimeter",        // dyn*mm
            "kilogram-force meter",   // kgf*m
            "kilogram-force centimeter", // kgf*cm
            "kilogram-force millimeter",  // kgf*mm
            "gram-force meter",           // gf*m
            "gram-force centimeter",      // gf*cm
            "gram-force millimeter",      // gf*mm
            "ounce-force foot",           //ozf*ft
            "ounce-force inch",           //ozf*in
            "pound-force foot",           //lbf*ft
            "pound-force inch"            //lbf*in
    };
    /**
     * Symbols written with an ASCII asterisk for the product of force and length, parallel with
     * the names above.
     */
    String[] unitSymbols = {
            "N*m",        // N*m
            "N*cm",       // N*cm
            "N*mm",       // N*mm
            "kN*m",       // kN*m
            "dyn*m",      // dyn*m
            "dyn*cm",     // dyn*cm
            "dyn*mm",     // dyn*mm
            "kgf*m",      // kgf*m
            "kgf*cm",     // kgf*cm
            "kgf*mm",     // kgf*mm
            "gf*m",       // gf*m
            "gf*cm",      // gf*cm
            "gf*mm",      // gf*mm
            "ozf*ft",     // ozf*ft
            "ozf*in",     // ozf*in
            "lbf*ft",     // lbf*ft
            "lbf*in"      // lbf*in
    };
}
