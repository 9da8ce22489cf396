package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A way a sale is paid (table payment_method). Id 2 is paid in full at once.
 */
@AutoValue
public abstract class PaymentMethod implements Parcelable {

    public static final String TABLE_NAME = "payment_method";

    public static final String COL_ID = "id";
    public static final String COL_METHOD_NAME = "method_name";
    public static final String COL_METHOD_NAME_IN = "method_name_in";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static PaymentMethod empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_PaymentMethod.Builder();
    }

    public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethod.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("method_name")
    public abstract String methodName();

    @Nullable
    @SerializedName("method_name_in")
    public abstract String methodNameIn();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder methodName(@Nullable String methodName);
        public abstract Builder methodNameIn(@Nullable String methodNameIn);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static PaymentMethod fromJson(JsonObject json) {
            return PaymentMethod.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract PaymentMethod build();
    }
}
