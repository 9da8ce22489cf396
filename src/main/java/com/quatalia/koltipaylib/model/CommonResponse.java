/*
 * Generic Gson model of a reply envelope whose data member takes the type T chosen at parse time.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the payment-service replies: {"success": bool, "message": ..., "data": T}.
 */
public class CommonResponse<T> {

    /**
     * A missing success member reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * T is erased at run time, so Gson fills data with the intended type only when it parses
     * through a TypeToken that carries T; otherwise objects come back as maps.
     */
    @SerializedName("data")
    @Expose
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
