/*
 * Holds one transaction record as an immutable set of 33 values, created through a chained
 * Builder. The Builder collects values in mutable fields, then build() checks that the farmer,
 * supply type ID and payment are present and passes every value, in constructor order, to the
 * AutoValue_FgCtTrans constructor. The accessors return the stored values, and most of them carry
 * a JSON key through @SerializedName that differs from the Java name in places. equals, hashCode
 * and toString walk the same fields in the same order. Each of them treats the three required
 * values as never null and every other value as possibly null.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The constructor is package-private, so objects come only from code in this package; build() in
 * the nested Builder is the route shown here.
 */
abstract class $$AutoValue_FgCtTrans extends FgCtTrans {

  /**
   * Each field is final and set once in the constructor. Only fgCtTransFarmer, supplyTypeID and
   * fgCtTransPayment are guaranteed non-null; the other 30 may hold null.
   */
  private final String dateTransaction;

  private final Integer lastModifiedBy;

  private final FgCtTransUnit fgCtTransUnit;

  private final Integer createdBy;

  private final Integer beanTypeID;

  private final FgCtTransFarmer fgCtTransFarmer;

  private final String dateUpdated;

  private final String supplierType;

  private final FgCtTransPackage fgCtTransPackage;

  private final Integer partnerID;

  private final String transNumber;

  /**
   * The field name starts with a capital letter, unlike the constructor parameter signatureEnc
   * that fills it. The accessor and the Builder setter keep the capitalised form SignatureEnc().
   */
  private final String SignatureEnc;

  private final String dateCreated;

  private final Integer supplyTypeID;

  private final String uid;

  private final Integer supplyTransID;

  private final Integer transTypeID;

  /**
   * isProcess and isDelivery are Integer rather than Boolean, and nothing in this class interprets
   * their values or limits their range.
   */
  private final Integer isProcess;

  private final Integer isDelivery;

  private final String remaining;

  private final Double remainingAdd;

  private final String supplyType;

  private final String totalUnit;

  private final FgCtTransWeight fgCtTransWeight;

  private final Integer supplychainID;

  private final Integer supplyBatchID;

  private final Integer supplyID;

  private final FgCtTransPayment fgCtTransPayment;

  /**
   * This constructor stores the list reference it receives without copying it, so the list held
   * here is the same object the caller passed in.
   */
  private final List<FgCtTransDetail> transDetail;

  private final String farmerName;

  private final String farmerAddress;

  private final String isSync;

  private final String purchaseSelect;

