/*
 * Shows a vertical list, built by a MultiListAdapter, below an intro message and a toolbar with a
 * back arrow. The activity passes itself to the adapter twice: once as the context and once as the
 * SizeTables it implements. onCreate first binds the views, then builds the list, then sets up the
 * toolbar and applies the theme. A failure in the toolbar setup is ignored, while any other setup
 * failure is logged and closes the screen. Back press and the home button both finish with
 * RESULT_OK and an empty Intent.
 */
package com.belrevia.tools.common.hat;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import app.list.adapter.MultiListAdapter;

import app.sizes.SizeTables;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityHost;

import com.belrevia.tools.R;

public class HatActivity extends ActivityHost implements SizeTables {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public MultiListAdapter adapter;
    public TextView messageView;

    @Override
    public final void onBackPressed() {
        // Back press and the toolbar home button both report this same result to the caller.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout must be set before the findViewById calls below, or they return null.
            setContentView(R.layout.activity_hat);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

            // All three views must be bound before setupRecyclerView, which uses recyclerView and
            // messageView directly.
            toolbar = findViewById(R.id.toolbar);
            recyclerView = findViewById(R.id.screen_list);
            messageView = findViewById(R.id.sizes_message);

            setupRecyclerView();

            // If getSupportActionBar returns null or any toolbar call throws, the error is dropped
            // here, so the theme is still applied and the screen stays open.
            try {
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
            }
            ActivityThemeHelper.applyTheme(this);
        } catch (Exception e) {
            // A failure anywhere else in setup, including in setupRecyclerView, closes the
            // activity instead of showing a half-built screen.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View currentFocusedView = getCurrentFocus();
            // The keyboard is hidden only when some view holds focus, because the window token
            // comes from that view.
            if (currentFocusedView != null) {
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // Super is still called after finish, so the return value is whatever the base class gives
        // for this item.
        return super.onOptionsItemSelected(item);
    }

    public final void setupRecyclerView() {
        getSharedPreferences("dgSmartToolsAdPrefsFile", 0);
        // The activity is both arguments: the first as the context, the second as the SizeTables
        // this class implements.
        adapter = new MultiListAdapter(this, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        messageView.setText(getResources().getString(R.string.pref_hat_intro));
    }
}
