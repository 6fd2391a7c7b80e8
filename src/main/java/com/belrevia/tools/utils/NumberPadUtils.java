/*
 * Applies one keypad press to a number being typed and returns the new display text, while making
 * the same edit to the static strEnglishLocaleNumPadValue, which always uses '.' as its decimal
 * point. Callers pass the previous display value back in on each press, so the display argument
 * and the static field have to describe the same number. isCommaDecimalFormat tells setNumPadInput
 * which separator the display should use. A thrown exception resets both strings to zero.
 */
package com.belrevia.tools.utils;

import java.text.DecimalFormat;

public class NumberPadUtils {
    /**
     * Starts as "1". A digit press replaces it only when it is "0" or "-0" and otherwise appends,
     * so the first digit after start-up lands after the "1" unless something has set it to zero
     * first.
     */
    public static String strEnglishLocaleNumPadValue = "1";

    /**
     * Formats 1.23 with the default locale's symbols. "0.00" has no grouping, so a comma can only
     * be the decimal separator: "1,23" gives true and "1.23" gives false.
     */
    public static boolean isCommaDecimalFormat() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String strDecimalFormat = decimalFormat.format(1.23);
        if (strDecimalFormat.contains(",")) {
            return true;
        }
        return false;
    }

    public final static String setNumPadInput(String strNumPadValue, String strInput, String strEnglishValue, boolean isCommaDecimalFormat) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        try {
            if (strNumPadValue == null) {
                strNumPadValue = "";
            }
            // A second separator is ignored: if either '.' or ',' is already present, the value
            // comes back unchanged and the static field is not touched.
            if (strInput.equalsIgnoreCase(".") || strInput.equalsIgnoreCase(",")) {
                if ((strNumPadValue.contains(".") || (strNumPadValue.contains(",")))) {
                    return strNumPadValue;
                } else {
                    if (strNumPadValue.equalsIgnoreCase("")) {
                        if (isCommaDecimalFormat) {
                            strNumPadValue = decimalFormat.format(0) + ",";
                            strEnglishLocaleNumPadValue = "0.";
                        } else {
                            strNumPadValue = decimalFormat.format(0) + ".";
                            strEnglishLocaleNumPadValue = "0.";
                        }
                        return strNumPadValue;
                    } else {
                        if (isCommaDecimalFormat) {
                            strNumPadValue += ",";
                            strEnglishLocaleNumPadValue += ".";
                        } else {
                            strNumPadValue += ".";
                            strEnglishLocaleNumPadValue += ".";
                        }
                        return strNumPadValue;
                    }
                }

            } else if (strInput.equalsIgnoreCase("del")) {
                // Only values of two or more characters lose a character; a single character or an
                // empty value becomes "0". A sign with one digit, such as "-5", also becomes "0"
                // rather than "-".
                if (strNumPadValue.length() != 1 && !strNumPadValue.equalsIgnoreCase("")) {
                    if (strNumPadValue.length() == 2 && strNumPadValue.contains("-")) {
                        strNumPadValue = decimalFormat.format(0);
                        strEnglishLocaleNumPadValue = "0";
                        return strNumPadValue;
                    } else {
                        if (strNumPadValue.length() != 0 && strNumPadValue.length() >= 0) {
                            // Both strings lose their last character together, e.g. display "12,5"
                            // and English "12.5" become "12," and "12.".
                            strNumPadValue = strNumPadValue.substring(0, strNumPadValue.length() - 1);
                            strEnglishLocaleNumPadValue = strEnglishLocaleNumPadValue.substring(0, strEnglishLocaleNumPadValue.length() - 1);
                            return strNumPadValue;
                        }
                    }
                } else {
                    strNumPadValue = decimalFormat.format(0);
                    strEnglishLocaleNumPadValue = "0";
                    return strNumPadValue;
                }
            } else if (strInput.equalsIgnoreCase("sign")) {
                // Treats the minus as the first character, so dropping index 0 strips it from both
                // strings. Pressing sign on "0" gives "-0".
                if (strNumPadValue.contains("-")) {  // changes -Value to +Value
                    strNumPadValue = strNumPadValue.substring(1, strNumPadValue.length());
                    strEnglishLocaleNumPadValue = strEnglishLocaleNumPadValue.substring(1, strEnglishLocaleNumPadValue.length());
                    return strNumPadValue;
                } else {
                    strNumPadValue = "-" + strNumPadValue;
                    strEnglishLocaleNumPadValue = "-" + strEnglishLocaleNumPadValue;
                    return strNumPadValue;
                }
            } else {
                // The check uses the static English value, not the display argument. A zero is
                // replaced by the digit, so "0" then "7" gives "7" and "-0" then "7" gives "-7".
                // Anything else appends, so "12" then "3" gives "123".
                if (strEnglishLocaleNumPadValue.equalsIgnoreCase("0")) {
                    strEnglishLocaleNumPadValue = strEnglishValue;
                    return strInput;
                } else if (strEnglishLocaleNumPadValue.equalsIgnoreCase("-0")) {
                    strNumPadValue = "-" + strInput;
                    strEnglishLocaleNumPadValue = "-" + strEnglishValue;
                    return strNumPadValue;
                } else {
                    strNumPadValue = strNumPadValue + strInput;
                    strEnglishLocaleNumPadValue = strEnglishLocaleNumPadValue + strEnglishValue;
                    return strNumPadValue;
                }
            }
        } catch (Exception ex) {
            // Any exception, for instance a null strInput or a static value shorter than the
            // display one, resets both strings to zero.
            try {
                strNumPadValue = decimalFormat.format(0);
                strEnglishLocaleNumPadValue = "0";
                return strNumPadValue;
            } catch (Exception igonred) {
            }
        }
        // Reached when the del branch's inner length check fails or when the reset in the catch
        // itself throws; both strings end up at zero.
        strEnglishLocaleNumPadValue = "0";
        return decimalFormat.format(0);
    }
}
