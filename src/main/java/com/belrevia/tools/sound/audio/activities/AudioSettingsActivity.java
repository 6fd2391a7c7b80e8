/*
 * Builds the audio settings screen. onCreate inflates the layout, turns on edge-to-edge drawing,
 * makes the toolbar the action bar with a back arrow, and puts an AudioSettingsFragment built with
 * 0 into the settingsFrame container. If any setup step throws, the trace is printed and the
 * screen closes.
 */
package com.belrevia.tools.sound.audio.activities;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import settings.AudioSettingsFragment;

import com.belrevia.tools.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;


public class AudioSettingsActivity extends ActivityHost {

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.activity_audio_settings);
            EdgeToEdgeHelper.enable(this);
            toolbar = findViewById(R.id.tool_bar);
            // Toolbar styling failures are swallowed, so a missing action bar does not stop the
            // settings fragment from loading.
            try {
                setSupportActionBar(toolbar);
                setTitle(""); //custom title
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_accent);
                toolbar.setTitleTextColor(Color.WHITE); //custom text color
            } catch (Exception ex) { }
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.kit_black));

            // This goes through the platform getFragmentManager rather than the support one, so
            // the fragment type has to match it.
            getFragmentManager().beginTransaction().replace(R.id.settingsFrame, new AudioSettingsFragment(0)).commit();
        }catch(Exception ex){
            ex.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the back arrow enabled above, and tapping it simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
