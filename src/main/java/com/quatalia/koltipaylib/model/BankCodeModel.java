/*
 * Gson model of a bank-list reply: an envelope with code, response code, status flag and message,
 * plus a list of bank code/name pairs.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Bank list of getBankCode. The screens parse the reply themselves and build Datas rows for
 * the bank picker, whose filter and text use toString(), the bank name.
 */
public class BankCodeModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("response_code")
    @Expose
    private String responseCode;

    /**
     * A missing status member reads as false, the primitive default.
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
    private List<Datas> datas;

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

    public List<Datas> getDatas() {
        return datas;
    }

    public static class Datas {

        /**
         * Lets Gson create rows through a no-argument constructor before filling the fields.
         */
        public Datas() {
        }

        /**
         * Builds a row by hand; the parameter names match the JSON member names.
         */
        public Datas(String bank_code, String bank_name) {
            this.bank_code = bank_code;
            this.bank_name = bank_name;
        }

        @SerializedName("bank_code")
        @Expose
        private String bank_code;

        @SerializedName("bank_name")
        @Expose
        private String bank_name;

        public String getBank_code() {
            return bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        /**
         * The code is left out of the text, so callers read it through getBank_code.
         */
        @Override
        public String toString() {
            return bank_name;
        }
    }
}
