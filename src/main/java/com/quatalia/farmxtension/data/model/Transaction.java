/*
 * Immutable purchase transaction with an id, a transaction number, a date and an amount, each
 * optional. The builder creates it in code, and the Gson adapter of the AutoValue subclass reads
 * and writes it under the @SerializedName keys.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A purchase transaction.
 */
@AutoValue
public abstract class Transaction {

    public static Builder builder() {
        return new AutoValue_Transaction.Builder();
    }

    public static TypeAdapter<Transaction> typeAdapter(Gson gson) {
        return new AutoValue_Transaction.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    /**
     * The JSON key is trans_number while the Java name is camel case, so renaming the method
     * leaves the JSON shape unchanged.
     */
    @Nullable
    @SerializedName("trans_number")
    public abstract String transNumber();

    @Nullable
    @SerializedName("date")
    public abstract String date();

    /**
     * Null when the JSON has no amount, which is not the same as an amount of 0.
     */
    @Nullable
    @SerializedName("amount")
    public abstract Double amount();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder transNumber(@Nullable String transNumber);
        public abstract Builder date(@Nullable String date);
        public abstract Builder amount(@Nullable Double amount);

        public abstract Transaction build();
    }
}
