package com.quatalia.koltipaylib.ui.payment.model.reference;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;

import java.util.List;

/**
 * The payment reference of the payment service ("data" of get-payment-reference): payment methods,
 * payment statuses and languages. Kept in the session by KoltipayManager.setPaymentReference.
 */
public class KpReference {

    @SerializedName("PaymentMethod")
    @Expose
    private List<PaymentMethodTrace> paymentMethod;

    @SerializedName("PaymentStatus")
    @Expose
    private List<KpPaymentStatusItem> paymentStatus;

    @SerializedName("Language")
    @Expose
    private List<JsonObject> language;

    public List<PaymentMethodTrace> getPaymentMethod() {
        return paymentMethod;
    }

    public List<KpPaymentStatusItem> getPaymentStatus() {
        return paymentStatus;
    }

    public List<JsonObject> getLanguage() {
        return language;
    }
}
