/*
 * Immutable commodity read from the JSON keys "CommodityID" and "CommodityName". With no builder
 * or factory declared, instances come only from the adapter that typeAdapter returns for a given
 * Gson.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingCommodityItem {
    @SerializedName("CommodityID")
    public abstract int commodityID();

    @SerializedName("CommodityName")
    public abstract String commodityName();

    public static TypeAdapter<FgCtSettingCommodityItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingCommodityItem.GsonTypeAdapter(gson);
    }
}
