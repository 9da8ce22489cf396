/*
 * Holds one batch transaction as eighteen nullable properties in final fields, with value-based
 * equality, hashing and a readable string form. Values reach the fields only through the
 * constructor, which the nested Builder reaches through AutoValue_FgCtBatchTransaction in build().
 * The Builder's setters store values one at a time, and build() hands over whatever they hold at
 * that moment in a fixed order. The nested weight, package and unit objects and the quality-item
 * list are kept by reference, so their own equals and hashCode decide how two transactions
 * compare. Most accessors carry a Gson SerializedName key; purchaseSelect, remainingAdd and
 * uidBatch carry none.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import java.util.List;

abstract class $AutoValue_FgCtBatchTransaction extends FgCtBatchTransaction {

  private final Integer lastModifiedBy;

  private final Integer createdBy;

  private final String dateUpdated;

  private final Integer seaweedTypeID;

  private final FgCtBatchWeight batchWeight;

  private final FgCtBatchPackage batchPackage;

  private final FgCtBatchUnit batchUnit;

  private final String dateCreated;

  /**
   * The capitalized name matches the accessor QualityID() and its JSON key. The list is stored
   * exactly as passed in, so later changes the caller makes to that list show up in equals,
   * hashCode and toString of this object.
   */
  private final List<AddQualityItem> QualityID;

  /**
   * Price per kg and total payment are kept as text, so equality is textual: "10" and "10.0" count
   * as different values.
   */
  private final String pricePerKg;

  private final String uid;

  private final Integer supplyTransID;

  private final Integer transDetailID;

  private final Integer supplyBatchID;

  private final String totalPayment;

  private final String uidBatch;

  /**
   * A boxed Double, so null stands apart from 0.0. Equality goes through Double.equals, under
   * which 0.0 and -0.0 are unequal.
   */
  private final Double remainingAdd;

  private final String purchaseSelect;

  /**
   * Accepts null for every property and stores each argument without checks or copies. The
   * parameter order matches the field order and the argument order in Builder.build(). Several
   * neighbours share a type; supplyTransID, transDetailID and supplyBatchID are all Integer, for
   * example. Reordering only one side would still compile but would put values into the wrong
   * fields.
   */
  $AutoValue_FgCtBatchTransaction(
      @Nullable Integer lastModifiedBy,
      @Nullable Integer createdBy,
      @Nullable String dateUpdated,
      @Nullable Integer seaweedTypeID,
      @Nullable FgCtBatchWeight batchWeight,
      @Nullable FgCtBatchPackage batchPackage,
      @Nullable FgCtBatchUnit batchUnit,
      @Nullable String dateCreated,
      @Nullable List<AddQualityItem> QualityID,
      @Nullable String pricePerKg,
      @Nullable String uid,
      @Nullable Integer supplyTransID,
      @Nullable Integer transDetailID,
      @Nullable Integer supplyBatchID,
      @Nullable String totalPayment,
      @Nullable String uidBatch,
      @Nullable Double remainingAdd,
      @Nullable String purchaseSelect) {
    this.lastModifiedBy = lastModifiedBy;
    this.createdBy = createdBy;
    this.dateUpdated = dateUpdated;
    this.seaweedTypeID = seaweedTypeID;
    this.batchWeight = batchWeight;
    this.batchPackage = batchPackage;
    this.batchUnit = batchUnit;
    this.dateCreated = dateCreated;
    this.QualityID = QualityID;
    this.pricePerKg = pricePerKg;
    this.uid = uid;
    this.supplyTransID = supplyTransID;
    this.transDetailID = transDetailID;
    this.supplyBatchID = supplyBatchID;
    this.totalPayment = totalPayment;
    this.uidBatch = uidBatch;
    this.remainingAdd = remainingAdd;
    this.purchaseSelect = purchaseSelect;
  }

  /**
   * Accessors appear in name order, not field order. Each one only returns its field, and its
   * SerializedName gives the JSON key, which is "QualityID" here.
   */
  @SerializedName("QualityID")
  @Nullable
  @Override
  public List<AddQualityItem> QualityID() {
    return QualityID;
  }

  /**
   * The JSON key is the short "Package" while the property is batchPackage; "Unit" and "Weight"
   * below follow the same pattern.
   */
  @SerializedName("Package")
  @Nullable
  @Override
  public FgCtBatchPackage batchPackage() {
    return batchPackage;
  }

  @SerializedName("Unit")
  @Nullable
  @Override
  public FgCtBatchUnit batchUnit() {
    return batchUnit;
  }

  @SerializedName("Weight")
  @Nullable
  @Override
  public FgCtBatchWeight batchWeight() {
    return batchWeight;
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

  /**
   * Accepts any FgCtBatchTransaction, not only this subclass, and reads the other side through its
   * accessors. All eighteen properties must match. Null matches only null; otherwise the field's
   * own equals decides. Two transactions whose nested weights differ only in BigDecimal scale, or
   * whose remainingAdd is 0.0 versus -0.0, are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtBatchTransaction) {
      FgCtBatchTransaction that = (FgCtBatchTransaction) o;
      return ((this.lastModifiedBy == null) ? (that.lastModifiedBy() == null) : this.lastModifiedBy.equals(that.lastModifiedBy()))
           && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
           && ((this.dateUpdated == null) ? (that.dateUpdated() == null) : this.dateUpdated.equals(that.dateUpdated()))
           && ((this.seaweedTypeID == null) ? (that.seaweedTypeID() == null) : this.seaweedTypeID.equals(that.seaweedTypeID()))
           && ((this.batchWeight == null) ? (that.batchWeight() == null) : this.batchWeight.equals(that.batchWeight()))
           && ((this.batchPackage == null) ? (that.batchPackage() == null) : this.batchPackage.equals(that.batchPackage()))
           && ((this.batchUnit == null) ? (that.batchUnit() == null) : this.batchUnit.equals(that.batchUnit()))
           && ((this.dateCreated == null) ? (that.dateCreated() == null) : this.dateCreated.equals(that.dateCreated()))
           && ((this.QualityID == null) ? (that.QualityID() == null) : this.QualityID.equals(that.QualityID()))
           && ((this.pricePerKg == null) ? (that.pricePerKg() == null) : this.pricePerKg.equals(that.pricePerKg()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
           && ((this.supplyTransID == null) ? (that.supplyTransID() == null) : this.supplyTransID.equals(that.supplyTransID()))
           && ((this.transDetailID == null) ? (that.transDetailID() == null) : this.transDetailID.equals(that.transDetailID()))
           && ((this.supplyBatchID == null) ? (that.supplyBatchID() == null) : this.supplyBatchID.equals(that.supplyBatchID()))
           && ((this.totalPayment == null) ? (that.totalPayment() == null) : this.totalPayment.equals(that.totalPayment()))
           && ((this.uidBatch == null) ? (that.uidBatch() == null) : this.uidBatch.equals(that.uidBatch()))
           && ((this.remainingAdd == null) ? (that.remainingAdd() == null) : this.remainingAdd.equals(that.remainingAdd()))
           && ((this.purchaseSelect == null) ? (that.purchaseSelect() == null) : this.purchaseSelect.equals(that.purchaseSelect()));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals. For each field it multiplies the running value
   * by 1000003 and then XORs in the field's hash, with null counting as 0. int overflow wraps
   * silently: with every field null, the first step gives 1000003 and the next multiply already
   * wraps to -721379959. Any field added to equals must be added here too, or equal objects could
   * hash differently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (lastModifiedBy == null) ? 0 : this.lastModifiedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (dateUpdated == null) ? 0 : this.dateUpdated.hashCode();
    h$ *= 1000003;
    h$ ^= (seaweedTypeID == null) ? 0 : this.seaweedTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (batchWeight == null) ? 0 : this.batchWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (batchPackage == null) ? 0 : this.batchPackage.hashCode();
    h$ *= 1000003;
    h$ ^= (batchUnit == null) ? 0 : this.batchUnit.hashCode();
    h$ *= 1000003;
    h$ ^= (dateCreated == null) ? 0 : this.dateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= (QualityID == null) ? 0 : this.QualityID.hashCode();
    h$ *= 1000003;
    h$ ^= (pricePerKg == null) ? 0 : this.pricePerKg.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : this.uid.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyTransID == null) ? 0 : this.supplyTransID.hashCode();
    h$ *= 1000003;
    h$ ^= (transDetailID == null) ? 0 : this.transDetailID.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyBatchID == null) ? 0 : this.supplyBatchID.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPayment == null) ? 0 : this.totalPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (uidBatch == null) ? 0 : this.uidBatch.hashCode();
    h$ *= 1000003;
    h$ ^= (remainingAdd == null) ? 0 : this.remainingAdd.hashCode();
    h$ *= 1000003;
    h$ ^= (purchaseSelect == null) ? 0 : this.purchaseSelect.hashCode();
    return h$;
  }

  @SerializedName("LastModifiedBy")
  @Nullable
  @Override
  public Integer lastModifiedBy() {
    return lastModifiedBy;
  }

  @SerializedName("PricePerKg")
  @Nullable
  @Override
  public String pricePerKg() {
    return pricePerKg;
  }

  @Nullable
  @Override
  public String purchaseSelect() {
    return purchaseSelect;
  }

  @Nullable
  @Override
  public Double remainingAdd() {
    return remainingAdd;
  }

  @SerializedName("SeaweedTypeID")
  @Nullable
  @Override
  public Integer seaweedTypeID() {
    return seaweedTypeID;
  }

  @SerializedName("SupplyBatchID")
  @Nullable
  @Override
  public Integer supplyBatchID() {
    return supplyBatchID;
  }

  @SerializedName("SupplyTransID")
  @Nullable
  @Override
  public Integer supplyTransID() {
    return supplyTransID;
  }

  /**
   * Prints every field in field order as name=value. String concatenation prints null fields as
   * "null", and nested objects and the list appear through their own toString.
   */
  @Override
  public String toString() {
    return "FgCtBatchTransaction{"
         + "lastModifiedBy=" + lastModifiedBy + ", "
         + "createdBy=" + createdBy + ", "
         + "dateUpdated=" + dateUpdated + ", "
         + "seaweedTypeID=" + seaweedTypeID + ", "
         + "batchWeight=" + batchWeight + ", "
         + "batchPackage=" + batchPackage + ", "
         + "batchUnit=" + batchUnit + ", "
         + "dateCreated=" + dateCreated + ", "
         + "QualityID=" + QualityID + ", "
         + "pricePerKg=" + pricePerKg + ", "
         + "uid=" + uid + ", "
         + "supplyTransID=" + supplyTransID + ", "
         + "transDetailID=" + transDetailID + ", "
         + "supplyBatchID=" + supplyBatchID + ", "
         + "totalPayment=" + totalPayment + ", "
         + "uidBatch=" + uidBatch + ", "
         + "remainingAdd=" + remainingAdd + ", "
         + "purchaseSelect=" + purchaseSelect
        + "}";
  }

  @SerializedName("TotalPayment")
  @Nullable
  @Override
  public String totalPayment() {
    return totalPayment;
  }

  @SerializedName("TransDetailID")
  @Nullable
  @Override
  public Integer transDetailID() {
    return transDetailID;
  }

  @SerializedName("uid")
  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @Nullable
  @Override
  public String uidBatch() {
    return uidBatch;
  }

  /**
   * Collects the same eighteen properties before an object is made. Every field starts null, and
   * setters neither validate nor copy. build() may therefore be called with nothing set, and the
   * result's accessors then all return null. Each setter returns this for chaining, and the
   * builder can be reused, since each build() creates a new object from the values present at that
   * moment.
   */
  static class Builder extends FgCtBatchTransaction.Builder {
    private Integer lastModifiedBy;
    private Integer createdBy;
    private String dateUpdated;
    private Integer seaweedTypeID;
    private FgCtBatchWeight batchWeight;
    private FgCtBatchPackage batchPackage;
    private FgCtBatchUnit batchUnit;
    private String dateCreated;
    private List<AddQualityItem> QualityID;
    private String pricePerKg;
    private String uid;
    private Integer supplyTransID;
    private Integer transDetailID;
    private Integer supplyBatchID;
    private String totalPayment;
    private String uidBatch;
    private Double remainingAdd;
    private String purchaseSelect;
    /**
     * The parameter is the lower-case qualityID, but it goes into the capitalized QualityID field.
     * The list reference reaches build() and the built object unchanged.
     */
    @Override
    public FgCtBatchTransaction.Builder QualityID(@Nullable List<AddQualityItem> qualityID) {
      this.QualityID = qualityID;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder batchPackage(@Nullable FgCtBatchPackage batchPackage) {
      this.batchPackage = batchPackage;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder batchUnit(@Nullable FgCtBatchUnit batchUnit) {
      this.batchUnit = batchUnit;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder batchWeight(@Nullable FgCtBatchWeight batchWeight) {
      this.batchWeight = batchWeight;
      return this;
    }
    /**
     * Passes the fields in constructor order, not in the name order the setters are listed in.
     * Keep this argument list aligned with the constructor's parameters when adding or removing a
     * property.
     */
    @Override
    public FgCtBatchTransaction build() {
      return new AutoValue_FgCtBatchTransaction(
          this.lastModifiedBy,
          this.createdBy,
          this.dateUpdated,
          this.seaweedTypeID,
          this.batchWeight,
          this.batchPackage,
          this.batchUnit,
          this.dateCreated,
          this.QualityID,
          this.pricePerKg,
          this.uid,
          this.supplyTransID,
          this.transDetailID,
          this.supplyBatchID,
          this.totalPayment,
          this.uidBatch,
          this.remainingAdd,
          this.purchaseSelect);
    }
    @Override
    public FgCtBatchTransaction.Builder createdBy(@Nullable Integer createdBy) {
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder dateCreated(@Nullable String dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder dateUpdated(@Nullable String dateUpdated) {
      this.dateUpdated = dateUpdated;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder lastModifiedBy(@Nullable Integer lastModifiedBy) {
      this.lastModifiedBy = lastModifiedBy;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder pricePerKg(@Nullable String pricePerKg) {
      this.pricePerKg = pricePerKg;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder purchaseSelect(@Nullable String purchaseSelect) {
      this.purchaseSelect = purchaseSelect;
      return this;
    }
    /**
     * Passing null clears any earlier value, which is how the built object ends up with no
     * remaining amount rather than 0.0.
     */
    @Override
    public FgCtBatchTransaction.Builder remainingAdd(@Nullable Double remainingAdd) {
      this.remainingAdd = remainingAdd;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder seaweedTypeID(@Nullable Integer seaweedTypeID) {
      this.seaweedTypeID = seaweedTypeID;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder supplyBatchID(@Nullable Integer supplyBatchID) {
      this.supplyBatchID = supplyBatchID;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder supplyTransID(@Nullable Integer supplyTransID) {
      this.supplyTransID = supplyTransID;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder totalPayment(@Nullable String totalPayment) {
      this.totalPayment = totalPayment;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder transDetailID(@Nullable Integer transDetailID) {
      this.transDetailID = transDetailID;
      return this;
    }
    @Override
    public FgCtBatchTransaction.Builder uid(@Nullable String uid) {
      this.uid = uid;
      return this;
    }
    /**
     * Like every setter here, a second call for the same property overwrites the first, so only
     * the last value reaches build().
     */
    @Override
    public FgCtBatchTransaction.Builder uidBatch(@Nullable String uidBatch) {
      this.uidBatch = uidBatch;
      return this;
    }
  }

}
