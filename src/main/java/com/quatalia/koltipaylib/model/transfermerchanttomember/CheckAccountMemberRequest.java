/*
 * Gson writes the single token_emoney field as the request body, and the caller sets it through
 * the setter before sending. An unset token stays null, and default Gson settings leave a null
 * field out of the JSON.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of trxMerchantToMember/checkAccount.
 */
public class CheckAccountMemberRequest {

    @SerializedName("token_emoney")
    @Expose
    private String tokenEmoney;

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }
}
