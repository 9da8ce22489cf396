/*
 * Holds one immutable transaction download record of forty-three values: id and SupplyTransID may
 * be null, and every other value must be present. A record is made either by calling the
 * constructor directly or through the nested Builder. The Builder gathers values one setter at a
 * time, and its build() checks that every required value was set before it passes all forty-three
 * to the AutoValue_FgCtTransDownloadTable constructor. A finished record exposes its values only
 * through accessor methods. Its equals, hashCode and toString all cover every field, so records
 * holding the same values compare equal and hash alike.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

/**
 * Records come into being as AutoValue_FgCtTransDownloadTable, because that is the class build()
 * instantiates. Equality is defined against the FgCtTransDownloadTable type, not this class, so
 * any implementation of that type whose accessors return the same values can compare equal to a
 * record of this class.
 */
abstract class $AutoValue_FgCtTransDownloadTable extends FgCtTransDownloadTable {

  /**
   * One of only two fields allowed to hold null. equals treats two null ids as equal, and hashCode
   * counts a null id as 0.
   */
  private final Integer id;

  /**
   * The second nullable field, handled like id: it is stored without a check, compared null-safely
   * in equals and hashed as 0 when null.
   */
  private final Integer SupplyTransID;

  /**
   * From this field onward every field is checked against null in the constructor. That is why
   * equals and hashCode call methods on these fields directly, with no null guard.
   */
  private final Integer SupplychainID;

  private final Integer PartnerID;

  private final Integer SupplyBatchID;

  /**
   * Dates are kept as plain Strings, so equality is exact text comparison. Two strings that
   * describe the same moment in different formats count as different values.
   */
  private final String DateTransaction;

  /**
   * Compared as text like the other String fields, so a difference in case or in surrounding
   * spaces makes two records unequal.
   */
  private final String TransNumber;

  private final Integer CommodityID;

  private final Integer CommodityTypeID;

  private final Integer BeanTypeID;

  private final Integer SupplyTypeID;

  private final String SupplyType;

  private final Integer SupplyID;

  private final Integer TransTypeID;

  private final Integer PackageID;

  private final Integer PackageWeight;

  private final Integer PackageCutting;

  private final Integer PackageTotal;

  private final Integer UnitID;

  /**
   * Stored as a String rather than a number, so equals compares text. "10" and "10.0" would
   * therefore be different values even though they read as the same quantity.
   */
  private final String UnitTotal;

  private final Integer WeightGross;

  private final Integer WeightPackage;

  private final Integer WeightCutting;

  private final Integer WeightNett;

  private final String InvoiceNumber;

  /**
   * Double.equals compares bit patterns, not numeric equality. As a result 0.0 and -0.0 make
   * records unequal, while two NaN prices make them equal, which differs from what == would give.
   */
  private final Double Price;

  /**
   * Follows the same Double.equals rule as Price, both in equals and in hashCode.
   */
  private final Double NetPrice;

  private final Integer TotalPayment;

  private final String PaymentTime;

  private final String PaymentBy;

  private final Integer FarmerID;

  private final String FarmerName;

  private final String FarmerCode;

  private final String FarmerAddress;

  private final Integer HandphoneType;

  private final String Handphone;

  private final String DateCreated;

  private final String CreatedBy;

  private final String DateUpdated;

  private final Integer LastModifiedBy;

  private final String uid;

  /**
   * Held as a String, so equals compares its exact text. Any two different spellings of a sync
   * state count as different values.
   */
  private final String isSync;

  private final String purchaseSelect;

