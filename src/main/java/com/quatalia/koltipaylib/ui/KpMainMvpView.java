/*
 * View contract driven by the main presenter: success and failure callbacks for member login,
 * merchant login and merchant registration, plus a generic request failure, a payment-reference
 * result and a connection error. The login and generic failure callbacks receive the server's
 * response code and message.
 */
package com.quatalia.koltipaylib.ui;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMainMvpView extends KpMvpView {
    void KpshowIsMemberLoginFailed(
            String code,
            String message
    );

    void KpshowIsMemberLoginSuccess(MemberModel memberModel);

    void KpshowIsMerchantLoginFailed(
            String code,
            String message
    );

    void KpshowIsMerchantLoginSuccess(MerchantModel merchantModel);

    void KpshowIsMerchantRegisteredFailed(String message);

    void KpshowIsMerchantRegisteredSuccess(String message);

    void KpshowRequestFailed(
            String code,
            String message
    );

    void KpshowSuccessPaymentReference(JsonObject jsonObject);

    /**
     * Every call from the presenter in this document passes 0 as paymentMethod.
     */
    void showConnectionError(String message, int paymentMethod);
}
