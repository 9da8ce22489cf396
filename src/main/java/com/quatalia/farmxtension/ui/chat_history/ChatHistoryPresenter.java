/*
 * Holds the chat history screen's presenter, annotated with the ConfigPersistent scope. It keeps
 * the injected DataManager and an optional Disposable, which detachView disposes after the base
 * class has detached the view.
 */
package com.quatalia.farmxtension.ui.chat_history;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ConfigPersistent
public class ChatHistoryPresenter extends BasePresenter<ChatHistoryMvpView> {
    private final DataManager mDataManager;
    /**
     * May be null; detachView checks for this, so a presenter that never subscribed detaches
     * without error.
     */
    private Disposable mDisposable;

    @Inject
    public ChatHistoryPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    @Override
    public void attachView(ChatHistoryMvpView mvpView) {
        super.attachView(mvpView);
    }
}
