package com.quatalia.farmxtension.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * <p>String helper methods used across the app.</p>
 */
public final class StringUtils {
    public static final int INDEX_NOT_FOUND = -1;
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * Splits on each single whitespace character and rejoins the words with single spaces. Two
     * whitespace characters in a row, or an empty input, yield an empty word, and substring(0, 1)
     * then throws StringIndexOutOfBoundsException.
     */
    public static String capitalize(final String str) {
        String str1 = str;
        String[] sliter = str1.split("\\s");
        String output = "";
        for (String word : sliter) {
            output += word.substring(0, 1).toUpperCase() + word.substring(1)+" ";
        }
        return output.trim();
    }

    /**
     * Returns true only when the new version's number is larger at the first differing segment.
     * Segments compare as numbers, so "1.9" against "1.10" gives true. Only as many segments as
     * the shorter version has are compared, so "1.2" against "1.2.1" gives false. Any parse error
     * also gives false.
     */
    public static boolean compareVersionNeedUpdate(String oldVersion, String newVersion) {
        boolean result = false;
        try {
            String[] vals1 = oldVersion.split("\\.");
            String[] vals2 = newVersion.split("\\.");
            int i = 0;
            for (i=0;i<Math.min(vals1.length,vals2.length);i++){
                // NumberFormat.parse reads the leading number and ignores the rest, so "3-beta"
                // counts as 3.
                int val1 = java.text.NumberFormat.getInstance().parse(vals1[i]).intValue();
                int val2 = java.text.NumberFormat.getInstance().parse(vals2[i]).intValue();
                if(val1 < val2){
                    return true;
                }
                if (val1 > val2) {
                    return result;
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Encodes with the platform default charset and returns null if the stream throws.
     */
    public static byte[] compress(String text) {
        ByteArrayOutputStream os;
        try {
            os = new ByteArrayOutputStream(text.length());
            GZIPOutputStream gos = new GZIPOutputStream(os);
            gos.write(text.getBytes());
            gos.close();
            byte[] compressed = os.toByteArray();
            os.close();
            return compressed;
        } catch (IOException e) {
            return null;
        }
    }

    public static String compressBase64(String text) {
        return Base64.encodeToString(compress(text), Base64.NO_WRAP);
    }

    /**
     * Returns null on any IOException, including input that does not start with a gzip header.
     */
    public static String decompress(byte[] compressed) {
        final int BUFFER_SIZE = 32;
        ByteArrayInputStream is;
        try {
            is = new ByteArrayInputStream(compressed);
            GZIPInputStream gis = new GZIPInputStream(is, BUFFER_SIZE);
            ByteArrayOutputStream string = new ByteArrayOutputStream();
            byte[] data = new byte[BUFFER_SIZE];
            int bytesRead;
            while ((bytesRead = gis.read(data)) != -1) {
                string.write(data, 0, bytesRead);
            }
            gis.close();
            is.close();
            return string.toString();
        } catch (IOException e) {
            return null;
        }
    }

    public static String decompressBase64(String compressed) {
        return decompress(Base64.decode(compressed, Base64.NO_WRAP));
    }

    /**
     * Returning "" drops the whole inserted span when any one character matches, not only the
     * matching characters. Returning null accepts the input unchanged.
     */
    public static InputFilter[] excludeSymbolNonSpacingFilter() {
        return new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            char c = source.charAt(i);
                            final int type = Character.getType(source.charAt(i));
                            // Rejects emoticon characters, surrogates (emoji), combining marks and other symbols
                            if (c == '\u0ca0' || c == '\u1d25' || c == '\u03c9' || c == '\u0296' || c == '\u0ca5' ||
                                    c == '\ufe4f' || c == '\u00b3' || c == '\uff65' || c == '\u2022' || c == '\u03b8' ||
                                    c == '\ua20d' ||
                                    type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK || type == Character.ENCLOSING_MARK ||
                                    type == Character.OTHER_SYMBOL
                            ) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        };
    }

    /**
     * The pattern has no fraction digits, so values are rounded half-even: 1234567.5 becomes
     * "1,234,568" in English. Grouping separators follow the default locale. English gets an "
     * IDR" suffix, and every other language gets an "Rp " prefix.
     */
    public static String formatCurrency(double value, boolean showCurrencySymbol) {
        Locale locale = Locale.getDefault();
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(locale);
        DecimalFormat formatter = (DecimalFormat) f;
        formatter.applyPattern("#,###,###,###");
        String formattedString = formatter.format(value);
        if (showCurrencySymbol) {
            if ("en".equalsIgnoreCase(locale.getLanguage())) {
                formattedString = formattedString + " IDR";
            } else {
                formattedString = "Rp " + formattedString;
            }
        }
        return formattedString;
    }

    public static String generateKodeTransaksi(String prefix) {
        return generateKodeTransaksi(prefix, System.currentTimeMillis());
    }

    /**
     * Gets the content of the assets file as a String.
     */
    public static String getJsonFromAssets(Context context, String fileName) {
        String jsonString;
        StringBuilder builder = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            jsonString = new String(builder);
        } catch (IOException e) {
            e.printStackTrace();
            jsonString = builder.toString();
        }
        return jsonString;
    }

    /**
     * The index is zero-based, so 0 is the first month. Out-of-range values come back as the
     * number itself, so 12 gives "12".
     */
    public static String getMonthForInt(int num) {
        String month = String.valueOf(num);
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        String[] months = dfs.getShortMonths();
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }

    public static String getMonthLongNameForInt(int num) {
        String month = String.valueOf(num);
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        String[] months = dfs.getMonths();
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }

    /**
     * Treats "-" as empty, just like null and "".
     */
    public static String getValueOrDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) || value.equalsIgnoreCase("-") ? defaultValue : value;
    }

