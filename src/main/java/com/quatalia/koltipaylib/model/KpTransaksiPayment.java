package com.quatalia.koltipaylib.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The farm purchase handed to KpPaymentActivity (extra "valueTransaksi"): who is paid, the
 * transaction number and total, and the label/value lines shown above the payment choice.
 */
@AutoValue
public abstract class KpTransaksiPayment implements Parcelable {

    @SerializedName("uid")
    @Nullable
    public abstract String uid();

    @SerializedName("farmerId")
    @Nullable
    public abstract String farmerId();

    @SerializedName("farmerName")
    @Nullable
    public abstract String farmerName();

    @SerializedName("transaksiNumber")
    @Nullable
    public abstract String transaksiNumber();

    @SerializedName("transaksiTotal")
    @Nullable
    public abstract String transaksiTotal();

    @SerializedName("dynamicKeyValue")
    @Nullable
    public abstract List<KpKeyVal> dynamicKeyValue();

    public static TypeAdapter<KpTransaksiPayment> typeAdapter(Gson gson) {
        return new AutoValue_KpTransaksiPayment.GsonTypeAdapter(gson);
    }
}
