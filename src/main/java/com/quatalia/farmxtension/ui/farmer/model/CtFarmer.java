/*
 * A Gson-mapped response envelope holding success and auth flags plus the farmer records under
 * "data". A missing "data" key leaves getData returning null.
 */
package com.quatalia.farmxtension.ui.farmer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtFarmer {

    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private List<CtFarmerList> data;

    @SerializedName("auth")
    private boolean auth;

    public List<CtFarmerList> getData() {
        return data;
    }

    public boolean isAuth() {
        return auth;
    }

    public boolean isSuccess() {
        return success;
    }
}
