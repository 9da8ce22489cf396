/*
 * Callbacks the sign-in presenter calls on the main thread with parsed results or error text; the
 * login and metadata callbacks receive the whole response object.
 */
package com.quatalia.farmxtension.ui.newsignin;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.ui.base.MvpView;

public interface NewSigninMvpView extends MvpView {
    void showRequestSuccess(String message);

    void showRequestFailed(String message);

    void showLoginSuccess(JsonObject message);

    void showForgotPassword();

    void showRegister();

    void showGetMetaData(JsonObject jsonData);

    void successGetCommodityId(JsonObject object);

    void showGetUpdateSuccess(String app_version, String force_update);
}
