/*
 * Builds a screen with a toolbar and a vertical list backed by a MultiListAdapter, and puts an
 * intro string into the text view meant for the empty state. onCreate inflates the layout and
 * binds the views, then calls setupList, which needs recyclerView and emptyTextView to be bound
 * already. The activity passes itself to the adapter as the WebSourceRequest. An exception
 * anywhere in setup finishes the activity, but a failure only in the toolbar block is swallowed.
 * Both the back press and the toolbar up arrow close the screen with RESULT_OK and an empty
 * Intent.
 */
package com.belrevia.tools.common.awg;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import app.list.adapter.MultiListAdapter;

import app.fragment.list.WebSourceRequest;

import android.content.Context;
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


import androidx.core.content.ContextCompat;

public class AwgActivity extends ActivityHost implements WebSourceRequest {

    // toolbar
    public Toolbar toolbar;

    // list
    public RecyclerView recyclerView;
    // adapter
    public MultiListAdapter adapter;
    // textview
    public TextView emptyTextView;

    // activity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole setup is wrapped so that a missing view or resource, which shows up as an
        // exception here, closes the activity instead of leaving it half built.
        try {
            super.onCreate(savedInstanceState);

            // The layout must be set before the findViewById calls below; otherwise they return
            // null and setupList throws.
            setContentView(R.layout.fragment_common_awg);

            EdgeToEdgeHelper.enable(this);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

            // toolbar
            toolbar = findViewById(R.id.toolbar);
            // textview
            emptyTextView = findViewById(R.id.tv_info);
            // recylerview
            recyclerView = findViewById(R.id.listview);

            // setup list
            setupList();

            // toolbar
            try {
                // The toolbar has its own catch because getSupportActionBar() can return null, and
                // a failure here should not stop the list from showing.
                setSupportActionBar(toolbar);
                // An empty title keeps the toolbar from showing the activity label, so only the up
                // arrow appears.
                setTitle("");
                getSupportActionBar().show();
                // show back button on toolbar
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // set back icon
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception ignored) {
            }

            // activity theme helper
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    // setup list
    public final void setupList() {
        // preferences
        getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        // adapter
        adapter = new MultiListAdapter(this, this);
        // layoutmanager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // recyclerview
        recyclerView.setLayoutManager(layoutManager);
        // The layout manager is set before the adapter, because a RecyclerView lays out nothing
        // without one.
        recyclerView.setAdapter(adapter);
        // empty text
        emptyTextView.setText(getResources().getString(R.string.awg_intro));
    }

    // activity
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    // Overflow menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the toolbar up arrow enabled in onCreate; any other item goes
        // straight to the superclass.
        if (id == android.R.id.home) {
            // close keyboard on toolbar backbutton click
            InputMethodManager inputManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus() is null when no view has focus, so the keyboard is hidden only
            // when a view could own it.
            View currentFocusedView = getCurrentFocus();
            if (currentFocusedView != null) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                        0);
            }

            // Same result as onBackPressed, so the caller gets RESULT_OK whichever way the user
            // leaves.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        // The superclass still sees the home item after finish(), and its return value is reported
        // rather than a fixed true.
        return super.onOptionsItemSelected(item);
    }
}
