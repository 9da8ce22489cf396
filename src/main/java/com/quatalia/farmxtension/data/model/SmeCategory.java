package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A business category of a supplier (table sme_category).
 */
@AutoValue
public abstract class SmeCategory implements Parcelable {

    public static final String TABLE_NAME = "sme_category";

    public static final String COL_ID = "id";
    public static final String COL_CATEGORY_NAME = "category_name";
    public static final String COL_CATEGORY_NAME_IN = "category_name_in";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static SmeCategory empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_SmeCategory.Builder();
    }

    public static TypeAdapter<SmeCategory> typeAdapter(Gson gson) {
        return new AutoValue_SmeCategory.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("category_name")
    public abstract String categoryName();

    @Nullable
    @SerializedName("category_name_in")
    public abstract String categoryNameIn();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder categoryName(@Nullable String categoryName);
        public abstract Builder categoryNameIn(@Nullable String categoryNameIn);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static SmeCategory fromJson(JsonObject json) {
            return SmeCategory.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract SmeCategory build();
    }
}
