/*
 * Fetches pages of transaction records through DataManager for an attached TransactionMvpView, and
 * saves a transaction list as JSON in preferences. Each download method subscribes on the io
 * scheduler and receives an untyped item on the main thread. It casts that item to a list of
 * DataTrans and then calls either its own list callback or onEmpty. detachView disposes the
 * subscription kept in the disposable field.
 */
package com.quatalia.farmxtension.ui.transaction

import com.google.gson.Gson
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse.DataTrans
import com.quatalia.farmxtension.model.TransactionList
import com.quatalia.farmxtension.ui.base.BasePresenter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TransactionPresenter @Inject constructor(private val dataManager: DataManager) : BasePresenter<TransactionMvpView>() {


    /**
     * Each onSubscribe overwrites this field, so detachView disposes whichever subscription it
     * holds at that moment.
     */
    private var disposable: Disposable? = null
    override fun attachView(mvpView: TransactionMvpView) {
        super.attachView(mvpView)
    }

    override fun detachView() {
        super.detachView()
        if (disposable != null) {
            disposable!!.dispose()
        }
    }


    /**
     * The filter, paging and sort arguments go to transListResponse unchanged, together with
     * isPayment. isScrolling is not sent; it only comes back as the onEmpty tag.
     */
    fun getTransactionDownloadList(whereSql: String?, offset: Int, limit: Int, order: String?, descAsc: String?, isScrolling: String, isPayment: Boolean) {
        checkViewAttached()
        dataManager.transListResponse(whereSql, offset, limit, order, descAsc, isPayment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Any> {
                    // Every failure reaches the view as the fixed message "error", and the
                    // throwable itself is not passed on.
                    override fun onError(t: Throwable) {
                        if (mvpView != null) {
                            mvpView?.onError("error")
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    // The stream emits Any, so the cast to List<DataTrans> here is what selects
                    // the typed overload below.
                    override fun onNext(t: Any) {
                        onNext(t as List<DataTrans>)

                    }

                    // A non-empty page goes to onSuccessListDownload and an empty one to onEmpty.
                    // Nothing is sent once the view has detached.
                    fun onNext(t: List<DataTrans>) {
                        if (mvpView != null) {
                            if (!t.isEmpty()) {
                                mvpView?.onSuccessListDownload(t)
                            } else mvpView?.onEmpty(isScrolling)
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Same flow as getTransactionDownloadList, without the payment or scrolling arguments. It
     * reads transListResponseFFbBrondolan and sends empty pages to onEmpty with an empty tag.
     */
    fun getTransactionDownloadListBrondolan(whereSql: String?, offset: Int, limit: Int, order: String?, descAsc: String?) {
        checkViewAttached()
        dataManager.transListResponseFFbBrondolan(whereSql, offset, limit, order, descAsc)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Any> {
                    override fun onError(t: Throwable) {
                        if (mvpView != null) {
                            mvpView?.onError("error")
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Any) {
                        onNext(t as List<DataTrans>)

                    }

                    fun onNext(t: List<DataTrans>) {
                        if (mvpView != null) {
                            if (!t.isEmpty()) {
                                mvpView!!.onSuccessListDownloadBrondolan(t)
                            } else mvpView!!.onEmpty("")
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Uses the same DataManager call and arguments as the Brondolan variant; only the success
     * callback, onSuccessListDownloadFfb, differs.
     */
    fun getTransactionDownloadListFfb(whereSql: String?, offset: Int, limit: Int, order: String?, descAsc: String?) {
        checkViewAttached()
        dataManager.transListResponseFFbBrondolan(whereSql, offset, limit, order, descAsc)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Any> {
                    override fun onError(t: Throwable) {
                        if (mvpView != null) {
                            mvpView?.onError("error")
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Any) {
                        onNext(t as List<DataTrans>)

                    }

                    fun onNext(t: List<DataTrans>) {
                        if (mvpView != null) {
                            if (!t.isEmpty()) {
                                mvpView!!.onSuccessListDownloadFfb(t)
                            } else mvpView!!.onEmpty("")
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Serializes the list with Gson and stores the string under the key TRANS. A null list is
     * written as the string "null", and this method needs no attached view.
     */
    fun setTransactionList(trans: List<TransactionList?>?) {
        val gson = Gson()
        val valTrans = gson.toJson(trans)
        dataManager.preferencesHelper.put("TRANS", valTrans)
    }
}
