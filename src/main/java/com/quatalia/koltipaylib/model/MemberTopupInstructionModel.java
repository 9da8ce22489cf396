/*
 * Gson fills the top-up reply: the code, status and message fields, the single account number to
 * pay into, and a list of Data entries. Each entry names a payment channel and holds its ordered
 * instruction lines.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of MyntMember/topup: the virtual account to top up and, per payment channel, the
 * steps to follow.
 */
public class MemberTopupInstructionModel {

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
     * Sits at the top level beside data rather than inside it, so one account number serves every
     * channel in the list.
     */
    @SerializedName("account_topup")
    @Expose
    private String account_topup;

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

    public String getAccount_topup() {
        return account_topup;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Kept in the order of the JSON array, so index 0 is the first step to show.
         */
        @SerializedName("instruction")
        @Expose
        private List<String> instruction;

        public String getName() {
            return name;
        }

        public List<String> getInstruction() {
            return instruction;
        }
    }
}
