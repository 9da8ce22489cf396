package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A reason an observed practice failed and its possible fix, in English and Indonesian (the _id
 * columns).
 */
@AutoValue
public abstract class AoFailReason implements Parcelable {

    public static final String TABLE_NAME = "ao_fail_reason";

    public static final String COL_ID = "id";
    public static final String COL_FAIL_REASON_NAME = "fail_reason_name";
    public static final String COL_POSSIBLE_FIX = "possible_fix";
    public static final String COL_FAIL_REASON_NAME_ID = "fail_reason_name_id";
    public static final String COL_POSSIBLE_FIX_ID = "possible_fix_id";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static AoFailReason empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_AoFailReason.Builder();
    }

    public static TypeAdapter<AoFailReason> typeAdapter(Gson gson) {
        return new AutoValue_AoFailReason.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("fail_reason_name")
    public abstract String failReasonName();

    @Nullable
    @SerializedName("possible_fix")
    public abstract String possibleFix();

    @Nullable
    @SerializedName("fail_reason_name_id")
    public abstract String failReasonNameId();

    @Nullable
    @SerializedName("possible_fix_id")
    public abstract String possibleFixId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder failReasonName(@Nullable String failReasonName);
        public abstract Builder possibleFix(@Nullable String possibleFix);
        public abstract Builder failReasonNameId(@Nullable String failReasonNameId);
        public abstract Builder possibleFixId(@Nullable String possibleFixId);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static AoFailReason fromJson(JsonObject json) {
            return AoFailReason.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract AoFailReason build();
    }
}
