/*
 * Loads the member profile for the e-money screen through the injected KoltipayManager, running
 * the request on an io thread and handling its outcome on the Android main thread. The view must
 * be attached with attachView before getMemberProfile is called, and the error callback re-reads
 * getMvpView so that a view detached mid-request gets no dialog. detachView disposes the held
 * subscription handle only when that field is non-null.
 */
package com.quatalia.koltipaylib.ui.profile.member;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpProfileMemberEmoneyPresenter extends KpBasePresenter<KpProfileMemberEmoneyMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpProfileMemberEmoneyPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(KpProfileMemberEmoneyMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    public void getMemberProfile() {
        checkViewAttached();
        if (getMvpView() == null) return;
        // The person id is read from the same manager at call time, so the request always uses
        // whichever id the manager currently holds.
        mDataManager.getMemberProfile(mDataManager.getpersonExtID()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel memberModel) {
                        getMvpView();

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (getMvpView() != null) {
                            // Passes 0 as the resource id, and the throwable's message, which may
                            // be null, as the text.
                            getMvpView().showConnectionError(t.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pushes a fixed message to the view, and only while a view is attached.
     */
    public void test() {
        if (getMvpView() != null) {
            getMvpView().showRequestTest("MASUK ");
        }
    }
}
