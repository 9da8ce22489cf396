/*
 * Runs a filtered transaction search for a view. getFilterSearch subscribes to the DataManager's
 * search stream on the io scheduler and observes it on the Android main thread. It then forwards
 * results to the BaseViewSearchTrans through a coroutine on Dispatchers.Main. Only the first
 * emitted list reaches onSuccessSearch, and any error becomes onFailedSearch with a fixed message.
 * The method returns as soon as it has subscribed, without waiting for results.
 */
package com.quatalia.farmxtension.presenter.search

import android.content.Context
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchDialogPresenter(context: Context, dataManager: DataManager, model: BaseViewSearchTrans): BasePresenterSearchTrans {
    var mContex = context
    var mDataManager: DataManager? = dataManager
    var modelView:BaseViewSearchTrans? = model


    override suspend fun  getFilterSearch(dateFirst: String, dateSecond: String, name:String, idOption:Int){
        // only the first emitted result is delivered to the view
        var i=0
        // If mDataManager or the returned stream is null, nothing is subscribed and the view gets
        // no callback at all.
        mDataManager?.dbSearchTransaction(dateFirst, dateSecond, name, idOption)?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe(object : Observer<List<FgCtTransResponse.DataTrans>>{
            override fun onComplete() {

            }
            override fun onSubscribe(d: Disposable) {

            }
            override fun onNext(t: List<FgCtTransResponse.DataTrans>) {
                // i is local to this call, so each new search delivers its own first result; for
                // emissions A then B, only A reaches the view.
                if (i==0){
                    i++
                    runCatching {
                        GlobalScope.launch {
                            withContext(Dispatchers.Main){
                                modelView?.onSuccessSearch(t)
                            }
                        }
                    }
                }
            }
            override fun onError(e: Throwable) {
                runCatching {
                    GlobalScope.launch {
                        withContext(Dispatchers.Main){
                            modelView?.onFailedSearch("Error filter")
                        }
                    }
                }
            }

        })
    }
}
