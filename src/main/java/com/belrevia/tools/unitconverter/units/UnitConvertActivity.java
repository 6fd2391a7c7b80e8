/*
 * Converts a typed number from one unit to another within a single category, where the category,
 * unit lists, colors and preference keys all arrive as intent extras. The on-screen keypad feeds
 * EdgeToEdgeHelper.appendToInput, whose result goes into fromValueInput while the shared
 * EdgeToEdgeHelper.currentInput is mirrored into displayText. convertValue reads displayText,
 * picks a factor table by converterType, indexes it by the two unit positions and writes the
 * formatted result to toValueInput. onCreate must run findViews, readIntentExtras and
 * loadLastUnits in that order, and must build valueFormat before initDisplay, because initDisplay
 * ends in a conversion. The chosen unit pair is saved to SharedPreferences on pause and before the
 * batch or search screens open, and it is read back on the next launch unless the launch came from
 * search.
 */
package com.belrevia.tools.unitconverter.units;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.tools.util.ToolHelper;

import input.InputWatcher;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.tools.ui.ToolLongClickListener;

import app.unitconverter.util.AppHelpers;

import app.units.WeightUnits;
import app.units.LengthUnits;
import app.units.SpeedUnits;
import app.units.VolumeUnits;
import app.units.TimeUnits;
import app.units.AreaUnits;
import app.units.FuelUnits;
import app.units.PressureUnits;
import app.units.EnergyUnits;
import app.units.StorageUnits;
import app.units.LuminanceUnits;
import com.belrevia.tools.unitconverter.units.formulas.Current;
import app.units.ForceUnits;
import app.units.LogarithmicUnits;
import app.units.FrequencyUnits;
import com.belrevia.tools.unitconverter.units.formulas.Image;
import com.belrevia.tools.unitconverter.units.formulas.Cooking;
import app.units.RadiationUnits;
import app.units.ElectricalResistanceUnits;
import app.units.PowerUnits;
import app.units.FlowUnits;
import app.units.MolarConcentrationUnits2;
import app.units.AngleUnits;
import app.units.MagneticFluxUnits;
import app.units.DynamicViscosityUnits;
import app.units.TorqueUnits;
import app.units.DensityUnits;
import app.units.SpecificEnergyUnits;
import app.units.ConductanceUnits;
import com.belrevia.tools.unitconverter.units.formulas.Inductance;
import app.units.Capacitance;
import app.units.EnergyDensityUnits;
import app.units.SurfaceTension;
import app.units.DotDensityUnits;
import app.units.PermeabilityUnits;
import com.belrevia.tools.unitconverter.units.formulas.Inertia;
import app.units.ElectricCharge;
import app.units.IlluminanceUnits;
import app.units.SpecificHeatUnits;
import app.units.SiPrefixes;
import app.units.MassConcentrationUnits2;
import com.belrevia.tools.unitconverter.units.formulas.Conductivity;
import app.units.MagneticFieldUnits;
import app.units.AngularVelocityUnits;
import app.units.AngularAccelerationUnits;
import app.units.ElectricPotentialUnits;
import app.units.RadiationActivityUnits;
import app.units.RadiationAbsorptionUnits;
import com.belrevia.tools.unitconverter.units.formulas.RadiationExposure;
import app.units.ConcentrationUnits;
import com.belrevia.tools.unitconverter.units.formulas.Calcium;
import app.units.SubstanceConcentration;
import com.belrevia.tools.unitconverter.units.formulas.Creatinine;
import app.units.MassConcentrationUnits3;
import app.units.CatalyticActivityUnits;
import app.units.MolarConcentrationUnits;
import app.units.MassConcentrationUnits;
import app.units.SolutionConcentrationUnits;
import app.units.ResistivityUnits;
import app.units.ElectricFieldUnits;
import app.units.SpecificVolumeUnits;
import app.units.SpecificHeatUnits2;
import app.units.HeatFluxUnits;
import app.units.HeatTransferUnits;
import app.units.LuminousIntensityUnits;


import helpers.AlertDialogHelper;

import listeners.ConversionListener;

import java.text.DecimalFormat;

import com.belrevia.tools.R;
import com.belrevia.tools.utils.UnitsHelper;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

/**
 * Implements View.OnClickListener so that one onClick method, which branches on the view id,
 * handles every view that setClickListeners registers.
 */
public class UnitConvertActivity extends ActivityHost implements View.OnClickListener, ConversionListener {

