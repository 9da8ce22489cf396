/*
 * Gson data holder pairing a unit id with a whole-number total. Both fields are boxed, so keys
 * absent from the JSON leave them null.
 */
package com.quatalia.farmxtension.ui.transaction.model;

import com.google.gson.annotations.SerializedName;

public class FgCtUnit {
    @SerializedName("UnitID")
    private Integer unitID;
    @SerializedName("UnitTotal")
    private Integer unitTotal;

    public Integer getUnitID() {
        return unitID;
    }

    public Integer getUnitTotal() {
        return unitTotal;
    }

    public void setUnitID(Integer unitID) {
        this.unitID = unitID;
    }

    public void setUnitTotal(Integer unitTotal) {
        this.unitTotal = unitTotal;
    }
}
