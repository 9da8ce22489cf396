/*
 * Formats a numeric string as currency with a symbol the caller passes in, using dots for grouping
 * and a comma for decimals.
 */
package com.quatalia.farmxtension.util

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class ConvertToRupiah {

    fun toRupiah(currency: String?, price: String, diskon: Boolean): String {
        var price = price
        if (TextUtils.isEmpty(price) || price.equals("null", ignoreCase = true)) {
            price = "0"
        }
        val formatter =
            DecimalFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        val formatRp = DecimalFormatSymbols()
        formatRp.currencySymbol = currency
        formatRp.monetaryDecimalSeparator = ','
        formatRp.groupingSeparator = '.'
        formatter.minimumFractionDigits = 0
        formatter.decimalFormatSymbols = formatRp
        // When diskon is true the amount is doubled before formatting, so "1500" is formatted as
        // the value 3000.
        return if (diskon) {
            formatter.format(price.toDouble() * 2)
        } else formatter.format(price.toDouble())
    }
}
