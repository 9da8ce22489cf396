/*
 * Holds one payment record as 33 final, nullable values: 32 strings and one list of
 * KpEPaymentInfo, each exposed through an accessor that overrides KpEPayment. Values come in
 * through the positional constructor or through the nested Builder. The Builder's setters fill
 * mutable fields until build() passes them, in the same order, to AutoValue_KpEPayment. equals,
 * hashCode and toString walk the same 33 values in declaration order, so equality and hashing
 * depend on every field. Twenty-seven accessors carry a Gson @SerializedName key equal to their
 * own name; the last six carry none.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class is abstract, so instances exist only through a concrete subclass. Within this file the
 * only creation path is Builder.build(), which instantiates AutoValue_KpEPayment and returns it
 * typed as KpEPayment.
 */
abstract class $$AutoValue_KpEPayment extends KpEPayment {

  /**
   * Each field is final and assigned exactly once in the constructor. There is no default value
   * and no null check, so any field may hold null for the object's whole life.
   */
  private final String DateTransaction;

  private final String TotalPaidCash;

  private final String TotalPaidPayment;

  private final String TransNumber;

  /**
   * Holds whatever list reference the constructor received, with no copy taken. Changes made later
   * through that same reference are seen by the accessor, equals, hashCode and toString.
   */
  private final List<KpEPaymentInfo> PaymentInfo;

  private final String SupplierPhoto;

  private final String IsPartiallyPay;

  private final String IsDelivered;

  private final String uid;

  private final String SupplierID;

  private final String Commodity;

  private final String CommodityType;

  private final String UnitType;

  private final String SupplierName;

  private final String SupplierTypeName;

  private final String SupplierHandphone;

  /**
   * Amounts, weights and IDs are kept as raw strings and never parsed here. Comparisons are
   * therefore textual: a TotalPaid of "100" and one of "100.0" make two payments unequal.
   */
  private final String TotalPaid;

  private final String InvoiceNumber;

  private final String TransID;

  private final String NettWeight;

  private final String PaymentStatusID;

  private final String PaymentStatusName;

  private final String BankCode;

  private final String BankName;

  private final String AccountNumber;

  private final String AccountName;

  private final String PaymentDetailID;

  private final String uidBulky;

  private final String sync;

  private final String purchaseSelect;

  private final String paymentExpired;

  private final String paymentType;

  private final String paymentCart;

  /**
   * The 33 parameters are positional and all but one share the type String. Swapping two arguments
   * therefore still compiles and silently stores values in the wrong fields, so the parameter
   * order must stay in step with the argument list in Builder.build().
   */
  $$AutoValue_KpEPayment(
      @Nullable String DateTransaction,
      @Nullable String TotalPaidCash,
      @Nullable String TotalPaidPayment,
      @Nullable String TransNumber,
      @Nullable List<KpEPaymentInfo> PaymentInfo,
      @Nullable String SupplierPhoto,
      @Nullable String IsPartiallyPay,
      @Nullable String IsDelivered,
      @Nullable String uid,
      @Nullable String SupplierID,
      @Nullable String Commodity,
      @Nullable String CommodityType,
      @Nullable String UnitType,
      @Nullable String SupplierName,
      @Nullable String SupplierTypeName,
      @Nullable String SupplierHandphone,
      @Nullable String TotalPaid,
      @Nullable String InvoiceNumber,
      @Nullable String TransID,
      @Nullable String NettWeight,
      @Nullable String PaymentStatusID,
      @Nullable String PaymentStatusName,
      @Nullable String BankCode,
      @Nullable String BankName,
      @Nullable String AccountNumber,
      @Nullable String AccountName,
      @Nullable String PaymentDetailID,
      @Nullable String uidBulky,
      @Nullable String sync,
      @Nullable String purchaseSelect,
      @Nullable String paymentExpired,
      @Nullable String paymentType,
      @Nullable String paymentCart) {
    this.DateTransaction = DateTransaction;
    this.TotalPaidCash = TotalPaidCash;
    this.TotalPaidPayment = TotalPaidPayment;
    this.TransNumber = TransNumber;
    // Stores the caller's list reference directly, so the caller and this object share the same
    // list.
    this.PaymentInfo = PaymentInfo;
    this.SupplierPhoto = SupplierPhoto;
    this.IsPartiallyPay = IsPartiallyPay;
    this.IsDelivered = IsDelivered;
    this.uid = uid;
    this.SupplierID = SupplierID;
    this.Commodity = Commodity;
    this.CommodityType = CommodityType;
    this.UnitType = UnitType;
    this.SupplierName = SupplierName;
    this.SupplierTypeName = SupplierTypeName;
    this.SupplierHandphone = SupplierHandphone;
    this.TotalPaid = TotalPaid;
    this.InvoiceNumber = InvoiceNumber;
    this.TransID = TransID;
    this.NettWeight = NettWeight;
    this.PaymentStatusID = PaymentStatusID;
    this.PaymentStatusName = PaymentStatusName;
    this.BankCode = BankCode;
    this.BankName = BankName;
    this.AccountNumber = AccountNumber;
    this.AccountName = AccountName;
    this.PaymentDetailID = PaymentDetailID;
    this.uidBulky = uidBulky;
    this.sync = sync;
    this.purchaseSelect = purchaseSelect;
    this.paymentExpired = paymentExpired;
    this.paymentType = paymentType;
    this.paymentCart = paymentCart;
  }

