package com.quatalia.farmxtension.util;

import java.security.SecureRandom;

/**
 * Makes the uids of new records in the DHIS style: 11 characters from [a-zA-Z0-9], the first one a
 * letter (for example "b3Xq9LmP0aZ").
 */
public final class CodeGenerator {

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String ALLOWED_CHARS = "0123456789" + LETTERS;
    private static final int CODE_SIZE = 11;
    private static final SecureRandom RANDOM = new SecureRandom();

    private CodeGenerator() {
    }

    public static String generateCode() {
        return generateCode(CODE_SIZE);
    }

    /**
     * A code of codeSize characters, the first a letter. codeSize must be at least 1.
     */
    public static String generateCode(int codeSize) {
        char[] chars = new char[codeSize];
        chars[0] = LETTERS.charAt(RANDOM.nextInt(LETTERS.length()));
        for (int i = 1; i < codeSize; i++) {
            chars[i] = ALLOWED_CHARS.charAt(RANDOM.nextInt(ALLOWED_CHARS.length()));
        }
        return new String(chars);
    }
}
