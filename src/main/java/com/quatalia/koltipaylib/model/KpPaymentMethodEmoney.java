/*
 * Gson model of a payment-method reply: a status flag, a message and a list of id/name entries.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of farm-cloud/payment-method: the payment methods a retail sale can be paid with.
 */
public class KpPaymentMethodEmoney {

    /**
     * Defaults to false when the member is missing.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null, not empty, when the reply has no data member.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * The id is held as a string here, unlike the Integer id of PaymentMethod.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
