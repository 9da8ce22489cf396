/*
 * Holds one receive detail record as eleven nullable values fixed at construction, with a builder
 * that collects them one setter at a time. Callers chain the Builder's setters in any order and
 * then call build, which passes every collected value into the private constructor; fields never
 * set stay null. Equality, hashing and the text form all walk the same eleven fields in the same
 * order, so two records match only when every field matches.
 */
package com.quatalia.farmxtension.data.model.receipt;

import com.quatalia.farmxtension.data.model.setting.AddQualityItem;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * Only code inside this class, in practice the nested Builder, can create instances, because the
 * constructor is private. The fields are final, so their values can't be reassigned after build.
 */
final class AutoValue_FgCtReceiveDetail extends FgCtReceiveDetail {

  private final String uidReceipt;

  private final String uid;

  private final String ReceiveCode;

  /**
   * Holds a list of quality items rather than a single id. equals compares it with List.equals, so
   * both the elements and their order must match.
   */
  private final List<AddQualityItem> QualityId;

  private final String Moisture;

  private final String Weight;

  private final String PackageNumber;

  private final String Price;

  private final String totalPayment;

  /**
   * The only numeric field. It is compared with Integer.equals, so a stored 5 never matches a
   * null.
   */
  private final Integer SeaweedTypeId;

  private final String PackageCode;

  /**
   * Every accessor returns the stored value directly and may return null, because the builder
   * never requires any field to be set.
   */
  @Override
  @Nullable
  public String Moisture() {
    return Moisture;
  }

  @Override
  @Nullable
  public String PackageCode() {
    return PackageCode;
  }

  @Override
  @Nullable
  public String PackageNumber() {
    return PackageNumber;
  }

  @Override
  @Nullable
  public String Price() {
    return Price;
  }

  @Override
  @Nullable
  public List<AddQualityItem> QualityId() {
    return QualityId;
  }

  @Override
  @Nullable
  public String ReceiveCode() {
    return ReceiveCode;
  }

  @Override
  @Nullable
  public Integer SeaweedTypeId() {
    return SeaweedTypeId;
  }