    /**
     * Created in the constructor with this activity, and attached to displayText in initDisplay,
     * so it receives every text change made on that view.
     */
    public final InputWatcher inputWatcher;
    /**
     * Parallel arrays indexed by fromUnitIndex and toUnitIndex: position i holds the short code
     * and the display name of the same unit.
     */
    public String[] unitCodes, unitNames;
    //shared pref for last used units
    public SharedPreferences lastUnitPrefs;
    /**
     * Bottom action bar; each of these is handled by its own branch in onClick.
     */
    public RelativeLayout shareButton, copyButton, resetButton, batchButton;
    public RelativeLayout fromUnitCard, toUnitCard;
    public Toolbar toolbar;
    public RelativeLayout key1, key2, key3, key4, key5, key6, key7, key8, key9, key0, decimalKey, unusedKey, deleteKey, swapButton;
    public LinearLayout toolbarContainer;
    public TextView fromUnitName, toUnitName, fromUnitCode, toUnitCode, displayText;
    public RelativeLayout fromUnitPicker, toUnitPicker;
    public final boolean resetOnStart = true;
    public TextView digitLabel0, digitLabel1, digitLabel2, digitLabel3, digitLabel4, digitLabel5, digitLabel6, digitLabel7, digitLabel8, digitLabel9;
    public TextView decimalLabel;
    /**
     * Made non-editable by the system keyboard in initDisplay; fromValueInput shows the keypad
     * entry and toValueInput shows the converted result.
     */
    public EditText fromValueInput, toValueInput;
    public SharedPreferences decimalPrefs;
    /**
     * Selects both the default unit pair in loadLastUnits and the factor table in convertValue; it
     * comes from the "unit_position" extra.
     */
    public int converterType;
    /**
     * Row and column into the category's factor table. They start at 0 and 1, are replaced from
     * the intent and then from saved preferences, and must stay below the length of unitCodes.
     */
    public int fromUnitIndex = 0, toUnitIndex = 1;
    /**
     * Preference keys, read from the intent, under which this category stores its last from and to
     * unit, so that each category keeps its own pair.
     */
    public String lastToKey, lastFromKey;
    /**
     * Kept so that the same extras can be forwarded unchanged to the unit picker, batch and search
     * screens.
     */
    public Bundle intentExtras;
    //tracks whether the locale formats decimals with a comma
    public boolean usesCommaDecimal = false;
    //number formats

    public final DecimalFormat integerFormat = new DecimalFormat("0");
    //decimal formats
    public DecimalFormat valueFormat = new DecimalFormat("0.000");

    /**
     * Builds the watcher here rather than in onCreate because the field is final; the watcher
     * holds this activity and the integer 2.
     */
    public UnitConvertActivity() {
        inputWatcher = new InputWatcher(this, 2);
    }

    /**
     * Binds every view the other methods use; it must run before readIntentExtras, which colors
     * toolbar and toolbarContainer.
     */
    public final void findViews() {
        toolbar = findViewById(R.id.toolbar);
        //converted values
        fromValueInput = findViewById(R.id.fromValueInput);
        toValueInput = findViewById(R.id.toValueInput);
        //bottom action buttons
        shareButton = findViewById(R.id.share_button);
        copyButton = findViewById(R.id.copy_button);
        resetButton = findViewById(R.id.reset_button);
        batchButton = findViewById(R.id.batch_button);
        //unit card views
        fromUnitCard = findViewById(R.id.fromUnitCard);
        toUnitCard = findViewById(R.id.toUnitCard);
        fromUnitPicker = findViewById(R.id.picking_from_unit);
        toUnitPicker = findViewById(R.id.picking_to_unit);
        //unit details
        fromUnitName = findViewById(R.id.from_unit_name);
        toUnitName = findViewById(R.id.to_unit_name);
        //unit short code
        fromUnitCode = findViewById(R.id.from_unit_code);
        toUnitCode = findViewById(R.id.to_unit_code);
        //display current input
        displayText = findViewById(R.id.text_num_to_calculate);
        //digit input
        digitLabel0 = findViewById(R.id.digit_0);
        digitLabel1 = findViewById(R.id.digit_1);
        digitLabel2 = findViewById(R.id.digit_2);
        digitLabel3 = findViewById(R.id.digit_3);
        digitLabel4 = findViewById(R.id.digit_4);
        digitLabel5 = findViewById(R.id.digit_5);
        digitLabel6 = findViewById(R.id.digit_6);
        digitLabel7 = findViewById(R.id.digit_7);
        digitLabel8 = findViewById(R.id.digit_8);
        digitLabel9 = findViewById(R.id.digit_9);
        //decimal display
        decimalLabel = findViewById(R.id.text_decimal);
        //buttons
        key0 = findViewById(R.id.num_button_0);
        key1 = findViewById(R.id.num_button_1);
        key2 = findViewById(R.id.num_button_2);
        key3 = findViewById(R.id.num_button_3);
        key4 = findViewById(R.id.num_button_4);
        key5 = findViewById(R.id.num_button_5);
        key6 = findViewById(R.id.num_button_6);
        key7 = findViewById(R.id.num_button_7);
        key8 = findViewById(R.id.num_button_8);
        key9 = findViewById(R.id.num_button_9);
        decimalKey = findViewById(R.id.decimal_button);
        unusedKey = findViewById(R.id.empty_button);
        deleteKey = findViewById(R.id.delete_button);
        swapButton = findViewById(R.id.swap_button);
        //toolbar color
        toolbarContainer = findViewById(R.id.toolbar_container);
    }


