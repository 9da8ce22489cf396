/*
 * Callbacks through which login, OTP, password-reset and member-profile results reach the screen;
 * KpLoginActivity implements them and attaches itself to the presenter.
 */
package com.quatalia.koltipaylib.ui.login;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpLoginMvpView extends KpMvpView {
    void showConnectionError(String error, int code);
    /**
     * Receives the raw response object; the activity reads response_code and message from it.
     */
    void showFailedLogin(JsonObject jsonObject);
    void showSuccessLogin(String accessToken, String username);
    void showFailedRequest(String error);
    void showSuccessOtp(String transid);
    void showFailedResetPassword(String title, String error);
    void showFailedForgotRequest(String title, String error);
    void showRequestSuccessChangePassword(String error);
    void showSuccessResetPassword(String code);
    /**
     * Outcomes of the profile request, which the activity makes only after a MEMBER login.
     */
    void KpshowIsMemberLoginSuccess(MemberModel result);
    void KpshowIsMemberLoginFailed(String message);
    void showReasonNull(String reason);
}
