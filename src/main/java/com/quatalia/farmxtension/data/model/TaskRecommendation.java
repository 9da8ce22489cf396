/*
 * Immutable AutoValue value for a recommended task, built through builder() or read from JSON by
 * the generated adapter under the @SerializedName keys; every property is @Nullable, so absent
 * keys leave null.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A recommended farm task for a sub-district (kecamatan) and month.
 */
@AutoValue
public abstract class TaskRecommendation {

    public static Builder builder() {
        return new AutoValue_TaskRecommendation.Builder();
    }

    public static TypeAdapter<TaskRecommendation> typeAdapter(Gson gson) {
        return new AutoValue_TaskRecommendation.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    /**
     * kecamatan is stored as a String, not as a numeric id.
     */
    @Nullable
    @SerializedName("kecamatan")
    public abstract String kecamatan();

    /**
     * month is a boxed Integer taken as-is; this class checks no range, so 0, 13 or null all
     * build.
     */
    @Nullable
    @SerializedName("month")
    public abstract Integer month();

    @Nullable
    @SerializedName("task_recommendation")
    public abstract String taskRecommendation();

    /**
     * taskGroup is a free String; no grouping is computed here.
     */
    @Nullable
    @SerializedName("task_group")
    public abstract String taskGroup();

    @Nullable
    @SerializedName("description")
    public abstract String description();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder kecamatan(@Nullable String kecamatan);
        public abstract Builder month(@Nullable Integer month);
        public abstract Builder taskRecommendation(@Nullable String taskRecommendation);
        public abstract Builder taskGroup(@Nullable String taskGroup);
        public abstract Builder description(@Nullable String description);

        public abstract TaskRecommendation build();
    }
}
