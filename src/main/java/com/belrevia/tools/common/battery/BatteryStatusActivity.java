/*
 * Holds nine text views for battery values and an ActivityReceiver, built with this activity and
 * 0, that listens for ACTION_BATTERY_CHANGED. onCreate binds the views and toolbar through
 * bindViews and sets the activity field, which onResume then uses to register the receiver.
 * onPause unregisters it, so the registration exists only while the screen is in the foreground.
 * Setup errors finish the activity, and back press or the up arrow returns RESULT_OK with an empty
 * Intent.
 */
package com.belrevia.tools.common.battery;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import receiver.ActivityReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import androidx.core.content.ContextCompat;

public class BatteryStatusActivity extends ActivityHost {

    // battery textview's
    public TextView batteryValueView1;
    public TextView batteryValueView2;
    public TextView batteryValueView3;
    public TextView batteryValueView4;
    public TextView batteryValueView5;
    public TextView batteryValueView6;
    public TextView batteryValueView7;
    public TextView batteryValueView8;
    public TextView batteryValueView9;

    // receiver
    public final ActivityReceiver batteryReceiver = new ActivityReceiver(this, 0);

    // activity
    public BatteryStatusActivity activity;

    // toolbar
    public Toolbar toolbar;

    // activity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_battery_status);

            EdgeToEdgeHelper.enable(this);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

            // bind views
            bindViews();

            // activity
            try {
                // Preferences
                getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
                // onResume reads this field for registration, and onResume always runs after
                // onCreate.
                activity = BatteryStatusActivity.this;
            } catch (Exception e) {
                // finish() does not return early, so the toolbar setup below still runs after a
                // failure here.
                finish();
            }

            // toolbar
            try {
                // The toolbar field is set in bindViews, so bindViews has to run before this
                // block. A null action bar is swallowed by the inner catch.
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                // show back button on toolbar
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // set back icon
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception ignored) {
            }

            // activity theme helper
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    // binding views
    public final void bindViews() {
        // The numbered fields follow the layout IDs in order: 1 level, 2 scale, 3 temperature, 4
        // present, 5 status, 6 plugged, 7 health, 8 technology, 9 voltage.
        batteryValueView1 = findViewById(R.id.battery_level);
        batteryValueView2 = findViewById(R.id.battery_scale);
        batteryValueView3 = findViewById(R.id.battery_temperature);
        batteryValueView4 = findViewById(R.id.battery_present);
        batteryValueView5 = findViewById(R.id.battery_status);
        batteryValueView6 = findViewById(R.id.battery_plugged);
        batteryValueView7 = findViewById(R.id.battery_health);
        batteryValueView8 = findViewById(R.id.battery_technology);
        batteryValueView9 = findViewById(R.id.battery_voltage);

        // toolbar
        toolbar = findViewById(R.id.toolbar);
    }

    /**
     * Each pause unregisters the receiver that the matching onResume registered. Android throws
     * IllegalArgumentException when a receiver that is not registered is unregistered, so the two
     * calls must stay paired.
     */
    @Override
    public final void onPause() {
        super.onPause();
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // battery receiver
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registers on every resume to pair with the unregister in onPause. ACTION_BATTERY_CHANGED
        // is a sticky broadcast, so the receiver gets the current state as soon as it is registered.
        activity.registerReceiver(batteryReceiver, filter);
    }

    // activity
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    // Overflow menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow hides the keyboard first, then finishes with the same result as a back
        // press.
        if (id == android.R.id.home) {
            // close keyboard on toolbar backbutton click
            InputMethodManager inputManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View currentFocusedView = getCurrentFocus();
            // With no focused view there is no window token to pass, so the keyboard is left
            // alone.
            if (currentFocusedView != null) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                        0);
            }

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        // For the home item this runs after finish(); the superclass return value is passed back
        // unchanged.
        return super.onOptionsItemSelected(item);
    }
}
