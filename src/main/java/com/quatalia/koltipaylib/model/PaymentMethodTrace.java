/*
 * Gson fills the three PascalCase keys of a payment method into boxed fields, so an absent key
 * reads as null rather than 0.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment method of the traceability payment service, as listed by the payment_method URL and
 * kept in ktv_lib_payment_reference (group PaymentMethod).
 */
public class PaymentMethodTrace {

    @SerializedName("PaymentMethodID")
    @Expose
    private Integer paymentMethodID;

    @SerializedName("PaymentMethod")
    @Expose
    private String paymentMethod;

    /**
     * Boxed like the id, so a missing group reads as null. Comparing two values with == compares
     * references, so use equals or unbox after a null check.
     */
    @SerializedName("PaymentGroupID")
    @Expose
    private Integer paymentGroupID;

    /**
     * An explicit no-arg constructor that, together with the setters, lets instances be built and
     * filled outside Gson.
     */
    public PaymentMethodTrace() {
    }

    public Integer getPaymentMethodID() {
        return paymentMethodID;
    }

    public void setPaymentMethodID(Integer paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Integer getPaymentGroupID() {
        return paymentGroupID;
    }

    public void setPaymentGroupID(Integer paymentGroupID) {
        this.paymentGroupID = paymentGroupID;
    }
}
