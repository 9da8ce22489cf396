/*
 * Holds a transaction type record of two ints, transTypeID and isCheckQuota, and two strings,
 * transTypeName and supplyType, which the constructor refuses when null. Accessors map to JSON
 * keys with a capitalised first letter, and equals, hashCode and toString use all four values in
 * declaration order.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_FgCtSettingTransTypeItem extends FgCtSettingTransTypeItem {

  private final int transTypeID;

  private final int isCheckQuota;

  private final String transTypeName;

  private final String supplyType;

  $AutoValue_FgCtSettingTransTypeItem(
      int transTypeID,
      int isCheckQuota,
      String transTypeName,
      String supplyType) {
    this.transTypeID = transTypeID;
    this.isCheckQuota = isCheckQuota;
    // Nulls are refused at construction with a NullPointerException naming the field. This lets
    // equals and hashCode below call methods on both strings without null checks.
    if (transTypeName == null) {
      throw new NullPointerException("Null transTypeName");
    }
    this.transTypeName = transTypeName;
    if (supplyType == null) {
      throw new NullPointerException("Null supplyType");
    }
    this.supplyType = supplyType;
  }

  @SerializedName("TransTypeID")
  @Override
  public int transTypeID() {
    return transTypeID;
  }

  @SerializedName("IsCheckQuota")
  @Override
  public int isCheckQuota() {
    return isCheckQuota;
  }

  @SerializedName("TransTypeName")
  @Override
  public String transTypeName() {
    return transTypeName;
  }

  @SerializedName("SupplyType")
  @Override
  public String supplyType() {
    return supplyType;
  }

  @Override
  public String toString() {
    return "FgCtSettingTransTypeItem{"
        + "transTypeID=" + transTypeID + ", "
        + "isCheckQuota=" + isCheckQuota + ", "
        + "transTypeName=" + transTypeName + ", "
        + "supplyType=" + supplyType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingTransTypeItem) {
      FgCtSettingTransTypeItem that = (FgCtSettingTransTypeItem) o;
      return (this.transTypeID == that.transTypeID())
           && (this.isCheckQuota == that.isCheckQuota())
           && (this.transTypeName.equals(that.transTypeName()))
           && (this.supplyType.equals(that.supplyType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each int is XORed in directly as its own hash, so a transTypeID of 7 contributes exactly 7
    // after the multiply step.
    h$ ^= transTypeID;
    h$ *= 1000003;
    h$ ^= isCheckQuota;
    h$ *= 1000003;
    h$ ^= transTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= supplyType.hashCode();
    return h$;
  }

}
