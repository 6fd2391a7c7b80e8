package picker;

import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;
import com.belrevia.tools.utils.CommonCalendarUtilities;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Takes the age calculator's picked day as its start (mode 0) or end (mode 1) calendar and shows
 * it on that button. The picker gives the day's UTC midnight, so the day is read in UTC.
 */
public final class AgeDateSelectListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final AgeCalculatorActivity activity;
    public final int mode;

    public AgeDateSelectListener(AgeCalculatorActivity activity, int mode) {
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
            activity.startDateButton.setText(text);
        } else {
            activity.endCalendar = date;
            activity.endDateButton.setText(text);
        }
    }
}
