package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the dashboard tab. The tab loads its content itself; the presenter follows the
 * attach/detach cycle of the fragment's view.
 */
@ConfigPersistent
public class DashPresenter extends BasePresenter<DashMvpView> {

    private final DataManager mDataManager;

    @Inject
    public DashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(DashMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
