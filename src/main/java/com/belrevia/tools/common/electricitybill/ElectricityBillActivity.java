/*
 * Runs the electricity-cost screen: it collects units, a rate and a month count, offers four
 * dropdowns, and shows daily, monthly and yearly costs in a dialog. onCreate binds the views
 * first, then loads the string arrays and prefills the units field from a preset table. It then
 * hands the calculate button to ClickHandler with 11 and the dropdowns to
 * ElectricityItemClickListener. showBill formats whatever dailyCost, monthlyCost, yearlyCost and
 * currencySymbol hold when it is called; this file assigns them nothing beyond their initial
 * values. Leaving by the back key or the toolbar arrow both return RESULT_OK with an empty Intent.
 */
package com.belrevia.tools.common.electricitybill;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import android.graphics.Color;
import app.camera.EdgeToEdgeHelper;


import electricitylisteners.ElectricityItemClickListener;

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

public class ElectricityBillActivity extends ActivityHost {
    /**
     * Indexed by preset position, and fillPresetUnits writes the chosen entry as text into
     * unitsInput. There are 17 entries, so valid indexes run from 0 to 16; index 0 gives "600" and
     * index 16 gives "4000".
     */
    private static final int[] PRESET_POWER_VALUES = {
        600, 3000, 2400, 1600, 2000, 70, 2000, 800, 100, 50, 200, 200, 70, 1000, 1600, 2000, 4000
    };
    public final String[] CURRENCY_SYMBOLS = new String[]{"₹", "£", "₱", "$", "$", "€", "€", "$", "$", " "};

    public String[] unitNames;
    public String[] rateNames;
    public String[] typeNames;
    public String[] presetNames;

    public int selectedUnitIndex;
    public int selectedRateIndex;
    /**
     * Starts at 0, so the screen opens with entry 0 of the preset table ("600") already in the
     * units field.
     */
    public int selectedPresetIndex = 0;

    /**
     * Always prints four decimal places with at least one integer digit, rounding half-even: 1.5
     * gives "1.5000" and 0.125 gives "0.1250".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.0000");
    public double rawUnits;
    public double rawRate;
    public double rawTotal;

    /**
     * These start at 0.0, so showBill called before any assignment shows 0.0000 on all three
     * lines.
     */
    public double dailyCost = 0.0;
    public double monthlyCost = 0.0;
    public double yearlyCost = 0.0;

    /**
     * Prefixed to each figure in showBill, so a daily cost of 2.5 reads "$2.5000" by default.
     */
    public String currencySymbol = "$";

    public Toolbar toolbar;
    public Button calculateButton;

    public AutoCompleteTextView typeDropdown;
    public AutoCompleteTextView presetDropdown;
    public AutoCompleteTextView rateDropdown;
    public AutoCompleteTextView unitDropdown;

    public TextInputEditText monthsInput;
    public TextInputEditText unitsInput;
    public TextInputEditText rateInput;

    public TextInputLayout discountLayout;
    public TextInputLayout taxLayout;
    public TextInputLayout surchargeLayout;
    public TextInputLayout fixedChargeLayout;
    public TextInputLayout unitsLayout;
    public TextInputLayout rateLayout;
    public TextInputLayout monthsLayout;

