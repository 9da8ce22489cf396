/*
 * Callbacks for DataTrans records: one detail, an edited record, three kinds of downloaded list,
 * errors, and onEmpty. TransactionPresenter fills the onEmpty tag with its isScrolling value or an
 * empty string.
 */
package com.quatalia.farmxtension.ui.transaction

import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse.DataTrans
import com.quatalia.farmxtension.ui.base.MvpView

interface TransactionMvpView : MvpView {
    fun onSuccessDetail(data: DataTrans?)
    fun onSuccessDetailError(msg: String?)
    fun onSuccessEdit(fgFormList: DataTrans?)
    fun onSuccessListDownload(list: List<DataTrans>?)
    fun onSuccessListDownloadBrondolan(list: List<DataTrans>?)
    fun onSuccessListDownloadFfb(list: List<DataTrans>?)
    fun onError(msg: String?)
    fun onErrorEdit(msg: String?)
    fun onEmpty(updateFor: String)
}
