/*
 * Immutable video entry with a title, a creation time and a URL, all optional, built in code or
 * read by the Gson adapter of the AutoValue subclass.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A knowledge video: its title, its creation time (ISO text, the date part is shown) and its
 * YouTube URL.
 */
@AutoValue
public abstract class Video {

    public static Builder builder() {
        return new AutoValue_Video.Builder();
    }

    public static TypeAdapter<Video> typeAdapter(Gson gson) {
        return new AutoValue_Video.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("title")
    public abstract String title();

    /**
     * The method names keep the underscores of their JSON keys, date_created and video_url, so the
     * builder setters carry the same names.
     */
    @Nullable
    @SerializedName("date_created")
    public abstract String date_created();

    @Nullable
    @SerializedName("video_url")
    public abstract String video_url();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder title(@Nullable String title);
        public abstract Builder date_created(@Nullable String date_created);
        public abstract Builder video_url(@Nullable String video_url);

        public abstract Video build();
    }
}
