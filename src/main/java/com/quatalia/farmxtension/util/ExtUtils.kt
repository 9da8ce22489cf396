/*
 * Collects null-tolerant parsers for strings and Gson JsonObjects, a sync-state check for an event
 * in the local stateflow table, and small helpers for views, dialogs and refresh indicators. Most
 * parsers turn missing, empty or "null" values into 0 or "0" instead of failing. The extension
 * functions at the end only forward to the top-level versions, and JvmName keeps their Java names
 * apart.
 */
package com.quatalia.farmxtension.util

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.ActionStateFlow

fun checkIsNullInt(key: String?): Int {
    var value = 0
    // Keeps only the part before the first dot, so "12.75" gives 12; "null", null or empty give 0,
    // and other non-numeric text throws NumberFormatException.
    value = if (key.equals("null") || key == null || key.isEmpty()) 0 else key.split(".")[0].toInt()
    return value
}

fun checkIsNullIntJob(jsonObject: JsonObject, key: String): Int {
    var value = 0
    value = if (jsonObject[key] != null) {
        // Only an absent key gives 0; any value that is present is converted with asInt, which
        // throws if it is not numeric.
        jsonObject[key].asInt
    } else {
        0
    }
    return value
}

fun checkIsNullString(key: String?): String {
    var value = "0"
    value =
        if (key.equals("null") || key == null || key.isEmpty()) "0" else key.toString()
    return value
}

fun checkNullObjectIntSplit(jsonObject: JsonObject, key: String?): String {
    // Returns the member's text before the first dot, so "45.0" gives "45"; an absent, JSON null,
    // empty or "null" value gives "0".
    return if (jsonObject[key] != null && !jsonObject[key].isJsonNull && !jsonObject[key].asString.equals("null", ignoreCase = true) && jsonObject[key].asString.isNotEmpty()) jsonObject[key].asString.split(
        "\\.".toRegex()
    ).toTypedArray()[0] else "0"
}

fun checkNullObjectString(jsonObject: JsonObject, key: String?): String? {
    // Makes the same checks as checkNullObjectIntSplit but returns the whole string, so "45.0"
    // stays "45.0".
    return if (jsonObject[key] != null && !jsonObject[key].isJsonNull && !jsonObject[key].asString.equals("null", ignoreCase = true) && jsonObject[key].asString.isNotEmpty()) jsonObject[key].asString else "0"
}

fun checkStateFlow(uuid: String): Boolean {

    val gson = Gson()
    try {
        //CHECK PROCESSCE STATUS
        // single quotes are doubled so the uuid stays inside the SQL literal
        val jsArray = KtvDbHelper.getInstance().execSql2("select `action` from stateflow where eventUid = '${uuid.replace("'", "''")}'")
        // The raw query result is turned into a JSON tree and then read back as a list of
        // ActionStateFlow.
        val listActionState = gson.fromJson<List<ActionStateFlow>>(
            gson.toJsonTree(jsArray).asJsonArray,
            object : TypeToken<List<ActionStateFlow>>() {}.type
        )
        // Only the first row counts: true when its action is neither SYNCED nor IN_PROCESS; no
        // row, or any exception, gives false.
        return if (listActionState != null && listActionState.isNotEmpty()) {
            printH("checkStateFlow : " + listActionState[0].action)
            listActionState[0].action != "SYNCED" && listActionState[0].action != "IN_PROCESS"
        } else false

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun showAlertDialog(context: Context, message: String, callback: () -> Unit) {
    val builder = AlertDialog.Builder(context)

    builder.setMessage(message)

    // There is only a positive button, with a fixed "Yes" label, so closing the dialog any other
    // way skips the callback.
    builder.setPositiveButton("Yes") { dialog, id ->
        callback()
    }
    //Creating dialog box
    val alert = builder.create()
    alert.show()
}

fun hideView(view:View){
    view.visibility = View.GONE
}

fun showView(view:View){
    view.visibility = View.VISIBLE
}

/**
 * JvmName keeps the extension and top-level versions apart for Java, since both compile to static
 * methods that take a View.
 */
@JvmName("hideViewExt")
fun View.hideView(){
    visibility = View.GONE
}

@JvmName("showViewExt")
fun View.showView(){
    visibility = View.VISIBLE
}

fun setSwipeRefresh(swipeRefreshLayout:SwipeRefreshLayout,isRerfresh : Boolean){
    swipeRefreshLayout.isRefreshing = isRerfresh
}

@JvmName("checkIsNullIntExt")
fun String?.checkIsNullInt(): Int = checkIsNullInt(this)

@JvmName("checkIsNullStringExt")
fun String?.checkIsNullString(): String = checkIsNullString(this)

@JvmName("checkNullObjectIntSplitExt")
fun JsonObject.checkNullObjectIntSplit(key: String?): String = checkNullObjectIntSplit(this, key)

@JvmName("setSwipeRefreshExt")
fun SwipeRefreshLayout.setSwipeRefresh(isRerfresh: Boolean) = setSwipeRefresh(this, isRerfresh)
