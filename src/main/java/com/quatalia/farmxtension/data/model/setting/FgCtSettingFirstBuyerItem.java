/*
 * Immutable first-buyer entry read from the JSON keys "FirstBuyerName" and "FirstBuyerPartnerID".
 * The class declares no builder, factory or placeholder, so instances come from the adapter that
 * typeAdapter returns.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingFirstBuyerItem {
    @SerializedName("FirstBuyerName")
    abstract public String firstBuyerName();

    @SerializedName("FirstBuyerPartnerID")
    abstract public int firstBuyerPartnerID();

    public static TypeAdapter<FgCtSettingFirstBuyerItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingFirstBuyerItem.GsonTypeAdapter(gson);
    }
}
