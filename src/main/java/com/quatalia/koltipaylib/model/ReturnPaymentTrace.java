/*
 * Gson fills the success flag and the list of PaymentMethodTrace entries. This shape has no code
 * or message fields, and a missing results key leaves the list null.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the payment_method URL: {"success": bool, "results": [payment methods]}.
 */
public class ReturnPaymentTrace {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("results")
    @Expose
    private List<PaymentMethodTrace> results;

    public boolean isSuccess() {
        return success;
    }

    public List<PaymentMethodTrace> getResults() {
        return results;
    }
}
