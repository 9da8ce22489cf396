/*
 * Immutable bean type read from the JSON keys "SeaweedTypeID", "SeaweedTypeName",
 * "IsPriceEditable" and "UnitType"; the last two may be absent or null. Instances come from create
 * or builder, from typeAdapter's Gson adapter, or from empty as a placeholder.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingBeanTypeItem{

    @SerializedName("SeaweedTypeID")
    public abstract int beanTypeID();

    @SerializedName("SeaweedTypeName")
    public abstract String beanTypeName();

    /**
     * Boxed and nullable, so a missing value can be told apart from 0.
     */
    @SerializedName("IsPriceEditable")
    @Nullable
    public abstract Integer isPriceEditable();

    @SerializedName("UnitType")
    @Nullable
    public abstract String unitTypeName();

    /**
     * Placeholder with ID 0 and null names. isPriceEditable returns 0 rather than null, so it
     * differs from an item whose nullable field was left unset. It keeps Object's identity equals,
     * and each call creates a new object.
     */
    public static FgCtSettingBeanTypeItem empty() {
        return new FgCtSettingBeanTypeItem () {
            @Override
            public Integer isPriceEditable() {
                return 0;
            }

            @Override
            public int beanTypeID() {
                return 0;
            }

            @Override
            public String beanTypeName() {
                return null;
            }

            @Override
            public String unitTypeName() {
                return null;
            }
        };
    }

    /**
     * isPriceEditable comes first here although it is declared third; pass null when it is
     * unknown.
     */
    public static FgCtSettingBeanTypeItem create(Integer isPriceEditable, int beanTypeID, String beanTypeName, String unitTypeName) {
        return builder()
            .isPriceEditable(isPriceEditable)
            .beanTypeID(beanTypeID)
            .beanTypeName(beanTypeName)
            .unitTypeName(unitTypeName)
            .build();
    }

    public static FgCtSettingBeanTypeItem.Builder builder() {
        return new $AutoValue_FgCtSettingBeanTypeItem.Builder();
    }

    /**
     * Each call returns a new adapter tied to the given Gson.
     */
    public static TypeAdapter<FgCtSettingBeanTypeItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingBeanTypeItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder isPriceEditable(Integer isPriceEditable);

        public abstract Builder beanTypeID(int beanTypeID);

        public abstract Builder beanTypeName(String beanTypeName);

        public abstract Builder unitTypeName(String unitTypeName);

        public abstract FgCtSettingBeanTypeItem build();
    }
}
