/*
 * Shows a read-only, zoomable table of wire gauges, one row per AWG value with its inch, mm, Kcmil
 * and mm2 figures. The rows come from parallel arrays in AwgSizeData, read by a shared index.
 * Header and rows are handed to LegacyTableView statically before the view instance is fetched,
 * configured and finished. The toolbar gets a back arrow and purple colours. Back and home both
 * close the screen with RESULT_OK.
 */
package com.belrevia.tools.tools.awg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.shared.common.ads.BannerAdLoader;
import app.shared.common.tools.awg.AwgSizeData;

import com.belrevia.tools.R;
import com.levitnudi.legacytableview.LegacyTableView;

/**
 * Implementing AwgSizeData gives this class its constants. Interface fields are implicitly static
 * final, so every instance shares the same arrays.
 */
public class AwgActivity extends AppCompatActivity
        implements AwgSizeData {

    public Toolbar toolBar;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK rather than the RESULT_CANCELED a plain back would give.
        Intent intent = new Intent();
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_legacy_common_table);

        toolBar = findViewById(R.id.tool_bar);

        //Table Header Rows
        String h_1 = "AWG";
        // The five labels fix the column order. Each row passed below must supply its values in
        // this same order.
        String h_2 = "inch";
        String h_3 = "mm";
        String h_4 = "Kcmil";
        String h_5 = "mm2";

        //Populate Table Header
        LegacyTableView.b(h_1, h_2, h_3, h_4, h_5);

        //Populate Table Content
        for(int i = 0; i < AwgSizeData.awgValues.length; i++){
            // The loop length comes from awgValues alone. If it has n entries, each of the other
            // four arrays needs at least n entries, or indexing throws
            // ArrayIndexOutOfBoundsException.
            LegacyTableView.a(AwgSizeData.awgValues[i], AwgSizeData.inchValues[i], AwgSizeData.mmValues[i],AwgSizeData.kcmilValues[i],AwgSizeData.squareMmValues[i]);
        }

        //Get instance of table view, and use it as needed
        LegacyTableView legacyTableView = (LegacyTableView) findViewById(R.id.legacy_table_view);
        legacyTableView.setTitle(LegacyTableView.f());
        legacyTableView.setContent(LegacyTableView.e());
        legacyTableView.setTablePadding(5);
        legacyTableView.setTheme(LegacyTableView.m1);
        legacyTableView.setTitleFont(Typeface.BOLD);
        legacyTableView.setZoomEnabled(true);
        legacyTableView.setShowZoomControls(true);

        // Runs only after every setter above, so the title, content, padding, theme, font and zoom
        // settings are all in place first.
        legacyTableView.a();

        setSupportActionBar(toolBar);
        getSupportActionBar().a(getResources().getString(R.string.awg_size_text));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(R.drawable.ic_action_back);
        toolBar.setTitleTextColor(Color.WHITE);
        // The layout is shared with other table screens, so each one sets its own toolbar
        // background here instead of relying on the layout.
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.new_purple_500));
        // The status bar colour can only be set from API 21 upward.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_600));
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
        if(item.getItemId() == android.R.id.home) {
            // Up arrow: closes with RESULT_OK like back, and super still runs afterwards because
            // finish() does not return early.
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
