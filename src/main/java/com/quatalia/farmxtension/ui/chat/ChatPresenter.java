package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the chat screen, which shows the web chat itself; the presenter follows the attach/detach cycle of the screen.
 */
@ConfigPersistent
public class ChatPresenter extends BasePresenter<ChatMvpView> {

    private final DataManager mDataManager;

    @Inject
    public ChatPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ChatMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
