/*
 * Shows a date picker preset to today's date under a white-titled toolbar with a back arrow, and
 * tries to load a banner ad under it. Leaving by the back key or the toolbar home button closes
 * the screen with RESULT_OK and an empty Intent.
 */
package com.belrevia.tools.time.calendar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.shared.common.ads.BannerAdLoader;

import com.belrevia.tools.R;

import java.util.Calendar;

public class CalendarActivity extends AppCompatActivity {

    public DatePicker datePicker;
    /**
     * Set once in onCreate from the device clock and default time zone, and never refreshed while
     * the screen stays open.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    public Toolbar toolBar;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // The default back action would report RESULT_CANCELED to the caller. This override always
        // reports RESULT_OK (-1).
        Intent intent = new Intent();
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView inflates the layout. Otherwise the
        // views would be built with the theme from the manifest.
        setTheme(R.style.CalendarTheme);
        setContentView(R.layout.form_tools_calendar);

        toolBar = findViewById(R.id.tool_bar);
        datePicker = (DatePicker)findViewById(R.id.dp_calendar);

        final Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and DatePicker.init takes the same zero-based month, so
        // the value passes through unchanged. In March it is 2.
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // A null listener means changes the user makes in the picker raise no callback here.
        datePicker.init(currentYear, currentMonth, currentDay, null);

        setSupportActionBar(toolBar);
        getSupportActionBar().a(getResources().getString(R.string.calendar_text));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(R.drawable.ic_action_back);
        toolBar.setTitleTextColor(Color.WHITE);
        // Window.setStatusBarColor only exists from API 21, so older devices keep the theme's
        // status bar colour.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.shrine_pink_900));
        }

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        prefs.getBoolean("is_smart_tools_elite", false);

        // The elite flag is read but not used; the banner is always shown here
        if (0 == 0) {
            //Code for ADS
            try {
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.ll_banner_ad);
                BannerAdLoader.loadBanner(getApplicationContext(),linearLayout);

            }catch (Exception e){
                // If loading the banner throws, its container is hidden so it takes up no space.
                e.printStackTrace();
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.ll_banner_ad);
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar's Up arrow, and it ends the screen the same way as back.
        // finish() does not return early, so super still runs and its value is returned.
        if(item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
