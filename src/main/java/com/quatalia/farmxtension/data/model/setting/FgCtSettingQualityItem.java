/*
 * An immutable value with four optional properties that is built with the builder or create, read
 * from JSON by the Gson adapter under the keys in each @SerializedName, or replaced by the
 * placeholder from empty(). Every property is @Nullable, so a property the builder never sets
 * reads back as null and build() does not fail. empty() skips AutoValue and uses an anonymous
 * subclass whose accessors all return null.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingQualityItem {

    public static Builder builder() {
        return new $AutoValue_FgCtSettingQualityItem.Builder();
    }

    public static FgCtSettingQualityItem create(Integer qualityID, String qualityName, String qualityDateStart, String qualityDateEnd) {
        return builder()
               .qualityID(qualityID)
               .qualityName(qualityName)
               .qualityDateStart(qualityDateStart)
               .qualityDateEnd(qualityDateEnd)
               .build();
    }

    /**
     * Each call returns a new anonymous instance that does not override equals, so it compares by
     * identity and two empty() results are not equal to each other.
     */
    public static FgCtSettingQualityItem empty() {
        return new FgCtSettingQualityItem() {
            @Override
            public @Nullable Integer qualityID() {
                return null;
            }

            @Override
            public @Nullable String qualityName() {
                return null;
            }

            @Override
            public @Nullable String qualityDateStart() {
                return null;
            }

            @Override
            public @Nullable String qualityDateEnd() {
                return null;
            }
        };
    }

    public static TypeAdapter<FgCtSettingQualityItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingQualityItem.GsonTypeAdapter(gson);
    }

    @SerializedName(value="QualityID")
    public abstract @Nullable Integer qualityID();

    @SerializedName(value="QualityName")
    public abstract @Nullable String qualityName();

    @SerializedName(value="QualityDateStart")
    public abstract @Nullable String qualityDateStart();

    @SerializedName(value="QualityDateEnd")
    public abstract @Nullable String qualityDateEnd();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder qualityID(Integer qualityID);

        public abstract Builder qualityName(String qualityName);

        public abstract Builder qualityDateStart(String qualityDateStart);

        public abstract Builder qualityDateEnd(String qualityDateEnd);

        public abstract FgCtSettingQualityItem build();
    }
}
