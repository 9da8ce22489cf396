/*
 * Holds an immutable snapshot of a bulk payment record made of twenty-six nullable values:
 * twenty-four strings plus a list of KpEPaymentInstruction and a list of KpEPayment. Instances are
 * made only through the nested Builder. Its setters fill mutable copies of the same fields, and
 * its build() passes them in declaration order to the private constructor. The accessors return
 * the stored values and carry @SerializedName annotations that pair each one with a JSON key.
 * equals, hashCode and toString all walk the fields in that same order, and equals and hashCode
 * must keep agreeing whenever a field is added or removed.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Final implementation of the abstract KpEPaymentBulky type. Every field is set once in the
 * constructor and never reassigned, so the object's own state cannot change after build().
 */
final class AutoValue_KpEPaymentBulky extends KpEPaymentBulky {

  /**
   * Each field backs one abstract accessor of KpEPaymentBulky and may be null. Every scalar value,
   * totals included, is kept as a String and is never parsed or checked here.
   */
  private final String EmoneyToken;
  private final String PaymentMethodID;
  private final String PaymentMethodName;
  private final String VirtualAccount;
  private final String TotalServiceCharge;
  private final String PartnerName;
  private final String ExpiredDate;
  private final String SumTotalPaid;
  private final String uid;
  private final String PIN;
  private final String PaymentStatusID;
  private final String PaymentStatusName;
  private final String BuyingUnitName;
  private final String SumTotalPaidCash;
  private final String SumTotalPaidPayment;
  private final String SumNettWeight;
  private final String Notes;
  private final String CompanyCode;
  private final String PaymentCountDown;
  private final String TotalPaidPaymentWithServiceCharge;
  /**
   * Both list fields keep the reference the builder was given, with no copy made. Later changes to
   * the caller's list show through this object and affect equals and hashCode.
   */
  private final List<KpEPaymentInstruction> PaymentInstruction;
  private final List<KpEPayment> PaymentDetail;
  private final String TransactionCode;
  private final String PaymentDate;
  private final String BuyingUnitID;
  private final String Sync;

  private AutoValue_KpEPaymentBulky(
      @Nullable String EmoneyToken,
      @Nullable String PaymentMethodID,
      @Nullable String PaymentMethodName,
      @Nullable String VirtualAccount,
      @Nullable String TotalServiceCharge,
      @Nullable String PartnerName,
      @Nullable String ExpiredDate,
      @Nullable String SumTotalPaid,
      @Nullable String uid,
      @Nullable String PIN,
      @Nullable String PaymentStatusID,
      @Nullable String PaymentStatusName,
      @Nullable String BuyingUnitName,
      @Nullable String SumTotalPaidCash,
      @Nullable String SumTotalPaidPayment,
      @Nullable String SumNettWeight,
      @Nullable String Notes,
      @Nullable String CompanyCode,
      @Nullable String PaymentCountDown,
      @Nullable String TotalPaidPaymentWithServiceCharge,
      @Nullable List<KpEPaymentInstruction> PaymentInstruction,
      @Nullable List<KpEPayment> PaymentDetail,
      @Nullable String TransactionCode,
      @Nullable String PaymentDate,
      @Nullable String BuyingUnitID,
      @Nullable String Sync) {
    this.EmoneyToken = EmoneyToken;
    this.PaymentMethodID = PaymentMethodID;
    this.PaymentMethodName = PaymentMethodName;
    this.VirtualAccount = VirtualAccount;
    this.TotalServiceCharge = TotalServiceCharge;
    this.PartnerName = PartnerName;
    this.ExpiredDate = ExpiredDate;
    this.SumTotalPaid = SumTotalPaid;
    this.uid = uid;
    this.PIN = PIN;
    this.PaymentStatusID = PaymentStatusID;
    this.PaymentStatusName = PaymentStatusName;
    this.BuyingUnitName = BuyingUnitName;
    this.SumTotalPaidCash = SumTotalPaidCash;
    this.SumTotalPaidPayment = SumTotalPaidPayment;
    this.SumNettWeight = SumNettWeight;
    this.Notes = Notes;
    this.CompanyCode = CompanyCode;
    this.PaymentCountDown = PaymentCountDown;
    this.TotalPaidPaymentWithServiceCharge = TotalPaidPaymentWithServiceCharge;
    this.PaymentInstruction = PaymentInstruction;
    this.PaymentDetail = PaymentDetail;
    this.TransactionCode = TransactionCode;
    this.PaymentDate = PaymentDate;
    this.BuyingUnitID = BuyingUnitID;
    this.Sync = Sync;
  }

