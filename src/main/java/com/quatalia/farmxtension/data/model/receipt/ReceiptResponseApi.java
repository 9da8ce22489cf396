/*
 * Gson-mapped envelope of a receipt API reply, holding a results list of FgCtReceipt, success and
 * auth flags, and an error code and message, all read and written through getters and setters.
 */
package com.quatalia.farmxtension.data.model.receipt;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptResponseApi {
    /**
     * Stays null when the reply has no results key or carries a JSON null, so callers must check
     * it before iterating.
     */
    @SerializedName("results")
    @Nullable
    private List<FgCtReceipt> fgCtReceiptList = null;
    @SerializedName("success")
    private boolean success;
    @SerializedName("auth")
    private boolean auth;
    /**
     * A primitive int, so it stays 0 when the reply omits error_code.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }


    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }


    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFgCtReceiptList(@Nullable List<FgCtReceipt> fgCtReceiptList) {
        this.fgCtReceiptList = fgCtReceiptList;
    }

    @Nullable
    public List<FgCtReceipt> getFgCtReceiptList() {
        return fgCtReceiptList;
    }


    public boolean isSuccess() {
        return success;
    }


    public void setSuccess(boolean success) {
        this.success = success;
    }


    public boolean isAuth() {
        return auth;
    }


    public void setAuth(boolean auth) {
        this.auth = auth;
    }
}
