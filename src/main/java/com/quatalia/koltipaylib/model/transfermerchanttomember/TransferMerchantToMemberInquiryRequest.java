/*
 * Holds the JSON body sent to the inquiry call. Gson writes each field under the key in its
 * @SerializedName, so a Java name can change without changing the wire format. Every field, amount
 * included, is a String set as given, and a field left unset stays null, which a default Gson
 * leaves out of the JSON.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of trxMerchantToMember/inquiry.
 */
public class TransferMerchantToMemberInquiryRequest {

    @SerializedName("token_emoney")
    @Expose
    private String tokenEmoney;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("trace_id")
    @Expose
    private String traceId;

    /**
     * Sent as its own key next to trace_id; nothing in this class ties the two values together.
     */
    @SerializedName("trace_id_trx")
    @Expose
    private String traceIdTrx;

    @SerializedName("inquired_at")
    @Expose
    private String inquiredAt;

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getInquiredAt() {
        return inquiredAt;
    }

    public void setInquiredAt(String inquiredAt) {
        this.inquiredAt = inquiredAt;
    }
}