  /**
   * Rejects null for the three required values with NullPointerException, checked in parameter
   * order. When several are null, the message names the earliest one: fgCtTransFarmer, then
   * supplyTypeID, then fgCtTransPayment.
   */
  $$AutoValue_FgCtTrans(
      @Nullable String dateTransaction,
      @Nullable Integer lastModifiedBy,
      @Nullable FgCtTransUnit fgCtTransUnit,
      @Nullable Integer createdBy,
      @Nullable Integer beanTypeID,
      FgCtTransFarmer fgCtTransFarmer,
      @Nullable String dateUpdated,
      @Nullable String supplierType,
      @Nullable FgCtTransPackage fgCtTransPackage,
      @Nullable Integer partnerID,
      @Nullable String transNumber,
      @Nullable String signatureEnc,
      @Nullable String dateCreated,
      Integer supplyTypeID,
      @Nullable String uid,
      @Nullable Integer supplyTransID,
      @Nullable Integer transTypeID,
      @Nullable Integer isProcess,
      @Nullable Integer isDelivery,
      @Nullable String remaining,
      @Nullable Double remainingAdd,
      @Nullable String supplyType,
      @Nullable String totalUnit,
      @Nullable FgCtTransWeight fgCtTransWeight,
      @Nullable Integer supplychainID,
      @Nullable Integer supplyBatchID,
      @Nullable Integer supplyID,
      FgCtTransPayment fgCtTransPayment,
      @Nullable List<FgCtTransDetail> transDetail,
      @Nullable String farmerName,
      @Nullable String farmerAddress,
      @Nullable String isSync,
      @Nullable String purchaseSelect) {
    this.dateTransaction = dateTransaction;
    this.lastModifiedBy = lastModifiedBy;
    this.fgCtTransUnit = fgCtTransUnit;
    this.createdBy = createdBy;
    this.beanTypeID = beanTypeID;
    // equals and hashCode dereference fgCtTransFarmer without a null test, so this guard is what
    // keeps them from throwing.
    if (fgCtTransFarmer == null) {
      throw new NullPointerException("Null fgCtTransFarmer");
    }
    this.fgCtTransFarmer = fgCtTransFarmer;
    this.dateUpdated = dateUpdated;
    this.supplierType = supplierType;
    this.fgCtTransPackage = fgCtTransPackage;
    this.partnerID = partnerID;
    this.transNumber = transNumber;
    // The lowercase parameter signatureEnc goes into the capitalised field SignatureEnc; the two
    // names refer to the same value.
    this.SignatureEnc = signatureEnc;
    this.dateCreated = dateCreated;
    // supplyTypeID is a boxed Integer, so null is possible at the type level. This check keeps the
    // later supplyTypeID.equals and supplyTypeID.hashCode calls from throwing.
    if (supplyTypeID == null) {
      throw new NullPointerException("Null supplyTypeID");
    }
    this.supplyTypeID = supplyTypeID;
    this.uid = uid;
    this.supplyTransID = supplyTransID;
    this.transTypeID = transTypeID;
    this.isProcess = isProcess;
    this.isDelivery = isDelivery;
    this.remaining = remaining;
    this.remainingAdd = remainingAdd;
    this.supplyType = supplyType;
    this.totalUnit = totalUnit;
    this.fgCtTransWeight = fgCtTransWeight;
    this.supplychainID = supplychainID;
    this.supplyBatchID = supplyBatchID;
    this.supplyID = supplyID;
    // This is the third and last required value. Like the other two, it is compared and hashed
    // without a null test.
    if (fgCtTransPayment == null) {
      throw new NullPointerException("Null fgCtTransPayment");
    }
    this.fgCtTransPayment = fgCtTransPayment;
    // Optional values from here to the end are stored as given, with no validation or defaulting.
    this.transDetail = transDetail;
    this.farmerName = farmerName;
    this.farmerAddress = farmerAddress;
    this.isSync = isSync;
    this.purchaseSelect = purchaseSelect;
  }

  /**
   * The JSON key DateTransaction maps to this accessor. The value stays a String with no date
   * parsing in this class, and the same holds for dateUpdated and dateCreated.
   */
  @SerializedName("DateTransaction")
  @Nullable
  @Override
  public String dateTransaction() {
    return dateTransaction;
  }

  @SerializedName("LastModifiedBy")
  @Nullable
  @Override
  public Integer lastModifiedBy() {
    return lastModifiedBy;
  }

  @SerializedName("Unit")
  @Nullable
  @Override
  public FgCtTransUnit fgCtTransUnit() {
    return fgCtTransUnit;
  }

  @SerializedName("CreatedBy")
  @Nullable
  @Override
  public Integer createdBy() {
    return createdBy;
  }

  /**
   * The JSON key is SeaweedTypeID while the Java name is beanTypeID. Renaming either side changes
   * which key this value pairs with.
   */
  @SerializedName("SeaweedTypeID")
  @Nullable
  @Override
  public Integer beanTypeID() {
    return beanTypeID;
  }

  @SerializedName("Farmer")
  @Override
  public FgCtTransFarmer fgCtTransFarmer() {
    return fgCtTransFarmer;
  }

  @SerializedName("DateUpdated")
  @Nullable
  @Override
  public String dateUpdated() {
    return dateUpdated;
  }

  @SerializedName("SupplierType")
  @Nullable
  @Override
  public String supplierType() {
    return supplierType;
  }

  @Nullable
  @Override
  public FgCtTransPackage fgCtTransPackage() {
    return fgCtTransPackage;
  }

