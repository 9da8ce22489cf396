/*
 * Static helpers that convert between dates, epoch milliseconds and date strings, using java.text
 * formatters in the device default zone or in UTC, and Joda-Time for a few conversions. Almost
 * every method builds a fresh formatter per call; only fullDateFormat is shared. getDateFormat
 * maps integer type codes to pattern constants, and utcTimeMillisToLocalTimeZone,
 * convertDateFormat and the two-argument stringDateToDate rely on it. Failure handling differs by
 * method: some return null, some an empty string, and the string-to-string converters return their
 * input unchanged.
 */
package com.quatalia.farmxtension.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class DateUtils {
    /**
     * Millisecond timestamp with no zone suffix, so the zone comes only from whichever formatter
     * uses it; SERVER is the same pattern.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String SERVER = DATE_FORMAT;
    public static final String DATE_ONLY_FORMAT = "d";
    public static final String TIME_FORMAT = "HH:mm";
    public static final String DATE_FORMAT_TIME_PM = "dd MMMM yyyy HH:mm aa";
    public static final String DATE_FORMAT_EXPORT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_DD_MMM_YYYY_HHMM = "dd MMM yyyy HH:mm";
    public static final String DATE_FORMAT_DD_MMMM_YYYY_HHMM = "dd MMMM yyyy HH:mm";
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DD_MM_YYYY = "dd MMMM yyyy";
    public static final String DATE_FORMAT_FILE = "yyyyMMdd-HHmmss";
    /**
     * Despite the name this is numeric day/month/year with slashes, while DATE_FORMAT_DD_MM_YYYY
     * above spells the month out in full.
     */
    public static final String DATE_FORMAT_DD_MMM_YYYY = "dd/MM/yyyy";
    public static final String DATE_FORMAT_EEEE_DD_MMMM_YYYY = "EEEE, dd MMMM yyyy";
    public static final String DATE_FORMAT_MMMM_YYYY = "MMMM yyyy";
    public static final String DATE_FORMAT_YYYY_MM = "yyyyMM";
    public static final String DATE_FORMAT_MMM = "MMM";
    public static final String DATE_FORMAT_MMDD = "MMdd";
    public static final String DATE_FORMAT_DDMM = "dd/MM";


    /**
     * Always renders in UTC, so an input of 0 gives the epoch midnight with a .000 fraction
     * whatever the device zone.
     */
    public static String dateTimeToUTCString(long timeMillis) {
        DateTime date = new DateTime(timeMillis, DateTimeZone.UTC);
        DateTimeFormatter formatter = DateTimeFormat.forPattern(SERVER);
        return date.toString(formatter);
    }

    /**
     * Any exception, such as from an invalid pattern or a null date, yields null instead of being
     * thrown; the stringToString helpers depend on that null to fall back to their input.
     */
    public static String dateToString(String format, Date date) {
        try {
            DateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(date);
        }catch (Exception e){
            return null;
        }

    }

    /**
     * Same as dateToString except that the output is in UTC.
     */
    public static String dateToStringUtc(String format, Date date) {
        try {
            DateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatter.format(date);
        }catch (Exception e){
            return null;
        }
    }

    public static DateTime dateToUTC(long timeMillis) {
        return new DateTime(timeMillis, DateTimeZone.UTC);
    }

    /**
     * Gives the date part only, taken in UTC, so near midnight it can differ from the local date.
     */
    public static String dateToUTCString(long timeMillis) {
        DateTime date = new DateTime(timeMillis, DateTimeZone.UTC);
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT_YYYY_MM_DD);
        return date.toString(formatter);
    }

    /**
     * Locale.US keeps digits and any month or day names in English, while the time zone remains
     * the device default.
     */
    public static String getCurrentDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        Date now = new Date();
        return sdf.format(now);
    }

    public static String getDateStringFromDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        return sdf.format(date);
    }

    /**
     * Builds "day monthName year" from a fixed twelve-entry table, so month "03" gives Maret; the
     * time string computed below is not part of the result.
     */
    public static String getDateStringFromDateTimeline(Date date) {
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.US);
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.US);
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.US);


        String strDay = sdfDay.format(date);
        String strMonth = sdfMonth.format(date);
        String strYear = sdfYear.format(date);
        String month = strMonth.equals("01") ? "Januari" : strMonth.equals("02") ? "Febuari" : strMonth.equals("03") ? "Maret"
                : strMonth.equals("04") ? "April" : strMonth.equals("05") ? "Mei" : strMonth.equals("06") ? "Juni" : strMonth.equals("07") ? "July"
                : strMonth.equals("08") ? "Agustus" : strMonth.equals("09") ? "September" : strMonth.equals("10") ? "Oktober" : strMonth.equals("11") ? "November" : strMonth.equals("12") ? "Desember" : "";
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.US);
        String strTime = sdfTime.format(date);
        return strDay + " " + month + " " + strYear;
    }

    /**
     * Created once at class load with the default locale and zone of that moment, unlike the
     * per-call formatters elsewhere.
     */
    private static DateFormat fullDateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy");
    @NonNull
    public static String toFullDate(@NonNull Date date) {
        return fullDateFormat.format(date);
    }

    /**
     * Gives "HH:mm" when the dd/MM/yyyy strings match today, "Yesterday" when they match the day
     * before today, otherwise dd/MM/yyyy. A null date gives null.
     */
    public static String getLastMessageTimestamp(Date date) {
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            Calendar calDate = Calendar.getInstance();
            calDate.setTime(date);
            String dateFmt = getDateStringFromDate(cal.getTime());
            if (dateFmt.equals(getDateStringFromDate(calDate.getTime()))) {
                return getTimeStringFromDate(date);
            } else {
                // Calendar rolls back across month and year boundaries, so on the first day of a
                // month, yesterday is the last day of the previous month.
                cal.add(Calendar.DATE, -1);
                if (getDateStringFromDate(cal.getTime()).equals(getDateStringFromDate(calDate.getTime()))) {
                    return "Yesterday";
                } else {
                    return getDateStringFromDate(date);
                }
            }
        }
        return null;
    }

    /**
     * Accepts both "03" and "3" for months one to nine; anything unmatched gives a single space
     * rather than the empty string used by getDateStringFromDateTimeline.
     */
    public static String getMonthName(String month) {
        return month.equals("01") || month.equals("1") ? "Januari" : month.equals("02") || month.equals("2") ? "Febuari" : month.equals("03") || month.equals("3") ? "Maret"
                : month.equals("04") || month.equals("4") ? "April" : month.equals("05") || month.equals("5") ? "Mei" : month.equals("06") || month.equals("6") ? "Juni" : month.equals("07") || month.equals("7") ? "July"
                : month.equals("08") || month.equals("8") ? "Agustus" : month.equals("09") || month.equals("9") ? "September" : month.equals("10") ? "Oktober" : month.equals("11") ? "November" : month.equals("12") ? "Desember" : " ";
    }

    public static String getTimeStringFromDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        return sdf.format(date);
    }

    /**
     * Parses both strings as "HH.mm.ss" times of one day. For start 23.00.00 and end 01.30.00 the
     * difference is negative, so the midnight branch adds one hour before midnight and one and a
     * half after it, giving "2 Jam, 30 Menit".
     */
    public static String hoursBetween(String start,String end) {
        String result="";
        try {
            String dateStart = start;
            String dateStop = end;

            SimpleDateFormat format = new SimpleDateFormat("HH.mm.ss");
            Date d1 = format.parse(dateStart);
            Date d2 = format.parse(dateStop);

            long diff = d2.getTime() - d1.getTime();
            // Milliseconds in one hour.
            long max = 3600000;

            // end is past midnight: add the time until midnight and the time after it
            if (diff < 0) {
                // Lenient parsing turns "24.00.00" into midnight at the end of the same day, so d3
                // minus d1 is the time left before midnight.
                Date d3 = format.parse("24.00.00");
                Date d4 = format.parse("00.00.00");

                diff = (d3.getTime() - d1.getTime()) + (d2.getTime()) - d4.getTime();
            }
            // Integer division drops leftover minutes and seconds from the hours; the minutes take
            // the remainder modulo 60, and seconds are dropped.
            int diffHours = (int) (diff / max);
            int diffMinutes = (int) (diff / (60 * 1000) % 60);

            result = String.format(Locale.US,"%d Jam, %d Menit", diffHours, diffMinutes);
        } catch (Exception e) {
            // unparsable input yields an empty result
        }
        return result;
    }

    @NonNull
    public static Date localDate() {
        // Local midnight at the start of today, through Joda-Time in the default zone.
        return new DateTime().withTimeAtStartOfDay().toDate();
    }

    /**
     * Renders a Date as DATE_FORMAT in UTC.
     */
    public static String localDateToUTC(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);

    }

    public static String now() {
        return dateToString(DATE_FORMAT, new Date());
    }

    /**
     * Chooses the full timestamp pattern when the text contains "T" and year-month-day otherwise,
     * and parses in the default zone; empty input gives null, and so does a parse failure after
     * its stack trace is printed.
     */
    @Nullable
    public static Date stringDateToDate(String dateString) {
        if (TextUtils.isEmpty(dateString)){
            return null;
        }else{
            DateFormat format;
            Date date=null;
            if (dateString.contains("T")) {
                format = new SimpleDateFormat(DATE_FORMAT); //2016-08-24T00:00:00.000
            }else{
                format = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD);
            }
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }
    }

    /**
     * A "T" string is parsed as an ISO date-time with fraction and kept in UTC. Otherwise the
     * "yyyy-MM-dd HH:mm:ss" text is read as UTC and then moved to the default zone, which keeps
     * the instant and changes only the zone. A null string throws.
     */
    public static DateTime stringDateToLocalDate(String dateString) {
        DateTime date;
        if (dateString.contains("T")) {

            DateTimeFormatter formatter = ISODateTimeFormat.dateHourMinuteSecondFraction().withZone(DateTimeZone.UTC);
            date = formatter.parseDateTime(dateString);
        }else{
            DateTimeFormatter formatter = DateTimeFormat.forPattern(DateUtils.DATE_FORMAT_EXPORT).withZoneUTC();
            date = formatter.parseDateTime(dateString);
            TimeZone timeZone = TimeZone.getDefault();
            date = new DateTime(date, DateTimeZone.forID(timeZone.getID()));
        }
        return date;
    }

    /**
     * Parses in the default zone with the device locale; any failure, including a null string,
     * gives null.
     */
    @Nullable
    public static Date stringToDate(String format, String dateString) {
        Date date;
        try {
            DateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getDefault());
            date = formatter.parse(dateString);
        }catch (Exception e){
            return null;
        }
        return date;
    }

    @Nullable
    public static Date stringToDateUtc(String format, String dateString) {
        Date date;
        try {
            DateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = formatter.parse(dateString);
        }catch (Exception e){
            return null;
        }
        return date;
    }

    /**
     * Reads the input as DATE_FORMAT in local time and reformats it; if parsing fails, the null
     * date makes dateToString return null and the original string comes back unchanged.
     */
    public static String stringToString(String format, String strDate) {
        try {
            String result = dateToString(format, stringToDate(DATE_FORMAT, strDate));
            return result != null ? result : strDate;
        }catch (Exception e){
            return strDate;
        }
    }

    /**
     * Parses in the local zone but formats in UTC, so at UTC+7 a 10:00 input comes out as 03:00.
     */
    public static String stringToStringUtc(String format, String strDate) {
        try {
            String result = dateToStringUtc(format,stringToDate(DATE_FORMAT,strDate));
            return result != null ? result : strDate;
        }catch (Exception e){
            return strDate;
        }
    }

    /**
     * Today's date as seen in UTC, which can differ from the local date near midnight.
     */
    public static String utcDateAsString() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date());
    }

    /**
     * Despite its name this gives the current instant in UTC in DATE_FORMAT, the same output as
     * utcDatetimeAsString.
     */
    public static String utcDateToLocale() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date());
    }

    /**
     * The UTC text is parsed back in the default zone, so the Date carries the UTC clock reading
     * as if it were local time; at UTC+7 it lies seven hours before the current instant.
     */
    @NonNull
    public static Date utcDatetimeAsDate() {
        return stringDateToDate(utcDatetimeAsString());

    }

    @NonNull
    public static String utcDatetimeAsString() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date());
    }

    /**
     * Null, zero or negative input gives an empty string; otherwise the instant is printed as
     * DATE_FORMAT in UTC.
     */
    @NonNull
    public static String utcTimeMillisToDateStringTimeZone(Long timeMillis) {
        if(timeMillis == null || timeMillis<=0){
            return "";
        }else{
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatter.format(new Date(timeMillis));
        }

    }

    /**
     * Applies the same guard as above, then the type code picks the pattern through getDateFormat
     * and the device zone is used.
     */
    @NonNull
    public static String utcTimeMillisToLocalTimeZone(Long timeMillis, int type) {
        if(timeMillis == null || timeMillis<=0){
            return "";
        }else{
            SimpleDateFormat formatter = new SimpleDateFormat(getDateFormat(type), Locale.getDefault());
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(new Date(timeMillis));
        }

    }

    /**
     * Parses with Locale.US and formats with the device locale, so month names in the output
     * follow the device language; empty input or a parse failure gives an empty string.
     */
    public static String convertDateFormat(String dateString, int fromFormat, int toFormat){
        String convertedString = "";
        if(TextUtils.isEmpty(dateString)){
            return "";
        }else{
            try {
                SimpleDateFormat fromSdf = new SimpleDateFormat(getDateFormat(fromFormat),
                        Locale.US);
                Date fromDate = fromSdf.parse(dateString);
                SimpleDateFormat toSdf = new SimpleDateFormat(getDateFormat(toFormat),
                        Locale.getDefault());
                return toSdf.format(fromDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return convertedString;
        }

    }

    /**
     * Codes 4 and 5 share one pattern, and any code outside 0 to 16 falls to the default dd MMM
     * yyyy HH:mm.
     */
    private static String getDateFormat(int type){
        String dateFormat;
        switch (type){
            case 0:
                dateFormat = DATE_ONLY_FORMAT;
                break;
            case 1:
                dateFormat = DATE_FORMAT;
                break;
            case 2:
                dateFormat = DATE_FORMAT_YYYY_MM_DD;
                break;
            case 3:
                dateFormat = DATE_FORMAT_DD_MM_YYYY;
                break;
            case 4:
            case 5:
                dateFormat = DATE_FORMAT_DD_MMMM_YYYY_HHMM;
                break;
            case 6:
                dateFormat = DATE_FORMAT_DD_MMM_YYYY;
                break;
            case 7:
                dateFormat = DATE_FORMAT_EEEE_DD_MMMM_YYYY;
                break;
            case 8:
                dateFormat = TIME_FORMAT;
                break;
            case 9:
                dateFormat = DATE_FORMAT_MMMM_YYYY;
                break;
            case 10:
                dateFormat = DATE_FORMAT_YYYY_MM;
                break;
            case 11:
                dateFormat = DATE_FORMAT_MMM;
                break;
            case 12:
                dateFormat = DATE_FORMAT_MMDD;
                break;
            case 13:
                dateFormat = DATE_FORMAT_DDMM;
                break;
            case 14:
                dateFormat = DATE_FORMAT_FILE;
                break;
            case 15:
                dateFormat = DATE_FORMAT_EXPORT;
                break;
            case 16:
                dateFormat = DATE_FORMAT_TIME_PM;
                break;
            default:
                dateFormat = DATE_FORMAT_DD_MMM_YYYY_HHMM;
        }
        return dateFormat;
    }


    /**
     * Compares yyyyMMdd numbers so that only whole completed years count: 20200615 to 20230614
     * differ by 29999, which integer division turns into 2, so the float result never has a
     * fractional part.
     */
    public static float yearsBetween(Date start, Date end) {
        DateFormat dfs = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        int startInt = Integer.parseInt(dfs.format(start));
        int endInt = Integer.parseInt(dfs.format(end));
        return (endInt - startInt) / 10000;
    }


    /**
     * Parses with the pattern for the given type code in the default zone; empty input or a parse
     * failure gives null.
     */
    @Nullable
    public static Date stringDateToDate(String dateString,int type) {
        DateFormat format = new SimpleDateFormat(getDateFormat(type));
        Date date=null;
        if (TextUtils.isEmpty(dateString)){
            return null;
        }else {
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }
    }

    /**
     * Works like the single-format version but with an explicit input pattern, and returns the
     * input string when either step fails.
     */
    public static String stringToString(String fromFormat, String toFormat, String strDate) {
        try {
            String result = dateToString(toFormat, stringToDate(fromFormat, strDate));
            return result != null ? result : strDate;
        }catch (Exception e){
            return strDate;
        }
    }

    /**
     * Parses in the local zone and prints in UTC, so the output shifts by the device's zone
     * offset.
     */
    public static String stringToStringUtc(String fromFormat, String toFormat, String strDate) {
        try {
            String result = dateToStringUtc(toFormat, stringToDate(fromFormat, strDate));
            return result != null ? result : strDate;
        }catch (Exception e){
            return strDate;
        }
    }


}
