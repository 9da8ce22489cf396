package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list part of a payment-service reply: {"total": n, "results": [...]}.
 */
public class CommonListData<T> {

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("results")
    @Expose
    private List<T> results;

    public int getTotal() {
        return total;
    }

    public List<T> getResults() {
        return results;
    }
}
