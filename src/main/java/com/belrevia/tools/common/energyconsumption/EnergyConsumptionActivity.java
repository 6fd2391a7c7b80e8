/*
 * Runs the energy-use screen: it prefills a units field from a preset power table, offers a preset
 * dropdown and a power-unit dropdown, and shows daily, monthly and yearly figures in kWh in a
 * dialog. onCreate binds the views and loads both string arrays before it builds the dropdown
 * adapters. It then hands the calculate button to ClickHandler with 12 and the dropdowns to
 * EnergyItemClickListener with 0 and 1. showBill prints whatever dailyCost, monthlyCost and
 * yearlyCost hold at call time; this file assigns them only their initial 0.0. Both exits return
 * RESULT_OK with an empty Intent.
 */
package com.belrevia.tools.common.energyconsumption;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import android.graphics.Color;
import app.camera.EdgeToEdgeHelper;


import app.listener.EnergyItemClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.tools.clicks.ClickHandler;

import helpers.AlertDialogHelper;

import theme.ActivityThemeHelper;


import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import androidx.core.content.ContextCompat;

public class EnergyConsumptionActivity extends ActivityHost {
    public String[] unitNames;
    public String[] typeNames;

    public int selectedIndex;
    /**
     * Starts at 0, so the units field opens with "600", the first entry of fillPresetUnits' table.
     */
    public int selectedPresetIndex = 0;

    /**
     * Always prints four decimals with half-even rounding, so 2.4 gives "2.4000".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.0000");
    public double baseRate;

    /**
     * showBill prints these with kWh/day, kWh/month and kWh/year suffixes. Before any assignment
     * all three show 0.0000.
     */
    public double dailyCost = 0.0;
    public double monthlyCost = 0.0;
    public double yearlyCost = 0.0;

    public Toolbar toolbar;
    public Button calculateButton;

    public AutoCompleteTextView typeDropdown;
    public AutoCompleteTextView unitDropdown;

    public TextInputEditText unitsInput;
    public TextInputEditText rateInput;

    public TextInputLayout monthsLayout;
    public TextInputLayout daysLayout;
    public TextInputLayout powerLayout;
    public TextInputLayout hoursLayout;

