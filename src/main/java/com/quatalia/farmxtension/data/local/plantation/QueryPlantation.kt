/*
 * Static helpers run raw SQL through KtvDbHelper.execSql2, turn the returned rows into a Gson JSON
 * array and map that array onto model lists. Two methods decide whether a plantation event counts
 * as synced by reading the action of the first joined state row. The third lists the plantations
 * linked to a given value. Each method catches any exception, prints it and returns a fallback of
 * false or an empty list.
 */
package com.quatalia.farmxtension.data.local.plantation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.farmer.FgCtFarmerCheckSync
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation

class QueryPlantation {
    companion object {
        val gson: Gson = Gson()

        /**
         * Only COMPLETED events of program e5u8kDjncav are matched. If no row comes back, the
         * result is true.
         */
        fun checkPlantationIsSync(uId: String): Boolean {
            try {
                val list = KtvDbHelper.getInstance().execSql2("select c.`action`\n" +
                        "from trackedentitydatavalueflow a\n" +
                        "left join eventflow b on b.uId = a.event\n" +
                        "left join stateflow c on c.eventUid = b.uId\n" +
                        "where b.program = 'e5u8kDjncav' and a.event = '${uId.replace("'", "''")}' and b.status = 'COMPLETED' ")
                val array = gson.toJsonTree(list).asJsonArray
                val lType = object : TypeToken<List<FgCtFarmerCheckSync>>() {}.type

                var itemData: List<FgCtFarmerCheckSync>? = gson.fromJson(array, lType)
                // Only the first row's action is checked, in whatever order the query returns
                // rows. SYNCED or IN_PROCESS gives true, and any other action, null included,
                // gives false.
                return itemData.isNullOrEmpty() || itemData[0].action == "SYNCED" || itemData[0].action == "IN_PROCESS"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * This check has no status filter and treats IN_PROCESS as not synced. Only plantNumber is
         * spliced into the query.
         */
        fun checkPlantationTransIsSync(plantNumber: String, farmerId:String): Boolean {
            try {
                val list = KtvDbHelper.getInstance().execSql2("select c.`action`\n" +
                        "from trackedentitydatavalueflow a\n" +
                        "left join eventflow b on b.uId = a.event\n" +
                        "left join stateflow c on c.eventUid = b.uId\n" +
                        "where b.program = 'e5u8kDjncav' and a.event = '${plantNumber.replace("'", "''")}'")
                val array = gson.toJsonTree(list).asJsonArray
                val lType = object : TypeToken<List<FgCtFarmerCheckSync>>() {}.type

                var itemData: List<FgCtFarmerCheckSync>? = gson.fromJson(array, lType)
                return itemData.isNullOrEmpty() || itemData[0].action == "SYNCED"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * The query finds events of program XQ3qreUNG2a that hold a data value equal to eventSme
         * and groups them to one row per event. The name comes from that event's JWNChiKMf6J
         * value, and location is always an empty string.
         */
        fun getPlantationSME(eventSme: String): List<FgCtPlantation> {
            var listValid = ArrayList<FgCtPlantation>()

            try {
            val listData = KtvDbHelper.getInstance().execSql2("select c.event as uid,d.value as name , '' as location from trackedentitydatavalueflow a\n" +
                    "left join eventflow b on a.event = b.uId\n" +
                    "left join trackedentitydatavalueflow c on a.event = c.event\n" +
                    "left join trackedentitydatavalueflow d on a.event = d.event and d.dataElement = 'JWNChiKMf6J'\n" +
                    "where b.program = 'XQ3qreUNG2a' and a.value = '${eventSme.replace("'", "''")}' group by c.event")

            val array = gson.toJsonTree(listData).asJsonArray
            val lType = object : TypeToken<List<FgCtPlantation>>() {}.type

                var itemData: List<FgCtPlantation>? = gson.fromJson(array, lType)

                if(!itemData.isNullOrEmpty()){
                    itemData.forEach {
                        // Plantations whose name is null or empty are dropped, since an event
                        // without a JWNChiKMf6J value gets a null name from the left join.
                        if(!it.name.isNullOrEmpty()){
                            listValid.add(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure this returns an empty list, not the entries collected so far.
                return emptyList()
            }

            return listValid
        }
    }
}
