/*
 * Holds a unit record with two int values, isDefault and unitID, and a required unitName string.
 * The nested Builder gathers the three values, and its build checks that each was set before
 * calling the AutoValue_FgCtSettingUnitItem constructor. Equals, hashCode and toString use the
 * same three values in declaration order.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_FgCtSettingUnitItem extends FgCtSettingUnitItem {

  private final int isDefault;

  private final int unitID;

  private final String unitName;

  $AutoValue_FgCtSettingUnitItem(
      int isDefault,
      int unitID,
      String unitName) {
    this.isDefault = isDefault;
    this.unitID = unitID;
    // unitName is the only field that can be null on input, so it is the only one checked, and
    // equals and hashCode then call methods on it freely.
    if (unitName == null) {
      throw new NullPointerException("Null unitName");
    }
    this.unitName = unitName;
  }

  @SerializedName("IsDefault")
  @Override
  public int isDefault() {
    return isDefault;
  }

  @SerializedName("UnitID")
  @Override
  public int unitID() {
    return unitID;
  }

  @SerializedName("UnitName")
  @Override
  public String unitName() {
    return unitName;
  }

  @Override
  public String toString() {
    return "FgCtSettingUnitItem{"
        + "isDefault=" + isDefault + ", "
        + "unitID=" + unitID + ", "
        + "unitName=" + unitName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingUnitItem) {
      FgCtSettingUnitItem that = (FgCtSettingUnitItem) o;
      return (this.isDefault == that.isDefault())
           && (this.unitID == that.unitID())
           && (this.unitName.equals(that.unitName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isDefault;
    h$ *= 1000003;
    h$ ^= unitID;
    h$ *= 1000003;
    h$ ^= unitName.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingUnitItem.Builder {
    /**
     * The int properties are held boxed so that null can mean never set. A plain int would default
     * to 0, and build could not tell a missing isDefault from an explicit 0.
     */
    private Integer isDefault;
    private Integer unitID;
    private String unitName;
    Builder() {
    }
    @Override
    public FgCtSettingUnitItem.Builder isDefault(int isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public FgCtSettingUnitItem.Builder unitID(int unitID) {
      this.unitID = unitID;
      return this;
    }
    @Override
    public FgCtSettingUnitItem.Builder unitName(String unitName) {
      if (unitName == null) {
        throw new NullPointerException("Null unitName");
      }
      this.unitName = unitName;
      return this;
    }
    @Override
    public FgCtSettingUnitItem build() {
      String missing = "";
      // If only unitName was set, both int names are appended and the message reads Missing
      // required properties: isDefault unitID.
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.unitID == null) {
        missing += " unitID";
      }
      if (this.unitName == null) {
        missing += " unitName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed into the int constructor parameters, which is only reached
      // after the checks above have ruled out null.
      return new AutoValue_FgCtSettingUnitItem(
          this.isDefault,
          this.unitID,
          this.unitName);
    }
  }

}
