/*
 * Callbacks the registration presenter makes on its view: one success or failure method per
 * request, plus errorData for failed requests and failedData for replies judged unsuccessful.
 */
package com.quatalia.farmxtension.ui.newregister;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.ui.base.MvpView;

public interface RegistrationMvpView extends MvpView {
    void errorData(String messageError);
    void failedData(String messageFailed);
    void successgetOtp(JsonObject data);
    void failedCheckNumber(String  message, int code);
    void successValidateOtp(String message);
    void successCheckNumber(String message);
    void successRegistration(JsonObject data);
    void failedValidateOtp(String message);
}
