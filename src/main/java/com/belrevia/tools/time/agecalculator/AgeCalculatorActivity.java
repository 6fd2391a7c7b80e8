/*
 * Picks two dates with Material date pickers and shows the span from start to end in years,
 * months, days, hours and minutes in an alert dialog. initDates sets both calendars to the current
 * time and labels each date button. The start and end buttons open pickers whose positive button
 * goes to an AgeDateSelectListener built with this activity and 0 or 1. Unlike the date
 * calculator, the calculate button reads the two calendars themselves at click time. Back and the
 * toolbar home arrow both close with RESULT_OK.
 */
package com.belrevia.tools.time.agecalculator;

import com.belrevia.tools.R;

import app.base.ActivityHost;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import picker.AgeDateSelectListener;

import helpers.AlertDialogHelper;

import com.belrevia.tools.utils.CommonCalendarUtilities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialDatePicker;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class AgeCalculatorActivity extends ActivityHost implements View.OnClickListener {

    public Toolbar toolbar;
    public Button startDateButton, endDateButton, calculateButton;

    /**
     * Both calendars begin at the current instant. The calculate button subtracts their
     * millisecond values when clicked, so their state at that moment decides the result.
     */
    public GregorianCalendar startCalendar;
    public GregorianCalendar endCalendar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_age);
            EdgeToEdgeHelper.enable(this);

            toolbar = findViewById(R.id.tool_bar);
            startDateButton = findViewById(R.id.start_date_button);
            endDateButton = (Button) findViewById(R.id.end_date_button);
            calculateButton = (Button) findViewById(R.id.calculate_button);

            // initDates must follow the button lookups because it writes into startDateButton and
            // endDateButton.
            initDates();

            // toolbar is assigned again here, and this main_toolbar view is the one installed as
            // the action bar.
            toolbar = findViewById(R.id.main_toolbar);
            setSupportActionBar(toolbar);
            this.setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_back);
            toolbar.setTitleTextColor(Color.WHITE);

            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_gray_bg));

            // Listeners are attached last. If anything earlier in the try throws, the catch
            // finishes the activity before any button is wired.
            calculateButton.setOnClickListener(this);
            startDateButton.setOnClickListener(this);
            endDateButton.setOnClickListener(this);
            ActivityThemeHelper.apply(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * The month from Calendar.MONTH is zero-based (January is 0) and is passed to
     * displaySelectedDate unchanged, once per button.
     */
    public final void initDates()
    {
        startCalendar = new GregorianCalendar();
        endCalendar = new GregorianCalendar();

        long startMillis = startCalendar.getTimeInMillis();
        long endMillis = endCalendar.getTimeInMillis();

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
        Intent mainActivityIntent = new Intent();
        setResult(RESULT_OK, mainActivityIntent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the home handlers on the other screens, this one does not hide the soft keyboard
        // before setting RESULT_OK and finishing.
        if (item.getItemId() == android.R.id.home)
        {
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
                long startTime = startCalendar.getTimeInMillis();
                // Example: with the start 365 days before the end (31,536,000,000 ms), the dialog
                // shows 1 year, 12 months, 365 days, 8,760 hours and 525,600 minutes. If the end
                // is earlier than the start, the values are negative.
                long timeDifference = endCalendar.getTimeInMillis() - startTime;
                long daysDifference = timeDifference / 1000 / 60 / 60 / 24;
                int hoursDifference = (int) (timeDifference / (1000 * 60 * 60));
                // The minutes value fits an int only for spans up to 2,147,483,647 minutes, about
                // 4,085 years; beyond that the cast wraps.
                int minutesDifference = (int) (timeDifference / (1000 * 60));

                String years = new String("" + (daysDifference / 365) + " Years\n");
                // Years and months are whole days divided by fixed 365 and 30, each truncated on
                // its own, so 400 days reads as 1 year and 13 months.
                String months = new String("" + (daysDifference / 30) + " Months\n");
                String days = new String("" + daysDifference + " Days\n");
                String hours = new String("" + hoursDifference + " Hours\n");
                String minutes = new String("" + minutesDifference + " Minutes\n");

                String text = years + months + days + hours + minutes;
                AlertDialogHelper.showAlert(this, getResources().getString(R
                        .string.title_age_cal), text, getResources().getString(R.string.close_text));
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
                // 0 is passed from the start-date branch, and the end-date branch below passes 1
                // with an otherwise identical picker.
                datePicker.addOnPositiveButtonClickListener(new AgeDateSelectListener(this, 0));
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
                datePicker.addOnPositiveButtonClickListener(new AgeDateSelectListener(this, 1));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
