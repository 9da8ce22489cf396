package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One question of the observation questionnaire (table ao_quiz), in English and Indonesian (the
 * _id columns).
 */
@AutoValue
public abstract class AoQuiz implements Parcelable {

    public static final String TABLE_NAME = "ao_quiz";

    public static final String COL_ID = "id";
    public static final String COL_QUESTION = "question";
    public static final String COL_QUESTION_ID = "question_id";
    public static final String COL_CATEGORY = "category";
    public static final String COL_CATEGORY_ID = "category_id";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static AoQuiz empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_AoQuiz.Builder();
    }

    public static TypeAdapter<AoQuiz> typeAdapter(Gson gson) {
        return new AutoValue_AoQuiz.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("question")
    public abstract String question();

    @Nullable
    @SerializedName("question_id")
    public abstract String questionId();

    @Nullable
    @SerializedName("category")
    public abstract String category();

    @Nullable
    @SerializedName("category_id")
    public abstract String categoryId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder question(@Nullable String question);
        public abstract Builder questionId(@Nullable String questionId);
        public abstract Builder category(@Nullable String category);
        public abstract Builder categoryId(@Nullable String categoryId);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static AoQuiz fromJson(JsonObject json) {
            return AoQuiz.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract AoQuiz build();
    }
}
