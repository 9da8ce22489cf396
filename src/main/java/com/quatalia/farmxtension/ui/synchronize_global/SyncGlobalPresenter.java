package com.quatalia.farmxtension.ui.synchronize_global;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the global sync wizard. The wizard runs its download workers itself; the presenter follows the attach/detach cycle of the screen.
 */
@ConfigPersistent
public class SyncGlobalPresenter extends BasePresenter<SyncGlobalMvpView> {

    private final DataManager mDataManager;

    @Inject
    public SyncGlobalPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SyncGlobalMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
