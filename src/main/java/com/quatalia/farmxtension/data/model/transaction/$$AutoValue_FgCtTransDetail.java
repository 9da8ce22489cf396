/*
 * Holds one transaction detail record as an immutable value of 26 nullable fields, covering
 * prices, payment totals, remaining amounts, package/unit/weight sub-objects, quality items and
 * several IDs and flags. Callers fill a mutable Builder through chained setters, and build()
 * passes every collected value, in declaration order, to the AutoValue_FgCtTransDetail
 * constructor. toString, equals and hashCode each read every field. Most accessors carry a
 * @SerializedName annotation naming a JSON key, while uidTrans, PackDelivery, purchaseSelect,
 * TotalPaymentRemainingAdd, RemainingAdd and IsSync carry none.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * Abstract, so it is never instantiated directly; Builder.build() is the only construction path
 * here, and it creates AutoValue_FgCtTransDetail with the builder's values.
 */
abstract class $$AutoValue_FgCtTransDetail extends FgCtTransDetail {

  /**
   * All fields are final and assigned once in the constructor with no validation, so any of them
   * may be null. Amounts such as pricePerKg, totalPayment and TotalPaymentRemaining are Strings,
   * so equals compares them as text: "10" and "10.0" count as different values.
   */
  private final String pricePerKg;
  private final String uid;
  private final String uidTrans;
  private final Integer seaweedTypeID;
  private final String SupplyTransID;
  private final Integer supplyBatchID;
  private final Integer transDetailID;
  private final Integer IsProcess;
  private final Integer IsDelivery;
  private final String PackDelivery;
  private final String purchaseSelect;
  /**
   * The constructor stores the caller's list reference as is. Later changes to that list therefore
   * show through QualityID() and also change the results of equals and hashCode.
   */
  private final List<AddQualityItem> QualityID;
  private final String totalPayment;
  private final String TotalPaymentRemaining;
  private final String TotalPaymentRemainingAdd;
  private final FgCtTransPackage fgCtTransPackage;
  private final FgCtTransUnit fgCtTransUnit;
  private final FgCtTransWeight fgCtTransWeight;
  /**
   * BigDecimal.equals also compares scale. Two details whose Remaining values are 5.0 and 5.00 are
   * therefore unequal, even though the numbers match.
   */
  private final BigDecimal Remaining;
  /**
   * Double.equals treats NaN as equal to NaN, and 0.0 as different from -0.0. Those rules carry
   * over to this object's equals.
   */
  private final Double RemainingAdd;
  private final String Code;
  private final String Moisture;
  private final String DetailNumber;
  private final String TechNumber;
  private final Integer FarmID;
  private final String IsSync;

  /**
   * Parameters are positional, and build() must pass its values in exactly this order. Several
   * neighbours share a type (pricePerKg, uid and uidTrans are all String), so swapping two of them
   * still compiles but stores values under the wrong accessor.
   */
  $$AutoValue_FgCtTransDetail(
      @Nullable String pricePerKg,
      @Nullable String uid,
      @Nullable String uidTrans,
      @Nullable Integer seaweedTypeID,
      @Nullable String SupplyTransID,
      @Nullable Integer supplyBatchID,
      @Nullable Integer transDetailID,
      @Nullable Integer IsProcess,
      @Nullable Integer IsDelivery,
      @Nullable String PackDelivery,
      @Nullable String purchaseSelect,
      @Nullable List<AddQualityItem> QualityID,
      @Nullable String totalPayment,
      @Nullable String TotalPaymentRemaining,
      @Nullable String TotalPaymentRemainingAdd,
      @Nullable FgCtTransPackage fgCtTransPackage,
      @Nullable FgCtTransUnit fgCtTransUnit,
      @Nullable FgCtTransWeight fgCtTransWeight,
      @Nullable BigDecimal Remaining,
      @Nullable Double RemainingAdd,
      @Nullable String Code,
      @Nullable String Moisture,
      @Nullable String DetailNumber,
      @Nullable String TechNumber,
      @Nullable Integer FarmID,
      @Nullable String IsSync) {
    this.pricePerKg = pricePerKg;
    this.uid = uid;
    this.uidTrans = uidTrans;
    this.seaweedTypeID = seaweedTypeID;
    this.SupplyTransID = SupplyTransID;
    this.supplyBatchID = supplyBatchID;
    this.transDetailID = transDetailID;
    this.IsProcess = IsProcess;
    this.IsDelivery = IsDelivery;
    this.PackDelivery = PackDelivery;
    this.purchaseSelect = purchaseSelect;
    this.QualityID = QualityID;
    this.totalPayment = totalPayment;
    this.TotalPaymentRemaining = TotalPaymentRemaining;
    this.TotalPaymentRemainingAdd = TotalPaymentRemainingAdd;
    this.fgCtTransPackage = fgCtTransPackage;
    this.fgCtTransUnit = fgCtTransUnit;
    this.fgCtTransWeight = fgCtTransWeight;
    this.Remaining = Remaining;
    this.RemainingAdd = RemainingAdd;
    this.Code = Code;
    this.Moisture = Moisture;
    this.DetailNumber = DetailNumber;
    this.TechNumber = TechNumber;
    this.FarmID = FarmID;
    this.IsSync = IsSync;
  }