    /**
     * Sets up the keypad and value fields and then shows the first conversion, of the value 1. It
     * needs intentExtras, the unit arrays and valueFormat, so onCreate calls it after
     * readIntentExtras and after building the formats.
     */
    public final void initDisplay() {
        // Detects the locale's decimal separator by formatting 1.23 with the default locale: a
        // result such as "1,23" contains a comma and turns on comma mode for the decimal key.
        DecimalFormat testFormat = new DecimalFormat("0.00");
        String testValue = testFormat.format(1.23);
        usesCommaDecimal = testValue.contains(",");

        // TYPE_NULL stops the soft keyboard from editing these fields, so text can only arrive
        // through the keypad handlers in onClick.
        fromValueInput.setInputType(InputType.TYPE_NULL);
        toValueInput.setInputType(InputType.TYPE_NULL);

        // The visible field, the shared currentInput and displayText are all set to 1 together,
        // because later appends start from currentInput and convertValue reads displayText.
        fromValueInput.setText(integerFormat.format(1));
        EdgeToEdgeHelper.currentInput = "1";

        displayText.setText("1");
        // The watcher is attached only after displayText already holds "1", so that initial
        // assignment is not reported to it.
        displayText.addTextChangedListener(inputWatcher);
        setSupportActionBar(toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_icon);
        toolbar.setTitleTextColor(Color.WHITE);
        // The "toolbar_title" extra is a string resource id, not literal text, so it is resolved
        // through getResources.
        getSupportActionBar().setTitle(getResources().getString(intentExtras.getInt("toolbar_title")));

        // Digit labels go through integerFormat so that each key shows the digit in the default
        // locale's symbols, matching what the keys append in onClick.
        digitLabel0.setText(integerFormat.format(0));
        digitLabel1.setText(integerFormat.format(1));
        digitLabel2.setText(integerFormat.format(2));
        digitLabel3.setText(integerFormat.format(3));
        digitLabel4.setText(integerFormat.format(4));
        digitLabel5.setText(integerFormat.format(5));
        digitLabel6.setText(integerFormat.format(6));
        digitLabel7.setText(integerFormat.format(7));
        digitLabel8.setText(integerFormat.format(8));
        digitLabel9.setText(integerFormat.format(9));
        //Set Decimal button based on locale
        if (usesCommaDecimal) {
            // Only the comma case changes the label; otherwise the decimal key keeps whatever text
            // the layout gives it.
            decimalLabel.setText(",");
        }
        // Fills both unit cards and computes the first result, so the screen opens already showing
        // 1 converted into the target unit.
        refreshUnitLabels();
        if (!resetOnStart) {
            resetInput();
        }
    }


    /**
     * Copies the launch extras into fields and applies the category colors. Any exception here,
     * such as a launch with no extras, propagates into the try block of onCreate, which then
     * finishes the activity.
     */
    public final void readIntentExtras() {
        // Kept as a field because the unit picker, batch and search launches forward these same
        // extras.
        intentExtras = getIntent().getExtras();
        // The indices from the intent are the starting pair; loadLastUnits replaces them with
        // saved values unless this launch came from search.
        fromUnitIndex = intentExtras.getInt("from_unit_number");
        toUnitIndex = intentExtras.getInt("to_unit_number");
        // The code and name arrays must have the same length, since both are indexed with the same
        // unit position.
        unitCodes = intentExtras.getStringArray("array_unit_code");
        unitNames = intentExtras.getStringArray("array_unit_name");
        intentExtras.getIntArray("array_translated_unit_name");
        // The category id that both loadLastUnits and convertValue switch on.
        converterType = intentExtras.getInt("unit_position");
        // The preference keys are read here, before loadLastUnits and saveLastUnits use them.
        lastFromKey = intentExtras.getString("last_converted_from");
        lastToKey = intentExtras.getString("last_converted_to");
        //colors
        toolbar.setBackgroundColor(ContextCompat.getColor(this, intentExtras.getInt("tool_bar_color")));
        // Color extras hold color resource ids, which ContextCompat.getColor turns into ARGB
        // values for the status bar and the toolbar.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, intentExtras.getInt("status_color")));
        // The container gets the same color as the toolbar so that the area behind it matches.
        toolbarContainer.setBackgroundColor(ContextCompat.getColor(this, intentExtras.getInt("tool_bar_color")));
        // Opens the private preferences file in which every category stores its last unit pair
        // under its own keys.
        lastUnitPrefs = getSharedPreferences("UnitLasConvertUnit2.1.01", Activity.MODE_PRIVATE);
    }


