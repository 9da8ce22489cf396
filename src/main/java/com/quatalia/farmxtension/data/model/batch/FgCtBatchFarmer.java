/*
 * Describes a farmer on a batch as an immutable value with a required farmer code and three
 * nullable fields. The values map to the JSON keys FarmerCode, HandphoneType, Handphone and
 * FarmerID through the Gson adapter that typeAdapter returns. Values are made through builder() or
 * create(), which sets all four properties in one call.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class FgCtBatchFarmer {
  @SerializedName("FarmerCode") public abstract String farmerCode();

  @SerializedName("HandphoneType") @Nullable public abstract Integer handphoneType();

  @SerializedName("Handphone") @Nullable public abstract String handphone();

  @SerializedName("FarmerID") @Nullable public abstract Integer farmerID();

  public static TypeAdapter<FgCtBatchFarmer> typeAdapter(Gson gson) {
    return new AutoValue_FgCtBatchFarmer.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder farmerCode(String farmerCode);

    public abstract Builder handphoneType(Integer handphoneType);

    public abstract Builder handphone(String handphone);

    public abstract Builder farmerID(Integer farmerID);

    public abstract FgCtBatchFarmer build();
  }

  public static Builder builder() {
    return new $AutoValue_FgCtBatchFarmer.Builder();
  }

  /**
   * farmerCode must be non-null or the builder throws; the other three arguments may be null.
   */
  public static FgCtBatchFarmer create(String farmerCode, Integer handphoneType, String handphone,
      Integer farmerID) {
    return builder().farmerCode(farmerCode)
        .handphoneType(handphoneType)
        .handphone(handphone)
        .farmerID(farmerID)
        .build();
  }
}
