/*
 * Loads every trackedentitydatavalueflow row for one event through KtvDbHelper. The raw result of
 * execSql2 is serialized to a Gson tree and read back as FgCtTrackedEntityDataValueFlow objects,
 * so the selected column names must match that model's fields. Any failure yields an empty list,
 * which callers cannot tell apart from an event with no rows.
 */
package com.quatalia.farmxtension.data.local

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.model.FgCtTrackedEntityDataValueFlow

class QueryTrackedEntityDataValueFlow {
    companion object{
        val gson : Gson= Gson()

        fun getTrackedEntityDataValueFlow(event: String): List<FgCtTrackedEntityDataValueFlow> {
            val trackedEntityDataValueFlowList : MutableList<FgCtTrackedEntityDataValueFlow> = mutableListOf()
            try {
                // Single quotes are doubled, so an id like a'b becomes 'a''b' inside the SQL
                // literal.
                val list = KtvDbHelper.getInstance().execSql2("select id,event,dataElement,value from trackedentitydatavalueflow  where event = '${event.replace("'", "''")}'")
                val dataSetArray: JsonArray = gson.toJsonTree(list).asJsonArray
                val dataChildViewType = object : TypeToken<List<FgCtTrackedEntityDataValueFlow>>() {}.type
                val dataSet: List<FgCtTrackedEntityDataValueFlow>? = gson.fromJson(dataSetArray, dataChildViewType)
                if (!dataSet.isNullOrEmpty()){
                    for (i in dataSet){
                        trackedEntityDataValueFlowList.add(i)
                    }
                }
                return  trackedEntityDataValueFlowList
            }
            catch (e: Exception){
                return listOf()
            }

        }
    }
}
