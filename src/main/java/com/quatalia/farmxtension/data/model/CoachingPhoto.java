/*
 * Holds one photo row as an immutable AutoValue value, tied to a coaching visit only through the
 * coachingUid text. It comes with a generated builder, a Gson adapter and Parcelable code. Its id
 * is typed String, unlike the Integer ids in the other tables.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A photo or signature taken during a coaching visit (table coaching_photo).
 */
@AutoValue
public abstract class CoachingPhoto implements Parcelable {

    public static final String TABLE_NAME = "coaching_photo";

    public static final String COL_ID = "id";
    public static final String COL_COACHING_UID = "coaching_uid";
    public static final String COL_PHOTO_PATH = "photo_path";
    public static final String COL_PHOTO_TYPE = "photo_type";
    public static final String COL_CREATED_AT = "created_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static CoachingPhoto empty() {
        // build() accepts an empty builder only because every property is @Nullable. Adding a
        // non-nullable property would make this throw IllegalStateException.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_CoachingPhoto.Builder();
    }

    public static TypeAdapter<CoachingPhoto> typeAdapter(Gson gson) {
        return new AutoValue_CoachingPhoto.GsonTypeAdapter(gson);
    }

    /**
     * Because id is a String, Gson's String adapter reads a numeric JSON id as text: 42 becomes
     * "42".
     */
    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("coaching_uid")
    public abstract String coachingUid();

    @Nullable
    @SerializedName("photo_path")
    public abstract String photoPath();

    @Nullable
    @SerializedName("photo_type")
    public abstract String photoType();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable String id);
        public abstract Builder coachingUid(@Nullable String coachingUid);
        public abstract Builder photoPath(@Nullable String photoPath);
        public abstract Builder photoType(@Nullable String photoType);
        public abstract Builder createdAt(@Nullable String createdAt);

        public abstract CoachingPhoto build();
    }
}
