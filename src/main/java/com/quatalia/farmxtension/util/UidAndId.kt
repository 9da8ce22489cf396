/*
 * Maps between identifiers held in the local tracked-entity tables: event uids, farmer or SME ids
 * stored as data values, collecting point values, and plantation events found by plot number. Each
 * lookup builds a SQL string with single quotes doubled and runs it through
 * KtvDbHelper.getInstance().execSql2. It then turns the rows into a Gson JSON tree and reads them
 * back as FgCtIdEntity or FgCtPlantation lists. Failed queries and empty results do not throw;
 * they fall back to the input string or an empty list. The class methods and the String extensions
 * below cover overlapping lookups, but they differ in their fallbacks and in whether they take the
 * first or the last row.
 */
package com.quatalia.farmxtension.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.local.farmer.QueryFarmer
import com.quatalia.farmxtension.data.model.FgCtIdEntity
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation

open class UidAndId {
    /**
     * Finds the event in the collecting point program that holds any data value equal to value.
     * Empty input and "0" return unchanged without running a query. If several events match, the
     * first row wins. No match or a failed query returns value itself.
     */
    fun getEventWithValueCollection(value: String): String {
        if (value.isEmpty()){
            return value
        }
        if (value == "0"){
            return value
        }
        var idFill = value
        // Quotes in value are doubled, so O'Neil becomes O''Neil and stays inside one SQL literal.
        val rawQuery = "select a.event as id from trackedentitydatavalueflow a \n" +
                "left join dataelementflow b on a.dataElement = b.uId \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "left join programflow  d on c.program = d.uId\n" +
                "where a.value = '"+value.replace("'", "''")+"' and d.uId = '"+ FgCtConstant.PROGRAM_COLLECTING_POINT_UID+"'"
        val gson = Gson()
        try {
            // The rows go through a JSON tree and are read back with QueryFarmer.gson. The column
            // alias id is chosen to line up with the id read from FgCtIdEntity.
            val reader = gson.toJsonTree(KtvDbHelper.getInstance().execSql2(rawQuery)).asJsonArray
            val jsonType = object : TypeToken<List<FgCtIdEntity>>() {}.type
            val listGson: List<FgCtIdEntity>? = QueryFarmer.gson.fromJson(reader, jsonType)
            if (listGson != null && listGson.isNotEmpty()){
                idFill = listGson[0].id
            }
        }catch (e: Exception){

        }
        return idFill
    }

    /**
     * Finds events in the farmer or SME program that hold a data value equal to uid. From those
     * events it reads the value under data element 'f2OAuyghTK9' or FIELD_UID_FARMER_CODE. No rows
     * returns uid unchanged. An exception returns uid passed through orZero.
     */
    fun getIdWithUid(uid: String): String {
        var id = uid
        val queryRaw = "select b.value as id from trackedentitydatavalueflow a\n" +
                "left join trackedentitydatavalueflow b on a.event = b.event and (b.dataElement = 'f2OAuyghTK9' or b.dataElement = '"+ FgCtConstant.FIELD_UID_FARMER_CODE+"') \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "where a.value = '"+uid.replace("'", "''")+"' and (c.program = '"+
                FgCtConstant.PROGRAM_FARMER_UID+"' or c.program = '"+ FgCtConstant.PROGRAM_SME_UID+"')"
        val gson = Gson()
        try {
            val reader = gson.toJsonTree(KtvDbHelper.getInstance().execSql2(queryRaw)).asJsonArray
            val jsonType = object : TypeToken<List<FgCtIdEntity>>() {}.type
            val listGson: List<FgCtIdEntity>? = QueryFarmer.gson.fromJson(reader, jsonType)
            if (listGson != null && listGson.isNotEmpty()){
                // This takes the last row, not the first. There is no order by, so which row comes
                // last depends on the query result. The left join on b can yield a null value,
                // which is why the id goes through orZero.
                id = listGson[listGson.size - 1].id.orZero()
            }
        }catch (e: Exception){
            id = uid.orZero()
        }
        return id
    }

    /**
     * Returns plantation events that hold a data value equal to event and whose 'JWNChiKMf6J'
     * value equals plotNumber. Location is always an empty string. Because the where clause tests
     * c.value, only events that have a c row with that value are returned.
     */
    fun getUidPlantationFarmerWithUidAndPlot(event: String, plotNumber: String): List<FgCtPlantation> {
        var fillList: List<FgCtPlantation>? = null
        val rawQuery = "select a.event as uid,c.value as name, '' as location  from trackedentitydatavalueflow a \n" +
                "left join eventflow b on a.event = b.uId and b.program = '"+ FgCtConstant.PROGRAM_PLANTATION_UID+"' \n" +
                "left join trackedentitydatavalueflow c on a.event = c.event and c.dataElement = 'JWNChiKMf6J'\n" +
                "where a.value = '"+event.replace("'", "''")+"' and c.value = '"+plotNumber.replace("'", "''")+"'"
        val gson = Gson()
        try {
            val reader = gson.toJsonTree(KtvDbHelper.getInstance().execSql2(rawQuery)).asJsonArray
            val jsonType = object : TypeToken<List<FgCtPlantation>>() {}.type
            fillList = QueryFarmer.gson.fromJson(reader, jsonType)
        }catch (e: Exception){
            return emptyList()
        }
        // Null, empty and failed results all become emptyList(), so callers only need to check
        // isEmpty.
        if (fillList != null){
            if (fillList.isEmpty()){
                return emptyList()
            }
        }else{
            return emptyList()
        }
        return fillList
    }

