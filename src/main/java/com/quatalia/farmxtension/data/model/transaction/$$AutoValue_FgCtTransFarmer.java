/*
 * Holds one farmer record of six nullable values as an immutable object whose fields are set once
 * by the constructor. The nested Builder gathers values one setter at a time, and build() passes
 * them to AutoValue_FgCtTransFarmer in constructor order. The accessors return the stored fields
 * and carry Gson @SerializedName keys. equals, hashCode and toString all go over the same six
 * fields in declaration order, which keeps equality and hashing consistent.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FgCtTransFarmer extends FgCtTransFarmer {

  private final String farmerCode;

  private final Integer handphoneType;

  private final String handphone;

  private final Integer farmerID;

  private final String FarmerAddress;

  private final String FarmerName;

  /**
   * Each argument may be null and is stored exactly as given, with no checks or defaults. The
   * fields are final, so a built record never changes.
   */
  $$AutoValue_FgCtTransFarmer(
      @Nullable String farmerCode,
      @Nullable Integer handphoneType,
      @Nullable String handphone,
      @Nullable Integer farmerID,
      @Nullable String FarmerAddress,
      @Nullable String FarmerName) {
    this.farmerCode = farmerCode;
    this.handphoneType = handphoneType;
    this.handphone = handphone;
    this.farmerID = farmerID;
    this.FarmerAddress = FarmerAddress;
    this.FarmerName = FarmerName;
  }

  @SerializedName("FarmerCode")
  @Nullable
  @Override
  public String farmerCode() {
    return farmerCode;
  }

  @SerializedName("HandphoneType")
  @Nullable
  @Override
  public Integer handphoneType() {
    return handphoneType;
  }

  @SerializedName("Handphone")
  @Nullable
  @Override
  public String handphone() {
    return handphone;
  }

  @SerializedName("FarmerID")
  @Nullable
  @Override
  public Integer farmerID() {
    return farmerID;
  }

  @SerializedName("FarmerAddress")
  @Nullable
  @Override
  public String FarmerAddress() {
    return FarmerAddress;
  }

  @SerializedName("FarmerName")
  @Nullable
  @Override
  public String FarmerName() {
    return FarmerName;
  }

  /**
   * String concatenation prints a null field as "null", so a record with only FarmerName set shows
   * farmerCode=null and four more nulls before the name.
   */
  @Override
  public String toString() {
    return "FgCtTransFarmer{"
        + "farmerCode=" + farmerCode + ", "
        + "handphoneType=" + handphoneType + ", "
        + "handphone=" + handphone + ", "
        + "farmerID=" + farmerID + ", "
        + "FarmerAddress=" + FarmerAddress + ", "
        + "FarmerName=" + FarmerName
        + "}";
  }

  /**
   * Compares against any FgCtTransFarmer through its accessors, so another subclass holding the
   * same six values also counts as equal. Two nulls match each other, but null never matches a
   * value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtTransFarmer) {
      FgCtTransFarmer that = (FgCtTransFarmer) o;
      return ((this.farmerCode == null) ? (that.farmerCode() == null) : this.farmerCode.equals(that.farmerCode()))
           && ((this.handphoneType == null) ? (that.handphoneType() == null) : this.handphoneType.equals(that.handphoneType()))
           && ((this.handphone == null) ? (that.handphone() == null) : this.handphone.equals(that.handphone()))
           && ((this.farmerID == null) ? (that.farmerID() == null) : this.farmerID.equals(that.farmerID()))
           && ((this.FarmerAddress == null) ? (that.FarmerAddress() == null) : this.FarmerAddress.equals(that.FarmerAddress()))
           && ((this.FarmerName == null) ? (that.FarmerName() == null) : this.FarmerName.equals(that.FarmerName()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
   * null adding 0. Int overflow wraps, so with farmerCode null the first steps give 1000003 and
   * then -721379959. Field order changes the result, and since equals uses the same fields, equal
   * records hash alike.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (farmerCode == null) ? 0 : farmerCode.hashCode();
    h$ *= 1000003;
    h$ ^= (handphoneType == null) ? 0 : handphoneType.hashCode();
    h$ *= 1000003;
    h$ ^= (handphone == null) ? 0 : handphone.hashCode();
    h$ *= 1000003;
    h$ ^= (farmerID == null) ? 0 : farmerID.hashCode();
    h$ *= 1000003;
    h$ ^= (FarmerAddress == null) ? 0 : FarmerAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (FarmerName == null) ? 0 : FarmerName.hashCode();
    return h$;
  }

  /**
   * Mutable collector: each setter overwrites one value and returns this for chaining, so the last
   * call for a field wins, and a field never set stays null.
   */
  static class Builder extends FgCtTransFarmer.Builder {
    private String farmerCode;
    private Integer handphoneType;
    private String handphone;
    private Integer farmerID;
    private String FarmerAddress;
    private String FarmerName;
    Builder() {
    }
    @Override
    public FgCtTransFarmer.Builder farmerCode(String farmerCode) {
      this.farmerCode = farmerCode;
      return this;
    }
    @Override
    public FgCtTransFarmer.Builder handphoneType(Integer handphoneType) {
      this.handphoneType = handphoneType;
      return this;
    }
    @Override
    public FgCtTransFarmer.Builder handphone(String handphone) {
      this.handphone = handphone;
      return this;
    }
    @Override
    public FgCtTransFarmer.Builder farmerID(Integer farmerID) {
      this.farmerID = farmerID;
      return this;
    }
    @Override
    public FgCtTransFarmer.Builder FarmerAddress(String FarmerAddress) {
      this.FarmerAddress = FarmerAddress;
      return this;
    }
    @Override
    public FgCtTransFarmer.Builder FarmerName(String FarmerName) {
      this.FarmerName = FarmerName;
      return this;
    }
    /**
     * Can be called more than once, and each call returns a new record from the current values.
     * Later setter calls don't alter records already built, because every value here is an
     * immutable String or Integer.
     */
    @Override
    public FgCtTransFarmer build() {
      return new AutoValue_FgCtTransFarmer(
          this.farmerCode,
          this.handphoneType,
          this.handphone,
          this.farmerID,
          this.FarmerAddress,
          this.FarmerName);
    }
  }

}
