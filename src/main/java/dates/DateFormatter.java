package dates;

import java.text.DateFormat;
import java.util.Date;

/** The date a note is filed under, in the default locale's medium style (e.g. "Mar 5, 2024"). */
public final class DateFormatter {

    public static String formatDate(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(millis));
    }
}
