/*
 * Gson data holder for a weighing record's bag, cutting, gross and net weights, all stored as
 * whole numbers.
 */
package com.quatalia.farmxtension.ui.transaction.model;

import com.google.gson.annotations.SerializedName;

public class FgCtWeight {
    /**
     * Stored as Integer, so a JSON value with a fractional part fails to parse instead of being
     * rounded, and an absent key leaves the field null. FgCtPackage stores its cutting weight as
     * BigDecimal instead.
     */
    @SerializedName("BagWeight")
    private Integer bagWeight;
    @SerializedName("CuttingWeight")
    private Integer cuttingWeight;
    @SerializedName("GrossWeight")
    private Integer grossWeight;
    @SerializedName("NettWeight")
    private Integer nettWeight;

    public Integer getBagWeight() {
        return bagWeight;
    }

    public Integer getCuttingWeight() {
        return cuttingWeight;
    }

    public Integer getGrossWeight() {
        return grossWeight;
    }

    public Integer getNettWeight() {
        return nettWeight;
    }

    public void setBagWeight(Integer bagWeight) {
        this.bagWeight = bagWeight;
    }

    public void setCuttingWeight(Integer cuttingWeight) {
        this.cuttingWeight = cuttingWeight;
    }

    public void setGrossWeight(Integer grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setNettWeight(Integer nettWeight) {
        this.nettWeight = nettWeight;
    }
}