  @SerializedName("DateTransaction")
  @Nullable
  @Override
  public String DateTransaction() {
    return DateTransaction;
  }

  @SerializedName("TotalPaidCash")
  @Nullable
  @Override
  public String TotalPaidCash() {
    return TotalPaidCash;
  }

  @SerializedName("TotalPaidPayment")
  @Nullable
  @Override
  public String TotalPaidPayment() {
    return TotalPaidPayment;
  }

  @SerializedName("TransNumber")
  @Nullable
  @Override
  public String TransNumber() {
    return TransNumber;
  }

  /**
   * Returns the held list itself rather than a copy. A caller that changes it also changes what
   * equals and hashCode see on this object.
   */
  @SerializedName("PaymentInfo")
  @Nullable
  @Override
  public List<KpEPaymentInfo> PaymentInfo() {
    return PaymentInfo;
  }

  @SerializedName("SupplierPhoto")
  @Nullable
  @Override
  public String SupplierPhoto() {
    return SupplierPhoto;
  }

  @SerializedName("IsPartiallyPay")
  @Nullable
  @Override
  public String IsPartiallyPay() {
    return IsPartiallyPay;
  }

  @SerializedName("IsDelivered")
  @Nullable
  @Override
  public String IsDelivered() {
    return IsDelivered;
  }

  @SerializedName("uid")
  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @SerializedName("SupplierID")
  @Nullable
  @Override
  public String SupplierID() {
    return SupplierID;
  }

  @SerializedName("Commodity")
  @Nullable
  @Override
  public String Commodity() {
    return Commodity;
  }

  @SerializedName("CommodityType")
  @Nullable
  @Override
  public String CommodityType() {
    return CommodityType;
  }

  @SerializedName("UnitType")
  @Nullable
  @Override
  public String UnitType() {
    return UnitType;
  }

  @SerializedName("SupplierName")
  @Nullable
  @Override
  public String SupplierName() {
    return SupplierName;
  }

  @SerializedName("SupplierTypeName")
  @Nullable
  @Override
  public String SupplierTypeName() {
    return SupplierTypeName;
  }

  @SerializedName("SupplierHandphone")
  @Nullable
  @Override
  public String SupplierHandphone() {
    return SupplierHandphone;
  }

  @SerializedName("TotalPaid")
  @Nullable
  @Override
  public String TotalPaid() {
    return TotalPaid;
  }

  @SerializedName("InvoiceNumber")
  @Nullable
  @Override
  public String InvoiceNumber() {
    return InvoiceNumber;
  }