  @SerializedName("PartnerID")
  @Nullable
  @Override
  public Integer partnerID() {
    return partnerID;
  }

  @SerializedName("TransNumber")
  @Nullable
  @Override
  public String transNumber() {
    return transNumber;
  }

  @SerializedName("SignatureEnc")
  @Nullable
  @Override
  public String SignatureEnc() {
    return SignatureEnc;
  }

  @SerializedName("DateCreated")
  @Nullable
  @Override
  public String dateCreated() {
    return dateCreated;
  }

  @SerializedName("SupplyTypeID")
  @Override
  public Integer supplyTypeID() {
    return supplyTypeID;
  }

  /**
   * The key is lowercase uid, while the keys around it start with a capital letter.
   */
  @SerializedName("uid")
  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @SerializedName("SupplyTransID")
  @Nullable
  @Override
  public Integer supplyTransID() {
    return supplyTransID;
  }

  @SerializedName("TransTypeID")
  @Nullable
  @Override
  public Integer transTypeID() {
    return transTypeID;
  }

  @SerializedName("IsProcess")
  @Nullable
  @Override
  public Integer isProcess() {
    return isProcess;
  }

  @SerializedName("IsDelivery")
  @Nullable
  @Override
  public Integer isDelivery() {
    return isDelivery;
  }

  /**
   * remaining is a String while remainingAdd is a Double. Nothing in this class converts between
   * the two or keeps them consistent.
   */
  @SerializedName("Remaining")
  @Nullable
  @Override
  public String remaining() {
    return remaining;
  }

  @Nullable
  @Override
  public Double remainingAdd() {
    return remainingAdd;
  }

  @SerializedName("SupplyType")
  @Nullable
  @Override
  public String supplyType() {
    return supplyType;
  }

  @SerializedName("TotalUnit")
  @Nullable
  @Override
  public String totalUnit() {
    return totalUnit;
  }

  @SerializedName("Weight")
  @Nullable
  @Override
  public FgCtTransWeight fgCtTransWeight() {
    return fgCtTransWeight;
  }

  @SerializedName("SupplychainID")
  @Nullable
  @Override
  public Integer supplychainID() {
    return supplychainID;
  }

  @SerializedName("SupplyBatchID")
  @Nullable
  @Override
  public Integer supplyBatchID() {
    return supplyBatchID;
  }

  @SerializedName("SupplyID")
  @Nullable
  @Override
  public Integer supplyID() {
    return supplyID;
  }

  @SerializedName("Payment")
  @Override
  public FgCtTransPayment fgCtTransPayment() {
    return fgCtTransPayment;
  }

  /**
   * The key trans_detail uses underscores, unlike the capitalised keys on the other accessors.
   */
  @SerializedName("trans_detail")
  @Nullable
  @Override
  public List<FgCtTransDetail> transDetail() {
    return transDetail;
  }

  @Nullable
  @Override
  public String farmerName() {
    return farmerName;
  }

  @Nullable
  @Override
  public String farmerAddress() {
    return farmerAddress;
  }

  @Nullable
  @Override
  public String isSync() {
    return isSync;
  }

  @Nullable
  @Override
  public String purchaseSelect() {
    return purchaseSelect;
  }

