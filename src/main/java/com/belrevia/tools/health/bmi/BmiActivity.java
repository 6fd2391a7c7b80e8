/*
 * Hosts a body-measurement form with weight, height, age, hip and waist inputs, gender and unit
 * dropdowns, and a calculate button. onCreate binds the views and loads the gender and unit
 * choices from string arrays. It then attaches an ItemSelectListener to each dropdown and a
 * ClickHandler to the button, tints the input layouts and applies the theme. Leaving by back or by
 * the home item reports RESULT_OK with an empty intent.
 */
package com.belrevia.tools.health.bmi;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;
import android.graphics.Color;

import app.tools.clicks.ClickHandler;

import theme.ActivityThemeHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import java.lang.reflect.Field;
import java.text.DecimalFormat;

import androidx.core.content.ContextCompat;

import listeners.ItemSelectListener;

public class BmiActivity extends ActivityHost
{
    public TextInputEditText weightInput;
    public TextInputEditText heightInput;
    public TextInputEditText ageInput;
    public TextInputEditText hipInput;
    public TextInputEditText waistInput;
    public TextInputLayout weightLayout;
    public TextInputLayout heightLayout;
    public TextInputLayout ageLayout;
    public TextInputLayout hipLayout;
    public TextInputLayout waistLayout;
    public TextInputLayout bodyFatLayout;
    public TextInputLayout neckLayout;
    public AutoCompleteTextView genderView;
    public AutoCompleteTextView unitView;
    public Toolbar toolbar;
    public String[] unitOptions;
    public String[] genderOptions;
    public Button calculateButton;
    public LinearLayout maleFieldsLayout;
    public LinearLayout femaleFieldsLayout;
    /**
     * Formats to exactly two decimal places, so 22.857 becomes "22.86" and 0.5 becomes "0.50".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public boolean isMetric = true;
    public boolean isMale = true;
    /**
     * genderIndex and unitIndex start at 0, the first entry of each dropdown list.
     */
    public int genderIndex = 0;
    public int unitIndex = 0;
    public double bmiValue = 0.0;
    public double bodyFatValue = 0.0;
    public double idealWeightValue = 0.0;
    public String resultText = "";
    public static final int defaultIndex = 0;

    /**
     * Always reports RESULT_OK with an empty intent, so the caller cannot tell back from any
     * other exit.
     */
    @Override
    public final void onBackPressed() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_bmi);
            EdgeToEdgeHelper.enable(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
            // Views must be bound before anything below, since the adapters, listeners and tinting
            // all read these fields.
            bindViews();
            unitOptions = getResources().getStringArray(R.array.bmi_units);
            genderOptions = getResources().getStringArray(R.array.gender_array);
            // A failure in toolbar setup is ignored so the form still appears.
            try {
                toolbar = findViewById(R.id.header);
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_appbar_back);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception ignored) {
            }
            ArrayAdapter arrayAdapter;
            ArrayAdapter arrayAdapter2;
            try {
                arrayAdapter = new ArrayAdapter(this, R.layout.spinner_control_item, genderOptions);
            } catch (Exception e) {
                arrayAdapter = new ArrayAdapter(this, R.layout.spinner_control_item, genderOptions);
            }
            // With input type 0 the keyboard does not edit the field, so its text changes only
            // through the dropdown list.
            genderView.setInputType(0);
            genderView.setAdapter(arrayAdapter);
            // The second argument tells the two ItemSelectListener instances apart: 1 here for
            // gender, 0 below for units.
            genderView.setOnItemClickListener(new ItemSelectListener(this, 1));
            try {
                arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_control_item, unitOptions);
            } catch (Exception e) {
                arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_control_item, unitOptions);
            }
            unitView.setInputType(0);
            unitView.setAdapter(arrayAdapter2);
            unitView.setOnItemClickListener(new ItemSelectListener(this, 0));
            calculateButton.setOnClickListener(new ClickHandler(this, 29));
            // Tinting must run after bindViews has filled the layout fields it writes to.
            tintInputLayouts();
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            // Any failure during setup logs the trace and closes the screen rather than showing a
            // partial form.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // For this item id the keyboard is hidden and the screen closes with RESULT_OK, the same
        // as onBackPressed.
        if (item.getItemId() == 16908332) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // This runs for every item, including after finish above, so the keyboard is dismissed
        // before the default handling.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds every view field except toolbar, which onCreate looks up itself. bodyFatLayout and
     * neckLayout get no matching input field.
     */
    public final void bindViews() {
        weightInput = findViewById(R.id.bmi_goal_weight_value);
        weightLayout = findViewById(R.id.bmi_goal_weight_container);
        heightLayout = findViewById(R.id.bmi_height_container);
        ageLayout = findViewById(R.id.bmi_age_container);
        hipLayout = findViewById(R.id.bmi_hip_container);
        heightInput = findViewById(R.id.bmi_height_value);
        ageInput = findViewById(R.id.bmi_age_value);
        hipInput = findViewById(R.id.bmi_hip_value);
        maleFieldsLayout = findViewById(R.id.ahagg);
        femaleFieldsLayout = findViewById(R.id.hhhhh);
        bodyFatLayout = findViewById(R.id.bmi_body_fat_container);
        waistInput = findViewById(R.id.bmi_waist_value);
        genderView = findViewById(R.id.bmi_gender_view);
        unitView = findViewById(R.id.bmi_unit_view);
        neckLayout = findViewById(R.id.bmi_neck_container);
        waistLayout = findViewById(R.id.bmi_waist_container);
        calculateButton = findViewById(R.id.calc_bmi_button);
    }

    // Writes a color into a private TextInputLayout field by reflection
    public final void tintInputLayouts()
    {
        try {
            // The same Field object is reused for all seven layouts, each given the primary text
            // color. If the field lookup fails, none of them is tinted and the exception is only
            // logged.
            Field field = TextInputLayout.class.getDeclaredField("z3");
            field.setAccessible(true);
            field.set(weightLayout, ContextCompat.getColor(this, R.color.primary_text_color));
            field.set(heightLayout, ContextCompat.getColor(this, R.color.primary_text_color));
            field.set(ageLayout, ContextCompat.getColor(this, R.color.primary_text_color));
            field.set(hipLayout, ContextCompat.getColor(this, R.color.primary_text_color));
            field.set(waistLayout, ContextCompat.getColor(this, R.color.primary_text_color));
            field.set(bodyFatLayout, ContextCompat.getColor(this, R.color.primary_text_color));
            field.set(neckLayout, ContextCompat.getColor(this, R.color.primary_text_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