  @SerializedName("TransID")
  @Nullable
  @Override
  public String TransID() {
    return TransID;
  }

  @SerializedName("NettWeight")
  @Nullable
  @Override
  public String NettWeight() {
    return NettWeight;
  }

  @SerializedName("PaymentStatusID")
  @Nullable
  @Override
  public String PaymentStatusID() {
    return PaymentStatusID;
  }

  @SerializedName("PaymentStatusName")
  @Nullable
  @Override
  public String PaymentStatusName() {
    return PaymentStatusName;
  }

  @SerializedName("BankCode")
  @Nullable
  @Override
  public String BankCode() {
    return BankCode;
  }

  @SerializedName("BankName")
  @Nullable
  @Override
  public String BankName() {
    return BankName;
  }

  @SerializedName("AccountNumber")
  @Nullable
  @Override
  public String AccountNumber() {
    return AccountNumber;
  }

  @SerializedName("AccountName")
  @Nullable
  @Override
  public String AccountName() {
    return AccountName;
  }

  @SerializedName("PaymentDetailID")
  @Nullable
  @Override
  public String PaymentDetailID() {
    return PaymentDetailID;
  }

  @Nullable
  @Override
  public String uidBulky() {
    return uidBulky;
  }

  @Nullable
  @Override
  public String sync() {
    return sync;
  }

  @Nullable
  @Override
  public String purchaseSelect() {
    return purchaseSelect;
  }

  @Nullable
  @Override
  public String paymentExpired() {
    return paymentExpired;
  }

  @Nullable
  @Override
  public String paymentType() {
    return paymentType;
  }

  @Nullable
  @Override
  public String paymentCart() {
    return paymentCart;
  }

  /**
   * Concatenates all 33 values in declaration order under the label "KpEPayment{", whatever the
   * runtime class is. Null fields print as "null", and PaymentInfo prints through the list's own
   * toString. For example, a payment with only TransNumber set to "T1" yields
   * "KpEPayment{DateTransaction=null, TotalPaidCash=null, TotalPaidPayment=null, TransNumber=T1,
   * ..." and continues to "paymentCart=null}".
   */
  @Override
  public String toString() {
    return "KpEPayment{"
        + "DateTransaction=" + DateTransaction + ", "
        + "TotalPaidCash=" + TotalPaidCash + ", "
        + "TotalPaidPayment=" + TotalPaidPayment + ", "
        + "TransNumber=" + TransNumber + ", "
        + "PaymentInfo=" + PaymentInfo + ", "
        + "SupplierPhoto=" + SupplierPhoto + ", "
        + "IsPartiallyPay=" + IsPartiallyPay + ", "
        + "IsDelivered=" + IsDelivered + ", "
        + "uid=" + uid + ", "
        + "SupplierID=" + SupplierID + ", "
        + "Commodity=" + Commodity + ", "
        + "CommodityType=" + CommodityType + ", "
        + "UnitType=" + UnitType + ", "
        + "SupplierName=" + SupplierName + ", "
        + "SupplierTypeName=" + SupplierTypeName + ", "
        + "SupplierHandphone=" + SupplierHandphone + ", "
        + "TotalPaid=" + TotalPaid + ", "
        + "InvoiceNumber=" + InvoiceNumber + ", "
        + "TransID=" + TransID + ", "
        + "NettWeight=" + NettWeight + ", "
        + "PaymentStatusID=" + PaymentStatusID + ", "
        + "PaymentStatusName=" + PaymentStatusName + ", "
        + "BankCode=" + BankCode + ", "
        + "BankName=" + BankName + ", "
        + "AccountNumber=" + AccountNumber + ", "
        + "AccountName=" + AccountName + ", "
        + "PaymentDetailID=" + PaymentDetailID + ", "
        + "uidBulky=" + uidBulky + ", "
        + "sync=" + sync + ", "
        + "purchaseSelect=" + purchaseSelect + ", "
        + "paymentExpired=" + paymentExpired + ", "
        + "paymentType=" + paymentType + ", "
        + "paymentCart=" + paymentCart
        + "}";
  }