  /**
   * The parameters must follow exactly the order build() passes its values. Many neighbouring
   * parameters share the type Integer or String, so swapping two of them would still compile but
   * would silently store each value in the other's field.
   */
  $AutoValue_FgCtTransDownloadTable(
      @Nullable Integer id,
      @Nullable Integer SupplyTransID,
      Integer SupplychainID,
      Integer PartnerID,
      Integer SupplyBatchID,
      String DateTransaction,
      String TransNumber,
      Integer CommodityID,
      Integer CommodityTypeID,
      Integer BeanTypeID,
      Integer SupplyTypeID,
      String SupplyType,
      Integer SupplyID,
      Integer TransTypeID,
      Integer PackageID,
      Integer PackageWeight,
      Integer PackageCutting,
      Integer PackageTotal,
      Integer UnitID,
      String UnitTotal,
      Integer WeightGross,
      Integer WeightPackage,
      Integer WeightCutting,
      Integer WeightNett,
      String InvoiceNumber,
      Double Price,
      Double NetPrice,
      Integer TotalPayment,
      String PaymentTime,
      String PaymentBy,
      Integer FarmerID,
      String FarmerName,
      String FarmerCode,
      String FarmerAddress,
      Integer HandphoneType,
      String Handphone,
      String DateCreated,
      String CreatedBy,
      String DateUpdated,
      Integer LastModifiedBy,
      String uid,
      String isSync,
      String purchaseSelect) {
    // id and SupplyTransID are the only parameters stored without a null check. Any value,
    // including null, is accepted for them.
    this.id = id;
      this.SupplyTransID = SupplyTransID;
    // Required values are checked in parameter order, and the first null throws a
    // NullPointerException whose message is "Null " followed by the field name. For example, if
    // both SupplychainID and PartnerID are null, only "Null SupplychainID" is reported because
    // that check runs first. The partly assigned object is never returned, so the fields set
    // before the throw have no effect.
    if (SupplychainID == null) {
      throw new NullPointerException("Null SupplychainID");
    }
    this.SupplychainID = SupplychainID;
    if (PartnerID == null) {
      throw new NullPointerException("Null PartnerID");
    }
    this.PartnerID = PartnerID;
    if (SupplyBatchID == null) {
      throw new NullPointerException("Null SupplyBatchID");
    }
    this.SupplyBatchID = SupplyBatchID;
    if (DateTransaction == null) {
      throw new NullPointerException("Null DateTransaction");
    }
    this.DateTransaction = DateTransaction;
    if (TransNumber == null) {
      throw new NullPointerException("Null TransNumber");
    }
    this.TransNumber = TransNumber;
    if (CommodityID == null) {
      throw new NullPointerException("Null CommodityID");
    }
    this.CommodityID = CommodityID;
    if (CommodityTypeID == null) {
      throw new NullPointerException("Null CommodityTypeID");
    }
    this.CommodityTypeID = CommodityTypeID;
    if (BeanTypeID == null) {
      throw new NullPointerException("Null BeanTypeID");
    }
    this.BeanTypeID = BeanTypeID;
    if (SupplyTypeID == null) {
      throw new NullPointerException("Null SupplyTypeID");
    }
    this.SupplyTypeID = SupplyTypeID;
    if (SupplyType == null) {
      throw new NullPointerException("Null SupplyType");
    }
    this.SupplyType = SupplyType;
    if (SupplyID == null) {
      throw new NullPointerException("Null SupplyID");
    }
    this.SupplyID = SupplyID;
    if (TransTypeID == null) {
      throw new NullPointerException("Null TransTypeID");
    }
    this.TransTypeID = TransTypeID;
    if (PackageID == null) {
      throw new NullPointerException("Null PackageID");
    }
    this.PackageID = PackageID;
    if (PackageWeight == null) {
      throw new NullPointerException("Null PackageWeight");
    }
    this.PackageWeight = PackageWeight;
    if (PackageCutting == null) {
      throw new NullPointerException("Null PackageCutting");
    }
    this.PackageCutting = PackageCutting;
    if (PackageTotal == null) {
      throw new NullPointerException("Null PackageTotal");
    }
    this.PackageTotal = PackageTotal;
    if (UnitID == null) {
      throw new NullPointerException("Null UnitID");
    }
    this.UnitID = UnitID;
    if (UnitTotal == null) {
      throw new NullPointerException("Null UnitTotal");
    }
    this.UnitTotal = UnitTotal;
    if (WeightGross == null) {
      throw new NullPointerException("Null WeightGross");
    }
    this.WeightGross = WeightGross;
    if (WeightPackage == null) {
      throw new NullPointerException("Null WeightPackage");
    }
    this.WeightPackage = WeightPackage;
    if (WeightCutting == null) {
      throw new NullPointerException("Null WeightCutting");
    }
    this.WeightCutting = WeightCutting;
    if (WeightNett == null) {
      throw new NullPointerException("Null WeightNett");
    }
    this.WeightNett = WeightNett;
    if (InvoiceNumber == null) {
      throw new NullPointerException("Null InvoiceNumber");
    }
    this.InvoiceNumber = InvoiceNumber;
    if (Price == null) {
      throw new NullPointerException("Null Price");
    }
    this.Price = Price;
    if (NetPrice == null) {
      throw new NullPointerException("Null NetPrice");
    }
    this.NetPrice = NetPrice;
    if (TotalPayment == null) {
      throw new NullPointerException("Null TotalPayment");
    }
    this.TotalPayment = TotalPayment;
    if (PaymentTime == null) {
      throw new NullPointerException("Null PaymentTime");
    }
    this.PaymentTime = PaymentTime;
    if (PaymentBy == null) {
      throw new NullPointerException("Null PaymentBy");
    }
    this.PaymentBy = PaymentBy;
    if (FarmerID == null) {
      throw new NullPointerException("Null FarmerID");
    }
    this.FarmerID = FarmerID;
    if (FarmerName == null) {
      throw new NullPointerException("Null FarmerName");
    }
    this.FarmerName = FarmerName;
    if (FarmerCode == null) {
      throw new NullPointerException("Null FarmerCode");
    }
    this.FarmerCode = FarmerCode;
    if (FarmerAddress == null) {
      throw new NullPointerException("Null FarmerAddress");
    }
    this.FarmerAddress = FarmerAddress;
    if (HandphoneType == null) {
      throw new NullPointerException("Null HandphoneType");
    }
    this.HandphoneType = HandphoneType;
    if (Handphone == null) {
      throw new NullPointerException("Null Handphone");
    }
    this.Handphone = Handphone;
    if (DateCreated == null) {
      throw new NullPointerException("Null DateCreated");
    }
    this.DateCreated = DateCreated;
    if (CreatedBy == null) {
      throw new NullPointerException("Null CreatedBy");
    }
    this.CreatedBy = CreatedBy;
    if (DateUpdated == null) {
      throw new NullPointerException("Null DateUpdated");
    }
    this.DateUpdated = DateUpdated;
    if (LastModifiedBy == null) {
      throw new NullPointerException("Null LastModifiedBy");
    }
    this.LastModifiedBy = LastModifiedBy;
    if (uid == null) {
      throw new NullPointerException("Null uid");
    }
    this.uid = uid;
    if (isSync == null) {
      throw new NullPointerException("Null isSync");
    }
    this.isSync = isSync;
    // This is the last check. Once it passes, every field except id and SupplyTransID is
    // guaranteed non-null for the whole life of the record.
    if (purchaseSelect == null) {
      throw new NullPointerException("Null purchaseSelect");
    }
    this.purchaseSelect = purchaseSelect;
  }

