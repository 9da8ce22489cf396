/*
 * Holds one receipt detail record as a set of twenty nullable values: delivery and source
 * identifiers, weight, payment and package totals, audit dates and users, a quality list and two
 * uid strings. Values enter either through the package-private constructor or through the nested
 * Builder, whose build() passes everything to the AutoValue_FgCtReceiptDetail constructor. After
 * construction the fields are final, and each accessor returns its field unchanged. Equality,
 * hashing and the text form are all computed from the same twenty values, so two records that hold
 * equal values act as the same key in hash-based collections.
 */
package com.quatalia.farmxtension.data.model.receipt;

import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import io.reactivex.annotations.Nullable;

import java.util.List;

 /**
  * The class is abstract and its constructor has no access modifier, so instances come from a
  * subclass in this package. In the shown code that subclass is AutoValue_FgCtReceiptDetail,
  * reached through Builder.build().
  */
 abstract class $AutoValue_FgCtReceiptDetail extends FgCtReceiptDetail {

  private final Integer DeliveryDetailID;

  private final Integer DeliveryID;

  private final Integer SourceType;

  private final Integer SourceID;

  /**
   * Weight and the payment and package totals are kept as text rather than numbers. Equality
   * therefore compares them as strings, so "10" and "10.0" count as different values.
   */
  private final String Weight;

  private final String uid;

  private final String DateCreated;

  private final Integer CreatedBy;

  private final String DateUpdated;

  private final Integer LastModifiedBy;

  private final String SourceTypeName;

  private final String SourceNumber;

  private final String TotalPayment;

  private final Integer SeaweedTypeID;

  /**
   * Despite the singular name, this field holds a list of AddQualityItem entries. The list
   * reference is stored as given, so later changes made to that list through another reference
   * show up through QualityID(), equals and hashCode.
   */
  private final List<AddQualityItem> QualityID;

  private final Integer UnitID;

  private final Integer PackageID;

  private final String TotalPaymentChange;

  private final String PackageTotal;

  private final String uidParent;

   /**
    * Every argument may be null and none is checked, so a record can be built with no values at
    * all. The argument order must match the order used in Builder.build(), because adjacent
    * parameters share a type: for example, DeliveryDetailID, DeliveryID, SourceType and SourceID
    * are all Integer, so swapping two of them still compiles.
    */
   $AutoValue_FgCtReceiptDetail(
      @Nullable Integer DeliveryDetailID,
      @Nullable Integer DeliveryID,
      @Nullable Integer SourceType,
      @Nullable Integer SourceID,
      @Nullable String Weight,
      @Nullable String uid,
      @Nullable String DateCreated,
      @Nullable Integer CreatedBy,
      @Nullable String DateUpdated,
      @Nullable Integer LastModifiedBy,
      @Nullable String SourceTypeName,
      @Nullable String SourceNumber,
      @Nullable String TotalPayment,
      @Nullable Integer SeaweedTypeID,
      @Nullable List<AddQualityItem> QualityID,
      @Nullable Integer UnitID,
      @Nullable Integer PackageID,
      @Nullable String TotalPaymentChange,
      @Nullable String PackageTotal,
      @Nullable String uidParent) {
    this.DeliveryDetailID = DeliveryDetailID;
    this.DeliveryID = DeliveryID;
    this.SourceType = SourceType;
    this.SourceID = SourceID;
    this.Weight = Weight;
    this.uid = uid;
    this.DateCreated = DateCreated;
    this.CreatedBy = CreatedBy;
    this.DateUpdated = DateUpdated;
    this.LastModifiedBy = LastModifiedBy;
    this.SourceTypeName = SourceTypeName;
    this.SourceNumber = SourceNumber;
    this.TotalPayment = TotalPayment;
    this.SeaweedTypeID = SeaweedTypeID;
    // Only the reference is assigned, with no copy. The record and whoever passed the list both
    // see the same list object.
    this.QualityID = QualityID;
    this.UnitID = UnitID;
    this.PackageID = PackageID;
    this.TotalPaymentChange = TotalPaymentChange;
    this.PackageTotal = PackageTotal;
    this.uidParent = uidParent;
  }

  /**
   * The SerializedName value on each accessor repeats the accessor's own name, so the JSON key and
   * the property name are spelled the same way.
   */
  @SerializedName("DeliveryDetailID")
  @Nullable
  @Override public Integer DeliveryDetailID() {
    return DeliveryDetailID;
  }

  @SerializedName("DeliveryID")
  @Nullable
  @Override public Integer DeliveryID() {
    return DeliveryID;
  }

  @SerializedName("SourceType")
  @Nullable
  @Override public Integer SourceType() {
    return SourceType;
  }

  @SerializedName("SourceID")
  @Nullable
  @Override public Integer SourceID() {
    return SourceID;
  }

  @SerializedName("Weight")
  @Nullable
  @Override public String Weight() {
    return Weight;
  }

  @SerializedName("uid")
  @Nullable
  @Override public String uid() {
    return uid;
  }

  @SerializedName("DateCreated")
  @Nullable
  @Override public String DateCreated() {
    return DateCreated;
  }

  @SerializedName("CreatedBy")
  @Nullable
  @Override public Integer CreatedBy() {
    return CreatedBy;
  }

  @SerializedName("DateUpdated")
  @Nullable
  @Override public String DateUpdated() {
    return DateUpdated;
  }

  @SerializedName("LastModifiedBy")
  @Nullable
  @Override public Integer LastModifiedBy() {
    return LastModifiedBy;
  }

  @SerializedName("SourceTypeName")
  @Nullable
  @Override public String SourceTypeName() {
    return SourceTypeName;
  }

  @SerializedName("SourceNumber")
  @Nullable
  @Override public String SourceNumber() {
    return SourceNumber;
  }

  @SerializedName("TotalPayment")
  @Nullable
  @Override public String TotalPayment() {
    return TotalPayment;
  }

  @SerializedName("SeaweedTypeID")
  @Nullable
  @Override public Integer SeaweedTypeID() {
    return SeaweedTypeID;
  }

  @SerializedName("QualityID")
  @Nullable
  @Override public List<AddQualityItem> QualityID() {
    return QualityID;
  }

  @SerializedName("UnitID")
  @Nullable
  @Override public Integer UnitID() {
    return UnitID;
  }

  @SerializedName("PackageID")
  @Nullable
  @Override public Integer PackageID() {
    return PackageID;
  }

  @SerializedName("TotalPaymentChange")
  @Nullable
  @Override public String TotalPaymentChange() {
    return TotalPaymentChange;
  }

  @SerializedName("PackageTotal")
  @Nullable
  @Override public String PackageTotal() {
    return PackageTotal;
  }

  /**
   * Unlike the other accessors, this one carries no SerializedName annotation. It is otherwise
   * read, compared, hashed and printed like the rest.
   */
  @Nullable
  @Override public String uidParent() {
    return uidParent;
  }

  /**
   * Two records are equal when each of the twenty values matches, where two nulls count as a match
   * and a null never matches a non-null value. The other side is read through its accessors, so
   * any FgCtReceiptDetail can be compared, not only this subclass.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // An object of any other type, or null, fails this instanceof test and falls through to false.
    if (o instanceof FgCtReceiptDetail) {
      FgCtReceiptDetail that = (FgCtReceiptDetail) o;
      // The && chain stops at the first value that differs. The QualityID list is compared with
      // List.equals, so element order matters: the lists [a, b] and [b, a] make two records
      // unequal.
      return ((this.DeliveryDetailID == null) ? (that.DeliveryDetailID() == null) : this.DeliveryDetailID.equals(that.DeliveryDetailID()))
           && ((this.DeliveryID == null) ? (that.DeliveryID() == null) : this.DeliveryID.equals(that.DeliveryID()))
           && ((this.SourceType == null) ? (that.SourceType() == null) : this.SourceType.equals(that.SourceType()))
           && ((this.SourceID == null) ? (that.SourceID() == null) : this.SourceID.equals(that.SourceID()))
           && ((this.Weight == null) ? (that.Weight() == null) : this.Weight.equals(that.Weight()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
           && ((this.DateCreated == null) ? (that.DateCreated() == null) : this.DateCreated.equals(that.DateCreated()))
           && ((this.CreatedBy == null) ? (that.CreatedBy() == null) : this.CreatedBy.equals(that.CreatedBy()))
           && ((this.DateUpdated == null) ? (that.DateUpdated() == null) : this.DateUpdated.equals(that.DateUpdated()))
           && ((this.LastModifiedBy == null) ? (that.LastModifiedBy() == null) : this.LastModifiedBy.equals(that.LastModifiedBy()))
           && ((this.SourceTypeName == null) ? (that.SourceTypeName() == null) : this.SourceTypeName.equals(that.SourceTypeName()))
           && ((this.SourceNumber == null) ? (that.SourceNumber() == null) : this.SourceNumber.equals(that.SourceNumber()))
           && ((this.TotalPayment == null) ? (that.TotalPayment() == null) : this.TotalPayment.equals(that.TotalPayment()))
           && ((this.SeaweedTypeID == null) ? (that.SeaweedTypeID() == null) : this.SeaweedTypeID.equals(that.SeaweedTypeID()))
           && ((this.QualityID == null) ? (that.QualityID() == null) : this.QualityID.equals(that.QualityID()))
           && ((this.UnitID == null) ? (that.UnitID() == null) : this.UnitID.equals(that.UnitID()))
           && ((this.PackageID == null) ? (that.PackageID() == null) : this.PackageID.equals(that.PackageID()))
           && ((this.TotalPaymentChange == null) ? (that.TotalPaymentChange() == null) : this.TotalPaymentChange.equals(that.TotalPaymentChange()))
           && ((this.PackageTotal == null) ? (that.PackageTotal() == null) : this.PackageTotal.equals(that.PackageTotal()))
           && ((this.uidParent == null) ? (that.uidParent() == null) : this.uidParent.equals(that.uidParent()));
    }
    // This line is reached only for null or for an object that is not an FgCtReceiptDetail.
    return false;
  }

  /**
   * The hash mixes all twenty values in declaration order, so it agrees with equals: equal records
   * always produce equal hashes. Each step XORs in a value's hash, or 0 for null, and then
   * multiplies by 1000003. Int overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    // The starting constant is also the multiplier. As a worked example, if DeliveryDetailID is 5,
    // the first XOR gives 1000003 ^ 5 = 1000006, because the low three bits 011 flip to 110 and
    // the higher bits are unchanged.
    int h = 1000003;
    // A null value adds nothing at the XOR step, but the multiply that follows still shifts the
    // running hash. As a result, the position of a null among the fields still affects the final
    // result.
    h ^= (DeliveryDetailID == null) ? 0 : this.DeliveryDetailID.hashCode();
    h *= 1000003;
    h ^= (DeliveryID == null) ? 0 : this.DeliveryID.hashCode();
    h *= 1000003;
    h ^= (SourceType == null) ? 0 : this.SourceType.hashCode();
    h *= 1000003;
    h ^= (SourceID == null) ? 0 : this.SourceID.hashCode();
    h *= 1000003;
    h ^= (Weight == null) ? 0 : this.Weight.hashCode();
    h *= 1000003;
    h ^= (uid == null) ? 0 : this.uid.hashCode();
    h *= 1000003;
    h ^= (DateCreated == null) ? 0 : this.DateCreated.hashCode();
    h *= 1000003;
    h ^= (CreatedBy == null) ? 0 : this.CreatedBy.hashCode();
    h *= 1000003;
    h ^= (DateUpdated == null) ? 0 : this.DateUpdated.hashCode();
    h *= 1000003;
    h ^= (LastModifiedBy == null) ? 0 : this.LastModifiedBy.hashCode();
    h *= 1000003;
    h ^= (SourceTypeName == null) ? 0 : this.SourceTypeName.hashCode();
    h *= 1000003;
    h ^= (SourceNumber == null) ? 0 : this.SourceNumber.hashCode();
    h *= 1000003;
    h ^= (TotalPayment == null) ? 0 : this.TotalPayment.hashCode();
    h *= 1000003;
    h ^= (SeaweedTypeID == null) ? 0 : this.SeaweedTypeID.hashCode();
    h *= 1000003;
    h ^= (QualityID == null) ? 0 : this.QualityID.hashCode();
    h *= 1000003;
    h ^= (UnitID == null) ? 0 : this.UnitID.hashCode();
    h *= 1000003;
    h ^= (PackageID == null) ? 0 : this.PackageID.hashCode();
    h *= 1000003;
    h ^= (TotalPaymentChange == null) ? 0 : this.TotalPaymentChange.hashCode();
    h *= 1000003;
    h ^= (PackageTotal == null) ? 0 : this.PackageTotal.hashCode();
    h *= 1000003;
    // The last value is XORed in without a trailing multiply.
    h ^= (uidParent == null) ? 0 : this.uidParent.hashCode();
    return h;
  }

  /**
   * Fields are printed in declaration order as name=value pairs. Null values appear as the text
   * null, and the quality list appears in its own toString form.
   */
  @Override
  public String toString() {
    return "FgCtReceiptDetail{"
         + "DeliveryDetailID=" + DeliveryDetailID + ", "
         + "DeliveryID=" + DeliveryID + ", "
         + "SourceType=" + SourceType + ", "
         + "SourceID=" + SourceID + ", "
         + "Weight=" + Weight + ", "
         + "uid=" + uid + ", "
         + "DateCreated=" + DateCreated + ", "
         + "CreatedBy=" + CreatedBy + ", "
         + "DateUpdated=" + DateUpdated + ", "
         + "LastModifiedBy=" + LastModifiedBy + ", "
         + "SourceTypeName=" + SourceTypeName + ", "
         + "SourceNumber=" + SourceNumber + ", "
         + "TotalPayment=" + TotalPayment + ", "
         + "SeaweedTypeID=" + SeaweedTypeID + ", "
         + "QualityID=" + QualityID + ", "
         + "UnitID=" + UnitID + ", "
         + "PackageID=" + PackageID + ", "
         + "TotalPaymentChange=" + TotalPaymentChange + ", "
         + "PackageTotal=" + PackageTotal + ", "
         + "uidParent=" + uidParent
         + "}";
  }

  /**
   * The builder collects values in mutable fields that all start as null. Any field that is never
   * set stays null in the built record, because build() performs no checks.
   */
  static class Builder extends FgCtReceiptDetail.Builder {
    private Integer DeliveryDetailID;
    private Integer DeliveryID;
    private Integer SourceType;
    private Integer SourceID;
    private String Weight;
    private String uid;
    private String DateCreated;
    private Integer CreatedBy;
    private String DateUpdated;
    private Integer LastModifiedBy;
    private String SourceTypeName;
    private String SourceNumber;
    private String TotalPayment;
    private Integer SeaweedTypeID;
    private List<AddQualityItem> QualityID;
    private Integer UnitID;
    private Integer PackageID;
    private String TotalPaymentChange;
    private String PackageTotal;
    private String uidParent;
    /**
     * The constructor is package-private, so callers outside this package get a builder through
     * whatever FgCtReceiptDetail exposes.
     */
    Builder() {
    }
    /**
     * Each setter overwrites its field and returns the same builder, so calls can be chained in
     * any order. If one property is set twice, the last value wins, and passing null clears a
     * value set earlier.
     */
    @Override
    public FgCtReceiptDetail.Builder DeliveryDetailID(@Nullable Integer DeliveryDetailID) {
      this.DeliveryDetailID = DeliveryDetailID;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder DeliveryID(@Nullable Integer DeliveryID) {
      this.DeliveryID = DeliveryID;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder SourceType(@Nullable Integer SourceType) {
      this.SourceType = SourceType;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder SourceID(@Nullable Integer SourceID) {
      this.SourceID = SourceID;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder Weight(@Nullable String Weight) {
      this.Weight = Weight;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder uid(@Nullable String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder DateCreated(@Nullable String DateCreated) {
      this.DateCreated = DateCreated;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder CreatedBy(@Nullable Integer CreatedBy) {
      this.CreatedBy = CreatedBy;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder DateUpdated(@Nullable String DateUpdated) {
      this.DateUpdated = DateUpdated;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder LastModifiedBy(@Nullable Integer LastModifiedBy) {
      this.LastModifiedBy = LastModifiedBy;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder SourceTypeName(@Nullable String SourceTypeName) {
      this.SourceTypeName = SourceTypeName;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder SourceNumber(@Nullable String SourceNumber) {
      this.SourceNumber = SourceNumber;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder TotalPayment(@Nullable String TotalPayment) {
      this.TotalPayment = TotalPayment;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder SeaweedTypeID(@Nullable Integer SeaweedTypeID) {
      this.SeaweedTypeID = SeaweedTypeID;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder QualityID(@Nullable List<AddQualityItem> QualityID) {
      this.QualityID = QualityID;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder UnitID(@Nullable Integer UnitID) {
      this.UnitID = UnitID;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder PackageID(@Nullable Integer PackageID) {
      this.PackageID = PackageID;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder TotalPaymentChange(@Nullable String TotalPaymentChange) {
      this.TotalPaymentChange = TotalPaymentChange;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder PackageTotal(@Nullable String PackageTotal) {
      this.PackageTotal = PackageTotal;
      return this;
    }
    @Override
    public FgCtReceiptDetail.Builder uidParent(@Nullable String uidParent) {
      this.uidParent = uidParent;
      return this;
    }
    /**
     * Each call creates a new record from the builder's current values, and the builder itself is
     * left unchanged. It can therefore be reused: set a few fields, call build(), change one field
     * and call build() again to get a second record that differs only in that field.
     */
    @Override
    public FgCtReceiptDetail build() {
      // The arguments are passed in the same order as the parameters of the
      // $AutoValue_FgCtReceiptDetail constructor. Reordering them here would silently swap values
      // that share a type.
      return new AutoValue_FgCtReceiptDetail(
          DeliveryDetailID,
          DeliveryID,
          SourceType,
          SourceID,
          Weight,
          uid,
          DateCreated,
          CreatedBy,
          DateUpdated,
          LastModifiedBy,
          SourceTypeName,
          SourceNumber,
          TotalPayment,
          SeaweedTypeID,
          QualityID,
          UnitID,
          PackageID,
          TotalPaymentChange,
          PackageTotal,
          uidParent);
    }
  }

}
