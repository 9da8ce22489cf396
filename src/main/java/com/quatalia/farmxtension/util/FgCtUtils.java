/*
 * Static helpers used across the app: blank-field checks for Android text views, date and time
 * formatting with spelled-out month names, rounded weight arithmetic, zero-padding,
 * null-to-default conversion for plain values and Gson objects, and a Cognito session refresh. The
 * methods do not depend on each other, with two exceptions: the long-date formatters reuse
 * getTimeStringFromDate, and getWeight goes through convertToFloat. The class keeps no state of
 * its own. refreshToken reads and writes the session and user details that AppHelper holds.
 */
package com.quatalia.farmxtension.util;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jsoniter.spi.JsonException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FgCtUtils {
    /**
     * The character class removes every square bracket and parenthesis, so "[1, 2]" becomes "1,
     * 2". A null data throws NullPointerException.
     */
    public static String replaceListStr(String data) {
        String removeStr = "[\\[\\]\\(\\)]";
        String dataParsed = data;
        dataParsed = dataParsed.replaceAll(removeStr, "");
        return dataParsed;
    }

    /**
     * Returns false when the text is empty or whitespace only. For example, "   " trims to length
     * 0.
     */
    public static boolean checkEditText(EditText txt, String from) {
        if (txt.getText().toString().trim().length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Same whitespace-only rule as checkEditText, applied to a TextView.
     */
    public static boolean checkTextView(TextView txt) {
        if (txt.getText().toString().trim().length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * isEmpty after trim gives the same answer as the length check in checkTextView.
     */
    public static boolean checkTextViewDate(TextView txt) {
        if (txt.getText().toString().trim().isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Formats the current moment in the device's default time zone and locale as eight digits,
     * year then month then day, with no separators.
     */
    public static String getCurrentDate1() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        return df.format(c.getTime());
    }

    /**
     * HH is the 24-hour clock, so 3 PM prints as 15.
     */
    public static String getCurrentDatetime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c.getTime());
    }

    /**
     * Builds "<month name> <dd> <yyyy>" with the month spelled out from its two-digit number. The
     * day stays zero-padded, so the 5th of month 03 gives "Maret 05 <yyyy>".
     */
    public static String getDateStringFromDate(Date tanggal) {
        final DateFormat dateformat = new SimpleDateFormat("dd", Locale.US);
        DateFormat MonthBulan = new SimpleDateFormat("MM", Locale.US);
        DateFormat YearTahun = new SimpleDateFormat("yyyy", Locale.US);
        String Tanggal = dateformat.format(tanggal);
        String bulan = MonthBulan.format(tanggal);
        String tahun = YearTahun.format(tanggal);
        String bln = "";

        // Locale.US keeps MM as ASCII digits 01 to 12, so exactly one branch sets bln.
        if (bulan.equals("01")) {
            bln = "Januari";
        } else if (bulan.equals("02")) {
            bln = "Febuari";
        } else if (bulan.equals("03")) {
            bln = "Maret";
        } else if (bulan.equals("04")) {
            bln = "April";
        } else if (bulan.equals("05")) {
            bln = "Mei";
        } else if (bulan.equals("06")) {
            bln = "Juni";
        } else if (bulan.equals("07")) {
            bln = "July";
        } else if (bulan.equals("08")) {
            bln = "Agustus";
        } else if (bulan.equals("09")) {
            bln = "September";
        } else if (bulan.equals("10")) {
            bln = "Oktober";
        } else if (bulan.equals("11")) {
            bln = "November";
        } else if (bulan.equals("12")) {
            bln = "Desember";
        }

        String strDt = Tanggal;
        String thn = tahun;
        String waktu = getTimeStringFromDate(tanggal);
        return bln + " " + strDt + " " + thn;
    }

    /**
     * Uses the same month mapping as getDateStringFromDate, then appends the time. For example,
     * month 06, day 7 at 14:05:09 gives "Juni 07 <yyyy>, 14:05:09".
     */
    public static String getDateStringFromDateTime(Date tanggal) {
        final DateFormat dateformat = new SimpleDateFormat("dd", Locale.US);
        DateFormat MonthBulan = new SimpleDateFormat("MM", Locale.US);
        DateFormat YearTahun = new SimpleDateFormat("yyyy", Locale.US);
        String Tanggal = dateformat.format(tanggal);
        String bulan = MonthBulan.format(tanggal);
        String tahun = YearTahun.format(tanggal);
        String bln = "";

        if (bulan.equals("01")) {
            bln = "Januari";
        } else if (bulan.equals("02")) {
            bln = "Febuari";
        } else if (bulan.equals("03")) {
            bln = "Maret";
        } else if (bulan.equals("04")) {
            bln = "April";
        } else if (bulan.equals("05")) {
            bln = "Mei";
        } else if (bulan.equals("06")) {
            bln = "Juni";
        } else if (bulan.equals("07")) {
            bln = "July";
        } else if (bulan.equals("08")) {
            bln = "Agustus";
        } else if (bulan.equals("09")) {
            bln = "September";
        } else if (bulan.equals("10")) {
            bln = "Oktober";
        } else if (bulan.equals("11")) {
            bln = "November";
        } else if (bulan.equals("12")) {
            bln = "Desember";
        }

        String strDt = bln + " " + dateformat.format(tanggal);
        String thn = tahun;
        String waktu = getTimeStringFromDate(tanggal);
        return strDt + " " + YearTahun.format(tanggal) + ", " + waktu;
    }

    /**
     * Applies the caller's pattern in the default locale. An invalid pattern throws
     * IllegalArgumentException from the SimpleDateFormat constructor.
     */
    public static String getParseDate(Date TglDate, String Formats) {
        SimpleDateFormat sdf = new SimpleDateFormat(Formats);
        return sdf.format(TglDate);
    }

    /**
     * Passes the epoch milliseconds as a Long, which a DateFormat formats as a date, so the output
     * matches formatting d itself.
     */
    public static String getDateformat(Date d, String Formatdate) {
        Format formatter = new SimpleDateFormat(Formatdate);
        return formatter.format(d.getTime());
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    public static String getTimeStringFromDate(Date tanggal) {
        final SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        return timeformat.format(tanggal);
    }

    /**
     * Divides by 1.4, narrows to float, then rounds up to a whole number. For example, 10 gives
     * 7.142857 and then 8, and 14 gives 10. A null val fails on unboxing, and the catch returns an
     * empty string.
     */
    public static String getWeight(Integer val) {
        String pounds = "";
        try {
            final BigDecimal bd;
            double kg;
            kg = val / 1.4;
            // Building the BigDecimal from the float's String form uses its short decimal text,
            // such as "7.142857", not the full binary expansion of the double.
            Float finalResult = convertToFloat(kg);
            bd = new BigDecimal(String.valueOf(finalResult));
            BigDecimal rounded = bd.setScale( 0, BigDecimal.ROUND_UP );
            pounds = String.valueOf(rounded);

        } catch (Exception xx) {
            xx.printStackTrace();
        }

        return pounds;
    }

    /**
     * Multiplies the two decimal strings exactly and rounds the product up to an integer: "2.5"
     * and "3" give 7.5 and then 8. A null or non-numeric argument is caught, and the result is an
     * empty string.
     */
    public static String getWeightString(String val, String val2) {
        String pounds = "";
        try {
            final BigDecimal bd;
            final BigDecimal bd2;
            bd = new BigDecimal(val2);
            double kg = bd.doubleValue();
            bd2 = new BigDecimal(val);

            BigDecimal rounded = bd.multiply(bd2).setScale( 0, BigDecimal.ROUND_UP );
            pounds = String.valueOf(rounded);

        } catch (Exception xx) {
            xx.printStackTrace();
        }
        return pounds;
    }

    /**
     * Null stays null. Any other value is narrowed to float, which keeps about seven significant
     * digits.
     */
    public static Float convertToFloat(Double doubleValue) {
        if (doubleValue == null)   {
            return null;
        }
        return doubleValue.floatValue();
    }

    /**
     * Left-pads one to three characters with zeros to width four, so "7" becomes "0007" and "123"
     * becomes "0123". An empty string, or one with four or more characters, comes back as is. A
     * null val throws inside the try, and the catch returns an empty string.
     */
    public static String masking4dgtString(String val) {
        String nol = "";
        try {
            if (val.length() > 0 && val.length() < 4) {
                if (val.length() == 1) {
                    nol += "000";
                } else if (val.length() == 2) {
                    nol += "00";
                } else if (val.length() == 3) {
                    nol += "0";
                }
                nol += val;
                val = nol;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            val = "";
        }
        return val;
    }

    /**
     * Logs whether the cached session is still valid. When the pool's current user has an id, it
     * starts a background session fetch and requests the user details, with handlers that store
     * the results in AppHelper, and returns true. Without a user id it returns false. True only
     * means the requests were made, not that a new session has arrived.
     */
    public static boolean refreshToken() {
        CognitoUserSession usersession = AppHelper.getCurrSession();
        if (usersession != null && !usersession.isValid()) {
            System.out.println("TKN_INVALID");
        } else {
            System.out.println("TKN_VALID");
        }

        // callback handler for getSession function
        AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String UserId) {
            }

            // Replaces the session AppHelper holds, so later getCurrSession calls see the new
            // tokens, and registers the returned device.
            @Override
            public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                // cognitoUserSession contains tokens
                AppHelper.setCurrSession(cognitoUserSession);
                AppHelper.newDevice(device);
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e("AUTHHANDLER", "onFailure "+exception.getMessage());
                exception.printStackTrace();
            }
        };

        // The check below treats a null user id as meaning no signed-in user.
        CognitoUser userTemp = AppHelper.getPool().getCurrentUser();
        GetDetailsHandler detailsHandler = new GetDetailsHandler() {
            @Override
            public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                Log.e("MAIN", "DETAIL SUCCESS");
                AppHelper.setUserDetails(cognitoUserDetails);
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e("MAIN", "DETAIL FAILURE "+exception.getMessage());
                exception.printStackTrace();
            }
        };

        if (userTemp.getUserId() != null) {
            Log.e("MAIN", "findCurrent ["+userTemp.getUserId()+"]");
            userTemp.getSessionInBackground(authenticationHandler);
            userTemp.getDetails(detailsHandler);
            // Reads whatever session AppHelper holds at this moment. The background fetch started
            // above may not have finished yet.
            CognitoUserSession temp = AppHelper.getCurrSession();
            AppHelper.setCurrSession(temp);
            if (usersession != null) {
                String idToken = usersession.getAccessToken().getJWTToken();
            }
            if (temp != null) {
                String idTokenTemp = temp.getAccessToken().getJWTToken();
            }

            return true;
        }
        return false;
    }


    /**
     * The first digit is 1 to 9, so there is never a leading zero, and each further digit is 0 to
     * 9. For example, numDigits 3 yields 100 to 999. The cap of 18 keeps the result below
     * Long.MAX_VALUE, which has 19 digits.
     */
    public static long randomDigits(final int numDigits) {
        if (numDigits <= 0 || numDigits > 18) {
            throw new IllegalArgumentException(
                                "A long can store the random of 18 full digits, you required: " + numDigits);
        }
        final Random random = new Random();
        long rnd = random.nextInt(9) + 1;
        for (int numCount = 1; numCount < numDigits; numCount++) {
            rnd = rnd * 10 + random.nextInt(10);
        }
        return rnd;
    }


    /**
     * Maps null to 0 so callers can unbox without checking first.
     */
    public static Integer emptyIntIfNull(@Nullable Integer value) {
        if (value == null) {
            return 0;
        }
        return value;
    }

    public static Double emptyDoubleIfNull(@Nullable Double value) {
        if (value == null) {
            return 0.0;
        }
        return value;
    }

    /**
     * Same result as emptyStringIfNull: null becomes "", and anything else is returned unchanged.
     */
    public static String checkString(String value) {
        if (value != null) {
            return value;
        }
        return "";
    }

    public static String emptyStringIfNull(@Nullable String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Both null and "" become "0". Whitespace such as " " is returned unchanged because nothing is
     * trimmed.
     */
    public static String emptyStringNolIfNull(@Nullable String value) {
        if (value == null) {
            return "0";
        }
        try {
            if (value.equalsIgnoreCase("")) {
                return "0";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * For a null value, value.equals(null) throws NullPointerException, and the catch turns that
     * into 0. A non-null value reaches the cast, which unboxes an Integer and throws
     * ClassCastException for other types, such as Long or String.
     */
    public static int emptyIntJSONOBJIfNull(@Nullable Object value) {
        try {
            if(value.equals(null)){
                return 0;
            }
            if (value == null) {
                return 0;
            }
        } catch (NullPointerException ignored) {
            return 0;
        }
        return (int) value;
    }

    /**
     * A null value returns "" through the caught NullPointerException. A non-String value throws
     * ClassCastException at the cast.
     */
    public static String emptyStringJSONOBJIfNull(@Nullable Object value) {
        try {
            if(value.equals(null)){
                return "";
            }
            if (value == null) {
                return "";
            }
        } catch (NullPointerException ignored) {
            return "";
        }
        return (String) value;
    }

    /**
     * Returns the member's text up to the first dot, so 12.0 or "12.75" both give "12". A missing
     * member, JSON null, the text "null" in any letter case, or an empty string gives "0".
     */
    public static String checkNullObjectIntSplit(JsonObject jo, String param) {
        if (((jo.get(param) != null)) && !jo.get(param).isJsonNull() && (!jo.get(param).getAsString().equalsIgnoreCase("null")) &&  (!jo.get(param).getAsString().isEmpty())) {
            return jo.get(param).getAsString().split("\\.")[0];
        }
        return "0";
    }
    /**
     * Same four checks as checkNullObjectIntSplit, but returns the text unchanged, or "" when any
     * check fails.
     */
    public static String checkNullObjectString(JsonObject jo, String param) {
        if (((jo.get(param) != null)) && !jo.get(param).isJsonNull() && (!jo.get(param).getAsString().equalsIgnoreCase("null")) && (!jo.get(param).getAsString().isEmpty())) {
            return jo.get(param).getAsString();
        }
        return "";
    }

    /**
     * Returns jo itself when it is non-null and not JsonNull. Otherwise it returns a default
     * picked by from: "" for STRING, 0 for INT, 0.0 for DOUBLE.
     */
    public static JsonElement checkJo(JsonElement jo, String from) {
        JsonObject objectString = new JsonObject();
        objectString.addProperty("STRING", "");
        objectString.addProperty("INT", 0);
        objectString.addProperty("DOUBLE", 0.0);
        // Starting from the STRING default means any unrecognised from falls back to the empty
        // string.
        JsonElement jsonElement = objectString.get("STRING");
        try {
            switch (from) {
                case "STRING":
                    jsonElement = objectString.get("STRING");
                    break;
                case "INT":
                    jsonElement = objectString.get("INT");
                    break;
                case "DOUBLE":
                    jsonElement = objectString.get("DOUBLE");
                    break;
                default:
                    break;
            }
            if (jo != null) {
                if (!jo.isJsonNull()) {
                    jsonElement = jo;
                }
            }
        } catch (JsonException ex) {
            ex.printStackTrace();
        }
        return jsonElement;
    }

}