  /**
   * Accessors return the stored references directly. Integer, String and Double are immutable, so
   * a caller cannot change a record through a value it gets back.
   */
  @Override
  public Integer BeanTypeID() {
    return BeanTypeID;
  }

  @Override
  public Integer CommodityID() {
    return CommodityID;
  }

  @Override
  public Integer CommodityTypeID() {
    return CommodityTypeID;
  }

  @Override
  public String CreatedBy() {
    return CreatedBy;
  }

  @Override
  public String DateCreated() {
    return DateCreated;
  }

  @Override
  public String DateTransaction() {
    return DateTransaction;
  }

  @Override
  public String DateUpdated() {
    return DateUpdated;
  }

  @Override
  public String FarmerAddress() {
    return FarmerAddress;
  }

  @Override
  public String FarmerCode() {
    return FarmerCode;
  }

  @Override
  public Integer FarmerID() {
    return FarmerID;
  }

  @Override
  public String FarmerName() {
    return FarmerName;
  }

  @Override
  public String Handphone() {
    return Handphone;
  }

  @Override
  public Integer HandphoneType() {
    return HandphoneType;
  }

  @Override
  public String InvoiceNumber() {
    return InvoiceNumber;
  }

  @Override
  public Integer LastModifiedBy() {
    return LastModifiedBy;
  }

  @Override
  public Double NetPrice() {
    return NetPrice;
  }

  @Override
  public Integer PackageCutting() {
    return PackageCutting;
  }

  @Override
  public Integer PackageID() {
    return PackageID;
  }

  @Override
  public Integer PackageTotal() {
    return PackageTotal;
  }

  @Override
  public Integer PackageWeight() {
    return PackageWeight;
  }

  @Override
  public Integer PartnerID() {
    return PartnerID;
  }

  @Override
  public String PaymentBy() {
    return PaymentBy;
  }

  @Override
  public String PaymentTime() {
    return PaymentTime;
  }

  @Override
  public Double Price() {
    return Price;
  }

  @Override
  public Integer SupplyBatchID() {
    return SupplyBatchID;
  }

  @Override
  public Integer SupplyID() {
    return SupplyID;
  }

  /**
   * SupplyTransID() and id() are the only accessors that may return null. Every other accessor
   * returns a value the constructor has already checked.
   */
  @Nullable
  @Override
  public Integer SupplyTransID() {
    return SupplyTransID;
  }

  @Override
  public String SupplyType() {
    return SupplyType;
  }

  @Override
  public Integer SupplyTypeID() {
    return SupplyTypeID;
  }

  @Override
  public Integer SupplychainID() {
    return SupplychainID;
  }

  @Override
  public Integer TotalPayment() {
    return TotalPayment;
  }

  @Override
  public String TransNumber() {
    return TransNumber;
  }

  @Override
  public Integer TransTypeID() {
    return TransTypeID;
  }

  @Override
  public Integer UnitID() {
    return UnitID;
  }

  @Override
  public String UnitTotal() {
    return UnitTotal;
  }

  @Override
  public Integer WeightCutting() {
    return WeightCutting;
  }

  @Override
  public Integer WeightGross() {
    return WeightGross;
  }

  @Override
  public Integer WeightNett() {
    return WeightNett;
  }

  @Override
  public Integer WeightPackage() {
    return WeightPackage;
  }

