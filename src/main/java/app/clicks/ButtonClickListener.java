package app.clicks;

import android.view.View;
import android.widget.EditText;

import com.belrevia.tools.R;
import com.belrevia.tools.maths.sqfoot.SquareFootActivity;

/**
 * Button handler whose kind picks the screen: 5 square footage.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Square feet in one square unit of square_unit_arrays: feet, inches, yards, metres, centimetres.
     */
    public static final double[] SQUARE_FEET_PER_UNIT = {1, 1 / 144d, 9, 10.7639104, 0.00107639104};

    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 5) {
            SquareFootActivity activity = (SquareFootActivity) target;
            activity.hideKeyboard();
            activity.lengthOneLayout.setError(null);
            activity.widthOneLayout.setError(null);
            // The first pair is needed; the other pairs count when both of their fields are filled.
            if (activity.lengthOneInput.getText().toString().trim().isEmpty()) {
                activity.lengthOneLayout.setError("Enter the length");
                return;
            }
            if (activity.widthOneInput.getText().toString().trim().isEmpty()) {
                activity.widthOneLayout.setError("Enter the width");
                return;
            }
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
            activity.totalFeet = area * SQUARE_FEET_PER_UNIT[activity.selectedUnit];
            activity.totalInput.setText(activity.decimalFormat.format(activity.totalFeet));
            SquareFootActivity.showResultDialog(activity, activity.totalFeet, activity.totalFeet / 9,
                    activity.getString(R.string.square_feet_calculation));
        }
    }

    /**
     * An empty field or one that is not a number counts as 0.
     */
    private static double read(EditText input) {
        try {
            return Double.parseDouble(input.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
