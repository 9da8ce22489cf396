/*
 * Reformats an EditText's number as the user types, inserting grouping separators and keeping at
 * most two fraction digits. It also records the parsed plain value for getNumberValue. Android
 * calls onTextChanged before afterTextChanged, so the fraction flag is fresh when the reformat
 * reads it.
 */
package com.quatalia.farmxtension.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.ParseException;

public class NumberTextWitcher implements TextWatcher {
    private static final String TAG = "NumberTextWatcher";
    /**
     * Plain digits from the last parse, so "1,234.5" is kept as "1234.5". It becomes "0" after
     * unparsable text.
     */
    String numberValue = "";
    private DecimalFormat df;
    private DecimalFormat dfnd;
    private boolean hasFractionalPart;

    private EditText et;

    public NumberTextWitcher(EditText et)
    {
        df = new DecimalFormat("#,###.##");
        // Showing the separator keeps a just-typed "1234." as "1,234.", so the user can go on
        // typing decimals.
        df.setDecimalSeparatorAlwaysShown(true);
        dfnd = new DecimalFormat("#,###");
        this.et = et;
        hasFractionalPart = false;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Detached while rewriting, so that setText does not re-enter this method; it is
        // re-attached at the end.
        et.removeTextChangedListener(this);

        try {
            int inilen, endlen;
            inilen = et.getText().length();

            String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
            Number n = 0;
            try {
                n = df.parse(v);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            numberValue =  String.valueOf(n);
            Log.d("responNumber",numberValue+ "format date " +dfnd);
            int cp = et.getSelectionStart();
            if (hasFractionalPart) {
                // Counts the digits after the separator: "1234.56" gives 2 and "1234." gives 0.
                // The result is capped at 2 as the minimum number of fraction digits.
                int fd = v.length() - v.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator()) - 1;
                df.setMinimumFractionDigits(Math.min(fd, 2));
                et.setText(df.format(n));
            } else {
                et.setText(dfnd.format(n));
            }
            endlen = et.getText().length();
            // Moves the cursor by the length change. For example, "1234" with the cursor at 4
            // becomes "1,234", and the cursor goes to 5.
            int sel = (cp + (endlen - inilen));
            if (sel > 0 && sel <= et.getText().length()) {
                et.setSelection(sel);
            } else {
                // place cursor before the last character
                et.setSelection(et.getText().length() - 1);
            }
        } catch (NumberFormatException nfe) {
            // ignore invalid numbers
        }

        et.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public String getNumberValue(){
        return numberValue;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        hasFractionalPart = s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()));
    }
}
