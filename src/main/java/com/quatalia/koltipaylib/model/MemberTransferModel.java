/*
 * Gson maps the withdrawal commit reply onto the code, status and message fields and one Data
 * object. That object describes the transfer that was made: destination holder, account and bank,
 * amount, charge, commit time and trace id. Every Data value is a string, so any arithmetic on
 * amount or charge needs parsing by the caller. Missing keys leave the fields null.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of MyntMember/trfMyntToBankCommit, the commit step of a member withdrawal.
 */
public class MemberTransferModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("response_code")
    @Expose
    private String responseCode;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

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

        @SerializedName("account_name")
        @Expose
        private String account_name;

        @SerializedName("account_number")
        @Expose
        private String account_number;

        /**
         * Text as sent by the server. This class does not check that it is numeric and leaves
         * parsing to callers.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("bank_name")
        @Expose
        private String bank_name;

        @SerializedName("charge")
        @Expose
        private String charge;

        /**
         * Timestamp text exactly as sent; no date parsing happens here.
         */
        @SerializedName("committed_at")
        @Expose
        private String committed_at;

        /**
         * Identifier of the committed transfer as returned by the server, kept as text.
         */
        @SerializedName("trace_id")
        @Expose
        private String trace_id;

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getAmount() {
            return amount;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCharge() {
            return charge;
        }

        public String getCommitted_at() {
            return committed_at;
        }

        public String getTrace_id() {
            return trace_id;
        }
    }
}
