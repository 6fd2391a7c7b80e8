/*
 * Shows a whistle button and listens for a local broadcast while the screen is visible. The button
 * is handled by ClickHandler with 10. On each resume a new ActivityReceiver, built with this
 * activity and 1, is registered with LocalBroadcastManager for the action
 * Whistle.ACTION_WHISTLE_BLOWN, and onPause unregisters and clears it. Back press and the up arrow
 * finish with RESULT_OK.
 */
package com.belrevia.tools.common.dog;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.ClickHandler;

import receiver.ActivityReceiver;

import theme.ActivityThemeHelper;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;


import androidx.core.content.ContextCompat;

public class DogWhistleActivity extends ActivityHost {

    // Constants
    public static final int INITIAL_STATE = 0;


    // toolbar
    public Toolbar toolbar;

    // Service receiver
    public ActivityReceiver whistleReceiver;

    // activity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs outside the try, so only the view setup failures below lead to
        // finish().
        super.onCreate(savedInstanceState);

        try {

            setContentView(R.layout.activity_dog_whistle);
            EdgeToEdgeHelper.enable(this);

            // blow the whistle button
            MaterialButton whistleButton = findViewById(R.id.whistle_button);
            // button click
            whistleButton.setOnClickListener(new ClickHandler(this,
                    10));

            // toolbar
            toolbar = findViewById(R.id.toolbar);
            // toolbar
            setSupportActionBar(toolbar);
            // Unlike the other screens, the toolbar calls have no inner catch: a null action bar
            // throws into the outer catch and finishes the activity.
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
            toolbar.setTitleTextColor(Color.WHITE);

            // remove system window theme
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

            // activity theme helper
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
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
        if (id == android.R.id.home) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // on pause
    @Override
    public final void onPause() {
        super.onPause();

        // The null check together with the reset to null makes a second onPause without an
        // onResume in between do nothing.
        if (whistleReceiver != null) {
            // unregister the receiver from the local broadcast registry
            LocalBroadcastManager.getInstance(this).unregisterReceiver(whistleReceiver);
            whistleReceiver = null;
        }
    }

    // on resume
    @Override
    public final void onResume() {
        // A fresh receiver is created on each resume, so each object is registered exactly once
        // before onPause drops it.
        super.onResume();

        // register broadcast receiver
        whistleReceiver = new ActivityReceiver(this, 1);
        // Only intents with exactly this action string reach the receiver, and
        // LocalBroadcastManager delivers them only within the app's own process.
        IntentFilter filter = new IntentFilter("Whistle.ACTION_WHISTLE_BLOWN");
        LocalBroadcastManager.getInstance(this).registerReceiver(whistleReceiver, filter);
    }
}
