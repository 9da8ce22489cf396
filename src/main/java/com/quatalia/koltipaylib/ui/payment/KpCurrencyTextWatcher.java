package com.quatalia.koltipaylib.ui.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Class that extends TextWatcher and formats the text and the selected amount idr currency
 * Example: IDR.1.000.000
 */
public class KpCurrencyTextWatcher implements TextWatcher {

    /**
     * Shared by every instance: each constructor sets its fraction digits to zero, which affects
     * all users of this field. The locale is read once, when the class loads.
     */
    public static final NumberFormat numberFormat = DecimalFormat.getNumberInstance(Locale.getDefault());
    private EditText et;
    private String current = "";
    private OnAfterTextChangedListener listener;
    private String digit = "";
    private String decimal = "";
    private DecimalFormat decimalFormat;

    /**
     * @param et              EditText to assign the formatter to
     * @param currencySybmol  String representing the currency symbol (not used)
     * @param onAfterTextChangedListener Alert the Activity that the text has changed after formatting.
     *                        Returns a {@link BigDecimal} representing the current amount in the EditText field
     */
    public KpCurrencyTextWatcher(EditText et, String currencySybmol, OnAfterTextChangedListener onAfterTextChangedListener) {
        this.et = et;
        this.listener = onAfterTextChangedListener;
        // Grouping separator of the default locale, for example "," in en-US. It is stripped from
        // the input before parsing.
        digit = String.valueOf(((DecimalFormat) numberFormat).getDecimalFormatSymbols().getGroupingSeparator());
        decimal = String.valueOf(((DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator());
        // Formatted output has no fraction part. DecimalFormat rounds half-even, so 1500.6 shows
        // as "1,501" in en-US.
        numberFormat.setMaximumFractionDigits(0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text equal to what this watcher last wrote needs no reformatting.
        if (!charSequence.toString().equals(current)) {
            // Detached so that the setText below does not call this method again; it is
            // re-attached at the end.
            et.removeTextChangedListener(this);
            // The character class removes each of 'I', 'D', 'R' and '.' on its own, not the word
            // "IDR". A '.' used as a decimal point is removed too.
            String cleanString = charSequence.toString().replaceAll("[IDR.]", "");
            cleanString = cleanString.replace(digit, "");

            BigDecimal parsed;
            try {
                parsed = new BigDecimal(cleanString);
            } catch (Exception e) {
                parsed = BigDecimal.ZERO;
            }

            String formatted = numberFormat.format(parsed);

            current = formatted;
            et.setText(formatted);
            et.setSelection(formatted.length());

            if (listener != null) {
                listener.onAfterTextChanged(parsed);
            }
            et.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface OnAfterTextChangedListener {
        void onAfterTextChanged(BigDecimal amount);
    }
}
