/*
 * Fetches one page of the merchant's transaction history through the data manager and routes the
 * outcome to the attached view. The request runs on an IO thread and its results arrive on the
 * main thread. There, a true status delivers the transaction list, a false status delivers the
 * server message, and an error delivers a connection error.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMerchantHistoryTransactionPresenter extends KpBasePresenter<KpMerchantHistoryTransactionMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpMerchantHistoryTransactionPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void detachView() {
        // Detaching the view first means any later callback sees no view and does nothing.
        super.detachView();
        if(mDisposable != null) mDisposable.dispose();
    }

    public void getMerchantHistoryTransaction(String token, String page) {
        checkViewAttached();
        // With no attached view there is nobody to report to, so no request is made.
        if (getMvpView() == null) return;

        mDataManager.getMerchantHistoryTransaction(token, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TransactionHistoryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransactionHistoryModel transactionHistoryModel) {
                    // The view may have detached while the request ran, so each callback checks it
                    // again before reporting.
                    if(getMvpView() != null){
                        if (transactionHistoryModel.isStatus()) {
                            getMvpView().successTransactionHistory(transactionHistoryModel.getData().getTransactions());
                        } else {
                            getMvpView().failedMessages(transactionHistoryModel.getMessage());
                        }
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            // The error's message is passed on with code 0, though the activity
                            // shows its own fixed description instead.
                            getMvpView().showConnectionError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void attachView(KpMerchantHistoryTransactionMvpView mvpView) {
        super.attachView(mvpView);
    }

}
