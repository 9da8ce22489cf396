/*
 * Accepts a text edit only if the whole resulting text parses as an int between two bounds; filter
 * builds that text and isInRange checks it, with the bounds in either order.
 */
package com.quatalia.farmxtension.ui.loan.UtilLoan;

import android.text.InputFilter;
import android.text.Spanned;

// Integer range filter
public class MinMaxFilter implements InputFilter {

    private int mIntMin, mIntMax;

    public MinMaxFilter(int minValue, int maxValue) {
        this.mIntMin = minValue;
        this.mIntMax = maxValue;
    }

    public MinMaxFilter(String minValue, String maxValue) {
        this.mIntMin = Integer.parseInt(minValue);
        this.mIntMax = Integer.parseInt(maxValue);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Example with bounds 1 and 100: text "12" with "5" typed at the end gives "125",
            // which is out of range, so the keystroke is dropped.
            String newValue = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(newValue);
            if (isInRange(mIntMin, mIntMax, input))
                return null;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        // Deletions have an empty source, so returning "" still lets them through, even when the
        // remaining text is empty and fails to parse.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