    @Override
    public final void onBackPressed() {
        // Returns the same result as the toolbar home arrow.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Any setup exception is logged and the activity finishes.
        try {

            setContentView(R.layout.activity_energy_consumption);
            EdgeToEdgeHelper.apply(this);

            // This must run before fillPresetUnits and tintLayouts, which both read the view
            // fields it sets.
            bindViews();

            // Both arrays must be loaded before setupDropdowns builds adapters from them. The unit
            // dropdown lists the appliance presets whose power fillPresetUnits fills in.
            this.unitNames = getResources().getStringArray(R.array.electricity_presets);
            this.typeNames = getResources().getStringArray(R.array.power_units);

            fillPresetUnits(selectedPresetIndex);

            // Passes 12 to ClickHandler, where the electricity screen passes 11.
            this.calculateButton.setOnClickListener(new ClickHandler(this, 12));

            tintLayouts();

            // The support action bar must be set before getSupportActionBar is called below, or
            // those calls throw into the catch.
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);

            toolbar.setTitleTextColor(Color.WHITE);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

            setupDropdowns();

            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Hides the keyboard before finishing. super is called and its value returned in every
        // case.
        if (menuItem.getItemId() == android.R.id.home) {
            hideKeyboard();
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * daysLayout comes from the surcharge_input id and monthsLayout from tax_input. tintLayouts
     * reads all four layout fields, so a missing id ends in its catch.
     */
    public final void bindViews() {

        toolbar = findViewById(R.id.toolbar);
        this.unitsInput = findViewById(R.id.units_input);
        this.rateInput = findViewById(R.id.rate_input);
        this.powerLayout = findViewById(R.id.power_input);
        this.hoursLayout = findViewById(R.id.hours_input);
        this.typeDropdown = findViewById(R.id.power_type_dropdown);
        this.unitDropdown = findViewById(R.id.unit_dropdown);
        this.daysLayout = findViewById(R.id.surcharge_input);
        this.monthsLayout = findViewById(R.id.tax_input);
        this.calculateButton = findViewById(R.id.btn_calculate);

    }

    /**
     * The unit dropdown, backed by the preset names, gets listener index 0, and the type dropdown
     * gets index 1.
     */
    public final void setupDropdowns() {

        ArrayAdapter unitAdapter, typeAdapter;

        try {
            unitAdapter = new ArrayAdapter(this, R.layout.dropdown_item, unitNames);
            typeAdapter = new ArrayAdapter(this, R.layout.dropdown_item, typeNames);
        } catch (Exception e) {
            unitAdapter = new ArrayAdapter(this, R.layout.dropdown_item, unitNames);
            typeAdapter = new ArrayAdapter(this, R.layout.dropdown_item, typeNames);
        }

        // Input type 0 (TYPE_NULL) makes both fields pick-only, with no typed text.
        unitDropdown.setInputType(0);
        typeDropdown.setInputType(0);
        unitDropdown.setAdapter(unitAdapter);
        typeDropdown.setAdapter(typeAdapter);

        unitDropdown.setOnItemClickListener(new EnergyItemClickListener(this, 0));
        typeDropdown.setOnItemClickListener(new EnergyItemClickListener(this, 1));
    }

    /**
     * Each line reads "label: value unit", so dailyCost 2.4 gives "…: 2.4000 kWh/day". The
     * fallback path uses the energy_ labels and energy_title rather than the cost_ labels.
     */
    public final void showBill() {
        NumberFormat decimalFormat = this.decimalFormat;
        String str;
        try {
            str = ((getResources().getString(R.string.cost_daily) + ": " + decimalFormat.format(this.dailyCost) + " kWh/day\n") + getResources().getString(R.string.cost_monthly) + ": " + decimalFormat.format(this.monthlyCost) + " kWh/month\n") + getResources().getString(R.string.cost_yearly) + ": " + decimalFormat.format(this.yearlyCost) + " kWh/year";
            AlertDialogHelper.showAlert(this, getResources().getString(R.string.result_title), str, getResources().getString(R.string.common_go_back_text));
        } catch (Exception unused) {
            // Fallback dialog with the stored values
            str = new StringBuilder(new StringBuilder(getResources()
                    .getString(R.string.energy_daily) + ": " + decimalFormat.format(this.dailyCost) + " kWh/day\n").append(getResources().getString(R.string.energy_monthly)).append(": " + decimalFormat.format(this.monthlyCost) + " kWh/month\n")
                    .toString()).append(getResources().getString(R.string.energy_yearly)).append(": " + decimalFormat.format(this.yearlyCost) + " kWh/year\n").toString();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            String title = getResources().getString(R.string.energy_title);
            builder.setTitle(title);
            builder.setMessage(str);
            builder.setPositiveButton(getResources().getString(R.string.common_go_back_text), null);
            builder.show();
        }
    }

    public final void fillPresetUnits(int i) {
        // The table is rebuilt on every call and holds the same 17 values as the electricity
        // screen's table. i must lie between 0 and 16; i = 4 writes "2000".
        int[] POWER_VALUES = {
                600, 3000, 2400, 1600, 2000, 70, 2000, 800, 100, 50, 200, 200, 70, 1000, 1600, 2000, 4000
        };

        TextInputEditText textInputEditText = this.unitsInput;
        textInputEditText.setText("" + POWER_VALUES[i]);
    }

    public final void hideKeyboard() {
        // "input_method" is Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        // Does nothing when no view holds focus.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * The same stroke colour goes to four layouts in order. A throw on any one of them leaves the
     * layouts after it untinted, and the exception is only logged.
     */
    public final void tintLayouts() {
        try {
            // Writes the colour into a private TextInputLayout field by reflection
            Field declaredField = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            declaredField.setAccessible(true);
            declaredField.set(this.powerLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.hoursLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.monthsLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.daysLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
