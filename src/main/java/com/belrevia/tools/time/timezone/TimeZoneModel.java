/*
 * Immutable holder for a time zone's id, display name and time text, each set once in the
 * constructor and read through getters.
 */
package com.belrevia.tools.time.timezone;

public class TimeZoneModel {

    private final String strTimeZoneId;
    private final String strTimeZoneName;
    private final String strTimeZoneTime;

    /**
     * Arguments are stored exactly as given, with no null or format checks.
     */
    public TimeZoneModel(String strTimeZoneId, String strTimeZoneName, String strTimeZoneTime) {
        this.strTimeZoneId = strTimeZoneId;
        this.strTimeZoneName = strTimeZoneName;
        this.strTimeZoneTime = strTimeZoneTime;
    }

    public String getTimeZoneId() {
        return this.strTimeZoneId;
    }

    public String getTimeZoneName() {
        return this.strTimeZoneName;
    }

    public String getTimeZoneTime() {
        return this.strTimeZoneTime;
    }
}
