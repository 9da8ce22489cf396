/*
 * Marks a transaction as synced by writing SupplyTransID, TransNumber and Sync "1" into two local
 * tables.
 */
package com.quatalia.farmxtension.ui.transaction.activity

import android.content.ContentValues

import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest

internal fun TransactionActivity.updateSyncedTrans(supplyTransId : String, transNumber : String, request: FgCtTransRequest) {
    val values = ContentValues()
    values.put("SupplyTransID", supplyTransId)
    values.put("TransNumber", transNumber)
    values.put("Sync", "1")
    // The same values go to both tables, and rows are matched by request.uid. If mDataManager is
    // null, neither update runs.
    mDataManager?.dbTransUpdate(values, "ktv_ct_trans_download", "uid = '" + request.uid + "'")
    mDataManager?.dbTransUpdate(values, "ktv_ct_batch_pick_trans", "uid = '" + request.uid + "'")
}
