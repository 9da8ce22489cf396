/*
 * Callbacks the payment instruction presenter uses to report a refreshed payment, a cancel
 * response, a failure message or a connection error to its screen.
 */
package com.quatalia.koltipaylib.ui.payment;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.ui.base.KpMvpView;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;

public interface KpPaymentInstructionMvpView extends KpMvpView {
	void KpshowSuccess(KpPayment kpPayment);
	void KpshowSuccessCancelPayment(JsonObject object);
	void KpshowFailed(String message);
	void showConnectionError(String err, int from);
}
