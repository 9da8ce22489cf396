package com.quatalia.farmxtension.ui.web;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the web page screen, which loads its page itself; the presenter follows the attach/detach cycle of the screen.
 */
@ConfigPersistent
public class WebPresenter extends BasePresenter<WebMvpView> {

    private final DataManager mDataManager;

    @Inject
    public WebPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(WebMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
