/*
 * Screen with five length and width input pairs, a total field and a unit dropdown, which shows
 * area totals in a dialog. onCreate inflates the layout, finds every view through initViews, loads
 * the unit names, styles the toolbar and status bar, then attaches the dropdown and
 * calculate-button listeners. Both listeners receive this activity, whose fields are public. Any
 * exception during setup prints its trace and finishes the activity. showResultDialog formats
 * totals with the shared three-decimal formatter. Up and back both return RESULT_OK and close.
 */
package com.belrevia.tools.maths.sqfoot;

import app.camera.EdgeToEdgeHelper;
import app.camera.StringUtils;

import dialogs.AlertDialogBuilder;

import theme.ActivityThemeHelper;

import click.ButtonClickListener;

import app.units.UnitItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.AlertDialogParams;
import app.base.ActivityHost;

import com.belrevia.tools.R;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SquareFootActivity extends ActivityHost {
    /**
     * Each pair of length and width fields lines up by number with a matching pair of
     * TextInputLayout wrappers and a pair of double fields below.
     */
    public TextInputEditText lengthOneInput, widthOneInput, lengthTwoInput, widthTwoInput,
            lengthThreeInput, widthThreeInput, lengthFourInput, widthFourInput,
            lengthFiveInput, widthFiveInput, totalInput;
    public TextInputLayout lengthOneLayout, widthOneLayout, lengthTwoLayout, widthTwoLayout,
            lengthThreeLayout, widthThreeLayout, lengthFourLayout, widthFourLayout,
            lengthFiveLayout, widthFiveLayout, totalLayout, unitLayout;
    public Toolbar toolbar;
    public AutoCompleteTextView unitDropdown;
    public Button calculateButton;
    public LinearLayout yardRow, metreRow, footRow;
    public double lengthOne, widthOne, lengthTwo, widthTwo, lengthThree, widthThree,
            lengthFour, widthFour, lengthFive, widthFive, totalFeet;
    /**
     * Starts at 0, the first entry of unitNames.
     */
    public int selectedUnit = 0;
    public String[] unitNames;
    /**
     * The pattern "0.000" always prints three decimals and at least one integer digit, for example
     * 2.3456 becomes "2.346" and 0.5 becomes "0.500".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.000");

    public SquareFootActivity() {
        new DecimalFormat("0.00");
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Set the content view to the main activity layout
            setContentView(R.layout.square_foot_home);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            // Initialize UI components by finding them by ID
            initViews();

            // The names must be loaded before the dropdown adapter below is built from them.
            unitNames = getResources().getStringArray(R.array.square_unit_arrays);

            //Set Toolbar
            toolbar = findViewById(R.id.normal_toolbar);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_nav_icon);
            toolbar.setTitleTextColor(Color.WHITE);

            //Color title bar
            Window window = SquareFootActivity.this.getWindow();
            window.setStatusBarColor(
                    ContextCompat.getColor(SquareFootActivity.this, R.color.colorPrimary));

            // Create an adapter to bind the data to the dropdown
            ArrayAdapter<String> dataAdapter;

            try {
                dataAdapter = new ArrayAdapter<>(
                        this,
                        R.layout.unit_item,
                        unitNames
                );
            } catch (Exception e) {
                dataAdapter = new ArrayAdapter<>(
                        this,
                        R.layout.unit_item,
                        unitNames
                );
            }
            // TYPE_NULL keeps the soft keyboard from opening, so the field can only be set by
            // picking an item from the list.
            unitDropdown.setInputType(InputType.TYPE_NULL);
            unitDropdown.setAdapter(dataAdapter);
            // Set a listener for item selection in the dropdown
            unitDropdown.setOnItemClickListener(new UnitItemClickListener(this, 5));
            // Set a listener for the calculate button
            calculateButton.setOnClickListener(new ButtonClickListener(this, 5));
            // Set a TextInputLayout colour field using reflection
            applyHintColors();
            // The theme is applied last, after every view it might restyle has been found.
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            // Any exception in setup, including a null view from a missing id, ends here and
            // closes the screen.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The keyboard is dismissed before finish() so it does not linger over the screen
            // being closed.
            hideKeyboard();
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to initialize UI components
    public final void initViews() {
        // initViews must run after setContentView, because findViewById returns null for views
        // that have not been inflated.
        calculateButton = findViewById(R.id.calculate_button);
        lengthOneInput = findViewById(R.id.sqti_length_one);
        widthOneInput = findViewById(R.id.sqti_width_one);
        lengthTwoInput = findViewById(R.id.sqti_length_two);
        widthTwoInput = findViewById(R.id.sqti_width_two);
        lengthThreeInput = findViewById(R.id.sqti_length_three);
        widthThreeInput = findViewById(R.id.sqti_width_three);
        lengthFourInput = findViewById(R.id.sqti_length_four);
        widthFourInput = findViewById(R.id.sqti_width_four);
        lengthFiveInput = findViewById(R.id.sqti_length_five);
        widthFiveInput = findViewById(R.id.sqti_width_five);
        totalInput = findViewById(R.id.total_ft);
        unitDropdown = findViewById(R.id.squareTextUnit);
        yardRow = findViewById(R.id.result_row_yd);
        metreRow = findViewById(R.id.result_row_metre);
        footRow = findViewById(R.id.result_row_feet);

        lengthOneLayout = findViewById(R.id.sqt_length_one);
        widthOneLayout = findViewById(R.id.sqt_width_one);
        lengthTwoLayout = findViewById(R.id.sqt_length_two);
        widthTwoLayout = findViewById(R.id.sqt_width_two);
        lengthThreeLayout = findViewById(R.id.sqt_length_three);
        widthThreeLayout = findViewById(R.id.sqt_width_three);
        lengthFourLayout = findViewById(R.id.sqt_length_four);
        widthFourLayout = findViewById(R.id.sqt_width_four);
        lengthFiveLayout = findViewById(R.id.sqt_length_five);
        widthFiveLayout = findViewById(R.id.sqt_width_five);
        totalLayout = findViewById(R.id.sqt_total);
        unitLayout = findViewById(R.id.square_foot_units_textInputLayout);
    }

    /**
     * Static helper that uses the activity for resources and its three-decimal formatter. With
     * totalFeet 150 and totalYards 16.6667, the message reads the feet label, "150.000sq.ft", the
     * yards label, then "16.667sq.yd".
     */
    public static void showResultDialog(SquareFootActivity squareFootActivity,
                                        double totalFeet, double totalYards, String tag) {
        // The activity's shared "0.000" formatter is reused, so feet and yards always show three
        // decimals.
        NumberFormat formatter = squareFootActivity.decimalFormat;
        // Build the result message
        String strYards;
        // One try covers both building the message and showing the dialog. If either throws, the
        // catch shows the same labels with zero values instead.
        try {
            String strFeet = squareFootActivity.getResources().getString(R.string.total_feet)
                    + "\n" + formatter.format(totalFeet) + "sq.ft \n";
            strFeet += squareFootActivity.getResources().getString(R.string.total_yards);
            strFeet += "\n" + formatter.format(totalYards) + "sq.yd\n";
            // Display the result in an AlertDialog
            AlertDialogBuilder builder = new AlertDialogBuilder(squareFootActivity);
            // builder.params is cast to AlertDialogParams so the caller's tag can be set as the
            // title and the built text as the message before show().
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.title = tag;
            params.message = strFeet;
            // Set a positive button action to close the dialog
            builder.setPositiveButton(squareFootActivity.getResources().getString(R.string.dialog_ok),
                    null);
            builder.show();
        } catch (Exception e) {
            // The fallback message has the same shape as the normal one, the feet label then
            // "0sq.ft ", and the yards label then "0sq.yd". It does not use the formatter.
            strYards = new StringBuilder(StringUtils.concat(squareFootActivity.getResources()
                            .getString(R.string.total_feet), "\n0sq.ft \n"))
                    .append(squareFootActivity.getResources()
                            .getString(R.string.total_yards)).toString();
            strYards = StringUtils.concat(strYards, "\n0sq.yd\n");
            // Display the result in an AlertDialog
            AlertDialogBuilder builder = new AlertDialogBuilder(squareFootActivity);
            // No try guards this path, so an exception here propagates to the caller.
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.title = tag;
            params.message = strYards;
            // Set a positive button action to close the dialog
            builder.setPositiveButton(squareFootActivity.getResources().getString(R.string.dialog_ok),
                    null);
            builder.show();
        }

    }

    // Helper method to set a TextInputLayout colour field using reflection
    public final void applyHintColors() {
        // The private field "z3" is looked up once on TextInputLayout, and the same colour int is
        // written into all twelve layouts.
        try {
            Field defaultErrorColorField = TextInputLayout.class.getDeclaredField("z3");
            defaultErrorColorField.setAccessible(true);
            // If the lookup fails, none of the layouts change. If a later set throws, the layouts
            // already set keep the new colour and the rest stay unchanged. Either way the trace is
            // printed and onCreate carries on.
            defaultErrorColorField.set(lengthOneLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(widthOneLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(lengthTwoLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(widthTwoLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(lengthThreeLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(widthThreeLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(lengthFiveLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(widthFiveLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(lengthFourLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(widthFourLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(totalLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
            defaultErrorColorField.set(unitLayout,
                    ContextCompat.getColor(this, R.color.colorSecondaryText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method to hide the keyboard
    public final void hideKeyboard() {
        // The keyboard is hidden through the focused view's window token, so the method does
        // nothing when no view has focus.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentView = getCurrentFocus();

        if (currentView != null) {
            inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }
}
