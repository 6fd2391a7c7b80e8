/*
 * Static helpers for a form screen. One copies text to the system clipboard and shows a confirming
 * toast, and three check text fields before a calculation runs. Every check follows the same
 * pattern. When a field is rejected, the check enables touch focus and requests it, shakes the
 * field, shows a dismissable snackbar, sets an error on the enclosing TextInputLayout and returns
 * false. When the field passes, the check clears that error and returns true.
 */
package com.belrevia.tools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputLayout;

public class AppUtils {

    /**
     * The clip is labelled with the app name string. The toast text comes from the resource id in
     * uuidcopied, so that argument must be a string resource id, not text. Any exception, such as
     * a null clipboard service or an unknown resource id, is caught and printed. The caller then
     * gets no error, and no toast if the failure happens before the toast line.
     */
    public static void copyToClipboard(Context context, String stringToCopy, int uuidcopied) {
        ClipData clip = null;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clip = ClipData.newPlainText(context.getResources().getString(R.string.app_name), stringToCopy);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, context.getResources().getString(uuidcopied), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects the field when its text is empty and, checked second, when it is not a positive
     * number. Both failures show the same message resource. Setting the field focusable in touch
     * mode before requestFocus lets the request succeed while the device is in touch mode, where a
     * field not focusable in that mode refuses focus.
     */
    public static boolean isAgeValid(final Context context, EditText editTextFinance, TextInputLayout textInputLayout) {
        if (InputValidationUtils.isEditTextInputEmpty(editTextFinance)) {
            editTextFinance.setFocusableInTouchMode(true);
            editTextFinance.requestFocus();
            CustomAnimationUtils.shakeAnimate(context, editTextFinance);
            SnackBarUtils.showSnackBar(editTextFinance, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
            textInputLayout.setError(context.getResources().getString(R.string.validation_finance_hint));
            return false;
        } else if(InputValidationUtils.isEditTextInputNotPositive(editTextFinance)){
            editTextFinance.setFocusableInTouchMode(true);
            editTextFinance.requestFocus();
            CustomAnimationUtils.shakeAnimate(context, editTextFinance);
            SnackBarUtils.showSnackBar(editTextFinance, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
            textInputLayout.setError(context.getResources().getString(R.string.validation_finance_hint));
            return false;
        } else {
            // Clearing the error on success removes a message left on the layout by an earlier
            // failed call.
            textInputLayout.setError(null);
            return true;
        }
    }

    /**
     * With isMetric true, only the centimetre field and its layout are checked, using the same
     * empty and non-positive tests as the age check. Otherwise only the feet and inch pair is
     * checked.
     */
    public static boolean isHeightValid(final Context context, boolean isMetric, EditText editTextFinanceCm, TextInputLayout textInputLayoutCm, EditText editTextFinanceFeet, TextInputLayout textInputLayoutFeet, EditText editTextFinanceInches, TextInputLayout textInputLayoutInches) {
        if(isMetric) {
            if(InputValidationUtils.isEditTextInputEmpty(editTextFinanceCm)){
                editTextFinanceCm.setFocusableInTouchMode(true);
                editTextFinanceCm.requestFocus();
                CustomAnimationUtils.shakeAnimate(context, editTextFinanceCm);
                SnackBarUtils.showSnackBar(editTextFinanceCm, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
                textInputLayoutCm.setError(context.getResources().getString(R.string.validation_finance_hint));
                return false;
            } else if(InputValidationUtils.isEditTextInputNotPositive(editTextFinanceCm)){
                editTextFinanceCm.setFocusableInTouchMode(true);
                editTextFinanceCm.requestFocus();
                CustomAnimationUtils.shakeAnimate(context, editTextFinanceCm);
                SnackBarUtils.showSnackBar(editTextFinanceCm, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
                textInputLayoutCm.setError(context.getResources().getString(R.string.validation_finance_hint));
                return false;
            } else{
                textInputLayoutCm.setError(null);
                return true;
            }
        } else{
            // This first imperial rejection needs both conditions: the feet field empty and the
            // inch field not positive. A non-empty feet field skips this test whatever the inch
            // field holds, and is judged by the sum below. Both layouts are flagged because either
            // field could supply the value.
            if(InputValidationUtils.isEditTextInputEmpty(editTextFinanceFeet) && InputValidationUtils.isEditTextInputNotPositive(editTextFinanceInches)){
                editTextFinanceFeet.setFocusableInTouchMode(true);
                editTextFinanceFeet.requestFocus();
                CustomAnimationUtils.shakeAnimate(context, editTextFinanceFeet);
                SnackBarUtils.showSnackBar(editTextFinanceFeet, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
                textInputLayoutFeet.setError(context.getResources().getString(R.string.validation_finance_hint));
                textInputLayoutInches.setError(context.getResources().getString(R.string.validation_finance_hint));
                return false;
            } else{
                // Both fields are read as numbers, and their plain sum must be non-zero. So 0 feet
                // and 0 inches fails, while 5 feet and 0 inches, or 0 feet and 10 inches, passes.
                double heightFeet = CommonCalculationUtils.getDoubleValue(editTextFinanceFeet);
                double heightInches = CommonCalculationUtils.getDoubleValue(editTextFinanceInches);
                CommonCalculationUtils.feetAndInchToCm(heightFeet, heightInches);
                if(heightFeet + heightInches == 0){
                    editTextFinanceFeet.setFocusableInTouchMode(true);
                    editTextFinanceFeet.requestFocus();
                    CustomAnimationUtils.shakeAnimate(context, editTextFinanceFeet);
                    SnackBarUtils.showSnackBar(editTextFinanceFeet, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
                    textInputLayoutFeet.setError(context.getResources().getString(R.string.validation_finance_hint));
                    textInputLayoutInches.setError(context.getResources().getString(R.string.validation_finance_hint));
                    return false;
                } else {
                    // Both layouts are cleared together, since a failure on either path sets an
                    // error on both.
                    textInputLayoutFeet.setError(null);
                    textInputLayoutInches.setError(null);
                    return true;
                }
            }
        }
    }

    /**
     * Applies the same two tests and failure steps as the age check to the single weight field and
     * its layout.
     */
    public static boolean isWeightValid(Context context, boolean isMetric, EditText editTextCurrentWeight, TextInputLayout textInputLayoutCurrentWeight) {
        if (InputValidationUtils.isEditTextInputEmpty(editTextCurrentWeight)) {
            editTextCurrentWeight.setFocusableInTouchMode(true);
            editTextCurrentWeight.requestFocus();
            CustomAnimationUtils.shakeAnimate(context, editTextCurrentWeight);
            SnackBarUtils.showSnackBar(editTextCurrentWeight, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
            textInputLayoutCurrentWeight.setError(context.getResources().getString(R.string.validation_finance_hint));
            return false;
        } else if(InputValidationUtils.isEditTextInputNotPositive(editTextCurrentWeight)){
            editTextCurrentWeight.setFocusableInTouchMode(true);
            editTextCurrentWeight.requestFocus();
            CustomAnimationUtils.shakeAnimate(context, editTextCurrentWeight);
            SnackBarUtils.showSnackBar(editTextCurrentWeight, context.getResources().getString(R.string.validation_finance_hint), context.getResources().getString(R.string.dismiss_text), true);
            textInputLayoutCurrentWeight.setError(context.getResources().getString(R.string.validation_finance_hint));
            return false;
        } else {
            textInputLayoutCurrentWeight.setError(null);
            return true;
        }
    }

}
