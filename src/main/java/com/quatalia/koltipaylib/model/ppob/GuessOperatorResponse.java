package com.quatalia.koltipaylib.model.ppob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of ppobMobile/getPrefixPhone: the operator a phone number prefix belongs to.
 */
public class GuessOperatorResponse {

    @SerializedName("operator")
    @Expose
    private String operator;

    public String getOperator() {
        return operator;
    }
}
