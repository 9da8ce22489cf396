/*
 * Gson fills the looked-up member's name and phone from the data of the account check, mapping
 * snake_case keys to camelCase fields. Both values are read-only and null when absent.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of trxMerchantToMember/checkAccount: the member account a merchant transfers to.
 */
public class CheckAccountMemberResponse {

    @SerializedName("account_name")
    @Expose
    private String accountName;

    @SerializedName("phone")
    @Expose
    private String phone;

    public String getAccountName() {
        return accountName;
    }

    public String getPhone() {
        return phone;
    }
}
