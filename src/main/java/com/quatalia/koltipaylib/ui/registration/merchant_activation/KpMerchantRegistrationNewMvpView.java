/*
 * Callbacks the registration presenter uses to report to its screen. The id check, the phone check
 * and the merchant type request each have a success and a failure method, and connection errors
 * and general request outcomes carry a message.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMerchantRegistrationNewMvpView extends KpMvpView {

    public void showConnectionError(String message, int errorCode);

    public void showRequestFailed(String message);

    public void showRequestSuccess(String message);

    public void successCheckIdMerchant(String message);

    public void failedCheckIdMerchant(String message);

    public void successCheckPhoneMerchant(String code,String message);

    public void failedCheckPhoneMerchant(String code, String message);

    public void showMerchantTypeSuccess(MerchantTypesModel merchantTypesModel);

    public void showMerchantTypeFailed(String message);

}
