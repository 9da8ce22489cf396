package com.quatalia.koltipaylib.util;

import android.text.InputFilter;
import android.text.Spanned;

public class KpDecimalDigitsLastInputFilter implements InputFilter {
    private final int decimalDigits;

    /**
     * Constructor.
     *
     * @param decimalDigits maximum decimal digits
     */
    public KpDecimalDigitsLastInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            // Either '.' or ',' counts as the separator; the first one found wins.
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        if (dotPos >= 0) {
            // protects against many dots
            if (source.equals(".") || source.equals(",")) {
                return "";
            }
            // if the text is entered before the dot
            if (dend <= dotPos) {
                // Edits ending at or before the separator pass unfiltered.
                return null;
            }
            // Counts the digits after the separator once the edit is applied: with 2 digits, typing
            // into "1.2" gives 2 and accepts; typing into "1.23" gives 3 and rejects.
            if (len - (dend - dstart) + (end - start) - dotPos - 1 > decimalDigits) {
                return "";
            }
        }

        return null;
    }
}
