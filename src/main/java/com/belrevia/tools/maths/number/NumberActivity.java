/*
 * Builds a screen with one vertical RecyclerView list fed by a MultiListAdapter, under a toolbar
 * whose up arrow, like the back key, closes the screen and reports RESULT_OK. onCreate inflates
 * the layout, wires the list, then styles the toolbar, the status bar and the theme. If any step
 * throws, the stack trace is printed and the activity finishes rather than staying open half
 * built.
 */
package com.belrevia.tools.maths.number;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import app.list.adapter.MultiListAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityHost;

import com.belrevia.tools.R;

/**
 * Screen that shows a list through a MultiListAdapter. The activity is passed as both constructor
 * arguments, once as the source of the rows and once as the context.
 */
public class NumberActivity extends ActivityHost {
    /**
     * Public view fields are assigned once in onCreate and stay null if setup throws before
     * reaching them.
     */
    public MultiListAdapter adapter;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        // An empty Intent with RESULT_OK is returned, so a caller waiting for a result sees the
        // same outcome from back as from the up arrow.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate sits inside the try, so a failure even there ends in finish() instead
            // of an uncaught crash.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.number_home);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            //Color title bar
            Window window = NumberActivity.this.getWindow();
            window.setStatusBarColor(
                    ContextCompat.getColor(NumberActivity.this, R.color.colorPrimary));
            toolbar = findViewById(R.id.normal_toolbar);
            LinearLayout layoutView = findViewById(R.id.home_linear_layout);
            recyclerView = findViewById(R.id.listview);
            adapter = new MultiListAdapter(this, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // The RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager
            // gives a single vertical column.
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            //Set Toolbar
            try {
                // setSupportActionBar must come first, because the getSupportActionBar() calls
                // below return the bar built from this toolbar.
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_nav_icon);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
                // Toolbar setup failures are ignored
            }
            // The theme helper runs last, once every view it might restyle has been found.
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The keyboard can only be hidden through a window token taken from the focused view,
            // so nothing is done when no view has focus.
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentView = getCurrentFocus();
            if (currentView != null) {
                inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // The up item still goes to the superclass, and its return value is reported even though
        // finish() has already been called.
        return super.onOptionsItemSelected(item);
    }
}
