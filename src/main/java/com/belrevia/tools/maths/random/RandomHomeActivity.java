/*
 * Hosts a tabbed screen in which a ViewPager of fragment pages is linked to a TabLayout, under a
 * toolbar whose up arrow, like back, returns RESULT_OK and closes. onCreate finds the three views,
 * calls setupTabs, then styles the toolbar, the status bar and the theme. If any step throws, the
 * stack trace is printed and the activity finishes.
 */
package com.belrevia.tools.maths.random;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.SectionsPagerAdapter;

import theme.ActivityThemeHelper;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.ActivityHost;

import com.belrevia.tools.R;

public class RandomHomeActivity extends ActivityHost {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views must be found before setupTabs, which dereferences viewPager and tabLayout
        // directly.
        try {
            setContentView(R.layout.random_home);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            viewPager = findViewById(R.id.viewPager);
            tabLayout = findViewById(R.id.tabs);
            toolbar = findViewById(R.id.normal_toolbar);

            setupTabs();

            //Set Toolbar
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_nav_icon);
            toolbar.setTitleTextColor(Color.WHITE);

            //Color title bar
            Window window = RandomHomeActivity.this.getWindow();
            window.setStatusBarColor(
                    ContextCompat.getColor(RandomHomeActivity.this, R.color.colorPrimary));
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        int id = item.getItemId();
        // Unlike the other screens, up here only reports RESULT_OK and closes, without hiding the
        // keyboard first.
        if (id == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupTabs() {
        // The adapter is given the support fragment manager, which owns the page fragments.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager(), 5);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds tabs from the adapter's pages, so it has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tabColor));
        // ColorStateList.valueOf gives selected and unselected tabs the same text colour, so only
        // the indicator colour marks the current tab.
        tabLayout.setTabTextColors(ColorStateList.valueOf(ContextCompat.getColor(this,
                R.color.colorSecondaryText)));
        // getTabAt returns null when fewer tabs exist, so these lines need at least two pages.
        // Otherwise the NullPointerException reaches onCreate's catch and the screen closes. The
        // labels replace the titles the tabs took from the adapter.
        tabLayout.getTabAt(0).setText("Numbers");
        tabLayout.getTabAt(1).setText("Password");
    }
}
