package com.androidapps.apptools.date;

import java.util.GregorianCalendar;

/** Date helpers of the diary screens. */
public final class DateUtils {

    /** Midnight of that day in the default time zone, in milliseconds; month counts from 0. */
    public static long getDateInMillis(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTimeInMillis();
    }
}