    @Override
    public final void onBackPressed() {
        // Returns the same result as the toolbar home arrow, so the caller cannot tell which exit
        // was used.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Any exception during setup is logged and the activity finishes, so a half-built screen
        // is never left open.
        try {
            setContentView(R.layout.activity_electricity_bill);
            EdgeToEdgeHelper.apply(this);

            // bindViews must come first, because loadDefaults, tintLayouts and setupDropdowns all
            // read the view fields it fills.
            bindViews();
            // This must run before setupDropdowns, which builds its adapters from the arrays
            // loaded here.
            loadDefaults();

            // Passes 11 to ClickHandler along with this activity; the energy screen passes 12 to
            // the same class.
            calculateButton.setOnClickListener(new ClickHandler(this, 11));

            tintLayouts();

            // setSupportActionBar must precede the getSupportActionBar calls below, otherwise they
            // would return null and throw into the catch.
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
        // The keyboard is hidden before finishing. super is still called and its value returned,
        // whether or not home was pressed.
        if (menuItem.getItemId() == android.R.id.home) {
            hideKeyboard();
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * An id missing from the layout leaves its field null. The later use of that field then
     * throws, and in onCreate's try this ends the activity. Four of the layouts are looked up by
     * numeric id rather than by R constant.
     */
    public final void bindViews() {

        toolbar = findViewById(R.id.toolbar);
        this.unitsInput = findViewById(R.id.units_input);
        this.rateInput = findViewById(R.id.rate_input);
        this.monthsInput = findViewById(R.id.hours_per_day_input);
        this.unitsLayout = findViewById(R.id.til_units);
        this.rateLayout = findViewById(R.id.til_rate);
        this.monthsLayout = findViewById(R.id.til_hours);
        this.typeDropdown = findViewById(R.id.spinner_type);
        this.presetDropdown = findViewById(R.id.spinner_preset);
        this.rateDropdown = findViewById(R.id.spinner_rate);
        this.unitDropdown = findViewById(R.id.spinner_unit);
        this.surchargeLayout = findViewById(2131363217);
        this.discountLayout = findViewById(2131363198);
        this.taxLayout = findViewById(2131363258);
        this.fixedChargeLayout = findViewById(2131363237);
        this.calculateButton = findViewById(R.id.btn_calculate);
    }

    public final void loadDefaults() {

        this.unitNames = getResources().getStringArray(R.array.electricity_currencies);
        this.rateNames = getResources().getStringArray(R.array.rate_units);
        this.typeNames = getResources().getStringArray(R.array.power_units);
        this.presetNames = getResources().getStringArray(R.array.electricity_presets);
        // With selectedPresetIndex at 0, this puts "600" in unitsInput.
        fillPresetUnits(selectedPresetIndex);

        this.monthsInput.setText("12 ");
    }

    /**
     * Each dropdown gets an adapter over its own array and a listener built with a distinct index:
     * unit 0, rate 1, type 2 and preset 3.
     */
    public final void setupDropdowns() {

        ArrayAdapter unitAdapter, rateAdapter, typeAdapter, presetAdapter;

        try {
            unitAdapter = new ArrayAdapter(this, R.layout.dropdown_item, unitNames);
            rateAdapter = new ArrayAdapter(this, R.layout.dropdown_item, rateNames);
            typeAdapter = new ArrayAdapter(this, R.layout.dropdown_item, typeNames);
            presetAdapter = new ArrayAdapter(this, R.layout.dropdown_item, presetNames);
        } catch (Exception e) {
            unitAdapter = new ArrayAdapter(this, R.layout.dropdown_item, unitNames);
            rateAdapter = new ArrayAdapter(this, R.layout.dropdown_item, rateNames);
            typeAdapter = new ArrayAdapter(this, R.layout.dropdown_item, typeNames);
            presetAdapter = new ArrayAdapter(this, R.layout.dropdown_item, presetNames);
        }



        // Input type 0 is InputType.TYPE_NULL, so no text can be typed and a field can only be set
        // by picking from its list.
        unitDropdown.setInputType(0);
        rateDropdown.setInputType(0);
        typeDropdown.setInputType(0);
        presetDropdown.setInputType(0);

        unitDropdown.setAdapter(unitAdapter);
        rateDropdown.setAdapter(rateAdapter);
        typeDropdown.setAdapter(typeAdapter);
        presetDropdown.setAdapter(presetAdapter);

        unitDropdown.setOnItemClickListener(new ElectricityItemClickListener(this, 0));
        rateDropdown.setOnItemClickListener(new ElectricityItemClickListener(this, 1));
        typeDropdown.setOnItemClickListener(new ElectricityItemClickListener(this, 2));
        presetDropdown.setOnItemClickListener(new ElectricityItemClickListener(this, 3));
    }

    /**
     * Builds three lines of the form "label: symbol value". For example, dailyCost 1.5 with "$"
     * gives "…: $1.5000". The main path shows them through AlertDialogHelper under the result
     * title.
     */
    public final void showBill() {
        NumberFormat decimalFormat = this.decimalFormat;
        String str;
        try {
            str = ((getResources().getString(R.string.cost_daily) + ": " + this.currencySymbol + decimalFormat.format(this.dailyCost) + "\n") + getResources().getString(R.string.cost_monthly) + ": " + this.currencySymbol + decimalFormat.format(this.monthlyCost) + "\n") + getResources().getString(R.string.cost_yearly) + ": " + this.currencySymbol + decimalFormat.format(this.yearlyCost);
            AlertDialogHelper.showAlert(this, getResources().getString(R.string.result_title), str, getResources().getString(R.string.common_go_back_text));
        } catch (Exception unused) {
            // Fallback dialog with the stored values
            str = new StringBuilder(new StringBuilder(getResources()
                    .getString(R.string.cost_daily) + ": " + this.currencySymbol + decimalFormat.format(this.dailyCost) + "\n").append(getResources().getString(R.string.cost_monthly)).append(": " + this.currencySymbol + decimalFormat.format(this.monthlyCost) + "\n")
                    .toString()).append(getResources().getString(R.string.cost_yearly)).append(": " + this.currencySymbol + decimalFormat.format(this.yearlyCost) + "\n").toString();
            // On any exception a second dialog is built here with its own title. It shows the
            // stored costs for every line.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            String title = getResources().getString(R.string.electricity_bill);
            builder.setTitle(title);
            builder.setMessage(str);
            builder.setPositiveButton(getResources().getString(R.string.common_go_back_text), null);
            builder.show();
        }
    }

    /**
     * i must be between 0 and 16, or the array access throws. "" + int yields the decimal text, so
     * i = 1 writes "3000".
     */
    public final void fillPresetUnits(int i) {
        TextInputEditText textInputEditText = this.unitsInput;
        textInputEditText.setText("" + PRESET_POWER_VALUES[i]);
    }

    public final void hideKeyboard() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        // Does nothing when no view has focus, since there is then no window token to pass.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * The same stroke colour is set on all seven layouts in order. If one set throws, for example
     * on a null layout or a missing field, the layouts before it stay tinted and those after it
     * are skipped.
     */
    public final void tintLayouts() {
        try {
            // Writes the colour into a private TextInputLayout field by reflection
            Field declaredField = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            declaredField.setAccessible(true);
            declaredField.set(this.unitsLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.rateLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.monthsLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.fixedChargeLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.taxLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.surchargeLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
            declaredField.set(this.discountLayout, ContextCompat.getColor(this, R.color.text_input_stroke));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
