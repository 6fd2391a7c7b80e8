/*
 * Handles the three buttons of the number base converter, chosen by option: 0 converts the input
 * text, 1 opens the picker for the input base, and any other value opens the picker for the output
 * base. The pickers install DialogOptionClickListener rows that write fromIndex or toIndex on the
 * activity. The conversion reads those two indices to pick the parse radix and the output format,
 * where index 0 is decimal, 1 binary, 2 octal and 3 hex on both sides.
 */
package app.numbers;

import com.belrevia.tools.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belrevia.tools.maths.numberbase.NumberConversionActivity;

import androidx.appcompat.app.AlertDialog;

import app.tools.clicks.DismissClickListener;

import app.unitconverter.util.AppHelpers;

import helpers.AlertDialogHelper;

import dialogs.AlertDialogBuilder;

public final class ConversionButtonClickListener implements View.OnClickListener {
    public final NumberConversionActivity activity;
    /**
     * Sets the button's role; every value other than 0 and 1 behaves as the output-base picker.
     */
    public final int option;

    public ConversionButtonClickListener(NumberConversionActivity numberConversionActivity, int i) {
        this.option = i;
        this.activity = numberConversionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.option) {
            case 0:
                try {
                    NumberConversionActivity numberConversionActivity = this.activity;
                    // The trimmed input is stored in selectedBase before the empty check, so an
                    // empty entry still overwrites the previous value.
                    numberConversionActivity.selectedBase = AppHelpers.getTrimmedText(numberConversionActivity.inputValue);
                    // Empty input shows the validation alert and leaves outputValue unchanged.
                    if (AppHelpers.isTextEmpty(this.activity.inputValue)) {
                        AlertDialogHelper.showAlert(this.activity, this.activity.getResources().getString(R.string.validation_finance_title), this.activity.getResources().getString(R.string.validation_finance_hint), this.activity.getResources().getString(R.string.common_go_back_text));
                        return;
                    }
                    // fromIndex selects the parse radix and toIndex the output format. An index
                    // outside 0 to 3 on either side returns with no change to the output.
                    switch (this.activity.fromIndex) {
                        case 0:
                            // Decimal input has no inner catch. A parse failure, such as 12a or a
                            // value beyond the int range, falls to the outer catch and shows the
                            // validation alert rather than a toast.
                            i = this.activity.toIndex;
                            if (i == 0) {
                                // When both sides use the same base, the text is copied as typed
                                // without validation, so 12a from decimal to decimal is shown
                                // unchanged.
                                this.activity.outputValue.setText(this.activity.selectedBase);
                                return;
                            } else if (i == 3) {
                                // Negative decimals come out in two's complement, because
                                // toHexString, toOctalString and toBinaryString treat the int as
                                // unsigned: -1 gives ffffffff in hex.
                                this.activity.outputValue.setText(Integer.toHexString(Integer.parseInt(this.activity.selectedBase)));
                                return;
                            } else if (i == 2) {
                                this.activity.outputValue.setText(Integer.toOctalString(Integer.parseInt(this.activity.selectedBase)));
                                return;
                            } else if (i == 1) {
                                this.activity.outputValue.setText(Integer.toBinaryString(Integer.parseInt(this.activity.selectedBase)));
                                return;
                            } else {
                                return;
                            }
                        case 1:
                            try {
                                i = this.activity.toIndex;
                                if (i == 0) {
                                    // Binary input is parsed with radix 2, so 1011 gives 11 in
                                    // decimal. A digit other than 0 or 1, or a value above the int
                                    // range such as thirty-two ones, throws and shows the binary
                                    // toast.
                                    this.activity.outputValue.setText(Integer.toString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 2)));
                                    return;
                                } else if (i == 3) {
                                    this.activity.outputValue.setText(Integer.toHexString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 2)));
                                    return;
                                } else if (i == 2) {
                                    this.activity.outputValue.setText(Integer.toOctalString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 2)));
                                    return;
                                } else if (i == 1) {
                                    this.activity.outputValue.setText(this.activity.selectedBase);
                                    return;
                                } else {
                                    return;
                                }
                            } catch (Exception e) {
                                // Errors from the toast are caught and printed here, so a failed
                                // toast does not reach the outer catch and its alert.
                                try {
                                    Toast.makeText(this.activity, "Invalid Input, Expecting Binary number 0-1", Toast.LENGTH_LONG).show();
                                } catch (Exception toastException) {
                                    toastException.printStackTrace();
                                }
                                return;
                            }
                        case 2:
                            try {
                                i = this.activity.toIndex;
                                if (i == 0) {
                                    // Octal input uses radix 8, so 17 gives 15 in decimal and 1111
                                    // in binary. The digits 8 and 9 throw and show the octal
                                    // toast.
                                    this.activity.outputValue.setText(Integer.toString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 8)));
                                    return;
                                } else if (i == 3) {
                                    this.activity.outputValue.setText(Integer.toHexString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 8)));
                                    return;
                                } else if (i == 2) {
                                    this.activity.outputValue.setText(this.activity.selectedBase);
                                    return;
                                } else if (i == 1) {
                                    this.activity.outputValue.setText(Integer.toBinaryString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 8)));
                                    return;
                                } else {
                                    return;
                                }
                            } catch (Exception e) {
                                try {
                                    Toast.makeText(this.activity, "Invalid Input, Expecting Octal number 0-7", Toast.LENGTH_LONG).show();
                                } catch (Exception toastException) {
                                    toastException.printStackTrace();
                                }
                                return;
                            }
                        case 3:
                            try {
                                i = this.activity.toIndex;
                                if (i == 0) {
                                    // Hex input uses radix 16 and accepts either letter case, so
                                    // 1F gives 31 in decimal, 37 in octal and 11111 in binary. Hex
                                    // output from toHexString is lower case.
                                    this.activity.outputValue.setText(Integer.toString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 16)));
                                    return;
                                } else if (i == 3) {
                                    this.activity.outputValue.setText(this.activity.selectedBase);
                                    return;
                                } else if (i == 2) {
                                    this.activity.outputValue.setText(Integer.toOctalString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 16)));
                                    return;
                                } else if (i == 1) {
                                    this.activity.outputValue.setText(Integer.toBinaryString(Integer.parseInt(String.valueOf(this.activity.selectedBase), 16)));
                                    return;
                                } else {
                                    return;
                                }
                            } catch (Exception e) {
                                try {
                                    Toast.makeText(this.activity, "Invalid Input, Expecting Hex number 0-10,A,B,C,D,E,F", Toast.LENGTH_LONG).show();
                                } catch (Exception toastException) {
                                    toastException.printStackTrace();
                                }
                                return;
                            }
                        default:
                            return;
                    }
                } catch (Exception e) {
                    AlertDialogHelper.showAlert(this.activity, this.activity.getResources().getString(R.string.validation_finance_title), this.activity.getResources().getString(R.string.validation_finance_hint), this.activity.getResources().getString(R.string.common_go_back_text));
                    return;
                }
            case 1: {
                int initialBase = NumberConversionActivity.initialBase;
                try {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity);
                    // Builds the input-base picker. If building or showing it fails, the trace is
                    // printed and the activity is finished.
                    alertDialogBuilder.setNegativeButton(this.activity.getResources().getString(R.string.common_go_back_text), new DismissClickListener(1));
                    // The string is the layout inflater service name. The picker view is inflated
                    // with no parent and then set as the dialog content.
                    View dialogView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.number_base_picker, null);
                    alertDialogBuilder.setView(dialogView);
                    // The dialog is created before the rows get their listeners so that each
                    // DialogOptionClickListener can dismiss it.
                    AlertDialog dialog = alertDialogBuilder.create();
                    // The field names do not match the row ids; what matters is the option each
                    // row gets. row_decimal gets 4, row_binary 5, row_octal 6 and row_hex 7, which
                    // DialogOptionClickListener maps to fromIndex 0 to 3.
                    this.activity.outputRow = (LinearLayout) dialogView.findViewById(R.id.row_decimal);
                    this.activity.decimalRow = (LinearLayout) dialogView.findViewById(R.id.row_binary);
                    this.activity.binaryRow = (LinearLayout) dialogView.findViewById(R.id.row_octal);
                    this.activity.inputRow = (LinearLayout) dialogView.findViewById(R.id.row_hex);
                    this.activity.outputRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 4));
                    this.activity.decimalRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 5));
                    this.activity.binaryRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 6));
                    this.activity.inputRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 7));
                    dialog.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Finishing the activity on failure closes the whole converter screen, not
                    // only the dialog.
                    this.activity.finish();
                    return;
                }
            }
            default: {
                int initialBase = NumberConversionActivity.initialBase;
                try {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity);
                    // The output-base picker is built like the input one, but its go-back button
                    // gets DismissClickListener with 2 instead of 1.
                    alertDialogBuilder.setNegativeButton(this.activity.getResources().getString(R.string.common_go_back_text), new DismissClickListener(2));
                    View dialogView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.number_base_picker, null);
                    alertDialogBuilder.setView(dialogView);
                    AlertDialog dialog = alertDialogBuilder.create();
                    // Here row_decimal, row_binary, row_octal and row_hex get options 0 to 3,
                    // which set toIndex to the same numbers.
                    this.activity.hexRow = (LinearLayout) dialogView.findViewById(R.id.row_decimal);
                    this.activity.resultRow = (LinearLayout) dialogView.findViewById(R.id.row_binary);
                    this.activity.helperRow = (LinearLayout) dialogView.findViewById(R.id.row_octal);
                    this.activity.octalRow = (LinearLayout) dialogView.findViewById(R.id.row_hex);
                    this.activity.hexRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 0));
                    this.activity.resultRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 1));
                    this.activity.helperRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 2));
                    this.activity.octalRow.setOnClickListener(new DialogOptionClickListener(this.activity, dialog, 3));
                    // Picking a base only stores the index and the helper text; the output is
                    // recomputed on the next convert click.
                    dialog.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.activity.finish();
                    return;
                }
            }
        }
    }
}