  /**
   * Each accessor returns its stored field unchanged, possibly null. The annotated key
   * "PricePerKg" differs in letter case from the method name, so the JSON key and the Java name
   * are not interchangeable.
   */
  @Override
  @SerializedName("PricePerKg")
  @Nullable
  public String pricePerKg() {
    return pricePerKg;
  }

  @Override
  @SerializedName("uid")
  @Nullable
  public String uid() {
    return uid;
  }

  @Override
  @Nullable
  public String uidTrans() {
    return uidTrans;
  }

  @Override
  @SerializedName("SeaweedTypeID")
  @Nullable
  public Integer seaweedTypeID() {
    return seaweedTypeID;
  }

  /**
   * Here the method name and the annotated key are the same text, "SupplyTransID".
   */
  @Override
  @SerializedName("SupplyTransID")
  @Nullable
  public String SupplyTransID() {
    return SupplyTransID;
  }

  @Override
  @SerializedName("SupplyBatchID")
  @Nullable
  public Integer supplyBatchID() {
    return supplyBatchID;
  }

  @Override
  @SerializedName("TransDetailID")
  @Nullable
  public Integer transDetailID() {
    return transDetailID;
  }

  @Override
  @SerializedName("IsProcess")
  @Nullable
  public Integer IsProcess() {
    return IsProcess;
  }

  @Override
  @SerializedName("IsDelivery")
  @Nullable
  public Integer IsDelivery() {
    return IsDelivery;
  }

  @Override
  @Nullable
  public String PackDelivery() {
    return PackDelivery;
  }

  @Override
  @Nullable
  public String purchaseSelect() {
    return purchaseSelect;
  }

  /**
   * Returns the same list instance that was passed in, not a copy, so callers that modify it
   * modify this value.
   */
  @Override
  @SerializedName("QualityID")
  @Nullable
  public List<AddQualityItem> QualityID() {
    return QualityID;
  }

  @Override
  @SerializedName("TotalPayment")
  @Nullable
  public String totalPayment() {
    return totalPayment;
  }

  @Override
  @SerializedName("TotalPaymentRemaining")
  @Nullable
  public String TotalPaymentRemaining() {
    return TotalPaymentRemaining;
  }

  /**
   * Like PackDelivery and purchaseSelect, this accessor declares no JSON key.
   */
  @Override
  @Nullable
  public String TotalPaymentRemainingAdd() {
    return TotalPaymentRemainingAdd;
  }

  /**
   * The annotated keys for the three sub-objects are the short names "Package", "Unit" and
   * "Weight", not the method names.
   */
  @Override
  @SerializedName("Package")
  @Nullable
  public FgCtTransPackage fgCtTransPackage() {
    return fgCtTransPackage;
  }

