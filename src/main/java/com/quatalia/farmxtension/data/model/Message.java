/*
 * Holds one inbox message as an immutable AutoValue value of three nullable strings. It is built
 * by builder() or read from the sender, date and text JSON keys by the adapter from typeAdapter.
 * The generated subclass supplies the Parcelable methods, so a message can be written to a Parcel
 * whole.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * An inbox message: sender, date text and an HTML body.
 */
@AutoValue
public abstract class Message implements Parcelable {

    public static Builder builder() {
        return new AutoValue_Message.Builder();
    }

    public static TypeAdapter<Message> typeAdapter(Gson gson) {
        return new AutoValue_Message.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("sender")
    public abstract String sender();

    @Nullable
    @SerializedName("date")
    public abstract String date();

    /**
     * Stored as received; the HTML is neither parsed nor altered here.
     */
    @Nullable
    @SerializedName("text")
    public abstract String text();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder sender(@Nullable String sender);
        public abstract Builder date(@Nullable String date);
        public abstract Builder text(@Nullable String text);

        public abstract Message build();
    }
}
