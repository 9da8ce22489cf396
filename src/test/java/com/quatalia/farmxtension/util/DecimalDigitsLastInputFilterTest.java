/*
 * Checks the two-decimal filter on a plain EditText by appending characters one at a time, as
 * typing would. The resulting text is then checked after extra decimals, after a second separator,
 * and after an insert in front of the separator.
 */
package com.quatalia.farmxtension.util;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Weight and amount fields keep at most the allowed digits after the decimal separator. */
@RunWith(RobolectricTestRunner.class)
public class DecimalDigitsLastInputFilterTest {

    @Test
    public void typingPastTheAllowedDecimalsIsRejected() {
        EditText weight = new EditText(RuntimeEnvironment.getApplication());
        weight.setFilters(new InputFilter[]{new DecimalDigitsLastInputFilter(2)});
        // Each append runs the filter once. The 5 and 6 typed after 12.34 are dropped, leaving
        // 12.34.
        for (char c : "12.3456".toCharArray()) {
            weight.append(String.valueOf(c));
        }
        assertEquals("12.34", weight.getText().toString());
        weight.append(",");
        assertEquals("a second separator is refused", "12.34", weight.getText().toString());
        // Inserting at index 0 shows that the limit counts only the digits after the separator.
        weight.getText().insert(0, "9");
        assertEquals("digits before the separator stay free", "912.34", weight.getText().toString());
    }
}
