/*
 * Gson fills the detail of one transfer: trace id, recipient name and phone, service name, amount,
 * charge, status and commit time. All are strings mapped from snake_case keys to camelCase fields,
 * and callers parse the amounts.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of trxMerchantToMember/getTransactionDetail.
 */
public class TransferMerchantToMemberHistoryResponse {

    @SerializedName("trace_id")
    @Expose
    private String traceId;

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

    /**
     * The text status of the transfer itself, not the boolean status of the replies in the model
     * package.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Bound to the key commited_at as spelled here, which differs from committed_at in
     * MemberTransferModel. A reply using the other spelling leaves this field null.
     */
    @SerializedName("commited_at")
    @Expose
    private String commitedAt;

    public String getTraceId() {
        return traceId;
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

    public String getStatus() {
        return status;
    }

    public String getCommitedAt() {
        return commitedAt;
    }
}
