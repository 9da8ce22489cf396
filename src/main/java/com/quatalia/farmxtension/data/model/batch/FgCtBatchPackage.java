/*
 * Holds one package entry of a batch as an immutable value with four properties: a text total and
 * three decimals. All four are nullable and map to the JSON keys PackageTotal, CuttingWeight,
 * PackageWeight and PackageID. Instances come from builder(), create() or the Gson adapter that
 * typeAdapter returns.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@AutoValue
public abstract class FgCtBatchPackage {

  @SerializedName("PackageTotal")
  @Nullable
  public abstract String packageTotal();

  @SerializedName("CuttingWeight")
  @Nullable
  public abstract BigDecimal cuttingWeight();

  @SerializedName("PackageWeight")
  @Nullable
  public abstract BigDecimal packageWeight();

  @SerializedName("PackageID")
  @Nullable
  public abstract BigDecimal packageID();

  public static TypeAdapter<FgCtBatchPackage> typeAdapter(Gson gson) {
    return new AutoValue_FgCtBatchPackage.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Because every property is nullable, build() succeeds even when no setter was called, leaving
     * each value null.
     */
    public abstract Builder packageTotal(String packageTotal);

    public abstract Builder cuttingWeight(BigDecimal cuttingWeight);

    public abstract Builder packageWeight(BigDecimal packageWeight);

    public abstract Builder packageID(BigDecimal packageID);

    public abstract FgCtBatchPackage build();
  }

  public static Builder builder() {
    return new $AutoValue_FgCtBatchPackage.Builder();
  }

  /**
   * Sets all four properties in one chain; any argument may be null.
   */
  public static FgCtBatchPackage create(String packageTotal, BigDecimal cuttingWeight,
      BigDecimal packageWeight, BigDecimal packageID) {
    return builder().packageTotal(packageTotal)
        .cuttingWeight(cuttingWeight)
        .packageWeight(packageWeight)
        .packageID(packageID)
        .build();
  }
}
