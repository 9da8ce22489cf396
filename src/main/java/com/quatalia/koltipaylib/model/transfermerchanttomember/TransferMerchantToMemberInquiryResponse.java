/*
 * Receives the data of the inquiry call. Gson fills the private fields by reflection, so the class
 * needs no setters, and a key missing from the JSON leaves its field null. Every value, amount and
 * charge included, arrives as a String, so callers parse numbers themselves.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of trxMerchantToMember/inquiry. Its JSON names match TransferMerchantToMemberResponse,
 * which is filled from it when the transfer times out.
 */
public class TransferMerchantToMemberInquiryResponse {

    /**
     * inquiry_id, account_number, account_name, amount, charge and inquired_at use the same JSON
     * keys that the transfer request sends.
     */
    @SerializedName("inquiry_id")
    @Expose
    private String inquiryId;

    @SerializedName("trace_id")
    @Expose
    private String traceId;

    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("account_name")
    @Expose
    private String accountName;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("charge")
    @Expose
    private String charge;

    @SerializedName("inquired_at")
    @Expose
    private String inquiredAt;

    public String getInquiryId() {
        return inquiryId;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public String getInquiredAt() {
        return inquiredAt;
    }
}
