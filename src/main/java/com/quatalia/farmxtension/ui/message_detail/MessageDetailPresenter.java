package com.quatalia.farmxtension.ui.message_detail;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of one inbox message. The message arrives in the intent; the presenter follows the attach/detach cycle of the screen.
 */
@ConfigPersistent
public class MessageDetailPresenter extends BasePresenter<MessageDetailMvpView> {

    private final DataManager mDataManager;

    @Inject
    public MessageDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MessageDetailMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
