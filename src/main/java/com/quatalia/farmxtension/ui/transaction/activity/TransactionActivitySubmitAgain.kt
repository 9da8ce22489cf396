/*
 * Runs submitAgainTrans on the main dispatcher, since it shows toasts and updates the swipe layout
 * when it fails.
 */
package com.quatalia.farmxtension.ui.transaction.activity

import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TransactionActivity.submitAgain(list: List<FgCtTransResponse.DataTrans>?) {
    withContext(Dispatchers.Main) {
        submitAgainTrans(list)
    }
}
