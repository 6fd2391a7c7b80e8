/*
 * Dispatches a button tap by kind, casting target to the activity that kind expects and working on
 * that activity's public fields. The pedometer kind moves between started, paused and running
 * states using flags on the activity. The combination and permutation kinds validate n and r
 * through readNr and show the answer through showResult. The square-footage kind sums up to five
 * length-by-width products and scales them to square feet. A kind without a case, such as 4, does
 * nothing on click.
 */
package click;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belrevia.tools.R;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.belrevia.tools.language.AppLanguageActivity;
import com.belrevia.tools.language.AppLanguageListActivity;
import com.belrevia.tools.maths.CombinationActivity;
import com.belrevia.tools.maths.PermutationActivity;
import com.belrevia.tools.maths.sqfoot.SquareFootActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;

import helpers.AlertDialogHelper;

/**
 * Button handler whose kind picks the screen: 0 the pedometer's start button, 1 app language
 * (opens the language list), 2 combination (nCr), 3 permutation (nPr), 5 square footage.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Square feet in one square unit of square_unit_arrays: feet, inches, yards, metres, centimetres.
     */
    public static final double[] SQUARE_FEET_PER_UNIT = {1, 1 / 144d, 9, 10.7639104, 0.00107639104};

    /**
     * Must be an instance of the activity that kind expects; a mismatch fails with
     * ClassCastException in onClick.
     */
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The first tap starts the timer, later taps pause and resume it together with the
                // step sensor. While the controls are locked it only shows the hint.
                NewPedometerActivity pedometer = (NewPedometerActivity) target;
                if (pedometer.isSelectingDate) {
                    pedometer.showUnsavedSnackbar();
                } else if (!pedometer.hasUnsavedSteps) {
                    // The sensor is registered in onResume, which follows the click from onCreate.
                    pedometer.hasUnsavedSteps = true;
                    // hasUnsavedSteps being false marks the very first tap, and setting it true
                    // routes every later tap to the pause and resume branches. The message codes
                    // 100, 103 and 104 are sent to dialogListener for handling.
                    pedometer.dialogListener.sendEmptyMessage(100);
                    pedometer.startButton.setImageResource(R.drawable.ic_action_pause);
                } else if (pedometer.isPaused) {
                    pedometer.isPaused = false;
                    pedometer.dialogListener.sendEmptyMessage(104);
                    pedometer.startButton.setImageResource(R.drawable.ic_action_pause);
                    // Resuming registers the activity again for stepDetector, so steps are counted
                    // only while not paused.
                    pedometer.sensorManager.registerListener(pedometer, pedometer.stepDetector, 1);
                } else {
                    pedometer.isPaused = true;
                    pedometer.dialogListener.sendEmptyMessage(103);
                    pedometer.startButton.setImageResource(R.drawable.ic_action_play);
                    // Unregistering by listener alone drops every sensor registration of this
                    // activity, so no steps arrive while paused.
                    pedometer.sensorManager.unregisterListener(pedometer);
                }
                break;
            }
            case 1: {
                AppLanguageActivity activity = (AppLanguageActivity) target;
                activity.languageLauncher.launch(new Intent(activity, AppLanguageListActivity.class));
                break;
            }
            case 2: {
                CombinationActivity activity = (CombinationActivity) target;
                double[] nr = readNr(activity.firstInput, activity.secondInput, activity.firstLayout, activity.secondLayout);
                if (nr != null) {
                    // nCr = n! / (r! (n - r)!) in doubles; for n = 5 and r = 2 that is 120 / (2 ×
                    // 6) = 10.
                    double result = activity.factorial(nr[0]) / (activity.factorial(nr[1]) * activity.factorial(nr[0] - nr[1]));
                    showResult(activity, "Combination", "nCr", nr, result);
                }
                break;
            }
            case 3: {
                PermutationActivity activity = (PermutationActivity) target;
                double[] nr = readNr(activity.firstInput, activity.secondInput, activity.firstLayout, activity.secondLayout);
                if (nr != null) {
                    // nPr = n! / (n - r)!; for n = 5 and r = 2 that is 120 / 6 = 20.
                    double result = activity.factorial(nr[0]) / activity.factorial(nr[0] - nr[1]);
                    showResult(activity, "Permutation", "nPr", nr, result);
                }
                break;
            }
            case 5: {
                SquareFootActivity activity = (SquareFootActivity) target;
                activity.hideKeyboard();
                // Errors from the previous tap are cleared first, so a field that is now valid
                // loses its mark.
                activity.lengthOneLayout.setError(null);
                activity.widthOneLayout.setError(null);
                // The first pair is needed; the other pairs count when both of their fields are
                // filled.
                if (activity.lengthOneInput.getText().toString().trim().isEmpty()) {
                    activity.lengthOneLayout.setError("Enter the length");
                    return;
                }
                if (activity.widthOneInput.getText().toString().trim().isEmpty()) {
                    activity.widthOneLayout.setError("Enter the width");
                    return;
                }
                // Only the first pair is checked for emptiness. An unreadable first-pair field,
                // like any blank later field, reads as 0 through read, which makes that product 0.
                activity.lengthOne = read(activity.lengthOneInput);
                activity.widthOne = read(activity.widthOneInput);
                activity.lengthTwo = read(activity.lengthTwoInput);
                activity.widthTwo = read(activity.widthTwoInput);
                activity.lengthThree = read(activity.lengthThreeInput);
                activity.widthThree = read(activity.widthThreeInput);
                activity.lengthFour = read(activity.lengthFourInput);
                activity.widthFour = read(activity.widthFourInput);
                activity.lengthFive = read(activity.lengthFiveInput);
                activity.widthFive = read(activity.widthFiveInput);
                double area = activity.lengthOne * activity.widthOne + activity.lengthTwo * activity.widthTwo
                        + activity.lengthThree * activity.widthThree + activity.lengthFour * activity.widthFour
                        + activity.lengthFive * activity.widthFive;
                // selectedUnit indexes SQUARE_FEET_PER_UNIT, so it must match the order of the
                // unit list; 3 by 4 in metres gives 12 × 10.7639104 ≈ 129.17 square feet.
                activity.totalFeet = area * SQUARE_FEET_PER_UNIT[activity.selectedUnit];
                activity.totalInput.setText(activity.decimalFormat.format(activity.totalFeet));
                // The second value divides by 9, the number of square feet in one square yard.
                SquareFootActivity.showResultDialog(activity, activity.totalFeet, activity.totalFeet / 9,
                        activity.getString(R.string.square_feet_calculation));
                break;
            }
        }
    }

    /**
     * An empty field or one that is not a number counts as 0.
     */
    private static double read(EditText input) {
        // Catching Exception rather than only NumberFormatException makes any failure while
        // reading the field fall back to 0 instead of reaching the caller.
        try {
            return Double.parseDouble(input.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * n and r as whole numbers, or null after marking the field at fault: an empty field or one
     * that is not a number, or r greater than n.
     */
    private static double[] readNr(TextInputEditText nInput, TextInputEditText rInput,
                                   TextInputLayout nLayout, TextInputLayout rLayout) {
        nLayout.setError(null);
        rLayout.setError(null);
        // A null Editable is treated as an empty field, which then gets the "Enter n" or "Enter r"
        // error.
        String n = nInput.getText() == null ? "" : nInput.getText().toString().trim();
        String r = rInput.getText() == null ? "" : rInput.getText().toString().trim();
        if (n.isEmpty()) {
            nLayout.setError("Enter n");
            return null;
        }
        if (r.isEmpty()) {
            rLayout.setError("Enter r");
            return null;
        }
        double[] nr = new double[2];
        try {
            // Math.floor rounds toward negative infinity, so "4.9" gives 4 and "-2.5" gives -3.
            nr[0] = Math.floor(Double.parseDouble(n));
        } catch (NumberFormatException e) {
            nLayout.setError("Enter n");
            return null;
        }
        try {
            nr[1] = Math.floor(Double.parseDouble(r));
        } catch (NumberFormatException e) {
            rLayout.setError("Enter r");
            return null;
        }
        // The checks stop at the first fault, so each tap marks at most one field; equal n and r
        // pass.
        if (nr[1] > nr[0]) {
            rLayout.setError("r must not be greater than n");
            return null;
        }
        return nr;
    }

    private static void showResult(android.app.Activity activity, String title, String symbol, double[] nr, double result) {
        // Pattern "0" prints whole numbers and rounds away any fraction. symbol.charAt(0) and
        // charAt(2) are 'n' and 'r' for both "nCr" and "nPr", giving for example "n=5, r=2" and
        // then "nCr = 10".
        DecimalFormat format = new DecimalFormat("0");
        AlertDialogHelper.showAlert(activity, title, symbol.charAt(0) + "=" + format.format(nr[0]) + ", "
                + symbol.charAt(2) + "=" + format.format(nr[1]) + "\n" + symbol + " = " + format.format(result), "OK");
    }
}
