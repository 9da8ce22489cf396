/*
 * Holds one unit entry of a transaction as an immutable AutoValue value with three nullable
 * properties, mapped to JSON keys by their SerializedName annotations. It is built through
 * builder(), create() or the generated Gson adapter. empty() gives a hand-written instance whose
 * getters all return null.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtTransUnit implements Parcelable {

    @SerializedName("UnitID")
    @Nullable
    public abstract Integer unitID();

    @SerializedName("UnitTotal")
    @Nullable
    public abstract String unitTotal();

    @SerializedName("UnitName")
    @Nullable
    public abstract String unitName();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder unitID(Integer value);

        public abstract Builder unitTotal(String value);

        public abstract Builder unitName(String value);

        public abstract FgCtTransUnit build();
    }

    public static TypeAdapter<FgCtTransUnit> typeAdapter(Gson gson) {
        return new AutoValue_FgCtTransUnit.GsonTypeAdapter(gson);
    }

    /**
     * The anonymous subclass skips AutoValue_FgCtTransUnit, so it uses Object's equals and
     * hashCode and is not equal to create(null, null, null). Its own Parcelable methods below
     * write nothing to the parcel.
     */
    public static FgCtTransUnit empty() {
        return new FgCtTransUnit() {
            @Override
            @Nullable
            public Integer unitID() {
                return null;
            }

            @Override
            public String unitTotal() {
                return null;
            }

            @Override
            public String unitName() {
                return null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };
    }

    public static FgCtTransUnit create(@Nullable Integer unitID, @Nullable String unitTotal, @Nullable String unitName) {
        return builder()
                .unitID(unitID)
                .unitTotal(unitTotal)
                .unitName(unitName)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_FgCtTransUnit.Builder();
    }
}
