/*
 * Static helpers that format and parse java.util.Date values with SimpleDateFormat patterns,
 * always in the device's default locale, using either the default time zone or UTC. The pattern
 * constants are the formats callers pass in. The String-to-String converters parse with
 * stringToDate and reformat with dateToString or dateToStringUtc. When parsing fails, they return
 * the input unchanged. Each call builds its own formatter, so no formatter state is shared between
 * calls.
 */
package com.quatalia.koltipaylib.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class KpDateUtil {
    /**
     * Same pattern as YYYYMMDDHHMMSS; it is the default format for now, nowUtc and both
     * two-argument converters.
     */
    public final static String SERVER = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYYMMDD = "yyyy-MM-dd";
    public static final String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYYMMDDTHHMMSS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String MMM = "MMM";
    public static final String HHMM = "HH:mm";
    public static final String HHMMSS = "HH:mm:ss";

    public static final String DD_MMM_YYYY = "dd MMM yyyy";
    public static final String DD_MMM_YYYYHHMM = "dd MMM yyyy HH:mm";
    public static final String DD_MMM_YYYYHHMMSS = "dd MMM yyyy HH:mm:ss";
    public static final String DD_MM_YYYY = "dd MM yyyy";
    public static final String DD_MM_YYYYHHMM = "dd MM yyyy HH:mm";
    public static final String DD_MM_YYYYHHMMSS = "dd MM yyyy HH:mm:ss";
    public static final String DD_MMMM_YYYY = "dd MMMM yyyy";
    public static final String DD_MMMM_YYYYHHMM = "dd MMMM yyyy HH:mm";
    public static final String DD_MMMM_YYYYHHMMSS = "dd MMMM yyyy HH:mm:ss";

    /**
     * These aliases hold exactly the same strings as the underscore forms above.
     */
    public static final String DDMMMYYYY = DD_MMM_YYYY;
    public static final String DDMMMYYYYHHMM = DD_MMM_YYYYHHMM;
    public static final String DDMMMYYYYHHMMSS = DD_MMM_YYYYHHMMSS;
    public static final String DDMMYYYY = DD_MM_YYYY;
    public static final String DDMMYYYYHHMM = DD_MM_YYYYHHMM;
    public static final String DDMMYYYYHHMMSS = DD_MM_YYYYHHMMSS;
    public static final String DDMMMMYYYY = DD_MMMM_YYYY;
    public static final String DDMMMMYYYYHHMM = DD_MMMM_YYYYHHMM;
    public static final String DDMMMMYYYYHHMMSS = DD_MMMM_YYYYHHMMSS;

    /**
     * Any exception from the pattern or the formatting propagates to the caller, unlike
     * dateToStringUtc.
     */
    public static String dateToString(String format, Date date) {
        String dateText;
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        df.setTimeZone(TimeZone.getDefault());
        dateText = df.format(date);

        return dateText;
    }

    /**
     * Returns null on any failure, for example an invalid pattern, instead of throwing.
     */
    public static String dateToStringUtc(String format, Date date) {
        try {
            String dateText;
            DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateText = df.format(date);

            return dateText;
        } catch (Exception ex) {
            return null;
        }
    }
    /**
     * Combines separate formatters into the shape "<full month> dd, yyyy, HH:mm", with a
     * zero-padded day and a 24-hour time, all in the default zone.
     */
    public static String getDateStringFromDateTime(Date dt){
        DateFormat df1 = new SimpleDateFormat("dd", Locale.getDefault());
        DateFormat df2 = new SimpleDateFormat("MMMM", Locale.getDefault());
        DateFormat df3 = new SimpleDateFormat("yyyy", Locale.getDefault());

        String day = df1.format(dt);
        String month = df2.format(dt);
        String year = df3.format(dt);

        return month+" "+day+", "+year+", "+getTimeStringFromDate(dt);
    }

    public static String getTimeStringFromDate(Date dt){
        DateFormat df4 = new SimpleDateFormat("HH:mm", Locale.getDefault());

        String time = df4.format(dt);

        return time;
    }

    public static String now() {
        return dateToString(SERVER, new Date());
    }

    /**
     * The result can be null only if formatting fails inside dateToStringUtc.
     */
    public static String nowUtc() {
        return dateToStringUtc(SERVER, new Date());
    }

    /**
     * Throws ParseException when the start of the text does not match the pattern; text left after
     * a match is ignored.
     */
    public static Date stringToDate(String format, String date) throws ParseException {
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        df.setTimeZone(TimeZone.getDefault());

        return df.parse(date);
    }

    /**
     * Returns null instead of throwing when the pattern or the text is invalid.
     */
    public static Date stringToDateUtc(String format, String date) {
        try {
            DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
            df.setTimeZone(TimeZone.getTimeZone("UTC"));

            return df.parse(date);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Input is read in SERVER format and the output is produced in the same default zone, so the
     * clock time does not change.
     */
    public static String stringToString(String outputFormat, String date) {
        try {
            date = dateToString(outputFormat, stringToDate(SERVER, date));
        } catch (Exception e) {
            // unparseable input is returned unchanged
        }

        return date;
    }

    /**
     * Input is read as local time and printed in UTC, so the clock shifts by the zone offset. In a
     * UTC+2 zone, "10:00:00" becomes "08:00:00". An invalid output pattern gives null, not the
     * input, because dateToStringUtc swallows that error.
     */
    public static String stringToStringUtc(String outputFormat, String date) {
        try {
            date = dateToStringUtc(outputFormat, stringToDate(SERVER, date));
        } catch (Exception e) {
            // unparseable input is returned unchanged
        }

        return date;
    }

    /**
     * Same as the two-argument form, but the caller supplies the input pattern instead of SERVER.
     */
    public static String stringToString(String inputFormat, String outputFormat, String date) {
        try {
            date = dateToString(outputFormat, stringToDate(inputFormat, date));
        } catch (Exception e) {
            // unparseable input is returned unchanged
        }

        return date;
    }

    /**
     * Parses in the default zone and prints in UTC. A bad output pattern yields null rather than
     * the unchanged input.
     */
    public static String stringToStringUtc(String inputFormat, String outputFormat, String date) {
        try {
            date = dateToStringUtc(outputFormat, stringToDate(inputFormat, date));
        } catch (Exception e) {
            // unparseable input is returned unchanged
        }

        return date;
    }
}
