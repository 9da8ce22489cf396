/*
 * Gson writes the token and the transaction id as the request body, mapping camelCase fields onto
 * snake_case keys. Nothing here initializes them, so an unset one stays null and default Gson
 * settings drop it from the JSON.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of trxMerchantToMember/getTransactionDetail.
 */
public class TransferMerchantToMemberHistoryRequest {

    @SerializedName("token_emoney")
    @Expose
    private String tokenEmoney;

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
