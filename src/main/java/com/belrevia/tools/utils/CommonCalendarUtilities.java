/*
 * Converts between epoch milliseconds, year-month-day values and Calendar objects, and formats
 * them as day, month, weekday, time and timestamp text. Each method builds a fresh
 * GregorianCalendar in the default time zone, so results depend on the zone in effect at call
 * time. Each also builds its own SimpleDateFormat, so no formatter instance is shared between
 * calls. Month numbers in and out follow Calendar's zero-based numbering, where January is 0. Most
 * patterns use the default locale, so month and weekday names are localised, while three patterns
 * force English.
 */
package com.belrevia.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CommonCalendarUtilities {

    public static Long getCurrentTimeInMilliSeconds() {
        return System.currentTimeMillis();
    }

    /**
     * Returns a Calendar set to the given instant in the default time zone.
     */
    public static Calendar getDateForTimeInMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /**
     * Day of the month, 1 to 31, in the default time zone.
     */
    public static int getDateForMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Zero-based month: January gives 0 and December gives 11.
     */
    public static int getMonthForMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Full month name in the default locale's language.
     */
    public static String getMonthNameForMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getDayNameForMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Midnight at the start of the current local day. The three-field constructor leaves hour,
     * minute, second and millisecond at zero.
     */
    public static long getTodayDateInMilliSeconds() {
        Calendar calendar = new GregorianCalendar();
        return getTimeInMilliSecondsForSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * hh gives a zero-padded 12-hour clock, so 14:05 shows as "02:05 PM" in an English locale.
     */
    public static String getTimeOfDayForMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Formats a wall-clock hour (0 to 23) and minute (0 to 59) on today's date. 14 and 5 give
     * "02:05 PM" in an English locale. Out-of-range values roll into the next field, because the
     * calendar is lenient by default.
     */
    public static String getTimeOfDayForMilliSeconds(int hourOfDay, int minute) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String displayCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        GregorianCalendar calendar = new GregorianCalendar();
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Locale.ENGLISH keeps the AM/PM marker in English, and h leaves the hour unpadded, so 9:05 in
     * the morning gives "9:05 AM".
     */
    public static String displayCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        final String time = simpleDateFormat.format(new GregorianCalendar().getTime());
        return time;
    }

    /**
     * Fixed-width, 24-hour fields run from largest to smallest, so these strings sort in time
     * order for four-digit years.
     */
    public static String getTimeStampForTimeInMillis(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.ENGLISH);
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Uses the abbreviated month name and a 12-hour time with marker, both in the default locale.
     */
    public static String displayDateTimeForTimeInMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Subtracts calendar years only, ignoring month and day. An instant in the last month of one
     * year, read in the first month of the next, gives 1. Future instants give negative values.
     */
    public static int getAgeForTimeInMillis(Long timeInMillis) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        Calendar currentTime = new GregorianCalendar();
        return currentTime.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
    }

    public static String displayDateForTimeInMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Uses the same pattern and locale as displayDateForTimeInMilliSeconds, so it returns
     * identical text.
     */
    public static String displayDateForTimeInMilliSecondsYear(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String displayTimeForTimeInMilliSeconds(Long timeInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        final String time = simpleDateFormat.format(calendar.getTime());
        return time;
    }

    /**
     * mMonth is zero-based, so (year, 0, 5) is the fifth of January. Out-of-range days roll into
     * the next month under the lenient default.
     */
    public static String displaySelectedDate(int mYear, int mMonth, int mDay) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        GregorianCalendar calendar = new GregorianCalendar(mYear, mMonth, mDay);
        final String date = simpleDateFormat.format(calendar.getTime());
        return date;
    }

    public static String displaySelectedDate(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        final String date = simpleDateFormat.format(calendar.getTime());
        return date;
    }

    /**
     * Midnight local time at the start of the given day, as epoch milliseconds. mMonth is
     * zero-based.
     */
    public static Long getTimeInMilliSecondsForSelectedDate(int mYear, int mMonth, int mDay) {
        GregorianCalendar calendar = new GregorianCalendar(mYear, mMonth, mDay);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the same instant as getTimeInMilliSecondsForSelectedDate, as a Calendar.
     */
    public static Calendar getCalendarObjectForSelectedDate(int mYear, int mMonth, int mDay) {
        return new GregorianCalendar(mYear, mMonth, mDay);
    }

}
