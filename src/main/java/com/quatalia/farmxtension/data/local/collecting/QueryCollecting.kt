/*
 * Queries collecting-point events of one fixed program in the local flow tables. Both methods run
 * raw SQL through KtvDbHelper.execSql2, turn the result into JSON with the shared Gson instance
 * and read it back into model lists. Because of that round trip, the query aliases must match the
 * model field names. checkCollectingIsSync answers yes or no on sync state, and getCollectingPoint
 * finds points whose values mention a uid.
 */
package com.quatalia.farmxtension.data.local.collecting

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.farmer.FgCtDataCollectingPoint
import com.quatalia.farmxtension.data.model.farmer.FgCtFarmerCheckSync

class QueryCollecting {

    companion object {

        val gson : Gson = Gson()

        fun checkCollectingIsSync(uId: String): Boolean {
            try {
                val qry = "select c.`action`\n" +
                        "from trackedentitydatavalueflow a\n" +
                        "left join eventflow b on b.uId = a.event\n" +
                        "left join stateflow c on c.eventUid = b.uId\n" +
                        "where b.program = 'A6mQfuKq1Ni' and a.event = '${uId.replace("'", "''")}' and b.status = 'COMPLETED'"
                val list = KtvDbHelper.getInstance().execSql2(qry)
                // asJsonArray throws if the result of execSql2 is not a JSON array, and the catch
                // turns that into false.
                val dataSetArray: JsonArray = gson.toJsonTree(list).asJsonArray
                val dataChildViewType = object : TypeToken<List<FgCtFarmerCheckSync>>() {}.type
                val dataSet : List<FgCtFarmerCheckSync>?  = gson.fromJson(dataSetArray, dataChildViewType)
                // Gives true when no completed row exists, or when the first row's action is
                // SYNCED or IN_PROCESS; any other first action gives false. Only dataSet[0] is
                // consulted.
                return (dataSet.isNullOrEmpty() || dataSet[0].action ==  "SYNCED" || dataSet[0].action ==  "IN_PROCESS")
            } catch (e: Exception) {
                e.printStackTrace()
                // A query or parsing failure reports the event as not synced.
                return false
            }
        }

        fun getCollectingPoint(uId: String):  List<FgCtDataCollectingPoint> {
            val collectingPointList : MutableList<FgCtDataCollectingPoint> = mutableListOf()
            try {
                // Matches any data value containing uId as a substring, so 'ab' also hits a value
                // 'xabx'. The name comes from the same event's value under a fixed data element.
                val qry = "select a.event as uId, (select i.value from trackedentitydatavalueflow i where i.event = a.event and i.dataElement = 'lFNzd5H4H7W' ) as name\n" +
                        "from trackedentitydatavalueflow  a\n" +
                        "left join dataelementflow b on a.dataElement = b.uId\n" +
                        "left join eventflow c on a.event = c.uId \n" +
                        "where a.value like '%${uId.replace("'", "''")}%' and c.program = 'A6mQfuKq1Ni'"

                val list = KtvDbHelper.getInstance().execSql2(qry)
                val dataSetArray: JsonArray = gson.toJsonTree(list).asJsonArray
                val dataChildViewType = object : TypeToken<List<FgCtDataCollectingPoint>>() {}.type
                val dataSet : List<FgCtDataCollectingPoint>?  = gson.fromJson(dataSetArray, dataChildViewType)
                if (!dataSet.isNullOrEmpty()){
                    for (i in dataSet){
                        if (i.uId == null && i.uId == "" && i.name == null && i.name == ""){
                            continue
                        }
                        collectingPointList.add(i)
                    }
                }
            } catch (e: Exception) {
                // On failure the returned list holds only the rows added before the exception,
                // usually none.
                e.printStackTrace()
            }

            return collectingPointList
        }
    }
}
