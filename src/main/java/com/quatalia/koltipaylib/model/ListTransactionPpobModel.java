/*
 * Gson model of a purchase-history reply: the envelope with code, response code, status and
 * message, then a data object holding a list of transaction rows. Every row member is a string,
 * including the amount and the status, so comparisons and sums are left to the caller.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of ppobMobile/historyTrxPpob: the PPOB purchases of a member.
 */
public class ListTransactionPpobModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("response_code")
    @Expose
    private String responseCode;

    /**
     * False when the member is missing; the response code is a separate field and is not folded
     * into this flag.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no data, and the transaction list inside may also be null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getCode() {
        return code;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Public field; getTransaction returns the same list.
         */
        @SerializedName("transaction")
        @Expose
        public List<Transaction> transaction;

        public List<Transaction> getTransaction() {
            return transaction;
        }

        public static class Transaction {

            @SerializedName("transaction_id")
            @Expose
            private String transaction_id;

            @SerializedName("order_id")
            @Expose
            private String order_id;

            /**
             * type_ppob and label are free text; no fixed set of values is enforced here.
             */
            @SerializedName("type_ppob")
            @Expose
            private String type_ppob;

            @SerializedName("label")
            @Expose
            private String label;

            @SerializedName("emoney_account")
            @Expose
            private String emoney_account;

            /**
             * Amount held as a string; Gson also reads a JSON number into it as text.
             */
            @SerializedName("total_amount")
            @Expose
            private String total_amount;

            /**
             * Raw status string; this class maps it to no states.
             */
            @SerializedName("status_trx")
            @Expose
            private String status_trx;

            /**
             * Creation time as raw text, with no format assumed.
             */
            @SerializedName("created_at")
            @Expose
            private String created_at;

            public String getTransaction_id() {
                return transaction_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getType_ppob() {
                return type_ppob;
            }

            public String getLabel() {
                return label;
            }

            public String getEmoney_account() {
                return emoney_account;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getStatus_trx() {
                return status_trx;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
