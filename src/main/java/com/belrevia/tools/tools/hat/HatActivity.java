/*
 * Shows a zoomable table of hat sizes, each row giving a US, UK and FR size with matching inch and
 * cm values. The rows come from parallel arrays in HatSizeData, read by a shared index. They are
 * fed to LegacyTableView statically before the view from the shared table layout is configured and
 * finished. The toolbar is coloured orange with a back arrow. Back and home both close the screen
 * with RESULT_OK.
 */
package com.belrevia.tools.tools.hat;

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
import app.shared.common.tools.hat.HatSizeData;

import com.belrevia.tools.R;
import com.levitnudi.legacytableview.LegacyTableView;

/**
 * HatSizeData's arrays are interface constants, so they are static, final and shared by every
 * instance of this class.
 */
public class HatActivity extends AppCompatActivity implements HatSizeData {

    public Toolbar toolBar;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // Replaces the default back result of RESULT_CANCELED with RESULT_OK.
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
        String h_1 = "US";
        // Column order is US, UK, FR, inch, cm. Every row below must follow the same order.
        String h_2 = "UK";
        String h_3 = "FR";
        String h_4 = "inch";
        String h_5 = "cm";

        //Populate Table Header
        LegacyTableView.b(h_1, h_2, h_3, h_4, h_5);

        //Populate Table Content
        for(int i = 0; i < HatSizeData.usValues.length; i++){
            // The loop bound is usValues.length. If usValues has n entries, ukValues, frValues,
            // inchValues and cmValues each need at least n, or this line throws
            // ArrayIndexOutOfBoundsException.
            LegacyTableView.a(HatSizeData.usValues[i], HatSizeData.ukValues[i], HatSizeData.frValues[i],HatSizeData.inchValues[i],HatSizeData.cmValues[i]);
        }

        //Get instance of table view, and use it as needed
        LegacyTableView legacyTableView = (LegacyTableView) findViewById(R.id.legacy_table_view);
        legacyTableView.setTitle(LegacyTableView.f());
        legacyTableView.setContent(LegacyTableView.e());
        legacyTableView.setTablePadding(5);
        legacyTableView.setTheme(LegacyTableView.p1);
        legacyTableView.setTitleFont(Typeface.BOLD);
        legacyTableView.setZoomEnabled(true);
        legacyTableView.setShowZoomControls(true);

        // Called last, after all of the setters above have been applied.
        legacyTableView.a();

        setSupportActionBar(toolBar);
        getSupportActionBar().a(getResources().getString(R.string.hat_size_text));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(R.drawable.ic_action_back);
        toolBar.setTitleTextColor(Color.WHITE);
        // The table layout is the same one AwgActivity uses, so the toolbar colour is set in code
        // for this screen.
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.rally_orange));
        // Only API 21 and later can recolour the status bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.rally_orange_dark));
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
        // Handles the Up arrow like back. Execution continues into super after finish().
        if(item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
