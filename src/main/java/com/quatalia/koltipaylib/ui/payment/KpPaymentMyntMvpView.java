/*
 * Callbacks for a member payment screen: member login result, a list of sales, inquiry and retail
 * confirmation responses, available e-money payment methods, payment status, plain success or
 * failure text, and connection errors whose int argument identifies the caller.
 */
package com.quatalia.koltipaylib.ui.payment;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.KpPaymentMethodEmoney;
import com.quatalia.koltipaylib.model.KpSale;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

import java.util.List;

public interface KpPaymentMyntMvpView extends KpMvpView {
	void showIsMemberLoginSuccess(MemberModel data);
	void onTransactionListSuccess(List<KpSale.Data.Sales> data);
	void successInquiry(JsonObject jsonObject);
	void showListPaymentMethod(KpPaymentMethodEmoney data);
	void successConfirmationSubmitRetail(JsonObject data);
	void succesGetPaymentStatus(JsonObject data);
	void succesMessages(String data);
	void failedMessages(String data);
	void showConnectionError(String err, int from);
}
