/*
 * Holds one batch record as an immutable value whose fields are all nullable and are fixed once
 * the constructor runs. Callers fill a mutable Builder through chained setters, and build() hands
 * those values in one fixed order to the concrete subclass, which passes them on to the
 * constructor here. Each field is read back through an accessor, and most accessors carry a
 * @SerializedName key. equals, hashCode and toString all cover the same fields in the same order,
 * so two batches count as equal only when every field matches, with null matching only null.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import java.util.List;

/**
 * Base value class for a batch: it keeps one final field per abstract accessor of FgCtBatch and
 * defines value equality over all of them. Instances are made only through the package-private
 * constructor, which Builder.build() reaches through AutoValue_FgCtBatch.
 */
abstract class $$AutoValue_FgCtBatch extends FgCtBatch {

  /**
   * Every field may be null, because the constructor takes each argument as given and checks none
   * of them.
   */
  private final Integer supplyBatchID;

  private final Integer supplychainID;

  private final Integer supplyBatchStatusID;

  private final String supplyBatchStatusName;

  private final String supplyBatchNumber;

  /**
   * Dates are kept as raw Strings and are never parsed here, so equality on them is exact text:
   * the same day in two different formats counts as two different values.
   */
  private final String supplyBatchDate;

  private final String externalBatchCode;

  private final Integer SeaweedTypeID;

  /**
   * Despite its name this holds a list of AddQualityItem objects, not a single id. The list
   * reference is stored as passed, so changes made later to that list show up in equals, hashCode
   * and toString.
   */
  private final List<AddQualityItem> QualityID;

  /**
   * Payment totals are Strings, not numbers, so they are compared as text and no arithmetic is
   * done on them in this class.
   */
  private final String TotalPaymentBatch;

  private final String TotalPaymentBatchRemaining;

  /**
   * Stored as a String, while the similarly named remainingAdd further down is a Double. The two
   * are separate fields and neither is derived from the other here.
   */
  private final String TotalPaymentBatchRemainingAdd;

  /**
   * Weights are Strings, so "10" and "10.0" make two batches unequal even though they name the
   * same amount.
   */
  private final String totalWeight;

  private final String totalPackage;

  private final String processStartDate;

  private final String processEndDate;

  private final String finishDate;

  private final Integer FinalSeaweedTypeID;

  private final String finalWeight;

  private final String remark;

  private final String remaining;

  /**
   * The only Double field. It is compared with Double.equals, so NaN equals NaN, but 0.0 and -0.0
   * are not equal.
   */
  private final Double remainingAdd;

  private final String dateCreated;

  private final Integer createdBy;

  private final String dateUpdated;

  private final Integer lastModifiedBy;

  private final String uid;

  /**
   * Held by reference like the other lists. List equality compares elements in order through their
   * own equals, so the same transactions in a different order make two batches unequal.
   */
  private final List<FgCtBatchTransaction> transactionList;

  private final List<FgCtBatchProcess> processList;

  private final String unitName;

  private final String unitNameFinal;

  private final Integer batchTypeID;

  private final String totalWeightBefore;

  /**
   * A sync marker kept as a String, not a boolean. Any text is accepted, and "true" and "1" are
   * different values.
   */
  private final String isSync;

  private final String transListUid;

  private final String purchaseSelect;

  private final String isFinalProduct;

  private final String PackDelivery;

  private final String QualityString;

