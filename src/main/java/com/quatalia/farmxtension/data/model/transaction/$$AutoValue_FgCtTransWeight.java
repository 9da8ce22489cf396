/*
 * Holds the four optional weights of one transaction as an immutable value. The builder collects
 * the weights, and build passes them straight to the AutoValue_FgCtTransWeight constructor.
 * Instances then expose the weights through the accessors, compare by value and hash by value.
 * Every weight may be null at every stage, so no call order is needed beyond calling build last.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Abstract base that stores the weights; build creates AutoValue_FgCtTransWeight, which is the
 * concrete type callers receive.
 */
abstract class $$AutoValue_FgCtTransWeight extends FgCtTransWeight {

  /**
   * All four weights are final and may be null. No relation among gross, cutting, package and nett
   * weight is checked or computed here.
   */
  private final BigDecimal grossWeight;

  private final BigDecimal cuttingWeight;

  private final BigDecimal packageWeight;

  private final BigDecimal nettWeight;

  $$AutoValue_FgCtTransWeight(
      @Nullable BigDecimal grossWeight,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal nettWeight) {
    this.grossWeight = grossWeight;
    this.cuttingWeight = cuttingWeight;
    this.packageWeight = packageWeight;
    this.nettWeight = nettWeight;
  }

  /**
   * The SerializedName values are the capitalised JSON keys for each weight, such as GrossWeight
   * and NettWeight.
   */
  @SerializedName(value="GrossWeight")
  @Nullable
  @Override
  public BigDecimal grossWeight() {
    return grossWeight;
  }

  @SerializedName(value="CuttingWeight")
  @Nullable
  @Override
  public BigDecimal cuttingWeight() {
    return cuttingWeight;
  }

  @SerializedName(value="PackageWeight")
  @Nullable
  @Override
  public BigDecimal packageWeight() {
    return packageWeight;
  }

  @SerializedName(value="NettWeight")
  @Nullable
  @Override
  public BigDecimal nettWeight() {
    return nettWeight;
  }

  @Override
  public String toString() {
    return "FgCtTransWeight{"
        + "grossWeight=" + grossWeight + ", "
        + "cuttingWeight=" + cuttingWeight + ", "
        + "packageWeight=" + packageWeight + ", "
        + "nettWeight=" + nettWeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity check first. An instance is always equal to itself, including when every weight is
    // null.
    if (o == this) {
      return true;
    }
    // Any FgCtTransWeight counts as a match, not just this class, so the other side is read
    // through its accessors rather than its fields.
    if (o instanceof FgCtTransWeight) {
      FgCtTransWeight that = (FgCtTransWeight) o;
      // Two null weights match, and a null never matches a non-null value. BigDecimal.equals also
      // compares scale, so 1.0 and 1.00 are unequal here even though compareTo would call them the
      // same.
      return ((this.grossWeight == null) ? (that.grossWeight() == null) : this.grossWeight.equals(that.grossWeight()))
           && ((this.cuttingWeight == null) ? (that.cuttingWeight() == null) : this.cuttingWeight.equals(that.cuttingWeight()))
           && ((this.packageWeight == null) ? (that.packageWeight() == null) : this.packageWeight.equals(that.packageWeight()))
           && ((this.nettWeight == null) ? (that.nettWeight() == null) : this.nettWeight.equals(that.nettWeight()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each weight multiplies by 1000003 and XORs in that weight's hash, with
    // null adding 0. For example, two null weights hash the same as the all-null case at that
    // position. The same steps in the same order keep the result consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (grossWeight == null) ? 0 : this.grossWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (cuttingWeight == null) ? 0 : this.cuttingWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (packageWeight == null) ? 0 : this.packageWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (nettWeight == null) ? 0 : this.nettWeight.hashCode();
    return h$;
  }

  /**
   * Mutable and not shared across threads. Setters overwrite the previous value and return this so
   * calls can be chained.
   */
  static class Builder extends FgCtTransWeight.Builder {
    /**
     * Unset fields stay null, which is a valid value for every weight.
     */
    private BigDecimal grossWeight;
    private BigDecimal cuttingWeight;
    private BigDecimal packageWeight;
    private BigDecimal nettWeight;
    @Override
    public FgCtTransWeight.Builder grossWeight(@Nullable BigDecimal grossWeight) {
      this.grossWeight = grossWeight;
      return this;
    }
    @Override
    public FgCtTransWeight.Builder cuttingWeight(@Nullable BigDecimal cuttingWeight) {
      this.cuttingWeight = cuttingWeight;
      return this;
    }
    @Override
    public FgCtTransWeight.Builder packageWeight(@Nullable BigDecimal packageWeight) {
      this.packageWeight = packageWeight;
      return this;
    }
    @Override
    public FgCtTransWeight.Builder nettWeight(@Nullable BigDecimal nettWeight) {
      this.nettWeight = nettWeight;
      return this;
    }
    /**
     * No property is required, so build never throws for missing values. An empty builder yields
     * an instance whose four weights are all null.
     */
    @Override
    public FgCtTransWeight build() {
      return new AutoValue_FgCtTransWeight(
          this.grossWeight,
          this.cuttingWeight,
          this.packageWeight,
          this.nettWeight);
    }
  }

}
