// Stand-in for classicmaterialtimepicker (com.michaldrabik, not served by any registry): a time
// of day on the 24-hour clock.
package com.michaldrabik.classicmaterialtimepicker.model;

public final class CmtpTime24 {
    private final int hour;
    private final int minute;

    /**
     * @throws IllegalArgumentException when the hour is not 0-23 or the minute not 0-59
     */
    public CmtpTime24(int hour, int minute) {
        if (hour < 0 || hour > 23) throw new IllegalArgumentException("Hour must be 0-23: " + hour);
        if (minute < 0 || minute > 59) throw new IllegalArgumentException("Minute must be 0-59: " + minute);
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CmtpTime24 && ((CmtpTime24) o).hour == hour && ((CmtpTime24) o).minute == minute;
    }

    @Override
    public int hashCode() {
        return hour * 60 + minute;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%02d:%02d", hour, minute);
    }
}