  /**
   * The arguments are positional and many share a type, so a caller that swaps two String
   * arguments still compiles and silently stores values in the wrong fields. The order must match
   * the call in Builder.build().
   */
  $$AutoValue_FgCtBatch(
      @Nullable Integer supplyBatchID,
      @Nullable Integer supplychainID,
      @Nullable Integer supplyBatchStatusID,
      @Nullable String supplyBatchStatusName,
      @Nullable String supplyBatchNumber,
      @Nullable String supplyBatchDate,
      @Nullable String externalBatchCode,
      @Nullable Integer SeaweedTypeID,
      @Nullable List<AddQualityItem> QualityID,
      @Nullable String TotalPaymentBatch,
      @Nullable String TotalPaymentBatchRemaining,
      @Nullable String TotalPaymentBatchRemainingAdd,
      @Nullable String totalWeight,
      @Nullable String totalPackage,
      @Nullable String processStartDate,
      @Nullable String processEndDate,
      @Nullable String finishDate,
      @Nullable Integer FinalSeaweedTypeID,
      @Nullable String finalWeight,
      @Nullable String remark,
      @Nullable String remaining,
      @Nullable Double remainingAdd,
      @Nullable String dateCreated,
      @Nullable Integer createdBy,
      @Nullable String dateUpdated,
      @Nullable Integer lastModifiedBy,
      @Nullable String uid,
      @Nullable List<FgCtBatchTransaction> transactionList,
      @Nullable List<FgCtBatchProcess> processList,
      @Nullable String unitName,
      @Nullable String unitNameFinal,
      @Nullable Integer batchTypeID,
      @Nullable String totalWeightBefore,
      @Nullable String isSync,
      @Nullable String transListUid,
      @Nullable String purchaseSelect,
      @Nullable String isFinalProduct,
      @Nullable String PackDelivery,
      @Nullable String QualityString) {
    // Each assignment copies the argument straight into its final field. Nothing is validated,
    // defaulted or copied, so a null argument stays null.
    this.supplyBatchID = supplyBatchID;
    this.supplychainID = supplychainID;
    this.supplyBatchStatusID = supplyBatchStatusID;
    this.supplyBatchStatusName = supplyBatchStatusName;
    this.supplyBatchNumber = supplyBatchNumber;
    this.supplyBatchDate = supplyBatchDate;
    this.externalBatchCode = externalBatchCode;
    this.SeaweedTypeID = SeaweedTypeID;
    this.QualityID = QualityID;
    this.TotalPaymentBatch = TotalPaymentBatch;
    this.TotalPaymentBatchRemaining = TotalPaymentBatchRemaining;
    this.TotalPaymentBatchRemainingAdd = TotalPaymentBatchRemainingAdd;
    this.totalWeight = totalWeight;
    this.totalPackage = totalPackage;
    this.processStartDate = processStartDate;
    this.processEndDate = processEndDate;
    this.finishDate = finishDate;
    this.FinalSeaweedTypeID = FinalSeaweedTypeID;
    this.finalWeight = finalWeight;
    this.remark = remark;
    this.remaining = remaining;
    this.remainingAdd = remainingAdd;
    this.dateCreated = dateCreated;
    this.createdBy = createdBy;
    this.dateUpdated = dateUpdated;
    this.lastModifiedBy = lastModifiedBy;
    this.uid = uid;
    // Both lists are kept as the same objects the caller passed, and this class never wraps or
    // copies them.
    this.transactionList = transactionList;
    this.processList = processList;
    this.unitName = unitName;
    this.unitNameFinal = unitNameFinal;
    this.batchTypeID = batchTypeID;
    this.totalWeightBefore = totalWeightBefore;
    this.isSync = isSync;
    this.transListUid = transListUid;
    this.purchaseSelect = purchaseSelect;
    this.isFinalProduct = isFinalProduct;
    this.PackDelivery = PackDelivery;
    this.QualityString = QualityString;
  }

  @SerializedName("SupplyBatchID")
  @Nullable
  @Override
  public Integer supplyBatchID() {
    return supplyBatchID;
  }

  @SerializedName("SupplychainID")
  @Nullable
  @Override
  public Integer supplychainID() {
    return supplychainID;
  }

  @SerializedName("SupplyBatchStatusID")
  @Nullable
  @Override
  public Integer supplyBatchStatusID() {
    return supplyBatchStatusID;
  }

  @SerializedName("SupplyBatchStatusName")
  @Nullable
  @Override
  public String supplyBatchStatusName() {
    return supplyBatchStatusName;
  }

  @SerializedName("SupplyBatchNumber")
  @Nullable
  @Override
  public String supplyBatchNumber() {
    return supplyBatchNumber;
  }

  @SerializedName("SupplyBatchDate")
  @Nullable
  @Override
  public String supplyBatchDate() {
    return supplyBatchDate;
  }

  @SerializedName("ExternalBatchCode")
  @Nullable
  @Override
  public String externalBatchCode() {
    return externalBatchCode;
  }

  @SerializedName("SeaweedTypeID")
  @Nullable
  @Override
  public Integer SeaweedTypeID() {
    return SeaweedTypeID;
  }

  /**
   * Returns the stored list object itself, so a caller that changes it also changes this value's
   * equality and hash.
   */
  @SerializedName("QualityID")
  @Nullable
  @Override
  public List<AddQualityItem> QualityID() {
    return QualityID;
  }

