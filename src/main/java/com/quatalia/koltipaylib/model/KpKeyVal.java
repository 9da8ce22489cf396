/*
 * Declares an immutable key/value pair that can be parcelled and read or written by Gson; both
 * members may be null.
 */
package com.quatalia.koltipaylib.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One label/value line of a transaction shown on the payment screen.
 */
@AutoValue
public abstract class KpKeyVal implements Parcelable {

    @SerializedName("key")
    @Nullable
    public abstract String key();

    @SerializedName("value")
    @Nullable
    public abstract String value();

    /**
     * Gives Gson an adapter for this abstract type, which Gson could not build on its own; it must
     * be registered with the Gson instance that parses the data.
     */
    public static TypeAdapter<KpKeyVal> typeAdapter(Gson gson) {
        return new AutoValue_KpKeyVal.GsonTypeAdapter(gson);
    }
}
