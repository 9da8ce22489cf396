/*
 * Holds one inspection result as an immutable AutoValue value with five nullable properties. It is
 * made through builder() or read from JSON by the adapter from typeAdapter, under the keys in
 * @SerializedName. Status, inspector and date are kept as the raw text the source gave.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The result of an internal control system inspection of a farmer.
 */
@AutoValue
public abstract class IcsResult {

    public static Builder builder() {
        return new AutoValue_IcsResult.Builder();
    }

    public static TypeAdapter<IcsResult> typeAdapter(Gson gson) {
        return new AutoValue_IcsResult.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("inspector")
    public abstract String inspector();

    /**
     * Plain String: no date format is checked or parsed here, so any comparison or sorting by date
     * works on the text.
     */
    @Nullable
    @SerializedName("inspection_date")
    public abstract String inspectionDate();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder status(@Nullable String status);
        public abstract Builder inspector(@Nullable String inspector);
        public abstract Builder inspectionDate(@Nullable String inspectionDate);

        /**
         * Does not fail on missing properties; each unset one is null.
         */
        public abstract IcsResult build();
    }
}
