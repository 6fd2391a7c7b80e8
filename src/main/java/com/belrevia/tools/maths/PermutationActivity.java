/*
 * Provides a two-input calculator screen on the same layout as CombinationActivity, with its
 * calculate button handled by ButtonClickListener with code 3 and a factorial helper. onCreate
 * sets up the window, finds views through initViews, configures the toolbar and wires the button.
 * It also writes an onErrorContainer color into a private TextInputLayout field, found by name,
 * for both layouts. Leaving by back or the home arrow returns RESULT_OK with an empty Intent, and
 * the home arrow hides the keyboard first.
 */
package com.belrevia.tools.maths;

import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ActivityHost;

import androidx.core.content.ContextCompat;

import click.ButtonClickListener;

public class PermutationActivity extends ActivityHost {

    // Variables

    public TextInputLayout firstLayout;
    public TextInputLayout secondLayout;
    public TextInputEditText firstInput;
    public TextInputEditText secondInput;
    public Button calculateButton;

    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        try {

            // super.onCreate sits inside the try, so even a failure there logs and finishes.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.tools_calculator_activity);

            // Apply edge-to-edge for the current activity
            EdgeToEdgeHelper.enable(this);


            getWindow().setStatusBarColor(
                    ContextCompat.getColor(
                            this,
                            R.color.colorPrimaryDark)
            );

            // initialize views
            initViews();

            // Runs after initViews, which supplies toolbar; any failure here is ignored and setup
            // goes on to wire the button.
            try {

                // configure toolbar
                setSupportActionBar(toolbar); // set support action bar first
                setTitle("");
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24b);
                toolbar.setTitleTextColor(Color.WHITE);

            }catch (Exception ignored){ }

            // Set after initViews; before that call calculateButton is null.
            calculateButton.setOnClickListener(new ButtonClickListener(this,3));

            // set colors for error view
            try {
                // If no field of that name exists on TextInputLayout, the exception is caught
                // below and both layouts keep their default colors.
                java.lang.reflect.Field mColorErrorField =
                        TextInputLayout.class.getDeclaredField("z3");
                // Required because the field is not public.
                mColorErrorField.setAccessible(true);
                mColorErrorField.set(firstLayout,ContextCompat.getColor(
                        this,
                        R.color.md_theme_onErrorContainer
                ));
                mColorErrorField.set(secondLayout,ContextCompat.getColor(
                        this,
                        R.color.md_theme_onErrorContainer
                ));

            }catch (Exception e){
                e.printStackTrace();
            }


        }catch (Exception e){
            e.printStackTrace();
            finish();
        }

    }

    // toolbar menu handle
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // close keyboard
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus() is null when no view has focus; the keyboard is then left alone.
            View currentView = this.getCurrentFocus();
            if (currentView != null) {
                // Flags of 0 hide the keyboard no matter how it was shown.
                inputMethodManager.hideSoftInputFromWindow(
                        currentView.getWindowToken(),
                        0);
            }

            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Functions

    public final void initViews(){

        // toolbar is found here, so initViews must run before the toolbar setup in onCreate.
        firstInput = findViewById(R.id.firstInput);
        secondInput = findViewById(R.id.secondInput);
        firstLayout = findViewById(R.id.n_layout);
        secondLayout = findViewById(R.id.r_layout);
        calculateButton = findViewById(R.id.calculateButton);
        toolbar = findViewById(R.id.mainToolbar);

    }

    /**
     * Multiplies 1 up to floor(n), so factorial(6) = 720 and factorial(2.5) = 2. Any n below 1,
     * including 0 and NaN, gives 1, and n of 171 or more gives Infinity.
     */
    public final double factorial(double n){

        long i = 1;
        double result = 1;
        while (i <= n){
            result = result * i;
            i++;
        }
        return result;
    }



}
