/*
 * Shows a list screen for ring data. onCreate inflates the layout, finds the toolbar, list and
 * header text, then initViews loads RingTables from resources and attaches a MultiListAdapter to a
 * vertical RecyclerView. The activity is passed to that adapter twice, once as the context and
 * once as the WebSourceRequest it implements. Back and the toolbar's home button both finish with
 * RESULT_OK and an empty Intent, so the caller sees success but gets no extras.
 */
package com.belrevia.tools.common.ring;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import app.list.adapter.MultiListAdapter;

import app.fragment.list.WebSourceRequest;

import ring.RingTables;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;


import androidx.core.content.ContextCompat;

public class RingActivity extends ActivityHost implements WebSourceRequest {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public MultiListAdapter adapter;
    public TextView headerText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ring);
            EdgeToEdgeHelper.enable(this);
            
            // Set status bar color to match the content background
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorContentBack));
            
            toolbar = findViewById(R.id.toolbar);
            recyclerView = findViewById(R.id.listview);
            headerText = findViewById(R.id.reset_link);
        
            // initViews uses headerText and recyclerView, so it has to run after the findViewById
            // calls above. Before them those fields are still null, and the outer catch would
            // finish the activity.
            initViews();
        
            // Any failure while wiring the toolbar as the action bar is dropped here, so the theme
            // step below still runs. A null getSupportActionBar is one such failure.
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
            // Any other setup failure closes the screen instead of leaving it half built.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden only when some view holds focus, because that view supplies the
        // window token. The super call below still runs after finish.
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void initViews(){
        this.getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        headerText.setText(this.getResources().getString(R.string.ring_list_info));
        RingTables.load(getResources());
        adapter = new MultiListAdapter(this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
