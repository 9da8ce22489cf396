/*
 * Holds one receipt record of 32 nullable values and gives it value semantics. The constructor
 * stores each argument in a final field, and each accessor returns that field unchanged. equals,
 * hashCode and toString all walk the same 32 fields in the same fixed order. The nested Builder
 * collects values through chainable setters in any order, and build() passes them positionally to
 * AutoValue_FgCtReceipt. Each accessor carries a @SerializedName key, which lets Gson-based code
 * name the values by their capitalised keys.
 */
package com.quatalia.farmxtension.data.model.receipt;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so callers never create it directly; the only instance path shown is Builder.build(),
 * which creates the AutoValue_FgCtReceipt subclass. Every field is final and set once in the
 * constructor, so a built receipt never changes its references, though a mutable list it holds can
 * still change.
 */
abstract class $$AutoValue_FgCtReceipt extends FgCtReceipt {

  private final Integer lastModifiedBy;

  private final String arrivalEstimation;

  private final String DeliveryNumber;

  private final String driverPhoneNumber;

  private final String driverName;

  private final String transportationType;

  /**
   * The weights here are Strings, unlike defaultPackageWeight, so equals compares them as text:
   * "10" and "10.0" count as different values, and no numeric parsing happens anywhere in this
   * class.
   */
  private final String packageWeight;

  private final String dateCreated;

  private final String unitName;

  private final String deliveryDate;

  private final String uid;

  private final String deliveryStatusName;

  private final String supplyType;

  private final Integer packageID;

  private final String packageType;

  /**
   * Boxed Integer rather than int, so an absent value stays null instead of becoming 0; equals,
   * hashCode and toString all treat null explicitly.
   */
  private final Integer defaultPackageWeight;

  private final Integer supplychainID;

  private final String supplychainName;

  private final String externalCode;

  private final Integer deliveryID;

  private final Integer createdBy;

  private final Integer SeaweedTypeID;

  private final String dateUpdated;

  private final String destWeight;

  private final Integer destinationID;

  private final Integer packageNumber;

  private final Integer supplyTypeID;

  private final String totalWeight;

  private final String policeVehicleNumber;

  /**
   * The only collection field, and it holds whatever list reference the builder received. Changes
   * made later through another reference to that list show up in DeliveryDetail(), equals,
   * hashCode and toString.
   */
  private final List<FgCtReceiptDetail> DeliveryDetail;

  private final Integer deliveryStatusID;

  private final String SummaryTotalPaymentChange;

  $$AutoValue_FgCtReceipt(
      @Nullable Integer lastModifiedBy,
      @Nullable String arrivalEstimation,
      @Nullable String DeliveryNumber,
      @Nullable String driverPhoneNumber,
      @Nullable String driverName,
      @Nullable String transportationType,
      @Nullable String packageWeight,
      @Nullable String dateCreated,
      @Nullable String unitName,
      @Nullable String deliveryDate,
      @Nullable String uid,
      @Nullable String deliveryStatusName,
      @Nullable String supplyType,
      @Nullable Integer packageID,
      @Nullable String packageType,
      @Nullable Integer defaultPackageWeight,
      @Nullable Integer supplychainID,
      @Nullable String supplychainName,
      @Nullable String externalCode,
      @Nullable Integer deliveryID,
      @Nullable Integer createdBy,
      @Nullable Integer SeaweedTypeID,
      @Nullable String dateUpdated,
      @Nullable String destWeight,
      @Nullable Integer destinationID,
      @Nullable Integer packageNumber,
      @Nullable Integer supplyTypeID,
      @Nullable String totalWeight,
      @Nullable String policeVehicleNumber,
      @Nullable List<FgCtReceiptDetail> DeliveryDetail,
      @Nullable Integer deliveryStatusID,
      @Nullable String SummaryTotalPaymentChange) {
    this.lastModifiedBy = lastModifiedBy;
    this.arrivalEstimation = arrivalEstimation;
    this.DeliveryNumber = DeliveryNumber;
    this.driverPhoneNumber = driverPhoneNumber;
    this.driverName = driverName;
    this.transportationType = transportationType;
    this.packageWeight = packageWeight;
    this.dateCreated = dateCreated;
    this.unitName = unitName;
    this.deliveryDate = deliveryDate;
    this.uid = uid;
    this.deliveryStatusName = deliveryStatusName;
    this.supplyType = supplyType;
    this.packageID = packageID;
    this.packageType = packageType;
    this.defaultPackageWeight = defaultPackageWeight;
    this.supplychainID = supplychainID;
    this.supplychainName = supplychainName;
    this.externalCode = externalCode;
    this.deliveryID = deliveryID;
    this.createdBy = createdBy;
    this.SeaweedTypeID = SeaweedTypeID;
    this.dateUpdated = dateUpdated;
    this.destWeight = destWeight;
    this.destinationID = destinationID;
    this.packageNumber = packageNumber;
    this.supplyTypeID = supplyTypeID;
    this.totalWeight = totalWeight;
    this.policeVehicleNumber = policeVehicleNumber;
    // Stored as given, with no defensive copy or unmodifiable wrapper, so this record shares the
    // list with whoever built it.
    this.DeliveryDetail = DeliveryDetail;
    this.deliveryStatusID = deliveryStatusID;
    this.SummaryTotalPaymentChange = SummaryTotalPaymentChange;
  }

