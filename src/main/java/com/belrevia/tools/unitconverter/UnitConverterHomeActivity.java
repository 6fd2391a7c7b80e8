/*
 * Shows the unit converter's start screen: a three-column grid of categories fed by
 * MultiListAdapter, which receives this activity. A search result that comes back with request
 * code 10 opens the chosen unit screen. The back key and the toolbar up arrow both report
 * RESULT_OK with an empty Intent before finishing. Setup in onCreate is all or nothing: any
 * exception prints its trace and closes the screen.
 */
package com.belrevia.tools.unitconverter;

import app.base.ActivityHost;
import android.graphics.Color;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import app.list.adapter.MultiListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;
import com.belrevia.tools.application.SmartToolsApplication;

import app.tools.clicks.ClickHandler;


import listeners.ConversionListener;

import androidx.core.content.ContextCompat;

public class UnitConverterHomeActivity extends ActivityHost implements ConversionListener {

    public RelativeLayout rootLayout;

    public RecyclerView categoryRecyclerView;

    /**
     * Set from the application-wide context in onCreate; onResume falls back to the activity
     * itself if it is still null.
     */
    public Context context;
    public Toolbar toolbar;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled search, or a result for any other request code, opens nothing.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Both extras default to 0, so a result without them opens category 0 at position 0.
            int category = intent.getIntExtra("searched_unit_category", 0);
            int position = intent.getIntExtra("searched_unit_position", 0);
            startActivity(AppHelpers.createUnitIntent(this, category, position, true));
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // The theme has to be applied before setContentView so that the inflated views use it.
            setTheme(R.style.Theme_DroidChartz);
            setContentView(R.layout.activity_unit_converter_home_2);
            EdgeToEdgeHelper.apply(this);
            rootLayout = findViewById(R.id.root_layout);
            toolbar = findViewById(R.id.tool_bar);
            LinearLayout recentContainer = findViewById(R.id.recent_container);
            categoryRecyclerView = findViewById(R.id.category_recycler_view);
            context = SmartToolsApplication.appContext;
            MultiListAdapter categoryMultiListAdapter = new MultiListAdapter(this, this);
            categoryRecyclerView.setAdapter(categoryMultiListAdapter);
            // With nested scrolling off, the grid does not scroll on its own inside a scrolling
            // parent.
            categoryRecyclerView.setNestedScrollingEnabled(false);
            // Three columns per row, so for example seven categories lay out as rows of 3, 3 and
            // 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            categoryRecyclerView.setLayoutManager(gridLayoutManager);
            rootLayout.setOnClickListener(new ClickHandler(this, 19));
            // Must come before the getSupportActionBar() calls below, which act on this toolbar
            // only once it is installed as the action bar.
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.unit_converter));
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_arrow_left);
            toolbar.setTitleTextColor(Color.WHITE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_report_header));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Same result as the back key, so the caller sees RESULT_OK whichever way the user
            // leaves.
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Only runs when context is still null, as when the application context was null
            // during onCreate.
            if (context == null) {
                Context appContext = SmartToolsApplication.appContext;
                context = appContext;
                if (appContext == null) {
                    context = this;
                }
                if (context == null) {
                    context = this;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
