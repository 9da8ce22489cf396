/*
 * An immutable unit entry with two int properties and a string that is built with the builder or
 * create, read from JSON by the Gson adapter, or replaced by empty(), whose placeholder returns 0,
 * 0 and null.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingUnitItem {

    public static Builder builder() {
        return new $AutoValue_FgCtSettingUnitItem.Builder();
    }

    /**
     * The 0 returned for isDefault and unitID is the same as a real 0, so these accessors alone
     * cannot tell an empty item from a built one.
     */
    public static FgCtSettingUnitItem empty() {
        return new FgCtSettingUnitItem() {
            @Override
            public int isDefault() {
                return 0;
            }

            @Override
            public int unitID() {
                return 0;
            }

            @Override
            public String unitName() {
                return null;
            }
        };
    }

    public static FgCtSettingUnitItem create(int isDefault, int unitID, String unitName) {
        return builder()
                .isDefault(isDefault)
                .unitID(unitID)
                .unitName(unitName)
                .build();
    }

    public static TypeAdapter<FgCtSettingUnitItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingUnitItem.GsonTypeAdapter(gson);
    }

    @SerializedName(value="IsDefault")
    public abstract int isDefault();

    @SerializedName(value="UnitID")
    public abstract int unitID();

    @SerializedName(value="UnitName")
    public abstract String unitName();

    /**
     * build() throws IllegalStateException if any of the three setters was never called, because
     * none of the properties is optional.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder isDefault(int isDefault);

        public abstract Builder unitID(int unitID);

        public abstract Builder unitName(String unitName);

        public abstract FgCtSettingUnitItem build();
    }
}
