/*
 * Callbacks through which farmer transaction results reach a screen. Success callbacks carry a
 * farmer report or a list of reports, detail rows, a submitted transaction or a payment detail.
 * Separate callbacks report an empty farmer or detail result. Errors for farmer, detail and submit
 * arrive as nullable messages.
 */
package com.quatalia.farmxtension.ui.transaction

import com.quatalia.farmxtension.data.model.transaction.FgCtTrans
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail
import com.quatalia.farmxtension.ui.base.MvpView
import com.quatalia.koltipaylib.model.KpTransaksiPayment
import org.hisp.dhis.client.sdk.ui.models.ReportEntity

interface TransactionFarmerMvpView : MvpView {
    fun onSuccessTransFarmer(detailFarmer: ReportEntity?)
    fun onSuccessTransDetail(transDetail: List<FgCtTransDetail>)
    fun onSuccessTransSubmit(respons: FgCtTrans?)
    fun onSuccessTransFarmerList(farmerList: List<ReportEntity>?)
    fun onEmptyTransFarmer()
    fun onEmptyTransDetail()
    fun onErrorTransFarmer(message: String?)
    fun onErrorTransDetail(message: String?)
    fun onErrorTransSubmit(message: String?)
    fun onSuccesPaymentDetail(detail: KpTransaksiPayment?)
}
