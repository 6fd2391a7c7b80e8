/*
 * Supplies names, symbols, R.string ids and a conversion table for eight surface-tension units,
 * all sharing one index per unit. A value is converted by multiplying it by
 * conversionFactors[source][target], with no methods involved.
 */
package app.units;

import com.belrevia.tools.R;

// Surface tension conversion factors

// 8 units supported
public interface SurfaceTension {
    /**
     * The order here fixes each unit's index in the other three arrays. Indexes 1, 3 and 4 have
     * identical rows in the table, so converting among them multiplies by 1.0.
     */
    String[] unitNames = new String[]{"newton/meter",       //0         // 2131953854
            "millinewnon/meter",      // 1                         // 2131953855
            "gram-force/centimeter",
            "dyne/centimeter",
            "erg/square centimeter",
            "erg/square millimeter",        // 5
            "poundal/inch",        // 6
            "pound-force/inch"        // 7
    };


    public String[] unitSymbols = new String[]{"N/m",//0
            "mN/m",//1
            "gf/cm",//2
            "dyn/cm",//3
            "erg/cm\u00B2",//4
            "erg/mm\u00B2",//5
            "pdl/in",//6
            "lbf/in",//7
    };

    /**
     * Ids follow unitNames order and are numbered one above the index, so unit 7 reads
     * NameSurfaceTension8.
     */
    public static final int[] nameResIds = new int[]{R.string.NameSurfaceTension1,
            R.string.NameSurfaceTension2, R.string.NameSurfaceTension3, R.string.NameSurfaceTension4,
            R.string.NameSurfaceTension5, R.string.NameSurfaceTension6, R.string.NameSurfaceTension7,
            R.string.NameSurfaceTension8};


    /**
     * Read as [from][to] and multiplied: 72 dyn/cm to N/m is 72 × conversionFactors[3][0] = 72 ×
     * 0.001 = 0.072. Likewise, 1 lbf/in is conversionFactors[7][0] = 175.12683699 N/m.
     */
    public final static double[][] conversionFactors =
            {
                    // 1 newton/meter = ...
                    {1.0, 1000.0, 1.019716213, 1000.0, 1000.0, 10.0, 0.18371855, 0.005710147},    // N/m
                    // 1 millinewnon/meter = ...
                    {0.001, 1.0, 0.001019716, 1.0, 1.0, 0.01, 0.000183719, 5.71e-06},    // mN/m
                    // 1 gram-force/centimeter = ...
                    {0.980665, 980.66499998, 1.0, 980.66499998, 980.66499998, 9.80665, 0.180166352, 0.005599741},    // gf/cm
                    // 1 dyne/centimeter = ...
                    {0.001, 1.0, 0.001019716, 1.0, 1.0, 0.01, 0.000183719, 5.71e-06},    // dyn/cm
                    // 1 erg/square centimeter = ...
                    {0.001, 1.0, 0.001019716, 1.0, 1.0, 0.01, 0.000183719, 5.71e-06},    // erg/cm²
                    // 1 erg/square millimeter = ...
                    {0.1, 100.0, 0.101971621, 100.0, 100.0, 1.0, 0.018371855, 0.000571015},    // erg/mm²
                    // 1 poundal/inch = ...
                    {5.443108491, 5443.108491, 5.550425977, 5443.108491, 5443.108491, 54.43108491, 1.0, 0.03108095},    // pdl/in
                    // 1 pound-force/inch = ...
                    {175.12683699, 175126.83699, 178.57967501, 175126.83699, 175126.83699, 1751.2683699, 32.174048575, 1.0},    // lbf/in
            };
}
