/*
 * Asks the payment service for the status of one payment and passes the outcome to an attached
 * TransactionMvpView. A JSON body is built from the caller's uid and the payment library's
 * language id, then posted through the payment library's own data manager on an io thread. A
 * successful response or an error reaches the view on the main thread. The injected DataManager is
 * used only to decide whether e-payment is enabled.
 */
package com.quatalia.farmxtension.ui.storage

import android.content.Context
import com.google.gson.JsonObject
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.ui.base.BasePresenter
import com.quatalia.koltipaylib.KoltiPayApp
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons
import io.gsonfire.builders.JsonObjectBuilder
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CollectionsPresenter @Inject constructor(private val dataManager: DataManager) : BasePresenter<TransactionMvpView>() {


    private var disposable: Disposable? = null

    fun checkPaymentStatus(ctx: Context?, uid: String?, frombtn: Boolean) {
        // When e-payment is disabled the call ends here, before the view check or any network
        // request.
        if (!dataManager.isEPayment) return
        checkViewAttached()
        if (mvpView == null) return
        val mgr = KoltiPayApp.getComponent().dataManager()
        // The posted body nests these fields under a data key, giving {"data": {"uid": ...,
        // "LanguageID": ...}}.
        val data: JsonObject = JsonObjectBuilder()
                .set("uid", uid)
                .set("LanguageID", mgr.languageId)
                .build()
        mgr.postPaymentSubmitTrace(
                mgr.getUrlPayTrace("payment_status"),
                mgr.getHeaderTrace(true), JsonObjectBuilder().set("data", data).build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<KpPaymentRespons> {
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        mvpView?.onErrorPaymentStatus(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: KpPaymentRespons) {
                        if (mvpView != null) {
                            // A response whose isSuccess is false reaches neither the success nor
                            // the error callback, and frombtn is handed through unchanged.
                            if (t.isSuccess()) {
                                mvpView?.onSuccesPaymentStatus(t.kpPayment, frombtn)
                            }
                        }
                    }

                    override fun onComplete() {}
                })
    }

    fun getAllCollectionsList(whereSql: String?, offset: Int, limit: Int, order: String?, descAsc: String?) {
        checkViewAttached()
    }

}
