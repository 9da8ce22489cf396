/*
 * Loads a page of receipts through the data manager and passes the outcome to the attached view.
 * getList runs the query on the io scheduler and delivers results on the Android main thread. A
 * null or empty list goes to onEmptyList, a non-empty one goes to onSuccessList, and a failure's
 * message goes to onErrorList. The subscription handle is kept so that detachView can dispose it.
 */
package com.quatalia.farmxtension.ui.reception;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ReceiptionCtPresenter extends BasePresenter<ReceiptionCtMvpView> {
    private final DataManager mDataManager;
    /**
     * Set in onSubscribe by the latest getList call, and disposed by detachView.
     */
    private Disposable mDisposable;

    @Inject
    public ReceiptionCtPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ReceiptionCtMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }
    /**
     * The arguments pass unchanged to receiptList. The view must already be attached, or the null
     * checks below discard every result.
     */
    public void getList(String filter, int limit, int offset, String orderBy, String order){
        try {
            mDataManager.receiptList(filter,limit, offset, orderBy, order)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FgCtReceipt>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<FgCtReceipt> FgCtReceipt) {
                            // The view may have detached while the query ran, and in that case the
                            // result is ignored.
                            if(getMvpView() != null){
                                if (FgCtReceipt == null || FgCtReceipt.isEmpty()){
                                    getMvpView().onEmptyList();
                                }else{
                                    getMvpView().onSuccessList(FgCtReceipt);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(getMvpView() != null){
                                getMvpView().onErrorList(e.getMessage());

                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }catch (Exception e){
            // Only exceptions thrown while building or subscribing the stream end up here. Errors
            // inside the stream go to onError.
            e.printStackTrace();

        }
    }
}
