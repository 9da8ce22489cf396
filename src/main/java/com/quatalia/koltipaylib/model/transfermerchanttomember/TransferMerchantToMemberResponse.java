/*
 * Receives the data of the transfer call. Gson fills the private fields by reflection, and the
 * class offers only getters. A key absent from the JSON leaves its field null, and every value,
 * amounts and timestamps included, stays a String.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of trxMerchantToMember/transfer.
 */
public class TransferMerchantToMemberResponse {

    @SerializedName("commit_id")
    @Expose
    private String commitId;

    /**
     * Echoes the inquiry_id sent in the transfer request, which lets a caller match the result to
     * its inquiry.
     */
    @SerializedName("inquiry_id")
    @Expose
    private String inquiryId;

    @SerializedName("account_name")
    @Expose
    private String accountName;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("service_name")
    @Expose
    private String serviceName;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("charge")
    @Expose
    private String charge;

    @SerializedName("inquired_at")
    @Expose
    private String inquiredAt;

    /**
     * Uses the same commited_at key as the transfer request.
     */
    @SerializedName("commited_at")
    @Expose
    private String commitedAt;

    public String getCommitId() {
        return commitId;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceName() {
        return serviceName;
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

    public String getCommitedAt() {
        return commitedAt;
    }
}
