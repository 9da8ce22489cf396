/*
 * Immutable commodity type entry that links a commodity ID to a type ID and a non-null type name,
 * mapped from the JSON keys "CommodityID", "CommodityTypeID" and "CommodityTypeName". equals and
 * hashCode use all three fields, so two types with the same name under different commodities are
 * unequal. The Builder takes the three values in any order, and build constructs the concrete
 * AutoValue_FgCtSettingCommodityTypeItem only once every one is set.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingCommodityTypeItem extends FgCtSettingCommodityTypeItem {

  private final int commodityID;

  private final String commodityTypeName;

  private final int commodityTypeID;

  $AutoValue_FgCtSettingCommodityTypeItem(
      int commodityID,
      String commodityTypeName,
      int commodityTypeID) {
    this.commodityID = commodityID;
    if (commodityTypeName == null) {
      throw new NullPointerException("Null commodityTypeName");
    }
    this.commodityTypeName = commodityTypeName;
    this.commodityTypeID = commodityTypeID;
  }

  @SerializedName("CommodityID")
  @Override
  public int commodityID() {
    return commodityID;
  }

  @SerializedName("CommodityTypeName")
  @Override
  public String commodityTypeName() {
    return commodityTypeName;
  }

  @SerializedName("CommodityTypeID")
  @Override
  public int commodityTypeID() {
    return commodityTypeID;
  }

  @Override
  public String toString() {
    return "FgCtSettingCommodityTypeItem{"
        + "commodityID=" + commodityID + ", "
        + "commodityTypeName=" + commodityTypeName + ", "
        + "commodityTypeID=" + commodityTypeID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingCommodityTypeItem) {
      FgCtSettingCommodityTypeItem that = (FgCtSettingCommodityTypeItem) o;
      return (this.commodityID == that.commodityID())
           && (this.commodityTypeName.equals(that.commodityTypeName()))
           && (this.commodityTypeID == that.commodityTypeID());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in constructor order (commodity ID, name, then type ID), each by
    // multiplying by 1000003 and then XOR-ing, with overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= commodityID;
    h$ *= 1000003;
    h$ ^= commodityTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= commodityTypeID;
    return h$;
  }

  static class Builder extends FgCtSettingCommodityTypeItem.Builder {
    /**
     * The two int values are held as Integers so that null means the setter was never called.
     */
    private Integer commodityID;
    private String commodityTypeName;
    private Integer commodityTypeID;
    Builder() {
    }
    @Override
    public FgCtSettingCommodityTypeItem.Builder commodityID(int commodityID) {
      this.commodityID = commodityID;
      return this;
    }
    @Override
    public FgCtSettingCommodityTypeItem.Builder commodityTypeName(String commodityTypeName) {
      // Null is refused when the value is set, as well as in the constructor, so a null name fails
      // at the call that supplied it.
      if (commodityTypeName == null) {
        throw new NullPointerException("Null commodityTypeName");
      }
      this.commodityTypeName = commodityTypeName;
      return this;
    }
    @Override
    public FgCtSettingCommodityTypeItem.Builder commodityTypeID(int commodityTypeID) {
      this.commodityTypeID = commodityTypeID;
      return this;
    }
    @Override
    public FgCtSettingCommodityTypeItem build() {
      // Every unset field is appended before the throw, so one exception lists all gaps. For
      // example, " commodityID commodityTypeID" is listed when only the name was set.
      String missing = "";
      if (this.commodityID == null) {
        missing += " commodityID";
      }
      if (this.commodityTypeName == null) {
        missing += " commodityTypeName";
      }
      if (this.commodityTypeID == null) {
        missing += " commodityTypeID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingCommodityTypeItem(
          this.commodityID,
          this.commodityTypeName,
          this.commodityTypeID);
    }
  }

}