    public static String getValueOrDefault(String value) {
        return getValueOrDefault(value, "-");
    }

    /**
     * Formats a number with a metric suffix, using Indonesian suffixes for the "in" locale.
     */
    public static String roundedMetricFormat(long count) {
        if (count <= 1000) {
            return "" + count;
        }
        Locale locale = Locale.getDefault();
        String[] idSuffixes = {"Rb", "Jt", "M", "T", "k", "K"};
        String[] enSuffixes = {"K", "M", "B", "T", "q", "Q"};
        double value = count;
        int exp = (int) (Math.log(value) / Math.log(1000));
        DecimalFormat format = new DecimalFormat("#.##", new DecimalFormatSymbols(locale));
        String number = format.format(value / Math.pow(1000, exp));
        String suffix = "in".equalsIgnoreCase(locale.getLanguage()) ? idSuffixes[exp - 1] : enSuffixes[exp - 1];
        return String.format(locale, "%s%s", number, suffix);
    }

    /**
     * Produces "prefix/yyyyMMdd/year/month/stamp". The date is in UTC, the two-digit year and the
     * month go through RomanNumberConverter, and the raw millisecond stamp comes last. The
     * two-digit year is formatted in the default time zone, not UTC.
     */
    public static String generateKodeTransaksi(String prefix, Long stamp) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yy");
        String year = sdf2.format(stamp);

        String tanggal = sdf.format(stamp);

        String buff[] = tanggal.split("-");

