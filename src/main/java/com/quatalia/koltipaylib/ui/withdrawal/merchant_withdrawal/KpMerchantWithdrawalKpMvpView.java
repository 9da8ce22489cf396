/*
 * Results that a merchant-withdrawal screen receives. Both fragments implement every method and
 * leave empty the ones they do not use.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMerchantWithdrawalKpMvpView extends KpMvpView {

    void showConnectionError(String e, int code);

    void failedMessage(String message);

    /**
     * Carries a status code besides the text. The money-detail screen handles code "28"
     * differently from the others.
     */
    void failedMessage(String code, String message);
    
    void successMessage(String message);

    void successGetProfile(MerchantModel message);

    void getSuccesRegisteredBank(RegisteredBankModel model);

    void listBank(JsonObject bank);

    void listCity(JsonObject city);

    void listProvince(JsonObject province);

    void successSettlement(SettlementModel message);

}
