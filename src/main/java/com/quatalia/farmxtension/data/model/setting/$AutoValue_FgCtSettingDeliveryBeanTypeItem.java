/*
 * Immutable delivery bean type entry: an int ID and a non-null name, read from the JSON keys
 * "BeanTypeID" and "BeanTypeName". Unlike FgCtSettingBeanTypeItem, it does not use the
 * "SeaweedType" keys. equals and hashCode compare and mix both fields by content. The Builder
 * collects both values, and build constructs the concrete
 * AutoValue_FgCtSettingDeliveryBeanTypeItem only when both were supplied.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingDeliveryBeanTypeItem extends FgCtSettingDeliveryBeanTypeItem {

  private final int beanTypeID;

  private final String beanTypeName;

  $AutoValue_FgCtSettingDeliveryBeanTypeItem(
      int beanTypeID,
      String beanTypeName) {
    this.beanTypeID = beanTypeID;
    if (beanTypeName == null) {
      throw new NullPointerException("Null beanTypeName");
    }
    this.beanTypeName = beanTypeName;
  }

  @SerializedName("BeanTypeID")
  @Override
  public int beanTypeID() {
    return beanTypeID;
  }

  @SerializedName("BeanTypeName")
  @Override
  public String beanTypeName() {
    return beanTypeName;
  }

  @Override
  public String toString() {
    return "FgCtSettingDeliveryBeanTypeItem{"
        + "beanTypeID=" + beanTypeID + ", "
        + "beanTypeName=" + beanTypeName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingDeliveryBeanTypeItem) {
      FgCtSettingDeliveryBeanTypeItem that = (FgCtSettingDeliveryBeanTypeItem) o;
      // Comparing through the base type's accessors lets any FgCtSettingDeliveryBeanTypeItem
      // instance with the same ID and name count as equal.
      return (this.beanTypeID == that.beanTypeID())
           && (this.beanTypeName.equals(that.beanTypeName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= beanTypeID;
    h$ *= 1000003;
    h$ ^= beanTypeName.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingDeliveryBeanTypeItem.Builder {
    /**
     * Held as an Integer so an unset ID is null and distinct from 0.
     */
    private Integer beanTypeID;
    private String beanTypeName;
    Builder() {
    }
    @Override
    public FgCtSettingDeliveryBeanTypeItem.Builder beanTypeID(int beanTypeID) {
      this.beanTypeID = beanTypeID;
      return this;
    }
    @Override
    public FgCtSettingDeliveryBeanTypeItem.Builder beanTypeName(String beanTypeName) {
      // Null is refused immediately, so build never sees a name that was set to null.
      if (beanTypeName == null) {
        throw new NullPointerException("Null beanTypeName");
      }
      this.beanTypeName = beanTypeName;
      return this;
    }
    @Override
    public FgCtSettingDeliveryBeanTypeItem build() {
      // With nothing set, the message is "Missing required properties: beanTypeID beanTypeName".
      // With only the name set, just beanTypeID is listed.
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
      return new AutoValue_FgCtSettingDeliveryBeanTypeItem(
          this.beanTypeID,
          this.beanTypeName);
    }
  }

}
