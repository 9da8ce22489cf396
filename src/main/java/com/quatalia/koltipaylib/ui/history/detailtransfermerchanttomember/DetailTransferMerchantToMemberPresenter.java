/*
 * Loads one merchant-to-member transfer record for an attached view. It builds a request from the
 * token and transaction id, subscribes to the manager's observable, and routes the response to the
 * view. A true status delivers the record, a false status delivers the server message, and a
 * stream error becomes a connection error.
 */
package com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailTransferMerchantToMemberPresenter extends KpBasePresenter<DetailTransferMerchantToMemberMvpView> {

    private final KoltipayManager mDataManager;

    private Disposable mDisposable;

    @Inject
    public DetailTransferMerchantToMemberPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(DetailTransferMerchantToMemberMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The view is detached first. The callbacks below check getMvpView() for null and skip
        // their work once no view is attached.
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Must be called while a view is attached. The result arrives later through the view
     * callbacks, not as a return value.
     */
    public void getTransactionDetailTransferMerchantToMember(String tokenEmoney, String transactionId) {

        checkViewAttached();
        DetailTransferMerchantToMemberMvpView mvpView = getMvpView();
        if (mvpView == null) {
            return;
        }

        // The token may be null when the activity's account type matched neither known type. It is
        // set on the request unchanged.
        TransferMerchantToMemberHistoryRequest request = new TransferMerchantToMemberHistoryRequest();
        request.setTokenEmoney(tokenEmoney);
        request.setTransactionId(transactionId);

        Observable<KoltipayCommonResponse<TransferMerchantToMemberHistoryResponse>> observable = mDataManager.getTransactionDetailTransferMerchantToMember(request);
        // Under RxJava, subscribeOn(io) runs the request off the main thread, and
        // observeOn(mainThread) delivers the callbacks on the UI thread, where the view can be
        // touched.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<KoltipayCommonResponse<TransferMerchantToMemberHistoryResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KoltipayCommonResponse<TransferMerchantToMemberHistoryResponse> value) {
                if (getMvpView() == null) {
                    return;
                }

                // A response that parsed but reports a false status counts as a business failure,
                // not a connection error.
                if (value.isStatus()) {
                    getMvpView().successGetTransferMerchantToMemberHistory(value.getData());
                } else {
                    getMvpView().failedMessages(value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error's message is passed along with status code 0, but the activity shows
                // only its own fixed text.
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
