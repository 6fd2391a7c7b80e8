/*
 * Shows a calendar view under a toolbar with a back arrow, and if setup fails it prints the error
 * and closes the screen. Leaving by system back or by the toolbar's home arrow returns RESULT_OK
 * with an empty Intent. The home arrow also hides the soft keyboard first when a view has focus.
 */
package com.belrevia.tools.time;

import com.belrevia.tools.R;

import app.base.ActivityHost;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CalendarView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

public class CalendarActivity extends ActivityHost {

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs outside the try, so only failures in layout, toolbar or theme setup
        // reach the catch that finishes the activity.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_calendar);
            EdgeToEdgeHelper.enable(this);

            CalendarView calendarView = findViewById(R.id.calendar_view);
            Calendar calendar = Calendar.getInstance();

            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DATE);

            toolbar = findViewById(R.id.main_toolbar);
            setSupportActionBar(toolbar);
            // An empty title leaves the toolbar showing only the back arrow and no title text.
            this.setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_back);
            toolbar.setTitleTextColor(Color.WHITE);

            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_gray_bg));
            ActivityThemeHelper.apply(this);
        }
        catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // The result is set before finish so the caller receives RESULT_OK; the Intent carries no
        // extras.
        Intent mainActivityIntent = new Intent();
        setResult(RESULT_OK, mainActivityIntent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled here. Every other item goes straight to the superclass,
        // and the superclass's return value is passed back in both cases.
        if (item.getItemId() == android.R.id.home)
        {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

            View currentView = this.getCurrentFocus();
            // getCurrentFocus returns null when no view holds focus, and then there is no window
            // token to hide the keyboard from.
            if (currentView != null)
            {
                inputManager.hideSoftInputFromWindow(currentView.getWindowToken(),0);
            }

            Intent mainActivityIntent = new Intent();
            setResult(RESULT_OK, mainActivityIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
