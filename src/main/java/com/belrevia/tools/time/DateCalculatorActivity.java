/*
 * Lets the user pick a start date and an end date with Material date pickers and shows the span
 * between them in an alert dialog. initDates sets both calendars and both millisecond fields to
 * the current time and writes the formatted date onto each date button. The start and end buttons
 * each open a picker whose positive button is handled by a DateSelectListener built with this
 * activity and 0 or 1. The calculate button subtracts startMillis from endMillis. Back and the
 * toolbar home arrow both close with RESULT_OK.
 */
package com.belrevia.tools.time;

import com.belrevia.tools.R;

import app.base.ActivityHost;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import constraint.DateSelectListener;

import helpers.AlertDialogHelper;

import com.belrevia.tools.utils.CommonCalendarUtilities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialDatePicker;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateCalculatorActivity extends ActivityHost implements View.OnClickListener {

    public Toolbar toolbar;
    public Button startDateButton, endDateButton, calculateButton;

    public GregorianCalendar startCalendar;
    public GregorianCalendar endCalendar;

    /**
     * These epoch milliseconds are what the calculate button subtracts. initDates sets them from
     * two calendars created back to back, so a calculation before any pick gives zero for every
     * unit.
     */
    public long startMillis;
    public long endMillis;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_date_calculator);
            EdgeToEdgeHelper.enable(this);

            toolbar = findViewById(R.id.main_toolbar);
            startDateButton = findViewById(R.id.start_date_button);
            endDateButton = (Button) findViewById(R.id.end_date_button);
            calculateButton = (Button) findViewById(R.id.calculate_button);

            // Must follow the findViewById calls, because initDates writes text onto
            // startDateButton and endDateButton.
            initDates();

            calculateButton.setOnClickListener(this);
            startDateButton.setOnClickListener(this);
            endDateButton.setOnClickListener(this);

            setSupportActionBar(toolbar);
            this.setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_back);

            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_gray_bg));
            ActivityThemeHelper.apply(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Both calendars take the current instant in the default zone. The month from Calendar.MONTH
     * is zero-based (January is 0) and is handed to displaySelectedDate unchanged.
     */
    public final void initDates()
    {
        startCalendar = new GregorianCalendar();
        endCalendar = new GregorianCalendar();

        startMillis = startCalendar.getTimeInMillis();
        endMillis = endCalendar.getTimeInMillis();

        int mYear = startCalendar.get(Calendar.YEAR);
        int mMonth = startCalendar.get(Calendar.MONTH);
        int mDay = startCalendar.get(Calendar.DATE);
        String date = CommonCalendarUtilities.displaySelectedDate(mYear, mMonth, mDay);
        startDateButton.setText(date);

        mYear = endCalendar.get(Calendar.YEAR);
        mMonth = endCalendar.get(Calendar.MONTH);
        mDay = endCalendar.get(Calendar.DATE);
        date = CommonCalendarUtilities.displaySelectedDate(mYear, mMonth, mDay);
        endDateButton.setText(date);
    }

    @Override
    public final void onBackPressed() {
        // Same exit as the home arrow but without hiding the keyboard: an empty Intent with
        // RESULT_OK, then finish.
        Intent mainActivityIntent = new Intent();
        setResult(RESULT_OK, mainActivityIntent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // For the home arrow, the keyboard is hidden if a view has focus, RESULT_OK is set and the
        // activity finishes. The superclass is still called afterwards for every item.
        if (item.getItemId() == android.R.id.home)
        {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

            View currentView = this.getCurrentFocus();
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

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.calculate_button)
        {
            try
            {
                long timeDifference = endMillis - startMillis;
                // Each unit is a separate truncating division of the same difference. For example,
                // 90,000,000 ms gives 1 day, 25 hours and 1,500 minutes. If the end precedes the
                // start, every value is zero or negative.
                long daysDifference = timeDifference / 1000 / 60 / 60 / 24;
                int hoursDifference = (int) (timeDifference / (1000 * 60 * 60));
                int minutesDifference = (int) (timeDifference / (1000 * 60));

                // Years and months come from the whole-day count using fixed 365- and 30-day
                // lengths, each counted on its own rather than as a remainder. For example, 400
                // days gives 1 year and 13 months.
                String years = new String("" + (daysDifference / 365) + " Years\n");
                String months = new String("" + (daysDifference / 30) + " Months\n");
                String days = new String("" + daysDifference + " Days\n");
                String hours = new String("" + hoursDifference + " Hours\n");
                String minutes = new String("" + minutesDifference + " Minutes\n");

                String text = years + months + days + hours + minutes;
                AlertDialogHelper.showAlert(this, getResources().getString(R.string.date_calculator_text), text,
                        getResources().getString(R.string.close_text));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if(view.getId() == R.id.start_date_button)
        {
            try
            {
                MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().build();
                datePicker.show(getSupportFragmentManager(), datePicker.toString());
                // The listener gets this activity and 0. The end-date branch below passes 1, which
                // is the only difference between the two branches.
                datePicker.addOnPositiveButtonClickListener(new DateSelectListener(this, 0));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if(view.getId() == R.id.end_date_button)
        {
            try
            {
                MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().build();
                datePicker.show(getSupportFragmentManager(), datePicker.toString());
                datePicker.addOnPositiveButtonClickListener(new DateSelectListener(this, 1));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
