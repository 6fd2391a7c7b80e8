/*
 * Parses text to a Double and returns 0.0 instead of throwing for null, blank or non-numeric
 * input, e.g. "abc" gives 0.0.
 */
package com.belrevia.tools.utils;

public class UnitConverterUtils {
    public static Double getDoubleValue(String strValue) {
        Double dblValue = 0.00;
        try {
            dblValue = Double.parseDouble(strValue);
        } catch (Exception ex) {

        }
        return dblValue;
    }
}