  /**
   * Equality covers all 33 values. Changing the field list means changing this method, hashCode
   * and toString together.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check returns early, so comparing an object with itself never walks the fields.
    if (o == this) {
      return true;
    }
    // Accepts any FgCtTrans, not just this class, and reads the other side through its accessors.
    // Another FgCtTrans implementation with the same values therefore compares equal. Anything
    // else, including null, falls through to false.
    if (o instanceof FgCtTrans) {
      FgCtTrans that = (FgCtTrans) o;
      // Optional values count as equal when both are null or when this side's equals agrees.
      // remainingAdd therefore follows Double.equals, under which NaN equals NaN but 0.0 differs
      // from -0.0. transDetail follows List.equals, so element order matters. The && chain stops
      // at the first mismatch.
      return ((this.dateTransaction == null) ? (that.dateTransaction() == null) : this.dateTransaction.equals(that.dateTransaction()))
          && ((this.lastModifiedBy == null) ? (that.lastModifiedBy() == null) : this.lastModifiedBy.equals(that.lastModifiedBy()))
          && ((this.fgCtTransUnit == null) ? (that.fgCtTransUnit() == null) : this.fgCtTransUnit.equals(that.fgCtTransUnit()))
          && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
          && ((this.beanTypeID == null) ? (that.beanTypeID() == null) : this.beanTypeID.equals(that.beanTypeID()))
          && this.fgCtTransFarmer.equals(that.fgCtTransFarmer())
          && ((this.dateUpdated == null) ? (that.dateUpdated() == null) : this.dateUpdated.equals(that.dateUpdated()))
          && ((this.supplierType == null) ? (that.supplierType() == null) : this.supplierType.equals(that.supplierType()))
          && ((this.fgCtTransPackage == null) ? (that.fgCtTransPackage() == null) : this.fgCtTransPackage.equals(that.fgCtTransPackage()))
          && ((this.partnerID == null) ? (that.partnerID() == null) : this.partnerID.equals(that.partnerID()))
          && ((this.transNumber == null) ? (that.transNumber() == null) : this.transNumber.equals(that.transNumber()))
          && ((this.SignatureEnc == null) ? (that.SignatureEnc() == null) : this.SignatureEnc.equals(that.SignatureEnc()))
          && ((this.dateCreated == null) ? (that.dateCreated() == null) : this.dateCreated.equals(that.dateCreated()))
          && this.supplyTypeID.equals(that.supplyTypeID())
          && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
          && ((this.supplyTransID == null) ? (that.supplyTransID() == null) : this.supplyTransID.equals(that.supplyTransID()))
          && ((this.transTypeID == null) ? (that.transTypeID() == null) : this.transTypeID.equals(that.transTypeID()))
          && ((this.isProcess == null) ? (that.isProcess() == null) : this.isProcess.equals(that.isProcess()))
          && ((this.isDelivery == null) ? (that.isDelivery() == null) : this.isDelivery.equals(that.isDelivery()))
          && ((this.remaining == null) ? (that.remaining() == null) : this.remaining.equals(that.remaining()))
          && ((this.remainingAdd == null) ? (that.remainingAdd() == null) : this.remainingAdd.equals(that.remainingAdd()))
          && ((this.supplyType == null) ? (that.supplyType() == null) : this.supplyType.equals(that.supplyType()))
          && ((this.totalUnit == null) ? (that.totalUnit() == null) : this.totalUnit.equals(that.totalUnit()))
          && ((this.fgCtTransWeight == null) ? (that.fgCtTransWeight() == null) : this.fgCtTransWeight.equals(that.fgCtTransWeight()))
          && ((this.supplychainID == null) ? (that.supplychainID() == null) : this.supplychainID.equals(that.supplychainID()))
          && ((this.supplyBatchID == null) ? (that.supplyBatchID() == null) : this.supplyBatchID.equals(that.supplyBatchID()))
          && ((this.supplyID == null) ? (that.supplyID() == null) : this.supplyID.equals(that.supplyID()))
          && this.fgCtTransPayment.equals(that.fgCtTransPayment())
          && ((this.transDetail == null) ? (that.transDetail() == null) : this.transDetail.equals(that.transDetail()))
          && ((this.farmerName == null) ? (that.farmerName() == null) : this.farmerName.equals(that.farmerName()))
          && ((this.farmerAddress == null) ? (that.farmerAddress() == null) : this.farmerAddress.equals(that.farmerAddress()))
          && ((this.isSync == null) ? (that.isSync() == null) : this.isSync.equals(that.isSync()))
          && ((this.purchaseSelect == null) ? (that.purchaseSelect() == null) : this.purchaseSelect.equals(that.purchaseSelect()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
    // XORs in that field's hash, using 0 for null. If dateTransaction is null, step one gives 1 *
    // 1000003 = 1000003, and XOR 0 leaves 1000003. The next multiply, 1000003 * 1000003, is about
    // 1.0e12 and wraps around in int arithmetic; that is expected here.
    int h = 1;
    h *= 1000003;
    h ^= (dateTransaction == null) ? 0 : this.dateTransaction.hashCode();
    h *= 1000003;
    h ^= (lastModifiedBy == null) ? 0 : this.lastModifiedBy.hashCode();
    h *= 1000003;
    h ^= (fgCtTransUnit == null) ? 0 : this.fgCtTransUnit.hashCode();
    h *= 1000003;
    h ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
    h *= 1000003;
    h ^= (beanTypeID == null) ? 0 : this.beanTypeID.hashCode();
    h *= 1000003;
    // Required fields are hashed directly with no null branch; the constructor guarantees a value.
    h ^= this.fgCtTransFarmer.hashCode();
    h *= 1000003;
    h ^= (dateUpdated == null) ? 0 : this.dateUpdated.hashCode();
    h *= 1000003;
    h ^= (supplierType == null) ? 0 : this.supplierType.hashCode();
    h *= 1000003;
    h ^= (fgCtTransPackage == null) ? 0 : this.fgCtTransPackage.hashCode();
    h *= 1000003;
    h ^= (partnerID == null) ? 0 : this.partnerID.hashCode();
    h *= 1000003;
    h ^= (transNumber == null) ? 0 : this.transNumber.hashCode();
    h *= 1000003;
    h ^= (SignatureEnc == null) ? 0 : this.SignatureEnc.hashCode();
    h *= 1000003;
    h ^= (dateCreated == null) ? 0 : this.dateCreated.hashCode();
    h *= 1000003;
    h ^= this.supplyTypeID.hashCode();
    h *= 1000003;
    h ^= (uid == null) ? 0 : this.uid.hashCode();
    h *= 1000003;
    h ^= (supplyTransID == null) ? 0 : this.supplyTransID.hashCode();
    h *= 1000003;
    h ^= (transTypeID == null) ? 0 : this.transTypeID.hashCode();
    h *= 1000003;
    h ^= (isProcess == null) ? 0 : this.isProcess.hashCode();
    h *= 1000003;
    h ^= (isDelivery == null) ? 0 : this.isDelivery.hashCode();
    h *= 1000003;
    h ^= (remaining == null) ? 0 : this.remaining.hashCode();
    h *= 1000003;
    h ^= (remainingAdd == null) ? 0 : this.remainingAdd.hashCode();
    h *= 1000003;
    h ^= (supplyType == null) ? 0 : this.supplyType.hashCode();
    h *= 1000003;
    h ^= (totalUnit == null) ? 0 : this.totalUnit.hashCode();
    h *= 1000003;
    h ^= (fgCtTransWeight == null) ? 0 : this.fgCtTransWeight.hashCode();
    h *= 1000003;
    h ^= (supplychainID == null) ? 0 : this.supplychainID.hashCode();
    h *= 1000003;
    h ^= (supplyBatchID == null) ? 0 : this.supplyBatchID.hashCode();
    h *= 1000003;
    h ^= (supplyID == null) ? 0 : this.supplyID.hashCode();
    h *= 1000003;
    h ^= this.fgCtTransPayment.hashCode();
    h *= 1000003;
    // A List hash depends on element order and on each element's hashCode, which is consistent
    // with the List.equals comparison above.
    h ^= (transDetail == null) ? 0 : this.transDetail.hashCode();
    h *= 1000003;
    h ^= (farmerName == null) ? 0 : this.farmerName.hashCode();
    h *= 1000003;
    h ^= (farmerAddress == null) ? 0 : this.farmerAddress.hashCode();
    h *= 1000003;
    h ^= (isSync == null) ? 0 : this.isSync.hashCode();
    h *= 1000003;
    h ^= (purchaseSelect == null) ? 0 : this.purchaseSelect.hashCode();
    // Equal objects get equal hashes because both methods cover the same fields and each uses the
    // field's own equals or hashCode. A field added to one method but not the other would break
    // that rule.
    return h;
  }

  @Override
  public String toString() {
    // Prints every field under its Java name, not its JSON key, in declaration order. String
    // concatenation turns null into the text null, and nested objects and the list use their own
    // toString. The output includes SignatureEnc, farmerName and farmerAddress exactly as stored.
    return "FgCtTrans{"
        + "dateTransaction=" + dateTransaction + ", "
        + "lastModifiedBy=" + lastModifiedBy + ", "
        + "fgCtTransUnit=" + fgCtTransUnit + ", "
        + "createdBy=" + createdBy + ", "
        + "beanTypeID=" + beanTypeID + ", "
        + "fgCtTransFarmer=" + fgCtTransFarmer + ", "
        + "dateUpdated=" + dateUpdated + ", "
        + "supplierType=" + supplierType + ", "
        + "fgCtTransPackage=" + fgCtTransPackage + ", "
        + "partnerID=" + partnerID + ", "
        + "transNumber=" + transNumber + ", "
        + "SignatureEnc=" + SignatureEnc + ", "
        + "dateCreated=" + dateCreated + ", "
        + "supplyTypeID=" + supplyTypeID + ", "
        + "uid=" + uid + ", "
        + "supplyTransID=" + supplyTransID + ", "
        + "transTypeID=" + transTypeID + ", "
        + "isProcess=" + isProcess + ", "
        + "isDelivery=" + isDelivery + ", "
        + "remaining=" + remaining + ", "
        + "remainingAdd=" + remainingAdd + ", "
        + "supplyType=" + supplyType + ", "
        + "totalUnit=" + totalUnit + ", "
        + "fgCtTransWeight=" + fgCtTransWeight + ", "
        + "supplychainID=" + supplychainID + ", "
        + "supplyBatchID=" + supplyBatchID + ", "
        + "supplyID=" + supplyID + ", "
        + "fgCtTransPayment=" + fgCtTransPayment + ", "
        + "transDetail=" + transDetail + ", "
        + "farmerName=" + farmerName + ", "
        + "farmerAddress=" + farmerAddress + ", "
        + "isSync=" + isSync + ", "
        + "purchaseSelect=" + purchaseSelect
        + "}";
  }

  /**
   * A mutable collector whose fields all start null and are set by setters that return this for
   * chaining. Required values are checked twice: their setters reject null immediately, and
   * build() rejects any that were never set.
   */
  static class Builder extends FgCtTrans.Builder {
    private String dateTransaction;
    private Integer lastModifiedBy;
    private FgCtTransUnit fgCtTransUnit;
    private Integer createdBy;
    private Integer beanTypeID;
    private FgCtTransFarmer fgCtTransFarmer;
    private String dateUpdated;
    private String supplierType;
    private FgCtTransPackage fgCtTransPackage;
    private Integer partnerID;
    private String transNumber;
    private String SignatureEnc;
    private String dateCreated;
    private Integer supplyTypeID;
    private String uid;
    private Integer supplyTransID;
    private Integer transTypeID;
    private Integer isProcess;
    private Integer isDelivery;
    private String remaining;
    private Double remainingAdd;
    private String supplyType;
    private String totalUnit;
    private FgCtTransWeight fgCtTransWeight;
    private Integer supplychainID;
    private Integer supplyBatchID;
    private Integer supplyID;
    private FgCtTransPayment fgCtTransPayment;
    private List<FgCtTransDetail> transDetail;
    private String farmerName;
    private String farmerAddress;
    private String isSync;
    private String purchaseSelect;
    /**
     * Package-private, so Builders are created only within this package.
     */
    Builder() {
    }
    /**
     * Optional setters accept null and simply overwrite, so passing null clears a value set
     * earlier on the same Builder.
     */
    @Override
    public FgCtTrans.Builder dateTransaction(@Nullable String dateTransaction) {
      this.dateTransaction = dateTransaction;
      return this;
    }
    @Override
    public FgCtTrans.Builder lastModifiedBy(@Nullable Integer lastModifiedBy) {
      this.lastModifiedBy = lastModifiedBy;
      return this;
    }
    @Override
    public FgCtTrans.Builder fgCtTransUnit(@Nullable FgCtTransUnit fgCtTransUnit) {
      this.fgCtTransUnit = fgCtTransUnit;
      return this;
    }
    @Override
    public FgCtTrans.Builder createdBy(@Nullable Integer createdBy) {
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public FgCtTrans.Builder beanTypeID(@Nullable Integer beanTypeID) {
      this.beanTypeID = beanTypeID;
      return this;
    }
    /**
     * A null argument throws at this call, so the chain stops here instead of the gap being
     * reported later by build().
     */
    @Override
    public FgCtTrans.Builder fgCtTransFarmer(FgCtTransFarmer fgCtTransFarmer) {
      if (fgCtTransFarmer == null) {
        throw new NullPointerException("Null fgCtTransFarmer");
      }
      this.fgCtTransFarmer = fgCtTransFarmer;
      return this;
    }
    @Override
    public FgCtTrans.Builder dateUpdated(@Nullable String dateUpdated) {
      this.dateUpdated = dateUpdated;
      return this;
    }
    @Override
    public FgCtTrans.Builder supplierType(@Nullable String supplierType) {
      this.supplierType = supplierType;
      return this;
    }
    @Override
    public FgCtTrans.Builder fgCtTransPackage(@Nullable FgCtTransPackage fgCtTransPackage) {
      this.fgCtTransPackage = fgCtTransPackage;
      return this;
    }
    @Override
    public FgCtTrans.Builder partnerID(@Nullable Integer partnerID) {
      this.partnerID = partnerID;
      return this;
    }
    @Override
    public FgCtTrans.Builder transNumber(@Nullable String transNumber) {
      this.transNumber = transNumber;
      return this;
    }
    /**
     * Keeps the capitalised name so that it pairs with the accessor SignatureEnc().
     */
    @Override
    public FgCtTrans.Builder SignatureEnc(@Nullable String SignatureEnc) {
      this.SignatureEnc = SignatureEnc;
      return this;
    }
    @Override
    public FgCtTrans.Builder dateCreated(@Nullable String dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }
    /**
     * It rejects null here for the same reason as the farmer setter; an unset value is caught
     * later by build().
     */
    @Override
    public FgCtTrans.Builder supplyTypeID(Integer supplyTypeID) {
      if (supplyTypeID == null) {
        throw new NullPointerException("Null supplyTypeID");
      }
      this.supplyTypeID = supplyTypeID;
      return this;
    }
    @Override
    public FgCtTrans.Builder uid(@Nullable String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FgCtTrans.Builder supplyTransID(@Nullable Integer supplyTransID) {
      this.supplyTransID = supplyTransID;
      return this;
    }
    @Override
    public FgCtTrans.Builder transTypeID(@Nullable Integer transTypeID) {
      this.transTypeID = transTypeID;
      return this;
    }
    @Override
    public FgCtTrans.Builder isProcess(@Nullable Integer isProcess) {
      this.isProcess = isProcess;
      return this;
    }
    @Override
    public FgCtTrans.Builder isDelivery(@Nullable Integer isDelivery) {
      this.isDelivery = isDelivery;
      return this;
    }
    @Override
    public FgCtTrans.Builder remaining(@Nullable String remaining) {
      this.remaining = remaining;
      return this;
    }
    @Override
    public FgCtTrans.Builder remainingAdd(@Nullable Double remainingAdd) {
      this.remainingAdd = remainingAdd;
      return this;
    }
    @Override
    public FgCtTrans.Builder supplyType(@Nullable String supplyType) {
      this.supplyType = supplyType;
      return this;
    }
    @Override
    public FgCtTrans.Builder totalUnit(@Nullable String totalUnit) {
      this.totalUnit = totalUnit;
      return this;
    }
    @Override
    public FgCtTrans.Builder fgCtTransWeight(@Nullable FgCtTransWeight fgCtTransWeight) {
      this.fgCtTransWeight = fgCtTransWeight;
      return this;
    }
    @Override
    public FgCtTrans.Builder supplychainID(@Nullable Integer supplychainID) {
      this.supplychainID = supplychainID;
      return this;
    }
    @Override
    public FgCtTrans.Builder supplyBatchID(@Nullable Integer supplyBatchID) {
      this.supplyBatchID = supplyBatchID;
      return this;
    }
    @Override
    public FgCtTrans.Builder supplyID(@Nullable Integer supplyID) {
      this.supplyID = supplyID;
      return this;
    }
    /**
     * A null payment throws at this call; if this setter is never called, build() reports the
     * value as missing.
     */
    @Override
    public FgCtTrans.Builder fgCtTransPayment(FgCtTransPayment fgCtTransPayment) {
      if (fgCtTransPayment == null) {
        throw new NullPointerException("Null fgCtTransPayment");
      }
      this.fgCtTransPayment = fgCtTransPayment;
      return this;
    }
    /**
     * Stores the caller's list reference, and build() passes that same reference on to the new
     * object.
     */
    @Override
    public FgCtTrans.Builder transDetail(@Nullable List<FgCtTransDetail> transDetail) {
      this.transDetail = transDetail;
      return this;
    }
    @Override
    public FgCtTrans.Builder farmerName(@Nullable String farmerName) {
      this.farmerName = farmerName;
      return this;
    }
    @Override
    public FgCtTrans.Builder farmerAddress(@Nullable String farmerAddress) {
      this.farmerAddress = farmerAddress;
      return this;
    }
    @Override
    public FgCtTrans.Builder isSync(@Nullable String isSync) {
      this.isSync = isSync;
      return this;
    }
    @Override
    public FgCtTrans.Builder purchaseSelect(@Nullable String purchaseSelect) {
      this.purchaseSelect = purchaseSelect;
      return this;
    }
    /**
     * It validates the required values and then constructs the object. The Builder's fields are
     * not reset, so the Builder can be reused or changed afterwards.
     */
    @Override
    public FgCtTrans build() {
      // Collects the name of each unset required value, each preceded by a space, so a single
      // exception reports every gap. If only supplyTypeID was set, missing becomes "
      // fgCtTransFarmer fgCtTransPayment" and the message reads "Missing required properties:
      // fgCtTransFarmer fgCtTransPayment".
      String missing = "";
      if (this.fgCtTransFarmer == null) {
        missing += " fgCtTransFarmer";
      }
      if (this.supplyTypeID == null) {
        missing += " supplyTypeID";
      }
      if (this.fgCtTransPayment == null) {
        missing += " fgCtTransPayment";
      }
      // A non-empty list means at least one required value was never set. That case gives
      // IllegalStateException, unlike the NullPointerException a setter throws for an explicit
      // null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type (String or Integer), so swapping two would still compile and
      // silently put values in the wrong fields. Calling build() twice gives two equal objects
      // that share the same transDetail list reference.
      return new AutoValue_FgCtTrans(
          this.dateTransaction,
          this.lastModifiedBy,
          this.fgCtTransUnit,
          this.createdBy,
          this.beanTypeID,
          this.fgCtTransFarmer,
          this.dateUpdated,
          this.supplierType,
          this.fgCtTransPackage,
          this.partnerID,
          this.transNumber,
          this.SignatureEnc,
          this.dateCreated,
          this.supplyTypeID,
          this.uid,
          this.supplyTransID,
          this.transTypeID,
          this.isProcess,
          this.isDelivery,
          this.remaining,
          this.remainingAdd,
          this.supplyType,
          this.totalUnit,
          this.fgCtTransWeight,
          this.supplychainID,
          this.supplyBatchID,
          this.supplyID,
          this.fgCtTransPayment,
          this.transDetail,
          this.farmerName,
          this.farmerAddress,
          this.isSync,
          this.purchaseSelect);
    }
  }

}
