package com.quatalia.koltipaylib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import com.quatalia.koltipaylib.KoltiPayApp;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formatting, parsing and device helpers of the library screens. Amounts are shown the Indonesian
 * way: "." groups thousands and "," starts the decimals (12500.5 shows as "12.500,5").
 */
public final class KpUtils {

    private static final Locale AMOUNT_LOCALE = new Locale("in", "ID");
    private static final SecureRandom RANDOM = new SecureRandom();

    private KpUtils() {
    }

    private static DecimalFormat amountFormat() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(AMOUNT_LOCALE);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.##", symbols);
    }

    /**
     * The amount with thousands grouped and at most two decimals, no currency: 150000 gives
     * "150.000".
     */
    public static String getFormatedAmount(double amount) {
        return amountFormat().format(amount);
    }

    /**
     * The amount with the currency of the library (Rp unless the host set another): 150000 gives
     * "Rp 150.000".
     */
    public static String getFormatedCurrency(double amount) {
        String currency = "Rp";
        try {
            currency = KoltiPayApp.getComponent().dataManager().getKpCurrency();
        } catch (Exception e) {
            // no component yet: keep the default
        }
        return currency + " " + getFormatedAmount(amount);
    }

    /**
     * The value formatted like getFormatedAmount; null gives "0".
     */
    public static String kpGetLocalizedBigDecimalValue(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        return amountFormat().format(value);
    }

    /**
     * Reads an amount typed or shown as text, with or without currency and grouping ("Rp
     * 12.500,50", "12,500.50", "12500") back into a number. Empty or unreadable text gives 0.
     */
    public static BigDecimal kpParseCurrencyValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        String s = value.replaceAll("[^0-9.,-]", "");
        if (s.isEmpty() || s.equals("-")) {
            return BigDecimal.ZERO;
        }
        int lastDot = s.lastIndexOf('.');
        int lastComma = s.lastIndexOf(',');
        char decimal = 0;
        if (lastDot >= 0 && lastComma >= 0) {
            decimal = lastDot > lastComma ? '.' : ',';
        } else if (lastDot >= 0 || lastComma >= 0) {
            char sep = lastDot >= 0 ? '.' : ',';
            int last = Math.max(lastDot, lastComma);
            boolean single = s.indexOf(sep) == last;
            int digitsAfter = s.length() - last - 1;
            // One separator followed by one or two digits is a decimal mark; otherwise it groups.
            if (single && digitsAfter > 0 && digitsAfter <= 2) {
                decimal = sep;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (Character.isDigit(c) || (c == '-' && sb.length() == 0)) {
                sb.append(c);
            } else if (c == decimal) {
                sb.append('.');
            }
        }
        try {
            return new BigDecimal(sb.toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String kpEmptyStringIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * "0" for null or empty text, so the result can be parsed as a number.
     */
    public static String kpEmptyStringNolIfNull(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public static int kpEmptyIntIfNull(Integer value) {
        return value == null ? 0 : value;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("koltipay", text));
        }
    }

    /**
     * A random code of the given number of 8-character hex blocks joined by "-" (2 gives e.g.
     * "3fa85f64-5717b2c0").
     */
    public static String kpGenerateCode(int blocks) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < blocks; i++) {
            if (i > 0) {
                sb.append('-');
            }
            sb.append(String.format(Locale.US, "%08x", RANDOM.nextInt()));
        }
        return sb.toString();
    }

    /**
     * A random string of the given number of decimal digits.
     */
    public static String kpGenerateCodeDigit(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * The picture as base64 JPEG text (no line breaks), the way ID card photos are uploaded. Null
     * gives "".
     */
    public static String convert(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }
}
