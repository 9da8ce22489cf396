/*
 * Carries the JSON body of the transfer call. It repeats the keys of the inquiry request
 * (token_emoney, trace_id, trace_id_trx, amount, inquired_at) and adds inquiry_id, account_number,
 * account_name, charge, pin, commited_at, token_fcm and application_id. The values tied to the
 * inquiry use the same JSON keys as the inquiry response, so they can be copied across field by
 * field. Setters store their arguments as given, with no checks, so any format rules rest with the
 * caller and the server.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of trxMerchantToMember/transfer.
 */
public class TransferMerchantToMemberRequest {

    @SerializedName("token_emoney")
    @Expose
    private String tokenEmoney;

    /**
     * Links this transfer to an earlier inquiry. This class does not check that an inquiry was
     * made.
     */
    @SerializedName("inquiry_id")
    @Expose
    private String inquiryId;

    @SerializedName("trace_id")
    @Expose
    private String traceId;

    @SerializedName("trace_id_trx")
    @Expose
    private String traceIdTrx;

    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("account_name")
    @Expose
    private String accountName;

    /**
     * amount and charge are sent as the strings that were set. Nothing here adds them together or
     * compares them with the inquiry.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("charge")
    @Expose
    private String charge;

    /**
     * Held as a String like the other fields and written into the JSON body as set.
     */
    @SerializedName("pin")
    @Expose
    private String pin;

    @SerializedName("inquired_at")
    @Expose
    private String inquiredAt;

    @SerializedName("commited_at")
    @Expose
    private String commitedAt;

    @SerializedName("token_fcm")
    @Expose
    private String tokenFcm;

    @SerializedName("application_id")
    @Expose
    private String applicationId;

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceIdTrx() {
        return traceIdTrx;
    }

    public void setTraceIdTrx(String traceIdTrx) {
        this.traceIdTrx = traceIdTrx;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getInquiredAt() {
        return inquiredAt;
    }

    public void setInquiredAt(String inquiredAt) {
        this.inquiredAt = inquiredAt;
    }

    public String getCommitedAt() {
        return commitedAt;
    }

    public void setCommitedAt(String commitedAt) {
        this.commitedAt = commitedAt;
    }

    public String getTokenFcm() {
        return tokenFcm;
    }

    public void setTokenFcm(String tokenFcm) {
        this.tokenFcm = tokenFcm;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
