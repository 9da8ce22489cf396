package com.dorralin.upilipil

import android.util.Log
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * Small helpers shared by the farm-gate screens: a debug log line, zero defaults for missing
 * numbers and ids, and thousands formatting of numeric text ("1234567" <-> "1,234,567").
 */

private const val TAG = "upilipil"

/** Writes a debug line to the log. */
fun printH(message: Any?) {
    Log.d(TAG, message.toString())
}

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

/** "0" for a missing or empty id or text. */
fun String?.orZero(): String = if (this.isNullOrEmpty()) "0" else this

@JvmName("orZeroOf")
fun orZero(value: Int?): Int = value.orZero()

@JvmName("orZeroOf")
fun orZero(value: String?): String = value.orZero()

/**
 * Groups the digits in thousands with commas: "1234567" gives "1,234,567", "-2500" gives
 * "-2,500". Any grouping already there is dropped first. A decimal part is rounded away. Missing
 * or blank text gives "0"; text that is not a number is returned as it is.
 */
fun String?.decimalFormat(): String {
    if (this.isNullOrBlank()) return "0"
    val number = this.resetFormat().trim().toBigDecimalOrNull() ?: return this
    val format = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
    return format.format(number)
}

@JvmName("decimalFormatOf")
fun decimalFormat(value: String?): String = value.decimalFormat()

/** Takes the thousands commas out again: "1,234,567" gives "1234567". */
fun String.resetFormat(): String = this.replace(",", "")

@JvmName("resetFormatOf")
fun resetFormat(value: String): String = value.resetFormat()

/** Drops every point and comma: "1.234,50" gives "123450". */
fun String.replacePointCommaWithEmptyString(): String = this.replace(".", "").replace(",", "")

@JvmName("replacePointCommaWithEmptyStringOf")
fun replacePointCommaWithEmptyString(value: String): String = value.replacePointCommaWithEmptyString()
