/*
 * Represents one answer row as an immutable value whose eleven properties may each be null,
 * created by builder(), by empty() or by the Gson adapter. Each COL_ constant equals the JSON key
 * of the matching accessor, and constants and accessors follow the same order. Identifiers are
 * boxed Integers and the texts are Strings, so an absent value reads as null rather than 0 or an
 * empty string.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to one question of an observation (table ao_detail); the fail reason texts come from
 * the joined ao_fail_reason row.
 */
@AutoValue
public abstract class AoDetail implements Parcelable {

    public static final String TABLE_NAME = "ao_detail";

    public static final String COL_ID = "id";
    public static final String COL_AO_UID = "ao_uid";
    public static final String COL_QUESTION_ID = "question_id";
    public static final String COL_MONITORING = "monitoring";
    public static final String COL_COMPETENCE = "competence";
    public static final String COL_FAIL_REASON_ID = "fail_reason_id";
    public static final String COL_NOTES = "notes";
    public static final String COL_FAIL_REASON_NAME = "fail_reason_name";
    public static final String COL_POSSIBLE_FIX = "possible_fix";
    public static final String COL_FAIL_REASON_NAME_ID = "fail_reason_name_id";
    public static final String COL_POSSIBLE_FIX_ID = "possible_fix_id";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static AoDetail empty() {
        // Works only while every property stays @Nullable; AutoValue's build() throws
        // IllegalStateException for a required property left unset.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_AoDetail.Builder();
    }

    /**
     * Returns a fresh adapter on each call, tied to the given Gson for the adapters of the
     * property types.
     */
    public static TypeAdapter<AoDetail> typeAdapter(Gson gson) {
        return new AutoValue_AoDetail.GsonTypeAdapter(gson);
    }

    /**
     * id, questionId and failReasonId are boxed, so a missing value is null, and unboxing a null
     * one throws NullPointerException.
     */
    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("ao_uid")
    public abstract String aoUid();

    @Nullable
    @SerializedName("question_id")
    public abstract Integer questionId();

    @Nullable
    @SerializedName("monitoring")
    public abstract String monitoring();

    @Nullable
    @SerializedName("competence")
    public abstract String competence();

    @Nullable
    @SerializedName("fail_reason_id")
    public abstract Integer failReasonId();

    @Nullable
    @SerializedName("notes")
    public abstract String notes();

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
        /**
         * Each setter takes null and returns the same builder; calling a setter twice keeps the
         * later value, so one builder can produce several details that differ in a few properties.
         */
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder aoUid(@Nullable String aoUid);
        public abstract Builder questionId(@Nullable Integer questionId);
        public abstract Builder monitoring(@Nullable String monitoring);
        public abstract Builder competence(@Nullable String competence);
        public abstract Builder failReasonId(@Nullable Integer failReasonId);
        public abstract Builder notes(@Nullable String notes);
        public abstract Builder failReasonName(@Nullable String failReasonName);
        public abstract Builder possibleFix(@Nullable String possibleFix);
        public abstract Builder failReasonNameId(@Nullable String failReasonNameId);
        public abstract Builder possibleFixId(@Nullable String possibleFixId);

        public abstract AoDetail build();
    }
}
