/*
 * Holds one relation record of eleven properties, any of which may be null: RelId, ParentOrgId,
 * ChildOrgId, SeaweedTypeID, StartDate, EndDate, SeaweedTypeName, OrgType, Parent, PartnerID and
 * PartnerName. Values come in through the package-private constructor or through the nested
 * Builder, whose build passes its fields in the same order to the
 * AutoValue_FgCtSettingRelationItem constructor. Each accessor names its JSON key through
 * @SerializedName, spelled exactly as the property. The fields are final, and equals, hashCode and
 * toString all walk them in one fixed declaration order.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_FgCtSettingRelationItem extends FgCtSettingRelationItem {

  /**
   * All eleven fields are final and nullable, and the constructor stores them without any check,
   * so a record whose every field is null is valid here.
   */
  private final Integer RelId;

  private final Integer ParentOrgId;

  private final Integer ChildOrgId;

  private final Integer SeaweedTypeID;

  private final String StartDate;

  private final String EndDate;

  private final String SeaweedTypeName;

  private final String OrgType;

  private final String Parent;

  private final Integer PartnerID;

  private final String PartnerName;

  /**
   * Parameters are taken positionally, and the Builder's build passes its values in this same
   * order. Reordering the parameters would silently swap values of the same type, such as the four
   * Integer ids.
   */
  $AutoValue_FgCtSettingRelationItem(
      @Nullable Integer RelId,
      @Nullable Integer ParentOrgId,
      @Nullable Integer ChildOrgId,
      @Nullable Integer SeaweedTypeID,
      @Nullable String StartDate,
      @Nullable String EndDate,
      @Nullable String SeaweedTypeName,
      @Nullable String OrgType,
      @Nullable String Parent,
      @Nullable Integer PartnerID,
      @Nullable String PartnerName) {
    this.RelId = RelId;
    this.ParentOrgId = ParentOrgId;
    this.ChildOrgId = ChildOrgId;
    this.SeaweedTypeID = SeaweedTypeID;
    this.StartDate = StartDate;
    this.EndDate = EndDate;
    this.SeaweedTypeName = SeaweedTypeName;
    this.OrgType = OrgType;
    this.Parent = Parent;
    this.PartnerID = PartnerID;
    this.PartnerName = PartnerName;
  }

  @SerializedName("RelId")
  @Nullable
  @Override
  public Integer RelId() {
    return RelId;
  }

  @SerializedName("ParentOrgId")
  @Nullable
  @Override
  public Integer ParentOrgId() {
    return ParentOrgId;
  }

  @SerializedName("ChildOrgId")
  @Nullable
  @Override
  public Integer ChildOrgId() {
    return ChildOrgId;
  }

  @SerializedName("SeaweedTypeID")
  @Nullable
  @Override
  public Integer SeaweedTypeID() {
    return SeaweedTypeID;
  }

  @SerializedName("StartDate")
  @Nullable
  @Override
  public String StartDate() {
    return StartDate;
  }

  @SerializedName("EndDate")
  @Nullable
  @Override
  public String EndDate() {
    return EndDate;
  }

  @SerializedName("SeaweedTypeName")
  @Nullable
  @Override
  public String SeaweedTypeName() {
    return SeaweedTypeName;
  }

  @SerializedName("OrgType")
  @Nullable
  @Override
  public String OrgType() {
    return OrgType;
  }

  @SerializedName("Parent")
  @Nullable
  @Override
  public String Parent() {
    return Parent;
  }

  @SerializedName("PartnerID")
  @Nullable
  @Override
  public Integer PartnerID() {
    return PartnerID;
  }

  @SerializedName("PartnerName")
  @Nullable
  @Override
  public String PartnerName() {
    return PartnerName;
  }

  @Override
  public String toString() {
    // Fields are concatenated in declaration order, and a null property prints as the text null,
    // e.g. FgCtSettingRelationItem{RelId=3, ParentOrgId=null, ...}.
    return "FgCtSettingRelationItem{"
        + "RelId=" + RelId + ", "
        + "ParentOrgId=" + ParentOrgId + ", "
        + "ChildOrgId=" + ChildOrgId + ", "
        + "SeaweedTypeID=" + SeaweedTypeID + ", "
        + "StartDate=" + StartDate + ", "
        + "EndDate=" + EndDate + ", "
        + "SeaweedTypeName=" + SeaweedTypeName + ", "
        + "OrgType=" + OrgType + ", "
        + "Parent=" + Parent + ", "
        + "PartnerID=" + PartnerID + ", "
        + "PartnerName=" + PartnerName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FgCtSettingRelationItem can match, not only this class, because the other object is read
    // through its accessors rather than its fields.
    if (o instanceof FgCtSettingRelationItem) {
      FgCtSettingRelationItem that = (FgCtSettingRelationItem) o;
      // Each pair is compared null-safely. Two nulls count as equal and a null against a value
      // does not; otherwise Integer or String equals decides, so two distinct Integer objects
      // holding 5 are equal.
      return ((this.RelId == null) ? (that.RelId() == null) : this.RelId.equals(that.RelId()))
           && ((this.ParentOrgId == null) ? (that.ParentOrgId() == null) : this.ParentOrgId.equals(that.ParentOrgId()))
           && ((this.ChildOrgId == null) ? (that.ChildOrgId() == null) : this.ChildOrgId.equals(that.ChildOrgId()))
           && ((this.SeaweedTypeID == null) ? (that.SeaweedTypeID() == null) : this.SeaweedTypeID.equals(that.SeaweedTypeID()))
           && ((this.StartDate == null) ? (that.StartDate() == null) : this.StartDate.equals(that.StartDate()))
           && ((this.EndDate == null) ? (that.EndDate() == null) : this.EndDate.equals(that.EndDate()))
           && ((this.SeaweedTypeName == null) ? (that.SeaweedTypeName() == null) : this.SeaweedTypeName.equals(that.SeaweedTypeName()))
           && ((this.OrgType == null) ? (that.OrgType() == null) : this.OrgType.equals(that.OrgType()))
           && ((this.Parent == null) ? (that.Parent() == null) : this.Parent.equals(that.Parent()))
           && ((this.PartnerID == null) ? (that.PartnerID() == null) : this.PartnerID.equals(that.PartnerID()))
           && ((this.PartnerName == null) ? (that.PartnerName() == null) : this.PartnerName.equals(that.PartnerName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, with null counting as 0. Int overflow simply wraps, and because the order
    // matters, equal records always hash alike. With only RelId set to 5, the first step gives
    // 1000003 XOR 5 = 1000006, then the other ten fields each multiply by 1000003 and XOR in 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (RelId == null) ? 0 : RelId.hashCode();
    h$ *= 1000003;
    h$ ^= (ParentOrgId == null) ? 0 : ParentOrgId.hashCode();
    h$ *= 1000003;
    h$ ^= (ChildOrgId == null) ? 0 : ChildOrgId.hashCode();
    h$ *= 1000003;
    h$ ^= (SeaweedTypeID == null) ? 0 : SeaweedTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (StartDate == null) ? 0 : StartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (EndDate == null) ? 0 : EndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (SeaweedTypeName == null) ? 0 : SeaweedTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= (OrgType == null) ? 0 : OrgType.hashCode();
    h$ *= 1000003;
    h$ ^= (Parent == null) ? 0 : Parent.hashCode();
    h$ *= 1000003;
    h$ ^= (PartnerID == null) ? 0 : PartnerID.hashCode();
    h$ *= 1000003;
    h$ ^= (PartnerName == null) ? 0 : PartnerName.hashCode();
    return h$;
  }

  /**
   * A mutable builder that starts with every property null and requires none of them, so build
   * succeeds even when nothing was set.
   */
  static class Builder extends FgCtSettingRelationItem.Builder {
    private Integer RelId;
    private Integer ParentOrgId;
    private Integer ChildOrgId;
    private Integer SeaweedTypeID;
    private String StartDate;
    private String EndDate;
    private String SeaweedTypeName;
    private String OrgType;
    private String Parent;
    private Integer PartnerID;
    private String PartnerName;
    Builder() {
    }
    /**
     * Each setter overwrites the previous value, so the last call for a property wins, and passing
     * null clears it. Returning this lets calls be chained.
     */
    @Override
    public FgCtSettingRelationItem.Builder RelId(@Nullable Integer RelId) {
      this.RelId = RelId;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder ParentOrgId(@Nullable Integer ParentOrgId) {
      this.ParentOrgId = ParentOrgId;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder ChildOrgId(@Nullable Integer ChildOrgId) {
      this.ChildOrgId = ChildOrgId;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder SeaweedTypeID(@Nullable Integer SeaweedTypeID) {
      this.SeaweedTypeID = SeaweedTypeID;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder StartDate(@Nullable String StartDate) {
      this.StartDate = StartDate;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder EndDate(@Nullable String EndDate) {
      this.EndDate = EndDate;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder SeaweedTypeName(@Nullable String SeaweedTypeName) {
      this.SeaweedTypeName = SeaweedTypeName;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder OrgType(@Nullable String OrgType) {
      this.OrgType = OrgType;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder Parent(@Nullable String Parent) {
      this.Parent = Parent;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder PartnerID(@Nullable Integer PartnerID) {
      this.PartnerID = PartnerID;
      return this;
    }
    @Override
    public FgCtSettingRelationItem.Builder PartnerName(@Nullable String PartnerName) {
      this.PartnerName = PartnerName;
      return this;
    }
    @Override
    public FgCtSettingRelationItem build() {
      // The builder keeps its values after build, so calling build again, alone or after more
      // setter calls, yields a new instance that carries every value left unchanged.
      return new AutoValue_FgCtSettingRelationItem(
          this.RelId,
          this.ParentOrgId,
          this.ChildOrgId,
          this.SeaweedTypeID,
          this.StartDate,
          this.EndDate,
          this.SeaweedTypeName,
          this.OrgType,
          this.Parent,
          this.PartnerID,
          this.PartnerName);
    }
  }

}
