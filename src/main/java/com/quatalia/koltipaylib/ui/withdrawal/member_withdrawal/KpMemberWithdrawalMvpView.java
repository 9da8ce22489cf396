/*
 * Lists the callbacks KpMemberWithdrawalPresenter uses to hand results of the withdrawal flow back
 * to its view. Most success callbacks receive the parsed response model, or the raw JsonObject for
 * province, city and bank lists. Failure callbacks receive the server message and, for some, its
 * response code.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMemberWithdrawalMvpView extends KpMvpView {
    void successRegisterBank(CommonReturnModel m);

    void successMemberTransferToBank(MemberTransferModel model);

    void failedMemberTransferToBank(String s);

    void invalidPin(String message);

    /**
     * The presenter passes the throwable's message, which may be null, as msgCode and 0 as count.
     */
    void showConnectionError(String msgCode, int count);

    void successGetProfile(MemberModel model);

    void successSettlement(SettlementModel model);

    void getSuccessInquiry(MemberInquiryModel model);

    void getServiceCodeSuccess(CommonReturnModel model);

    void getSuccessTransferToBank(CommonReturnModel model);

    /**
     * Called by the presenter when a response's status flag is false, and when a list reply has no
     * data member.
     */
    void failedMessage(String msg);

    void successMessage(String msg);

    /**
     * Used by the presenter when a transfer reply has a false status, carrying both the response
     * code and the message.
     */
    void failedMemberTransferToBank(String statusCode, String msg);

    void listProvince(JsonObject data);

    void listBank(JsonObject data);

    void listCity(JsonObject data);

    void ppobTimeout(String msg);

    void getSuccesRegisteredBank(MemberRegisteredBankModel data);

    void failedMessageToMain(String msg);

    void failedMessageWithResponseCode(String code,String msg);
}
