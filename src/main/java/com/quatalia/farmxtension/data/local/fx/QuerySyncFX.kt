/*
 * Finds the next completed event still waiting for sync by checking four programs in a fixed order
 * and stopping at the first hit. Each step joins stateflow with eventflow and keeps rows whose
 * action does not contain SYNCED and whose status contains COMPLETED. It then takes one event id.
 * The result is a one-item list of that id with a code from "1" to "4" naming the step, or an
 * empty list. The queries are not wrapped in try, so a database or Gson error reaches the caller.
 */
package com.quatalia.farmxtension.data.local.fx

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.farmer.FgCtUid
import com.quatalia.farmxtension.data.model.fx.FxlUnSyncModel

class QuerySyncFX {

    companion object {

        val gson = Gson()

        fun checkUnSyncFx() : List<FxlUnSyncModel> {
            val type = object : TypeToken<List<FgCtUid>>() {}.type

            /*Check farm record*/
            val unSyncFarmRecord = KtvDbHelper.getInstance().execSql2("select a.eventUid as uId from stateflow a\n" +
                    "left join trackedentitydatavalueflow b on a.eventUid = b.event\n" +
                    "left join eventflow c on a.eventUid = c.uId \n" +
                    "where a.`action` not like '%SYNCED%' and c.program = 'w7yJZihCl4r' and c.status like '%COMPLETED%' group by a.eventUid limit 1")
            // This is the program id that QueryFarmer treats as farmer. The extra join with data
            // values gives one row per value, which group by eventUid folds back to one row per
            // event.
            val unSyncFarmRecordJSon = gson.toJsonTree(unSyncFarmRecord).asJsonArray
            val unSyncFarmRecordId: List<FgCtUid> = gson.fromJson(unSyncFarmRecordJSon, type)

            if (unSyncFarmRecordId.isNotEmpty()) {
                // A pending farm record wins even when other programs also have pending events.
                // For example, a pending farm record plus a pending purchase input yields only
                // code "1".
                return listOf(FxlUnSyncModel(unSyncFarmRecordId[0].uId, "1"))
            }

            /*Check verify input*/
            val unSyncVerifyInput = KtvDbHelper.getInstance().execSql2("select a.eventUid as uId from stateflow a\n" +
                    "left join eventflow c on a.eventUid = c.uId \n" +
                    "where a.`action` not like '%SYNCED%' and c.program = 'ACKvO7JxdCu' and c.status like '%COMPLETED%' group by a.eventUid limit 1")
            val unSyncVerifyInputJSon = gson.toJsonTree(unSyncVerifyInput).asJsonArray
            val unSyncVerifyInputId: List<FgCtUid> = gson.fromJson(unSyncVerifyInputJSon, type)
            if (unSyncVerifyInputId.isNotEmpty()) {
                return listOf(FxlUnSyncModel(unSyncVerifyInputId[0].uId, "2"))
            }

            /*Check LCS88*/
            val checkLCS88 = KtvDbHelper.getInstance().execSql2("select a.eventUid as uId from stateflow a\n" +
                    "left join eventflow c on a.eventUid = c.uId \n" +
                    "where a.`action` not like '%SYNCED%' and c.program = 'e5u8kDjncav' and c.status like '%COMPLETED%' group by a.eventUid limit 1")
            val checkLCS88JSon = gson.toJsonTree(checkLCS88).asJsonArray
            val lcs88Id: List<FgCtUid> = gson.fromJson(checkLCS88JSon, type)
            if (lcs88Id.isNotEmpty()) {
                return listOf(FxlUnSyncModel(lcs88Id[0].uId, "3"))
            }

            /*Check Purchase input*/
            val unSyncPurchaseInput = KtvDbHelper.getInstance().execSql2("select a.eventUid as uId from stateflow a\n" +
                    "left join eventflow c on a.eventUid = c.uId \n" +
                    "where a.`action` not like '%SYNCED%' and c.program = 'A6mQfuKq1Ni' and c.status like '%COMPLETED%' group by a.eventUid limit 1")
            val unSyncPurchaseInputJSon = gson.toJsonTree(unSyncPurchaseInput).asJsonArray
            val unSyncPurchaseInputId: List<FgCtUid> = gson.fromJson(unSyncPurchaseInputJSon, type)
            if (unSyncPurchaseInputId.isNotEmpty()) {
                return listOf(FxlUnSyncModel(unSyncPurchaseInputId[0].uId, "4"))
            }
            // An empty list means none of the four checked programs has a pending completed event.
            return listOf()
        }

    }

}
