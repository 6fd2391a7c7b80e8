/*
 * Handles the day picked in a note screen's date picker. It moves that screen's calendar to the
 * day, keeps the calendar's time in milliseconds as the note's entry date and shows it formatted
 * through DateFormatter.
 */
package handlers;

import android.app.Activity;
import android.widget.DatePicker;
import android.app.DatePickerDialog;

import com.belrevia.tools.essential.notes.NotesAddActivity;
import com.belrevia.tools.essential.notes.NotesEditActivity;

import dates.DateFormatter;

/**
 * The notes date picker: the picked day becomes the note's entry date and is shown. Mode 0 is
 * NotesAddActivity, any other mode NotesEditActivity.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Activity activity;
    public final int mode;

    public DatePickerListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The cast relies on mode matching the activity passed in; a mismatch throws
        // ClassCastException on the first pick.
        if (mode == 0) {
            NotesAddActivity add = (NotesAddActivity) activity;
            // Calendar.set with year, month and day leaves the other fields alone, so the
            // calendar's time of day carries into entryDate; month is zero-based as the picker
            // gives it, e.g. 2 for March.
            add.calendar.set(year, month, dayOfMonth);
            add.entryDate = add.calendar.getTimeInMillis();
            add.dateView.setText(DateFormatter.formatDate(add.entryDate));
        } else {
            NotesEditActivity edit = (NotesEditActivity) activity;
            edit.calendar.set(year, month, dayOfMonth);
            edit.entryDate = edit.calendar.getTimeInMillis();
            edit.dateView.setText(DateFormatter.formatDate(edit.entryDate));
        }
    }
}
