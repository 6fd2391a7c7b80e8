/*
 * Applies a base choice from a picker dialog to NumberConversionActivity and closes the dialog.
 * The index it writes is also used to look up baseNames for the helper text. For the labels to
 * match the radices that ConversionButtonClickListener uses, baseNames must hold the four bases in
 * decimal, binary, octal and hex order.
 */
package app.numbers;

import android.view.View;

import com.belrevia.tools.maths.numberbase.NumberConversionActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * One row of a base picker: options 0 to 3 set toIndex and the output helper text, and 4 to 7 set
 * fromIndex and the input helper text.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final NumberConversionActivity activity;
    public final AlertDialog dialog;
    /**
     * Selects the row: values 0 to 3 are output choices and 4 to 7 are input choices, while any
     * value outside 0 to 6 acts as 7.
     */
    public final int option;

    public DialogOptionClickListener(NumberConversionActivity numberConversionActivity, AlertDialog alertDialog2, int i) {
        this.option = i;
        this.activity = numberConversionActivity;
        this.dialog = alertDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0: {
                NumberConversionActivity numberConversionActivity = this.activity;
                // Output choices set toIndex, which the next conversion reads, and the label under
                // the output field; the dialog is dismissed after both.
                numberConversionActivity.toIndex = 0;
                numberConversionActivity.outputLayout.setHelperText(numberConversionActivity.baseNames[0]);
                // Dismissing does not reconvert, so the value already in outputValue stays until
                // the user converts again.
                this.dialog.dismiss();
                return;
            }
            case 1: {
                NumberConversionActivity numberConversionActivity = this.activity;
                numberConversionActivity.toIndex = 1;
                numberConversionActivity.outputLayout.setHelperText(numberConversionActivity.baseNames[1]);
                this.dialog.dismiss();
                return;
            }
            case 2: {
                NumberConversionActivity numberConversionActivity = this.activity;
                numberConversionActivity.toIndex = 2;
                numberConversionActivity.outputLayout.setHelperText(numberConversionActivity.baseNames[2]);
                this.dialog.dismiss();
                return;
            }
            case 3: {
                NumberConversionActivity numberConversionActivity = this.activity;
                numberConversionActivity.toIndex = 3;
                numberConversionActivity.outputLayout.setHelperText(numberConversionActivity.baseNames[3]);
                this.dialog.dismiss();
                return;
            }
            case 4: {
                NumberConversionActivity numberConversionActivity = this.activity;
                // Input choices subtract 4 from the option to get fromIndex. Option 5 therefore
                // gives fromIndex 1 (binary) and labels the input field with baseNames[1].
                numberConversionActivity.fromIndex = 0;
                numberConversionActivity.inputLayout.setHelperText(numberConversionActivity.baseNames[0]);
                this.dialog.dismiss();
                return;
            }
            case 5: {
                NumberConversionActivity numberConversionActivity = this.activity;
                numberConversionActivity.fromIndex = 1;
                numberConversionActivity.inputLayout.setHelperText(numberConversionActivity.baseNames[1]);
                this.dialog.dismiss();
                return;
            }
            case 6: {
                NumberConversionActivity numberConversionActivity = this.activity;
                numberConversionActivity.fromIndex = 2;
                numberConversionActivity.inputLayout.setHelperText(numberConversionActivity.baseNames[2]);
                this.dialog.dismiss();
                return;
            }
            // Option 7, and any value not handled above, sets fromIndex to 3, the hex input radix.
            default: {
                NumberConversionActivity numberConversionActivity = this.activity;
                numberConversionActivity.fromIndex = 3;
                numberConversionActivity.inputLayout.setHelperText(numberConversionActivity.baseNames[3]);
                this.dialog.dismiss();
                return;
            }
        }
    }
}
