/*
 * Shows the recorder as two tabs over a ViewPager whose pages come from SectionsPagerAdapter type
 * 2. The toolbar's up arrow closes the screen, and an added menu item opens AudioSettingsActivity.
 */
package com.belrevia.tools.sound.audio.activities;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;
import app.tools.clicks.SectionsPagerAdapter;

import com.belrevia.tools.R;
import com.google.android.material.tabs.TabLayout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;


/**
 * The audio recorder: a record tab and a saved-recordings tab (SectionsPagerAdapter type 2), and
 * a menu entry for AudioSettingsActivity.
 */
public class AudioRecorderActivity extends ActivityHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_recorder);
        EdgeToEdgeHelper.enable(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.kit_black));
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_accent);
        toolbar.setTitleTextColor(Color.WHITE);

        ViewPager pager = findViewById(R.id.recorder_pager);
        // The adapter must supply at least two pages, since tabs 0 and 1 are labelled below.
        pager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), 2));
        TabLayout tabs = findViewById(R.id.recorder_tabs);
        tabs.setupWithViewPager(pager);
        // Labels are set after setupWithViewPager, which rebuilds the tabs from the adapter's page
        // titles and would replace any earlier text.
        tabs.getTabAt(0).setText(R.string.record_tab);
        tabs.getTabAt(1).setText(R.string.saved_recordings_tab);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The item is added in code with the action_settings id that onOptionsItemSelected checks;
        // returning true shows the menu.
        menu.add(0, R.id.action_settings, 0, R.string.audio_settings_text);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only finishes, with no result set; super still runs for both items.
            finish();
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, AudioSettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
