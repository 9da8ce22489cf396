/*
 * Callbacks through which ForgetIdOrPasswordPresenter reports each server outcome back to the
 * screen: farmer lookup, OTP request and check, password change, and errors.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.ui.base.MvpView;

public interface ForgetIdOrPasswordMvpView extends MvpView {
    void successGetId(String farmerId);
    void successGetFarmer(String farmerId);
    void successGetOtp(JsonObject data);
    void successValidateOtp(String data);
    void successChangePassword(String data);
    void failedOtp(String message);
    void errorMessage(String message);
    void errorMessageFarmer(String message);
}
