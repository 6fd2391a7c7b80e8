/*
 * Declares five public string constants and maps two int settings to a DecimalFormat:
 * intDigitValue chooses how many fraction digits appear, and intNumberDesign chooses a plain,
 * grouped or scientific layout. Each call builds a new DecimalFormat, so callers get their own
 * instance. The symbols come from the default locale, so the grouping and decimal separators
 * follow the device's locale.
 */
package com.belrevia.tools.utils;

import java.text.DecimalFormat;

public class UnitsHelper {
    public static final String NUMBER_FORMAT_PREFS_FILE = "numberFormatPrefsFile";
    public static final String DECIMAL_VALUE_PREFS_FILE = "decimalValuePrefsFile";
    public static final String LAST_CONVERTED_PREFS_FILE = "UnitLasConvertUnit2.1.01";
    public static final String LAST_CONVERTED_ALL_PREFS_FILE = "UnitLasConvertAllUnit2.1.01";
    public static final String BASIC_ALL_PREFS_FILE = "UnitBasicAllPref2.1.01";


    /**
     * intDigitValue 0 to 10 sets the fraction digits; any other value, such as -1 or 11, falls to
     * the default grouped pattern with three fixed fraction digits, whatever the design.
     * intNumberDesign 0 gives plain fixed digits, 1 gives grouped fixed digits, and every other
     * value gives scientific notation. Every branch assigns df, so the result is never null.
     */
    public static DecimalFormat getNumberDecimalFormatValue(final int intNumberDesign, final int intDigitValue) {
        DecimalFormat df = null;
        switch (intDigitValue) {
            case 0:
                // Design 0 pads with zeros and never groups. For example, 1234.5 with pattern "0"
                // gives "1234" under the default half-even rounding.
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0");
                } else if (intNumberDesign == 1) {
                    // A DecimalFormat pattern uses only the spacing between its last comma and the
                    // end of the integer part, so this groups by threes: 1234567 gives
                    // "1,234,567", not a two-digit grouping.
                    df = new DecimalFormat("##,##,##,##,##,##,##0");
                } else {
                    // Scientific patterns keep one integer digit and at least two exponent digits,
                    // and '#' drops trailing zeros, so 1000 gives "1E03". Digit values 0 and 1
                    // share this one-fraction-digit pattern.
                    df = new DecimalFormat("0.#E00");
                }
                break;
            case 1:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.0");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.0");
                } else {
                    df = new DecimalFormat("0.#E00");
                }
                break;

            case 2:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.00");
                } else if (intNumberDesign == 1) {
                    // With fixed fraction digits the grouped form pads and rounds, e.g.
                    // 1234567.891 gives "1,234,567.89".
                    df = new DecimalFormat("##,##,##,##,##,##,##0.00");
                } else {
                    // With two optional fraction digits, 1234.5 becomes 1.2345E3, which rounds to
                    // "1.23E03".
                    df = new DecimalFormat("0.##E00");
                }
                break;

            case 3:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.000");
                } else {
                    df = new DecimalFormat("0.###E00");
                }
                break;

            case 4:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.0000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.0000");
                } else {
                    df = new DecimalFormat("0.####E00");
                }
                break;

            case 5:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.00000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.00000");
                } else {
                    df = new DecimalFormat("0.#####E00");
                }
                break;

            case 6:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.000000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.000000");
                } else {
                    df = new DecimalFormat("0.######E00");
                }
                break;

            case 7:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.0000000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.0000000");
                } else {
                    df = new DecimalFormat("0.#######E00");
                }
                break;

            case 8:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.00000000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.00000000");
                } else {
                    df = new DecimalFormat("0.########E00");
                }
                break;

            case 9:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.000000000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.000000000");
                } else {
                    df = new DecimalFormat("0.#########E00");
                }
                break;

            case 10:
                if (intNumberDesign == 0) {
                    df = new DecimalFormat("0.0000000000");
                } else if (intNumberDesign == 1) {
                    df = new DecimalFormat("##,##,##,##,##,##,##0.0000000000");
                } else {
                    df = new DecimalFormat("0.##########E00");
                }
                break;

            default:
                // Fallback for out-of-range digit values. It ignores intNumberDesign, so 2.5 with
                // design 2 and digit value 11 gives "2.500" rather than scientific notation.
                df = new DecimalFormat("##,##,##,##,##,##,##0.000");
                break;
        }
        return df;
    }
}
