/*
 * Lets the user search all units by typing: each change of the query filters allUnits and hands
 * the matches to searchAdapter. onCreate only colours the toolbar and status bar from resource ids
 * in the launching intent and starts LoaderTask. The filter handler depends on allUnits and
 * searchAdapter already being set, and ignores any exception until they are. The up arrow and
 * onDestroy both hide the soft keyboard.
 */
package com.belrevia.tools.unitconverter.search;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.adapters.MultiTypeAdapter;

import data.UnitSearchData;

import app.task.LoaderTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;

import app.tasks.TaskRunnable;


import java.util.ArrayList;


import androidx.core.content.ContextCompat;

public class SearchUnitsActivity extends ActivityHost implements SearchView.OnQueryTextListener {

    public Toolbar toolbar;
    public ArrayList allUnits;
    public static final int DEFAULT_POSITION = 0;
    public RecyclerView resultsRecyclerView;
    public MultiTypeAdapter searchAdapter;
    public ArrayList unitList;
    public UnitSearchData unitSearchData;
    public ProgressDialog loadingDialog;

    /**
     * Case-insensitive substring match against name, English name and code, keeping the input
     * order; for example "met" matches a unit named "Kilometer". An empty query matches every
     * unit, since every string contains the empty string. Each element must be a SearchModel or
     * the cast throws.
     */
    public static ArrayList filterUnits(ArrayList allUnits, String query) {
        query = query.toLowerCase();
        ArrayList result = new ArrayList();
        for (Object item : allUnits) {
            SearchModel unit = (SearchModel) item;
            String unitName = unit.getUnitName().toLowerCase();
            String unitCode = unit.getUnitCode().toLowerCase();
            String unitSymbol = unit.getUnitNameEnglish().toLowerCase();
            if (unitName.contains(query) || unitSymbol.contains(query) || unitCode.contains(query)) {
                result.add(unit);
            }
        }
        return result;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, because filtering
        // already happens on every text change.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        try {
            ArrayList filteredList = filterUnits(allUnits, newText);
            // The adapter gets a new list each time and allUnits itself is never changed, so
            // deleting characters widens the results again.
            searchAdapter.updateItems(filteredList);
            // Jumps to the first match, since the old scroll offset may point past the end of a
            // shorter list.
            resultsRecyclerView.scrollToPosition(0);
        } catch(Exception e){
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_DroidChartzSearch);
        setContentView(R.layout.activity_search_units);
        EdgeToEdgeHelper.apply(this);

        toolbar = findViewById(R.id.tool_bar);
        resultsRecyclerView = findViewById(R.id.results_recycler_view);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry colour resource ids under both keys; without extras,
        // getExtras() returns null and this line throws.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, extras.getInt("tool_bar_color")));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, extras.getInt("status_color")));
        new LoaderTask(this, 1).execute(new Void[0]);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Keeps the search field expanded and focused so typing can start at once.
        searchView.setIconifiedByDefault(false);
        searchView.requestFocus();
        // Posted so that TaskRunnable runs later on the UI thread, after the view is attached,
        // rather than during inflation.
        searchView.post(new TaskRunnable(this, 18));
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides the keyboard left open by the search field, as long as some view still has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
