/*
 * Holds a settlement response as Gson maps it from JSON: an envelope with a code, a response code,
 * a status flag and a message, plus a nested Data record for one settlement's service, account,
 * bank account, amount, charge and settlement time. Every record value is kept as the raw string
 * the JSON carried, and the class does no parsing or checking of its own.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettlementModel {

    @SerializedName("code")
    private String code;

    /**
     * A separate JSON key from code; since the field is a String, Gson also accepts a numeric
     * value here and keeps it as text.
     */
    @SerializedName("response_code")
    private String responseCode;

    /**
     * Defaults to false, so a response without a status key reads as unsuccessful; Gson runs this
     * initializer through the no-arg constructor and only overwrites fields whose keys are
     * present.
     */
    @SerializedName("status")
    private boolean status = false;

    /**
     * Empty rather than null when the key is absent, but an explicit JSON null still replaces it
     * with null.
     */
    @SerializedName("message")
    private String message = "";

    /**
     * getData() returns null whenever the payload has no data key, so callers must check it before
     * reading any field.
     */
    @SerializedName("data")
    private Data data = null;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing SettlementModel
     * and code outside it must write outer.new Data(); field and accessor names follow the JSON
     * keys in snake_case.
     */
    public class Data {
        @SerializedName("settlement_id")
        @Expose
        private String settlement_id = "";
        @SerializedName("trace_id")
        @Expose
        private String trace_id = "";
        @SerializedName("service_code")
        @Expose
        private String service_code = "";
        @SerializedName("service_name")
        @Expose
        private String service_name = "";
        @SerializedName("account_number")
        @Expose
        private String account_number = "";
        @SerializedName("account_name")
        @Expose
        private String account_name = "";
        @SerializedName("bank_code")
        @Expose
        private String bank_code = "";
        @SerializedName("bank_name")
        @Expose
        private String bank_name = "";
        @SerializedName("bank_account_number")
        @Expose
        private String bank_account_number = "";
        @SerializedName("bank_account_name")
        @Expose
        private String bank_account_name = "";
        /**
         * Amount and charge are text, so any sum or comparison needs the caller to parse them, and
         * the value keeps whatever formatting the server sent.
         */
        @SerializedName("amount")
        @Expose
        private String amount = "";
        @SerializedName("charge")
        @Expose
        private String charge = "";
        /**
         * Passed through as sent; no date format is enforced or parsed here.
         */
        @SerializedName("settled_at")
        @Expose
        private String settled_at = "";

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getAmount() {
            return amount;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public String getBank_account_number() {
            return bank_account_number;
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

        public String getService_code() {
            return service_code;
        }

        public String getService_name() {
            return service_name;
        }

        public String getSettled_at() {
            return settled_at;
        }

        public String getSettlement_id() {
            return settlement_id;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public void setBank_account_number(String bank_account_number) {
            this.bank_account_number = bank_account_number;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setSettled_at(String settled_at) {
            this.settled_at = settled_at;
        }

        public void setSettlement_id(String settlement_id) {
            this.settlement_id = settlement_id;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;

        }
    }
}
