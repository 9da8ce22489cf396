package com.quatalia.farmxtension.ui.terms;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of TermsActivity. The page is read from the app's own resources, so this one only
 * follows the view's attach/detach cycle.
 */
@ConfigPersistent
public class TermsPresenter extends BasePresenter<TermsMvpView> {

    private final DataManager mDataManager;

    @Inject
    public TermsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(TermsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
