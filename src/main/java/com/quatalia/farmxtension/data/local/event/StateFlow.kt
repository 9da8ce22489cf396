/*
 * Reads and writes sync state in the local database through KtvDbHelper.execSql2.
 * checkAllUnSyncDashboard collects not-yet-synced record ids from four tables into one list and
 * tags each with a source code from 1 to 4. setStateFlowStatus moves one stateflow row to
 * IN_PROCESS or TO_UPDATE. Each query result is turned into a Gson JSON tree and read back as a
 * typed list, so the selected column names must match the entity's fields.
 */
package com.quatalia.farmxtension.data.local.event

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.FgCtAllUnSyncEntity

open class StateFlow {
    companion object {
        fun checkAllUnSyncDashboard() : List<FgCtAllUnSyncEntity> {
            val gson = Gson()
            val allUnSync = arrayListOf<FgCtAllUnSyncEntity>()
            try {
                // Aliasing eventUid to uid gives this query the same column name as the three
                // queries below, so one TypeToken maps all four results. A stateflow row counts as
                // unsynced for any action other than SYNCED.
                val unSyncEventProgress = KtvDbHelper.getInstance().execSql2("select eventUid as uid from stateflow where `action` != \"SYNCED\"")
                val unSyncEventProgressJsonArray = gson.toJsonTree(unSyncEventProgress).asJsonArray
                val type = object : TypeToken<List<FgCtAllUnSyncEntity>>() {}.type
                val unSyncProgressEvent = gson.fromJson<List<FgCtAllUnSyncEntity>>(unSyncEventProgressJsonArray, type)
                if (!unSyncProgressEvent.isNullOrEmpty()) {
                    unSyncProgressEvent.forEach { progress ->
                        progress.type = 1 // 1 For unsync progress event
                        allUnSync.add(progress)
                    }
                }

                // The sync flag is compared as text. ktv_ct_trans_download and
                // ktv_ct_batch_download match "0", and ktv_ct_delivery_download below matches
                // "false", so a row holding another spelling is not listed.
                val unSyncTransactionToTime = KtvDbHelper.getInstance().execSql2("select uid from ktv_ct_trans_download where Sync = \"0\"")
                val unSyncTransactionToTimeJsonArray = gson.toJsonTree(unSyncTransactionToTime).asJsonArray
                val unSyncTransactionToTimeEvent = gson.fromJson<List<FgCtAllUnSyncEntity>>(unSyncTransactionToTimeJsonArray, type)

                if (!unSyncTransactionToTimeEvent.isNullOrEmpty()) {
                    unSyncTransactionToTimeEvent.forEach { transactionToTime ->
                        transactionToTime.type = 2 // 2 For unsync transaction to time event
                        allUnSync.add(transactionToTime)
                    }
                }

                val unSyncBatchDownload = KtvDbHelper.getInstance().execSql2("select uid from ktv_ct_batch_download where IsSync = \"0\"")
                val unSyncBatchDownloadJsonArray = gson.toJsonTree(unSyncBatchDownload).asJsonArray
                val unSyncBatchDownloadEvent = gson.fromJson<List<FgCtAllUnSyncEntity>>(unSyncBatchDownloadJsonArray, type)

                if (!unSyncBatchDownloadEvent.isNullOrEmpty()) {
                    unSyncBatchDownloadEvent.forEach { unSyncBatchDownload ->
                        unSyncBatchDownload.type = 3 // 3 For unsync Batch Download event
                        allUnSync.add(unSyncBatchDownload)
                    }
                }

                val unSyncDeliveryDownload = KtvDbHelper.getInstance().execSql2("select uid from ktv_ct_delivery_download where IsSync = \"false\"")
                val unSyncDeliveryDownloadJsonArray = gson.toJsonTree(unSyncDeliveryDownload).asJsonArray
                val unSyncDeliveryDownloadEvent = gson.fromJson<List<FgCtAllUnSyncEntity>>(unSyncDeliveryDownloadJsonArray, type)

                if (!unSyncDeliveryDownloadEvent.isNullOrEmpty()) {
                    unSyncDeliveryDownloadEvent.forEach { unSyncDeliveryDownload ->
                        unSyncDeliveryDownload.type = 4 // 4 For unsync Delivery Download event
                        allUnSync.add(unSyncDeliveryDownload)
                    }
                }

            }catch (e: Exception) {
                // A failure in any query returns the items collected so far. For example, if the
                // batch query throws, the list holds only type 1 and type 2 items.
                e.printStackTrace()
                return allUnSync
            }
            return allUnSync
        }

        fun setStateFlowStatus(uId: String, status: Int) : Boolean {
            var result = true
            // Only status 1 gives IN_PROCESS; any other value, such as 0 or 2, gives TO_UPDATE.
            val action = if (status == 1) "IN_PROCESS" else "TO_UPDATE"
            try {
                // Single quotes in the id are doubled so it stays one SQL string literal. The
                // result is false only when execSql2 throws, so an id with no stateflow row still
                // returns true.
                KtvDbHelper.getInstance().execSql2("update stateflow set `action` = '$action' where eventUid = '${uId.replace("'", "''")}'")
            } catch (e: Exception) {
                e.printStackTrace()
                result = false
            }
            return result
        }
    }
}
