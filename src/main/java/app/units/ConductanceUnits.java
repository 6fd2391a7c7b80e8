/*
 * Holds a fixed table for converting conductance among twelve units, plus the labels that go with
 * each unit. The four arrays are parallel. Position i in conversionFactors, nameResIds, unitNames
 * and unitSymbols all describe the same unit, so one index selects a unit's factor row, label and
 * symbol. Any change to the unit order must be made in all four arrays together, and in both the
 * rows and the columns of the matrix.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * An interface used only to hold constants. Its fields are implicitly public static final, so each
 * array is one shared instance whose reference cannot be reassigned.
 */
public interface ConductanceUnits {
    /**
     * The row is the unit converted from and the column the unit converted to. An entry is how
     * many column units make one row unit, so a value converts by one multiplication: row S,
     * column mS is 1e3, so 2 S becomes 2000 mS. The S, A/V and mho rows hold identical values. The
     * S row gives 8.99e11 for S mho, and the S mho row gives 1.112347052e-12 for S, its
     * reciprocal.
     */
    double[][] conversionFactors = {
            /* * S          MS        kS        mS            µS            A/V        mho       Gmho      µmho           a mho          S mho       q.h.c    */
            {1.0,         1e-6,     1e-3,     1e3,          1e6,          1.0,       1.0,      1e6,      1e6,           1e-9,          8.99e11,   25812.805627},   // S
            {1e6,         1.0,      1e3,      1e9,          1e12,         1e6,       1e6,      1e12,     1e12,          1e-3,          8.99e17,    25.81280563e9},  // MS
            {1e3,         1e-3,     1.0,      1e6,          1e9,          1e3,       1e3,      1e9,      1e9,           1e-6,          8.99e14,    25.812805627e6},  // kS
            {1e-3,        1e-9,     1e-6,     1.0,          1e3,          1e-3,      1e-3,     1e3,      1e3,           1e-12,         8.99e8,   25.812805627},    // mS
            {1e-6,        1e-12,    1e-9,     1e-3,         1.0,          1e-6,      1e-6,     1.0,      1.0,           1e-15,         899e3,   25812.806e-6},   // µS
            {1.0,         1e-6,     1e-3,     1e3,          1e6,          1.0,       1.0,      1e6,      1e6,           1e-9,          8.99e11,     25812.805627},      // A/V
            {1.0,         1e-6,     1e-3,     1e3,          1e6,          1.0,       1.0,      1e6,      1e6,           1e-9,          8.99e11,     25812.805627},      // mho
            {1e-6,        1e-12,    1e-9,     1e-3,         1,            1e-6,      1e-6,     1.0,      1.0,           1e-15,         899e3,     25812.806e-6},      // Gmho
            {1e-6,        1e-12,    1e-9,     1e-3,         1,            1e-6,      1e-6,     1.0,      1.0,           1e-15,         899e3,     25812.806e-6},      // µmho
            {1e9,         1e3,      1e6,      1e12,         1e15,         1e9,       1e9,      1e15,     1e15,          1.0,           8.99e20,    25812.80563e9},    // a mho
            {1.112347052e-12,1.112347052e-18,1.112347052e-15,1.112347052e-09,1.112347052e-06,1.112347052e-12,1.112347052e-12,1.112347052e-06,1.112347052e-06,1.112347052e-21,1.0,      2.871279825e-08},    // S mho
            {38.74e-6,38.7404614e-12,3.87404614e-08,0.038740461,38.7404614,38.74e-6,38.74e-6,38.7404614,38.7404614,38.7404614e-15,3.4827674799e7,1.0},   // q.h.c
    };
    /**
     * Android string resource ids, in the same unit order as the matrix rows.
     */
    int[] nameResIds = {
            R.string.siemens,
            R.string.megasiemens,
            R.string.kilosiemens,
            R.string.millisiemens,
            R.string.microsiemens,
            R.string.ampere_per_volt,
            R.string.mho,
            R.string.gem_mho,
            R.string.micro_mho,
            R.string.ab_mho,
            R.string.stat_mho,
            R.string.quantized_hall_conductance
    };
    String[] unitNames = {
            "Siemens",             // S
            "Megasiemens",         // MS
            "Kilosiemens",         // kS
            "Millisiemens",        // mS
            "Microsiemens",        // µS
            "Ampere/volt",         // A/V
            "Mho",                 // mho
            "Gem mho",             // Gmho
            "Micro mho",         // µmho
            "Ab mho",            // a mho
            "Stat mho",          // S mho
            "Quantized Hall conductance" //  q.h.c
    };
    /**
     * The Unicode escapes are the micro sign and the inverted ohm sign ℧, which serves here as the
     * mho symbol.
     */
    String[] unitSymbols = {
            "S",
            "MS",
            "kS",
            "mS",
            "\u00b5S",
            "A/V",
            "\u2127",
            "G\u2127",
            "\u00b5\u2127",
            "a\u2127",
            "S\u2127",
            "q.h.c"
    };
}
