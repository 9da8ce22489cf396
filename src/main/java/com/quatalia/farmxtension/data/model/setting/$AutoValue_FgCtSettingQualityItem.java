/*
 * Immutable quality setting whose four properties (an ID, a name, and start and end date strings)
 * may each be null. Unlike the other setting items, neither the constructor nor the Builder checks
 * anything, and build passes along whatever was set, nulls included. Equality and hashing
 * therefore treat null as a value of its own.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingQualityItem extends FgCtSettingQualityItem {

  /**
   * Boxed Integer, unlike the int IDs of the sibling items, so a missing ID stays null.
   */
  private final Integer qualityID;
  private final String qualityName;
  private final String qualityDateStart;
  private final String qualityDateEnd;

  $AutoValue_FgCtSettingQualityItem(
      @Nullable Integer qualityID,
      @Nullable String qualityName,
      @Nullable String qualityDateStart,
      @Nullable String qualityDateEnd) {
    this.qualityID = qualityID;
    // Dates are kept as raw strings, with no parsing and no check that start precedes end.
    this.qualityName = qualityName;
    this.qualityDateStart = qualityDateStart;
    this.qualityDateEnd = qualityDateEnd;
  }

  @SerializedName("QualityID")
  @Nullable
  @Override
  public Integer qualityID() {
    return qualityID;
  }

  @SerializedName("QualityName")
  @Nullable
  @Override
  public String qualityName() {
    return qualityName;
  }

  @SerializedName("QualityDateStart")
  @Nullable
  @Override
  public String qualityDateStart() {
    return qualityDateStart;
  }

  @SerializedName("QualityDateEnd")
  @Nullable
  @Override
  public String qualityDateEnd() {
    return qualityDateEnd;
  }

  @Override
  public String toString() {
    // Null values print as the word null, so an empty item shows
    // "FgCtSettingQualityItem{qualityID=null, qualityName=null, qualityDateStart=null,
    // qualityDateEnd=null}".
    return "FgCtSettingQualityItem{"
         + "qualityID=" + qualityID + ", "
         + "qualityName=" + qualityName + ", "
         + "qualityDateStart=" + qualityDateStart + ", "
         + "qualityDateEnd=" + qualityDateEnd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingQualityItem) {
      FgCtSettingQualityItem that = (FgCtSettingQualityItem) o;
      // Each value matches when both sides are null or when equals holds; null on one side against
      // non-null on the other is unequal.
      return ((this.qualityID == null) ? (that.qualityID() == null) : this.qualityID.equals(that.qualityID()))
           && ((this.qualityName == null) ? (that.qualityName() == null) : this.qualityName.equals(that.qualityName()))
           && ((this.qualityDateStart == null) ? (that.qualityDateStart() == null) : this.qualityDateStart.equals(that.qualityDateStart()))
           && ((this.qualityDateEnd == null) ? (that.qualityDateEnd() == null) : this.qualityDateEnd.equals(that.qualityDateEnd()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null value contributes 0, so with all four null the hash is 1000003 to the fourth power in
    // wrapping int arithmetic.
    h$ ^= (qualityID == null) ? 0 : qualityID.hashCode();
    h$ *= 1000003;
    h$ ^= (qualityName == null) ? 0 : qualityName.hashCode();
    h$ *= 1000003;
    h$ ^= (qualityDateStart == null) ? 0 : qualityDateStart.hashCode();
    h$ *= 1000003;
    h$ ^= (qualityDateEnd == null) ? 0 : qualityDateEnd.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingQualityItem.Builder {
    private Integer qualityID;
    private String qualityName;
    private String qualityDateStart;
    private String qualityDateEnd;
    Builder() {
    }
    @Override
    public FgCtSettingQualityItem.Builder qualityID(Integer qualityID) {
      this.qualityID = qualityID;
      return this;
    }
    @Override
    public FgCtSettingQualityItem.Builder qualityName(String qualityName) {
      this.qualityName = qualityName;
      return this;
    }
    @Override
    public FgCtSettingQualityItem.Builder qualityDateStart(String qualityDateStart) {
      this.qualityDateStart = qualityDateStart;
      return this;
    }
    @Override
    public FgCtSettingQualityItem.Builder qualityDateEnd(String qualityDateEnd) {
      this.qualityDateEnd = qualityDateEnd;
      return this;
    }
    @Override
    public FgCtSettingQualityItem build() {
      // There is no required-property check here: whatever was set, including nulls, goes straight
      // on.
      return new AutoValue_FgCtSettingQualityItem(
          this.qualityID,
          this.qualityName,
          this.qualityDateStart,
          this.qualityDateEnd);
    }
  }

}
