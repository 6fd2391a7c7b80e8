/*
 * Shows the text tools as a vertical RecyclerView list backed by MultiListAdapter, under a toolbar
 * with a back arrow. onCreate inflates the layout, wires the list and then sets up the toolbar;
 * any setup failure finishes the screen. Leaving through back or through the home arrow both hand
 * RESULT_OK with an empty Intent to the caller before finishing.
 */
package com.belrevia.tools.common.text;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.list.adapter.MultiListAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;


import androidx.core.content.ContextCompat;

public class TextToolsListActivity extends ActivityHost  {

    /**
     * These fields are assigned in onCreate. The adapter receives this activity as both of its
     * constructor arguments.
     */
    public Toolbar mToolbar;
    public RecyclerView recyclerView;
    public MultiListAdapter adapter;

    /**
     * The three arrays are kept index-aligned, so entry n of each describes the same tool. Each
     * has seven entries, and reordering one means reordering all three.
     */
    public final int[] imgIds = {R.drawable.ic_cases, R.drawable.ic_replace, R.drawable.ic_add, R.drawable.ic_spaces, R.drawable.ic_remove_whitespace, R.drawable.ic_remove_lines, R.drawable.ic_count};
    public final int[] titles = {R.string.text_case_converter, R.string.find_replace, R.string.text_add, R.string.add_spaces, R.string.remove_space, R.string.remove_line_break, R.string.character_counter};
    /**
     * The subheadings are English literals in code, while the titles are string resources.
     */
    public final String[] subHeadings={"Convert your word to text Upper case, text Lower case, Title case and more","Find a word or sentence in your original text and replace it with another word or sentence","Add word or sentence to your beginning or ending of your original word or sentence","Add Space or Line Break to your before or after of your original word or sentence","Remove all empty Spaces between a word or sentence","Remove Line Breaks or Duplicate Lines from your original text","Count the Number of Lines, Words and Characters in your text"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.multi_tools_layout);
            EdgeToEdgeHelper.apply(this);
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(TextToolsListActivity.this, R.color.skin));
            mToolbar = findViewById(R.id.toolbar);
            recyclerView = findViewById(R.id.settings_recycler_view);
            adapter = new MultiListAdapter(this, this);
            // A vertical layout manager that is not reversed, so the first entry appears at the
            // top.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
            // A toolbar failure is printed and does not close the screen, unlike a failure in the
            // outer block.
            try {
                setSupportActionBar(mToolbar);
                // Get the support ActionBar
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
                mToolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called. The caller always receives RESULT_OK with an empty Intent, and then
        // the activity closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard through the focused view's token before leaving; when nothing has
            // focus this is skipped.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = this.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Gives the same result as a back press, so the caller cannot tell which way the user
            // left.
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // Other menu items, and also home after finish, still go to super, and super's result is
        // returned.
        return super.onOptionsItemSelected(item);
    }



}
