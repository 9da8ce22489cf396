package com.quatalia.farmxtension.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorralin.upilipil.orZero
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.local.farmer.QueryFarmer
import com.quatalia.farmxtension.data.model.FgCtIdEntity

/**
 * Maps a stored data value to the event uid that holds it. An empty string, "0", no match or any
 * exception returns the receiver unchanged.
 */
fun String.getEventWithValueCollection(): String {
    if (this.isEmpty()) return this
    if (this == "0") return this
    val gson = Gson()
    return try {
        // Single quotes are doubled so the receiver stays inside the SQL string literal.
        val sql = "select a.event as id from trackedentitydatavalueflow a \n" +
                "left join dataelementflow b on a.dataElement = b.uId \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "left join programflow  d on c.program = c.program\n" +
                "where a.value = '${this.replace("'", "''")}' and d.uId = 'A6mQfuKq1Ni'"
        val list = KtvDbHelper.getInstance().execSql2(sql)
        // Rows are turned into a JSON tree so Gson can map them onto FgCtIdEntity.
        val element = gson.toJsonTree(list).asJsonArray
        val listIdType = object : TypeToken<List<FgCtIdEntity?>>() {}.type
        val res = QueryFarmer.gson.fromJson<List<FgCtIdEntity?>>(element, listIdType)
        // Only the first row is used. A null row or null id falls back to the receiver.
        if (res.isNullOrEmpty()) this else res[0]?.id ?: this
    } catch (e: Exception) {
        this
    }
}

/**
 * Goes the other way: event uid to the value of one fixed data element, with the same fallbacks.
 */
fun String.getIdCollectionWithEvent(): String {
    if (this.isEmpty()) return this
    if (this == "0") return this
    val gson = Gson()
    return try {
        val sql = "select a.value as id from trackedentitydatavalueflow a \n" +
                "left join eventflow b on a.event = b.uId \n" +
                "left join programflow  c on b.program = c.uid\n" +
                "where a.event = '${this.replace("'", "''")}' and c.uId = 'A6mQfuKq1Ni' and a.dataElement = 'hsjszBnGp94'"
        val list = KtvDbHelper.getInstance().execSql2(sql)
        val element = gson.toJsonTree(list).asJsonArray
        val listIdType = object : TypeToken<List<FgCtIdEntity?>>() {}.type
        val res = QueryFarmer.gson.fromJson<List<FgCtIdEntity?>>(element, listIdType)
        if (res.isNullOrEmpty()) this else res[0]?.id ?: this
    } catch (e: Exception) {
        this
    }
}

/**
 * When several rows match, the last one wins.
 */
fun String.getIdWithUid(): String {
    val gson = Gson()
    return try {
        val sql = "select b.value as id from trackedentitydatavalueflow a\n" +
                "left join trackedentitydatavalueflow b on a.event = b.event and (b.dataElement = 'f2OAuyghTK9' or b.dataElement = 'WSgxCBozxdW') \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "where a.value = '${this.replace("'", "''")}' and (c.program = 'w7yJZihCl4r' or c.program = 'ACKvO7JxdCu')"

        val list = KtvDbHelper.getInstance().execSql2(sql)
        val element = gson.toJsonTree(list).asJsonArray
        val listIdType = object : TypeToken<List<FgCtIdEntity?>>() {}.type
        val res = gson.fromJson<List<FgCtIdEntity?>>(element, listIdType)
        if (res.isNullOrEmpty()) {
            this
        } else {
            // Unlike the no-match case, a null id here goes through orZero instead of returning
            // the receiver.
            res.last()?.id.orZero()
        }

    } catch (e: Exception) {
        this.orZero()
    }
}

fun String.getUidWithId(): String {
    val gson = Gson()
    return try {
        val sql = "select a.event as id from trackedentitydatavalueflow a\n" +
                "left join eventflow c on a.event = c.uId \n" +
                "where a.value = '${this.replace("'", "''")}' and (c.program = 'w7yJZihCl4r' or c.program = 'ACKvO7JxdCu')"

        val list = KtvDbHelper.getInstance().execSql2(sql)
        val element = gson.toJsonTree(list).asJsonArray
        val listIdType = object : TypeToken<List<FgCtIdEntity?>>() {}.type
        val res = gson.fromJson<List<FgCtIdEntity?>>(element, listIdType)
        if (res.isNullOrEmpty()) {
            this
        } else {
            // A null id in the last row returns the receiver rather than an empty string.
            if (res.last()?.id == null) this else res.last()?.id.orEmpty()
        }

    } catch (e: Exception) {
        this
    }
}

fun String.getUidWithIdSme(): String {
    val gson = Gson()
    return try {
        val sql = "select a.event as id from trackedentitydatavalueflow a \n" +
                "left join dataelementflow b on a.dataElement = b.uId\n" +
                "left join eventflow c on a.event = c.uId\n" +
                "left join programflow  d on c.program = c.program \n" +
                "where a.value = '${this.split(".")[0].replace("'", "''")}' and d.uid = 'ACKvO7JxdCu'"
        val list = KtvDbHelper.getInstance().execSql2(sql)
        val element = gson.toJsonTree(list).asJsonArray
        val listIdType = object : TypeToken<List<FgCtIdEntity?>>() {}.type
        val res = QueryFarmer.gson.fromJson<List<FgCtIdEntity?>>(element, listIdType)
        if (res.isNullOrEmpty()) this else res.last()?.id.orEmpty()
    } catch (e: Exception) {
        this
    }
}

/**
 * A null receiver is written into the query as the text null, and gives "" when nothing matches or
 * an error occurs.
 */
fun String?.getWebIDWithEvent(): String {
    val gson = Gson()
    try {
        // The group by keeps one row per event.
        val sql = "select b.value as id from trackedentitydatavalueflow a \n" +
                "left join trackedentitydatavalueflow b on a.event = b.event and (b.dataElement = 'PlHXCnPekD0' or b.dataElement = 'HjXLzhOhAbI') \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "where a.event = \'${this?.replace("'", "''")}' and (c.program = 'w7yJZihCl4r' or c.program = 'ACKvO7JxdCu') group by a.event"
        val list = KtvDbHelper.getInstance().execSql2(sql)
        val element = gson.toJsonTree(list).asJsonArray
        val listIdType = object : TypeToken<List<FgCtIdEntity?>>() {}.type
        val res = QueryFarmer.gson.fromJson<List<FgCtIdEntity?>>(element, listIdType)
        if (res.isNullOrEmpty()) return this.orEmpty() else return res.last()?.id.orEmpty()
    } catch (e: Exception) {
        return if (this == null) "" else this
    }
}
