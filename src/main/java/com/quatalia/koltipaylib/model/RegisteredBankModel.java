/*
 * Gson fills the code, status and message fields and a list of Data entries describing bank
 * accounts. The shape is that of MemberRegisteredBankModel plus a charge string per account. When
 * a reply sends no data the list stays null, so callers must check it before reading entries.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the merchant bank-account calls (getRegisteredBankAcc, registerBankAccount) and of updateIdentity.
 */
public class RegisteredBankModel {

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

    /**
     * Declared as a list, so a single JSON object under data makes Gson fail instead of wrapping
     * it in a list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("account_name")
        @Expose
        private String account_name;

        @SerializedName("account_number")
        @Expose
        private String account_number;

        @SerializedName("bank_code")
        @Expose
        private String bank_code;

        @SerializedName("bank_name")
        @Expose
        private String bank_name;

        /**
         * A per-account fee kept as text. A reply without it leaves the field null, so check for
         * null before parsing it to a number.
         */
        @SerializedName("charge")
        @Expose
        private String charge;

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCharge() {
            return charge;
        }
    }
}
