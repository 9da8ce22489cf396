/*
 * Loads the member top-up instructions for a token in the data manager's default language. The
 * request runs on the io scheduler, and the results are delivered on the Android main thread. A
 * non-null response goes to successMessages, a null one goes to failedMessages, and an error goes
 * to showConnectionError. Each callback first returns if the view has detached in the meantime.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMemberTopupPresenter extends KpBasePresenter<KpMemberTopupMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpMemberTopupPresenter(KoltipayManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(KpMemberTopupMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before any disposable is stored.
        if (mDisposable != null) mDisposable.dispose();
    }

    public void getMemberTopupInstruction(String token) {
        // Requires attachView to have been called first.
        checkViewAttached();

        if (getMvpView() == null) {
            return;
        }

        // subscribeOn moves the request to the io scheduler wherever it appears in the chain.
        // observeOn switches the callbacks to the main thread so that they can update views.
        mDataManager.getMemberTopupInstruction(token, mDataManager.getLanguageDefaultId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberTopupInstructionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberTopupInstructionModel response) {
                        if (getMvpView() == null) {
                            return;
                        }

                        if (response != null)
                            getMvpView().successMessages(response);
                        else getMvpView().failedMessages("Koneksi Bermasalah");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getMvpView() == null) {
                            return;
                        }

                        // The status passed is 0 here, so the view cannot tell kinds of error
                        // apart by it.
                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
