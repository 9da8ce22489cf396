/*
 * Callbacks a payment presenter uses to report to its screen: payment results and status, a chosen
 * method with an active flag, reference and bank account responses, a charge response with an
 * isVAStatic flag, failures and connection errors.
 */
package com.quatalia.koltipaylib.ui.payment;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.base.KpMvpView;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;

public interface KpPaymentMvpView extends KpMvpView {
	void KpshowSuccess(KpPayment model);
	void KpshowChoosePayMethod(PaymentMethodTrace model, boolean isActive);
	void KpshowSuccessPaymentReference (JsonObject obj);
	void KpshowSuccessBankAccount (JsonObject obj);
	void KpshowSuccessPayStatus (KpPayment model);
	void KpshowSuccessCharge(JsonObject obj, boolean isVAStatic);
	void KpshowFailed(String message);
	void showConnectionError(String err, int from);
}
