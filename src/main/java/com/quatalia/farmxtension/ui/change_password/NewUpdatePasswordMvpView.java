/*
 * Callbacks the password presenter uses to report the outcome of a request, each with a message to
 * show.
 */
package com.quatalia.farmxtension.ui.change_password;

import com.quatalia.farmxtension.ui.base.MvpView;

public interface NewUpdatePasswordMvpView extends MvpView {
    void showRequestFailed(String message);
    void showRequestSuccess(String message);
}