  /**
   * Returns the stored list itself, so a caller who mutates it also changes this receipt's
   * equality and hash.
   */
  @SerializedName("DeliveryDetail")
  @Nullable
  @Override
  public List<FgCtReceiptDetail> DeliveryDetail() {
    return DeliveryDetail;
  }

  @SerializedName("DeliveryNumber")
  @Nullable
  @Override
  public String DeliveryNumber() {
    return DeliveryNumber;
  }

  @SerializedName("SeaweedTypeID")
  @Nullable
  @Override
  public Integer SeaweedTypeID() {
    return SeaweedTypeID;
  }

  @SerializedName("SummaryTotalPaymentChange")
  @Nullable
  @Override
  public String SummaryTotalPaymentChange() {
    return SummaryTotalPaymentChange;
  }

  /**
   * The annotation keys capitalise the first letter of the accessor name, so arrivalEstimation
   * maps to the key "ArrivalEstimation". A renamed key must stay in step with whatever data uses
   * it.
   */
  @SerializedName("ArrivalEstimation")
  @Nullable
  @Override
  public String arrivalEstimation() {
    return arrivalEstimation;
  }

  @SerializedName("CreatedBy")
  @Nullable
  @Override
  public Integer createdBy() {
    return createdBy;
  }

  @SerializedName("DateCreated")
  @Nullable
  @Override
  public String dateCreated() {
    return dateCreated;
  }

  @SerializedName("DateUpdated")
  @Nullable
  @Override
  public String dateUpdated() {
    return dateUpdated;
  }

  @SerializedName("DefaultPackageWeight")
  @Nullable
  @Override
  public Integer defaultPackageWeight() {
    return defaultPackageWeight;
  }

  @SerializedName("DeliveryDate")
  @Nullable
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  @SerializedName("DeliveryID")
  @Nullable
  @Override
  public Integer deliveryID() {
    return deliveryID;
  }

  @SerializedName("DeliveryStatusID")
  @Nullable
  @Override
  public Integer deliveryStatusID() {
    return deliveryStatusID;
  }

  @SerializedName("DeliveryStatusName")
  @Nullable
  @Override
  public String deliveryStatusName() {
    return deliveryStatusName;
  }

  @SerializedName("DestWeight")
  @Nullable
  @Override
  public String destWeight() {
    return destWeight;
  }

  @SerializedName("DestinationID")
  @Nullable
  @Override
  public Integer destinationID() {
    return destinationID;
  }

  @SerializedName("DriverName")
  @Nullable
  @Override
  public String driverName() {
    return driverName;
  }

  @SerializedName("DriverPhoneNumber")
  @Nullable
  @Override
  public String driverPhoneNumber() {
    return driverPhoneNumber;
  }