        return String.format(Locale.US,
                "%s/%s%s%s/%s/%s/%d",
                prefix,
                buff[0],
                buff[1],
                buff[2],
                RomanNumberConverter.convert(Integer.valueOf(year)),
                RomanNumberConverter.convert(Integer.valueOf(buff[1])),
                stamp);
    }

    /**
     * A null or "" str is returned as is, and a null stripChars strips whitespace.
     */
    public static String strip(String str, String stripChars) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        str = stripStart(str, stripChars);
        return stripEnd(str, stripChars);
    }

    /**
     * <p>Strips any of a set of characters from the end of a String.</p>
     *
     * <p>A {@code null} input String returns {@code null}.
     * An empty string ("") input returns the empty string.</p>
     *
     * <p>If the stripChars String is {@code null}, whitespace is
     * stripped as defined by {@link Character#isWhitespace(char)}.</p>
     *
     * <pre>
     * StringUtils.stripEnd(null, *)          = null
     * StringUtils.stripEnd("", *)            = ""
     * StringUtils.stripEnd("abc", "")        = "abc"
     * StringUtils.stripEnd("abc", null)      = "abc"
     * StringUtils.stripEnd("  abc", null)    = "  abc"
     * StringUtils.stripEnd("abc  ", null)    = "abc"
     * StringUtils.stripEnd("abc   ", null)   = "abc"
     * StringUtils.stripEnd("abc  ", null)    = "abc"
     * StringUtils.stripEnd("ab c  ", null)   = "ab c"
     * StringUtils.stripEnd("abcyx", "xyz")   = "abc"
     * StringUtils.stripEnd("120.00", ".0")   = "12"
     * </pre>
     *
     * @param str        the String to remove characters from, may be null
     * @param stripChars the set of characters to remove, null treated as whitespace
     * @return the stripped String, {@code null} if null String input
     */
    public static String stripEnd(final String str, final String stripChars) {
        int end;
        if (str == null || (end = str.length()) == 0) {
            return str;
        }

        if (stripChars == null) {
            while ((end != 0) && Character.isWhitespace(str.charAt(end - 1))) {
                end--;
            }
        } else if (stripChars.isEmpty()) {
            return str;
        } else {
            while ((end != 0) && stripChars.indexOf(str.charAt(end - 1)) != INDEX_NOT_FOUND) {
                end--;
            }
        }
        return str.substring(0, end);
    }

    /**
     * <p>
     * Gets the substrings within a string that are contained within the open and close pattern.
     * </p>
     * <p>
     * e.g. For the input string {@code "iii [tag]this [tag]is[\tag] [tag]a tag[\tag]! iii"},
     * with open pattern {@code "[tag]"} and close pattern {@code "[\tag]"},
     * returns an array of the enclosed strings {@code [this, a tag]}
     * </p>
     *
     * @param str the input String to parse, may be null
     * @param openPattern the open pattern
     * @param closePattern the close pattern
     * @return an array of matched substrings within the input string, an empty array for an empty
     * input string, {@code null} if none were found or an argument is null or empty
     */
    public static String[] substringsBetween(final String str, final String openPattern,
                                             final String closePattern) {
        // Each match runs from an open pattern to the next close pattern, so an open pattern
        // inside a match stays in the result. Scanning resumes after the close pattern, so matches
        // never overlap.
        if (str == null || TextUtils.isEmpty(openPattern) || TextUtils.isEmpty(closePattern)) {
            return null;
        }
        final int strLen = str.length();
        if (strLen == 0) {
            return EMPTY_STRING_ARRAY;
        }

        final int closePatternLen = closePattern.length();
        final int openPatternLen = openPattern.length();

        final ArrayList<String> list = new ArrayList<>();

        int pos = 0;
        // The scan stops once no more than closePatternLen characters remain after pos.
        while (pos < strLen - closePatternLen) {
            int start = str.indexOf(openPattern, pos);
            if (start < 0) {
                break;
            }
            start += openPatternLen;

            final int end = str.indexOf(closePattern, start);

            if (end < 0) {
                break;
            }
            list.add(str.substring(start, end));
            pos = end + closePatternLen;
        }

        if (list.isEmpty()) {
            return null;
        }
        return list.toArray(new String[list.size()]);
    }

    public static boolean testCompression(String str) {
        String inStr = str;
        byte[] strCompressed = compress(inStr);
        Log.d("compress-test", "Compressed to " + strCompressed.length + " bytes");
        String outStr = decompress(strCompressed);
        Log.d("compress-test", "Decompressed to " + outStr);
        if (inStr.equals(outStr)) {
            return true;
        } else
            return false;
    }

    /**
     * Used to get IMEI of device
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceIMEI(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        if (telManager != null) {
            try {
                deviceId = telManager.getDeviceId();
            } catch (SecurityException e) {
                deviceId = null;
            }
        }
        if (deviceId == null || deviceId.length() == 0) {
            // Fall back to the Android ID
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * <p>Strips any of a set of characters from the start of a String.</p>
     *
     * <p>A {@code null} input String returns {@code null}.
     * An empty string ("") input returns the empty string.</p>
     *
     * <p>If the stripChars String is {@code null}, whitespace is
     * stripped as defined by {@link Character#isWhitespace(char)}.</p>
     *
     * <pre>
     * StringUtils.stripStart(null, *)          = null
     * StringUtils.stripStart("", *)            = ""
     * StringUtils.stripStart("abc", "")        = "abc"
     * StringUtils.stripStart("abc", null)      = "abc"
     * StringUtils.stripStart("  abc", null)    = "abc"
     * StringUtils.stripStart("abc  ", null)    = "abc  "
     * StringUtils.stripStart("abc  ", null)    = "abc  "
     * StringUtils.stripStart(" abc ", null)    = "abc "
     * StringUtils.stripStart("yxabc  ", "xyz") = "abc  "
     * </pre>
     *
     * @param str        the String to remove characters from, may be null
     * @param stripChars the characters to remove, null treated as whitespace
     * @return the stripped String, {@code null} if null String input
     */

    public static String stripStart(final String str, final String stripChars) {
        String progressStr = str;
        int strLen;
        if (progressStr == null || (strLen = progressStr.length()) == 0) {
            return progressStr;
        }
        int start = 0;
        if (stripChars == null) {
            while ((start != strLen) && Character.isWhitespace(progressStr.charAt(start))) {
                start++;
            }
        } else if (stripChars.isEmpty()) {
            return progressStr;
        } else {
            while ((start != strLen) && (stripChars.indexOf(progressStr.charAt(start)) != INDEX_NOT_FOUND)) {
                start++;
            }
        }
        return progressStr.substring(start);
    }

    public static String enam() {
        return "YOUR_KEY_PART_6";
    }

    public static String getMapKey3() {
        return "YOUR_MAP_KEY_PART_3";
    }

    public static String getMapKey4() {
        return "YOUR_MAP_KEY_PART_4";
    }
}
