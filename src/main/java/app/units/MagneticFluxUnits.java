/*
 * Holds a 13-unit magnetic flux table as parallel constant arrays indexed alike. factors gives the
 * row and column, resourceIds the string id, names the display name and symbols the short label.
 * The unit order must stay the same in all four arrays for an index to mean one unit.
 */
package app.units;

import com.belrevia.tools.R;

public interface MagneticFluxUnits {

    /**
     * factors[i][j] is the amount in unit j equal to one unit i. For example, factors[0][7] is
     * 100000000, so 0.5 Wb is 50000000 lines, and factors[7][0] is the reciprocal 0.00000001. Rows
     * and columns 0, 3 and 9 are identical because those units are equal, and so are 7, 8 and 11.
     * The last column reaches about 4.8e14, so values shown in flux quanta grow far larger than in
     * other columns while staying well inside double range.
     */
    double[][] factors = new double[][]{
            {1, 1000, 1000000, 1, 7957747.1546, 100, 100000, 100000000, 100000000, 1, 10000, 100000000, 483597670300000.0},
            {0.001, 1, 1000, 0.001, 7957.7471546, 0.1, 100, 100000, 100000, 0.001, 10, 100000, 483597670300.0},
            {0.000001, 0.001, 1, 0.000001, 7.957747155, 0.0001, 0.1, 100, 100, 0.000001, 0.01, 100, 483597670.32},
            {1, 1000, 1000000, 1, 7957747.1546, 100, 100000, 100000000, 100000000, 1, 10000, 100000000, 483597670300000.0},
            {1.256637061e-07, 0.000125664, 0.125663706, 1.256637061e-07, 1, 0.000012566, 0.012566371, 12.566370614, 12.566370614, 1.256637061e-07, 0.001256637, 12.566370614, 60770675.535},
            {0.01, 10, 10000, 0.01, 79577.471546, 1, 1000, 1000000, 1000000, 0.01, 100, 1000000, 4835976703000.0},
            {0.00001, 0.01, 10, 0.00001, 79.577471546, 0.001, 1, 1000, 1000, 0.00001, 0.1, 1000, 4835976703.2},
            {0.00000001, 0.00001, 0.01, 0.00000001, 0.079577472, 0.000001, 0.001, 1, 1, 0.00000001, 0.0001, 1, 4835976.7032},
            {0.00000001, 0.00001, 0.01, 0.00000001, 0.079577472, 0.000001, 0.001, 1, 1, 0.00000001, 0.0001, 1, 4835976.7032},
            {1, 1000, 1000000, 1, 7957747.1546, 100, 100000, 100000000, 100000000, 1, 10000, 100000000, 483597670300000.0},
            {0.0001, 0.1, 100, 0.0001, 795.77471546, 0.01, 10, 10000, 10000, 0.0001, 1, 10000, 48359767030.0},
            {0.00000001, 0.00001, 0.01, 0.00000001, 0.079577472, 0.000001, 0.001, 1, 1, 0.00000001, 0.0001, 1, 4835976.7032},
            {0.00000000000000206783461, 0.00000000000206783461, 2.06783461e-09, 0.00000000000000206783461, 1.645530498e-08, 0.000000000000206783461, 0.000000000206783461, 2.06783461e-07, 2.06783461e-07, 0.00000000000000206783461, 0.0000000000206783461, 2.06783461e-07, 1}
    };

    int[] resourceIds = new int[]{
            R.string.magneticfluxunit_weber,
            R.string.magneticfluxunit_milliweber,
            R.string.magneticfluxunit_microweber,
            R.string.magneticfluxunit_volt_second,
            R.string.magneticfluxunit_unit_pole,
            R.string.magneticfluxunit_megaline,
            R.string.magneticfluxunit_kiloline,
            R.string.magneticfluxunit_line,
            R.string.magneticfluxunit_maxwell,
            R.string.magneticfluxunit_tesla_square_meter,
            R.string.magneticfluxunit_tesla_square_centimeter,
            R.string.magneticfluxunit_gauss_square_centimeter,
            R.string.magneticfluxunit_magnetic_flux_quantum
    };

    String[] names = new String[]{
            "weber",
            "milliweber",
            "microweber",
            "volt second",
            "unit pole",
            "megaline",
            "kiloline",
            "line",
            "maxwell",
            "tesla square meter",
            "tesla square centimeter",
            "gauss square centimeter",
            "Magnetic flux quantum"
    };

    String[] symbols = new String[]{
            "Wb",
            "mWb",
            "\u00b5Wb",
            "V*s",
            "up",
            "Mgl",
            "kl",
            "l",
            "Mx",
            "T*m2",
            "T*cm2",
            "G*cm2",
            "q"
    };

}
