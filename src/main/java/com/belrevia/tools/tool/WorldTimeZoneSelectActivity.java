/*
 * Shows every time zone ID the runtime knows in a searchable list, each row with the zone's
 * display name and its current clock time. onCreate binds the views and styles the toolbar and
 * status bar. Then loadTimeZones builds one TimeZoneInfo per ID, getting the time from
 * updateClock, and gives a copy of that master list to TimeZoneAdapter. Each change to the search
 * text runs onQueryTextChange, which filters the master list by ID or name. The adapter then edits
 * its own copy toward the result with per-item remove, insert and move notifications. Times are
 * computed once at load and are not refreshed afterwards.
 */
package com.belrevia.tools.tool;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.androidapps.apptools.text.TextViewLight;
import com.androidapps.apptools.text.TextViewMedium;
import com.androidapps.apptools.text.TextViewRegular;
import com.androidapps.apptools.views.rippleview.RippleView;
import com.belrevia.tools.R;
import com.belrevia.tools.timezone.TimeZoneInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class WorldTimeZoneSelectActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    Toolbar toolbar;

    TextViewRegular monthText;

    TextViewRegular timeText;

    RecyclerView recyclerView;

    /**
     * Master list, left unchanged after loading; every search filters this full set, so clearing
     * the query brings back all zones.
     */
    private  List<TimeZoneInfo> timeZones;

    private TimeZoneAdapter adapter;


    boolean isFromFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tool_world_time_zone_select);
        // Views must be bound first: updateClock, run from loadTimeZones, writes into monthText
        // and timeText, so loadTimeZones has to come last.
        findViews();
        setupActionBar();
        setupStatusBar();
        loadTimeZones();
    }

    private void findViews(){
        monthText = findViewById(R.id.tv_gmt_month);
        timeText = findViewById(R.id.tv_gmt_time);
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.rec_time_zone);
    }

    private void setupActionBar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(getResources().getString(R.string.world_time_text));
    }

    private void loadTimeZones() {

        getIntent().getExtras();
        // Defaults to true when the launching intent has no such extra.
        isFromFlag = getIntent().getBooleanExtra("is_from_flag",true);

        final String[] tzs = TimeZone.getAvailableIDs();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        timeZones = new ArrayList<>();
        for (String tz:tzs){
            // Each updateClock call also overwrites the header texts, so after the loop the header
            // shows the date and time of the last ID in the array.
            timeZones.add(new TimeZoneInfo(tz,TimeZone.getTimeZone(tz).getDisplayName(),updateClock(tz )));
        }

        // The adapter keeps its own copy, so filtering never alters timeZones.
        adapter = new TimeZoneAdapter(this , timeZones);

        recyclerView.setAdapter(adapter);

    }

    private void setupStatusBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.purple_dark));
        }
    }


    private String updateClock(String tz) {

        // Stays null only if an exception other than ParseException escapes; the catch below
        // covers parse failures.
        String currentCountryTime = null;
        try {

            Date currDate = new Date();
            SimpleDateFormat dateFmt  = new SimpleDateFormat("EEEE, dd-MMMM-yyyy");
            SimpleDateFormat bothFmt = new SimpleDateFormat("h:mm a");
            dateFmt.setTimeZone(TimeZone.getTimeZone(tz));
            bothFmt.setTimeZone(TimeZone.getTimeZone(tz));
            // Formatting the instant in the zone and parsing it back gives a Date that holds only
            // hour, minute and AM/PM; formatting that Date again with the same zone returns the
            // same text. E.g. at 10:00 UTC, a zone at UTC+5:30 yields "3:30 PM".
            Date adate = bothFmt.parse(bothFmt.format(currDate));
            String aDate = dateFmt.format(currDate);
            Date alocalDate = dateFmt.parse(aDate);
            monthText.setText(dateFmt.format(alocalDate));
            timeText.setText(bothFmt.format(adate ));


            currentCountryTime = bothFmt.format(adate );

        }
        catch (ParseException e) {
            e.printStackTrace();
            // Fixed fallback text when either parse fails.
            currentCountryTime = "00:00 A.M";
        }

        return currentCountryTime;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard, which the search view may have opened.
        this.hideKeyboard();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Shows the search field already expanded and focused, so typing can start at once.
            searchView.setIconifiedByDefault(false);
            searchView.requestFocus();
        }
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            hideKeyboard();
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Always filters the full master list, not the rows currently shown, so a shorter query
        // widens the result again.
        final List<TimeZoneInfo> filteredModelList = filterTimeZones(timeZones, s);
        adapter.updateList(filteredModelList);
        recyclerView.a(0);
        return true;
    }

    private List<TimeZoneInfo>filterTimeZones(List<TimeZoneInfo> table, String query) {
        // Case-insensitive substring match on name or ID; an empty query matches every entry,
        // because contains("") is always true.
        query = query.toLowerCase();
        final List<TimeZoneInfo> filteredModeList = new ArrayList<>();
        for (TimeZoneInfo model : table) {
            final String text_name = model.getName().toLowerCase();
            final String text_id = model.getId().toLowerCase();
            if (text_name.contains(query) || text_id.contains(query)) {
                filteredModeList.add(model);
            }
        }
        return filteredModeList;
    }

    protected void hideKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = this.getCurrentFocus();
        if (currentFocusedView != null)
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }


    class TimeZoneViewHolder extends RecyclerView.ViewHolder{

        RippleView rippleParent;

        TextViewRegular idText;

        TextViewLight nameText;

        TextViewMedium timeText;

        TextViewLight countryHead;

        public TimeZoneViewHolder(View itemView) {
            super(itemView);
            rippleParent = itemView.findViewById(R.id.rv_time_zone_row_parent);
            idText = itemView.findViewById(R.id.tv_row_tz_id);
            nameText = itemView.findViewById(R.id.tv_row_tz_name);
            timeText = itemView.findViewById(R.id.tv_row_time);
            countryHead = itemView.findViewById(R.id.tv_country_head);
        }

        public void bind(TimeZoneInfo timeZoneInfo){
            idText.setText(timeZoneInfo.getId());
            // Uppercased first character of the ID, e.g. "Asia/Tokyo" gives "A".
            countryHead.setText(timeZoneInfo.getId().substring(0,1).toUpperCase());
            nameText.setText(timeZoneInfo.getName());
            timeText.setText(timeZoneInfo.getTime());

        }
    }

    class TimeZoneAdapter extends RecyclerView.Adapter{

        private final List<TimeZoneInfo> items;

        private final LayoutInflater inflater;

        public TimeZoneAdapter(Context context , List<TimeZoneInfo> items){
            this.inflater = LayoutInflater.from(context);
            this.items = new ArrayList<>(items);
        }

        public TimeZoneViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.row_world_time_zone_select, parent, false);
            return new WorldTimeZoneSelectActivity.TimeZoneViewHolder(itemView);
        }

        public void bindViewHolder(WorldTimeZoneSelectActivity.TimeZoneViewHolder holder, int position) {
            TimeZoneInfo tzInfo = items.get(position);
            holder.bind(tzInfo);
        }



        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup ViewGroup, int i) {
            return inflateViewHolder(ViewGroup,i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindViewHolder((WorldTimeZoneSelectActivity.TimeZoneViewHolder) viewHolder, i);
        }


        /** For Filtering **/
        public void updateList(List<TimeZoneInfo> newItems) {
            // The order matters: after removals and inserts, items holds exactly the entries of
            // newItems, so reorderItems only has to move them.
            removeMissing(newItems);
            addMissing(newItems);
            reorderItems(newItems);
        }

        private void removeMissing(List<TimeZoneInfo> newItems) {
            // Walks backwards so that removing index i does not shift the indices still to be
            // visited. Matching uses List.contains, i.e. TimeZoneInfo.equals.
            for (int i = items.size() - 1; i >= 0; i--) {
                final TimeZoneInfo model = items.get(i);
                if (!newItems.contains(model)) {
                    removeItem(i);
                }
            }
        }

        private void addMissing(List<TimeZoneInfo> newItems) {
            for (int i = 0, count = newItems.size(); i < count; i++) {
                final TimeZoneInfo model = newItems.get(i);
                if (!items.contains(model)) {
                    // Inserting at i is valid because every entry of newItems before i is already
                    // in items by now, so items has at least i elements.
                    insertItem(i, model);
                }
            }
        }

        private void reorderItems(List<TimeZoneInfo> newItems) {
            // Fills target positions from the end. E.g. items [A,B,C] and newItems [C,A]:
            // removeMissing drops B, giving [A,C]; here position 1 wants A, found at 0, so it is
            // moved to give [C,A]; position 0 already holds C.
            for (int toPosition = newItems.size() - 1; toPosition >= 0; toPosition--) {
                final TimeZoneInfo model = newItems.get(toPosition);
                final int fromPosition = items.indexOf(model);
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    moveItem(fromPosition, toPosition);
                }
            }
        }

        public TimeZoneInfo removeItem(int position) {
            final TimeZoneInfo model = items.remove(position);
            notifyItemRemoved(position);
            return model;
        }

        public void insertItem(int position, TimeZoneInfo model) {
            items.add(position, model);
            notifyItemInserted(position);
        }


        public void moveItem(int fromPosition, int toPosition) {
            // Removing first and then adding at toPosition gives the layout RecyclerView expects
            // for notifyItemMoved(fromPosition, toPosition).
            final TimeZoneInfo model = items.remove(fromPosition);
            items.add(toPosition, model);
            notifyItemMoved(fromPosition, toPosition);
        }
    }
}
