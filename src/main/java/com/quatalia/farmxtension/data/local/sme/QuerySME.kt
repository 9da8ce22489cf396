/*
 * Checks in the local database whether an event in one fixed program has finished syncing. Each
 * query runs through KtvDbHelper.execSql2, and its rows are turned into a Gson JSON tree and then
 * mapped onto FgCtFarmerCheckSync, so the selected column name is what Gson matches against.
 */
package com.quatalia.farmxtension.data.local.sme

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.local.farmer.QueryFarmer
import com.quatalia.farmxtension.data.model.farmer.FgCtFarmerCheckSync

class QuerySME{
    companion object{
        val gson = Gson()

        /**
         * Only events whose status is COMPLETED are looked at. No matching row gives true, and so
         * does a first row whose action is SYNCED or IN_PROCESS. Any other action, or an
         * exception, gives false.
         */
        fun checkSmeIsSync(uId: String): Boolean{
            try {
                val sql = """select c.`action`
from trackedentitydatavalueflow a
left join eventflow b on b.uId = a.event
left join stateflow c on c.eventUid = b.uId
where b.program = 'ACKvO7JxdCu' and a.event = '${uId.replace("'", "''")}' and b.status = 'COMPLETED'""".trimMargin()
                val data = KtvDbHelper.getInstance().execSql2(sql)
                val dt = gson.toJsonTree(data).asJsonArray
                val type = object : TypeToken<List<FgCtFarmerCheckSync?>?>() {}.type
                val dt2: List<FgCtFarmerCheckSync>? = QueryFarmer.gson.fromJson(dt, type)

                return if (dt2 == null || dt2.isEmpty()) {
                    true
                } else {
                    dt2[0].action == "SYNCED" || dt2[0].action == "IN_PROCESS"
                }
            }catch (e: Exception){e.printStackTrace()}
            return false
        }

        @Suppress("UNUSED_PARAMETER")
        fun getSmeValue(uId: String, dataElement: String): String{
            try {

                val sql = ""
                KtvDbHelper.getInstance().execSql2(sql)


            }catch (e: Exception){e.printStackTrace()}
            return ""
        }
    }
}
