/*
 * Form for the details of an event QR code. onCreate binds the inputs and fills both date fields
 * with the current time as formatted by DateFormatter. It then attaches a QrVEventClickHandler to
 * the submit button and to each date field, told apart by codes 0, 1 and 2. Setup finishes with
 * the toolbar, a reflective tint of the input layouts and the activity theme; any exception
 * finishes the screen.
 */
package com.belrevia.tools.common.qrcode;

import com.belrevia.tools.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;
import app.qrcode.vevent.QrVEventClickHandler;
import theme.ActivityThemeHelper;
import app.util.DateFormatter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.GregorianCalendar;

public class QrVEventActivity extends ActivityHost {
    public TextInputEditText locationInput;
    public TextInputLayout locationLayout;
    public String locationText;
    public TextInputEditText summaryInput;
    public TextInputLayout summaryLayout;
    public String extraText;
    public String summaryText;
    public TextInputEditText startDateInput;
    public TextInputLayout startDateLayout;
    public String startDateText;
    /**
     * The instant captured when the form is built; both date inputs are prefilled from it, so they
     * start equal.
     */
    public long createdTimeMillis;
    public TextInputEditText endDateInput;
    public TextInputLayout endDateLayout;
    public String endDateText;
    public TextInputEditText eventUrlInput;
    public TextInputLayout eventUrlLayout;
    public String eventUrlText;
    public Toolbar toolbar;
    public Button submitButton;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_qr_vevent);
            EdgeToEdgeHelper.enable(this);
            bindViews();
            new GregorianCalendar();
            createdTimeMillis = System.currentTimeMillis();
            final Long timeInMillis = createdTimeMillis;
            // Start and end get the same formatted text, whatever pattern DateFormatter uses.
            startDateInput.setText(DateFormatter.format(timeInMillis));
            endDateInput.setText(DateFormatter.format(createdTimeMillis));
            // Code 0 is the generate button, 1 the start date field and 2 the end date field; each
            // handler receives this activity.
            submitButton.setOnClickListener(new QrVEventClickHandler(QrVEventActivity.this, 0));
            startDateInput.setOnClickListener(new QrVEventClickHandler(QrVEventActivity.this, 1));
            endDateInput.setOnClickListener(new QrVEventClickHandler(QrVEventActivity.this, 2));
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.cs_action_back);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            getWindow().setStatusBarColor(ContextCompat.getColor(QrVEventActivity.this, R.color.colorBlack));
            // Runs after bindViews, since Field.set on a null layout throws and the remaining
            // layouts are skipped.
            tintInputLayouts();
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Home finishes without setting a result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The submit button is found under generate_button and the URL input under url_input, both in
     * the current content view.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.action_bar);
        locationInput = findViewById(R.id.location_input);
        startDateInput = findViewById(R.id.start_date_input);
        summaryInput = findViewById(R.id.summary_input);
        eventUrlInput = findViewById(R.id.url_input);
        endDateInput = findViewById(R.id.end_date_input);
        locationLayout = findViewById(R.id.location_input_layout);
        startDateLayout = findViewById(R.id.start_date_input_layout);
        endDateLayout = findViewById(R.id.end_date_input_layout);
        eventUrlLayout = findViewById(R.id.url_input_layout);
        summaryLayout = findViewById(R.id.summary_input_layout);
        submitButton = findViewById(R.id.generate_button);
    }

    /**
     * Sets the declared TextInputLayout field "z3" to colorPrimary on the five layouts by
     * reflection. A missing field leaves all of them untouched, and a failure midway keeps the
     * earlier writes. Errors are only logged.
     */
    public final void tintInputLayouts() {
        try {
            final Field f = TextInputLayout.class.getDeclaredField("z3");
            f.setAccessible(true);
            f.set(summaryLayout, ContextCompat.getColor(QrVEventActivity.this, R.color.colorPrimary));
            f.set(startDateLayout, ContextCompat.getColor(QrVEventActivity.this, R.color.colorPrimary));
            f.set(locationLayout, ContextCompat.getColor(QrVEventActivity.this, R.color.colorPrimary));
            f.set(endDateLayout, ContextCompat.getColor(QrVEventActivity.this, R.color.colorPrimary));
            f.set(eventUrlLayout, ContextCompat.getColor(QrVEventActivity.this, R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