    /**
     * Stores the current pair under this category's keys; apply writes asynchronously, and any
     * exception is printed and swallowed so pausing or navigating never fails on a save.
     */
    public final void saveLastUnits() {
        try {
            SharedPreferences.Editor editor = lastUnitPrefs.edit();
            editor.putInt(lastFromKey, fromUnitIndex);
            editor.putInt(lastToKey, toUnitIndex);
            editor.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Routes every keypad key, unit card, picker, value field and action button to onClick. Swap
     * and delete also get long-click handlers, built with this activity and the integers 0 and 1.
     */
    public final void setClickListeners() {

        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        key0.setOnClickListener(this);
        unusedKey.setOnClickListener(this);
        deleteKey.setOnClickListener(this);
        swapButton.setOnClickListener(this);
        fromUnitCard.setOnClickListener(this);
        toUnitCard.setOnClickListener(this);
        fromValueInput.setOnClickListener(this);
        toValueInput.setOnClickListener(this);
        fromUnitPicker.setOnClickListener(this);
        toUnitPicker.setOnClickListener(this);
        decimalKey.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        batchButton.setOnClickListener(this);
        // The same views get both a short click through onClick and a long click through
        // ToolLongClickListener.
        swapButton.setOnLongClickListener(new ToolLongClickListener(this, 0));
        deleteKey.setOnLongClickListener(new ToolLongClickListener(this, 1));
    }

    /**
     * Replaces the unit pair from the intent with the last saved pair for this category, falling
     * back to a per-category default pair when nothing has been saved yet.
     */
    public final void loadLastUnits() {
        // When the screen was opened from a search result, the intent's unit positions are kept so
        // that the searched unit is shown instead of the saved one.
        boolean isSearch = intentExtras.getBoolean("is_search", false);
        if (!isSearch) {
            // Only the fallback defaults differ between categories; a saved value under
            // lastFromKey or lastToKey always takes precedence.
            switch (converterType) {
                // Category 0 also uses from 0 and to 1, the same as the default branch; as with
                // every case, the fallbacks must be valid indices into this category's arrays.
                case 0:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                // With nothing saved for category 1, the pair becomes unit 0 to unit 23.
                case 1:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 23);
                    break;
                case 2:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 6);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 27);
                    break;
                case 3:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 3);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 18);
                    break;
                case 4:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 5);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 27);
                    break;
                case 5:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                case 6:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 1);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 12);
                    break;
                case 7:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 6);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 16);
                    break;
                case 44:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                case 45:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                case 46:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                case 47:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                case 48:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                case 49:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
                // Every category not listed above falls back to the pair 0 to 1.
                default:
                    fromUnitIndex = lastUnitPrefs.getInt(lastFromKey, 0);
                    toUnitIndex = lastUnitPrefs.getInt(lastToKey, 1);
                    break;
            }
        }
    }

    /**
     * Handles results from the screens this activity starts: request 10 is search, 71 and 72 are
     * the from and to unit pickers started in onClick. Request 11 only triggers a fresh
     * conversion. Results other than RESULT_OK are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case checks RESULT_OK itself, so a cancelled picker or search leaves the current
        // state unchanged.
        switch (requestCode) {

        // For a search result, a new converter is built for the chosen category and unit, with the
        // search flag set to true so that loadLastUnits keeps that unit; this screen then
        // finishes.
        case 10:
            if (resultCode == RESULT_OK) {
                //got result from search screen
                startActivity(AppHelpers.createUnitIntent(this, data.getIntExtra("searched_unit_category", 0), data.getIntExtra("searched_unit_position", 0), true));
                // Finishing here keeps the old category's screen off the back stack.
                finish();
            }
            break;

        // Recomputes the result with the current pair and input, and logs any exception instead of
        // crashing.
        case 11:
            if (resultCode == RESULT_OK) {
                try {
                    if (!resetOnStart) {
                        resetInput();
                    }
                    convertValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

        // Only the from side changes; the to unit and the typed value are kept, then the result is
        // recomputed.
        case 71:
            if (resultCode == RESULT_OK) {
                //received code from select units intent
                fromUnitIndex = data.getIntExtra("selected_unit_position", 0);
                // Labels are updated by hand here rather than through refreshUnitLabels, followed
                // by an explicit conversion.
                fromUnitCode.setText(unitCodes[fromUnitIndex]);
                fromUnitName.setText(unitNames[fromUnitIndex]);
                convertValue();
            }
            break;

        // Mirror of the from-picker case for the target unit.
        case 72:
            if (resultCode == RESULT_OK) {
                //received code from select units intent
                toUnitIndex = data.getIntExtra("selected_unit_position", 0);
                // Updates only the to card's code and name before recomputing.
                toUnitCode.setText(unitCodes[toUnitIndex]);
                toUnitName.setText(unitNames[toUnitIndex]);
                convertValue();
            }
            break;

    }
    }

    /**
     * Dispatches every registered view by its id. Keypad branches rebuild fromValueInput through
     * EdgeToEdgeHelper.appendToInput and then copy EdgeToEdgeHelper.currentInput into displayText,
     * whose watcher receives the change. Any branch, including one that matches no id, ends by
     * moving both cursors to the end of the text.
     */
    @Override
    public void onClick(View view) {
        // Each digit branch passes the current field text, the digit as the locale shows it and
        // the plain ASCII digit, so the helper has both forms when it updates the field and
        // currentInput.
        if (view.getId() == R.id.num_button_0) {
            // The return value becomes the visible text, while displayText is set from the shared
            // currentInput, so the two can hold different forms of the same entry.
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(0), "0", false));
            // Writing displayText is what reaches inputWatcher; convertValue later reads this
            // text, not fromValueInput.
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_1) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(1), "1", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_2) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(2), "2", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_3) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(3), "3", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_4) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(4), "4", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_5) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(5), "5", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_6) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(6), "6", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_7) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(7), "7", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_8) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(8), "8", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.num_button_9) {
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), integerFormat.format(9), "9", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.decimal_button) {
            // Comma locales pass "," with true as the last argument; dot locales pass "." with
            // false, so the helper can tell the two separators apart.
            if (usesCommaDecimal) {
                // This call receives the comma in both character arguments, unlike the digit
                // branches, which pass a localized and an ASCII form.
                fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                        fromValueInput.getText().toString(), ",", ",", true));
                displayText.setText(EdgeToEdgeHelper.currentInput);
            } else {
                // Dot-separator locales pass "." for both forms.
                fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                        fromValueInput.getText().toString(), ".", ".", false));
                displayText.setText(EdgeToEdgeHelper.currentInput);
            }
        } else if (view.getId() == R.id.delete_button) {
            // Deletion goes through the same helper with the token "del", so it updates
            // currentInput in the same way as a digit entry.
            fromValueInput.setText(EdgeToEdgeHelper.appendToInput(
                    fromValueInput.getText().toString(), "del", "del", false));
            displayText.setText(EdgeToEdgeHelper.currentInput);
        } else if (view.getId() == R.id.fromValueInput) {
            // Tapping a value field shows its full text in a dialog titled with the toolbar title;
            // failures are logged and ignored.
            try {
                AlertDialogHelper.showAlert(this,
                        toolbar.getTitle().toString(), fromValueInput.getText().toString(),
                        getResources().getString(R.string.ok));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (view.getId() == R.id.toValueInput) {
            try {
                AlertDialogHelper.showAlert(this,
                        toolbar.getTitle().toString(), toValueInput.getText().toString(),
                        getResources().getString(R.string.ok));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (view.getId() == R.id.picking_from_unit) {
            // Opens the unit picker with all of this category's extras plus is_from_flag true;
            // request code 71 routes the picked position back to the from side in
            // onActivityResult.
            try {
                Intent intent = new Intent();
                intent.setClass(this, UnitsSelectActivity.class);
                // The forwarded extras give the picker the same unit arrays and category as this
                // screen.
                intent.putExtras(intentExtras);
                // Tells the picker which side it is choosing for, true here and false for the to
                // side.
                intent.putExtra("is_from_flag", true);
                // This request code must match case 71 in onActivityResult.
                startActivityForResult(intent, 71);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.picking_to_unit) {
            // Same as the from picker but with is_from_flag false and request code 72, which
            // updates toUnitIndex.
            try {
                Intent intent = new Intent();
                intent.setClass(this, UnitsSelectActivity.class);
                intent.putExtras(intentExtras);
                // False marks this launch as picking the target unit.
                intent.putExtra("is_from_flag", false);
                startActivityForResult(intent, 72);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.swap_button) {
            // Exchanges the two indices and keeps the typed value: with from 2 and to 5, the
            // result is from 5 and to 2, and refreshUnitLabels redraws both cards and recomputes.
            int tempIndex = fromUnitIndex;
            fromUnitIndex = toUnitIndex;
            toUnitIndex = tempIndex;
            // Relabels both cards and recomputes the result for the new direction.
            refreshUnitLabels();
        } else if (view.getId() == R.id.reset_button) {
            // Sets the input back to 0 in all three places that hold it.
            resetInput();

        } else if (view.getId() == R.id.copy_button) {
            // Builds text of the form "fromValue fromName = toValue toName", for example "1 A = 2
            // B", using each index's name from unitNames.
            String result1 = fromValueInput.getText().toString();
            String result2 = toValueInput.getText().toString();
            // The name comes from unitNames at the current index, so it always matches the unit
            // shown on the from card.
            String output1 = result1 + " " + unitNames[fromUnitIndex] + " = ";
            String output2 = output1 + result2 + " ";
            // The finished string is the only text put on the clipboard; the share branch builds
            // the same line plus a footer.
            String output3 = output2 + unitNames[toUnitIndex];

            // Puts the line on the clipboard as plain text and shows a toast; a failing clipboard
            // call only skips the toast.
            try {
                // getSystemService can return null, in which case the next call throws and the
                // catch below swallows it.
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText(getResources().getString(R.string.share_result_label), output3);
                clipboard.setPrimaryClip(clip);
                // Uses the application context so the toast does not hold this activity.
                EdgeToEdgeHelper.showToast(getApplicationContext(), R.string.result_copied);
            } catch (Exception exception) {
                // clipboard errors are ignored
            }
        } else if (view.getId() == R.id.share_button) {
            // Builds the same "value name = value name" line as the copy branch and adds a fixed
            // source footer, then hands it to the system share sheet.
            String result1 = fromValueInput.getText().toString();
            String result2 = toValueInput.getText().toString();

            // Same unit names and values as on screen, so the shared text matches the copied text.
            String output1 = result1 + " " + unitNames[fromUnitIndex] + " = ";
            String output2 = output1 + result2 + " " + unitNames[toUnitIndex];

            // The footer is separated from the result by blank lines.
            String shareText = output2 + "\n\n----source----"
                    + "\n\nhttps://play.google.com/store/apps/details?id=com.example.converter";

            // Create the share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Plain-text MIME type, so any app that accepts text can receive the share.
            shareIntent.setType("text/plain");
            // Subject and body are set as separate extras; receivers that have no subject field
            // use only the text.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_title));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

            // Start the chooser
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_this_app)));
        } else if (view.getId() == R.id.batch_button) {
            //launch batch unit converter
            saveLastUnits();
            // Saves the pair first, then opens the batch converter with the same extras; this
            // screen is not finished.
            Intent intent = new Intent();
            intent.setClass(this, BatchUnitConvertActivity.class);
            // The batch screen receives the same category extras, including the preference keys.
            intent.putExtras(intentExtras);
            startActivity(intent);
        }

        // Runs after every branch, so each key press leaves the cursor at the end of both fields.
        fromValueInput.setSelection(fromValueInput.getText().length());
        toValueInput.setSelection(toValueInput.getText().length());
    }

    /**
     * Sets up the screen in a fixed order: theme, layout, views, extras, saved units, number
     * format, display, listeners. Any exception on the way is printed and the activity finishes
     * instead of showing a half-built screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as the Android lifecycle requires, before the theme and
        // content view are set.
        super.onCreate(savedInstanceState);
        try {
            // The theme is set before setContentView so the inflated views pick up its styles.
            setTheme(R.style.Theme_UnitConverter);
            // The layout must be inflated before findViews can look up its views.
            setContentView(R.layout.units_activity_converter);
            // Applied once the content view exists, and before the views are read.
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            // Views are bound before the extras are read, because readIntentExtras colors the
            // toolbar and its container.
            findViews();
            // Extras are read before loadLastUnits, which needs converterType, the preference file
            // and the two keys.
            readIntentExtras();
            // May replace the unit pair from the intent with the saved pair, before initDisplay
            // first draws the units.
            loadLastUnits();
            // Kept as a field; only decimal_places_value is read from it here.
            decimalPrefs = getSharedPreferences("decimalValuePrefsFile", Activity.MODE_PRIVATE);
            SharedPreferences numberFormatPrefs = getSharedPreferences("numberFormatPrefsFile", Activity.MODE_PRIVATE);
            // Defaults are format choice 1 and 3 decimal places when the user never changed them.
            int numberFormatChoice = numberFormatPrefs.getInt("number_format_choice", 1);
            // Read from the same file that the decimalPrefs field points to.
            int decimalPlaces = decimalPrefs.getInt("decimal_places_value", 3);
            // Must be built before initDisplay, because initDisplay already formats the first
            // result with valueFormat.
            valueFormat = UnitsHelper.getNumberDecimalFormatValue(numberFormatChoice, decimalPlaces);
            // Draws the keypad and the units and runs the first conversion.
            initDisplay();
            // Listeners are attached last, so no click can arrive before the state they use is
            // ready.
            setClickListeners();
        } catch (Exception e) {
            // Any failure in the setup above, such as missing extras or a unit index outside the
            // arrays, ends here.
            e.printStackTrace();
            // Finishing avoids leaving a partially initialised converter on screen.
            finish();
        }
    }

    /**
     * Inflates the menu that holds the action_settings item handled in onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.in_app_search_menu, menu);
        return true;
    }

    /**
     * Home closes this screen; action_settings saves the pair and opens the unit search, whose
     * result arrives as request 10. Both checks are independent ifs, and super is always called
     * afterwards.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The two ids are checked with separate ifs rather than else-if.
        int id = item.getItemId();
        //home button
        if (id == android.R.id.home) {
            // finish is called but the method does not return, so the next check and super still
            // run.
            finish();
        }
        //menu button
        if (id == R.id.action_settings) {
            //launch search activity
            saveLastUnits();
            // The search screen receives this category's extras, and its result is handled as
            // request 10 in onActivityResult.
            Intent intent = new Intent();
            intent.setClass(this, SearchUnitsActivity.class);
            intent.putExtras(intentExtras);
            // Request code 10 must match the search case in onActivityResult.
            startActivityForResult(intent, 10);
        }
        // The item is passed on to the superclass for every id, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the unit pair every time the screen leaves the foreground, so the next launch of this
     * category restores it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause, on every pause, not only when leaving the screen for good.
        saveLastUnits();
    }

    /**
     * Writes the code and name for both indices and then recomputes; both indices must be within
     * unitCodes and unitNames, or the array access throws.
     */
    public final void refreshUnitLabels() {
        //Shortcode
        fromUnitCode.setText(unitCodes[fromUnitIndex]);
        // The name for the same from index as the code above.
        fromUnitName.setText(unitNames[fromUnitIndex]);
        toUnitCode.setText(unitCodes[toUnitIndex]);
        toUnitName.setText(unitNames[toUnitIndex]);
        //update to value
        convertValue();
    }


    /**
     * Computes the result from displayText, not from fromValueInput, and writes it to toValueInput
     * using valueFormat. For most categories this is value times factors[from][to]; for example, a
     * value of 2 with a factor of 1000 gives 2000.
     */
    public final void convertValue() {
        // Parses the mirrored currentInput text through ToolHelper.parseDoubleOrZero.
        Double currentFromValue = ToolHelper.parseDoubleOrZero(displayText.getText().toString());
        // Stays 0.0 when converterType matches no case, so an unknown category shows zero instead
        // of failing.
        Double toValue = 0.0;
        // Each case uses its own category table; fromUnitIndex and toUnitIndex must fit that
        // table's rows and columns, or the lookup throws.
        switch (converterType) {
        // Temperature cannot be handled by one multiplier, so this case uses a helper function
        // instead of a table.
        case 0:
            // The helper reads its units from ToolHelper's static fields, so they must be set
            // before convertTemperature is called.
            ToolHelper.sourceUnit = fromUnitIndex;
            ToolHelper.targetUnit = toUnitIndex;
            // Only the value is passed; the units come from the static fields set just above.
            toValue = ToolHelper.convertTemperature(currentFromValue);
            break;
        // The common shape: one multiplication by the table entry for this pair.
        case 1:
            // With from unit 0 and to unit 23, this reads WeightUnits.factors[0][23] and scales
            // the input by it.
            toValue = currentFromValue * WeightUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 2:
            toValue = currentFromValue * LengthUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 3:
            toValue = currentFromValue * SpeedUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 4:
            toValue = currentFromValue * VolumeUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 5:
            toValue = currentFromValue * TimeUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 6:
            toValue = currentFromValue * AreaUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        // Example: from 0 to 31 with an input of 4 gives factors[0][31] / 4, while from 0 to 30
        // gives 4 * factors[0][30]. An input of 0 in the inverse branch divides by zero, which
        // yields Infinity for doubles.
        case 7:
            // units on opposite sides of index 31 are inversely related
            toValue = (toUnitIndex >= 31 && fromUnitIndex < 31) || (fromUnitIndex >= 31 && toUnitIndex < 31) ? FuelUnits.factors[fromUnitIndex][toUnitIndex] / currentFromValue : currentFromValue * FuelUnits.factors[fromUnitIndex][toUnitIndex];
            // The same inverse pattern is used for frequency at index 18 and for specific energy
            // at index 6.
            break;
        case 8:
            toValue = currentFromValue * PressureUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 9:
            toValue = currentFromValue * EnergyUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 10:
            toValue = currentFromValue * StorageUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 11:
            toValue = currentFromValue * LuminanceUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 12:
            toValue = currentFromValue * Current.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 13:
            toValue = currentFromValue * ForceUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 14:
            toValue = currentFromValue * LogarithmicUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        // Example: from 0 to 18 with an input of 2 gives factors[0][18] / 2, while from 18 to 20
        // is an ordinary multiplication.
        case 15:
            // units on opposite sides of index 18 are inversely related
            toValue = (toUnitIndex >= 18 && fromUnitIndex < 18) || (fromUnitIndex >= 18 && toUnitIndex < 18) ? FrequencyUnits.factors[fromUnitIndex][toUnitIndex] / currentFromValue : currentFromValue * FrequencyUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 16:
            toValue = currentFromValue * Image.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 17:
            toValue = currentFromValue * Cooking.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 18:
            toValue = currentFromValue * RadiationUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 19:
            toValue = currentFromValue * ElectricalResistanceUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 20:
            toValue = currentFromValue * PowerUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 21:
            toValue = currentFromValue * FlowUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 22:
            toValue = currentFromValue * MolarConcentrationUnits2.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 23:
            toValue = currentFromValue * AngleUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 24:
            toValue = currentFromValue * MagneticFluxUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 25:
            toValue = currentFromValue * DynamicViscosityUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 26:
            toValue = currentFromValue * TorqueUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 27:
            toValue = currentFromValue * DensityUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        // Example: from 2 to 6 with an input of 5 gives factors[2][6] / 5; indices that are both
        // below 6, or both 6 and above, multiply.
        case 28:
            // units on opposite sides of index 6 are inversely related
            toValue = (toUnitIndex >= 6 && fromUnitIndex < 6) || (fromUnitIndex >= 6 && toUnitIndex < 6) ? SpecificEnergyUnits.factors[fromUnitIndex][toUnitIndex] / currentFromValue : currentFromValue * SpecificEnergyUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 29:
            toValue = currentFromValue * ConductanceUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 30:
            toValue = currentFromValue * Inductance.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 31:
            toValue = currentFromValue * Capacitance.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 32:
            toValue = currentFromValue * EnergyDensityUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 33:
            toValue = currentFromValue * SurfaceTension.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 34:
            toValue = currentFromValue * DotDensityUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 35:
            toValue = currentFromValue * PermeabilityUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 36:
            toValue = currentFromValue * Inertia.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 37:
            toValue = currentFromValue * ElectricCharge.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 38:
            toValue = currentFromValue * IlluminanceUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 39:
            toValue = currentFromValue * SpecificHeatUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 40:
            toValue = currentFromValue * SiPrefixes.factors[fromUnitIndex][toUnitIndex];
            break;
        case 41:
            toValue = currentFromValue * MassConcentrationUnits2.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 42:
            toValue = currentFromValue * Conductivity.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 43:
            toValue = currentFromValue * MagneticFieldUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 44:
            toValue = currentFromValue * AngularVelocityUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 45:
            toValue = currentFromValue * AngularAccelerationUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 46:
            toValue = currentFromValue * ElectricPotentialUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 47:
            toValue = currentFromValue * RadiationActivityUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 48:
            toValue = currentFromValue * RadiationAbsorptionUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 49:
            toValue = currentFromValue * RadiationExposure.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 50:
            toValue = currentFromValue * ConcentrationUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 51:
            toValue = currentFromValue * Calcium.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 52:
            toValue = currentFromValue * SubstanceConcentration.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 53:
            toValue = currentFromValue * Creatinine.FORMULAS[fromUnitIndex][toUnitIndex];
            break;
        case 54:
            toValue = currentFromValue * MassConcentrationUnits3.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 55:
            toValue = currentFromValue * CatalyticActivityUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 56:
            toValue = currentFromValue * MolarConcentrationUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 57:
            toValue = currentFromValue * MassConcentrationUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        case 58:
            toValue = currentFromValue * SolutionConcentrationUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 59:
            toValue = currentFromValue * ResistivityUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 60:
            toValue = currentFromValue * ElectricFieldUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 61:
            toValue = currentFromValue * SpecificVolumeUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 62:
            toValue = currentFromValue * SpecificHeatUnits2.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 63:
            toValue = currentFromValue * HeatFluxUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 64:
            toValue = currentFromValue * HeatTransferUnits.conversionFactors[fromUnitIndex][toUnitIndex];
            break;
        case 65:
            toValue = currentFromValue * LuminousIntensityUnits.factors[fromUnitIndex][toUnitIndex];
            break;
        }

        // valueFormat carries the user's chosen number format and decimal places, for example
        // three places turning 2.5 into a string such as "2.500".
        toValueInput.setText(valueFormat.format(toValue));
    }

    /**
     * Sets the entry back to 0 in the visible field, the shared currentInput and displayText, so
     * that the next key press appends to "0".
     */
    public final void resetInput() {
        // The field gets the locale-formatted zero, matching how the digit keys are labelled.
        fromValueInput.setText(integerFormat.format(0));
        // Keeps the shared input in step with the field, so that later appends start from this
        // value.
        EdgeToEdgeHelper.currentInput = "0";
        // Writing displayText reaches inputWatcher, like any keypad entry.
        displayText.setText("0");
    }
}
