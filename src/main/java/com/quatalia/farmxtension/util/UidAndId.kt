package com.quatalia.farmxtension.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.local.farmer.QueryFarmer
import com.quatalia.farmxtension.data.model.FgCtIdEntity
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation

/**
 * Each lookup builds raw SQL with quotes doubled in caller values, runs it through execSql2 and
 * maps rows with Gson. Errors are swallowed and a fallback is returned.
 */
open class UidAndId {
    /**
     * Returns the event ID whose data value equals value, or value itself when nothing matches.
     */
    fun getEventWithValueCollection(value: String): String {
        // Empty and "0" are returned as-is without running a query.
        if (value.isEmpty()){
            return value
        }
        if (value == "0"){
            return value
        }
        var idFill = value
        // Doubling quotes keeps the input inside the literal. For example, O'Neil becomes
        // 'O''Neil'.
        val rawQuery = "select a.event as id from trackedentitydatavalueflow a \n" +
                "left join dataelementflow b on a.dataElement = b.uId \n" +
                "left join eventflow c on a.event = c.uId \n" +
                "left join programflow  d on c.program = c.program\n" +
                "where a.value = '"+value.replace("'", "''")+"' and d.uId = '"+ FgCtConstant.PROGRAM_COLLECTING_POINT_UID+"'"
        val gson = Gson()
        try {
            // asJsonArray throws if the result is not an array, and the catch then returns value
            // unchanged.
            val reader = gson.toJsonTree(KtvDbHelper.getInstance().execSql2(rawQuery)).asJsonArray
            val jsonType = object : TypeToken<List<FgCtIdEntity>>() {}.type
            val listGson: List<FgCtIdEntity>? = QueryFarmer.gson.fromJson(reader, jsonType)
            if (listGson != null && listGson.isNotEmpty()){
                // When several events match, the first row is used.
                idFill = listGson[0].id
            }
        }catch (e: Exception){

        }
        return idFill
    }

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
                // Unlike getEventWithValueCollection, this takes the last row.
                id = listGson[listGson.size - 1].id.orZero()
            }
        }catch (e: Exception){
            // On failure, uid is passed through orZero instead of the result.
            id = uid.orZero()
        }
        return id
    }

    /**
     * Never returns null: a failed query, a null mapping or no rows all give an empty list.
     */
    fun getUidPlantationFarmerWithUidAndPlot(event: String, plotNumber: String): List<FgCtPlantation> {
        var fillList: List<FgCtPlantation>? = null
        // location is always an empty string.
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
        if (fillList != null){
            if (fillList.isEmpty()){
                return emptyList()
            }
        }else{
            return emptyList()
        }
        return fillList
    }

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
     * group by a.event collapses the result to at most one row for the event.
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
            // On an empty result, this get throws and the catch returns event unchanged, the same
            // outcome as no match.
            printH("getWebIDWithEvent event : $event and ${listGson?.get(listGson.size - 1)?.id}")
            if (listGson != null && listGson.isNotEmpty()){
                id = listGson[listGson.size - 1].id
            }
        }catch (e: Exception){

        }
        return id
    }

}
