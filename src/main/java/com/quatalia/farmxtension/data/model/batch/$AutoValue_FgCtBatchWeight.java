/*
 * Holds four BigDecimal weights for a batch (gross, cutting, package and nett) in final nullable
 * fields, with value equality, hashing and a string form. The nested Builder gathers them, and
 * build() passes them to AutoValue_FgCtBatchWeight in field order. No relation among the four is
 * computed or checked here, so each weight is stored exactly as given.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

abstract class $AutoValue_FgCtBatchWeight extends FgCtBatchWeight {

  private final BigDecimal grossWeight;

  private final BigDecimal cuttingWeight;

  private final BigDecimal packageWeight;

  private final BigDecimal nettWeight;

  $AutoValue_FgCtBatchWeight(
      @Nullable BigDecimal grossWeight,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal nettWeight) {
    this.grossWeight = grossWeight;
    this.cuttingWeight = cuttingWeight;
    this.packageWeight = packageWeight;
    this.nettWeight = nettWeight;
  }

  @SerializedName("CuttingWeight")
  @Nullable
  @Override
  public BigDecimal cuttingWeight() {
    return cuttingWeight;
  }

  /**
   * Uses BigDecimal.equals, which compares scale as well as numeric value. A gross weight of 12.5
   * and one of 12.50 therefore make two weights unequal, and their hash codes differ too. Code
   * that needs purely numeric comparison has to call compareTo on the accessor values instead.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtBatchWeight) {
      FgCtBatchWeight that = (FgCtBatchWeight) o;
      return ((this.grossWeight == null) ? (that.grossWeight() == null) : this.grossWeight.equals(that.grossWeight()))
           && ((this.cuttingWeight == null) ? (that.cuttingWeight() == null) : this.cuttingWeight.equals(that.cuttingWeight()))
           && ((this.packageWeight == null) ? (that.packageWeight() == null) : this.packageWeight.equals(that.packageWeight()))
           && ((this.nettWeight == null) ? (that.nettWeight() == null) : this.nettWeight.equals(that.nettWeight()));
    }
    return false;
  }

  @SerializedName("GrossWeight")
  @Nullable
  @Override
  public BigDecimal grossWeight() {
    return grossWeight;
  }

  /**
   * Runs four rounds of multiplying by 1000003 and XORing in the field's hash, with null counting
   * as 0, over the same fields equals checks. Any weight added to one method belongs in the other
   * as well.
   */
  @Override
  public int hashCode() {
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

  @SerializedName("NettWeight")
  @Nullable
  @Override
  public BigDecimal nettWeight() {
    return nettWeight;
  }

  @SerializedName("PackageWeight")
  @Nullable
  @Override
  public BigDecimal packageWeight() {
    return packageWeight;
  }

  @Override
  public String toString() {
    return "FgCtBatchWeight{"
         + "grossWeight=" + grossWeight + ", "
         + "cuttingWeight=" + cuttingWeight + ", "
         + "packageWeight=" + packageWeight + ", "
         + "nettWeight=" + nettWeight
        + "}";
  }

  /**
   * Setters store references as given and return this for chaining, and they may be called in any
   * order. Any weight left unset stays null in the built object.
   */
  static class Builder extends FgCtBatchWeight.Builder {
    private BigDecimal grossWeight;
    private BigDecimal cuttingWeight;
    private BigDecimal packageWeight;
    private BigDecimal nettWeight;
    @Override
    public FgCtBatchWeight build() {
      // Arguments follow the constructor order gross, cutting, package, nett. All four are
      // BigDecimal, so swapping two would compile and silently exchange those weights.
      return new AutoValue_FgCtBatchWeight(
          this.grossWeight,
          this.cuttingWeight,
          this.packageWeight,
          this.nettWeight);
    }
    @Override
    public FgCtBatchWeight.Builder cuttingWeight(@Nullable BigDecimal cuttingWeight) {
      this.cuttingWeight = cuttingWeight;
      return this;
    }
    @Override
    public FgCtBatchWeight.Builder grossWeight(@Nullable BigDecimal grossWeight) {
      this.grossWeight = grossWeight;
      return this;
    }
    @Override
    public FgCtBatchWeight.Builder nettWeight(@Nullable BigDecimal nettWeight) {
      this.nettWeight = nettWeight;
      return this;
    }
    @Override
    public FgCtBatchWeight.Builder packageWeight(@Nullable BigDecimal packageWeight) {
      this.packageWeight = packageWeight;
      return this;
    }
  }

}
