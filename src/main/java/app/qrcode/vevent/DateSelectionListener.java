/*
 * Receives the millisecond value confirmed in a Material date picker and writes it, formatted by
 * DateFormatter, into the QrVEventActivity that it reaches through the stored click handler. The
 * mode set by QrVEventClickHandler picks the target: 0 fills the start date input, and any other
 * value fills the end date input.
 */
package app.qrcode.vevent;

import app.util.DateFormatter;

import android.view.View;

import com.belrevia.tools.common.qrcode.QrVEventActivity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    /**
     * Kept only to reach the activity, so it must be a QrVEventClickHandler.
     */
    public final View.OnClickListener listener;
    public final int mode; // 0 = date start, 1 = date end

    public DateSelectionListener(View.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onPositiveButtonClick(Long selection) {
        switch (mode) {
            case 0: {
                Calendar c = new GregorianCalendar();
                c.setTimeInMillis(selection);
                // The cast throws ClassCastException for any View.OnClickListener that is not a
                // QrVEventClickHandler.
                QrVEventActivity activity = ((QrVEventClickHandler)listener).activity;
                activity.endDateText = DateFormatter.format(selection);
                activity.startDateInput.setText(DateFormatter.format(selection));
                break;
            }
            default: {
                Calendar c = new GregorianCalendar();
                c.setTimeInMillis(selection);
                QrVEventActivity activity = ((QrVEventClickHandler)listener).activity;
                activity.eventUrlText = DateFormatter.format(selection);
                activity.endDateInput.setText(DateFormatter.format(selection));
            }
        }
    }
}
