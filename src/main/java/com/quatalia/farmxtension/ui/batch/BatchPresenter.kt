/*
 * Loads a page of batch records through DataManager on an io thread. It delivers the list or the
 * error to the attached view on the main thread, and tags a successful result with the caller's
 * isFrom string. checkViewAttached must pass before a load starts, and the subscription is kept so
 * detachView can dispose it.
 */
package com.quatalia.farmxtension.ui.batch

import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.ui.base.BasePresenter

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BatchPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<IBatchView>() {


    /**
     * Only the latest subscription is held. A second load replaces it, so detachView disposes just
     * that one.
     */
    private var mDisposable: Disposable? = null

    override fun attachView(mvpView: IBatchView) {
        super.attachView(mvpView)
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
    }


    fun getBatchDownloadList(whereSql: String?, offset: Int, limit: Int, order: String?, descAsc: String?, isFrom: String) {
        checkViewAttached()
        // The !! throws if batchListResponse returns null, before any subscription exists.
        mDataManager.batchListResponse(whereSql, offset, limit, order, descAsc)?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(
            Schedulers.io())!!.subscribe(object : Observer<List<FgCtBatchNewResponse.Data>?> {
            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            override fun onNext(t: List<FgCtBatchNewResponse.Data>) {
                // This null check covers results arriving after detachView has cleared the view.
                if (mvpView != null) {
                    mvpView?.onSuccesListBatch(t, isFrom)

                }
            }

            override fun onError(e: Throwable) {
                if (mvpView != null) {
                    mvpView?.onFailureBatch(e)

                }
            }

            override fun onComplete() {

            }

        })
    }

}
