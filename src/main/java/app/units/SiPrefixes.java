/*
 * Holds the twenty SI prefixes from yotta down to yocto as parallel constant arrays that share one
 * index: the factors row and column, the string id, the name and the symbol. Each index step moves
 * to a smaller prefix. Most steps are a factor of 1000, but between kilo and milli they are 10,
 * except the step of 100 from deka to deci. The same order must hold in all four arrays.
 */
package app.units;

import com.belrevia.tools.R;

public interface SiPrefixes {

    /**
     * factors[i][j] is how many of prefix j make one prefix i, which is 10 raised to i's exponent
     * minus j's. factors[12][13] is 1000, so 3 milli is 3000 micro, and factors[0][8] is 1e22
     * because yotta over hecto is 1e24 / 1e2. Rows run from largest to smallest, so entries right
     * of the diagonal are at least 10, those left of it are at most 0.1, and the diagonal is 1.
     * The extremes are 1e48 and 1e-48.
     */
    double[][] factors = new double[][]{
            {1, 1000, 1000000, 1000000000, 1e12, 1e15, 1e18, 1e21, 1e22, 1e23, 1e25, 1e26, 1e27, 1e30, 1e33, 1e36, 1e39, 1e42, 1e45, 1e48},
            {0.001, 1, 1000, 1000000, 1000000000, 1e12, 1e15, 1e18, 1e19, 1e20, 1e22, 1e23, 1e24, 1e27, 1e30, 1e33, 1e36, 1e39, 1e42, 1e45},
            {0.000001, 0.001, 1, 1000, 1000000, 1000000000, 1e12, 1e15, 1e16, 1e17, 1e19, 1e20, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36, 1e39, 1e42},
            {1e-9, 0.000001, 0.001, 1, 1000, 1000000, 1000000000, 1e12, 1e13, 1e14, 1e16, 1e17, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36, 1e39},
            {1e-12, 1e-9, 0.000001, 0.001, 1, 1000, 1000000, 1000000000, 1e10, 1e11, 1e13, 1e14, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36},
            {1e-15, 1e-12, 1e-9, 0.000001, 0.001, 1, 1000, 1000000, 10000000, 100000000, 1e10, 1e11, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33},
            {1e-18, 1e-15, 1e-12, 1e-9, 0.000001, 0.001, 1, 1000, 10000, 100000, 10000000, 100000000, 1000000000, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30},
            {1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 0.000001, 0.001, 1, 10, 100, 10000, 100000, 1000000, 1000000000, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27},
            {1e-22, 1e-19, 1e-16, 1e-13, 1e-10, 1e-7, 0.0001, 0.1, 1, 10, 1000, 10000, 100000, 100000000, 1e11, 1e14, 1e17, 1e20, 1e23, 1e26},
            {1e-23, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 0.00001, 0.01, 0.1, 1, 100, 1000, 10000, 10000000, 1e10, 1e13, 1e16, 1e19, 1e22, 1e25},
            {1e-25, 1e-22, 1e-19, 1e-16, 1e-13, 1e-10, 1e-7, 0.0001, 0.001, 0.01, 1, 10, 100, 100000, 100000000, 1e11, 1e14, 1e17, 1e20, 1e23},
            {1e-26, 1e-23, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 0.00001, 0.0001, 0.001, 0.1, 1, 10, 10000, 10000000, 1e10, 1e13, 1e16, 1e19, 1e22},
            {1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 0.000001, 0.00001, 0.0001, 0.01, 0.1, 1, 1000, 1000000, 1000000000, 1e12, 1e15, 1e18, 1e21},
            {1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-8, 1e-7, 0.00001, 0.0001, 0.001, 1, 1000, 1000000, 1000000000, 1e12, 1e15, 1e18},
            {1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10, 1e-8, 1e-7, 0.000001, 0.001, 1, 1000, 1000000, 1000000000, 1e12, 1e15},
            {1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-14, 1e-13, 1e-11, 1e-10, 1e-9, 0.000001, 0.001, 1, 1000, 1000000, 1000000000, 1e12},
            {1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-17, 1e-16, 1e-14, 1e-13, 1e-12, 1e-9, 0.000001, 0.001, 1, 1000, 1000000, 1000000000},
            {1e-42, 1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-20, 1e-19, 1e-17, 1e-16, 1e-15, 1e-12, 1e-9, 0.000001, 0.001, 1, 1000, 1000000},
            {1e-45, 1e-42, 1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-23, 1e-22, 1e-20, 1e-19, 1e-18, 1e-15, 1e-12, 1e-9, 0.000001, 0.001, 1, 1000},
            {1e-48, 1e-45, 1e-42, 1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-26, 1e-25, 1e-23, 1e-22, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 0.000001, 0.001, 1}
    };

    /**
     * R.string ids in the same order as names, from yotta at index 0 to yocto at index 19.
     */
    int[] resourceIds = new int[]{
            R.string.si_yotta,
            R.string.si_zetta,
            R.string.si_exa,
            R.string.si_peta,
            R.string.si_tera,
            R.string.si_giga,
            R.string.si_mega,
            R.string.si_kilo,
            R.string.si_hecto,
            R.string.si_deka,
            R.string.si_deci,
            R.string.si_centi,
            R.string.si_milli,
            R.string.si_micro,
            R.string.si_nano,
            R.string.si_pico,
            R.string.si_femto,
            R.string.si_atto,
            R.string.si_zepto,
            R.string.si_yocto
    };

    String[] names = new String[]{
            "yotta",
            "zetta",
            "exa",
            "peta",
            "tera",
            "giga",
            "mega",
            "kilo",
            "hecto",
            "deka",
            "deci",
            "centi",
            "milli",
            "micro",
            "nano",
            "pico",
            "femto",
            "atto",
            "zepto",
            "yocto"
    };

    String[] symbols = new String[]{
            "Y",
            "Z",
            "E",
            "P",
            "T",
            "G",
            "M",
            "k",
            "h",
            "da",
            "d",
            "c",
            "m",
            "\u00b5",
            "n",
            "p",
            "f",
            "a",
            "z",
            "y"
    };

}
