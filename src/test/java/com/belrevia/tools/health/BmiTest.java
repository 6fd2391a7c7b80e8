/*
 * Robolectric tests of the BMI screen, opened as job 28. They type into its fields, choose
 * dropdown entries and read the result dialog's title, which holds the BMI to two decimals and its
 * band in parentheses. As the values typed show, weight goes in bmi_goal_weight_value and height
 * in bmi_height_value. In imperial mode, feet go in bmi_age_value and inches in bmi_hip_value.
 */
package com.belrevia.tools.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.health.bmi.BmiActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    private static void type(BmiActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * The popup is shown and the looper idled before an item is selected. performCompletion then
     * applies the selected entry to the field as a user tap would.
     */
    private static void pick(BmiActivity screen, int dropdown, int item) {
        AutoCompleteTextView view = screen.findViewById(dropdown);
        view.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        view.setListSelection(item);
        shadowOf(Looper.getMainLooper()).idle();
        view.performCompletion();
    }

    /** Calculates and returns the result dialog's title: the BMI and its band. */
    private static String calculate(BmiActivity screen) {
        screen.findViewById(R.id.calc_bmi_button).performClick();
        // The dialog appears only after the main looper runs the posted work, so the looper is
        // idled before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
        dialog.dismiss();
        return title;
    }

    @Test
    public void metricAndImperial() {
        BmiActivity screen = HomeScreen.<BmiActivity>open(28).get();
        // An empty weight with the waist filled triggers the empty-field error on the weight box,
        // and the same text appears in a snackbar.
        type(screen, R.id.bmi_goal_weight_value, "");
        type(screen, R.id.bmi_waist_value, "80");
        screen.findViewById(R.id.calc_bmi_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This field is empty",
                ((TextInputLayout) screen.findViewById(R.id.bmi_goal_weight_container)).getError().toString());
        assertEquals("This field is empty",
                ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        type(screen, R.id.bmi_goal_weight_value, "70");
        type(screen, R.id.bmi_height_value, "175");
        // 70 kg at 1.75 m gives 70 / 3.0625 = 22.857, shown as 22.86.
        assertEquals("22.86\n( Normal Weight )", calculate(screen));

        // 154 lb, 5 ft 9 in
        pick(screen, R.id.bmi_unit_view, 1);
        pick(screen, R.id.bmi_gender_view, 1);
        assertEquals(View.GONE, screen.findViewById(R.id.ahagg).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hhhhh).getVisibility());
        type(screen, R.id.bmi_goal_weight_value, "154");
        type(screen, R.id.bmi_age_value, "5");
        type(screen, R.id.bmi_hip_value, "9");
        // 69 in is 1.7526 m and 154 lb is about 69.85 kg, which gives 22.74.
        assertEquals("22.74\n( Normal Weight )", calculate(screen));
    }

    /** At 100 cm the BMI equals the weight; each band includes its lower bound, 30 to 40 both ends. */
    @Test
    public void categoryBounds() {
        BmiActivity screen = HomeScreen.<BmiActivity>open(28).get();
        type(screen, R.id.bmi_waist_value, "80");
        type(screen, R.id.bmi_height_value, "100");
        String[][] cases = {
                {"18.99", "18.99\n( Under Weight )"}, {"19", "19.00\n( Normal Weight )"},
                {"24.99", "24.99\n( Normal Weight )"}, {"25", "25.00\n( Over Weight )"},
                {"29.99", "29.99\n( Over Weight )"}, {"30", "30.00\n( Obese Weight )"},
                {"40", "40.00\n( Obese Weight )"}, {"40.01", "40.01\n( Morbidly Obese Weight )"}};
        // Each weight is typed over the last one while height stays at 100 cm. The number in the
        // title is therefore the weight itself, and only the band changes.
        for (String[] c : cases) {
            type(screen, R.id.bmi_goal_weight_value, c[0]);
            assertEquals(c[1], calculate(screen));
        }
    }
}
