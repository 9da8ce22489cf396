package com.quatalia.koltipaylib.ui.base;

import android.util.Log;

/**
 * Base class that implements attachView() and detachView() and holds a reference to the view
 * attached to it. Presenters call checkViewAttached() first and then return quietly when
 * getMvpView() is null, so a request made without a view is logged and skipped, not thrown.
 */
public class KpBasePresenter<T extends KpMvpView> {

    private T mMvpView;

    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {
            Log.w(getClass().getSimpleName(), "Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }
}
