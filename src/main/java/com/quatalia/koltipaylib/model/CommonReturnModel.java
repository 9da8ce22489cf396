package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope shared by the e-money replies that carry no data: status, message, code and
 * response code ("00" when the server accepted the request).
 */
public class CommonReturnModel {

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
}
