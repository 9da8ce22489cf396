/*
 * Holds a batch line's unit as an immutable value: an id and a total kept as text, named UnitID
 * and UnitTotal in JSON. FgCtBatchTransaction builds it through create and saves both values in
 * its own UnitID and UnitTotal columns.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtBatchUnit {
    @SerializedName("UnitID")
    @Nullable
    public abstract Integer unitID();

    @SerializedName("UnitTotal")
    @Nullable
    public abstract String unitTotal();

    public static FgCtBatchUnit.Builder builder() {
        return new AutoValue_FgCtBatchUnit.Builder();
    }

    /**
     * Either argument may be null; toContentValues then stores null in the matching column.
     */
    public static FgCtBatchUnit create(Integer unitID, String unitTotal) {
        return builder()
                .unitID(unitID)
                .unitTotal(unitTotal)
                .build();
    }

    public static TypeAdapter<FgCtBatchUnit> typeAdapter(Gson gson) {
        return new AutoValue_FgCtBatchUnit.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract FgCtBatchUnit.Builder unitID(Integer data);
        public abstract FgCtBatchUnit.Builder unitTotal(String data);

        public abstract FgCtBatchUnit build();
    }

}