  @SerializedName("EmoneyToken")
  @Nullable
  @Override
  public String EmoneyToken() {
    return EmoneyToken;
  }

  @SerializedName("PaymentMethodID")
  @Nullable
  @Override
  public String PaymentMethodID() {
    return PaymentMethodID;
  }

  @SerializedName("PaymentMethodName")
  @Nullable
  @Override
  public String PaymentMethodName() {
    return PaymentMethodName;
  }

  @SerializedName("VirtualAccount")
  @Nullable
  @Override
  public String VirtualAccount() {
    return VirtualAccount;
  }

  @SerializedName("TotalServiceCharge")
  @Nullable
  @Override
  public String TotalServiceCharge() {
    return TotalServiceCharge;
  }

  @SerializedName("PartnerName")
  @Nullable
  @Override
  public String PartnerName() {
    return PartnerName;
  }

  @SerializedName("ExpiredDate")
  @Nullable
  @Override
  public String ExpiredDate() {
    return ExpiredDate;
  }

  @SerializedName("SumTotalPaid")
  @Nullable
  @Override
  public String SumTotalPaid() {
    return SumTotalPaid;
  }

  /**
   * Keys are case-sensitive and match the accessor names exactly, so uid stays lowercase while the
   * other keys start with a capital letter.
   */
  @SerializedName("uid")
  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @SerializedName("PIN")
  @Nullable
  @Override
  public String PIN() {
    return PIN;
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

  @SerializedName("BuyingUnitName")
  @Nullable
  @Override
  public String BuyingUnitName() {
    return BuyingUnitName;
  }

  @SerializedName("SumTotalPaidCash")
  @Nullable
  @Override
  public String SumTotalPaidCash() {
    return SumTotalPaidCash;
  }

  @SerializedName("SumTotalPaidPayment")
  @Nullable
  @Override
  public String SumTotalPaidPayment() {
    return SumTotalPaidPayment;
  }

  @SerializedName("SumNettWeight")
  @Nullable
  @Override
  public String SumNettWeight() {
    return SumNettWeight;
  }

  @SerializedName("Notes")
  @Nullable
  @Override
  public String Notes() {
    return Notes;
  }

  @SerializedName("CompanyCode")
  @Nullable
  @Override
  public String CompanyCode() {
    return CompanyCode;
  }

  @SerializedName("PaymentCountDown")
  @Nullable
  @Override
  public String PaymentCountDown() {
    return PaymentCountDown;
  }

  @SerializedName("TotalPaidPaymentWithServiceCharge")
  @Nullable
  @Override
  public String TotalPaidPaymentWithServiceCharge() {
    return TotalPaidPaymentWithServiceCharge;
  }

  @SerializedName("PaymentInstruction")
  @Nullable
  @Override
  public List<KpEPaymentInstruction> PaymentInstruction() {
    return PaymentInstruction;
  }

  @SerializedName("PaymentDetail")
  @Nullable
  @Override
  public List<KpEPayment> PaymentDetail() {
    return PaymentDetail;
  }

  @SerializedName("TransactionCode")
  @Nullable
  @Override
  public String TransactionCode() {
    return TransactionCode;
  }

  @SerializedName("PaymentDate")
  @Nullable
  @Override
  public String PaymentDate() {
    return PaymentDate;
  }

  @SerializedName("BuyingUnitID")
  @Nullable
  @Override
  public String BuyingUnitID() {
    return BuyingUnitID;
  }

  @Nullable
  @Override
  public String Sync() {
    return Sync;
  }

  /**
   * Builds a one-line dump of every field in declaration order under the abstract type's name.
   * Null prints as the text null and each list prints through its own toString. For example, with
   * only TransactionCode set to T1, the result begins KpEPaymentBulky{EmoneyToken=null, and
   * contains TransactionCode=T1.
   */
  @Override
  public String toString() {
    return "KpEPaymentBulky{"
        + "EmoneyToken=" + EmoneyToken + ", "
        + "PaymentMethodID=" + PaymentMethodID + ", "
        + "PaymentMethodName=" + PaymentMethodName + ", "
        + "VirtualAccount=" + VirtualAccount + ", "
        + "TotalServiceCharge=" + TotalServiceCharge + ", "
        + "PartnerName=" + PartnerName + ", "
        + "ExpiredDate=" + ExpiredDate + ", "
        + "SumTotalPaid=" + SumTotalPaid + ", "
        + "uid=" + uid + ", "
        + "PIN=" + PIN + ", "
        + "PaymentStatusID=" + PaymentStatusID + ", "
        + "PaymentStatusName=" + PaymentStatusName + ", "
        + "BuyingUnitName=" + BuyingUnitName + ", "
        + "SumTotalPaidCash=" + SumTotalPaidCash + ", "
        + "SumTotalPaidPayment=" + SumTotalPaidPayment + ", "
        + "SumNettWeight=" + SumNettWeight + ", "
        + "Notes=" + Notes + ", "
        + "CompanyCode=" + CompanyCode + ", "
        + "PaymentCountDown=" + PaymentCountDown + ", "
        + "TotalPaidPaymentWithServiceCharge=" + TotalPaidPaymentWithServiceCharge + ", "
        + "PaymentInstruction=" + PaymentInstruction + ", "
        + "PaymentDetail=" + PaymentDetail + ", "
        + "TransactionCode=" + TransactionCode + ", "
        + "PaymentDate=" + PaymentDate + ", "
        + "BuyingUnitID=" + BuyingUnitID + ", "
        + "Sync=" + Sync
        + "}";
  }

  /**
   * Two objects are equal when both are KpEPaymentBulky instances and all 26 values match
   * pairwise.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips walking all 26 fields when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // The check is against the abstract type rather than this class, and the other side is read
    // through its accessors, so another KpEPaymentBulky implementation can also compare equal. A
    // null argument fails instanceof and falls through to false.
    if (o instanceof KpEPaymentBulky) {
      KpEPaymentBulky that = (KpEPaymentBulky) o;
      // Each term treats two nulls as equal and a null against a non-null as unequal, and && stops
      // at the first mismatch. The two list fields use List.equals, so the same elements in a
      // different order count as different.
      return ((this.EmoneyToken == null) ? (that.EmoneyToken() == null) : this.EmoneyToken.equals(that.EmoneyToken()))
           && ((this.PaymentMethodID == null) ? (that.PaymentMethodID() == null) : this.PaymentMethodID.equals(that.PaymentMethodID()))
           && ((this.PaymentMethodName == null) ? (that.PaymentMethodName() == null) : this.PaymentMethodName.equals(that.PaymentMethodName()))
           && ((this.VirtualAccount == null) ? (that.VirtualAccount() == null) : this.VirtualAccount.equals(that.VirtualAccount()))
           && ((this.TotalServiceCharge == null) ? (that.TotalServiceCharge() == null) : this.TotalServiceCharge.equals(that.TotalServiceCharge()))
           && ((this.PartnerName == null) ? (that.PartnerName() == null) : this.PartnerName.equals(that.PartnerName()))
           && ((this.ExpiredDate == null) ? (that.ExpiredDate() == null) : this.ExpiredDate.equals(that.ExpiredDate()))
           && ((this.SumTotalPaid == null) ? (that.SumTotalPaid() == null) : this.SumTotalPaid.equals(that.SumTotalPaid()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
           && ((this.PIN == null) ? (that.PIN() == null) : this.PIN.equals(that.PIN()))
           && ((this.PaymentStatusID == null) ? (that.PaymentStatusID() == null) : this.PaymentStatusID.equals(that.PaymentStatusID()))
           && ((this.PaymentStatusName == null) ? (that.PaymentStatusName() == null) : this.PaymentStatusName.equals(that.PaymentStatusName()))
           && ((this.BuyingUnitName == null) ? (that.BuyingUnitName() == null) : this.BuyingUnitName.equals(that.BuyingUnitName()))
           && ((this.SumTotalPaidCash == null) ? (that.SumTotalPaidCash() == null) : this.SumTotalPaidCash.equals(that.SumTotalPaidCash()))
           && ((this.SumTotalPaidPayment == null) ? (that.SumTotalPaidPayment() == null) : this.SumTotalPaidPayment.equals(that.SumTotalPaidPayment()))
           && ((this.SumNettWeight == null) ? (that.SumNettWeight() == null) : this.SumNettWeight.equals(that.SumNettWeight()))
           && ((this.Notes == null) ? (that.Notes() == null) : this.Notes.equals(that.Notes()))
           && ((this.CompanyCode == null) ? (that.CompanyCode() == null) : this.CompanyCode.equals(that.CompanyCode()))
           && ((this.PaymentCountDown == null) ? (that.PaymentCountDown() == null) : this.PaymentCountDown.equals(that.PaymentCountDown()))
           && ((this.TotalPaidPaymentWithServiceCharge == null) ? (that.TotalPaidPaymentWithServiceCharge() == null) : this.TotalPaidPaymentWithServiceCharge.equals(that.TotalPaidPaymentWithServiceCharge()))
           && ((this.PaymentInstruction == null) ? (that.PaymentInstruction() == null) : this.PaymentInstruction.equals(that.PaymentInstruction()))
           && ((this.PaymentDetail == null) ? (that.PaymentDetail() == null) : this.PaymentDetail.equals(that.PaymentDetail()))
           && ((this.TransactionCode == null) ? (that.TransactionCode() == null) : this.TransactionCode.equals(that.TransactionCode()))
           && ((this.PaymentDate == null) ? (that.PaymentDate() == null) : this.PaymentDate.equals(that.PaymentDate()))
           && ((this.BuyingUnitID == null) ? (that.BuyingUnitID() == null) : this.BuyingUnitID.equals(that.BuyingUnitID()))
           && ((this.Sync == null) ? (that.Sync() == null) : this.Sync.equals(that.Sync()));
    }
    // Reached for null and for objects of any type other than KpEPaymentBulky.
    return false;
  }

  /**
   * Mixes the fields in the same order and with the same null handling as equals, so two objects
   * that equals() accepts always get the same hash, which HashMap and HashSet depend on.
   */
  @Override
  public int hashCode() {
    // Starts from 1. Before each field the running value is multiplied by 1000003 and then XORed
    // with that field's hash, or with 0 when the field is null. For example, with EmoneyToken set
    // to "a" (hash 97), the first step gives 1 * 1000003 = 1000003, and then 1000003 ^ 97 =
    // 999970.
    int h = 1;
    h *= 1000003;
    // int multiplication wraps on overflow after a few fields, and that is expected. Because the
    // multiply comes before each XOR, field position matters, so moving the same value from one
    // field to another usually changes the hash.
    h ^= (EmoneyToken == null) ? 0 : this.EmoneyToken.hashCode();
    h *= 1000003;
    h ^= (PaymentMethodID == null) ? 0 : this.PaymentMethodID.hashCode();
    h *= 1000003;
    h ^= (PaymentMethodName == null) ? 0 : this.PaymentMethodName.hashCode();
    h *= 1000003;
    h ^= (VirtualAccount == null) ? 0 : this.VirtualAccount.hashCode();
    h *= 1000003;
    h ^= (TotalServiceCharge == null) ? 0 : this.TotalServiceCharge.hashCode();
    h *= 1000003;
    h ^= (PartnerName == null) ? 0 : this.PartnerName.hashCode();
    h *= 1000003;
    h ^= (ExpiredDate == null) ? 0 : this.ExpiredDate.hashCode();
    h *= 1000003;
    h ^= (SumTotalPaid == null) ? 0 : this.SumTotalPaid.hashCode();
    h *= 1000003;
    h ^= (uid == null) ? 0 : this.uid.hashCode();
    h *= 1000003;
    h ^= (PIN == null) ? 0 : this.PIN.hashCode();
    h *= 1000003;
    h ^= (PaymentStatusID == null) ? 0 : this.PaymentStatusID.hashCode();
    h *= 1000003;
    h ^= (PaymentStatusName == null) ? 0 : this.PaymentStatusName.hashCode();
    h *= 1000003;
    h ^= (BuyingUnitName == null) ? 0 : this.BuyingUnitName.hashCode();
    h *= 1000003;
    h ^= (SumTotalPaidCash == null) ? 0 : this.SumTotalPaidCash.hashCode();
    h *= 1000003;
    h ^= (SumTotalPaidPayment == null) ? 0 : this.SumTotalPaidPayment.hashCode();
    h *= 1000003;
    h ^= (SumNettWeight == null) ? 0 : this.SumNettWeight.hashCode();
    h *= 1000003;
    h ^= (Notes == null) ? 0 : this.Notes.hashCode();
    h *= 1000003;
    h ^= (CompanyCode == null) ? 0 : this.CompanyCode.hashCode();
    h *= 1000003;
    h ^= (PaymentCountDown == null) ? 0 : this.PaymentCountDown.hashCode();
    h *= 1000003;
    h ^= (TotalPaidPaymentWithServiceCharge == null) ? 0 : this.TotalPaidPaymentWithServiceCharge.hashCode();
    h *= 1000003;
    h ^= (PaymentInstruction == null) ? 0 : this.PaymentInstruction.hashCode();
    h *= 1000003;
    h ^= (PaymentDetail == null) ? 0 : this.PaymentDetail.hashCode();
    h *= 1000003;
    h ^= (TransactionCode == null) ? 0 : this.TransactionCode.hashCode();
    h *= 1000003;
    h ^= (PaymentDate == null) ? 0 : this.PaymentDate.hashCode();
    h *= 1000003;
    h ^= (BuyingUnitID == null) ? 0 : this.BuyingUnitID.hashCode();
    h *= 1000003;
    h ^= (Sync == null) ? 0 : this.Sync.hashCode();
    // The mixed value is returned directly, with no final scrambling step.
    return h;
  }

  /**
   * Mutable, chainable builder in which every setter stores its argument and returns this. Fields
   * that are never set stay null. build() can be called any number of times, and each call creates
   * a new immutable object from the values held at that moment.
   */
  static final class Builder extends KpEPaymentBulky.Builder {
    /**
     * These mirror the value fields one for one and start as null, which is how an unset property
     * ends up null in the built object.
     */
    private String EmoneyToken;
    private String PaymentMethodID;
    private String PaymentMethodName;
    private String VirtualAccount;
    private String TotalServiceCharge;
    private String PartnerName;
    private String ExpiredDate;
    private String SumTotalPaid;
    private String uid;
    private String PIN;
    private String PaymentStatusID;
    private String PaymentStatusName;
    private String BuyingUnitName;
    private String SumTotalPaidCash;
    private String SumTotalPaidPayment;
    private String SumNettWeight;
    private String Notes;
    private String CompanyCode;
    private String PaymentCountDown;
    private String TotalPaidPaymentWithServiceCharge;
    private List<KpEPaymentInstruction> PaymentInstruction;
    private List<KpEPayment> PaymentDetail;
    private String TransactionCode;
    private String PaymentDate;
    private String BuyingUnitID;
    private String Sync;
    /**
     * Setters accept null and perform no checks. Calling the same setter twice keeps only the last
     * value.
     */
    @Override
    public KpEPaymentBulky.Builder EmoneyToken(String EmoneyToken) {
      this.EmoneyToken = EmoneyToken;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PaymentMethodID(String PaymentMethodID) {
      this.PaymentMethodID = PaymentMethodID;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PaymentMethodName(String PaymentMethodName) {
      this.PaymentMethodName = PaymentMethodName;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder VirtualAccount(String VirtualAccount) {
      this.VirtualAccount = VirtualAccount;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder TotalServiceCharge(String TotalServiceCharge) {
      this.TotalServiceCharge = TotalServiceCharge;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PartnerName(String PartnerName) {
      this.PartnerName = PartnerName;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder ExpiredDate(String ExpiredDate) {
      this.ExpiredDate = ExpiredDate;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder SumTotalPaid(String SumTotalPaid) {
      this.SumTotalPaid = SumTotalPaid;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PIN(String PIN) {
      this.PIN = PIN;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PaymentStatusID(String PaymentStatusID) {
      this.PaymentStatusID = PaymentStatusID;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PaymentStatusName(String PaymentStatusName) {
      this.PaymentStatusName = PaymentStatusName;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder BuyingUnitName(String BuyingUnitName) {
      this.BuyingUnitName = BuyingUnitName;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder SumTotalPaidCash(String SumTotalPaidCash) {
      this.SumTotalPaidCash = SumTotalPaidCash;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder SumTotalPaidPayment(String SumTotalPaidPayment) {
      this.SumTotalPaidPayment = SumTotalPaidPayment;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder SumNettWeight(String SumNettWeight) {
      this.SumNettWeight = SumNettWeight;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder Notes(String Notes) {
      this.Notes = Notes;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder CompanyCode(String CompanyCode) {
      this.CompanyCode = CompanyCode;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PaymentCountDown(String PaymentCountDown) {
      this.PaymentCountDown = PaymentCountDown;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder TotalPaidPaymentWithServiceCharge(String TotalPaidPaymentWithServiceCharge) {
      this.TotalPaidPaymentWithServiceCharge = TotalPaidPaymentWithServiceCharge;
      return this;
    }
    /**
     * Stores the list reference itself, so that same list ends up inside every object built
     * afterwards from this builder.
     */
    @Override
    public KpEPaymentBulky.Builder PaymentInstruction(List<KpEPaymentInstruction> PaymentInstruction) {
      this.PaymentInstruction = PaymentInstruction;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PaymentDetail(List<KpEPayment> PaymentDetail) {
      this.PaymentDetail = PaymentDetail;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder TransactionCode(String TransactionCode) {
      this.TransactionCode = TransactionCode;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder PaymentDate(String PaymentDate) {
      this.PaymentDate = PaymentDate;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder BuyingUnitID(String BuyingUnitID) {
      this.BuyingUnitID = BuyingUnitID;
      return this;
    }
    @Override
    public KpEPaymentBulky.Builder Sync(String Sync) {
      this.Sync = Sync;
      return this;
    }
    /**
     * Copies the current builder state into a new object with no validation. A builder on which no
     * setter was called yields an object whose 26 values are all null.
     */
    @Override
    public KpEPaymentBulky build() {
      // Arguments are passed by position in constructor declaration order. When adding a property,
      // keep this argument list, the constructor parameters and the field declarations aligned.
      return new AutoValue_KpEPaymentBulky(
          this.EmoneyToken,
          this.PaymentMethodID,
          this.PaymentMethodName,
          this.VirtualAccount,
          this.TotalServiceCharge,
          this.PartnerName,
          this.ExpiredDate,
          this.SumTotalPaid,
          this.uid,
          this.PIN,
          this.PaymentStatusID,
          this.PaymentStatusName,
          this.BuyingUnitName,
          this.SumTotalPaidCash,
          this.SumTotalPaidPayment,
          this.SumNettWeight,
          this.Notes,
          this.CompanyCode,
          this.PaymentCountDown,
          this.TotalPaidPaymentWithServiceCharge,
          this.PaymentInstruction,
          this.PaymentDetail,
          this.TransactionCode,
          this.PaymentDate,
          this.BuyingUnitID,
          this.Sync);
    }
  }

}
