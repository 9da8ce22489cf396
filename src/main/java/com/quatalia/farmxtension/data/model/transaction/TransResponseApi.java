/*
 * Gson target for an API reply that carries success and auth flags, an error code and message, and
 * a list of FgCtTrans under the results key. Any field whose key is absent keeps its default of
 * false, 0 or null. So fgCtTransList stays null when results is missing, and callers must
 * null-check it before iterating.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransResponseApi {

    @SerializedName("success")
    private boolean success;

    @SerializedName("auth")
    private boolean auth;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("results")
    @Nullable
    private List<FgCtTrans> fgCtTransList = null;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public List<FgCtTrans> getFgCtTransList() {
        return fgCtTransList;
    }

    public boolean isAuth() {
        return auth;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFgCtTransList(@Nullable List<FgCtTrans> fgCtTransList) {
        this.fgCtTransList = fgCtTransList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
