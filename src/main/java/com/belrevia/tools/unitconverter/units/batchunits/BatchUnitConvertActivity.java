/*
 * Shows one source unit and an amount field, with a list of conversions below driven by
 * MultiListAdapter and by an InputWatcher on the field. onCreate binds the views first, then reads
 * the intent extras and the stored source index, then builds the number format from two preference
 * files, and only then sets up the toolbar, whose title comes from the extras. Returning from
 * request 11 with RESULT_OK rebuilds that format and redraws the list. Any exception during setup
 * prints its trace and finishes the activity.
 */
package com.belrevia.tools.unitconverter.units.batchunits;

import app.base.ActivityHost;
import android.graphics.Color;
import app.camera.EdgeToEdgeHelper;

import input.InputWatcher;

import app.list.adapter.MultiListAdapter;

import com.belrevia.tools.utils.UnitsHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;

import com.google.android.material.textfield.TextInputLayout;


import listeners.ConversionListener;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

import androidx.core.content.ContextCompat;

public class BatchUnitConvertActivity extends ActivityHost implements ConversionListener {
    public Toolbar toolbar;
    public static final int INITIAL_POSITION = 0;
    /**
     * Fixed to true by the constructor, so applyArguments starts the amount at "1".
     */
    public final boolean defaultInputIsOne;
    public MultiListAdapter conversionAdapter;
    public EditText inputField;
    public TextInputLayout inputLayout;
    public TextView unitCodeLabel;
    public TextView resultLabel;
    public TextView unitNameLabel;
    public String[] unitCodes;

    public LinearLayout rootContainer;
    public Bundle extras;
    public String[] unitNames;
    public RecyclerView conversionList;
    public SharedPreferences decimalPrefs;
    public SharedPreferences numberFormatPrefs;
    /**
     * Three fixed decimals until onCreate replaces it from preferences; for example, 2.5 prints as
     * "2.500".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.000");
    /**
     * Index into unitCodes and unitNames of the unit shown at the top; showSelectedUnit falls back
     * to 0 when it is out of range.
     */
    public int currentUnitIndex = 0;
    public int unitPosition = 0;

    public BatchUnitConvertActivity() {
        defaultInputIsOne = true;
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_arrow_left);
        toolbar.setTitleTextColor(Color.WHITE);
        // The title is a string resource id from the extras, so this needs applyArguments to have
        // set extras first.
        getSupportActionBar().setTitle(getResources().getString(this.extras.getInt("toolbar_title")));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Uses the same keys and defaults as onCreate (format choice 1, 3 decimal places), so
            // both paths agree when a preference was never saved.
            decimalFormat = UnitsHelper.getNumberDecimalFormatValue(this.numberFormatPrefs.getInt("number_format_choice", 1), this.decimalPrefs.getInt("decimal_places_value", 3));
            // Redraws every row after the format changes; no items are added or removed.
            conversionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBackPressed() {
        // Hides the keyboard before finishing, when a view has focus, so it does not stay over the
        // previous screen.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setTheme(R.style.Theme_DroidChartzUnitConvert);
            setContentView(R.layout.activity_batch_unit_convert);
            EdgeToEdgeHelper.apply(this);
            // bindViews must come first, because applyArguments writes into the views it finds.
            bindViews();
            applyArguments();
            // Mode 0 is MODE_PRIVATE; the decimal count and the format choice are read from
            // separate files.
            decimalPrefs = getSharedPreferences("decimalValuePrefsFile", 0);
            numberFormatPrefs = getSharedPreferences("numberFormatPrefsFile", 0);
            int formatChoice = numberFormatPrefs.getInt("number_format_choice", 1);
            int decimalPlaces = decimalPrefs.getInt("decimal_places_value", 3);
            decimalFormat = UnitsHelper.getNumberDecimalFormatValue(formatChoice, decimalPlaces);
            setupToolbar();
            conversionAdapter = new MultiListAdapter(this);
            conversionList.setAdapter(conversionAdapter);
            conversionList.setLayoutManager(new LinearLayoutManager(this));
            // InputWatcher is built with this activity and the value 3, and it reacts to every
            // edit of the amount.
            inputField.addTextChangedListener(new InputWatcher(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void bindViews() {
        rootContainer = findViewById(R.id.root_container);
        conversionList = findViewById(R.id.conversion_list);
        toolbar = findViewById(R.id.tool_bar);
        inputLayout = findViewById(R.id.input_layout);
        inputField = findViewById(R.id.input_field);
        unitCodeLabel = findViewById(R.id.unit_code_label);
        resultLabel = findViewById(R.id.result_label);
        unitNameLabel = findViewById(R.id.unit_name_label);
    }

    public final void applyArguments() {
        if (defaultInputIsOne) {
            inputField.setText("1");
        } else {
            inputField.setText("0");
        }
        // getExtras() is null when nothing was passed, which throws here and ends setup through
        // onCreate's catch.
        Bundle extras = getIntent().getExtras();
        this.extras = extras;
        int toolbarColor = extras.getInt("tool_bar_color");
        unitPosition = this.extras.getInt("unit_position");
        unitCodes = this.extras.getStringArray("array_unit_code");
        unitNames = this.extras.getStringArray("array_unit_name");
        // The converter saves its from unit under this key just before it opens this screen.
        currentUnitIndex = getSharedPreferences("UnitLasConvertUnit2.1.01", 0)
                .getInt(this.extras.getString("last_converted_from"), 0);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, toolbarColor));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, this.extras.getInt("status_color")));
        // The root also gets the toolbar colour extra, so the header area shows one colour.
        rootContainer.setBackgroundColor(ContextCompat.getColor(this, this.extras.getInt("tool_bar_color")));
        // Called only after the arrays and currentUnitIndex are set, since it indexes both.
        showSelectedUnit();
        try {
            // Sets a private TextInputLayout field by reflection
            Field declaredField = TextInputLayout.class.getDeclaredField("z3");
            int mask = 3 ^ 1;
            // Needed because the field is private; if it is absent or of another type, the catch
            // below prints the trace and setup goes on.
            declaredField.setAccessible(true);
            declaredField.set(this.inputLayout, ContextCompat.getColor(this, R.color.color_text_primary));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An index outside the arrays, for example 7 with five units, throws, and the catch shows unit
     * 0 instead; the result label is cleared in both paths. If the arrays themselves are null, the
     * catch throws too and onCreate finishes the activity.
     */
    public final void showSelectedUnit() {
        try {
            unitCodeLabel.setText(unitCodes[currentUnitIndex]);
            unitNameLabel.setText(unitNames[currentUnitIndex]);
            resultLabel.setText("");
        } catch (Exception e) {
            unitCodeLabel.setText(unitCodes[0]);
            unitNameLabel.setText(unitNames[0]);
            resultLabel.setText("");
        }
    }
}
