package constraint;

import com.belrevia.tools.time.DateCalculatorActivity;
import com.belrevia.tools.utils.CommonCalendarUtilities;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Takes the date calculator's picked day as its start (mode 0) or end (mode 1) and shows it on
 * that button. The picker gives the day's UTC midnight, so the day is read in UTC and the span
 * between two picks is whole days.
 */
public final class DateSelectListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final DateCalculatorActivity activity;
    public final int mode;

    public DateSelectListener(DateCalculatorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPositiveButtonClick(Long selection) {
        GregorianCalendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(selection);
        String text = CommonCalendarUtilities.displaySelectedDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        if (mode == 0) {
            activity.startCalendar = date;
            activity.startMillis = selection;
            activity.startDateButton.setText(text);
        } else {
            activity.endCalendar = date;
            activity.endMillis = selection;
            activity.endDateButton.setText(text);
        }
    }
}
