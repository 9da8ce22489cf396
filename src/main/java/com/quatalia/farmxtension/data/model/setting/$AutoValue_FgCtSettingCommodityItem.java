/*
 * Immutable commodity entry with an int ID and a non-null name, mapped by Gson from "CommodityID"
 * and "CommodityName". Equality and hashing use exactly these two fields, so items work by content
 * as map keys or set elements.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingCommodityItem extends FgCtSettingCommodityItem {

  private final int commodityID;

  private final String commodityName;

  $AutoValue_FgCtSettingCommodityItem(
      int commodityID,
      String commodityName) {
    this.commodityID = commodityID;
    // Checking here means equals, hashCode and toString never meet a null name.
    if (commodityName == null) {
      throw new NullPointerException("Null commodityName");
    }
    this.commodityName = commodityName;
  }

  @SerializedName("CommodityID")
  @Override
  public int commodityID() {
    return commodityID;
  }

  @SerializedName("CommodityName")
  @Override
  public String commodityName() {
    return commodityName;
  }

  @Override
  public String toString() {
    return "FgCtSettingCommodityItem{"
        + "commodityID=" + commodityID + ", "
        + "commodityName=" + commodityName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingCommodityItem) {
      FgCtSettingCommodityItem that = (FgCtSettingCommodityItem) o;
      return (this.commodityID == that.commodityID())
           && (this.commodityName.equals(that.commodityName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= commodityID;
    h$ *= 1000003;
    h$ ^= commodityName.hashCode();
    return h$;
  }

}
