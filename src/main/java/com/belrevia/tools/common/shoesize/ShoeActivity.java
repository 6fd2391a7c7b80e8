/*
 * Shows four shoe-size lists on one screen. onCreate calls initViews to find the toolbar and the
 * four RecyclerViews, then setupAdapters to give each list its own ShoeSizeAdapter, and only then
 * sets up the toolbar. The order of these calls matters, because each later step reads fields that
 * the earlier one set. The activity is its own ShoeSizeListener and is passed into every adapter
 * as both context and listener. Back and the toolbar's home button both return RESULT_OK with an
 * empty Intent.
 */
package com.belrevia.tools.common.shoesize;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;

import shoesizes.ShoeSizeAdapter;
import shoesizes.ShoeSizeListener;


import androidx.core.content.ContextCompat;

public class ShoeActivity extends ActivityHost implements ShoeSizeListener {

    public RecyclerView firstSizeList, secondSizeList, thirdSizeList, fourthSizeList;
    public Toolbar toolbar;
    public ShoeSizeAdapter firstAdapter, secondAdapter, thirdAdapter, fourthAdapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs outside the try here, so a failure in it is not caught by the
        // finish() fallback below.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_shoe);
            EdgeToEdgeHelper.enable(this);
            
            // Set status bar color to match the content background
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorContentBack));
            
            initViews();
            setupAdapters();
        
            // Failures while setting up the action bar are ignored, so the theme step below still
            // runs.
            try {
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
            }
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void onBackPressed(){
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home mirrors onBackPressed: RESULT_OK, an empty Intent and finish. The super call still
        // runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void initViews(){
        toolbar = findViewById(R.id.toolbar);
        firstSizeList = findViewById(R.id.first_list);
        secondSizeList = findViewById(R.id.second_list);
        thirdSizeList = findViewById(R.id.third_list);
        fourthSizeList = findViewById(R.id.fourth_list);
    }

    /**
     * Each list gets its own LinearLayoutManager, because RecyclerView does not let one layout
     * manager be attached to two lists. The third adapter argument differs per list: 3, 2, 0 and 1
     * from first to fourth, so the lists are not in numeric order of that value.
     */
    public final void setupAdapters() {
        firstAdapter = new ShoeSizeAdapter(this, this, 3);
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        firstSizeList.setLayoutManager(firstLayoutManager);
        firstSizeList.setAdapter(firstAdapter);
        secondAdapter = new ShoeSizeAdapter(this, this, 2);
        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        secondSizeList.setLayoutManager(secondLayoutManager);
        secondSizeList.setAdapter(secondAdapter);
        thirdAdapter = new ShoeSizeAdapter(this, this, 0);
        LinearLayoutManager thirdLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        thirdSizeList.setLayoutManager(thirdLayoutManager);
        thirdSizeList.setAdapter(thirdAdapter);
        fourthAdapter = new ShoeSizeAdapter(this, this, 1);
        LinearLayoutManager fourthLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fourthSizeList.setLayoutManager(fourthLayoutManager);
        fourthSizeList.setAdapter(fourthAdapter);
    }
}
