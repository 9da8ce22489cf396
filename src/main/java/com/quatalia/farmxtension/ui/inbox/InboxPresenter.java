/*
 * Presenter for the inbox screen, holding the data manager and the current subscription.
 * attachView passes straight to the base presenter. detachView also disposes any stored
 * subscription, so no result is delivered after the view is gone.
 */
package com.quatalia.farmxtension.ui.inbox;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ConfigPersistent
public class InboxPresenter extends BasePresenter<InboxMvpView> {
    private final DataManager mDataManager;

    private Disposable mDisposable;

    @Inject
    public InboxPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before any request was started.
        if (mDisposable != null) mDisposable.dispose();
    }

    @Override
    public void attachView(InboxMvpView mvpView) {
        super.attachView(mvpView);
    }
}
