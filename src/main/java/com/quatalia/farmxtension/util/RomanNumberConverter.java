package com.quatalia.farmxtension.util;

/**
 * Writes whole numbers as Roman numerals, as used in transaction codes (StringUtils
 * generateKodeTransaksi: two-digit year and month). Numbers below 1 give "".
 */
public class RomanNumberConverter {

    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private RomanNumberConverter() {
    }

    public static String convert(int number) {
        StringBuilder out = new StringBuilder();
        int rest = number;
        for (int i = 0; i < VALUES.length && rest > 0; i++) {
            while (rest >= VALUES[i]) {
                out.append(SYMBOLS[i]);
                rest -= VALUES[i];
            }
        }
        return out.toString();
    }
}
