/*
 * Immutable phone type read from the JSON keys "HandPhoneType", an int code, and
 * "HandPhoneTypeName". Instances come from create or builder, from typeAdapter's Gson adapter, or
 * from empty.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingHandPhoneTypeItem {
    /**
     * An int code, not text; its readable label is held separately in handPhoneTypeName.
     */
    @SerializedName("HandPhoneType")
    abstract public int handPhoneType();

    @SerializedName("HandPhoneTypeName")
    abstract public String handPhoneTypeName();

    /**
     * Placeholder with code 0 and a null name. It is new on each call and keeps Object's identity
     * equals.
     */
    public static FgCtSettingHandPhoneTypeItem empty() {
        return new FgCtSettingHandPhoneTypeItem() {
            @Override
            public int handPhoneType() {
                return 0;
            }

            @Override
            public String handPhoneTypeName() {
                return null;
            }
        };
    }

    /**
     * Arguments follow the accessor order: code, then name.
     */
    public static FgCtSettingHandPhoneTypeItem create(int handPhoneType, String handPhoneTypeName) {
        return builder()
                .handPhoneType(handPhoneType)
                .handPhoneTypeName(handPhoneTypeName)
                .build();
    }

    public static FgCtSettingHandPhoneTypeItem.Builder builder() {
        return new $AutoValue_FgCtSettingHandPhoneTypeItem.Builder();
    }

    public static TypeAdapter<FgCtSettingHandPhoneTypeItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingHandPhoneTypeItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder handPhoneType(int handPhoneType);

        public abstract Builder handPhoneTypeName(String handPhoneTypeName);

        public abstract FgCtSettingHandPhoneTypeItem build();
    }
}
