/*
 * View contract that receives search results as a list of transaction rows, or an error message
 * string.
 */
package com.quatalia.farmxtension.presenter.search

import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse

interface BaseViewSearchTrans {
    suspend fun onSuccessSearch(data: List<FgCtTransResponse.DataTrans>)
    suspend fun onFailedSearch(error: String)
}
