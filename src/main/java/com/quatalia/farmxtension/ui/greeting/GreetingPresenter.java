package com.quatalia.farmxtension.ui.greeting;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of GreetingActivity. The slides do their own work, so this one only follows the
 * view's attach/detach cycle.
 */
@ConfigPersistent
public class GreetingPresenter extends BasePresenter<GreetingMvpView> {

    private final DataManager mDataManager;

    @Inject
    public GreetingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(GreetingMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
