/*
 * Holds one immutable package record of a batch with four optional values: a total kept as text,
 * and a cutting weight, package weight and ID kept as BigDecimal, all named for JSON through
 * Gson's capitalised keys. The constructor and the nested Builder accept null for every field, so
 * build() never fails. An empty Builder yields a record whose fields are all null. equals and
 * hashCode cover all four fields in the same order, so equal records also hash equally.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

abstract class $AutoValue_FgCtBatchPackage extends FgCtBatchPackage {

  private final String packageTotal;

  private final BigDecimal cuttingWeight;

  private final BigDecimal packageWeight;

  private final BigDecimal packageID;

  $AutoValue_FgCtBatchPackage(
      @Nullable String packageTotal,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal packageID) {
    // There are no null checks, so every field may stay null and every accessor can return null.
    this.packageTotal = packageTotal;
    this.cuttingWeight = cuttingWeight;
    this.packageWeight = packageWeight;
    this.packageID = packageID;
  }

  @SerializedName("PackageTotal")
  @Nullable
  @Override
  public String packageTotal() {
    return packageTotal;
  }

  @SerializedName("CuttingWeight")
  @Nullable
  @Override
  public BigDecimal cuttingWeight() {
    return cuttingWeight;
  }

  @SerializedName("PackageWeight")
  @Nullable
  @Override
  public BigDecimal packageWeight() {
    return packageWeight;
  }

  @SerializedName("PackageID")
  @Nullable
  @Override
  public BigDecimal packageID() {
    return packageID;
  }

  @Override
  public String toString() {
    return "FgCtBatchPackage{"
        + "packageTotal=" + packageTotal + ", "
        + "cuttingWeight=" + cuttingWeight + ", "
        + "packageWeight=" + packageWeight + ", "
        + "packageID=" + packageID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // BigDecimal.equals also compares scale, so a weight of 1.0 does not match 1.00 here, and
    // their BigDecimal hash codes differ as well.
    if (o instanceof FgCtBatchPackage) {
      FgCtBatchPackage that = (FgCtBatchPackage) o;
      return ((this.packageTotal == null) ? (that.packageTotal() == null) : this.packageTotal.equals(that.packageTotal()))
           && ((this.cuttingWeight == null) ? (that.cuttingWeight() == null) : this.cuttingWeight.equals(that.cuttingWeight()))
           && ((this.packageWeight == null) ? (that.packageWeight() == null) : this.packageWeight.equals(that.packageWeight()))
           && ((this.packageID == null) ? (that.packageID() == null) : this.packageID.equals(that.packageID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with null taken as 0, so
    // the order of fields affects the value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (packageTotal == null) ? 0 : packageTotal.hashCode();
    h$ *= 1000003;
    h$ ^= (cuttingWeight == null) ? 0 : cuttingWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (packageWeight == null) ? 0 : packageWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (packageID == null) ? 0 : packageID.hashCode();
    return h$;
  }

  static class Builder extends FgCtBatchPackage.Builder {
    private String packageTotal;
    private BigDecimal cuttingWeight;
    private BigDecimal packageWeight;
    private BigDecimal packageID;
    Builder() {
    }
    @Override
    public FgCtBatchPackage.Builder packageTotal(String packageTotal) {
      this.packageTotal = packageTotal;
      return this;
    }
    @Override
    public FgCtBatchPackage.Builder cuttingWeight(BigDecimal cuttingWeight) {
      this.cuttingWeight = cuttingWeight;
      return this;
    }
    @Override
    public FgCtBatchPackage.Builder packageWeight(BigDecimal packageWeight) {
      this.packageWeight = packageWeight;
      return this;
    }
    @Override
    public FgCtBatchPackage.Builder packageID(BigDecimal packageID) {
      this.packageID = packageID;
      return this;
    }
    @Override
    public FgCtBatchPackage build() {
      // Passes the Builder's values straight through with no checks; any setter left uncalled
      // leaves that field null in the record.
      return new AutoValue_FgCtBatchPackage(
          this.packageTotal,
          this.cuttingWeight,
          this.packageWeight,
          this.packageID);
    }
  }

}