  /**
   * Accepts any KpEPayment, not only this class, and reads the other side through its accessors.
   * Two objects are equal when all 33 values match pairwise, with null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an object with itself returns true without touching any field.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to return false without a
    // NullPointerException.
    if (o instanceof KpEPayment) {
      KpEPayment that = (KpEPayment) o;
      // Each term uses the null-safe pattern: if this side is null, the other must also be null;
      // otherwise this side's equals decides. For example, a null TransNumber against an
      // empty-string TransNumber is unequal. The && chain stops at the first field that differs.
      // PaymentInfo is compared with List.equals, so element order and each element's equals both
      // matter.
      return (this.DateTransaction == null ? that.DateTransaction() == null : this.DateTransaction.equals(that.DateTransaction()))
           && (this.TotalPaidCash == null ? that.TotalPaidCash() == null : this.TotalPaidCash.equals(that.TotalPaidCash()))
           && (this.TotalPaidPayment == null ? that.TotalPaidPayment() == null : this.TotalPaidPayment.equals(that.TotalPaidPayment()))
           && (this.TransNumber == null ? that.TransNumber() == null : this.TransNumber.equals(that.TransNumber()))
           && (this.PaymentInfo == null ? that.PaymentInfo() == null : this.PaymentInfo.equals(that.PaymentInfo()))
           && (this.SupplierPhoto == null ? that.SupplierPhoto() == null : this.SupplierPhoto.equals(that.SupplierPhoto()))
           && (this.IsPartiallyPay == null ? that.IsPartiallyPay() == null : this.IsPartiallyPay.equals(that.IsPartiallyPay()))
           && (this.IsDelivered == null ? that.IsDelivered() == null : this.IsDelivered.equals(that.IsDelivered()))
           && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
           && (this.SupplierID == null ? that.SupplierID() == null : this.SupplierID.equals(that.SupplierID()))
           && (this.Commodity == null ? that.Commodity() == null : this.Commodity.equals(that.Commodity()))
           && (this.CommodityType == null ? that.CommodityType() == null : this.CommodityType.equals(that.CommodityType()))
           && (this.UnitType == null ? that.UnitType() == null : this.UnitType.equals(that.UnitType()))
           && (this.SupplierName == null ? that.SupplierName() == null : this.SupplierName.equals(that.SupplierName()))
           && (this.SupplierTypeName == null ? that.SupplierTypeName() == null : this.SupplierTypeName.equals(that.SupplierTypeName()))
           && (this.SupplierHandphone == null ? that.SupplierHandphone() == null : this.SupplierHandphone.equals(that.SupplierHandphone()))
           && (this.TotalPaid == null ? that.TotalPaid() == null : this.TotalPaid.equals(that.TotalPaid()))
           && (this.InvoiceNumber == null ? that.InvoiceNumber() == null : this.InvoiceNumber.equals(that.InvoiceNumber()))
           && (this.TransID == null ? that.TransID() == null : this.TransID.equals(that.TransID()))
           && (this.NettWeight == null ? that.NettWeight() == null : this.NettWeight.equals(that.NettWeight()))
           && (this.PaymentStatusID == null ? that.PaymentStatusID() == null : this.PaymentStatusID.equals(that.PaymentStatusID()))
           && (this.PaymentStatusName == null ? that.PaymentStatusName() == null : this.PaymentStatusName.equals(that.PaymentStatusName()))
           && (this.BankCode == null ? that.BankCode() == null : this.BankCode.equals(that.BankCode()))
           && (this.BankName == null ? that.BankName() == null : this.BankName.equals(that.BankName()))
           && (this.AccountNumber == null ? that.AccountNumber() == null : this.AccountNumber.equals(that.AccountNumber()))
           && (this.AccountName == null ? that.AccountName() == null : this.AccountName.equals(that.AccountName()))
           && (this.PaymentDetailID == null ? that.PaymentDetailID() == null : this.PaymentDetailID.equals(that.PaymentDetailID()))
           && (this.uidBulky == null ? that.uidBulky() == null : this.uidBulky.equals(that.uidBulky()))
           && (this.sync == null ? that.sync() == null : this.sync.equals(that.sync()))
           && (this.purchaseSelect == null ? that.purchaseSelect() == null : this.purchaseSelect.equals(that.purchaseSelect()))
           && (this.paymentExpired == null ? that.paymentExpired() == null : this.paymentExpired.equals(that.paymentExpired()))
           && (this.paymentType == null ? that.paymentType() == null : this.paymentType.equals(that.paymentType()))
           && (this.paymentCart == null ? that.paymentCart() == null : this.paymentCart.equals(that.paymentCart()));
    }
    // Reached for null or for any object that is not a KpEPayment.
    return false;
  }

  /**
   * Mixes the 33 field hashes in declaration order. Before each field, the running value is
   * multiplied by 1000003, and the field's hash (0 for null) is then XORed in. Each field uses the
   * same equals and hashCode that equals relies on, so two instances of this class that are equal
   * get the same hash.
   */
  @Override
  public int hashCode() {
    // Starts at 1. With all fields null, the first step gives 1 × 1000003 = 1000003. The second
    // multiply gives 1000006000009, which wraps in 32-bit int arithmetic to -721379959; XOR with 0
    // leaves it unchanged. Every later step wraps the same way.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (DateTransaction == null) ? 0 : DateTransaction.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaidCash == null) ? 0 : TotalPaidCash.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaidPayment == null) ? 0 : TotalPaidPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (TransNumber == null) ? 0 : TransNumber.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on element order, so the same elements in a different order usually
    // give a different result.
    h$ ^= (PaymentInfo == null) ? 0 : PaymentInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplierPhoto == null) ? 0 : SupplierPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (IsPartiallyPay == null) ? 0 : IsPartiallyPay.hashCode();
    h$ *= 1000003;
    h$ ^= (IsDelivered == null) ? 0 : IsDelivered.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplierID == null) ? 0 : SupplierID.hashCode();
    h$ *= 1000003;
    h$ ^= (Commodity == null) ? 0 : Commodity.hashCode();
    h$ *= 1000003;
    h$ ^= (CommodityType == null) ? 0 : CommodityType.hashCode();
    h$ *= 1000003;
    h$ ^= (UnitType == null) ? 0 : UnitType.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplierName == null) ? 0 : SupplierName.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplierTypeName == null) ? 0 : SupplierTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplierHandphone == null) ? 0 : SupplierHandphone.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalPaid == null) ? 0 : TotalPaid.hashCode();
    h$ *= 1000003;
    h$ ^= (InvoiceNumber == null) ? 0 : InvoiceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (TransID == null) ? 0 : TransID.hashCode();
    h$ *= 1000003;
    h$ ^= (NettWeight == null) ? 0 : NettWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (PaymentStatusID == null) ? 0 : PaymentStatusID.hashCode();
    h$ *= 1000003;
    h$ ^= (PaymentStatusName == null) ? 0 : PaymentStatusName.hashCode();
    h$ *= 1000003;
    h$ ^= (BankCode == null) ? 0 : BankCode.hashCode();
    h$ *= 1000003;
    h$ ^= (BankName == null) ? 0 : BankName.hashCode();
    h$ *= 1000003;
    h$ ^= (AccountNumber == null) ? 0 : AccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (AccountName == null) ? 0 : AccountName.hashCode();
    h$ *= 1000003;
    h$ ^= (PaymentDetailID == null) ? 0 : PaymentDetailID.hashCode();
    h$ *= 1000003;
    h$ ^= (uidBulky == null) ? 0 : uidBulky.hashCode();
    h$ *= 1000003;
    h$ ^= (sync == null) ? 0 : sync.hashCode();
    h$ *= 1000003;
    h$ ^= (purchaseSelect == null) ? 0 : purchaseSelect.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentExpired == null) ? 0 : paymentExpired.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentType == null) ? 0 : paymentType.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentCart == null) ? 0 : paymentCart.hashCode();
    // Integer overflow during the multiplications wraps silently and is part of the mixing, not an
    // error.
    return h$;
  }

  /**
   * A mutable collector for the 33 values. Each setter assigns one field and returns this, so
   * calls can be chained in any order. A field never set stays null, and build() accepts that
   * without complaint.
   */
  static final class Builder extends KpEPayment.Builder {
    /**
     * These fields mirror the outer class's fields in name and order. Unlike those, they are not
     * final, and they start as null.
     */
    private String DateTransaction;
    private String TotalPaidCash;
    private String TotalPaidPayment;
    private String TransNumber;
    private List<KpEPaymentInfo> PaymentInfo;
    private String SupplierPhoto;
    private String IsPartiallyPay;
    private String IsDelivered;
    private String uid;
    private String SupplierID;
    private String Commodity;
    private String CommodityType;
    private String UnitType;
    private String SupplierName;
    private String SupplierTypeName;
    private String SupplierHandphone;
    private String TotalPaid;
    private String InvoiceNumber;
    private String TransID;
    private String NettWeight;
    private String PaymentStatusID;
    private String PaymentStatusName;
    private String BankCode;
    private String BankName;
    private String AccountNumber;
    private String AccountName;
    private String PaymentDetailID;
    private String uidBulky;
    private String sync;
    private String purchaseSelect;
    private String paymentExpired;
    private String paymentType;
    private String paymentCart;

    /**
     * Setting the same property twice keeps only the last value. Nothing is checked, so null or an
     * empty string is stored as given.
     */
    @Override
    public KpEPayment.Builder DateTransaction(String DateTransaction) {
      this.DateTransaction = DateTransaction;
      return this;
    }

    @Override
    public KpEPayment.Builder TotalPaidCash(String TotalPaidCash) {
      this.TotalPaidCash = TotalPaidCash;
      return this;
    }

    @Override
    public KpEPayment.Builder TotalPaidPayment(String TotalPaidPayment) {
      this.TotalPaidPayment = TotalPaidPayment;
      return this;
    }

    @Override
    public KpEPayment.Builder TransNumber(String TransNumber) {
      this.TransNumber = TransNumber;
      return this;
    }

    /**
     * Keeps the caller's list reference, which is then handed unchanged to every object built
     * afterwards. Changes made to that list later appear in those objects too.
     */
    @Override
    public KpEPayment.Builder PaymentInfo(List<KpEPaymentInfo> PaymentInfo) {
      this.PaymentInfo = PaymentInfo;
      return this;
    }

    @Override
    public KpEPayment.Builder SupplierPhoto(String SupplierPhoto) {
      this.SupplierPhoto = SupplierPhoto;
      return this;
    }

    @Override
    public KpEPayment.Builder IsPartiallyPay(String IsPartiallyPay) {
      this.IsPartiallyPay = IsPartiallyPay;
      return this;
    }

    @Override
    public KpEPayment.Builder IsDelivered(String IsDelivered) {
      this.IsDelivered = IsDelivered;
      return this;
    }

    @Override
    public KpEPayment.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public KpEPayment.Builder SupplierID(String SupplierID) {
      this.SupplierID = SupplierID;
      return this;
    }

    @Override
    public KpEPayment.Builder Commodity(String Commodity) {
      this.Commodity = Commodity;
      return this;
    }

    @Override
    public KpEPayment.Builder CommodityType(String CommodityType) {
      this.CommodityType = CommodityType;
      return this;
    }

    @Override
    public KpEPayment.Builder UnitType(String UnitType) {
      this.UnitType = UnitType;
      return this;
    }

    @Override
    public KpEPayment.Builder SupplierName(String SupplierName) {
      this.SupplierName = SupplierName;
      return this;
    }

    @Override
    public KpEPayment.Builder SupplierTypeName(String SupplierTypeName) {
      this.SupplierTypeName = SupplierTypeName;
      return this;
    }

    @Override
    public KpEPayment.Builder SupplierHandphone(String SupplierHandphone) {
      this.SupplierHandphone = SupplierHandphone;
      return this;
    }

    @Override
    public KpEPayment.Builder TotalPaid(String TotalPaid) {
      this.TotalPaid = TotalPaid;
      return this;
    }

    @Override
    public KpEPayment.Builder InvoiceNumber(String InvoiceNumber) {
      this.InvoiceNumber = InvoiceNumber;
      return this;
    }

    @Override
    public KpEPayment.Builder TransID(String TransID) {
      this.TransID = TransID;
      return this;
    }

    @Override
    public KpEPayment.Builder NettWeight(String NettWeight) {
      this.NettWeight = NettWeight;
      return this;
    }

    @Override
    public KpEPayment.Builder PaymentStatusID(String PaymentStatusID) {
      this.PaymentStatusID = PaymentStatusID;
      return this;
    }

    @Override
    public KpEPayment.Builder PaymentStatusName(String PaymentStatusName) {
      this.PaymentStatusName = PaymentStatusName;
      return this;
    }

    @Override
    public KpEPayment.Builder BankCode(String BankCode) {
      this.BankCode = BankCode;
      return this;
    }

    @Override
    public KpEPayment.Builder BankName(String BankName) {
      this.BankName = BankName;
      return this;
    }

    @Override
    public KpEPayment.Builder AccountNumber(String AccountNumber) {
      this.AccountNumber = AccountNumber;
      return this;
    }

    @Override
    public KpEPayment.Builder AccountName(String AccountName) {
      this.AccountName = AccountName;
      return this;
    }

    @Override
    public KpEPayment.Builder PaymentDetailID(String PaymentDetailID) {
      this.PaymentDetailID = PaymentDetailID;
      return this;
    }

    @Override
    public KpEPayment.Builder uidBulky(String uidBulky) {
      this.uidBulky = uidBulky;
      return this;
    }

    @Override
    public KpEPayment.Builder sync(String sync) {
      this.sync = sync;
      return this;
    }

    @Override
    public KpEPayment.Builder purchaseSelect(String purchaseSelect) {
      this.purchaseSelect = purchaseSelect;
      return this;
    }

    @Override
    public KpEPayment.Builder paymentExpired(String paymentExpired) {
      this.paymentExpired = paymentExpired;
      return this;
    }

    @Override
    public KpEPayment.Builder paymentType(String paymentType) {
      this.paymentType = paymentType;
      return this;
    }

    @Override
    public KpEPayment.Builder paymentCart(String paymentCart) {
      this.paymentCart = paymentCart;
      return this;
    }

    /**
     * Creates a new object from the builder's current values on each call. The builder is not
     * reset, so calling build() again, with or without further setter calls, yields another object
     * that starts from the same values.
     */
    @Override
    public KpEPayment build() {
      // Arguments are passed in declaration order, which must match the constructor's parameter
      // order exactly. Because nearly all are Strings, a misordered argument would compile and
      // quietly swap two properties.
      return new AutoValue_KpEPayment(
          this.DateTransaction,
          this.TotalPaidCash,
          this.TotalPaidPayment,
          this.TransNumber,
          this.PaymentInfo,
          this.SupplierPhoto,
          this.IsPartiallyPay,
          this.IsDelivered,
          this.uid,
          this.SupplierID,
          this.Commodity,
          this.CommodityType,
          this.UnitType,
          this.SupplierName,
          this.SupplierTypeName,
          this.SupplierHandphone,
          this.TotalPaid,
          this.InvoiceNumber,
          this.TransID,
          this.NettWeight,
          this.PaymentStatusID,
          this.PaymentStatusName,
          this.BankCode,
          this.BankName,
          this.AccountNumber,
          this.AccountName,
          this.PaymentDetailID,
          this.uidBulky,
          this.sync,
          this.purchaseSelect,
          this.paymentExpired,
          this.paymentType,
          this.paymentCart);
    }
  }

}
