/*
 * Hosts a ViewPager of fragment pages with a tab strip kept in step with it. The first two tabs
 * are relabelled Men and Women. ClothingPagerAdapter supplies the pages through the support
 * fragment manager. A ClothingPageChangeListener built with this activity is handed to the pager.
 * Back and the toolbar home button both close the screen with RESULT_OK.
 */
package com.belrevia.tools.tools.clothing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.shared.common.ads.BannerAdLoader;
import app.shared.common.tools.clothing.ClothingPageChangeListener;
import app.shared.common.tools.clothing.ClothingPagerAdapter;

import com.belrevia.tools.R;
import com.google.android.material.tabs.TabLayout;

public class ClothingActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String[] tabTitles;
    public Toolbar toolBar;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, where a plain back would report RESULT_CANCELED.
        Intent intent = new Intent();
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView for the inflated views to pick up this theme.
        setTheme(R.style.CryptoTheme);
        setContentView(R.layout.form_clothing_container);

        viewPager = findViewById(R.id.vp_home);
        tabLayout = findViewById(R.id.tab_home);
        toolBar = findViewById(R.id.tool_bar);

        ClothingPagerAdapter adapter = new ClothingPagerAdapter(getSupportFragmentManager(), tabTitles, this);
        // The adapter has to be attached before setupWithViewPager, which builds one tab per page
        // the adapter reports.
        viewPager.setAdapter(adapter);
        // From here on, swiping the pager changes the selected tab and tapping a tab moves the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        // getTabAt returns null for an index past the last tab, so the adapter must report at
        // least two pages or these lines throw NullPointerException.
        tabLayout.getTabAt(0).a("Men");
        tabLayout.getTabAt(1).a("Women");
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.crane_purple_700));
        viewPager.a(new ClothingPageChangeListener(ClothingActivity.this));

        setSupportActionBar(toolBar);
        getSupportActionBar().a(getResources().getString(R.string.cloths_size_text));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(R.drawable.ic_action_back);
        toolBar.setTitleTextColor(Color.WHITE);
        // setStatusBarColor needs API 21 or later; older devices keep the theme default.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.crane_purple_800));
        }

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        prefs.getBoolean("is_smart_tools_elite", false);

        // Banner ads are switched off on this screen
        if (1 == 0) {
            //Code for ADS
            try {
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.ll_banner_ad);
                BannerAdLoader.loadBanner(getApplicationContext(),linearLayout);

            }catch (Exception e){
                e.printStackTrace();
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.ll_banner_ad);
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow finishes the screen with RESULT_OK, then still falls through to
        // super, whose value is returned.
        if(item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
