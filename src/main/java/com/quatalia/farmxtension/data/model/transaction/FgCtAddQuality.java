/*
 * Defines an immutable quality entry (id, value, name, type) built with AutoValue, which also
 * supplies the Parcelable implementation and a Gson adapter. Callers can use create to set all
 * four values at once, or builder to set only some; both paths end in build(). JSON uses the short
 * keys id, value, name and type taken from the SerializedName annotations.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtAddQuality implements Parcelable {

    // @formatter:off
    public static FgCtAddQuality create(Integer idQuality, String valueQuality,
                                  String nameQuality, String typeQuality) {
        // Delegates to the builder so both ways of creating an entry share one path. Any argument
        // may be null because every property is @Nullable.
        return builder()
                .idQuality(idQuality)
                .valueQuality(valueQuality)
                .nameQuality(nameQuality)
                .typeQuality(typeQuality)
                .build();
    }
    public static Builder builder() {
        // Builders are not shared: each call returns a new, empty one.
        return new $$AutoValue_FgCtAddQuality.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder idQuality(Integer idQuality);
        public abstract Builder valueQuality(String valueQuality);
        public abstract Builder nameQuality(String nameQuality);
        public abstract Builder typeQuality(String typeQuality);

        public abstract FgCtAddQuality build();
    }

    /**
     * Gson cannot instantiate this abstract class on its own, so it must be given this adapter,
     * which maps the short JSON keys to the four properties.
     */
    public static TypeAdapter<FgCtAddQuality> typeAdapter(Gson gson) {
        return new $AutoValue_FgCtAddQuality.GsonTypeAdapter(gson);
    }

    /**
     * A boxed Integer rather than an int lets a JSON document with no id leave this property null.
     */
    @Nullable
    @SerializedName("id")
    public abstract Integer idQuality();

    @Nullable
    @SerializedName("value")
    public abstract String valueQuality();

    @Nullable
    @SerializedName("name")
    public abstract String nameQuality();

    @Nullable
    @SerializedName("type")
    public abstract String typeQuality();

}
