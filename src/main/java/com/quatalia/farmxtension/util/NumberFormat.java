/*
 * Formats a price as Indonesian-locale currency text, prefixed "Rp " and with no fraction digits.
 */
package com.quatalia.farmxtension.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormat {
    public String priceFormat(double price) {
        String prefix = "Rp";
       java.text.NumberFormat formatter = java.text.NumberFormat.getCurrencyInstance(new Locale("id"));

        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setCurrencySymbol(prefix + " ");
        decimalFormat.setDecimalFormatSymbols(symbols);
        // Set after the symbols, so the currency pattern's decimals are dropped and the amount is
        // rounded to a whole number.
        formatter.setMaximumFractionDigits(0);
        return formatter.format(price);

    }
}
