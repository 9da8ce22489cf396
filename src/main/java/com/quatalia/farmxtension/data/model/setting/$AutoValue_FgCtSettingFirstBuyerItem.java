/*
 * Immutable value holding a partner ID and a non-null name, with equality, hashing and text form
 * all based on both values. Instances come only through the package-private constructor, which
 * rejects a null name; unlike the sibling setting items, no builder is offered here.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingFirstBuyerItem extends FgCtSettingFirstBuyerItem {

  private final int firstBuyerPartnerID;
  private final String firstBuyerName;

  $AutoValue_FgCtSettingFirstBuyerItem(
      int firstBuyerPartnerID,
      String firstBuyerName) {
    this.firstBuyerPartnerID = firstBuyerPartnerID;
    // The null check keeps firstBuyerName non-null, so equals and hashCode can call its methods
    // without guards.
    if (firstBuyerName == null) {
      throw new NullPointerException("Null firstBuyerName");
    }
    this.firstBuyerName = firstBuyerName;
  }

  @SerializedName("FirstBuyerPartnerID")
  @Override
  public int firstBuyerPartnerID() {
    return firstBuyerPartnerID;
  }

  @SerializedName("FirstBuyerName")
  @Override
  public String firstBuyerName() {
    return firstBuyerName;
  }

  @Override
  public String toString() {
    return "FgCtSettingFirstBuyerItem{"
         + "firstBuyerPartnerID=" + firstBuyerPartnerID + ", "
         + "firstBuyerName=" + firstBuyerName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingFirstBuyerItem) {
      FgCtSettingFirstBuyerItem that = (FgCtSettingFirstBuyerItem) o;
      // Compares through the accessors, so any FgCtSettingFirstBuyerItem with an equal ID and name
      // matches, not only this class.
      return (this.firstBuyerPartnerID == that.firstBuyerPartnerID())
           && (this.firstBuyerName.equals(that.firstBuyerName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= firstBuyerPartnerID;
    h$ *= 1000003;
    h$ ^= firstBuyerName.hashCode();
    return h$;
  }

}
