package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the newer e-money replies (transfer merchant to member, operator guess) with a typed
 * data part. A request succeeded when status is true and the response code is "00"; response code
 * "TO" (time-out, as the PPOB replies use it) means the outcome is not known yet: still pending.
 */
public class KoltipayCommonResponse<T> {

    public static final String RESPONSE_CODE_SUCCESS = "00";
    public static final String RESPONSE_CODE_TIMEOUT = "TO";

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

    @SerializedName("data")
    @Expose
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return status && RESPONSE_CODE_SUCCESS.equals(responseCode);
    }

    public boolean isTimeout() {
        return RESPONSE_CODE_TIMEOUT.equals(responseCode);
    }
}
