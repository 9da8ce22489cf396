/*
 * Immutable commodity type that carries its commodity's ID, read from the JSON keys "CommodityID",
 * "CommodityTypeID" and "CommodityTypeName". Instances come from create or builder, from
 * typeAdapter's Gson adapter, or from empty as a placeholder.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingCommodityTypeItem {

    @SerializedName("CommodityID")
    public abstract int commodityID();

    @SerializedName("CommodityTypeID")
    public abstract int commodityTypeID();

    @SerializedName("CommodityTypeName")
    public abstract String commodityTypeName();

    /**
     * The name sits between the two int IDs, so swapping commodityID and commodityTypeID still
     * compiles but mislabels both. For example, create(3, "Dry", 7) gives commodityID 3 and
     * commodityTypeID 7.
     */
    public static FgCtSettingCommodityTypeItem create(int commodityID, String commodityTypeName, int commodityTypeID) {
        return builder()
                .commodityID(commodityID)
                .commodityTypeName(commodityTypeName)
                .commodityTypeID(commodityTypeID)
                .build();
    }

    /**
     * Placeholder with both IDs 0 and a null name. Each call makes a new instance that keeps
     * Object's identity equals and hashCode.
     */
    public static FgCtSettingCommodityTypeItem empty() {
        return new FgCtSettingCommodityTypeItem() {
            @Override
            public int commodityID() {
                return 0;
            }

            @Override
            public int commodityTypeID() {
                return 0;
            }

            @Override
            public String commodityTypeName() {
                return null;
            }
        };
    }

    public static FgCtSettingCommodityTypeItem.Builder builder() {
        return new $AutoValue_FgCtSettingCommodityTypeItem.Builder();
    }

    /**
     * Returns a fresh adapter bound to the given Gson on every call.
     */
    public static TypeAdapter<FgCtSettingCommodityTypeItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingCommodityTypeItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder commodityID(int commodityID);

        public abstract Builder commodityTypeName(String commodityTypeName);

        public abstract Builder commodityTypeID(int commodityTypeID);

        public abstract FgCtSettingCommodityTypeItem build();
    }
}
