/*
 * Starts a resubmission pass. Only the first transaction in the list becomes a sync request for
 * submitWorkerAgain. The two counters are reset here, before that call.
 */
package com.quatalia.farmxtension.ui.transaction.activity

import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.util.ViewUtil

// Submits the first pending transaction, or downloads transactions when there is nothing to submit.
internal fun TransactionActivity.submitAgainTrans(list: List<FgCtTransResponse.DataTrans>?) {
    try {
        if (list?.isNotEmpty() == true) {
            val listTrans = list.iterator()
            if (listTrans.hasNext()) {
                val trans = listTrans.next()
                val request = FgCtTransResponse.submitSyncAll(trans, getSupplyChainId)
                // The submit total counts the whole list, even though only the first item is sent
                // from here.
                totalTransSubmit = list.size
                totalTransSuccess = 0
                submitWorkerAgain(request)
            }
        } else downloadTransWorker()
    } catch (e: Throwable) {
        e.printStackTrace()
        ViewUtil.showToast(this, getString(R.string.sync_failed))
        binding.swipeLayout.isRefreshing = false
    }
}
