package com.quatalia.farmxtension.ui.base;

/**
 * Base class that implements the attach/detach cycle of a presenter: it keeps a reference to the
 * MvpView (available through getMvpView()) between attachView() and detachView().
 */
public class BasePresenter<T extends MvpView> {

    private T mMvpView;

    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    /**
     * Null after detachView(), so callbacks that arrive late must check it.
     */
    public T getMvpView() {
        return mMvpView;
    }

    /**
     * Throws MvpViewNotAttachedException when called outside attachView()/detachView().
     */
    public void checkViewAttached() {
        if (mMvpView == null) throw new MvpViewNotAttachedException();
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before"
                    + " requesting data to the Presenter");
        }
    }
}
