/*
 * Sets up a tabbed screen whose ViewPager is filled by CryptographyViewPagerAdapter and linked to
 * a TabLayout labelled ENCRYPT and DECRYPT. onCreate binds the three views and calls setupTabs. It
 * then turns the toolbar into a support action bar with a back indicator and applies the theme
 * last. A failure anywhere in that sequence closes the screen. The home path hides the soft
 * keyboard before finishing.
 */
package com.belrevia.tools.science.cryptography;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.ValueChangeListener;

import theme.ActivityThemeHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.R;
import com.google.android.material.tabs.TabLayout;


import androidx.core.content.ContextCompat;

/**
 * Hosts the encrypt and decrypt pages as two tabs over a ViewPager. Leaving by back or by the home
 * button always returns RESULT_OK with an empty Intent.
 */
public class CryptographyActivity extends ActivityHost {

    /**
     * Bound in onCreate; setupTabs reads viewPager and tabLayout, so it must run after these
     * lookups.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle b) {
        // Any exception from layout, lookup, tab setup or theming lands in the outer catch and
        // closes the activity rather than leaving a half-built screen.
        try {
            super.onCreate(b);
            setContentView(R.layout.activity_cryptography);

            EdgeToEdgeHelper.enable(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.md_theme_background));

            viewPager = findViewById(R.id.viewPager);
            tabLayout = findViewById(R.id.tabs);
            toolbar = findViewById(R.id.toolbar);

            setupTabs();

            // The action bar steps have their own try, so a failure there, such as
            // getSupportActionBar returning null, still leaves the tabs working.
            try {
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_back);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
            }

            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {

            // Hides the keyboard from whichever view holds focus before finishing; with no focused
            // view there is nothing to hide.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();

            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }

        // The home item still falls through to the superclass after finish, and every other item
        // is left to it entirely.
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setupTabs() {

        CryptographyViewPagerAdapter sectionsPagerAdapter = new CryptographyViewPagerAdapter(getSupportFragmentManager(), null, this);

        viewPager.setAdapter(sectionsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.md_theme_secondaryContainer));

        // getTabAt returns null for an index past the adapter's page count, so the adapter must
        // supply at least two pages or this throws and onCreate's outer catch finishes the
        // activity.
        tabLayout.getTabAt(0).setText("ENCRYPT");
        tabLayout.getTabAt(1).setText("DECRYPT");

        viewPager.addOnPageChangeListener(new ValueChangeListener(0));
    }
}
