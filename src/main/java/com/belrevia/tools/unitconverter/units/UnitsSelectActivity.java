/*
 * Presents a searchable list of units to pick from, built from three parallel arrays in the
 * launching intent: names, translated-name string ids and codes. setupUnitList turns them into
 * UnitsSelectModel items and a MultiTypeAdapter. onQueryTextChange then filters that full list and
 * edits the adapter's own list in place with per-item remove, insert and move notices, rather than
 * replacing the list. Setup runs inside onCreate's try, so bad or missing extras close the screen.
 * The up arrow and onDestroy share hideKeyboard.
 */
package com.belrevia.tools.unitconverter.units;

import app.base.ActivityHost;
import android.graphics.Color;
import app.camera.EdgeToEdgeHelper;
import app.camera.StringUtils;

import app.adapters.MultiTypeAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;


import listeners.ConversionListener;

import java.util.ArrayList;


import androidx.core.content.ContextCompat;

public class UnitsSelectActivity extends ActivityHost implements SearchView.OnQueryTextListener, ConversionListener {
    public Bundle extras;
    /**
     * String resource ids, index-aligned with unitNames; entry i gives the translated name of unit
     * i.
     */
    public int[] translatedUnitNameIds;
    /**
     * Full unfiltered item list, built once in setupUnitList; filtering reads it but never edits
     * it.
     */
    public ArrayList unitItems;
    public RecyclerView unitsRecyclerView;
    public MultiTypeAdapter unitsAdapter;
    public Toolbar toolbar;
    public String[] unitCodes;
    public String[] unitNames;

    public SearchView searchView;

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String searchQuery) {
        // An empty query matches every unit, because contains("") is always true.
        String query = searchQuery.toLowerCase();
        ArrayList filteredList = new ArrayList();
        for (Object item : unitItems) {
            UnitsSelectModel unit = (UnitsSelectModel) item;
            String codeLabel = unit.getStrUnitSymbol().toLowerCase();
            String unitName = unit.getStrUnitName().toLowerCase();
            String translatedName = unit.getStrTranslatedUnitName().toLowerCase();
            if (codeLabel.contains(query) || unitName.contains(query) || translatedName.contains(query)) {
                filteredList.add(unit);
            }
        }
        MultiTypeAdapter adapter = unitsAdapter;
        // The steps below work directly on this list and cast its items to UnitsSelectModel;
        // contains and indexOf compare items with equals.
        ArrayList<UnitsSelectModel> currentList = (ArrayList<UnitsSelectModel>) adapter.items;

        // Remove, insert and move items so the adapter's list matches the filtered list
        for (int i = currentList.size() - 1; i >= 0; i--) {
            // Walking from the end keeps the indices of items not yet visited valid after each
            // removal.
            if (!filteredList.contains(currentList.get(i))) {
                UnitsSelectModel removed = currentList.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }

        // After the removals, every item left is also in the filtered list, and missing ones are
        // inserted at their filtered index. For example, filtered [A, B, C] against current [A, C]
        // inserts B at 1. Because all earlier filtered items are already present, i never exceeds
        // the list size.
        for (int i = 0, size = filteredList.size(); i < size; i++) {
            UnitsSelectModel item = (UnitsSelectModel) filteredList.get(i);
            if (!currentList.contains(item)) {
                currentList.add(i, item);
                adapter.notifyItemInserted(i);
            }
        }

        // Fixes the order from the end by moving each item to its filtered index. For example,
        // with current [B, A] and filtered [A, B]: at i = 1, B sits at 0, so it moves to 1, giving
        // [A, B] with one move notice.
        for (int i = filteredList.size() - 1; i >= 0; i--) {
            UnitsSelectModel item = (UnitsSelectModel) filteredList.get(i);
            int currentIndex = currentList.indexOf(item);
            if (currentIndex >= 0 && currentIndex != i) {
                UnitsSelectModel moved = currentList.remove(currentIndex);
                currentList.add(i, moved);
                adapter.notifier.notifyItemMoved(currentIndex, i);
            }
        }

        // Returns to the top so the first match shows after the list changes.
        unitsRecyclerView.scrollToPosition(0);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setTheme(R.style.Theme_DroidChartz);
            setContentView(R.layout.activity_units_select);
            EdgeToEdgeHelper.apply(this);
            toolbar = findViewById(R.id.tool_bar);
            unitsRecyclerView = findViewById(R.id.units_recycler_view);
            setSupportActionBar(toolbar);
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_arrow_left);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setTitle(getResources().getString(R.string.select_unit));
            // Runs after the toolbar is bound, since it colours it.
            setupUnitList();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        this.searchView = searchView;
        // Expanded and focused so the user can type straight away; every keystroke goes to
        // onQueryTextChange.
        searchView.setIconifiedByDefault(false);
        this.searchView.requestFocus();
        this.searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            hideKeyboard();
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Needs a focused view for its window token; with nothing focused, the keyboard is left as it
     * is.
     */
    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public final void setupUnitList() {
        Bundle extras = getIntent().getExtras();
        this.extras = extras;
        getIntent().getBooleanExtra("is_from_flag", true);
        // Both colours are resource ids passed by the caller and resolved here.
        this.toolbar.setBackgroundColor(ContextCompat.getColor(this, extras.getInt("tool_bar_color")));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, this.extras.getInt("status_color")));
        this.unitNames = this.extras.getStringArray("array_unit_name");
        this.translatedUnitNameIds = this.extras.getIntArray("array_translated_unit_name");
        this.unitCodes = this.extras.getStringArray("array_unit_code");
        this.extras.getInt("unit_position");
        this.unitsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.unitItems = new ArrayList();
        int i = 0;
        while (true) {
            String[] names = this.unitNames;
            // One item per name, so translatedUnitNameIds and unitCodes must be at least as long
            // as unitNames; otherwise the index throws and onCreate finishes the activity. Each
            // item gets its index i, and its code is passed to StringUtils.appendAndBuild between
            // "[ " and " ]".
            if (i < names.length) {
                this.unitItems.add(new UnitsSelectModel(names[i], getResources().getString(this.translatedUnitNameIds[i]), StringUtils.appendAndBuild(new StringBuilder("[ "), this.unitCodes[i], " ]"), i));
                i++;
            } else {
                MultiTypeAdapter unitsAdapter = new MultiTypeAdapter(this, this, this.unitItems);
                this.unitsAdapter = unitsAdapter;
                this.unitsRecyclerView.setAdapter(unitsAdapter);
                return;
            }
        }
    }
}
