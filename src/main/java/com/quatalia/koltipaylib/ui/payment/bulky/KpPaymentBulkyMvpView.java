/*
 * Lists the callbacks the presenter uses to report results to a screen. Most come in success and
 * error pairs: for submitting, cancelling, status checks and service-charge checks on a bulk
 * payment, and for loading payments, local submit and bank account lookup. Separate callbacks
 * cover summed totals, a bound bulk record, connection failures and an empty payment list.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.ui.base.KpMvpView;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;

import java.util.HashMap;
import java.util.List;

public interface KpPaymentBulkyMvpView extends KpMvpView {

    void showSuccessSubmitApiPaymentBulky(JsonObject jsonObject);
    void showErrorSubmitApiPaymentBulky(String message);
    void showSuccessCancelApiPaymentBulky(JsonObject jsonObject);
    void showErrorCancelApiPaymentBulky(String message);
    void showSuccessCheckStatusApiPaymentBulky(JsonObject jsonObject);
    void showErrorCheckStatusApiPaymentBulky(String message);
    void showSuccessCheckServiceChargeApiPaymentBulky(JsonObject jsonObject);
    void showErrorCheckServiceChargeApiPaymentBulky(String message);
    void showSuccessPaymentList(List<KpEPayment> payments);
    void showErrorPaymentList(String message);
    void showPurchaseSumTotalPaid(HashMap<String, Object> hash);
    void showSuccessPaymentSubmit(List<KpEPaymentBulky> paymentBulkies);
    void showErrorPaymentSubmit(String message);
    void showSuccessBindPaymentBulky(KpEPaymentBulky paymentBulky);
    void showSuccessBankAccount(JsonObject jsonObject);
    void showErrorBankAccount(String message);
    void showConnectionError(String message, int statusCode);
    void showEmptyPaymentList();
}
