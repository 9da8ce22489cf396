package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A legal form of a supplier (table legal_status).
 */
@AutoValue
public abstract class LegalStatus implements Parcelable {

    public static final String TABLE_NAME = "legal_status";

    public static final String COL_ID = "id";
    public static final String COL_LEGAL_STATUS_NAME = "legal_status_name";
    public static final String COL_LEGAL_STATUS_NAME_IN = "legal_status_name_in";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static LegalStatus empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_LegalStatus.Builder();
    }

    public static TypeAdapter<LegalStatus> typeAdapter(Gson gson) {
        return new AutoValue_LegalStatus.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("legal_status_name")
    public abstract String legalStatusName();

    @Nullable
    @SerializedName("legal_status_name_in")
    public abstract String legalStatusNameIn();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder legalStatusName(@Nullable String legalStatusName);
        public abstract Builder legalStatusNameIn(@Nullable String legalStatusNameIn);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static LegalStatus fromJson(JsonObject json) {
            return LegalStatus.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract LegalStatus build();
    }
}
