/*
 * Lists the callbacks that KpBuyPlnPresenter invokes on the main thread, one for each request
 * outcome. The view receives product lists, member profiles, inquiry and token results, purchase
 * results tagged "timeout" or "success", a PIN error, or a failure path such as a response code, a
 * connection error with code 0, or a fixed message.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

import java.util.List;

import org.json.JSONObject;

public interface KpBuyPlnMvpView extends KpMvpView {
    void failedMessageToMain(String message);

    void failedWithResponseCode(String response_code, String message);

    void refreshPageAfterIdle(boolean refresh);

    void ppobTimeout(String message);

    void showConnectionError(String message, int code);

    void successSubmit(JSONObject data);

    void successListData(List<PpobPlnPrepaidModel.Data.ProductList> infoItems);

    void failedData(String message);

    void showIsMemberLoginSuccess(MemberModel data);

    /**
     * The presenter passes the first element of the response's data array, and type is either
     * "timeout" or "success".
     */
    void successBuyPlnPostPaid(JsonObject infoItems, String type);

    void successBuyPlnPrepaid(JsonObject infoItems, String type);

    void successInquiry(JsonObject data);

    void successInquiryPostPaid(JsonObject data);

    void successGetTokenPln(JsonObject data);

    /**
     * The message is the raw JSON text, so a string value still carries its quote marks.
     */
    void invalidPin(String message);
}
