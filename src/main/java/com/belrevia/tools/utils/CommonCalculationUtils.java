package com.belrevia.tools.utils;

import android.widget.EditText;

/** Reads numbers from form fields and converts heights. */
public class CommonCalculationUtils {

    /** The field's number, or 0 when it is empty or not a number. */
    public static double getDoubleValue(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static double feetAndInchToCm(double feet, double inches) {
        return (feet * 12 + inches) * 2.54;
    }

    public static boolean isEditTextInputEmpty(EditText editText) {
        return InputValidationUtils.isEditTextInputEmpty(editText);
    }
}
