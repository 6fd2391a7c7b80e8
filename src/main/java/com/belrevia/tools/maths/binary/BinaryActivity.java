/*
 * Shows the table in a RecyclerView with a vertical LinearLayoutManager, and MultiListAdapter
 * supplies the rows. Back and the toolbar's Up both end the screen with RESULT_OK and an empty
 * Intent, so a caller waiting for a result sees success.
 */
package com.belrevia.tools.maths.binary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;
import app.list.adapter.MultiListAdapter;

import com.belrevia.tools.R;

import theme.ActivityThemeHelper;

/**
 * The binary table: 0 to 255 in decimal, hex, octal, binary and ASCII, through MultiListAdapter's
 * viewType 12.
 */
public class BinaryActivity extends ActivityHost {
    public MultiListAdapter adapter;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is printed and closes the screen, so no half-built table is
        // shown.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.number_home);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            toolbar = findViewById(R.id.normal_toolbar);
            recyclerView = findViewById(R.id.listview);
            adapter = new MultiListAdapter(this, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            setSupportActionBar(toolbar);
            // With an empty title, only the toolbar and its back icon show.
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_nav_icon);
            toolbar.setTitleTextColor(Color.WHITE);
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            // Up is handled like Back, and the item still goes to super afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
