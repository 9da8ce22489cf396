/*
 * Holds one row of coaching_detail as an immutable value whose implementation,
 * AutoValue_CoachingDetail, is generated by AutoValue. The builder assembles values, the generated
 * Gson adapter reads and writes JSON, and the generated Parcelable code lets values travel in a
 * Bundle. Every property is nullable, so any subset may be set, and properties left unset read
 * back as null.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One topic of a coaching visit (table coaching_detail).
 */
@AutoValue
public abstract class CoachingDetail implements Parcelable {

    public static final String TABLE_NAME = "coaching_detail";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_COACHING_UID = "coaching_uid";
    public static final String COL_QUESTION_ID = "question_id";
    public static final String COL_ANSWER = "answer";
    public static final String COL_NOTES = "notes";
    public static final String COL_ACTION = "action";
    public static final String COL_STATUS = "status";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static CoachingDetail empty() {
        // build() succeeds with nothing set only because every property is @Nullable. AutoValue's
        // build() throws IllegalStateException for an unset non-nullable property, so adding one
        // would make this call throw. AutoValue's value equality makes two empty() results equal.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_CoachingDetail.Builder();
    }

    public static TypeAdapter<CoachingDetail> typeAdapter(Gson gson) {
        // Gson cannot construct this abstract class by reflection, so JSON must go through this
        // generated adapter. The given Gson supplies the adapters for the String and Integer
        // properties.
        return new AutoValue_CoachingDetail.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("coaching_uid")
    public abstract String coachingUid();

    /**
     * questionId is an Integer, not an int. Unboxing an unset questionId into an int throws
     * NullPointerException.
     */
    @Nullable
    @SerializedName("question_id")
    public abstract Integer questionId();

    @Nullable
    @SerializedName("answer")
    public abstract String answer();

    @Nullable
    @SerializedName("notes")
    public abstract String notes();

    @Nullable
    @SerializedName("action")
    public abstract String action();

    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("stored_by")
    public abstract String storedBy();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder coachingUid(@Nullable String coachingUid);
        public abstract Builder questionId(@Nullable Integer questionId);
        public abstract Builder answer(@Nullable String answer);
        public abstract Builder notes(@Nullable String notes);
        public abstract Builder action(@Nullable String action);
        public abstract Builder status(@Nullable String status);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);

        public abstract CoachingDetail build();
    }
}
