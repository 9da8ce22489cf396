/*
 * Immutable bean type entry with two required values and two optional ones. The required values
 * are an int ID and a name, read from the JSON keys "SeaweedTypeID" and "SeaweedTypeName". The
 * optional values are a price-editable flag and a unit name, read from "IsPriceEditable" and
 * "UnitType". Null is allowed only for the optional pair, and equals, hashCode and toString handle
 * it with explicit null checks. The Builder lets callers leave the optional values unset, but
 * build requires the ID and the name.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingBeanTypeItem extends FgCtSettingBeanTypeItem {

  /**
   * Held as an Integer and nullable, so an absent value stays distinct from any number, including
   * 0.
   */
  private final Integer isPriceEditable;

  private final int beanTypeID;

  private final String beanTypeName;

  private final String unitTypeName;

  $AutoValue_FgCtSettingBeanTypeItem(
      @Nullable Integer isPriceEditable,
      int beanTypeID,
      String beanTypeName,
      @Nullable String unitTypeName) {
    this.isPriceEditable = isPriceEditable;
    this.beanTypeID = beanTypeID;
    if (beanTypeName == null) {
      throw new NullPointerException("Null beanTypeName");
    }
    this.beanTypeName = beanTypeName;
    this.unitTypeName = unitTypeName;
  }

  @SerializedName("IsPriceEditable")
  @Nullable
  @Override
  public Integer isPriceEditable() {
    return isPriceEditable;
  }

  /**
   * Gson reads this field from the key given here, not from the accessor name.
   */
  @SerializedName("SeaweedTypeID")
  @Override
  public int beanTypeID() {
    return beanTypeID;
  }

  @SerializedName("SeaweedTypeName")
  @Override
  public String beanTypeName() {
    return beanTypeName;
  }

  @SerializedName("UnitType")
  @Nullable
  @Override
  public String unitTypeName() {
    return unitTypeName;
  }

  @Override
  public String toString() {
    return "FgCtSettingBeanTypeItem{"
        + "isPriceEditable=" + isPriceEditable + ", "
        + "beanTypeID=" + beanTypeID + ", "
        + "beanTypeName=" + beanTypeName + ", "
        + "unitTypeName=" + unitTypeName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingBeanTypeItem) {
      FgCtSettingBeanTypeItem that = (FgCtSettingBeanTypeItem) o;
      // A null optional field matches only another null. Otherwise Integer and String equals
      // compare by content.
      return ((this.isPriceEditable == null) ? (that.isPriceEditable() == null) : this.isPriceEditable.equals(that.isPriceEditable()))
           && (this.beanTypeID == that.beanTypeID())
           && (this.beanTypeName.equals(that.beanTypeName()))
           && ((this.unitTypeName == null) ? (that.unitTypeName() == null) : this.unitTypeName.equals(that.unitTypeName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null optional field adds 0 to the hash instead of throwing.
    h$ ^= (isPriceEditable == null) ? 0 : this.isPriceEditable.hashCode();
    h$ *= 1000003;
    h$ ^= beanTypeID;
    h$ *= 1000003;
    h$ ^= beanTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= (unitTypeName == null) ? 0 : this.unitTypeName.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingBeanTypeItem.Builder {
    private Integer isPriceEditable;
    /**
     * Held as an Integer so build can tell an unset ID from one set to 0.
     */
    private Integer beanTypeID;
    private String beanTypeName;
    private String unitTypeName;
    Builder() {
    }
    @Override
    public FgCtSettingBeanTypeItem.Builder isPriceEditable(@Nullable Integer isPriceEditable) {
      this.isPriceEditable = isPriceEditable;
      return this;
    }
    @Override
    public FgCtSettingBeanTypeItem.Builder beanTypeID(int beanTypeID) {
      this.beanTypeID = beanTypeID;
      return this;
    }
    @Override
    public FgCtSettingBeanTypeItem.Builder beanTypeName(String beanTypeName) {
      if (beanTypeName == null) {
        throw new NullPointerException("Null beanTypeName");
      }
      this.beanTypeName = beanTypeName;
      return this;
    }
    @Override
    public FgCtSettingBeanTypeItem.Builder unitTypeName(@Nullable String unitTypeName) {
      this.unitTypeName = unitTypeName;
      return this;
    }
    @Override
    public FgCtSettingBeanTypeItem build() {
      // Only the ID and the name are checked, so optional values left unset pass through as null.
      // If neither required value was set, the message reads "Missing required properties:
      // beanTypeID beanTypeName".
      String missing = "";
      if (this.beanTypeID == null) {
        missing += " beanTypeID";
      }
      if (this.beanTypeName == null) {
        missing += " beanTypeName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingBeanTypeItem(
          this.isPriceEditable,
          this.beanTypeID,
          this.beanTypeName,
          this.unitTypeName);
    }
  }

}
