package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the account tab, which does its own work; it only follows the view's
 * attach/detach cycle.
 */
@ConfigPersistent
public class DummyPresenter extends BasePresenter<DummyMvpView> {

    private final DataManager mDataManager;

    @Inject
    public DummyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(DummyMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
