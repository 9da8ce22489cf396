/*
 * Declares the callbacks a presenter uses to report results to PIN-related screens. They cover
 * login, registration, PIN change, code request and reset, bill and top-up purchases, transfers to
 * a bank, and failure and connection errors. The forgot-PIN activity fills in every method but
 * acts only on the code-request, reset and failure callbacks.
 */
package com.quatalia.koltipaylib.ui.pin;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpPinMvpView extends KpMvpView {
    void showSuccessLogin(String role, String result);

    void showFailedLogin(JsonObject result);

    void showRegisterSuccess(String message, String result);

    void ppobTimeout(String message);

    void ppobLinkDown(String message);

    void refreshPageAfterIdle(boolean resume);

    void changePinSuccess(String message);

    /**
     * Called once the one-time code has been sent; the forgot-PIN screen hides its progress dialog
     * and confirms.
     */
    void requestForgotPinSuccess(String message);

    /**
     * Called after a successful reset; the forgot-PIN screen opens the success page from here.
     */
    void resetPinSuccess(String message);

    void successSubmitRetail(JsonObject result);

    void successConfirmationSubmitRetail(JsonObject result);

    void invalidPin(String message);

    void successBuyMobilePostPaid(JsonObject message, String trxNo);

    void successBuyPulsaPaketData(JsonObject message, String trxNo);

    void successBuyPlnPostPaid(JsonObject message, String trxNo);

    void successBuyPlnPrepaid(JsonObject message, String trxNo);

    void successBuyBpjs(JsonObject message, String trxNo);

    void successMemberTransferToBank(MemberTransferModel memberTransferModel);

    void showRequestSuccessMember(String token, String message);

    /**
     * Both parameters are Strings, so order is decided only by position; the forgot-PIN activity
     * names them (message, responseCode).
     */
    void showMessagesFailedWithResponseCode(String errorCode, String message);

    void showMessagesFailed(String message);

    /**
     * The forgot-PIN screen ignores both arguments and shows a fixed connection error.
     */
    void showConnectionError(String message, int typeCode);

    void failedMemberTransferToBank(String message);

    void showRequestFailedMember(String message);

    void failedMessageToPin(String message);

    void failedMessageToMain(String message);
}
