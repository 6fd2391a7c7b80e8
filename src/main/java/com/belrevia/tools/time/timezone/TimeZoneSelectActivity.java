/*
 * Lists time zones for selection and filters them as the user types in the toolbar search field.
 * loadZones reads which side opened the screen from the is_from_flag extra and takes every ID that
 * TimeZone reports. It then gives the list a vertical layout and starts a LoaderTask with this
 * activity. allZones holds TimeZoneModel items; each filter pass builds a new list from it and
 * hands that list to zoneAdapter.
 */
package com.belrevia.tools.time.timezone;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.adapters.MultiTypeAdapter;

import app.task.LoaderTask;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;


import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;


public class TimeZoneSelectActivity extends ActivityHost implements SearchView.OnQueryTextListener {
    public Toolbar toolbar;

    /**
     * Defaults to true, the value the local side sends, when the extra is absent.
     */
    public boolean isFromFlag = true;

    public ArrayList allZones;
    public String[] zoneIds;

    public RecyclerView zoneList;
    public MultiTypeAdapter zoneAdapter;

    /**
     * Raw offset only, without DST. For example, 19800000 ms gives "(GMT+5:30)", -12600000 ms
     * gives "(GMT-3:30)", -1800000 ms gives "(GMT-0:30)" and 0 gives "(GMT0:00)".
     */
    public static String formatGmtOffset(TimeZone timeZone) {
        long offset = timeZone.getRawOffset();
        long hours = TimeUnit.MILLISECONDS.toHours(Math.abs(offset));
        // Example: -12600000 ms has an absolute value of 210 minutes, or 3 hours, leaving 210 -
        // 180 = 30.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(Math.abs(offset)) - TimeUnit.HOURS.toMinutes(hours);
        return String.format("(GMT%s%d:%02d)", offset > 0 ? "+" : offset < 0 ? "-" : "", hours, minutes);
    }

    // Shows only the zones whose ID or label contains the search text
    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit in its default way; filtering already
        // happens on each text change.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Any exception, such as an item that is not a TimeZoneModel or a missing adapter, returns
        // false and leaves the list as it was.
        try {
            ArrayList filteredList = new ArrayList();
            // The query and each item's ID and name are all lowercased, so matching ignores case;
            // an empty query matches every item.
            query = query.toLowerCase();
            for (Object object : allZones) {
                final TimeZoneModel item = (TimeZoneModel) object;
                final String text = item.getTimeZoneId().toLowerCase();
                final String text1 = item.getTimeZoneName().toLowerCase();
                if (text.contains(query) || text1.contains(query)) {
                    filteredList.add(item);
                }
            }
            zoneAdapter.updateItems(filteredList);
            // Scrolls back to the top so the first match is in view after the list changes.
            zoneList.scrollToPosition(0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate sits inside the try, so any failure during setup closes the screen.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_time_zone_select);
            EdgeToEdgeHelper.apply(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.tool_tint));

            toolbar = findViewById(R.id.toolbar);
            zoneList = findViewById(R.id.data_list);

            // Toolbar errors are swallowed without a trace so the zones still load.
            try {
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
            }

            loadZones();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides any keyboard the search field opened as the screen goes away.
        hideKeyboard();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_style_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Shown expanded and focused at once so the user can type without tapping the search icon
        // first.
        searchView.setIconifiedByDefault(false);
        searchView.requestFocus();
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void loadZones() {
        isFromFlag = getIntent().getBooleanExtra("is_from_flag", true);

        zoneIds = TimeZone.getAvailableIDs();

        zoneList.setLayoutManager(new LinearLayoutManager(this));

        // Reset to an empty list before LoaderTask starts, so a search run before any items are
        // added matches nothing.
        allZones = new ArrayList();
        new LoaderTask(this, 0).execute();
    }
}
