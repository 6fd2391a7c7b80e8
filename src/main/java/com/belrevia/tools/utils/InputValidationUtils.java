package com.belrevia.tools.utils;

import android.widget.EditText;

public class InputValidationUtils {
    public static boolean isEditTextInputEmpty(EditText edInput) {
        return edInput.getText() == null || edInput.getText().toString() == null || edInput.getText().toString().trim().isEmpty();
    }

    /**
     * True for anything that does not parse to a value above zero, including negatives, blank
     * text and non-numeric text.
     */
    public static boolean isEditTextInputNotPositive(EditText edInput) {
        try {

            boolean blnResult = Double.parseDouble(edInput.getText().toString().trim()) > 0;
            if (blnResult) {
                return false;
            }
        } catch (Exception ig) {

        }
        return true;
    }

}
