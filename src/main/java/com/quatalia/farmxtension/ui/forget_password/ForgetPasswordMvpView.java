package com.quatalia.farmxtension.ui.forget_password;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The reset-request screen: tells the outcome of the Cognito forgot-password request.
 */
public interface ForgetPasswordMvpView extends MvpView {

    void showRequestFailed(String message);

    void showRequestSuccess(String message);
}
