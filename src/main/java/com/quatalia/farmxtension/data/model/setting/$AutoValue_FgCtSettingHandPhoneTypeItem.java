/*
 * Immutable pair of an integer phone type and its non-null name, created either through the
 * constructor or through the nested Builder. The Builder collects values in nullable slots, and
 * build checks that both were set before passing them to AutoValue_FgCtSettingHandPhoneTypeItem.
 * Equality, hashing and toString all use both values.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingHandPhoneTypeItem extends FgCtSettingHandPhoneTypeItem {

  private final int handPhoneType;
  private final String handPhoneTypeName;

  $AutoValue_FgCtSettingHandPhoneTypeItem(
      int handPhoneType,
      String handPhoneTypeName) {
    this.handPhoneType = handPhoneType;
    // Fails fast, so the name is never null once an instance exists.
    if (handPhoneTypeName == null) {
      throw new NullPointerException("Null handPhoneTypeName");
    }
    this.handPhoneTypeName = handPhoneTypeName;
  }

  @SerializedName("HandPhoneType")
  @Override
  public int handPhoneType() {
    return handPhoneType;
  }

  @SerializedName("HandPhoneTypeName")
  @Override
  public String handPhoneTypeName() {
    return handPhoneTypeName;
  }

  @Override
  public String toString() {
    return "FgCtSettingHandPhoneTypeItem{"
         + "handPhoneType=" + handPhoneType + ", "
         + "handPhoneTypeName=" + handPhoneTypeName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingHandPhoneTypeItem) {
      FgCtSettingHandPhoneTypeItem that = (FgCtSettingHandPhoneTypeItem) o;
      return (this.handPhoneType == that.handPhoneType())
           && (this.handPhoneTypeName.equals(that.handPhoneTypeName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each value in turn: with type 5, 1 * 1000003 = 1000003, and XOR 5 gives 1000006. That
    // is multiplied by 1000003 again, with int overflow wrapping, before the name's hash is XORed
    // in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= handPhoneType;
    h$ *= 1000003;
    h$ ^= handPhoneTypeName.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingHandPhoneTypeItem.Builder {
    /**
     * Boxed Integer, so null can mean never set; a plain int would default to 0 and hide a missing
     * call.
     */
    private Integer handPhoneType;
    private String handPhoneTypeName;
    Builder() {
    }
    @Override
    public FgCtSettingHandPhoneTypeItem.Builder handPhoneType(int handPhoneType) {
      this.handPhoneType = handPhoneType;
      return this;
    }
    @Override
    public FgCtSettingHandPhoneTypeItem.Builder handPhoneTypeName(String handPhoneTypeName) {
      if (handPhoneTypeName == null) {
        throw new NullPointerException("Null handPhoneTypeName");
      }
      this.handPhoneTypeName = handPhoneTypeName;
      return this;
    }
    @Override
    public FgCtSettingHandPhoneTypeItem build() {
      // Collects every missing name rather than stopping at the first one; with neither value set,
      // the message is "Missing required properties: handPhoneType handPhoneTypeName".
      String missing = "";
      if (this.handPhoneType == null) {
        missing += " handPhoneType";
      }
      if (this.handPhoneTypeName == null) {
        missing += " handPhoneTypeName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingHandPhoneTypeItem(
          this.handPhoneType,
          this.handPhoneTypeName);
    }
  }

}
