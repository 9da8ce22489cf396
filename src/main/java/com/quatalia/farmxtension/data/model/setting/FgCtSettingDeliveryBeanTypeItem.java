/*
 * Immutable delivery bean type read from the JSON keys "BeanTypeID" and "BeanTypeName". These keys
 * differ from the "SeaweedType" keys that FgCtSettingBeanTypeItem maps to similarly named
 * accessors. Instances come from create or builder, from typeAdapter's Gson adapter, or from
 * empty.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingDeliveryBeanTypeItem {

    @SerializedName("BeanTypeID")
    public abstract int beanTypeID();

    @SerializedName("BeanTypeName")
    public abstract String beanTypeName();

    /**
     * Placeholder with ID 0 and a null name. A new object is made on each call, and it keeps
     * Object's identity equals, so two placeholders never compare equal.
     */
    public static FgCtSettingDeliveryBeanTypeItem empty() {
        return new FgCtSettingDeliveryBeanTypeItem() {
            @Override
            public int beanTypeID() {
                return 0;
            }

            @Override
            public String beanTypeName() {
                return null;
            }
        };
    }

    /**
     * Arguments follow the accessor order: ID, then name.
     */
    public static FgCtSettingDeliveryBeanTypeItem create(int beanTypeID, String beanTypeName) {
        return builder()
                .beanTypeID(beanTypeID)
                .beanTypeName(beanTypeName)
                .build();
    }

    public static FgCtSettingDeliveryBeanTypeItem.Builder builder() {
        return new $AutoValue_FgCtSettingDeliveryBeanTypeItem.Builder();
    }

    /**
     * Each call returns a new adapter tied to the given Gson.
     */
    public static TypeAdapter<FgCtSettingDeliveryBeanTypeItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingDeliveryBeanTypeItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder beanTypeID(int beanTypeID);

        public abstract Builder beanTypeName(String beanTypeName);

        public abstract FgCtSettingDeliveryBeanTypeItem build();
    }
}
