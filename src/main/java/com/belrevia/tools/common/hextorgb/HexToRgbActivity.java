/*
 * Hosts a tabbed ViewPager under a toolbar, with the first two tabs labelled HEX TO RGB and RGB TO
 * HEX. onCreate binds the pager, tabs and toolbar, then builds the pager, then sets up the toolbar
 * and theme. setupViewPager catches its own errors, so a pager failure is logged but leaves the
 * activity open. A toolbar failure is ignored, while any other setup failure closes the activity.
 * Back press and the home button both finish with RESULT_OK and an empty Intent.
 */
package com.belrevia.tools.common.hextorgb;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.ValueChangeListener;
import app.tools.clicks.SectionsPagerAdapter;

import theme.ActivityThemeHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.ActivityHost;

import com.belrevia.tools.R;

public class HexToRgbActivity extends ActivityHost {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        // It is the same result the toolbar home button reports.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_hex_to_rgb);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            toolbar = findViewById(R.id.toolbar);

            getSharedPreferences("dgSmartToolsAdPrefsFile", 0);
            // The views must already be bound here, because setupViewPager uses viewPager and
            // tabLayout directly.
            setupViewPager();

            try {
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                // The home arrow shown here is what sends android.R.id.home to
                // onOptionsItemSelected.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
            }
            ActivityThemeHelper.applyTheme(this);
        } catch (Exception e) {
            // Errors from setContentView or the window setup end here and close the screen; pager
            // errors never reach this point.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View currentFocusedView = getCurrentFocus();
            // The keyboard can only be hidden through a focused view's window token, so nothing is
            // done when no view has focus.
            if (currentFocusedView != null) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // Super still runs after finish for the home item, and its return value is passed on.
        return super.onOptionsItemSelected(item);
    }

    public final void setupViewPager() {
        try {
            SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager(), 4);
            viewPager.setAdapter(adapter);
            // setupWithViewPager builds the tabs from the adapter, so it must run before getTabAt
            // below.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorIcon));
            // If the adapter yields fewer than two pages, getTabAt returns null and the
            // NullPointerException falls to the catch, leaving the tabs unlabeled.
            tabLayout.getTabAt(0).setText("HEX TO RGB");
            tabLayout.getTabAt(1).setText("RGB TO HEX");
            // The listener is added after the tabs are labelled, so a failure in labelling means
            // it is never attached.
            viewPager.addOnPageChangeListener(new ValueChangeListener(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
