/*
 * Holds conversion data for fifteen units of energy per mass and its inverses. It runs from joule
 * per kilogram through calorie and Btu variants, to mass-per-energy units such as kilogram per
 * joule, gram per kilowatt hour and pound per horsepower hour. A square factor table is paired
 * with three arrays of label ids, names and symbols. All four arrays hold fifteen entries in the
 * same order, so one index picks a unit across them. As interface fields they are implicitly
 * public static final.
 */
package app.units;

import com.belrevia.tools.R;

public interface SpecificEnergyUnits {
    /**
     * Entry [i][j] is the amount in unit j equal to one unit i. The comments inside row 0 name
     * each column, and rows follow the same order. For example, 3 kJ/kg is row 1: 3 × 1000 (column
     * 0) = 3000 J/kg, and 3 × 4.29922614E-1 (column 4) ≈ 1.2898 Btu (IT)/lb. Every diagonal entry
     * is 1. Row 13, column 14 (1.359621617) and row 14, column 13 (0.73549875) are reciprocals, as
     * are row 12, column 13 (447.3872584) and row 13, column 12 (0.0022352). The thermochemical
     * and IT calorie columns differ by 1.000669216, matching 4186.8 / 4184.
     */
    double[][] factors = new double[][]
        {
// joule/kilogram
            { 1,
// kilojoule/kilogram
                    1.0E-3,
// calorie (IT)/gram
                    2.38846E-4,
// calorie (th)/gram
                    2.39006E-4,
// Btu (IT)/pound
                    4.29923E-4,
// Btu (th)/pound
                    4.3021E-4,
// kilogram/joule
                    1,
// kilogram/kilojoule
                    1000,
// gram/calorie (IT)
                    4186.8,
// gram/calorie (th)
                    4184,
// pound/Btu (IT)
                    2326,
// pound/Btu (th)
                    2324.4444444,
// pound/horsepower/hour
                    5.9183525016E+6,
// gram/horsepower (metric)/hour
                    2.6477955E+9,
// gram/kilowatt/hour
                    3.6E+9
            },
//kilojoule/kilogram
            { 1000,
                1,
        2.38845897E-1,
        2.39005736E-1,
        4.29922614E-1,
        4.30210325E-1,
        0.001,
        1,
        4.1868,
        4.184,
        2.326,
        2.324444444,
        5918.3525016,
        2647795.5,
        3.6E+6
            },
            { 4186.8,
                    4.1868,
                    1,
                    1.000669216,
                    1.8,
                    1.801204589,
        2.38846E-4,
        2.38845897E-1,
                    1,
        0.999331231,
        0.555555556,
        0.555184017,
        1413.5742098,
        632415.09028,
        8.5984522786E+5
            },
            { 4184,
                    4.184,
        0.999331231,
                    1,
        1.798796217,
                    1.8,
        2.39006E-4,
        2.39005736E-1,
        1.000669216,
                    1,
        0.555927342,
                    0.555555556,
        1414.5201964,
        632838.31262,
        8.6042065009E+5
            },
            { 2326,
                    2.326,
                    0.555555556,
        0.555927342,
                    1,
        1.000669216,
        4.29923E-4,
        4.29922614E-1,
                    1.8,
        1.798796217,
                    1,
        0.999331231,
        2544.4335776,
        1.1383471625E+6,
        1.5477214101E+6
            },
            { 2324.4444444,
        2.324444444,
        0.555184017,
                    0.555555556,
        0.999331231,
                    1,
        4.30210E-4,
        4.30210325E-1,
        1.801204589,
                    1.8,
        1.000669216,
                    1,
        2546.1363535,
        1.1391089627E+06,
        1.5487571702E+06
            },
            { 1,
                    0.001,
                    2.38846E-4,
                    2.39006E-4,
                    4.29923E-4,
                    4.30210E-4,
                    1,
                    1000,
                    4186.8,
                    4184,
                    2326,
                    2324.444444,
                    5918352.502,
                    2.6477955E9,
                    3.6E9
            },
            { 1000,
                    1,
        2.38845897E-1,
        2.39005736E-1,
        4.29922614E-1,
        4.30210325E-1,
                    0.001,
                    1,
                    4.1868,
                    4.184,
                    2.326,
                    2.324444444,
                    5918.352502,
                    2647795.5,
                    3600000
            },
            { 4186.8,
                    4.1868,
                    1,
                    1.000669216,
                    1.8,
                    1.801204589,
                    0.0002388458966,
                    0.2388458966,
                    1,
                    0.9993312315,
                    0.5555555556,
                    0.5551840174,
                    1413.57421,
                    632415.0903,
                    859845.2279
            },
            { 4184,
                    4.184,
        0.999331231,
                    1,
        1.798796217,
                    1.8,
                    0.0002390057361,
                    0.2390057361,
                    1.000669216,
                    1,
                    0.5559273423,
                    0.5555555555,
                    1414.520196,
                    632838.3126,
                    860420.6501
            },
            { 2326,
                    2.326,
                    0.555555556,
            0.555927342,
            1,
            1.000669216,
                    0.0004299226139,
                    0.4299226139,
                    1.8,
                    1.798796217,
                    1,
                    0.9993312314,
                    2544.433578,
                    1138347.163,
                    1547721.41
            },
            { 2324.4444444,
                    2.324444444,
                    0.555184017,
                    0.555555556,
                    0.999331231,
                    1,
                    0.0004302103251,
                    0.4302103251,
                    1.801204589,
                    1.8,
                    1.000669216,
                    1,
                    2546.136354,
                    1139108.963,
                    1548757.17
            },
            { 5.9183525016E+6,
        5918.3525016,
        1413.5742098,
        1414.5201964,
        2544.4335776,
        2546.1363535,
                    1.689659411E-7,
                    0.0001689659411,
                    0.0007074266021,
                    0.0007069534974,
                    0.0003930147789,
                    0.000392751943,
                    1,
                    447.3872584,
                    608.2773878
            },
            { 2.6477955E+9,
        2.6477955E+6,
        632415.09028,
        632838.31262,
        1.1383471625E+6,
        1.1391089627E+6,
                    3.776726715E-10,
                    3.776726715E-7,
                    1.581239941E-6,
                    1.580182457E-6,
                    8.784666338E-7,
                    8.77879143E-7,
                    0.0022352,
                    1,
                    1.359621617
            },
            { 3.6E+9,
                    3.6E+6,
        8.5984522786E+5,
        8.6042065009E+5,
        1.5477214101E+6,
        1.5487571702E+6,
                    2.777777778E-10,
                    2.777777778E-7,
                    1.163E-6,
                    1.162222222E-6,
                    6.461111111E-7,
                    6.456790123E-7,
                    0.001643986806,
                    0.73549875,
                    1
            }
        };

