/*
 * Lists every time zone ID the runtime reports, with its display name and current local time,
 * shows the device zone's date and time in a header, and filters the list from a toolbar search
 * field. initZones builds zoneList once during onCreate and hands it to a MultiListAdapter.
 * onQueryTextChange then matches each query against zoneList and edits the adapter's source list
 * in place with remove, insert and move notifications. The home arrow and onDestroy hide the soft
 * keyboard when a view has focus, and back and home both return RESULT_OK.
 */
package com.belrevia.tools.time;

import com.belrevia.tools.R;

import app.base.ActivityHost;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import app.list.adapter.MultiListAdapter;

import com.belrevia.tools.time.timezone.TimeZoneModel;


import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;

public class WorldTimeZoneSelectActivity extends ActivityHost implements SearchView.OnQueryTextListener {

    public Toolbar toolbar;
    public RecyclerView zoneRecyclerView;
    public TextView dateText;
    public TextView timeText;

    public ArrayList zoneList;
    public MultiListAdapter zoneAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Here super.onCreate sits inside the outer try, so a failure there also ends in
            // printStackTrace and finish.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_search_world);
            EdgeToEdgeHelper.enable(this);

            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_gray_bg));

            dateText = findViewById(R.id.main_date_text);
            timeText = findViewById(R.id.main_time_text);
            toolbar = findViewById(R.id.main_toolbar);
            zoneRecyclerView = findViewById(R.id.city_list);

            // The inner catch swallows toolbar failures, so the zone list is still built when the
            // action bar cannot be configured.
            try {
                setSupportActionBar(toolbar);
                this.setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_back);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception ignored) {
            }

            initZones();
            ActivityThemeHelper.apply(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            finish();
        }
    }

    public final void initZones() {
        getIntent().getExtras();
        boolean isFromFlagIndex = getIntent().getBooleanExtra("is_from_flag",true);

        // One TimeZoneModel is added per available ID, so the list size equals the number of IDs
        // the runtime reports.
        String[] zones = TimeZone.getAvailableIDs();
        zoneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        zoneList = new ArrayList();
        // The header shows the date and time of the device's own zone.
        for(String zone : zones)
        {
            TimeZone tz = TimeZone.getTimeZone(zone);
            String timeZoneName = tz.getDisplayName();
            String timeString;
            try
            {
                Date date = new Date();
                // The weekday-and-date pattern feeds only the header, while the hour-and-minute
                // pattern gives every row its time text.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd-MMMM-yyyy");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a");

                TimeZone timeZone = TimeZone.getTimeZone(zone);
                dateFormat.setTimeZone(timeZone);
                simpleDateFormat.setTimeZone(timeZone);
                // The row time is formatted in the zone, parsed back and formatted again in that
                // same zone. A ParseException sends only this row to the fixed placeholder text in
                // the catch.
                String current = simpleDateFormat.format(date);
                Date dateAfter = simpleDateFormat.parse(current);

                String current1 = dateFormat.format(date);
                Date dateAfter1 = dateFormat.parse(current1);

                timeString = simpleDateFormat.format(dateAfter);
                // Only the zone whose ID equals the device default writes the header. If no
                // available ID matches, both header texts are left untouched.
                if (zone.equals(TimeZone.getDefault().getID())) {
                    dateText.setText(dateFormat.format(dateAfter1));
                    timeText.setText(simpleDateFormat.format(dateAfter));
                }
            }
            catch (ParseException e)
            {
                e.printStackTrace();
                timeString = "00:00 A.M";
            }
            zoneList.add(new TimeZoneModel(zone, timeZoneName, timeString));
        }

        // The adapter receives zoneList. Filtering later reads zoneList to find matches and edits
        // adapter.source to change what is shown.
        zoneAdapter = new MultiListAdapter(this, this, zoneList);
        zoneRecyclerView.setAdapter(zoneAdapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_style_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The search field is shown expanded and focused as soon as the menu is built, and this
        // activity receives its text events.
        searchView.setIconifiedByDefault(false);
        searchView.requestFocus();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

            View currentView = this.getCurrentFocus();
            if (currentView != null) {
                inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }

            Intent mainActivityIntent = new Intent();
            setResult(RESULT_OK, mainActivityIntent);
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // The keyboard is hidden on destruction by any route, including onBackPressed, which does
        // not hide it itself.
        super.onDestroy();
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        View currentView = this.getCurrentFocus();
        if (currentView != null) {
            inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }

    @Override
    public final void onBackPressed() {
        Intent mainActivityIntent = new Intent();
        setResult(RESULT_OK, mainActivityIntent);
        finish();
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves a submit to SearchView's default handling. Filtering happens on
        // every text change instead.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        ArrayList list = zoneList;
        String query = newText.toLowerCase();
        ArrayList filteredList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TimeZoneModel zoneItem = (TimeZoneModel) list.get(i);
            String name = zoneItem.getTimeZoneName().toLowerCase();
            String zoneId = zoneItem.getTimeZoneId().toLowerCase();
            if (name.contains(query) || zoneId.contains(query)) {
                filteredList.add(zoneItem);
            }
        }

        MultiListAdapter adapter = zoneAdapter;
        ArrayList items = (ArrayList) adapter.source;
        // remove items that no longer match
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!filteredList.contains(items.get(i))) {
                items.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
        // insert newly matching items at their filtered position
        int filteredSize = filteredList.size();
        // When index i is reached, all of filteredList[0..i-1] are already present, so items has
        // at least i elements and add(i, …) stays in range.
        for (int i = 0; i < filteredSize; i++) {
            Object zoneItem = filteredList.get(i);
            if (!items.contains(zoneItem)) {
                items.add(i, zoneItem);
                adapter.notifyItemInserted(i);
            }
        }
        // move remaining items into the filtered order
        for (int i = filteredList.size() - 1; i >= 0; i--) {
            // contains and indexOf compare entries with TimeZoneModel.equals, so matching depends
            // on that method.
            int fromIndex = items.indexOf(filteredList.get(i));
            if (fromIndex >= 0 && fromIndex != i) {
                items.add(i, items.remove(fromIndex));
                adapter.notifyItemMoved(fromIndex, i);
            }
        }
        // The list scrolls back to the top after every query change so the first match is visible.
        zoneRecyclerView.scrollToPosition(0);
        return true;
    }
}