  @Override
  @SerializedName("Unit")
  @Nullable
  public FgCtTransUnit fgCtTransUnit() {
    return fgCtTransUnit;
  }

  @Override
  @SerializedName("Weight")
  @Nullable
  public FgCtTransWeight fgCtTransWeight() {
    return fgCtTransWeight;
  }

  @Override
  @SerializedName("Remaining")
  @Nullable
  public BigDecimal Remaining() {
    return Remaining;
  }

  /**
   * Holds a Double, while Remaining holds a BigDecimal, so the two remaining amounts follow
   * different equality and precision rules.
   */
  @Override
  @Nullable
  public Double RemainingAdd() {
    return RemainingAdd;
  }

  @Override
  @SerializedName("Code")
  @Nullable
  public String Code() {
    return Code;
  }

  @Override
  @SerializedName("Moisture")
  @Nullable
  public String Moisture() {
    return Moisture;
  }

  @Override
  @SerializedName("DetailNumber")
  @Nullable
  public String DetailNumber() {
    return DetailNumber;
  }

  @Override
  @SerializedName("TechNumber")
  @Nullable
  public String TechNumber() {
    return TechNumber;
  }

  @Override
  @SerializedName("FarmID")
  @Nullable
  public Integer FarmID() {
    return FarmID;
  }

  /**
   * IsSync is a String, not an Integer like IsProcess and IsDelivery, so flag values are compared
   * as text.
   */
  @Override
  @Nullable
  public String IsSync() {
    return IsSync;
  }

  /**
   * Lists all 26 fields in declaration order, using the same labels as the field names. Null
   * fields print as "null", and QualityID and the sub-objects print through their own toString.
   * Payment and price values appear in full in the output.
   */
  @Override
  public String toString() {
    return "FgCtTransDetail{"
        + "pricePerKg=" + pricePerKg + ", "
        + "uid=" + uid + ", "
        + "uidTrans=" + uidTrans + ", "
        + "seaweedTypeID=" + seaweedTypeID + ", "
        + "SupplyTransID=" + SupplyTransID + ", "
        + "supplyBatchID=" + supplyBatchID + ", "
        + "transDetailID=" + transDetailID + ", "
        + "IsProcess=" + IsProcess + ", "
        + "IsDelivery=" + IsDelivery + ", "
        + "PackDelivery=" + PackDelivery + ", "
        + "purchaseSelect=" + purchaseSelect + ", "
        + "QualityID=" + QualityID + ", "
        + "totalPayment=" + totalPayment + ", "
        + "TotalPaymentRemaining=" + TotalPaymentRemaining + ", "
        + "TotalPaymentRemainingAdd=" + TotalPaymentRemainingAdd + ", "
        + "fgCtTransPackage=" + fgCtTransPackage + ", "
        + "fgCtTransUnit=" + fgCtTransUnit + ", "
        + "fgCtTransWeight=" + fgCtTransWeight + ", "
        + "Remaining=" + Remaining + ", "
        + "RemainingAdd=" + RemainingAdd + ", "
        + "Code=" + Code + ", "
        + "Moisture=" + Moisture + ", "
        + "DetailNumber=" + DetailNumber + ", "
        + "TechNumber=" + TechNumber + ", "
        + "FarmID=" + FarmID + ", "
        + "IsSync=" + IsSync
        + "}";
  }

