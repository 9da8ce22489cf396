/*
 * Holds one package record of four nullable values as an immutable object: a text total plus three
 * BigDecimal amounts. The nested Builder collects the values, and build() passes them to
 * AutoValue_FgCtTransPackage in constructor order. equals, hashCode and toString each go over the
 * four fields in the same order.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

abstract class $$AutoValue_FgCtTransPackage extends FgCtTransPackage {

  /**
   * The total is kept as text, not as a number, so comparisons on it are by exact characters.
   */
  private final String packageTotal;

  /**
   * The two weights and packageID are BigDecimal, so their equality and hashing follow BigDecimal
   * rules, including scale.
   */
  private final BigDecimal cuttingWeight;

  private final BigDecimal packageWeight;

  private final BigDecimal packageID;

  $$AutoValue_FgCtTransPackage(
      @Nullable String packageTotal,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal packageID) {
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
    return "FgCtTransPackage{"
        + "packageTotal=" + packageTotal + ", "
        + "cuttingWeight=" + cuttingWeight + ", "
        + "packageWeight=" + packageWeight + ", "
        + "packageID=" + packageID
        + "}";
  }

  /**
   * BigDecimal.equals counts scale, so a cuttingWeight of 1.0 against 1.00 makes two packages
   * unequal, even though compareTo would rank them the same. The other side is read through its
   * accessors, so any FgCtTransPackage can match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtTransPackage) {
      FgCtTransPackage that = (FgCtTransPackage) o;
      return ((this.packageTotal == null) ? (that.packageTotal() == null) : this.packageTotal.equals(that.packageTotal()))
           && ((this.cuttingWeight == null) ? (that.cuttingWeight() == null) : this.cuttingWeight.equals(that.cuttingWeight()))
           && ((this.packageWeight == null) ? (that.packageWeight() == null) : this.packageWeight.equals(that.packageWeight()))
           && ((this.packageID == null) ? (that.packageID() == null) : this.packageID.equals(that.packageID()));
    }
    return false;
  }

  /**
   * BigDecimal.hashCode also depends on scale, which keeps it in step with equals. Each field is
   * folded in by multiplying by 1000003 and then XOR-ing its hash, with null adding 0.
   */
  @Override
  public int hashCode() {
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

  /**
   * Setters overwrite one value each and return this for chaining. Unset values reach build() as
   * null.
   */
  static class Builder extends FgCtTransPackage.Builder {
    private String packageTotal;
    private BigDecimal cuttingWeight;
    private BigDecimal packageWeight;
    private BigDecimal packageID;
    Builder() {
    }
    @Override
    public FgCtTransPackage.Builder packageTotal(String packageTotal) {
      this.packageTotal = packageTotal;
      return this;
    }
    @Override
    public FgCtTransPackage.Builder cuttingWeight(BigDecimal cuttingWeight) {
      this.cuttingWeight = cuttingWeight;
      return this;
    }
    @Override
    public FgCtTransPackage.Builder packageWeight(BigDecimal packageWeight) {
      this.packageWeight = packageWeight;
      return this;
    }
    @Override
    public FgCtTransPackage.Builder packageID(BigDecimal packageID) {
      this.packageID = packageID;
      return this;
    }
    /**
     * Arguments must stay in constructor order. Swapping the three BigDecimal arguments would
     * still compile but would store weights under the wrong names.
     */
    @Override
    public FgCtTransPackage build() {
      return new AutoValue_FgCtTransPackage(
          this.packageTotal,
          this.cuttingWeight,
          this.packageWeight,
          this.packageID);
    }
  }

}
