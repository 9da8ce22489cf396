/*
 * Fetches one page of the member's transaction history for an attached view. It subscribes to the
 * manager's observable, passes the transactions on when the status is true, and passes the server
 * message when it is false. Stream errors become a connection error with status code 0.
 */
package com.quatalia.koltipaylib.ui.history.member_history;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMemberHistoryTransactionPresenter extends KpBasePresenter<KpMemberHistoryTransactionMvpView> {

    private final KoltipayManager mDataManager;

    private Disposable mDisposable;

    @Inject
    public KpMemberHistoryTransactionPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(KpMemberHistoryTransactionMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * The page is passed to the manager as a string. The activity sends "1".
     */
    public void getMemberHistoryTransaction(String token, String page) {

        checkViewAttached();
        KpMemberHistoryTransactionMvpView mvpView = getMvpView();
        if (mvpView == null) {
            return;
        }

        Observable<TransactionHistoryModel> observable =
                mDataManager.getMemberHistoryTransaction(token, page);

        // Under RxJava, the request runs on the io scheduler, and the callbacks run on the main
        // thread so they can update views.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<TransactionHistoryModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TransactionHistoryModel value) {
                if (getMvpView() == null) {
                    return;
                }

                if (value.isStatus()) {
                    // Only the transactions list inside the data is forwarded. The activity reads
                    // its size, so it is used as if it were non-null.
                    getMvpView().successTransactionHistory(value.getData().getTransactions());
                } else {
                    getMvpView().failedMessages(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getMvpView() != null) {
                    getMvpView().showConnectionError(e.getMessage(), 0);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
