/*
 * AutoValue generates the immutable implementation and, through its Gson extension, the JSON
 * adapter. The abstract accessors define both the properties and their JSON keys.
 */
package com.quatalia.koltipaylib.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the payment-method list of the payment service (getPaymentMethodList).
 */
@AutoValue
public abstract class PaymentMethod {

    @SerializedName("id")
    @Nullable
    public abstract Integer id();

    @SerializedName("name")
    @Nullable
    public abstract String name();

    /**
     * Gson cannot instantiate the abstract class itself, so parsing has to go through this
     * generated adapter.
     */
    public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethod.GsonTypeAdapter(gson);
    }
}