    /**
     * Fifteen label ids, one per row and column of the factor table. Position k here labels row k
     * and column k there. Keeping this array the same length and order as the table, names and
     * symbols is what lets one index stand for one unit in all of them. Adding or removing a unit
     * means changing every array at the same position, including both a new row and a new column
     * in the table.
     */
    int[] resourceIds = new int[] {
        R.string.fuel_efficiency_unit_1,
        R.string.fuel_efficiency_unit_2,
        R.string.fuel_efficiency_unit_3,
        R.string.fuel_efficiency_unit_4,
        R.string.fuel_efficiency_unit_5,
        R.string.fuel_efficiency_unit_6,
        R.string.fuel_efficiency_unit_7,
        R.string.fuel_efficiency_unit_8,
        R.string.fuel_efficiency_unit_9,
        R.string.fuel_efficiency_unit_10,
        R.string.fuel_efficiency_unit_11,
        R.string.fuel_efficiency_unit_12,
        R.string.fuel_efficiency_unit_13,
        R.string.fuel_efficiency_unit_14,
        R.string.fuel_efficiency_unit_15
    };
    /**
     * Plain unit names in table order. Positions 0 to 5 are energy per mass. Positions 6 to 11 are
     * the inverted mass-per-energy forms. The last three are mass per power-time units. Their rows
     * carry large leading factors such as 3.6E+9, since one J/kg column value is spread over a
     * kilowatt hour.
     */
    String[] unitNames = new String[] {
        "joule/kilogram",
        "kilojoule/kilogram",
        "calorie (IT)/gram",
        "calorie (th)/gram",
        "Btu (IT)/pound",
        "Btu (th)/pound",
        "kilogram/joule",
        "kilogram/kilojoule",
        "gram/calorie (IT)",
        "gram/calorie (th)",
        "pound/Btu (IT)",
        "pound/Btu (th)",
        "pound/horsepower/hour",
        "gram/horsepower (metric)/hour",
        "gram/kilowatt/hour"
    };

    /**
     * Short symbols in the same fifteen positions as the names and table. An asterisk marks a
     * product of units, as in g/(kW*h).
     */
    String[] unitSymbols = new String[] {"J/kg", "kJ/kg", "cal/g", "cal (th)/g", "Btu/lb", "Btu (th)/lb", "kg/J", "kg/kJ", "g/cal", "g/cal (th)", "lb/Btu", "lb/Btu (th)", "lb/(hp*h)", "g/(hp*h)", "g/(kW*h)"};
}
