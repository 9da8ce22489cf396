package com.quatalia.farmxtension.ui.ticket;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.base.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the support ticket screen (CustomTicketActivity), which sends its ticket itself;
 * the presenter follows the attach/detach cycle of the screen.
 */
@ConfigPersistent
public class TicketPresenter extends BasePresenter<MvpView> {

    private final DataManager mDataManager;

    @Inject
    public TicketPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