  @Override
  @Nullable
  public String Weight() {
    return Weight;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FgCtReceiveDetail qualifies, not only this class, because the other side is read through
    // its accessors.
    if (o instanceof FgCtReceiveDetail) {
      FgCtReceiveDetail that = (FgCtReceiveDetail) o;
      // Each field is compared null-safely: two nulls match, a null and a value don't, and
      // otherwise the field's own equals decides.
      return (this.uidReceipt == null ? that.uidReceipt() == null : this.uidReceipt.equals(that.uidReceipt()))
           && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
           && (this.ReceiveCode == null ? that.ReceiveCode() == null : this.ReceiveCode.equals(that.ReceiveCode()))
           && (this.QualityId == null ? that.QualityId() == null : this.QualityId.equals(that.QualityId()))
           && (this.Moisture == null ? that.Moisture() == null : this.Moisture.equals(that.Moisture()))
           && (this.Weight == null ? that.Weight() == null : this.Weight.equals(that.Weight()))
           && (this.PackageNumber == null ? that.PackageNumber() == null : this.PackageNumber.equals(that.PackageNumber()))
           && (this.Price == null ? that.Price() == null : this.Price.equals(that.Price()))
           && (this.totalPayment == null ? that.totalPayment() == null : this.totalPayment.equals(that.totalPayment()))
           && (this.SeaweedTypeId == null ? that.SeaweedTypeId() == null : this.SeaweedTypeId.equals(that.SeaweedTypeId()))
           && (this.PackageCode == null ? that.PackageCode() == null : this.PackageCode.equals(that.PackageCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order that equals checks them: multiply by 1000003, then xor in
    // the field's hash, using 0 for null. Example: with uidReceipt null, h goes from 1 to 1000003
    // and stays 1000003 after the xor. Int overflow wraps silently, which does no harm to the
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (uidReceipt == null) ? 0 : this.uidReceipt.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : this.uid.hashCode();
    h$ *= 1000003;
    h$ ^= (ReceiveCode == null) ? 0 : this.ReceiveCode.hashCode();
    h$ *= 1000003;
    h$ ^= (QualityId == null) ? 0 : this.QualityId.hashCode();
    h$ *= 1000003;
    h$ ^= (Moisture == null) ? 0 : this.Moisture.hashCode();
    h$ *= 1000003;
    h$ ^= (Weight == null) ? 0 : this.Weight.hashCode();
    h$ *= 1000003;
    h$ ^= (PackageNumber == null) ? 0 : this.PackageNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (Price == null) ? 0 : this.Price.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPayment == null) ? 0 : this.totalPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (SeaweedTypeId == null) ? 0 : this.SeaweedTypeId.hashCode();
    h$ *= 1000003;
    h$ ^= (PackageCode == null) ? 0 : this.PackageCode.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // String concatenation prints any null field as the text null and prints the list through its
    // own toString.
    return "FgCtReceiveDetail{"
        + "uidReceipt=" + uidReceipt + ", "
        + "uid=" + uid + ", "
        + "ReceiveCode=" + ReceiveCode + ", "
        + "QualityId=" + QualityId + ", "
        + "Moisture=" + Moisture + ", "
        + "Weight=" + Weight + ", "
        + "PackageNumber=" + PackageNumber + ", "
        + "Price=" + Price + ", "
        + "totalPayment=" + totalPayment + ", "
        + "SeaweedTypeId=" + SeaweedTypeId + ", "
        + "PackageCode=" + PackageCode
        + "}";
  }

  @Override
  @Nullable
  public String totalPayment() {
    return totalPayment;
  }

  @Override
  @Nullable
  public String uid() {
    return uid;
  }

  @Override
  @Nullable
  public String uidReceipt() {
    return uidReceipt;
  }

  /**
   * No argument is checked here, so any of them may be null.
   */
  private AutoValue_FgCtReceiveDetail(
      @Nullable String uidReceipt,
      @Nullable String uid,
      @Nullable String ReceiveCode,
      @Nullable List<AddQualityItem> QualityId,
      @Nullable String Moisture,
      @Nullable String Weight,
      @Nullable String PackageNumber,
      @Nullable String Price,
      @Nullable String totalPayment,
      @Nullable Integer SeaweedTypeId,
      @Nullable String PackageCode) {
    this.uidReceipt = uidReceipt;
    this.uid = uid;
    this.ReceiveCode = ReceiveCode;
    this.QualityId = QualityId;
    this.Moisture = Moisture;
    this.Weight = Weight;
    this.PackageNumber = PackageNumber;
    this.Price = Price;
    this.totalPayment = totalPayment;
    this.SeaweedTypeId = SeaweedTypeId;
    this.PackageCode = PackageCode;
  }

  /**
   * The setters hold values until build is called, and none of them are required.
   */
  static final class Builder extends FgCtReceiveDetail.Builder {
    /**
     * Each field starts as null and stays null unless its setter is called.
     */
    private String uidReceipt;
    private String uid;
    private String ReceiveCode;
    private List<AddQualityItem> QualityId;
    private String Moisture;
    private String Weight;
    private String PackageNumber;
    private String Price;
    private String totalPayment;
    private Integer SeaweedTypeId;
    private String PackageCode;
    /**
     * Every setter returns this builder so that calls can be chained. Calling a setter twice keeps
     * only the last value.
     */
    @Override
    public FgCtReceiveDetail.Builder Moisture(String Moisture) {
      this.Moisture = Moisture;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder PackageCode(String PackageCode) {
      this.PackageCode = PackageCode;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder PackageNumber(String PackageNumber) {
      this.PackageNumber = PackageNumber;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder Price(String Price) {
      this.Price = Price;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder QualityId(List<AddQualityItem> QualityId) {
      this.QualityId = QualityId;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder ReceiveCode(String ReceiveCode) {
      this.ReceiveCode = ReceiveCode;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder SeaweedTypeId(Integer SeaweedTypeId) {
      this.SeaweedTypeId = SeaweedTypeId;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder Weight(String Weight) {
      this.Weight = Weight;
      return this;
    }
    @Override
    public FgCtReceiveDetail build() {
      // Copies the builder's current values into a new record. The builder keeps its values
      // afterward, so build can be called again to make another record with the same or changed
      // values.
      return new AutoValue_FgCtReceiveDetail(
          this.uidReceipt,
          this.uid,
          this.ReceiveCode,
          this.QualityId,
          this.Moisture,
          this.Weight,
          this.PackageNumber,
          this.Price,
          this.totalPayment,
          this.SeaweedTypeId,
          this.PackageCode);
    }
    /**
     * The setters for totalPayment, uid and uidReceipt come after build in the file but work the
     * same way as the setters above.
     */
    @Override
    public FgCtReceiveDetail.Builder totalPayment(String totalPayment) {
      this.totalPayment = totalPayment;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FgCtReceiveDetail.Builder uidReceipt(String uidReceipt) {
      this.uidReceipt = uidReceipt;
      return this;
    }
  }

}
