/*
 * An immutable pair of strings, id and label, that is built with the builder or create, read from
 * JSON under the lower-case keys id and label, or replaced by the placeholder from empty(), whose
 * two accessors return null.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingTransportType {

    public static Builder builder() {
        return new $AutoValue_FgCtSettingTransportType.Builder();
    }

    public static FgCtSettingTransportType create(String id, String label) {
        return builder().id(id).label(label).build();
    }

    /**
     * Both accessors return null here even though a built instance never does; the result is equal
     * only to itself because equals is not overridden.
     */
    public static FgCtSettingTransportType empty() {
        return new FgCtSettingTransportType() {
            @Override
            public String id() {
                return null;
            }

            @Override
            public String label() {
                return null;
            }
        };
    }

    public static TypeAdapter<FgCtSettingTransportType> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingTransportType.GsonTypeAdapter(gson);
    }

    @SerializedName(value="id")
    public abstract String id();

    @SerializedName(value="label")
    public abstract String label();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder label(String label);

        public abstract FgCtSettingTransportType build();
    }

}
