/*
 * Callbacks that receive a loaded batch page with the caller's isFrom tag, or the failure, on the
 * main thread.
 */
package com.quatalia.farmxtension.ui.batch

import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.ui.base.MvpView

interface IBatchView : MvpView {

    fun onSuccesListBatch(fgCtBatchNewResponse: List<FgCtBatchNewResponse.Data>, isFrom: String)
    fun onFailureBatch(throwable: Throwable)

}
