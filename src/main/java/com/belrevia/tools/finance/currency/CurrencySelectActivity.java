/*
 * Shows a list of currencies and filters it as the user types into a search field. onCreate sets
 * up the toolbar and calls loadCurrencies, which builds CurrencyItem objects from parallel
 * constant arrays and hands them to a MultiTypeAdapter. onCreateOptionsMenu then registers this
 * activity as the SearchView's listener. Each query change filters currencyList and edits the
 * adapter's item list in place, so loadCurrencies has to have run before the first query arrives.
 */
package com.belrevia.tools.finance.currency;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;
import android.graphics.Color;

import app.adapters.MultiTypeAdapter;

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

import currency.ui.CurrencyConstants;
import currency.ui.CurrencyItem;


import java.util.ArrayList;


import androidx.core.content.ContextCompat;

public class CurrencySelectActivity extends ActivityHost implements SearchView.OnQueryTextListener, CurrencyConstants
{
    public RecyclerView recyclerView;
    public MultiTypeAdapter currencyAdapter;
    public ArrayList currencyList;
    public Toolbar toolbar;
    /**
     * Read from the "is_from_flag" intent extra in loadCurrencies, and true when that extra is
     * absent.
     */
    public boolean isFromFlag = true;
    public String[] currencyCodes;
    public String[] currencySymbols;
    public String[] countryNames;
    public int[] nameResIds;

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        ArrayList list = currencyList;
        // Matching is a case-insensitive substring search over code, country and name. An empty
        // query matches every item, because every string contains the empty string.
        String query = newText.toLowerCase();
        ArrayList filteredList = new ArrayList();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++)
        {
            CurrencyItem currency = (CurrencyItem) list.get(i);
            String code = currency.code.toLowerCase();
            String nameMatch = currency.country.toLowerCase();
            String nameString = currency.name.toLowerCase();
            if (code.contains(query) || nameMatch.contains(query) || nameString.contains(query))
            {
                filteredList.add(currency);
            }
        }

        // Bring the adapter's items in line with the filtered list: removals, then inserts, then moves
        MultiTypeAdapter adapter = currencyAdapter;
        ArrayList items = (ArrayList) adapter.items;
        // Walking backwards keeps the indices of items not yet visited valid after a removal. For
        // example, items [A, B, C] with filtered [B] removes C at 2, then A at 0.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!filteredList.contains((CurrencyItem) items.get(i))) {
                items.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
        int filterSize = filteredList.size();
        // Each missing item is inserted at its filtered position, so going back from [B] to [A, B,
        // C] inserts A at 0 and then C at 2. Membership is decided by CurrencyItem equality
        // through contains.
        for (int i = 0; i < filterSize; i++) {
            CurrencyItem filterItem = (CurrencyItem) filteredList.get(i);
            if (!items.contains(filterItem)) {
                items.add(i, filterItem);
                adapter.notifyItemInserted(i);
            }
        }
        // An item that survived but sits at a different index than in the filtered list is moved
        // there, so the adapter ends in filtered order.
        for (int i = filteredList.size() - 1; i >= 0; i--)
        {
            CurrencyItem fastaItem = (CurrencyItem) filteredList.get(i);
            int index =  items.indexOf(fastaItem);
            if (index >= 0 && index != i) {
                items.add(i, (CurrencyItem) items.remove(index));
                adapter.notifyItemMoved(index, i);
            }
        }
        // Jumps to the top after every change so the first matches are visible.
        recyclerView.scrollToPosition(0);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_currency_select);
            EdgeToEdgeHelper.enable(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
            toolbar = findViewById(R.id.header);
            recyclerView = findViewById(R.id.towersview);
            // Toolbar setup failures are swallowed here so the list still loads. Failures
            // elsewhere reach the outer catch, which logs them and closes the screen.
            try {
                setSupportActionBar(toolbar);
                setTitle("");
                {
                    getSupportActionBar().show();
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_appbar_back);
                    toolbar.setTitleTextColor(Color.WHITE);
                }
            } catch (Exception ignored) {
            }
            loadCurrencies();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The field is shown expanded and focused so the user can type at once, and this activity
        // receives each text change.
        searchView.setIconifiedByDefault(false);
        searchView.requestFocus();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden only if some view still holds focus.
        hideKeyboard();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            hideKeyboard();
            finish();
        }
        // The home item still falls through to the default handling after the screen finishes.
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public final void loadCurrencies()
    {
        getIntent().getExtras();
        isFromFlag = getIntent().getBooleanExtra("is_from_flag", true);
        nameResIds = CurrencyConstants.nameResIds;
        currencyCodes = CurrencyConstants.currencyCodes;
        countryNames = CurrencyConstants.countryNames;
        currencySymbols = CurrencyConstants.currencySymbols;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        currencyList = new ArrayList();
        // The loop takes exactly 145 entries. Each of flagResIds, nameResIds, currencyCodes,
        // countryNames and currencySymbols therefore needs at least that many, and index a must
        // describe the same currency in all five.
        for (int a = 0; a < 145; a++)
        {
            // Names are resolved as string resources at load time, so they follow the resources of
            // the current locale.
            CurrencyItem currencyItem = new CurrencyItem(CurrencyConstants.flagResIds[a], getResources().getString(nameResIds[a]), currencyCodes[a], countryNames[a], currencySymbols[a]);
            currencyList.add(currencyItem);
        }
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, this, currencyList);
        currencyAdapter = multiTypeAdapter;
        recyclerView.setAdapter(multiTypeAdapter);
    }
}
