/*
 * Provides a two-input calculator screen, with the inputs under the layouts n_layout and r_layout,
 * a calculate button handled by ButtonClickListener with code 2, and a factorial helper. onCreate
 * inflates the layout, finds the views through initViews, and sets up the toolbar and status bar.
 * It then writes an onErrorContainer color into a private TextInputLayout field, found by name,
 * for both layouts. Back and the toolbar home arrow both return RESULT_OK with an empty Intent
 * before finishing.
 */
package com.belrevia.tools.maths;

import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ActivityHost;

import androidx.core.content.ContextCompat;

import click.ButtonClickListener;

public class CombinationActivity extends ActivityHost {

    // Variables

    public TextInputLayout firstLayout;
    public TextInputLayout secondLayout;
    public TextInputEditText firstInput;
    public TextInputEditText secondInput;
    public Button calculateButton;

    public Toolbar toolbar;

    /**
     * Returns RESULT_OK on back, the same as the home arrow, so the caller sees one outcome either
     * way.
     */
    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure during setup logs and closes the screen, since the later steps depend on the
        // views found here.
        try {

            setContentView(R.layout.tools_calculator_activity);

            // Apply edge-to-edge for the current activity
            EdgeToEdgeHelper.enable(this);

            // initialize views
            initViews();

            // configure toolbar
            toolbar = findViewById(R.id.mainToolbar);
            setSupportActionBar(toolbar); // set support action bar first
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24b);
            toolbar.setTitleTextColor(Color.WHITE);

            getWindow().setStatusBarColor(
                    ContextCompat.getColor(
                            this,
                            R.color.colorPrimaryDark)
            );


            // Set after initViews; before that call calculateButton is null.
            calculateButton.setOnClickListener(new ButtonClickListener(this, 2));

            // set colors for error view
            try {
                // The field is looked up by its name on TextInputLayout; if no such field exists,
                // NoSuchFieldException is caught below and both layouts keep their default colors.
                java.lang.reflect.Field mColorErrorField =
                        TextInputLayout.class.getDeclaredField("z3");
                // Needed because the field is not public; without it, set() throws
                // IllegalAccessException.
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
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Functions

    public final void initViews(){

        firstInput = findViewById(R.id.firstInput);
        secondInput = findViewById(R.id.secondInput);

        calculateButton = findViewById(R.id.calculateButton);
        toolbar = findViewById(R.id.mainToolbar);

        firstLayout = findViewById(R.id.n_layout);
        secondLayout = findViewById(R.id.r_layout);

    }

    /**
     * Multiplies 1, 2, ... up to the largest whole number not above n, so factorial(5) = 120 and
     * factorial(4.7) = 24. Any n below 1, including 0, negatives and NaN, gives 1. Results are
     * doubles, so 170 still fits but 171 and above give Infinity.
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
