/*
 * Asks the server whether the merchant's e-money token belongs to a member and reports the answer
 * to the attached view. The request runs on the io scheduler, and the result is observed on the
 * main thread. A true status sends the response data to successCheckKoltipayMember. A false status
 * sends the server message to failedCheckKoltipayMember, and a stream error reaches
 * showConnectionError.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpTransferOptionPresenter extends KpBasePresenter<KpTransferOptionMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpTransferOptionPresenter(KoltipayManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(KpTransferOptionMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Any subscription held in mDisposable is disposed after the view is dropped.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Sends a membership check for the given token. With no view attached, the method returns
     * without sending anything.
     */
    public void checkKoltipayMember(String tokenEmoney) {
        checkViewAttached();
        if (getMvpView() == null)
            return;

        CheckAccountMemberRequest request = new CheckAccountMemberRequest();
        request.setTokenEmoney(tokenEmoney);

        mDataManager.checkAccountMember(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<KoltipayCommonResponse<CheckAccountMemberResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KoltipayCommonResponse<CheckAccountMemberResponse> response) {
                // The result is dropped if the view detached while the request was running.
                if (getMvpView() != null) {
                    if (response.isStatus()) {
                        getMvpView().successCheckKoltipayMember(response.getData());
                    } else {
                        getMvpView().failedCheckKoltipayMember(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The stack trace is printed, and the view then gets a connection error with type
                // 0.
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
