package com.quatalia.farmxtension.ui.forget_password;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of ForgetPasswordActivity. The screen talks to Cognito itself, so this one only
 * follows the view's attach/detach cycle.
 */
@ConfigPersistent
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordMvpView> {

    private final DataManager mDataManager;

    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ForgetPasswordMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
