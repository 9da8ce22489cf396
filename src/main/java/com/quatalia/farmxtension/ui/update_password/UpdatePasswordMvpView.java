package com.quatalia.farmxtension.ui.update_password;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The change-password screen: tells the outcome of a password change.
 */
public interface UpdatePasswordMvpView extends MvpView {

    void showRequestFailed(String message);

    void showRequestSuccess(String message);
}
