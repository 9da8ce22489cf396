/*
 * Callbacks the BPJS presenter uses to report inquiry data, purchase success, the member profile
 * and several kinds of failure to a screen; both BPJS activities implement it, and each reacts
 * only to the calls its own step needs.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpBpjsPpobMvpView extends KpMvpView{
    void failedData(String message);
    void failedMessageToMain(String message);
    void failedWithResponseCode(String code, String message);
    void ppobTimeout(String message);
    void showConnectionError(String message, int code);
    void showIsMemberLoginSuccess(MemberModel model);
    void successBuyBpjs(JsonObject body,String sourceAccount);
    void susscessData(JsonObject body);
    void invalidPin(String message);
}
