/*
 * Builds a three-tab screen by pairing a SectionsPagerAdapter with a TabLayout whose titles come
 * from string resources. onCreate binds the views and builds the tabs first. It then configures
 * the toolbar as a support action bar inside its own try and applies the theme last. An exception
 * anywhere else in setup is logged and ends the activity. Back and the home button both finish
 * with RESULT_OK, and the home path hides the soft keyboard first.
 */
package com.belrevia.tools.science.inductor;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.SectionsPagerAdapter;
import app.tools.clicks.ValueChangeListener;

import theme.ActivityThemeHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
 * Shows the inductor, capacitor and colors pages as three tabs over a ViewPager. Leaving by back
 * or by the home button always returns RESULT_OK.
 */
public class InductorCodeActivity extends ActivityHost {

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
        try {
            super.onCreate(b);
            setContentView(R.layout.activity_inductorcode_main);

            EdgeToEdgeHelper.enable(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.md_theme_background));

            viewPager = findViewById(R.id.viewPager);
            tabLayout = findViewById(R.id.tabs);
            toolbar = findViewById(R.id.toolbar);

            // Tabs are built before the toolbar so that a toolbar failure, swallowed by the inner
            // try, still leaves working tabs.
            setupTabs();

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
            // The stack trace is printed before closing, so a setup failure shows up in the log
            // instead of vanishing.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {

            // Hides the keyboard from the focused view, if any, so it does not linger after the
            // activity finishes.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public final void setupTabs() {

        // The second argument 1 is passed through as is; the three titles set below assume this
        // adapter yields at least three pages.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), 1);

        viewPager.setAdapter(sectionsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.inductor_tab_indicator));

        // A single color for all states makes selected and unselected tab text look the same, so
        // only the indicator marks the chosen tab.
        tabLayout.setTabTextColors(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.md_theme_onSecondary)));

        // A missing third page makes getTabAt(2) return null, and the resulting exception reaches
        // onCreate's outer catch, which finishes the activity.
        tabLayout.getTabAt(0).setText(getResources().getString(R.string.inductor));
        tabLayout.getTabAt(1).setText(getResources().getString(R.string.capacitor));
        tabLayout.getTabAt(2).setText(getResources().getString(R.string.colors));

        viewPager.addOnPageChangeListener(new ValueChangeListener(1));
    }
}
