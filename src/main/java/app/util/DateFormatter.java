package app.util;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date text of the QR event form. The date picker gives UTC midnight, so dates are shown in UTC.
 */
public final class DateFormatter {

    public static String format(long millis) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(millis));
    }
}
