/*
 * Callbacks through which the pulsa and data-package presenter reports to its screen: the member
 * login check, the operator guess, the product list, inquiry and purchase results, and several
 * kinds of failure.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

import java.util.List;

public interface KpBuyPulsaPaketDataMvpView extends KpMvpView {
    void showIsMemberLoginSuccess(MemberModel memberModel);

    void showConnectionError(String errorMessage, int errorCode);

    void invalidPin(String message);

    void ppobTimeout(String errorMessage);

    void refreshPageAfterIdle(boolean bo);

    void failedWithResponseCode(String responseCode, String errorMessage);

    void failedData(String message);

    /**
     * Receives the operator guessed from a typed phone number.
     */
    void successGuessPhone(GuessOperatorResponse data);

    /**
     * Receives all products for one operator, credit and data items together.
     */
    void susscessListData(List<PpobMobileModel.Data.ProductList> data);

    void successInquiry(JsonObject data);

    void successBuyPulsaPaketData(JsonObject data, String pin);

}
