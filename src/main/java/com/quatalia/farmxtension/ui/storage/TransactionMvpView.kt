/*
 * Callbacks that receive either the result of a payment status check or the failure that stopped
 * it.
 */
package com.quatalia.farmxtension.ui.storage

import com.quatalia.farmxtension.ui.base.MvpView

interface TransactionMvpView : MvpView {
    fun onSuccesPaymentStatus(kpPayment: Any, fromBtn: Boolean)
    fun onErrorPaymentStatus(e: Throwable)

}
