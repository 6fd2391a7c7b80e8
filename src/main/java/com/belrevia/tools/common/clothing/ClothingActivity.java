/*
 * Shows a tabbed pager under a toolbar. onCreate binds the pager, tabs and toolbar, then calls
 * setupViewPager. That method loads UnitListData from the resources, installs a
 * SectionsPagerAdapter, links the TabLayout to the pager, labels the first two tabs for men and
 * women, and adds a ValueChangeListener built with 3 for page changes. Setup errors finish the
 * activity, a toolbar failure alone is ignored, and back press or the up arrow returns RESULT_OK
 * with an empty Intent.
 */
package com.belrevia.tools.common.clothing;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.fragment.list.UnitListData;

import app.tools.clicks.ValueChangeListener;
import app.tools.clicks.SectionsPagerAdapter;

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

import com.google.android.material.tabs.TabLayout;


import androidx.core.content.ContextCompat;

public class ClothingActivity extends ActivityHost {

    // viewpager
    public ViewPager viewPager;
    // tabs
    public TabLayout tabLayout;

    // toolbar
    public Toolbar toolbar;

    // activity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_clothing);

            EdgeToEdgeHelper.enable(this);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

            // views
            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            toolbar = findViewById(R.id.toolbar);

            // preferences
            getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);

            // setup viewpager
            setupViewPager();

            // toolbar
            try {
                // The toolbar block has its own catch because getSupportActionBar() may be null;
                // the pager set up above stays usable either way.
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

        // Only the up arrow is handled here: the keyboard is closed, then the screen finishes.
        if (id == android.R.id.home) {
            // close keyboard on toolbar backbutton click
            InputMethodManager inputManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View currentFocusedView = getCurrentFocus();
            if (currentFocusedView != null) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                        0);
            }

            // Same result as onBackPressed, so the caller cannot tell which way the user left.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // setup viewpager
    public final void setupViewPager() {
        // The data is loaded before the adapter is attached, since attaching it lets the pager
        // start building its pages.
        UnitListData.load(getResources());
        // adapter
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager(), 3);
        // The adapter is built from getSupportFragmentManager() with 3; setupWithViewPager below takes its tabs from this
        // adapter.
        viewPager.setAdapter(adapter);
        // tabs layout
        tabLayout.setupWithViewPager(viewPager);
        // The indicator colour comes from resources and is set after setupWithViewPager has
        // created the tabs.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_indicator));
        // getTabAt(0) and getTabAt(1) depend on setupWithViewPager having made tabs from the
        // adapter. With fewer tabs getTabAt returns null, setText throws, and the catch in
        // onCreate finishes the activity.
        tabLayout.getTabAt(0).setText(getResources().getString(R.string.clothing_men));
        tabLayout.getTabAt(1).setText(getResources().getString(R.string.clothing_women));

        // tabs listener
        viewPager
                .addOnPageChangeListener(new ValueChangeListener(3));
    }
}
