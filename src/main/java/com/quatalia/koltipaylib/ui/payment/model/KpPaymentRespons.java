/*
 * Holds the parsed reply of a payment call. Gson fills the three fields from the JSON keys named
 * in @SerializedName, case included, and the getters only read them.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the payment service's submit and status calls: {"success", "errorMessage", "data":
 * payment}.
 */
public class KpPaymentRespons {

    /**
     * Stays false when the key is absent, since a primitive boolean defaults to false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    @SerializedName("data")
    @Expose
    private KpPayment kpPayment;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public KpPayment getKpPayment() {
        return kpPayment;
    }
}
