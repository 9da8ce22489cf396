package com.quatalia.farmxtension.ui.splash;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the launcher screen. The routing itself (session check, stored user) happens in
 * SplashActivity; the presenter only follows its attach/detach cycle.
 */
@ConfigPersistent
public class SplashPresenter extends BasePresenter<SplashMvpView> {

    private final DataManager mDataManager;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SplashMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