  @SerializedName("TotalPaymentBatch")
  @Nullable
  @Override
  public String TotalPaymentBatch() {
    return TotalPaymentBatch;
  }

  @SerializedName("TotalPaymentBatchRemaining")
  @Nullable
  @Override
  public String TotalPaymentBatchRemaining() {
    return TotalPaymentBatchRemaining;
  }

  @Nullable
  @Override
  public String TotalPaymentBatchRemainingAdd() {
    return TotalPaymentBatchRemainingAdd;
  }

  @SerializedName("TotalWeight")
  @Nullable
  @Override
  public String totalWeight() {
    return totalWeight;
  }

  @SerializedName("TotalPackage")
  @Nullable
  @Override
  public String totalPackage() {
    return totalPackage;
  }

  @SerializedName("ProcessStartDate")
  @Nullable
  @Override
  public String processStartDate() {
    return processStartDate;
  }

  @SerializedName("ProcessEndDate")
  @Nullable
  @Override
  public String processEndDate() {
    return processEndDate;
  }

  @SerializedName("FinishDate")
  @Nullable
  @Override
  public String finishDate() {
    return finishDate;
  }

  @SerializedName("FinalSeaweedTypeID")
  @Nullable
  @Override
  public Integer FinalSeaweedTypeID() {
    return FinalSeaweedTypeID;
  }

  @SerializedName("FinalWeight")
  @Nullable
  @Override
  public String finalWeight() {
    return finalWeight;
  }

  @SerializedName("Remark")
  @Nullable
  @Override
  public String remark() {
    return remark;
  }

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

  @SerializedName("DateCreated")
  @Nullable
  @Override
  public String dateCreated() {
    return dateCreated;
  }

  @SerializedName("CreatedBy")
  @Nullable
  @Override
  public Integer createdBy() {
    return createdBy;
  }

  @SerializedName("DateUpdated")
  @Nullable
  @Override
  public String dateUpdated() {
    return dateUpdated;
  }

  @SerializedName("LastModifiedBy")
  @Nullable
  @Override
  public Integer lastModifiedBy() {
    return lastModifiedBy;
  }

  @SerializedName("uid")
  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  /**
   * The key "Transaction" differs from the accessor name transactionList, so this key must be
   * matched when mapping the property by name.
   */
  @SerializedName("Transaction")
  @Nullable
  @Override
  public List<FgCtBatchTransaction> transactionList() {
    return transactionList;
  }

  /**
   * The key is "Processing", not a form of processList.
   */
  @SerializedName("Processing")
  @Nullable
  @Override
  public List<FgCtBatchProcess> processList() {
    return processList;
  }

  @SerializedName("UnitName")
  @Nullable
  @Override
  public String unitName() {
    return unitName;
  }

  @SerializedName("UnitNameFinal")
  @Nullable
  @Override
  public String unitNameFinal() {
    return unitNameFinal;
  }

  @SerializedName("BatchTypeID")
  @Nullable
  @Override
  public Integer batchTypeID() {
    return batchTypeID;
  }

  @SerializedName("TotalWeightBefore")
  @Nullable
  @Override
  public String totalWeightBefore() {
    return totalWeightBefore;
  }

  @Nullable
  @Override
  public String isSync() {
    return isSync;
  }

  @Nullable
  @Override
  public String transListUid() {
    return transListUid;
  }

  @Nullable
  @Override
  public String purchaseSelect() {
    return purchaseSelect;
  }

  @Nullable
  @Override
  public String isFinalProduct() {
    return isFinalProduct;
  }

  @Nullable
  @Override
  public String PackDelivery() {
    return PackDelivery;
  }

  @Nullable
  @Override
  public String QualityString() {
    return QualityString;
  }

