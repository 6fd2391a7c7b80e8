/*
 * Keeps a tally that survives restarts. onCreate loads counterValue from the private preferences
 * file toolsCounterFile and shows it, and saveCounter writes it back when the user leaves through
 * back or the home arrow. Three CounterButtonListener instances, given this activity and codes 0,
 * 1 and 2, handle the buttons.
 */
package com.belrevia.tools.maths;

import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.ActivityHost;

import androidx.core.content.ContextCompat;

import counter.CounterButtonListener;

public class CounterActivity extends ActivityHost {

    /**
     * The value saveCounter stores; it must hold the latest tally before the user leaves, or the
     * change is not kept.
     */
    public int counterValue = 0;
    public Button incrementButton;
    public Button decrementButton;
    public Button resetButton;
    public TextView counterText;
    public Toolbar toolbar;
    /**
     * Null until onCreate reaches getSharedPreferences; saveCounter relies on it.
     */
    public SharedPreferences preferences;

    /**
     * Saves before finishing, so the tally is written when leaving by the system back action.
     */
    @Override
    public final void onBackPressed() {
        saveCounter(); // save current counter value to shared preferences
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any setup failure logs and closes the screen.
        try {

            setContentView(R.layout.tools_counter_activity);

            // Apply edge-to-edge for the current activity
            EdgeToEdgeHelper.enable(this);

            // initialize views
            initViews();

            // Access shared preferences to get last save counter value
            preferences = getSharedPreferences("toolsCounterFile",MODE_PRIVATE);
            // The default of 0 covers the first run, when the key has never been written.
            counterValue = preferences.getInt("tools_counter_current_value",0);
            // Concatenating with "" turns the int into text; passing the bare int would be taken
            // as a string resource id.
            counterText.setText(counterValue+"");

            incrementButton.setOnClickListener(new CounterButtonListener(this,0));
            decrementButton.setOnClickListener(new CounterButtonListener(this,1));
            resetButton.setOnClickListener(new CounterButtonListener(this,2));

            // configure toolbar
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


        }catch (Exception e){
            e.printStackTrace();
            finish();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Same save-then-finish path as back.
        if (item.getItemId() == android.R.id.home) {
            saveCounter(); // save current counter value to shared preferences
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    // Functions

    public final void initViews(){

        toolbar = findViewById(R.id.mainToolbar);
        decrementButton = findViewById(R.id.decrementButton);
        incrementButton = findViewById(R.id.incrementButton);
        resetButton = findViewById(R.id.resetButton);
        counterText = findViewById(R.id.counterText);

    }


    /**
     * If onCreate failed before preferences was set, the NullPointerException is caught here and
     * nothing is saved.
     */
    public final void saveCounter(){

        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tools_counter_current_value",counterValue);
            // apply() writes in the background and reports no errors, so this returns before the
            // value reaches disk.
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
