/*
 * Holds one item from several content feeds as an immutable AutoValue value of seven nullable
 * strings. It is read through the adapter from typeAdapter, where each property accepts its
 * lowercase key and the alternates in @SerializedName, so feeds with different field names map
 * onto the same value. builder() makes one in code.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A news item of the CMS (Title, PublishDate, ImagePath, content), also used for the library
 * manuals (name as title, description as date, document URL as content) and for video links (URL
 * as content). Every property may be missing.
 */
@AutoValue
public abstract class News implements Parcelable {

    public static Builder builder() {
        return new AutoValue_News.Builder();
    }

    public static TypeAdapter<News> typeAdapter(Gson gson) {
        return new AutoValue_News.GsonTypeAdapter(gson);
    }

    /**
     * A String even when the feed sends a number: {"ID": 12} is read as the text "12".
     */
    @Nullable
    @SerializedName(value = "id", alternate = {"Id", "ID"})
    public abstract String id();

    @Nullable
    @SerializedName(value = "title", alternate = {"Title"})
    public abstract String title();

    /**
     * Reading accepts "date", "PublishDate" or "date_created"; if an object holds more than one,
     * the one read last is kept. Writing uses the name "date".
     */
    @Nullable
    @SerializedName(value = "date", alternate = {"PublishDate", "date_created"})
    public abstract String date();

    @Nullable
    @SerializedName(value = "image", alternate = {"ImagePath", "photo_file"})
    public abstract String image();

    @Nullable
    @SerializedName(value = "content", alternate = {"Content"})
    public abstract String content();

    @Nullable
    @SerializedName(value = "source", alternate = {"Source"})
    public abstract String source();

    @Nullable
    @SerializedName(value = "tag", alternate = {"Tag"})
    public abstract String tag();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable String id);
        public abstract Builder title(@Nullable String title);
        public abstract Builder date(@Nullable String date);
        public abstract Builder image(@Nullable String image);
        public abstract Builder content(@Nullable String content);
        public abstract Builder source(@Nullable String source);
        public abstract Builder tag(@Nullable String tag);

        /**
         * Never fails for missing keys, since every property may be null.
         */
        public abstract News build();
    }
}