  /**
   * Any FgCtTransDetail can match, not just this class, because the other object's values are read
   * through its accessors. Each field is compared null-safely: two nulls match, while one null
   * against a value does not. The && chain stops at the first mismatch, so later accessors on that
   * object are not called.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, and null (because instanceof is false for null), falls through to false.
    if (o instanceof FgCtTransDetail) {
      FgCtTransDetail that = (FgCtTransDetail) o;
      return ((this.pricePerKg == null) ? (that.pricePerKg() == null) : this.pricePerKg.equals(that.pricePerKg()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
           && ((this.uidTrans == null) ? (that.uidTrans() == null) : this.uidTrans.equals(that.uidTrans()))
           && ((this.seaweedTypeID == null) ? (that.seaweedTypeID() == null) : this.seaweedTypeID.equals(that.seaweedTypeID()))
           && ((this.SupplyTransID == null) ? (that.SupplyTransID() == null) : this.SupplyTransID.equals(that.SupplyTransID()))
           && ((this.supplyBatchID == null) ? (that.supplyBatchID() == null) : this.supplyBatchID.equals(that.supplyBatchID()))
           && ((this.transDetailID == null) ? (that.transDetailID() == null) : this.transDetailID.equals(that.transDetailID()))
           && ((this.IsProcess == null) ? (that.IsProcess() == null) : this.IsProcess.equals(that.IsProcess()))
           && ((this.IsDelivery == null) ? (that.IsDelivery() == null) : this.IsDelivery.equals(that.IsDelivery()))
           && ((this.PackDelivery == null) ? (that.PackDelivery() == null) : this.PackDelivery.equals(that.PackDelivery()))
           && ((this.purchaseSelect == null) ? (that.purchaseSelect() == null) : this.purchaseSelect.equals(that.purchaseSelect()))
           && ((this.QualityID == null) ? (that.QualityID() == null) : this.QualityID.equals(that.QualityID()))
           && ((this.totalPayment == null) ? (that.totalPayment() == null) : this.totalPayment.equals(that.totalPayment()))
           && ((this.TotalPaymentRemaining == null) ? (that.TotalPaymentRemaining() == null) : this.TotalPaymentRemaining.equals(that.TotalPaymentRemaining()))
           && ((this.TotalPaymentRemainingAdd == null) ? (that.TotalPaymentRemainingAdd() == null) : this.TotalPaymentRemainingAdd.equals(that.TotalPaymentRemainingAdd()))
           && ((this.fgCtTransPackage == null) ? (that.fgCtTransPackage() == null) : this.fgCtTransPackage.equals(that.fgCtTransPackage()))
           && ((this.fgCtTransUnit == null) ? (that.fgCtTransUnit() == null) : this.fgCtTransUnit.equals(that.fgCtTransUnit()))
           && ((this.fgCtTransWeight == null) ? (that.fgCtTransWeight() == null) : this.fgCtTransWeight.equals(that.fgCtTransWeight()))
           && ((this.Remaining == null) ? (that.Remaining() == null) : this.Remaining.equals(that.Remaining()))
           && ((this.RemainingAdd == null) ? (that.RemainingAdd() == null) : this.RemainingAdd.equals(that.RemainingAdd()))
           && ((this.Code == null) ? (that.Code() == null) : this.Code.equals(that.Code()))
           && ((this.Moisture == null) ? (that.Moisture() == null) : this.Moisture.equals(that.Moisture()))
           && ((this.DetailNumber == null) ? (that.DetailNumber() == null) : this.DetailNumber.equals(that.DetailNumber()))
           && ((this.TechNumber == null) ? (that.TechNumber() == null) : this.TechNumber.equals(that.TechNumber()))
           && ((this.FarmID == null) ? (that.FarmID() == null) : this.FarmID.equals(that.FarmID()))
           && ((this.IsSync == null) ? (that.IsSync() == null) : this.IsSync.equals(that.IsSync()));
    }
    return false;
  }

  /**
   * Folds every field that equals compares into one int, which keeps equal objects hashing alike.
   * For each field in declaration order, h$ is multiplied by 1000003 and then XORed with that
   * field's hash, with null counting as 0. If every field is null, the first step gives 1 *
   * 1000003 = 1000003, and each later step multiplies again with wrapping int overflow.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // The multiply comes before each XOR, so a field's position affects the result. Moving the
    // same value to a different field usually changes the hash.
    h$ *= 1000003;
    h$ ^= (pricePerKg == null) ? 0 : pricePerKg.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    h$ *= 1000003;
    h$ ^= (uidTrans == null) ? 0 : uidTrans.hashCode();
    h$ *= 1000003;
    h$ ^= (seaweedTypeID == null) ? 0 : seaweedTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplyTransID == null) ? 0 : SupplyTransID.hashCode();
    h$ *= 1000003;
    h$ ^= (supplyBatchID == null) ? 0 : supplyBatchID.hashCode();
    h$ *= 1000003;
    h$ ^= (transDetailID == null) ? 0 : transDetailID.hashCode();
    h$ *= 1000003;
    h$ ^= (IsProcess == null) ? 0 : IsProcess.hashCode();
    h$ *= 1000003;
    h$ ^= (IsDelivery == null) ? 0 : IsDelivery.hashCode();
    h$ *= 1000003;
    h$ ^= (PackDelivery == null) ? 0 : PackDelivery.hashCode();
    h$ *= 1000003;
    h$ ^= (purchaseSelect == null) ? 0 : purchaseSelect.hashCode();
    h$ *= 1000003;
    h$ ^= (QualityID == null) ? 0 : QualityID.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPayment == null) ? 0 : totalPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaymentRemaining == null) ? 0 : TotalPaymentRemaining.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaymentRemainingAdd == null) ? 0 : TotalPaymentRemainingAdd.hashCode();
    h$ *= 1000003;
    h$ ^= (fgCtTransPackage == null) ? 0 : fgCtTransPackage.hashCode();
    h$ *= 1000003;
    h$ ^= (fgCtTransUnit == null) ? 0 : fgCtTransUnit.hashCode();
    h$ *= 1000003;
    h$ ^= (fgCtTransWeight == null) ? 0 : fgCtTransWeight.hashCode();
    h$ *= 1000003;
    // BigDecimal.hashCode depends on scale, just as its equals does, so 5.0 and 5.00 hash
    // differently here, which agrees with equals.
    h$ ^= (Remaining == null) ? 0 : Remaining.hashCode();
    h$ *= 1000003;
    h$ ^= (RemainingAdd == null) ? 0 : RemainingAdd.hashCode();
    h$ *= 1000003;
    h$ ^= (Code == null) ? 0 : Code.hashCode();
    h$ *= 1000003;
    h$ ^= (Moisture == null) ? 0 : Moisture.hashCode();
    h$ *= 1000003;
    h$ ^= (DetailNumber == null) ? 0 : DetailNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (TechNumber == null) ? 0 : TechNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (FarmID == null) ? 0 : FarmID.hashCode();
    h$ *= 1000003;
    h$ ^= (IsSync == null) ? 0 : IsSync.hashCode();
    return h$;
  }

  /**
   * A mutable collector whose fields all start as null. Any setter that is never called leaves
   * that value null in the built object. Calling a setter again overwrites the earlier value, so
   * the last call wins.
   */
  static class Builder extends FgCtTransDetail.Builder {
    private String pricePerKg;
    private String uid;
    private String uidTrans;
    private Integer seaweedTypeID;
    private String SupplyTransID;
    private Integer supplyBatchID;
    private Integer transDetailID;
    private Integer IsProcess;
    private Integer IsDelivery;
    private String PackDelivery;
    private String purchaseSelect;
    private List<AddQualityItem> QualityID;
    private String totalPayment;
    private String TotalPaymentRemaining;
    private String TotalPaymentRemainingAdd;
    private FgCtTransPackage fgCtTransPackage;
    private FgCtTransUnit fgCtTransUnit;
    private FgCtTransWeight fgCtTransWeight;
    private BigDecimal Remaining;
    private Double RemainingAdd;
    private String Code;
    private String Moisture;
    private String DetailNumber;
    private String TechNumber;
    private Integer FarmID;
    private String IsSync;
    /**
     * Package-private with no arguments, so it starts with every field null.
     */
    Builder() {
    }
    /**
     * Each setter stores its argument without any check, including null, and returns this so calls
     * can be chained.
     */
    @Override
    public FgCtTransDetail.Builder pricePerKg(String pricePerKg) {
      this.pricePerKg = pricePerKg;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder uidTrans(String uidTrans) {
      this.uidTrans = uidTrans;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder seaweedTypeID(Integer seaweedTypeID) {
      this.seaweedTypeID = seaweedTypeID;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder SupplyTransID(String SupplyTransID) {
      this.SupplyTransID = SupplyTransID;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder supplyBatchID(Integer supplyBatchID) {
      this.supplyBatchID = supplyBatchID;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder transDetailID(Integer transDetailID) {
      this.transDetailID = transDetailID;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder IsProcess(Integer IsProcess) {
      this.IsProcess = IsProcess;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder IsDelivery(Integer IsDelivery) {
      this.IsDelivery = IsDelivery;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder PackDelivery(String PackDelivery) {
      this.PackDelivery = PackDelivery;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder purchaseSelect(String purchaseSelect) {
      this.purchaseSelect = purchaseSelect;
      return this;
    }
    /**
     * Keeps the given list by reference. The built object shares that same instance, so editing
     * the list after build() also changes the built value.
     */
    @Override
    public FgCtTransDetail.Builder QualityID(List<AddQualityItem> QualityID) {
      this.QualityID = QualityID;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder totalPayment(String totalPayment) {
      this.totalPayment = totalPayment;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder TotalPaymentRemaining(String TotalPaymentRemaining) {
      this.TotalPaymentRemaining = TotalPaymentRemaining;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder TotalPaymentRemainingAdd(String TotalPaymentRemainingAdd) {
      this.TotalPaymentRemainingAdd = TotalPaymentRemainingAdd;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder fgCtTransPackage(FgCtTransPackage fgCtTransPackage) {
      this.fgCtTransPackage = fgCtTransPackage;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder fgCtTransUnit(FgCtTransUnit fgCtTransUnit) {
      this.fgCtTransUnit = fgCtTransUnit;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder fgCtTransWeight(FgCtTransWeight fgCtTransWeight) {
      this.fgCtTransWeight = fgCtTransWeight;
      return this;
    }
    /**
     * The BigDecimal is kept as passed. Its scale is preserved, and that scale later affects
     * equals and hashCode.
     */
    @Override
    public FgCtTransDetail.Builder Remaining(BigDecimal Remaining) {
      this.Remaining = Remaining;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder RemainingAdd(Double RemainingAdd) {
      this.RemainingAdd = RemainingAdd;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder Code(String Code) {
      this.Code = Code;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder Moisture(String Moisture) {
      this.Moisture = Moisture;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder DetailNumber(String DetailNumber) {
      this.DetailNumber = DetailNumber;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder TechNumber(String TechNumber) {
      this.TechNumber = TechNumber;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder FarmID(Integer FarmID) {
      this.FarmID = FarmID;
      return this;
    }
    @Override
    public FgCtTransDetail.Builder IsSync(String IsSync) {
      this.IsSync = IsSync;
      return this;
    }
    /**
     * Passes all 26 values positionally in the constructor's order and checks nothing, so it never
     * rejects missing values. It can be called again after more setter calls, and each call yields
     * a new object holding the builder's current values. Objects built earlier keep their own
     * values, except for the shared QualityID list.
     */
    @Override
    public FgCtTransDetail build() {
      return new AutoValue_FgCtTransDetail(
          this.pricePerKg,
          this.uid,
          this.uidTrans,
          this.seaweedTypeID,
          this.SupplyTransID,
          this.supplyBatchID,
          this.transDetailID,
          this.IsProcess,
          this.IsDelivery,
          this.PackDelivery,
          this.purchaseSelect,
          this.QualityID,
          this.totalPayment,
          this.TotalPaymentRemaining,
          this.TotalPaymentRemainingAdd,
          this.fgCtTransPackage,
          this.fgCtTransUnit,
          this.fgCtTransWeight,
          this.Remaining,
          this.RemainingAdd,
          this.Code,
          this.Moisture,
          this.DetailNumber,
          this.TechNumber,
          this.FarmID,
          this.IsSync);
    }
  }

}