    /**
     * Runs the same lookup as the farmer version, but joins eventflow on program 'XQ3qreUNG2a'.
     * The name comes from a second join d on the same data element as c, so it carries the plot
     * value that c matched.
     */
    fun getUidPlantationSmeWithUidAndPlot(event: String, plotNumber: String): List<FgCtPlantation> {
        var fillList: List<FgCtPlantation>? = null
        val rawQuery = "select a.event as uid,d.value as name, '' as location  from trackedentitydatavalueflow a\n" +
                "left join eventflow b on a.event = b.uId and b.program = 'XQ3qreUNG2a'\n" +
                "left join trackedentitydatavalueflow c on a.event = c.event and c.dataElement = 'JWNChiKMf6J'\n" +
                "left join trackedentitydatavalueflow d on a.event = d.event and d.dataElement = 'JWNChiKMf6J'\n" +
                "where a.value = '"+event.replace("'", "''")+"' and c.value = '"+plotNumber.replace("'", "''")+"'"
        val gson = Gson()
        try {
            val reader = gson.toJsonTree(KtvDbHelper.getInstance().execSql2(rawQuery)).asJsonArray
            val jsonType = object : TypeToken<List<FgCtPlantation>>() {}.type
            fillList = QueryFarmer.gson.fromJson(reader, jsonType)
        }catch (e: Exception){
            return emptyList()
        }
        if (fillList != null){
            if (fillList.isEmpty()){
                return emptyList()
            }
        }else{
            return emptyList()
        }
        return fillList
    }

    /**
     * Reads the FIELD_UID_FARMER_UID or 'HjXLzhOhAbI' value from the given event itself, but only
     * when that event belongs to the farmer or SME program. group by a.event reduces the result to
     * one row per event. If that row is present, its id replaces event.
     */
    fun getWebIDWithEvent(event: String): String {
        var id = event
        val queryRaw = "select b.value as id from trackedentitydatavalueflow a \n" +
                "left join trackedentitydatavalueflow b on a.event = b.event and (b.dataElement = '"+ FgCtConstant.FIELD_UID_FARMER_UID+"' or b.dataElement = 'HjXLzhOhAbI') \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "where a.event = '"+event.replace("'", "''")+"' and (c.program = '"+
                FgCtConstant.PROGRAM_FARMER_UID+"' or c.program = '"+ FgCtConstant.PROGRAM_SME_UID+"') group by a.event"
        val gson = Gson()
        try {
            val reader = gson.toJsonTree(KtvDbHelper.getInstance().execSql2(queryRaw)).asJsonArray
            val jsonType = object : TypeToken<List<FgCtIdEntity>>() {}.type
            val listGson: List<FgCtIdEntity>? = QueryFarmer.gson.fromJson(reader, jsonType)
            printH("getWebIDWithEvent event : $event and ${listGson?.get(listGson.size - 1)?.id}")
            if (listGson != null && listGson.isNotEmpty()){
                id = listGson[listGson.size - 1].id
            }
        }catch (e: Exception){

        }
        return id
    }

}

/**
 * Extension form of the class method, with the collecting point program uid written as a literal.
 * It also returns the receiver when the first row's id is null.
 */
fun String.getEventWithValueCollection(): String {
    if (this.isEmpty()) return this
    if (this == "0") return this
    val gson = Gson()
    return try {
        val sql = "select a.event as id from trackedentitydatavalueflow a \n" +
                "left join dataelementflow b on a.dataElement = b.uId \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "left join programflow  d on c.program = d.uId\n" +
                "where a.value = '${this.replace("'", "''")}' and d.uId = 'A6mQfuKq1Ni'"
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
 * Works in the reverse direction of getEventWithValueCollection. Given an event uid in the
 * collecting point program, it returns that event's value for data element 'hsjszBnGp94' from the
 * first row. Empty input, "0", no match, a null id or a failed query all return the receiver.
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
 * Runs the same lookup as UidAndId.getIdWithUid, with the program and data element ids inlined. It
 * parses the rows with a local Gson instead of QueryFarmer.gson. The last row's id goes through
 * orZero. No rows returns the receiver unchanged, and an exception returns the receiver passed
 * through orZero.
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
            res.last()?.id.orZero()
        }

    } catch (e: Exception) {
        this.orZero()
    }
}

/**
 * Finds events in the farmer or SME program that hold a data value equal to the receiver, and
 * returns the uid of the last one. No rows or a null id returns the receiver.
 */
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
            if (res.last()?.id == null) this else res.last()?.id.orEmpty()
        }

    } catch (e: Exception) {
        this
    }
}

/**
 * Matches only the part before the first dot, so "123.0" is looked up as "123", and only in the
 * SME program. The last row wins. A null id in that row yields an empty string, while getUidWithId
 * returns the receiver in that case.
 */
fun String.getUidWithIdSme(): String {
    val gson = Gson()
    return try {
        val sql = "select a.event as id from trackedentitydatavalueflow a \n" +
                "left join dataelementflow b on a.dataElement = b.uId\n" +
                "left join eventflow c on a.event = c.uId\n" +
                "left join programflow  d on c.program = d.uId \n" +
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
 * A null receiver is put into the SQL as the text null. Both the no-rows path and the catch turn a
 * null receiver into an empty string. A null id in the last row also gives an empty string.
 */
fun String?.getWebIDWithEvent(): String {
    val gson = Gson()
    try {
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
