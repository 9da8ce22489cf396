/*
 * Queries and rewrites farmer event data in the local database, joining data values with events
 * and their stateflow sync state. Results pass through the shared Gson instance, which serializes
 * the raw result to a JSON array and reads it back as a typed list. Each caller-supplied id has
 * its single quotes doubled before it goes into SQL. Each method catches exceptions and returns
 * false or an empty string instead.
 */
package com.quatalia.farmxtension.data.local.farmer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.farmer.FgCtFarmerCheckSync
import com.quatalia.farmxtension.data.model.farmer.FgCtValue

open class QueryFarmer {

    companion object {

        val gson = Gson()

        fun checkFarmerIsSync(uId: String) : Boolean {
            return try {
                // The query yields one row per data value of the event, each carrying the same
                // stateflow action. The action is null when the event has no stateflow row, and
                // the filter on b.program drops rows with no eventflow match.
                val farmerState = KtvDbHelper.getInstance().execSql2("select c.`action`\n" +
                        "from trackedentitydatavalueflow a\n" +
                        "left join eventflow b on b.uId = a.event\n" +
                        "left join stateflow c on c.eventUid = b.uId\n" +
                        "where b.program = 'w7yJZihCl4r' and a.event = '${uId.replace("'", "''")}' and b.status = 'COMPLETED'") // program = 'w7yJZihCl4r' -> farmer
                val farmerStateJSon = gson.toJsonTree(farmerState).asJsonArray
                val type = object : TypeToken<List<FgCtFarmerCheckSync>>() {}.type
                val farmerStateObj = gson.fromJson<List<FgCtFarmerCheckSync>>(farmerStateJSon, type)
                // Only the first row is read. The result is true when nothing matched or when the
                // action is SYNCED or IN_PROCESS; TO_UPDATE or a null action gives false.
                farmerStateObj.isNullOrEmpty() || farmerStateObj[0].action == "SYNCED" || farmerStateObj[0].action == "IN_PROCESS"
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        fun getFarmerValue(uId: String, dataElement: String) : String {
            try {
                val farmerState = KtvDbHelper.getInstance().execSql2("select a.value from trackedentitydatavalueflow a\n" +
                        "left join dataelementflow b on a.dataElement = b.uId\n" +
                        "where event = '${uId.replace("'", "''")}' and b.uId = '${dataElement.replace("'", "''")}' ")
                val farmerStateJSon = gson.toJsonTree(farmerState).asJsonArray
                val type = object : TypeToken<List<FgCtValue>>() {}.type
                val farmerStateObj = gson.fromJson<List<FgCtValue>>(farmerStateJSon, type)
                if (!farmerStateObj.isNullOrEmpty()) {
                    // Only the first matching value is returned; no match and any exception both
                    // give an empty string.
                    return farmerStateObj[0].value.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }

            return ""
        }

        fun updateSyncUId(oldEvent: String, newEvent: String) : Boolean {
            val oldEventSafe = oldEvent.replace("'", "''")
            val newEventSafe = newEvent.replace("'", "''")
            return try {
                // Order matters here. This row is matched by the old event id, so this statement
                // must run before the next one renames the event column, or it would match
                // nothing.
                KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set value = '${newEventSafe}' where event = '${oldEventSafe}' and dataElement = 'UaGtgyPm2MH'")
                KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set event = '${newEventSafe}' where event = '${oldEventSafe}'")
                KtvDbHelper.getInstance().execSql2("update stateflow set eventUid = '${newEventSafe}' where eventUid = '${oldEventSafe}'")
                KtvDbHelper.getInstance().execSql2("update eventflow set uId = '${newEventSafe}' where uId = '${oldEventSafe}'")
                // Last, any value that still equals the old id, such as a reference from another
                // event, is pointed to the new id.
                KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set value = '${newEventSafe}' where value = '${oldEventSafe}'")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    }

}
