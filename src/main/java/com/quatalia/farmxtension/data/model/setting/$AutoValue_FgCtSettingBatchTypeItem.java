/*
 * Immutable type entry that pairs an int ID with a non-null name, mapped by Gson from the JSON
 * keys "TypeID" and "TypeName". equals compares both fields against any FgCtSettingBatchTypeItem
 * through its accessors, and hashCode mixes the same two fields, so equal items hash alike.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingBatchTypeItem extends FgCtSettingBatchTypeItem {

  private final int typeID;

  private final String typeName;

  $AutoValue_FgCtSettingBatchTypeItem(
      int typeID,
      String typeName) {
    this.typeID = typeID;
    if (typeName == null) {
      throw new NullPointerException("Null typeName");
    }
    this.typeName = typeName;
  }

  @SerializedName("TypeID")
  @Override
  public int typeID() {
    return typeID;
  }

  @SerializedName("TypeName")
  @Override
  public String typeName() {
    return typeName;
  }

  @Override
  public String toString() {
    return "FgCtSettingBatchTypeItem{"
        + "typeID=" + typeID + ", "
        + "typeName=" + typeName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingBatchTypeItem) {
      FgCtSettingBatchTypeItem that = (FgCtSettingBatchTypeItem) o;
      return (this.typeID == that.typeID())
           && (this.typeName.equals(that.typeName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The ID is mixed in first and the name second. Swapping them changes every hash value but not
    // equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= typeID;
    h$ *= 1000003;
    h$ ^= typeName.hashCode();
    return h$;
  }

}
