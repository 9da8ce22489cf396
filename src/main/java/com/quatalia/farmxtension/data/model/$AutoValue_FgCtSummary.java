/*
 * Holds four nullable values, a String, two Longs and an Integer, as an immutable object with a
 * Builder, value-based equals and hashCode, and the Gson key names val0 to val3 taken from
 * @SerializedName on the accessors. The Builder accepts null for every value and build makes no
 * checks, so an empty builder yields an instance with all four values null.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_FgCtSummary extends FgCtSummary {
  /**
   * Setters just store the value and return this, so calls chain in any order and a later call to
   * the same setter replaces the earlier value.
   */
  static class Builder extends FgCtSummary.Builder {
    private String val0;
    private Long val1;
    private Long val2;
    private Integer val3;
    @Override
    public FgCtSummary.Builder val0(String val0) {
      this.val0 = val0;
      return this;
    }

    @Override
    public FgCtSummary.Builder val1(Long val1) {
      this.val1 = val1;
      return this;
    }

    @Override
    public FgCtSummary.Builder val2(Long val2) {
      this.val2 = val2;
      return this;
    }

    @Override
    public FgCtSummary.Builder val3(Integer val3) {
      this.val3 = val3;
      return this;
    }

    @Override
    public FgCtSummary build() {
      return new AutoValue_FgCtSummary(
          this.val0,
          this.val1,
          this.val2,
          this.val3);
    }
  }
  private final String val0;
  private final Long val1;
  private final Long val2;
  private final Integer val3;

  $AutoValue_FgCtSummary(
      @Nullable String val0,
      @Nullable Long val1,
      @Nullable Long val2,
      @Nullable Integer val3) {
    this.val0 = val0;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
  }

  @SerializedName(value="val0")
  @Override
  @Nullable
  public String val0() {
    return val0;
  }

  @SerializedName(value="val1")
  @Override
  @Nullable
  public Long val1() {
    return val1;
  }

  @SerializedName(value="val2")
  @Override
  @Nullable
  public Long val2() {
    return val2;
  }

  @SerializedName(value="val3")
  @Override
  @Nullable
  public Integer val3() {
    return val3;
  }

  @Override
  public String toString() {
    return "FgCtSummary{"
        + "val0=" + val0 + ", "
        + "val1=" + val1 + ", "
        + "val2=" + val2 + ", "
        + "val3=" + val3
        + "}";
  }

  /**
   * Compares against any FgCtSummary through its accessors, not just this class; null equals only
   * null, so two instances with val0 null and all other values matching are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSummary) {
      FgCtSummary that = (FgCtSummary) o;
      return ((this.val0 == null) ? (that.val0() == null) : this.val0.equals(that.val0()))
           && ((this.val1 == null) ? (that.val1() == null) : this.val1.equals(that.val1()))
           && ((this.val2 == null) ? (that.val2() == null) : this.val2.equals(that.val2()))
           && ((this.val3 == null) ? (that.val3() == null) : this.val3.equals(that.val3()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each value in order, multiplies by 1000003 and XORs in that value's hash,
   * with null counting as 0; int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (val0 == null) ? 0 : this.val0.hashCode();
    h$ *= 1000003;
    h$ ^= (val1 == null) ? 0 : this.val1.hashCode();
    h$ *= 1000003;
    h$ ^= (val2 == null) ? 0 : this.val2.hashCode();
    h$ *= 1000003;
    h$ ^= (val3 == null) ? 0 : this.val3.hashCode();
    return h$;
  }

}
