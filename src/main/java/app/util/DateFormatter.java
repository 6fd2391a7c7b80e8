package app.util;

import android.view.View;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date text of the QR event form. The date picker gives UTC midnight, so dates are shown in UTC.
 * Also turns a view (the home category arrow) to a given angle.
 */
public final class DateFormatter {

    public static String format(long millis) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(millis));
    }

    public static void rotate(View view, float degrees) {
        view.animate().rotation(degrees).setDuration(200L).start();
    }
}
