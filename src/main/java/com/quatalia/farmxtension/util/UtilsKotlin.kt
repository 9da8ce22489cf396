/*
 * Helpers that read a Gson field or a string as text cut at its first dot, so "12.5" gives "12".
 */
package com.quatalia.farmxtension.util

import com.google.gson.JsonObject

fun JsonObject.jsonH(name: String, toNumber: Boolean = false): String {
    return if (this.get(name)?.toString() == null)
        if (toNumber) "0" else ""
    else {
        // A string field prints with its quotes, so "3.7" splits to "\"3" and the next line strips
        // the quote, leaving "3".
        var result = this.get(name)?.toString()?.split(".")?.get(0).orEmpty()
        result = result.replace("\"", "")
        if (toNumber && result.isEmpty()) result = "0"
        if (toNumber && result.equals("null", true)) result = "0"
        result
    }
}

fun String.nullSplitPointH(): String {
    return this.split(".")[0]
}

fun String.splitDouble(): String {
    val data = this.split(".")[0]
    if (data.isEmpty()) return "0"
    return data
}
