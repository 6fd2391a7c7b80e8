/*
 * Car loan screen with principal, rate and term inputs, whose results are shown in a dialog.
 * onCreate binds the views, hands the calculate button a ClickHandler built with this activity,
 * recolours the input boxes and sets up the toolbar; any setup exception closes the screen.
 * showResults only formats the stored monthlyPayment, totalInterest and totalPayment values, so
 * they must be set before it runs.
 */
package com.belrevia.tools.finance.carloan;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.ClickHandler;

import theme.ActivityThemeHelper;

import helpers.AlertDialogHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ActivityHost;
import dialogs.AlertDialogParams;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import dialogs.AlertDialogBuilder;

public class CarLoanActivity extends ActivityHost {

    public Toolbar toolbar;
    public TextInputEditText principalInput;
    public TextInputEditText rateInput;
    public TextInputEditText termInput;
    public TextInputLayout principalLayout;
    public TextInputLayout rateLayout;
    public TextInputLayout termLayout;
    public Button calculateButton;
    /**
     * Formats every amount with exactly three decimals and at least one integer digit: 312.5
     * becomes 312.500 and 0.5 becomes 0.500.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.000");
    /**
     * Result fields read by showResults; they start at 0.0, so showing results before any
     * calculation prints 0.000 for each.
     */
    public double monthlyPayment = 0.0;
    public double totalInterest = 0.0;
    public double totalPayment = 0.0;
    public double loanAmount;
    public double interestRate;
    public double loanTermMonths;

    @Override
    public final void onBackPressed() {
        this.setResult(Activity.RESULT_OK, new Intent());
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_carloan);

            EdgeToEdgeHelper.apply(this);

            // Must run first: the click listener, box colours and action bar below all use the
            // fields it fills, and a null field would throw and finish the screen.
            bindViews();


            calculateButton.setOnClickListener(new ClickHandler(this, 28));

            setLayoutBoxColors();

            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left_icon);
            toolbar.setTitleTextColor(Color.WHITE);

            getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    R.color.white));

            ActivityThemeHelper.applyTheme(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the soft keyboard of the focused view before leaving; if no view has focus
            // there is nothing to hide.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            this.setResult(Activity.RESULT_OK, new Intent());
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        principalInput = findViewById(R.id.principalInput);
        rateInput = findViewById(R.id.rateInput);
        termInput = findViewById(R.id.termInput);
        principalLayout = findViewById(R.id.principalLayout);
        rateLayout = findViewById(R.id.rateLayout);
        termLayout = findViewById(R.id.termLayout);
        calculateButton = findViewById(R.id.calculateButton);
    }

    public final void setLayoutBoxColors() {
        try {
            // Sets the TextInputLayout field named z3 by reflection; if the field does not exist
            // or rejects the value, the exception is printed and the remaining boxes keep their
            // current colour, while any layout set before the failure keeps the new one.
            Field z3 = TextInputLayout.class.getDeclaredField("z3");
            z3.setAccessible(true);
            z3.set(rateLayout, ContextCompat.getColor(this, R.color.car_loan_bg));
            z3.set(termLayout, ContextCompat.getColor(this, R.color.car_loan_bg));
            z3.set(principalLayout, ContextCompat.getColor(this, R.color.car_loan_bg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showResults() {

        // The same formatter is used in both branches, so the fallback dialog shows identical
        // numbers.
        final NumberFormat format = this.decimalFormat;
        try {
            // Each result becomes its title, a new line, " $ " and the formatted amount, then
            // another new line; for example, monthlyPayment 312.5 gives the line " $ 312.500"
            // under the monthly installment title.
            String str = getResources().getString(R.string.monthly_installment_title) + "\n $ " + format.format(this.monthlyPayment) + "\n";
            String str2 = str + getResources().getString(R.string.total_interest_title);
            String e2 = str2 + "\n $ " + format.format(this.totalInterest) + "\n";
            String str3 = e2 + getResources().getString(R.string.total_payment_title);
            // The dialog is titled with result_title and has a single OK button.
            AlertDialogHelper.showAlert(this, getResources().getString(R.string.result_title), str3 + "\n $ " + format.format(this.totalPayment) + "\n", getResources().getString(R.string.button_text_ok));
        } catch (Exception e) {
            // If building or showing the message fails, a dialog with the same three titles and
            // the computed values is shown instead, so the user still gets a response.
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.title = getResources().getString(R.string.alert_message_1);
            params.message = getResources().getString(R.string.monthly_installment_title) + "\n $ " + format.format(this.monthlyPayment) + "\n"
                    + getResources().getString(R.string.total_interest_title) + "\n $ " + format.format(this.totalInterest) + "\n"
                    + getResources().getString(R.string.total_payment_title) + "\n $ " + format.format(this.totalPayment) + "\n";
            builder.setPositiveButton(getResources().getString(R.string.button_text_ok), null);
            builder.show();
        }
    }
}