  /**
   * Accepts any FgCtReceipt, not only this class, and reads the other side through its accessors.
   * That lets receipts from different FgCtReceipt subclasses compare equal when all 32 values
   * match.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuit: the same instance is equal without comparing the fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without a
    // NullPointerException.
    if (o instanceof FgCtReceipt) {
      FgCtReceipt that = (FgCtReceipt) o;
      // Each term is null-safe: two nulls match, a null against a non-null does not, and otherwise
      // the field's own equals decides. The && chain stops at the first mismatch. DeliveryDetail
      // uses the list's equals, which for standard List types compares elements pairwise in order,
      // so the same details in another order are unequal.
      return (this.lastModifiedBy == null ? that.lastModifiedBy() == null : this.lastModifiedBy.equals(that.lastModifiedBy()))
           && (this.arrivalEstimation == null ? that.arrivalEstimation() == null : this.arrivalEstimation.equals(that.arrivalEstimation()))
           && (this.DeliveryNumber == null ? that.DeliveryNumber() == null : this.DeliveryNumber.equals(that.DeliveryNumber()))
           && (this.driverPhoneNumber == null ? that.driverPhoneNumber() == null : this.driverPhoneNumber.equals(that.driverPhoneNumber()))
           && (this.driverName == null ? that.driverName() == null : this.driverName.equals(that.driverName()))
           && (this.transportationType == null ? that.transportationType() == null : this.transportationType.equals(that.transportationType()))
           && (this.packageWeight == null ? that.packageWeight() == null : this.packageWeight.equals(that.packageWeight()))
           && (this.dateCreated == null ? that.dateCreated() == null : this.dateCreated.equals(that.dateCreated()))
           && (this.unitName == null ? that.unitName() == null : this.unitName.equals(that.unitName()))
           && (this.deliveryDate == null ? that.deliveryDate() == null : this.deliveryDate.equals(that.deliveryDate()))
           && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
           && (this.deliveryStatusName == null ? that.deliveryStatusName() == null : this.deliveryStatusName.equals(that.deliveryStatusName()))
           && (this.supplyType == null ? that.supplyType() == null : this.supplyType.equals(that.supplyType()))
           && (this.packageID == null ? that.packageID() == null : this.packageID.equals(that.packageID()))
           && (this.packageType == null ? that.packageType() == null : this.packageType.equals(that.packageType()))
           && (this.defaultPackageWeight == null ? that.defaultPackageWeight() == null : this.defaultPackageWeight.equals(that.defaultPackageWeight()))
           && (this.supplychainID == null ? that.supplychainID() == null : this.supplychainID.equals(that.supplychainID()))
           && (this.supplychainName == null ? that.supplychainName() == null : this.supplychainName.equals(that.supplychainName()))
           && (this.externalCode == null ? that.externalCode() == null : this.externalCode.equals(that.externalCode()))
           && (this.deliveryID == null ? that.deliveryID() == null : this.deliveryID.equals(that.deliveryID()))
           && (this.createdBy == null ? that.createdBy() == null : this.createdBy.equals(that.createdBy()))
           && (this.SeaweedTypeID == null ? that.SeaweedTypeID() == null : this.SeaweedTypeID.equals(that.SeaweedTypeID()))
           && (this.dateUpdated == null ? that.dateUpdated() == null : this.dateUpdated.equals(that.dateUpdated()))
           && (this.destWeight == null ? that.destWeight() == null : this.destWeight.equals(that.destWeight()))
           && (this.destinationID == null ? that.destinationID() == null : this.destinationID.equals(that.destinationID()))
           && (this.packageNumber == null ? that.packageNumber() == null : this.packageNumber.equals(that.packageNumber()))
           && (this.supplyTypeID == null ? that.supplyTypeID() == null : this.supplyTypeID.equals(that.supplyTypeID()))
           && (this.totalWeight == null ? that.totalWeight() == null : this.totalWeight.equals(that.totalWeight()))
           && (this.policeVehicleNumber == null ? that.policeVehicleNumber() == null : this.policeVehicleNumber.equals(that.policeVehicleNumber()))
           && (this.DeliveryDetail == null ? that.DeliveryDetail() == null : this.DeliveryDetail.equals(that.DeliveryDetail()))
           && (this.deliveryStatusID == null ? that.deliveryStatusID() == null : this.deliveryStatusID.equals(that.deliveryStatusID()))
           && (this.SummaryTotalPaymentChange == null ? that.SummaryTotalPaymentChange() == null : this.SummaryTotalPaymentChange.equals(that.SummaryTotalPaymentChange()));
    }
    // Reached only when o is not an FgCtReceipt, including null.
    return false;
  }

  @SerializedName("ExternalCode")
  @Nullable
  @Override
  public String externalCode() {
    return externalCode;
  }

  /**
   * Hashes exactly the fields that equals compares, and in the same order, so two receipts equal
   * under this class's equals get the same hash.
   */
  @Override
  public int hashCode() {
    // Seed of 1. Each field first multiplies the running value by 1000003 and then XORs in that
    // field's hash, with 0 for null, so field position affects the result.
    int h$ = 1;
    h$ *= 1000003;
    // Worked example: with lastModifiedBy = 5, h$ goes 1 to 1000003 (0xF4243), then XOR 5 gives
    // 0xF4246 = 1000006. The next multiplication already exceeds the int range and wraps modulo
    // 2^32, which Java int arithmetic allows without error.
    h$ ^= (lastModifiedBy == null) ? 0 : this.lastModifiedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (arrivalEstimation == null) ? 0 : this.arrivalEstimation.hashCode();
    h$ *= 1000003;
    h$ ^= (DeliveryNumber == null) ? 0 : this.DeliveryNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (driverPhoneNumber == null) ? 0 : this.driverPhoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (driverName == null) ? 0 : this.driverName.hashCode();
    h$ *= 1000003;
    h$ ^= (transportationType == null) ? 0 : this.transportationType.hashCode();
    h$ *= 1000003;
    h$ ^= (packageWeight == null) ? 0 : this.packageWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (dateCreated == null) ? 0 : this.dateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= (unitName == null) ? 0 : this.unitName.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryDate == null) ? 0 : this.deliveryDate.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : this.uid.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryStatusName == null) ? 0 : this.deliveryStatusName.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyType == null) ? 0 : this.supplyType.hashCode();
    h$ *= 1000003;
    h$ ^= (packageID == null) ? 0 : this.packageID.hashCode();
    h$ *= 1000003;
    h$ ^= (packageType == null) ? 0 : this.packageType.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultPackageWeight == null) ? 0 : this.defaultPackageWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (supplychainID == null) ? 0 : this.supplychainID.hashCode();
    h$ *= 1000003;
    h$ ^= (supplychainName == null) ? 0 : this.supplychainName.hashCode();
    h$ *= 1000003;
    h$ ^= (externalCode == null) ? 0 : this.externalCode.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryID == null) ? 0 : this.deliveryID.hashCode();
    h$ *= 1000003;
    h$ ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (SeaweedTypeID == null) ? 0 : this.SeaweedTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (dateUpdated == null) ? 0 : this.dateUpdated.hashCode();
    h$ *= 1000003;
    h$ ^= (destWeight == null) ? 0 : this.destWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationID == null) ? 0 : this.destinationID.hashCode();
    h$ *= 1000003;
    h$ ^= (packageNumber == null) ? 0 : this.packageNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyTypeID == null) ? 0 : this.supplyTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (totalWeight == null) ? 0 : this.totalWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (policeVehicleNumber == null) ? 0 : this.policeVehicleNumber.hashCode();
    h$ *= 1000003;
    // Delegates to the list's hashCode, which for standard Lists depends on element order and on
    // each FgCtReceiptDetail's hashCode.
    h$ ^= (DeliveryDetail == null) ? 0 : this.DeliveryDetail.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryStatusID == null) ? 0 : this.deliveryStatusID.hashCode();
    h$ *= 1000003;
    h$ ^= (SummaryTotalPaymentChange == null) ? 0 : this.SummaryTotalPaymentChange.hashCode();
    // After all 32 fields the result is returned as-is. The value may be negative because of
    // overflow, which hash-based collections accept.
    return h$;
  }

  @SerializedName("LastModifiedBy")
  @Nullable
  @Override
  public Integer lastModifiedBy() {
    return lastModifiedBy;
  }

  @SerializedName("PackageID")
  @Nullable
  @Override
  public Integer packageID() {
    return packageID;
  }

  @SerializedName("PackageNumber")
  @Nullable
  @Override
  public Integer packageNumber() {
    return packageNumber;
  }

  @SerializedName("PackageType")
  @Nullable
  @Override
  public String packageType() {
    return packageType;
  }

  @SerializedName("PackageWeight")
  @Nullable
  @Override
  public String packageWeight() {
    return packageWeight;
  }

  @SerializedName("PoliceVehicleNumber")
  @Nullable
  @Override
  public String policeVehicleNumber() {
    return policeVehicleNumber;
  }

  @SerializedName("SupplyType")
  @Nullable
  @Override
  public String supplyType() {
    return supplyType;
  }

  @SerializedName("SupplyTypeID")
  @Nullable
  @Override
  public Integer supplyTypeID() {
    return supplyTypeID;
  }

  @SerializedName("SupplychainID")
  @Nullable
  @Override
  public Integer supplychainID() {
    return supplychainID;
  }

  @SerializedName("SupplychainName")
  @Nullable
  @Override
  public String supplychainName() {
    return supplychainName;
  }

  /**
   * Lists every field in constructor order as name=value, separated by ", " and wrapped in
   * FgCtReceipt{...}. Null prints as "null", and the list prints through its own toString.
   */
  @Override
  public String toString() {
    // The output includes driverName and driverPhoneNumber verbatim, so anything that logs a
    // receipt also writes those values.
    return "FgCtReceipt{"
        + "lastModifiedBy=" + lastModifiedBy + ", "
        + "arrivalEstimation=" + arrivalEstimation + ", "
        + "DeliveryNumber=" + DeliveryNumber + ", "
        + "driverPhoneNumber=" + driverPhoneNumber + ", "
        + "driverName=" + driverName + ", "
        + "transportationType=" + transportationType + ", "
        + "packageWeight=" + packageWeight + ", "
        + "dateCreated=" + dateCreated + ", "
        + "unitName=" + unitName + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "uid=" + uid + ", "
        + "deliveryStatusName=" + deliveryStatusName + ", "
        + "supplyType=" + supplyType + ", "
        + "packageID=" + packageID + ", "
        + "packageType=" + packageType + ", "
        + "defaultPackageWeight=" + defaultPackageWeight + ", "
        + "supplychainID=" + supplychainID + ", "
        + "supplychainName=" + supplychainName + ", "
        + "externalCode=" + externalCode + ", "
        + "deliveryID=" + deliveryID + ", "
        + "createdBy=" + createdBy + ", "
        + "SeaweedTypeID=" + SeaweedTypeID + ", "
        + "dateUpdated=" + dateUpdated + ", "
        + "destWeight=" + destWeight + ", "
        + "destinationID=" + destinationID + ", "
        + "packageNumber=" + packageNumber + ", "
        + "supplyTypeID=" + supplyTypeID + ", "
        + "totalWeight=" + totalWeight + ", "
        + "policeVehicleNumber=" + policeVehicleNumber + ", "
        + "DeliveryDetail=" + DeliveryDetail + ", "
        + "deliveryStatusID=" + deliveryStatusID + ", "
        + "SummaryTotalPaymentChange=" + SummaryTotalPaymentChange
        + "}";
  }

  @SerializedName("TotalWeight")
  @Nullable
  @Override
  public String totalWeight() {
    return totalWeight;
  }

  @SerializedName("TransportationType")
  @Nullable
  @Override
  public String transportationType() {
    return transportationType;
  }

  /**
   * The only key here that is not capitalised: it stays "uid", while every other key starts with
   * an upper-case letter.
   */
  @SerializedName("uid")
  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @SerializedName("UnitName")
  @Nullable
  @Override
  public String unitName() {
    return unitName;
  }

  /**
   * Mutable collector for building a receipt; each setter stores its argument and returns this, so
   * calls chain in any order. No setter validates, and none is required, so a field never set
   * reaches build() as null. Calling a setter twice keeps only the last value.
   */
  static class Builder extends FgCtReceipt.Builder {
    /**
     * These fields mirror the outer fields one for one but are not final, since the setters change
     * them until build() reads them.
     */
    private Integer lastModifiedBy;
    private String arrivalEstimation;
    private String DeliveryNumber;
    private String driverPhoneNumber;
    private String driverName;
    private String transportationType;
    private String packageWeight;
    private String dateCreated;
    private String unitName;
    private String deliveryDate;
    private String uid;
    private String deliveryStatusName;
    private String supplyType;
    private Integer packageID;
    private String packageType;
    private Integer defaultPackageWeight;
    private Integer supplychainID;
    private String supplychainName;
    private String externalCode;
    private Integer deliveryID;
    private Integer createdBy;
    private Integer SeaweedTypeID;
    private String dateUpdated;
    private String destWeight;
    private Integer destinationID;
    private Integer packageNumber;
    private Integer supplyTypeID;
    private String totalWeight;
    private String policeVehicleNumber;
    /**
     * Holds the caller's list reference, and build() hands that same reference on, so later edits
     * to the list affect every receipt built from it.
     */
    private List<FgCtReceiptDetail> DeliveryDetail;
    private Integer deliveryStatusID;
    private String SummaryTotalPaymentChange;

    /**
     * Returning this typed as FgCtReceipt.Builder allows chaining through the abstract builder
     * type without a cast.
     */
    @Override
    public FgCtReceipt.Builder DeliveryDetail(List<FgCtReceiptDetail> DeliveryDetail) {
      this.DeliveryDetail = DeliveryDetail;
      return this;
    }

    @Override
    public FgCtReceipt.Builder DeliveryNumber(String DeliveryNumber) {
      this.DeliveryNumber = DeliveryNumber;
      return this;
    }

    @Override
    public FgCtReceipt.Builder SeaweedTypeID(Integer SeaweedTypeID) {
      this.SeaweedTypeID = SeaweedTypeID;
      return this;
    }

    @Override
    public FgCtReceipt.Builder SummaryTotalPaymentChange(String SummaryTotalPaymentChange) {
      this.SummaryTotalPaymentChange = SummaryTotalPaymentChange;
      return this;
    }

    @Override
    public FgCtReceipt.Builder arrivalEstimation(String arrivalEstimation) {
      this.arrivalEstimation = arrivalEstimation;
      return this;
    }

    /**
     * Reads the current values without clearing them, so build() can be called again to produce
     * another receipt with the same values, or after further setter calls with updated ones.
     */
    @Override
    public FgCtReceipt build() {
      // Arguments are passed by position in the exact order of the $$AutoValue_FgCtReceipt
      // constructor; adding or reordering a field requires the same change here, in the
      // constructor, in equals, in hashCode and in toString.
      return new AutoValue_FgCtReceipt(
          this.lastModifiedBy,
          this.arrivalEstimation,
          this.DeliveryNumber,
          this.driverPhoneNumber,
          this.driverName,
          this.transportationType,
          this.packageWeight,
          this.dateCreated,
          this.unitName,
          this.deliveryDate,
          this.uid,
          this.deliveryStatusName,
          this.supplyType,
          this.packageID,
          this.packageType,
          this.defaultPackageWeight,
          this.supplychainID,
          this.supplychainName,
          this.externalCode,
          this.deliveryID,
          this.createdBy,
          this.SeaweedTypeID,
          this.dateUpdated,
          this.destWeight,
          this.destinationID,
          this.packageNumber,
          this.supplyTypeID,
          this.totalWeight,
          this.policeVehicleNumber,
          this.DeliveryDetail,
          this.deliveryStatusID,
          this.SummaryTotalPaymentChange);
    }

    @Override
    public FgCtReceipt.Builder createdBy(Integer createdBy) {
      this.createdBy = createdBy;
      return this;
    }

    @Override
    public FgCtReceipt.Builder dateCreated(String dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }

    @Override
    public FgCtReceipt.Builder dateUpdated(String dateUpdated) {
      this.dateUpdated = dateUpdated;
      return this;
    }

    @Override
    public FgCtReceipt.Builder defaultPackageWeight(Integer defaultPackageWeight) {
      this.defaultPackageWeight = defaultPackageWeight;
      return this;
    }

    @Override
    public FgCtReceipt.Builder deliveryDate(String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }

    @Override
    public FgCtReceipt.Builder deliveryID(Integer deliveryID) {
      this.deliveryID = deliveryID;
      return this;
    }

    @Override
    public FgCtReceipt.Builder deliveryStatusID(Integer deliveryStatusID) {
      this.deliveryStatusID = deliveryStatusID;
      return this;
    }

    @Override
    public FgCtReceipt.Builder deliveryStatusName(String deliveryStatusName) {
      this.deliveryStatusName = deliveryStatusName;
      return this;
    }

    @Override
    public FgCtReceipt.Builder destWeight(String destWeight) {
      this.destWeight = destWeight;
      return this;
    }

    @Override
    public FgCtReceipt.Builder destinationID(Integer destinationID) {
      this.destinationID = destinationID;
      return this;
    }

    @Override
    public FgCtReceipt.Builder driverName(String driverName) {
      this.driverName = driverName;
      return this;
    }

    @Override
    public FgCtReceipt.Builder driverPhoneNumber(String driverPhoneNumber) {
      this.driverPhoneNumber = driverPhoneNumber;
      return this;
    }

    @Override
    public FgCtReceipt.Builder externalCode(String externalCode) {
      this.externalCode = externalCode;
      return this;
    }

    /**
     * Setters accept null, so passing null clears a value set earlier on this builder.
     */
    @Override
    public FgCtReceipt.Builder lastModifiedBy(Integer lastModifiedBy) {
      this.lastModifiedBy = lastModifiedBy;
      return this;
    }

    @Override
    public FgCtReceipt.Builder packageID(Integer packageID) {
      this.packageID = packageID;
      return this;
    }

    @Override
    public FgCtReceipt.Builder packageNumber(Integer packageNumber) {
      this.packageNumber = packageNumber;
      return this;
    }

    @Override
    public FgCtReceipt.Builder packageType(String packageType) {
      this.packageType = packageType;
      return this;
    }

    @Override
    public FgCtReceipt.Builder packageWeight(String packageWeight) {
      this.packageWeight = packageWeight;
      return this;
    }

    @Override
    public FgCtReceipt.Builder policeVehicleNumber(String policeVehicleNumber) {
      this.policeVehicleNumber = policeVehicleNumber;
      return this;
    }

    @Override
    public FgCtReceipt.Builder supplyType(String supplyType) {
      this.supplyType = supplyType;
      return this;
    }

    @Override
    public FgCtReceipt.Builder supplyTypeID(Integer supplyTypeID) {
      this.supplyTypeID = supplyTypeID;
      return this;
    }

    @Override
    public FgCtReceipt.Builder supplychainID(Integer supplychainID) {
      this.supplychainID = supplychainID;
      return this;
    }

    @Override
    public FgCtReceipt.Builder supplychainName(String supplychainName) {
      this.supplychainName = supplychainName;
      return this;
    }

    /**
     * Takes the total as a String, so no numeric check happens here; any text, including an empty
     * string, is stored as given.
     */
    @Override
    public FgCtReceipt.Builder totalWeight(String totalWeight) {
      this.totalWeight = totalWeight;
      return this;
    }

    @Override
    public FgCtReceipt.Builder transportationType(String transportationType) {
      this.transportationType = transportationType;
      return this;
    }

    /**
     * The value set here becomes the value read by uid(), whose annotation uses the lowercase key
     * "uid".
     */
    @Override
    public FgCtReceipt.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * As with every setter, this changes only the builder; receipts already built keep their own
     * values.
     */
    @Override
    public FgCtReceipt.Builder unitName(String unitName) {
      this.unitName = unitName;
      return this;
    }
  }

}
