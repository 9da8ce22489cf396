/*
 * Plain Gson data holder for a farmer's identifiers and phone details, read and written only
 * through its getters and setters.
 */
package com.quatalia.farmxtension.ui.transaction.model;

import com.google.gson.annotations.SerializedName;

public class FgCtFarmer {
    /**
     * Each annotation names the JSON key Gson reads and writes. The fields are boxed, so a key
     * missing from the JSON leaves the field null rather than zero, and callers must check for
     * null before unboxing.
     */
    @SerializedName("FarmerID")
    private Integer farmerID;
    @SerializedName("FarmerIDApp")
    private Integer farmerIDApp;
    @SerializedName("Handphone")
    private String handphone;
    @SerializedName("HandphoneType")
    private Integer handphoneType;

    public Integer getFarmerID() {
        return farmerID;
    }

    public Integer getFarmerIDApp() {
        return farmerIDApp;
    }

    public String getHandphone() {
        return handphone;
    }

    public Integer getHandphoneType() {
        return handphoneType;
    }

    public void setFarmerID(Integer farmerID) {
        this.farmerID = farmerID;
    }

    public void setFarmerIDApp(Integer farmerIDApp) {
        this.farmerIDApp = farmerIDApp;
    }

    public void setHandphone(String handphone) {
        this.handphone = handphone;
    }

    public void setHandphoneType(Integer handphoneType) {
        this.handphoneType = handphoneType;
    }
}
