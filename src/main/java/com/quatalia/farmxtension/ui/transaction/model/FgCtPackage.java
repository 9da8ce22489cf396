/*
 * Gson data holder for one package entry with its weights and total, plus a price field that has
 * no explicit JSON key.
 */
package com.quatalia.farmxtension.ui.transaction.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class FgCtPackage {
    /**
     * BigDecimal keeps the decimal digits of the JSON numbers exactly, unlike the Integer cutting
     * weight in FgCtWeight.
     */
    @SerializedName("CuttingWeight")
    private BigDecimal cuttingWeight;
    @SerializedName("PackageID")
    private Integer packageID;
    @SerializedName("PackageTotal")
    private BigDecimal packageTotal;
    @SerializedName("PackageWeight")
    private BigDecimal packageWeight;
    @Nullable
    private BigDecimal pricePack;

    public BigDecimal getCuttingWeight() {
        return cuttingWeight;
    }

    public Integer getPackageID() {
        return packageID;
    }

    public BigDecimal getPackageTotal() {
        return packageTotal;
    }

    public BigDecimal getPackageWeight() {
        return packageWeight;
    }

    @Nullable
    public BigDecimal getPricePack() {
        return pricePack;
    }

    public void setCuttingWeight(BigDecimal cuttingWeight) {
        this.cuttingWeight = cuttingWeight;
    }

    public void setPackageID(Integer packageID) {
        this.packageID = packageID;
    }

    public void setPackageTotal(BigDecimal packageTotal) {
        this.packageTotal = packageTotal;
    }

    public void setPackageWeight(BigDecimal packageWeight) {
        this.packageWeight = packageWeight;
    }

    public void setPricePack(@Nullable BigDecimal pricePack) {
        this.pricePack = pricePack;
    }
}
