/*
 * Limits how many characters can follow the first '.' or ',' in a text field by inspecting the
 * current text on each edit, returning null to accept the change and an empty string to reject it.
 */
package com.quatalia.farmxtension.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsLastInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsLastInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        if (dotPos >= 0) {

            // protects against many dots
            if (source.equals(".") || source.equals(","))
                return "";
            // if the text is entered before the dot
            if (dend <= dotPos) {
                return null;
            }
            // len minus dotPos counts the separator too, so for edits after it with decimalDigits
            // 2, the text "1.2" still accepts a digit while "1.23" rejects one.
            if ((len - dotPos) > decimalDigits) {
                return "";
            }
        }

        return null;
    }

}
