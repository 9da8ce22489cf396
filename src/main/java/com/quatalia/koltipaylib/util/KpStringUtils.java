package com.quatalia.koltipaylib.util;

import android.text.TextUtils;

/**
 * Text helpers of the library screens.
 */
public final class KpStringUtils {

    private KpStringUtils() {
    }

    /**
     * The text with its first character in upper case ("telkomsel" gives "Telkomsel"). Null and
     * empty text come back unchanged.
     */
    public static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * Groups a token in blocks of four separated by a space, the way PLN tokens are printed:
     * "12345678901234567890" gives "1234 5678 9012 3456 7890".
     */
    public static String splitEveryNthPosition(String str) {
        return splitEveryNthPosition(str, 4);
    }

    private static String splitEveryNthPosition(String str, int n) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String plain = str.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % n == 0) {
                sb.append(' ');
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }
}
