package com.quatalia.koltipaylib.util;

import java.security.SecureRandom;

/**
 * Makes uids for new payment records (e.g. a bulky payment): 11 characters from [a-zA-Z0-9], the
 * first one a letter.
 */
public final class KpCodeGenerator {

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String ALLOWED_CHARS = "0123456789" + LETTERS;
    private static final int CODE_SIZE = 11;
    private static final SecureRandom RANDOM = new SecureRandom();

    private KpCodeGenerator() {
    }

    public static String kpGenerateCode() {
        char[] chars = new char[CODE_SIZE];
        chars[0] = LETTERS.charAt(RANDOM.nextInt(LETTERS.length()));
        for (int i = 1; i < CODE_SIZE; i++) {
            chars[i] = ALLOWED_CHARS.charAt(RANDOM.nextInt(ALLOWED_CHARS.length()));
        }
        return new String(chars);
    }
}
