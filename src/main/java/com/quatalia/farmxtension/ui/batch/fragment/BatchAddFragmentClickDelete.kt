/*
 * Confirming the dialog removes the adapter row at position, points the fragment's transList at
 * the adapter's list, and records the removed item's uid and package type. It then resets the sync
 * flag to "0" and saves the batch marked "delete".
 */
package com.quatalia.farmxtension.ui.batch.fragment

import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.listener.OnClickInvoke

class BatchAddFragmentClickDelete(
    private val fragment: BatchAddFragment,
    private val position: Int,
    val item: Any
) : OnClickInvoke {

    override fun clickYesDialog() {
        fragment.adapterBatchTrans.removeItem(position)
        // The item must be an FgCtTransResponse.DataTrans, or this cast throws after the row is
        // already removed.
        val item = item as FgCtTransResponse.DataTrans

        fragment.apply {
            this.transList = adapterBatchTrans.mutableListTrans
            this.getUidTrans = item.uid
            this.getTypePackage = item.typePackage
            this.mDataManager.dbUpdateStatusSyncBatch(this.getUid, "0")
            this.batchStatus = "delete"
            this.saveDataDbBatch(this.batchId)
        }
    }
}
