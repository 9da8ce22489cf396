package com.quatalia.farmxtension.ui.view_event;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the event view screens (attached while the screen is shown).
 */
public class ViewEventPresenter extends BasePresenter<ViewEventMvpView> {
    private final DataManager mDataManager;

    @Inject
    public ViewEventPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
