/*
 * Holds one payment status entry that Gson parses from the keys PaymentStatusID and PaymentStatus.
 * The setters let code build or change an entry by hand.
 */
package com.quatalia.koltipaylib.ui.payment.model.reference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment status of the payment reference (group PaymentStatus).
 */
public class KpPaymentStatusItem {

    /**
     * Boxed Integer, so a missing or null ID stays null, and unboxing it to int would throw.
     */
    @SerializedName("PaymentStatusID")
    @Expose
    private Integer paymentStatusID;

    @SerializedName("PaymentStatus")
    @Expose
    private String paymentStatus;

    public Integer getPaymentStatusID() {
        return paymentStatusID;
    }

    public void setPaymentStatusID(Integer paymentStatusID) {
        this.paymentStatusID = paymentStatusID;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