  /**
   * Prints each field as name=value in declaration order under the label "FgCtBatch". A null field
   * prints as "null", and a list prints through its own toString, so the nested transactions and
   * processes are printed as well.
   */
  @Override
  public String toString() {
    return "FgCtBatch{"
        + "supplyBatchID=" + supplyBatchID + ", "
        + "supplychainID=" + supplychainID + ", "
        + "supplyBatchStatusID=" + supplyBatchStatusID + ", "
        + "supplyBatchStatusName=" + supplyBatchStatusName + ", "
        + "supplyBatchNumber=" + supplyBatchNumber + ", "
        + "supplyBatchDate=" + supplyBatchDate + ", "
        + "externalBatchCode=" + externalBatchCode + ", "
        + "SeaweedTypeID=" + SeaweedTypeID + ", "
        + "QualityID=" + QualityID + ", "
        + "TotalPaymentBatch=" + TotalPaymentBatch + ", "
        + "TotalPaymentBatchRemaining=" + TotalPaymentBatchRemaining + ", "
        + "TotalPaymentBatchRemainingAdd=" + TotalPaymentBatchRemainingAdd + ", "
        + "totalWeight=" + totalWeight + ", "
        + "totalPackage=" + totalPackage + ", "
        + "processStartDate=" + processStartDate + ", "
        + "processEndDate=" + processEndDate + ", "
        + "finishDate=" + finishDate + ", "
        + "FinalSeaweedTypeID=" + FinalSeaweedTypeID + ", "
        + "finalWeight=" + finalWeight + ", "
        + "remark=" + remark + ", "
        + "remaining=" + remaining + ", "
        + "remainingAdd=" + remainingAdd + ", "
        + "dateCreated=" + dateCreated + ", "
        + "createdBy=" + createdBy + ", "
        + "dateUpdated=" + dateUpdated + ", "
        + "lastModifiedBy=" + lastModifiedBy + ", "
        + "uid=" + uid + ", "
        + "transactionList=" + transactionList + ", "
        + "processList=" + processList + ", "
        + "unitName=" + unitName + ", "
        + "unitNameFinal=" + unitNameFinal + ", "
        + "batchTypeID=" + batchTypeID + ", "
        + "totalWeightBefore=" + totalWeightBefore + ", "
        + "isSync=" + isSync + ", "
        + "transListUid=" + transListUid + ", "
        + "purchaseSelect=" + purchaseSelect + ", "
        + "isFinalProduct=" + isFinalProduct + ", "
        + "PackDelivery=" + PackDelivery + ", "
        + "QualityString=" + QualityString
        + "}";
  }