  /**
   * Equality over all forty-three values. It stays consistent with hashCode because both use the
   * same fields.
   */
  @Override
  public boolean equals(Object o) {
    // An identity match returns true at once, skipping the comparison of every field.
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors, so it may be any FgCtTransDownloadTable.
    // Every other object returns false, and so does null, because instanceof is false for null.
    if (o instanceof FgCtTransDownloadTable) {
      FgCtTransDownloadTable that = (FgCtTransDownloadTable) o;
        // Fields are compared in declaration order, and the chain stops at the first mismatch. The
        // two nullable fields use a ternary: both null counts as equal, and exactly one null
        // counts as unequal. The required fields call equals on this record's value, which the
        // constructor guarantees is non-null.
        return (this.id == null ? that.id() == null : this.id.equals(that.id()))
             && (this.SupplyTransID == null ? that.SupplyTransID() == null : this.SupplyTransID.equals(that.SupplyTransID()))
             && this.SupplychainID.equals(that.SupplychainID())
             && this.PartnerID.equals(that.PartnerID())
             && this.SupplyBatchID.equals(that.SupplyBatchID())
             && this.DateTransaction.equals(that.DateTransaction())
             && this.TransNumber.equals(that.TransNumber())
             && this.CommodityID.equals(that.CommodityID())
             && this.CommodityTypeID.equals(that.CommodityTypeID())
             && this.BeanTypeID.equals(that.BeanTypeID())
             && this.SupplyTypeID.equals(that.SupplyTypeID())
             && this.SupplyType.equals(that.SupplyType())
             && this.SupplyID.equals(that.SupplyID())
             && this.TransTypeID.equals(that.TransTypeID())
             && this.PackageID.equals(that.PackageID())
             && this.PackageWeight.equals(that.PackageWeight())
             && this.PackageCutting.equals(that.PackageCutting())
             && this.PackageTotal.equals(that.PackageTotal())
             && this.UnitID.equals(that.UnitID())
             && this.UnitTotal.equals(that.UnitTotal())
             && this.WeightGross.equals(that.WeightGross())
             && this.WeightPackage.equals(that.WeightPackage())
             && this.WeightCutting.equals(that.WeightCutting())
             && this.WeightNett.equals(that.WeightNett())
             && this.InvoiceNumber.equals(that.InvoiceNumber())
             && this.Price.equals(that.Price())
             && this.NetPrice.equals(that.NetPrice())
             && this.TotalPayment.equals(that.TotalPayment())
             && this.PaymentTime.equals(that.PaymentTime())
             && this.PaymentBy.equals(that.PaymentBy())
             && this.FarmerID.equals(that.FarmerID())
             && this.FarmerName.equals(that.FarmerName())
             && this.FarmerCode.equals(that.FarmerCode())
             && this.FarmerAddress.equals(that.FarmerAddress())
             && this.HandphoneType.equals(that.HandphoneType())
             && this.Handphone.equals(that.Handphone())
             && this.DateCreated.equals(that.DateCreated())
             && this.CreatedBy.equals(that.CreatedBy())
             && this.DateUpdated.equals(that.DateUpdated())
             && this.LastModifiedBy.equals(that.LastModifiedBy())
             && this.uid.equals(that.uid())
             && this.isSync.equals(that.isSync())
             && this.purchaseSelect.equals(that.purchaseSelect());
    }
    // Reached only when the object is not an FgCtTransDownloadTable, null included.
    return false;
  }

  /**
   * Folds every field into one int, so records equal under equals always produce the same hash.
   */
  @Override
  public int hashCode() {
    // Start at 1, then for each field multiply by 1000003 and XOR in that field's hash, with int
    // overflow wrapping silently. For example, with id 5: 1 × 1000003 = 1000003, and 1000003 XOR 5
    // = 1000006. With a null id the value stays 1000003. Because the fields feed in one after
    // another, swapping two field values usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    // A null nullable field adds 0 after the multiplication, so a null id and an id whose hashCode
    // is 0 contribute the same.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplyTransID == null) ? 0 : SupplyTransID.hashCode();
    h$ *= 1000003;
    // From here the fields are required and never null, so hashCode is called on them without a
    // guard.
    h$ ^= SupplychainID.hashCode();
    h$ *= 1000003;
    h$ ^= PartnerID.hashCode();
    h$ *= 1000003;
    h$ ^= SupplyBatchID.hashCode();
    h$ *= 1000003;
    h$ ^= DateTransaction.hashCode();
    h$ *= 1000003;
    h$ ^= TransNumber.hashCode();
    h$ *= 1000003;
    h$ ^= CommodityID.hashCode();
    h$ *= 1000003;
    h$ ^= CommodityTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= BeanTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= SupplyTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= SupplyType.hashCode();
    h$ *= 1000003;
    h$ ^= SupplyID.hashCode();
    h$ *= 1000003;
    h$ ^= TransTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= PackageID.hashCode();
    h$ *= 1000003;
    h$ ^= PackageWeight.hashCode();
    h$ *= 1000003;
    h$ ^= PackageCutting.hashCode();
    h$ *= 1000003;
    h$ ^= PackageTotal.hashCode();
    h$ *= 1000003;
    h$ ^= UnitID.hashCode();
    h$ *= 1000003;
    h$ ^= UnitTotal.hashCode();
    h$ *= 1000003;
    h$ ^= WeightGross.hashCode();
    h$ *= 1000003;
    h$ ^= WeightPackage.hashCode();
    h$ *= 1000003;
    h$ ^= WeightCutting.hashCode();
    h$ *= 1000003;
    h$ ^= WeightNett.hashCode();
    h$ *= 1000003;
    h$ ^= InvoiceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= Price.hashCode();
    h$ *= 1000003;
    h$ ^= NetPrice.hashCode();
    h$ *= 1000003;
    h$ ^= TotalPayment.hashCode();
    h$ *= 1000003;
    h$ ^= PaymentTime.hashCode();
    h$ *= 1000003;
    h$ ^= PaymentBy.hashCode();
    h$ *= 1000003;
    h$ ^= FarmerID.hashCode();
    h$ *= 1000003;
    h$ ^= FarmerName.hashCode();
    h$ *= 1000003;
    h$ ^= FarmerCode.hashCode();
    h$ *= 1000003;
    h$ ^= FarmerAddress.hashCode();
    h$ *= 1000003;
    h$ ^= HandphoneType.hashCode();
    h$ *= 1000003;
    h$ ^= Handphone.hashCode();
    h$ *= 1000003;
    h$ ^= DateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= CreatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= DateUpdated.hashCode();
    h$ *= 1000003;
    h$ ^= LastModifiedBy.hashCode();
    h$ *= 1000003;
    h$ ^= uid.hashCode();
    h$ *= 1000003;
    h$ ^= isSync.hashCode();
    h$ *= 1000003;
    h$ ^= purchaseSelect.hashCode();
    return h$;
  }

