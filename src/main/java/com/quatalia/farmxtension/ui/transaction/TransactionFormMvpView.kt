/*
 * Callbacks a transaction form screen receives: loaded package weight, farmer details and payment,
 * the results of saving a package or payment, a nullable error message and an empty-result notice.
 */
package com.quatalia.farmxtension.ui.transaction

import com.quatalia.farmxtension.model.FgFarmerDetailDb
import com.quatalia.farmxtension.ui.base.MvpView
import com.quatalia.farmxtension.ui.transaction.model.FgCtPackage
import com.quatalia.farmxtension.ui.transaction.model.FgCtPayment

interface TransactionFormMvpView : MvpView {
    fun onTransWeightPack(pack: FgCtPackage?)
    fun onTransFarmer(dataFarmer: List<FgFarmerDetailDb>?)
    fun onTransPay(pay: FgCtPayment?)
    fun onError(error: String?)
    fun onSuccessSavePack(pack: FgCtPackage?)
    fun onSuccessSavePay(payResult: FgCtPayment?)
    fun onEmpty()
}
