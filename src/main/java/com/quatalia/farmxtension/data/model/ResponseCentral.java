/*
 * Generic reply envelope that Gson fills from JSON: results becomes data, error_message becomes
 * message, error_code becomes errorCode, and auth and success keep their own keys. A missing
 * success reads as false and a missing error_code as 0.
 */
package com.quatalia.farmxtension.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCentral<T> {

    @SerializedName("results")
    private List<T> data;
    private String auth;
    @SerializedName("error_message")
    private String message;
    @SerializedName("error_code")
    private int errorCode;
    private boolean success;

    public List<T> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getAuth() {
        return auth;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Returns the first result, or null when results is absent or empty. A list whose first entry
     * is null also yields null.
     */
    public T getFirstData() {
        if (data != null && data.size() != 0) return data.get(0);
        return null;
    }
}
