/*
 * Loads the member profile for the attached view. getMemberProfile asks the KoltipayManager for
 * the profile matching its stored person ext ID, runs the request on the io scheduler, delivers
 * results on the main thread and maps them to one of three view callbacks. A response counts as
 * success only when its message is exactly "Success."; any other message goes to showDataFailed,
 * and a thrown error goes to showConnectionError with code 0.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMemberMyWalletKpPresenter extends KpBasePresenter<KpMemberMyWalletMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpMemberMyWalletKpPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(KpMemberMyWalletMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    public void getMemberProfile(){
        checkViewAttached();
        // Returns quietly when no view is attached, so the request is never started.
        if (getMvpView() == null) {
            return;
        }
        mDataManager.getpersonExtID();
        mDataManager.getMemberProfile(mDataManager.getpersonExtID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel value) {
                        // The view may have been detached while the request ran; the result is
                        // then dropped.
                        if (getMvpView() == null) {
                            return;
                        }
                        // The comparison is exact and case-sensitive, so "Success" without the
                        // period counts as a failure, and a null message throws here.
                        if(value.getMessage().equals("Success.")){
                            getMvpView().showDataMember(value);
                        }else {
                            getMvpView().showDataFailed(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }
                        // The exception message is passed along, but
                        // KpMemberKoltipaySettingActivity ignores it and shows fixed text.
                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


}