  /**
   * May return null. It is one of the two accessors whose value the constructor never checks.
   */
  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String isSync() {
    return isSync;
  }

  @Override
  public String purchaseSelect() {
    return purchaseSelect;
  }

  /**
   * Builds a single line that lists every field as name=value, separated by commas and wrapped in
   * FgCtTransDownloadTable{...}. Nullable fields print as the text null through string
   * concatenation, giving a start such as FgCtTransDownloadTable{id=null, SupplyTransID=7,
   * SupplychainID=1, ...}. Field order matches declaration order, not the order of the accessor
   * methods.
   */
  @Override
  public String toString() {
    return "FgCtTransDownloadTable{"
        + "id=" + id + ", "
        + "SupplyTransID=" + SupplyTransID + ", "
        + "SupplychainID=" + SupplychainID + ", "
        + "PartnerID=" + PartnerID + ", "
        + "SupplyBatchID=" + SupplyBatchID + ", "
        + "DateTransaction=" + DateTransaction + ", "
        + "TransNumber=" + TransNumber + ", "
        + "CommodityID=" + CommodityID + ", "
        + "CommodityTypeID=" + CommodityTypeID + ", "
        + "BeanTypeID=" + BeanTypeID + ", "
        + "SupplyTypeID=" + SupplyTypeID + ", "
        + "SupplyType=" + SupplyType + ", "
        + "SupplyID=" + SupplyID + ", "
        + "TransTypeID=" + TransTypeID + ", "
        + "PackageID=" + PackageID + ", "
        + "PackageWeight=" + PackageWeight + ", "
        + "PackageCutting=" + PackageCutting + ", "
        + "PackageTotal=" + PackageTotal + ", "
        + "UnitID=" + UnitID + ", "
        + "UnitTotal=" + UnitTotal + ", "
        + "WeightGross=" + WeightGross + ", "
        + "WeightPackage=" + WeightPackage + ", "
        + "WeightCutting=" + WeightCutting + ", "
        + "WeightNett=" + WeightNett + ", "
        + "InvoiceNumber=" + InvoiceNumber + ", "
        + "Price=" + Price + ", "
        + "NetPrice=" + NetPrice + ", "
        + "TotalPayment=" + TotalPayment + ", "
        + "PaymentTime=" + PaymentTime + ", "
        + "PaymentBy=" + PaymentBy + ", "
        + "FarmerID=" + FarmerID + ", "
        + "FarmerName=" + FarmerName + ", "
        + "FarmerCode=" + FarmerCode + ", "
        + "FarmerAddress=" + FarmerAddress + ", "
        + "HandphoneType=" + HandphoneType + ", "
        + "Handphone=" + Handphone + ", "
        + "DateCreated=" + DateCreated + ", "
        + "CreatedBy=" + CreatedBy + ", "
        + "DateUpdated=" + DateUpdated + ", "
        + "LastModifiedBy=" + LastModifiedBy + ", "
        + "uid=" + uid + ", "
        + "isSync=" + isSync + ", "
        + "purchaseSelect=" + purchaseSelect
        + "}";
  }

  @Override
  public String uid() {
    return uid;
  }

