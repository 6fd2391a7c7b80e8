/*
 * Shows the current date and time in two time zones side by side, plus the difference between
 * their current offsets. The local side defaults to the device zone and the remote side to GMT.
 * Each zone is chosen by launching TimeZoneSelectActivity with request code 1 or 2 and reading the
 * zone ID it returns under "time_zone_id". The chosen ID is kept as the helper text of the
 * matching TextInputLayout. onActivityResult reads that text back to rebuild the other side of the
 * difference.
 */
package com.belrevia.tools.time.timezone;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import theme.ActivityThemeHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeZoneActivity extends ActivityHost {
    public TextView localDateView, remoteDateView, localZoneLabel, remoteZoneLabel, localTimeView, remoteTimeView, offsetLabel;

    public Toolbar toolbar;

    public TextInputEditText localEdit, remoteEdit;
    public TextInputLayout localLayout, remoteLayout;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_time_zone);
            EdgeToEdgeHelper.apply(this);

            bindViews();
            setupInputs();
            // Fills both sides before any pick, so the helper texts read in onActivityResult
            // already hold zone IDs.
            populateDefaultZones();

            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            toolbar.setTitleTextColor(Color.WHITE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.tool_tint));
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Hides the soft keyboard only when a view has focus, since the window token comes
            // from that view.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void bindViews() {
        localDateView = findViewById(R.id.tv_local_date);
        remoteDateView = findViewById(R.id.tv_remote_date);
        localZoneLabel = findViewById(R.id.tv_local_label);
        remoteZoneLabel = findViewById(R.id.tv_remote_label);
        localTimeView = findViewById(R.id.tv_local_time);
        remoteTimeView = findViewById(R.id.tv_remote_time);
        offsetLabel = findViewById(R.id.tv_time_difference);

        localEdit = findViewById(R.id.edit_text_zone_local);
        remoteEdit = findViewById(R.id.edit_text_zone_remote);
        localLayout = findViewById(R.id.edit_layout_zone_local);
        remoteLayout = findViewById(R.id.edit_layout_zone_remote);
    }

    public final void populateDefaultZones() {
        TimeZone localZone = TimeZone.getDefault();
        // GMT is always known to TimeZone, and getTimeZone also falls back to GMT for any ID it
        // does not recognise.
        TimeZone remoteZone = TimeZone.getTimeZone("GMT");

        showZoneTimes(localZone.getID(), true);
        showZoneTimes(remoteZone.getID(), false);

        // The zone ID lands in the helper text and the display name in the field; for the remote
        // side the field shows the fixed text GMT+00:00 instead.
        setZoneField(true, localZone.getID(), localZone.getDisplayName());
        setZoneField(false, remoteZone.getID(), "GMT+00:00");

        // Computed as local minus remote: a device zone at GMT+5:30 with no DST reads +5:30.
        offsetLabel.setText(getResources().getString(R.string.time_difference) + " : " + formatOffsetDifference(localZone, remoteZone));
    }

    public final void setupInputs() {
        // TYPE_NULL turns off text entry and the soft keyboard, so a zone can only be changed
        // through the end icon.
        localEdit.setInputType(InputType.TYPE_NULL);
        remoteEdit.setInputType(InputType.TYPE_NULL);

        // Request codes 1 and 2 and the is_from_flag extra tell the picker and onActivityResult
        // which side is being changed.
        localLayout.setEndIconOnClickListener(view -> startActivityForResult(new Intent(TimeZoneActivity.this, TimeZoneSelectActivity.class).putExtra("is_from_flag", true), 1));
        remoteLayout.setEndIconOnClickListener(view -> startActivityForResult(new Intent(TimeZoneActivity.this, TimeZoneSelectActivity.class).putExtra("is_from_flag", false), 2));

        try {
            // Writes the text_input_stroke colour into the TextInputLayout field named z3 by
            // reflection; if that field is missing or rejects the value, the exception is printed
            // and setup goes on.
            Class<?> layoutClass = TextInputLayout.class;
            Field field = layoutClass.getDeclaredField("z3");
            field.setAccessible(true);
            field.set(localLayout, ContextCompat.getColor(TimeZoneActivity.this, R.color.text_input_stroke));
            field.set(remoteLayout, ContextCompat.getColor(TimeZoneActivity.this, R.color.text_input_stroke));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Resolves the theme's selectableItemBackground to a drawable resource so tapping the
            // read-only fields shows the standard press feedback.
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);

            localEdit.setForeground(getDrawable(typedValue.resourceId));
            remoteEdit.setForeground(getDrawable(typedValue.resourceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * label goes to the helper text and offset to the field text; callers pass the zone ID as
     * label and the display name as offset, and the helper text must stay a zone ID because
     * onActivityResult feeds it back into TimeZone.getTimeZone.
     */
    public final void setZoneField(boolean isLocal, String label, String offset) {
        if (isLocal) {
            localEdit.setText(offset);
            localLayout.setHelperText(label);
        } else {
            remoteEdit.setText(offset);
            remoteLayout.setHelperText(label);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Local side changed: the remote zone is rebuilt from the ID held in remoteLayout's helper
        // text, keeping the difference as local minus remote.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            TimeZone selectedZone = TimeZone.getTimeZone(data.getStringExtra("time_zone_id"));
            showZoneTimes(selectedZone.getID(), true);
            setZoneField(true, selectedZone.getID(), selectedZone.getDisplayName());

            offsetLabel.setText(getResources().getString(R.string.time_difference) + " : " + formatOffsetDifference(selectedZone, TimeZone.getTimeZone(remoteLayout.getHelperText().toString())));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Remote side mirrors the branch above, with the local zone rebuilt from localLayout's
            // helper text.
            TimeZone selectedZone = TimeZone.getTimeZone(data.getStringExtra("time_zone_id"));
            showZoneTimes(selectedZone.getID(), false);
            setZoneField(false, selectedZone.getID(), selectedZone.getDisplayName());

            offsetLabel.setText(getResources().getString(R.string.time_difference) + " : " + formatOffsetDifference(TimeZone.getTimeZone(localLayout.getHelperText().toString()), selectedZone));
        } else if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                startActivity(AppHelpers.createUnitIntent(TimeZoneActivity.this, data.getIntExtra("searched_unit_category", 0), data.getIntExtra("searched_unit_position", 0), true));
                finish();
            }
        }
    }

    public final void showZoneTimes(String zoneId, boolean isLocal) {
        try {
            Date currentTime = new Date();
            // Both formats use the default locale for day and month names, and each is given the
            // chosen zone so formatting and parsing happen in that zone.
            DateFormat dateFormat = new SimpleDateFormat("EEEE, dd-MMMM-yyyy");
            DateFormat timeFormat = new SimpleDateFormat("h:mm a");

            TimeZone zone = TimeZone.getTimeZone(zoneId);
            dateFormat.setTimeZone(zone);
            timeFormat.setTimeZone(zone);

            // The current moment is formatted, parsed back and formatted again in the same zone,
            // so the shown text is the current date and time there, for example 3:07 PM.
            Date parsedDate = dateFormat.parse(dateFormat.format(currentTime));
            Date parsedTime = timeFormat.parse(timeFormat.format(currentTime));

            if (isLocal) {
                localTimeView.setText(timeFormat.format(parsedTime));
                localDateView.setText(dateFormat.format(parsedDate));
                localZoneLabel.setText(zone.getDisplayName());
            } else {
                remoteTimeView.setText(timeFormat.format(parsedTime));
                remoteDateView.setText(dateFormat.format(parsedDate));
                remoteZoneLabel.setText(zone.getDisplayName());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The zones' offsets from GMT at this moment, so daylight saving counts only while in effect.
     * Example: Kolkata against GMT gives "+5:30", Kolkata against Tokyo "-3:30", Kathmandu against
     * Kolkata "+0:15" and back "-0:15". Equal offsets give "0:00".
     */
    public static String formatOffsetDifference(TimeZone zone1, TimeZone zone2) {
        long now = System.currentTimeMillis();
        // Offsets are in milliseconds and the subtraction is zone1 minus zone2, so a positive
        // result means zone1 is ahead.
        long diffTotal = zone1.getOffset(now) - zone2.getOffset(now);
        long hours = TimeUnit.MILLISECONDS.toHours(Math.abs(diffTotal));
        // Minutes are what is left after whole hours: 19800000 ms is 330 minutes, or 5 hours, so
        // 330 - 300 = 30.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(Math.abs(diffTotal)) - TimeUnit.HOURS.toMinutes(hours);
        // The sign is taken from diffTotal because hours and minutes were computed from its
        // absolute value.
        return String.format("%s%d:%02d", diffTotal > 0 ? "+" : diffTotal < 0 ? "-" : "", hours, minutes);
    }
}