  /**
   * Value equality over every field, with null equal only to null. It must stay in step with
   * hashCode: a field added to one and not the other breaks hash-based collections.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference is equal at once, which skips all of the field checks below.
    if (o == this) {
      return true;
    }
    // Accepts any FgCtBatch, not only this class, and reads the other side through its accessors.
    // A null argument fails instanceof and falls through to false.
    if (o instanceof FgCtBatch) {
      FgCtBatch that = (FgCtBatch) o;
      // The checks run in field order and && stops at the first mismatch. For each field, a null
      // on this side needs a null on the other, and otherwise the field's own equals decides:
      // Integer 5 equals Integer 5, but "5" and "5.0" differ.
      return ((this.supplyBatchID == null) ? (that.supplyBatchID() == null) : this.supplyBatchID.equals(that.supplyBatchID()))
           && ((this.supplychainID == null) ? (that.supplychainID() == null) : this.supplychainID.equals(that.supplychainID()))
           && ((this.supplyBatchStatusID == null) ? (that.supplyBatchStatusID() == null) : this.supplyBatchStatusID.equals(that.supplyBatchStatusID()))
           && ((this.supplyBatchStatusName == null) ? (that.supplyBatchStatusName() == null) : this.supplyBatchStatusName.equals(that.supplyBatchStatusName()))
           && ((this.supplyBatchNumber == null) ? (that.supplyBatchNumber() == null) : this.supplyBatchNumber.equals(that.supplyBatchNumber()))
           && ((this.supplyBatchDate == null) ? (that.supplyBatchDate() == null) : this.supplyBatchDate.equals(that.supplyBatchDate()))
           && ((this.externalBatchCode == null) ? (that.externalBatchCode() == null) : this.externalBatchCode.equals(that.externalBatchCode()))
           && ((this.SeaweedTypeID == null) ? (that.SeaweedTypeID() == null) : this.SeaweedTypeID.equals(that.SeaweedTypeID()))
           && ((this.QualityID == null) ? (that.QualityID() == null) : this.QualityID.equals(that.QualityID()))
           && ((this.TotalPaymentBatch == null) ? (that.TotalPaymentBatch() == null) : this.TotalPaymentBatch.equals(that.TotalPaymentBatch()))
           && ((this.TotalPaymentBatchRemaining == null) ? (that.TotalPaymentBatchRemaining() == null) : this.TotalPaymentBatchRemaining.equals(that.TotalPaymentBatchRemaining()))
           && ((this.TotalPaymentBatchRemainingAdd == null) ? (that.TotalPaymentBatchRemainingAdd() == null) : this.TotalPaymentBatchRemainingAdd.equals(that.TotalPaymentBatchRemainingAdd()))
           && ((this.totalWeight == null) ? (that.totalWeight() == null) : this.totalWeight.equals(that.totalWeight()))
           && ((this.totalPackage == null) ? (that.totalPackage() == null) : this.totalPackage.equals(that.totalPackage()))
           && ((this.processStartDate == null) ? (that.processStartDate() == null) : this.processStartDate.equals(that.processStartDate()))
           && ((this.processEndDate == null) ? (that.processEndDate() == null) : this.processEndDate.equals(that.processEndDate()))
           && ((this.finishDate == null) ? (that.finishDate() == null) : this.finishDate.equals(that.finishDate()))
           && ((this.FinalSeaweedTypeID == null) ? (that.FinalSeaweedTypeID() == null) : this.FinalSeaweedTypeID.equals(that.FinalSeaweedTypeID()))
           && ((this.finalWeight == null) ? (that.finalWeight() == null) : this.finalWeight.equals(that.finalWeight()))
           && ((this.remark == null) ? (that.remark() == null) : this.remark.equals(that.remark()))
           && ((this.remaining == null) ? (that.remaining() == null) : this.remaining.equals(that.remaining()))
           && ((this.remainingAdd == null) ? (that.remainingAdd() == null) : this.remainingAdd.equals(that.remainingAdd()))
           && ((this.dateCreated == null) ? (that.dateCreated() == null) : this.dateCreated.equals(that.dateCreated()))
           && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
           && ((this.dateUpdated == null) ? (that.dateUpdated() == null) : this.dateUpdated.equals(that.dateUpdated()))
           && ((this.lastModifiedBy == null) ? (that.lastModifiedBy() == null) : this.lastModifiedBy.equals(that.lastModifiedBy()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
           && ((this.transactionList == null) ? (that.transactionList() == null) : this.transactionList.equals(that.transactionList()))
           && ((this.processList == null) ? (that.processList() == null) : this.processList.equals(that.processList()))
           && ((this.unitName == null) ? (that.unitName() == null) : this.unitName.equals(that.unitName()))
           && ((this.unitNameFinal == null) ? (that.unitNameFinal() == null) : this.unitNameFinal.equals(that.unitNameFinal()))
           && ((this.batchTypeID == null) ? (that.batchTypeID() == null) : this.batchTypeID.equals(that.batchTypeID()))
           && ((this.totalWeightBefore == null) ? (that.totalWeightBefore() == null) : this.totalWeightBefore.equals(that.totalWeightBefore()))
           && ((this.isSync == null) ? (that.isSync() == null) : this.isSync.equals(that.isSync()))
           && ((this.transListUid == null) ? (that.transListUid() == null) : this.transListUid.equals(that.transListUid()))
           && ((this.purchaseSelect == null) ? (that.purchaseSelect() == null) : this.purchaseSelect.equals(that.purchaseSelect()))
           && ((this.isFinalProduct == null) ? (that.isFinalProduct() == null) : this.isFinalProduct.equals(that.isFinalProduct()))
           && ((this.PackDelivery == null) ? (that.PackDelivery() == null) : this.PackDelivery.equals(that.PackDelivery()))
           && ((this.QualityString == null) ? (that.QualityString() == null) : this.QualityString.equals(that.QualityString()));
    }
    // Any object that is not a FgCtBatch, null included, is never equal to this one.
    return false;
  }

  /**
   * Combines the field hashes in the same order equals checks them, so equal batches always give
   * equal hashes. int overflow just wraps, which is harmless here.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null counting
    // as 0. For supplyBatchID = 1: h becomes 1 * 1000003 = 1000003, and then 1000003 ^ 1 =
    // 1000002, because 1000003 is odd and its low bit clears. Every later null field then only
    // multiplies.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (supplyBatchID == null) ? 0 : supplyBatchID.hashCode();
    h$ *= 1000003;
    h$ ^= (supplychainID == null) ? 0 : supplychainID.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyBatchStatusID == null) ? 0 : supplyBatchStatusID.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyBatchStatusName == null) ? 0 : supplyBatchStatusName.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyBatchNumber == null) ? 0 : supplyBatchNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyBatchDate == null) ? 0 : supplyBatchDate.hashCode();
    h$ *= 1000003;
    h$ ^= (externalBatchCode == null) ? 0 : externalBatchCode.hashCode();
    h$ *= 1000003;
    h$ ^= (SeaweedTypeID == null) ? 0 : SeaweedTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (QualityID == null) ? 0 : QualityID.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaymentBatch == null) ? 0 : TotalPaymentBatch.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaymentBatchRemaining == null) ? 0 : TotalPaymentBatchRemaining.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaymentBatchRemainingAdd == null) ? 0 : TotalPaymentBatchRemainingAdd.hashCode();
    h$ *= 1000003;
    h$ ^= (totalWeight == null) ? 0 : totalWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPackage == null) ? 0 : totalPackage.hashCode();
    h$ *= 1000003;
    h$ ^= (processStartDate == null) ? 0 : processStartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (processEndDate == null) ? 0 : processEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (finishDate == null) ? 0 : finishDate.hashCode();
    h$ *= 1000003;
    h$ ^= (FinalSeaweedTypeID == null) ? 0 : FinalSeaweedTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (finalWeight == null) ? 0 : finalWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (remark == null) ? 0 : remark.hashCode();
    h$ *= 1000003;
    h$ ^= (remaining == null) ? 0 : remaining.hashCode();
    h$ *= 1000003;
    h$ ^= (remainingAdd == null) ? 0 : remainingAdd.hashCode();
    h$ *= 1000003;
    h$ ^= (dateCreated == null) ? 0 : dateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= (createdBy == null) ? 0 : createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (dateUpdated == null) ? 0 : dateUpdated.hashCode();
    h$ *= 1000003;
    h$ ^= (lastModifiedBy == null) ? 0 : lastModifiedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionList == null) ? 0 : transactionList.hashCode();
    h$ *= 1000003;
    h$ ^= (processList == null) ? 0 : processList.hashCode();
    h$ *= 1000003;
    h$ ^= (unitName == null) ? 0 : unitName.hashCode();
    h$ *= 1000003;
    h$ ^= (unitNameFinal == null) ? 0 : unitNameFinal.hashCode();
    h$ *= 1000003;
    h$ ^= (batchTypeID == null) ? 0 : batchTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (totalWeightBefore == null) ? 0 : totalWeightBefore.hashCode();
    h$ *= 1000003;
    h$ ^= (isSync == null) ? 0 : isSync.hashCode();
    h$ *= 1000003;
    h$ ^= (transListUid == null) ? 0 : transListUid.hashCode();
    h$ *= 1000003;
    h$ ^= (purchaseSelect == null) ? 0 : purchaseSelect.hashCode();
    h$ *= 1000003;
    h$ ^= (isFinalProduct == null) ? 0 : isFinalProduct.hashCode();
    h$ *= 1000003;
    h$ ^= (PackDelivery == null) ? 0 : PackDelivery.hashCode();
    h$ *= 1000003;
    // The last field mixed in. Moving fields in this sequence changes every hash value but not
    // equality.
    h$ ^= (QualityString == null) ? 0 : QualityString.hashCode();
    return h$;
  }

  /**
   * Mutable builder that collects values one setter at a time. Each field starts as null and stays
   * null unless it is set, so build() never fails for a missing value.
   */
  static class Builder extends FgCtBatch.Builder {
    private Integer supplyBatchID;
    private Integer supplychainID;
    private Integer supplyBatchStatusID;
    private String supplyBatchStatusName;
    private String supplyBatchNumber;
    private String supplyBatchDate;
    private String externalBatchCode;
    private Integer SeaweedTypeID;
    private List<AddQualityItem> QualityID;
    private String TotalPaymentBatch;
    private String TotalPaymentBatchRemaining;
    private String TotalPaymentBatchRemainingAdd;
    private String totalWeight;
    private String totalPackage;
    private String processStartDate;
    private String processEndDate;
    private String finishDate;
    private Integer FinalSeaweedTypeID;
    private String finalWeight;
    private String remark;
    private String remaining;
    private Double remainingAdd;
    private String dateCreated;
    private Integer createdBy;
    private String dateUpdated;
    private Integer lastModifiedBy;
    private String uid;
    private List<FgCtBatchTransaction> transactionList;
    private List<FgCtBatchProcess> processList;
    private String unitName;
    private String unitNameFinal;
    private Integer batchTypeID;
    private String totalWeightBefore;
    private String isSync;
    private String transListUid;
    private String purchaseSelect;
    private String isFinalProduct;
    private String PackDelivery;
    private String QualityString;
    /**
     * No defaults are set, so every property is null until its setter is called.
     */
    Builder() {
    }
    /**
     * Each setter overwrites the stored value, accepts null and returns this builder for chaining.
     * Calling a setter twice keeps only the last value.
     */
    @Override
    public FgCtBatch.Builder supplyBatchID(@Nullable Integer supplyBatchID) {
      this.supplyBatchID = supplyBatchID;
      return this;
    }
    @Override
    public FgCtBatch.Builder supplychainID(@Nullable Integer supplychainID) {
      this.supplychainID = supplychainID;
      return this;
    }
    @Override
    public FgCtBatch.Builder supplyBatchStatusID(@Nullable Integer supplyBatchStatusID) {
      this.supplyBatchStatusID = supplyBatchStatusID;
      return this;
    }
    @Override
    public FgCtBatch.Builder supplyBatchStatusName(@Nullable String supplyBatchStatusName) {
      this.supplyBatchStatusName = supplyBatchStatusName;
      return this;
    }
    @Override
    public FgCtBatch.Builder supplyBatchNumber(@Nullable String supplyBatchNumber) {
      this.supplyBatchNumber = supplyBatchNumber;
      return this;
    }
    @Override
    public FgCtBatch.Builder supplyBatchDate(@Nullable String supplyBatchDate) {
      this.supplyBatchDate = supplyBatchDate;
      return this;
    }
    @Override
    public FgCtBatch.Builder externalBatchCode(@Nullable String externalBatchCode) {
      this.externalBatchCode = externalBatchCode;
      return this;
    }
    @Override
    public FgCtBatch.Builder SeaweedTypeID(@Nullable Integer SeaweedTypeID) {
      this.SeaweedTypeID = SeaweedTypeID;
      return this;
    }
    /**
     * Keeps the caller's list reference. build() hands that same list to every batch it creates,
     * so one list can end up shared by several built objects.
     */
    @Override
    public FgCtBatch.Builder QualityID(@Nullable List<AddQualityItem> QualityID) {
      this.QualityID = QualityID;
      return this;
    }
    @Override
    public FgCtBatch.Builder TotalPaymentBatch(@Nullable String TotalPaymentBatch) {
      this.TotalPaymentBatch = TotalPaymentBatch;
      return this;
    }
    @Override
    public FgCtBatch.Builder TotalPaymentBatchRemaining(@Nullable String TotalPaymentBatchRemaining) {
      this.TotalPaymentBatchRemaining = TotalPaymentBatchRemaining;
      return this;
    }
    @Override
    public FgCtBatch.Builder TotalPaymentBatchRemainingAdd(@Nullable String TotalPaymentBatchRemainingAdd) {
      this.TotalPaymentBatchRemainingAdd = TotalPaymentBatchRemainingAdd;
      return this;
    }
    @Override
    public FgCtBatch.Builder totalWeight(@Nullable String totalWeight) {
      this.totalWeight = totalWeight;
      return this;
    }
    @Override
    public FgCtBatch.Builder totalPackage(@Nullable String totalPackage) {
      this.totalPackage = totalPackage;
      return this;
    }
    @Override
    public FgCtBatch.Builder processStartDate(@Nullable String processStartDate) {
      this.processStartDate = processStartDate;
      return this;
    }
    @Override
    public FgCtBatch.Builder processEndDate(@Nullable String processEndDate) {
      this.processEndDate = processEndDate;
      return this;
    }
    @Override
    public FgCtBatch.Builder finishDate(@Nullable String finishDate) {
      this.finishDate = finishDate;
      return this;
    }
    @Override
    public FgCtBatch.Builder FinalSeaweedTypeID(@Nullable Integer FinalSeaweedTypeID) {
      this.FinalSeaweedTypeID = FinalSeaweedTypeID;
      return this;
    }
    @Override
    public FgCtBatch.Builder finalWeight(@Nullable String finalWeight) {
      this.finalWeight = finalWeight;
      return this;
    }
    @Override
    public FgCtBatch.Builder remark(@Nullable String remark) {
      this.remark = remark;
      return this;
    }
    @Override
    public FgCtBatch.Builder remaining(@Nullable String remaining) {
      this.remaining = remaining;
      return this;
    }
    /**
     * Takes a boxed Double, so null is allowed and means the value is not set.
     */
    @Override
    public FgCtBatch.Builder remainingAdd(@Nullable Double remainingAdd) {
      this.remainingAdd = remainingAdd;
      return this;
    }
    @Override
    public FgCtBatch.Builder dateCreated(@Nullable String dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }
    @Override
    public FgCtBatch.Builder createdBy(@Nullable Integer createdBy) {
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public FgCtBatch.Builder dateUpdated(@Nullable String dateUpdated) {
      this.dateUpdated = dateUpdated;
      return this;
    }
    @Override
    public FgCtBatch.Builder lastModifiedBy(@Nullable Integer lastModifiedBy) {
      this.lastModifiedBy = lastModifiedBy;
      return this;
    }
    @Override
    public FgCtBatch.Builder uid(@Nullable String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FgCtBatch.Builder transactionList(@Nullable List<FgCtBatchTransaction> transactionList) {
      this.transactionList = transactionList;
      return this;
    }
    @Override
    public FgCtBatch.Builder processList(@Nullable List<FgCtBatchProcess> processList) {
      this.processList = processList;
      return this;
    }
    @Override
    public FgCtBatch.Builder unitName(@Nullable String unitName) {
      this.unitName = unitName;
      return this;
    }
    @Override
    public FgCtBatch.Builder unitNameFinal(@Nullable String unitNameFinal) {
      this.unitNameFinal = unitNameFinal;
      return this;
    }
    @Override
    public FgCtBatch.Builder batchTypeID(@Nullable Integer batchTypeID) {
      this.batchTypeID = batchTypeID;
      return this;
    }
    @Override
    public FgCtBatch.Builder totalWeightBefore(@Nullable String totalWeightBefore) {
      this.totalWeightBefore = totalWeightBefore;
      return this;
    }
    @Override
    public FgCtBatch.Builder isSync(@Nullable String isSync) {
      this.isSync = isSync;
      return this;
    }
    @Override
    public FgCtBatch.Builder transListUid(@Nullable String transListUid) {
      this.transListUid = transListUid;
      return this;
    }
    @Override
    public FgCtBatch.Builder purchaseSelect(@Nullable String purchaseSelect) {
      this.purchaseSelect = purchaseSelect;
      return this;
    }
    @Override
    public FgCtBatch.Builder isFinalProduct(@Nullable String isFinalProduct) {
      this.isFinalProduct = isFinalProduct;
      return this;
    }
    @Override
    public FgCtBatch.Builder PackDelivery(@Nullable String PackDelivery) {
      this.PackDelivery = PackDelivery;
      return this;
    }
    @Override
    public FgCtBatch.Builder QualityString(@Nullable String QualityString) {
      this.QualityString = QualityString;
      return this;
    }
    /**
     * Can be called more than once. Each call creates a new value from the builder's current
     * fields, and later setter calls do not change batches that were already built.
     */
    @Override
    public FgCtBatch build() {
      // The arguments follow the constructor's parameter order exactly. A new property needs its
      // field, setter and an argument here in the matching position, along with the constructor,
      // equals, hashCode and toString.
      return new AutoValue_FgCtBatch(
          this.supplyBatchID,
          this.supplychainID,
          this.supplyBatchStatusID,
          this.supplyBatchStatusName,
          this.supplyBatchNumber,
          this.supplyBatchDate,
          this.externalBatchCode,
          this.SeaweedTypeID,
          this.QualityID,
          this.TotalPaymentBatch,
          this.TotalPaymentBatchRemaining,
          this.TotalPaymentBatchRemainingAdd,
          this.totalWeight,
          this.totalPackage,
          this.processStartDate,
          this.processEndDate,
          this.finishDate,
          this.FinalSeaweedTypeID,
          this.finalWeight,
          this.remark,
          this.remaining,
          this.remainingAdd,
          this.dateCreated,
          this.createdBy,
          this.dateUpdated,
          this.lastModifiedBy,
          this.uid,
          this.transactionList,
          this.processList,
          this.unitName,
          this.unitNameFinal,
          this.batchTypeID,
          this.totalWeightBefore,
          this.isSync,
          this.transListUid,
          this.purchaseSelect,
          this.isFinalProduct,
          this.PackDelivery,
          this.QualityString);
    }
  }

}
