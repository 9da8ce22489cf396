/*
 * Gson maps the merchant profile reply onto the code, status and message fields and a nested Datas
 * object with the merchant's account, phone, balances, status and reject reason. MemberModel holds
 * its balance as an int, but both balance fields here are strings. A caller must parse them before
 * any sum or comparison and handle null when a key is absent.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Merchant profile reply of MyntMerchant/getProfile. Balances arrive as numeric strings.
 */
public class MerchantModel {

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
    private Datas datas;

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

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {

        @SerializedName("account_name")
        @Expose
        private String account_name;

        @SerializedName("account_number")
        @Expose
        private String account_number;

        @SerializedName("phone")
        @Expose
        private String phone;

        /**
         * Stays null if the key is missing. A JSON number is also accepted here, because Gson
         * reads a number into a String field as its text.
         */
        @SerializedName("last_balance")
        @Expose
        private String last_balance;

        /**
         * A second balance held beside last_balance. This class draws no link between the two
         * values.
         */
        @SerializedName("ready_to_settle_balance")
        @Expose
        private String ready_to_settle_balance;

        @SerializedName("member_status")
        @Expose
        private String member_status;

        @SerializedName("reject_reason")
        @Expose
        private String reject_reason;

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getPhone() {
            return phone;
        }

        public String getLast_balance() {
            return last_balance;
        }

        public String getReady_to_settle_balance() {
            return ready_to_settle_balance;
        }

        public String getMember_status() {
            return member_status;
        }

        public String getReject_reason() {
            return reject_reason;
        }
    }
}