  /**
   * A mutable collector for record values. Setters can be called in any order and chained, and
   * build() turns the current state into a new immutable record.
   */
  static class Builder extends FgCtTransDownloadTable.Builder {
    /**
     * Every Builder field starts as null, meaning unset. Required setters reject null, so for
     * those fields null can only mean never set. For id and SupplyTransID, null may also have been
     * set on purpose, and build() accepts both cases.
     */
    private Integer id;
    private Integer SupplyTransID;
    private Integer SupplychainID;
    private Integer PartnerID;
    private Integer SupplyBatchID;
    private String DateTransaction;
    private String TransNumber;
    private Integer CommodityID;
    private Integer CommodityTypeID;
    private Integer BeanTypeID;
    private Integer SupplyTypeID;
    private String SupplyType;
    private Integer SupplyID;
    private Integer TransTypeID;
    private Integer PackageID;
    private Integer PackageWeight;
    private Integer PackageCutting;
    private Integer PackageTotal;
    private Integer UnitID;
    private String UnitTotal;
    private Integer WeightGross;
    private Integer WeightPackage;
    private Integer WeightCutting;
    private Integer WeightNett;
    private String InvoiceNumber;
    private Double Price;
    private Double NetPrice;
    private Integer TotalPayment;
    private String PaymentTime;
    private String PaymentBy;
    private Integer FarmerID;
    private String FarmerName;
    private String FarmerCode;
    private String FarmerAddress;
    private Integer HandphoneType;
    private String Handphone;
    private String DateCreated;
    private String CreatedBy;
    private String DateUpdated;
    private Integer LastModifiedBy;
    private String uid;
    private String isSync;
    private String purchaseSelect;
    /**
     * Each required setter throws a NullPointerException right away on null and leaves the earlier
     * value as it was. It returns this so calls can be chained, and calling it twice keeps the
     * last value.
     */
    @Override
    public FgCtTransDownloadTable.Builder BeanTypeID(Integer BeanTypeID) {
      if (BeanTypeID == null) {
        throw new NullPointerException("Null BeanTypeID");
      }
      this.BeanTypeID = BeanTypeID;
      return this;
    }
    /**
     * Same rule as the other required setters: a null argument fails at the setter, long before
     * build() runs.
     */
    @Override
    public FgCtTransDownloadTable.Builder CommodityID(Integer CommodityID) {
      if (CommodityID == null) {
        throw new NullPointerException("Null CommodityID");
      }
      this.CommodityID = CommodityID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder CommodityTypeID(Integer CommodityTypeID) {
      if (CommodityTypeID == null) {
        throw new NullPointerException("Null CommodityTypeID");
      }
      this.CommodityTypeID = CommodityTypeID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder CreatedBy(String CreatedBy) {
      if (CreatedBy == null) {
        throw new NullPointerException("Null CreatedBy");
      }
      this.CreatedBy = CreatedBy;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder DateCreated(String DateCreated) {
      if (DateCreated == null) {
        throw new NullPointerException("Null DateCreated");
      }
      this.DateCreated = DateCreated;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder DateTransaction(String DateTransaction) {
      if (DateTransaction == null) {
        throw new NullPointerException("Null DateTransaction");
      }
      this.DateTransaction = DateTransaction;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder DateUpdated(String DateUpdated) {
      if (DateUpdated == null) {
        throw new NullPointerException("Null DateUpdated");
      }
      this.DateUpdated = DateUpdated;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder FarmerAddress(String FarmerAddress) {
      if (FarmerAddress == null) {
        throw new NullPointerException("Null FarmerAddress");
      }
      this.FarmerAddress = FarmerAddress;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder FarmerCode(String FarmerCode) {
      if (FarmerCode == null) {
        throw new NullPointerException("Null FarmerCode");
      }
      this.FarmerCode = FarmerCode;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder FarmerID(Integer FarmerID) {
      if (FarmerID == null) {
        throw new NullPointerException("Null FarmerID");
      }
      this.FarmerID = FarmerID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder FarmerName(String FarmerName) {
      if (FarmerName == null) {
        throw new NullPointerException("Null FarmerName");
      }
      this.FarmerName = FarmerName;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder Handphone(String Handphone) {
      if (Handphone == null) {
        throw new NullPointerException("Null Handphone");
      }
      this.Handphone = Handphone;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder HandphoneType(Integer HandphoneType) {
      if (HandphoneType == null) {
        throw new NullPointerException("Null HandphoneType");
      }
      this.HandphoneType = HandphoneType;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder InvoiceNumber(String InvoiceNumber) {
      if (InvoiceNumber == null) {
        throw new NullPointerException("Null InvoiceNumber");
      }
      this.InvoiceNumber = InvoiceNumber;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder LastModifiedBy(Integer LastModifiedBy) {
      if (LastModifiedBy == null) {
        throw new NullPointerException("Null LastModifiedBy");
      }
      this.LastModifiedBy = LastModifiedBy;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder NetPrice(Double NetPrice) {
      if (NetPrice == null) {
        throw new NullPointerException("Null NetPrice");
      }
      this.NetPrice = NetPrice;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder PackageCutting(Integer PackageCutting) {
      if (PackageCutting == null) {
        throw new NullPointerException("Null PackageCutting");
      }
      this.PackageCutting = PackageCutting;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder PackageID(Integer PackageID) {
      if (PackageID == null) {
        throw new NullPointerException("Null PackageID");
      }
      this.PackageID = PackageID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder PackageTotal(Integer PackageTotal) {
      if (PackageTotal == null) {
        throw new NullPointerException("Null PackageTotal");
      }
      this.PackageTotal = PackageTotal;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder PackageWeight(Integer PackageWeight) {
      if (PackageWeight == null) {
        throw new NullPointerException("Null PackageWeight");
      }
      this.PackageWeight = PackageWeight;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder PartnerID(Integer PartnerID) {
      if (PartnerID == null) {
        throw new NullPointerException("Null PartnerID");
      }
      this.PartnerID = PartnerID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder PaymentBy(String PaymentBy) {
      if (PaymentBy == null) {
        throw new NullPointerException("Null PaymentBy");
      }
      this.PaymentBy = PaymentBy;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder PaymentTime(String PaymentTime) {
      if (PaymentTime == null) {
        throw new NullPointerException("Null PaymentTime");
      }
      this.PaymentTime = PaymentTime;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder Price(Double Price) {
      if (Price == null) {
        throw new NullPointerException("Null Price");
      }
      this.Price = Price;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder SupplyBatchID(Integer SupplyBatchID) {
      if (SupplyBatchID == null) {
        throw new NullPointerException("Null SupplyBatchID");
      }
      this.SupplyBatchID = SupplyBatchID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder SupplyID(Integer SupplyID) {
      if (SupplyID == null) {
        throw new NullPointerException("Null SupplyID");
      }
      this.SupplyID = SupplyID;
      return this;
    }
    /**
     * Unlike the required setters, this accepts null. It can therefore clear a SupplyTransID that
     * was set earlier.
     */
    @Override
    public FgCtTransDownloadTable.Builder SupplyTransID(@Nullable Integer SupplyTransID) {
      this.SupplyTransID = SupplyTransID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder SupplyType(String SupplyType) {
      if (SupplyType == null) {
        throw new NullPointerException("Null SupplyType");
      }
      this.SupplyType = SupplyType;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder SupplyTypeID(Integer SupplyTypeID) {
      if (SupplyTypeID == null) {
        throw new NullPointerException("Null SupplyTypeID");
      }
      this.SupplyTypeID = SupplyTypeID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder SupplychainID(Integer SupplychainID) {
      if (SupplychainID == null) {
        throw new NullPointerException("Null SupplychainID");
      }
      this.SupplychainID = SupplychainID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder TotalPayment(Integer TotalPayment) {
      if (TotalPayment == null) {
        throw new NullPointerException("Null TotalPayment");
      }
      this.TotalPayment = TotalPayment;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder TransNumber(String TransNumber) {
      if (TransNumber == null) {
        throw new NullPointerException("Null TransNumber");
      }
      this.TransNumber = TransNumber;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder TransTypeID(Integer TransTypeID) {
      if (TransTypeID == null) {
        throw new NullPointerException("Null TransTypeID");
      }
      this.TransTypeID = TransTypeID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder UnitID(Integer UnitID) {
      if (UnitID == null) {
        throw new NullPointerException("Null UnitID");
      }
      this.UnitID = UnitID;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder UnitTotal(String UnitTotal) {
      if (UnitTotal == null) {
        throw new NullPointerException("Null UnitTotal");
      }
      this.UnitTotal = UnitTotal;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder WeightCutting(Integer WeightCutting) {
      if (WeightCutting == null) {
        throw new NullPointerException("Null WeightCutting");
      }
      this.WeightCutting = WeightCutting;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder WeightGross(Integer WeightGross) {
      if (WeightGross == null) {
        throw new NullPointerException("Null WeightGross");
      }
      this.WeightGross = WeightGross;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder WeightNett(Integer WeightNett) {
      if (WeightNett == null) {
        throw new NullPointerException("Null WeightNett");
      }
      this.WeightNett = WeightNett;
      return this;
    }
    @Override
    public FgCtTransDownloadTable.Builder WeightPackage(Integer WeightPackage) {
      if (WeightPackage == null) {
        throw new NullPointerException("Null WeightPackage");
      }
      this.WeightPackage = WeightPackage;
      return this;
    }
    /**
     * Checks every required property and throws if any is unset; otherwise it creates a new record
     * from the current values.
     */
    @Override
    public FgCtTransDownloadTable build() {
      // Collects the names of all unset required properties instead of stopping at the first one,
      // so a single exception lists every gap at once.
      String missing = "";
      // Each missing name is added with a leading space, in the order of these checks. That order
      // sets the order of names in the message.
      if (SupplychainID == null) {
        missing += " SupplychainID";
      }
      if (PartnerID == null) {
        missing += " PartnerID";
      }
      if (SupplyBatchID == null) {
        missing += " SupplyBatchID";
      }
      if (DateTransaction == null) {
        missing += " DateTransaction";
      }
      if (TransNumber == null) {
        missing += " TransNumber";
      }
      if (CommodityID == null) {
        missing += " CommodityID";
      }
      if (CommodityTypeID == null) {
        missing += " CommodityTypeID";
      }
      if (BeanTypeID == null) {
        missing += " BeanTypeID";
      }
      if (SupplyTypeID == null) {
        missing += " SupplyTypeID";
      }
      if (SupplyType == null) {
        missing += " SupplyType";
      }
      if (SupplyID == null) {
        missing += " SupplyID";
      }
      if (TransTypeID == null) {
        missing += " TransTypeID";
      }
      if (PackageID == null) {
        missing += " PackageID";
      }
      if (PackageWeight == null) {
        missing += " PackageWeight";
      }
      if (PackageCutting == null) {
        missing += " PackageCutting";
      }
      if (PackageTotal == null) {
        missing += " PackageTotal";
      }
      if (UnitID == null) {
        missing += " UnitID";
      }
      if (UnitTotal == null) {
        missing += " UnitTotal";
      }
      if (WeightGross == null) {
        missing += " WeightGross";
      }
      if (WeightPackage == null) {
        missing += " WeightPackage";
      }
      if (WeightCutting == null) {
        missing += " WeightCutting";
      }
      if (WeightNett == null) {
        missing += " WeightNett";
      }
      if (InvoiceNumber == null) {
        missing += " InvoiceNumber";
      }
      if (Price == null) {
        missing += " Price";
      }
      if (NetPrice == null) {
        missing += " NetPrice";
      }
      if (TotalPayment == null) {
        missing += " TotalPayment";
      }
      if (PaymentTime == null) {
        missing += " PaymentTime";
      }
      if (PaymentBy == null) {
        missing += " PaymentBy";
      }
      if (FarmerID == null) {
        missing += " FarmerID";
      }
      if (FarmerName == null) {
        missing += " FarmerName";
      }
      if (FarmerCode == null) {
        missing += " FarmerCode";
      }
      if (FarmerAddress == null) {
        missing += " FarmerAddress";
      }
      if (HandphoneType == null) {
        missing += " HandphoneType";
      }
      if (Handphone == null) {
        missing += " Handphone";
      }
      if (DateCreated == null) {
        missing += " DateCreated";
      }
      if (CreatedBy == null) {
        missing += " CreatedBy";
      }
      if (DateUpdated == null) {
        missing += " DateUpdated";
      }
      if (LastModifiedBy == null) {
        missing += " LastModifiedBy";
      }
      if (uid == null) {
        missing += " uid";
      }
      if (isSync == null) {
        missing += " isSync";
      }
      if (purchaseSelect == null) {
        missing += " purchaseSelect";
      }
      // An empty string means nothing is missing. For example, if only SupplychainID and uid were
      // never set, the message reads "Missing required properties: SupplychainID uid".
      if (!missing.isEmpty()) {
        // This throws an IllegalStateException, not a NullPointerException, so an unset property
        // is reported differently from a null passed to a setter.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the current values in the constructor's parameter order. The Builder can be reused:
      // further setter calls followed by another build() give a new record and leave earlier
      // records unchanged.
      return new AutoValue_FgCtTransDownloadTable(
          this.id,
          this.SupplyTransID,
          this.SupplychainID,
          this.PartnerID,
          this.SupplyBatchID,
          this.DateTransaction,
          this.TransNumber,
          this.CommodityID,
          this.CommodityTypeID,
          this.BeanTypeID,
          this.SupplyTypeID,
          this.SupplyType,
          this.SupplyID,
          this.TransTypeID,
          this.PackageID,
          this.PackageWeight,
          this.PackageCutting,
          this.PackageTotal,
          this.UnitID,
          this.UnitTotal,
          this.WeightGross,
          this.WeightPackage,
          this.WeightCutting,
          this.WeightNett,
          this.InvoiceNumber,
          this.Price,
          this.NetPrice,
          this.TotalPayment,
          this.PaymentTime,
          this.PaymentBy,
          this.FarmerID,
          this.FarmerName,
          this.FarmerCode,
          this.FarmerAddress,
          this.HandphoneType,
          this.Handphone,
          this.DateCreated,
          this.CreatedBy,
          this.DateUpdated,
          this.LastModifiedBy,
          this.uid,
          this.isSync,
          this.purchaseSelect);
    }
      /**
       * Has no null check, so passing null clears an id set earlier. build() never requires id.
       */
      @Override
      public FgCtTransDownloadTable.Builder id(Integer id) {
          this.id = id;
          return this;
      }

      /**
       * Rejects null right away, like the other required setters. build() also reports isSync if
       * it was never set.
       */
      @Override
    public FgCtTransDownloadTable.Builder isSync(String isSync) {
      if (isSync == null) {
        throw new NullPointerException("Null isSync");
      }
      this.isSync = isSync;
      return this;
    }
    /**
     * Rejects null right away. build() lists purchaseSelect among the missing properties if it was
     * never set.
     */
    @Override
    public FgCtTransDownloadTable.Builder purchaseSelect(String purchaseSelect) {
      if (purchaseSelect == null) {
        throw new NullPointerException("Null purchaseSelect");
      }
      this.purchaseSelect = purchaseSelect;
      return this;
    }
    /**
     * Rejects null right away. The uid check in build() is separate, so skipping this setter fails
     * only when build() is called.
     */
    @Override
    public FgCtTransDownloadTable.Builder uid(String uid) {
      if (uid == null) {
        throw new NullPointerException("Null uid");
      }
      this.uid = uid;
      return this;
    }
  }

}
