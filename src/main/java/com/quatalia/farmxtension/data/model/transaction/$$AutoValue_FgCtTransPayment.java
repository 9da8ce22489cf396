/*
 * Holds one payment record of ten nullable values as an immutable object: nine Strings for prices,
 * totals, time, invoice number and identifiers, and an Integer paymentBy. The nested Builder
 * collects the values, and build() hands all ten to AutoValue_FgCtTransPayment in constructor
 * order. The first six accessors carry Gson @SerializedName keys, and the last four carry none.
 * equals, hashCode and toString cover all ten fields in declaration order.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FgCtTransPayment extends FgCtTransPayment {

  /**
   * Amounts such as netPrice, price, totalPayment and pricePerKg are Strings, so the class does no
   * arithmetic or parsing on them.
   */
  private final String netPrice;

  /**
   * paymentBy is the only non-String value, so it is compared with Integer.equals.
   */
  private final Integer paymentBy;

  private final String price;

  /**
   * paymentTime stays as whatever text was supplied, and no date parsing happens here.
   */
  private final String paymentTime;

  private final String invoiceNumber;

  private final String totalPayment;

  private final String pricePerKg;

  private final String totalUnit;

  private final String uidTrans;

  private final String uid;

  /**
   * Nine of the ten parameters are Strings, so the position of each argument is the only thing
   * tying a value to its field. Nulls are stored as given.
   */
  $$AutoValue_FgCtTransPayment(
      @Nullable String netPrice,
      @Nullable Integer paymentBy,
      @Nullable String price,
      @Nullable String paymentTime,
      @Nullable String invoiceNumber,
      @Nullable String totalPayment,
      @Nullable String pricePerKg,
      @Nullable String totalUnit,
      @Nullable String uidTrans,
      @Nullable String uid) {
    this.netPrice = netPrice;
    this.paymentBy = paymentBy;
    this.price = price;
    this.paymentTime = paymentTime;
    this.invoiceNumber = invoiceNumber;
    this.totalPayment = totalPayment;
    this.pricePerKg = pricePerKg;
    this.totalUnit = totalUnit;
    this.uidTrans = uidTrans;
    this.uid = uid;
  }

  @SerializedName("NetPrice")
  @Nullable
  @Override
  public String netPrice() {
    return netPrice;
  }

  @SerializedName("PaymentBy")
  @Nullable
  @Override
  public Integer paymentBy() {
    return paymentBy;
  }

  @SerializedName("Price")
  @Nullable
  @Override
  public String price() {
    return price;
  }

  @SerializedName("PaymentTime")
  @Nullable
  @Override
  public String paymentTime() {
    return paymentTime;
  }

  @SerializedName("InvoiceNumber")
  @Nullable
  @Override
  public String invoiceNumber() {
    return invoiceNumber;
  }

  @SerializedName("TotalPayment")
  @Nullable
  @Override
  public String totalPayment() {
    return totalPayment;
  }

  @Nullable
  @Override
  public String pricePerKg() {
    return pricePerKg;
  }

  @Nullable
  @Override
  public String totalUnit() {
    return totalUnit;
  }

  @Nullable
  @Override
  public String uidTrans() {
    return uidTrans;
  }

  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  /**
   * Lists all ten fields in declaration order. A null value prints as "null" through string
   * concatenation.
   */
  @Override
  public String toString() {
    return "FgCtTransPayment{"
        + "netPrice=" + netPrice + ", "
        + "paymentBy=" + paymentBy + ", "
        + "price=" + price + ", "
        + "paymentTime=" + paymentTime + ", "
        + "invoiceNumber=" + invoiceNumber + ", "
        + "totalPayment=" + totalPayment + ", "
        + "pricePerKg=" + pricePerKg + ", "
        + "totalUnit=" + totalUnit + ", "
        + "uidTrans=" + uidTrans + ", "
        + "uid=" + uid
        + "}";
  }

  /**
   * Values are compared as text, so a price of "10" and one of "10.0" make two payments unequal.
   * Two nulls match, and the other side is read through its accessors, so any FgCtTransPayment can
   * match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtTransPayment) {
      FgCtTransPayment that = (FgCtTransPayment) o;
      return ((this.netPrice == null) ? (that.netPrice() == null) : this.netPrice.equals(that.netPrice()))
           && ((this.paymentBy == null) ? (that.paymentBy() == null) : this.paymentBy.equals(that.paymentBy()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.paymentTime == null) ? (that.paymentTime() == null) : this.paymentTime.equals(that.paymentTime()))
           && ((this.invoiceNumber == null) ? (that.invoiceNumber() == null) : this.invoiceNumber.equals(that.invoiceNumber()))
           && ((this.totalPayment == null) ? (that.totalPayment() == null) : this.totalPayment.equals(that.totalPayment()))
           && ((this.pricePerKg == null) ? (that.pricePerKg() == null) : this.pricePerKg.equals(that.pricePerKg()))
           && ((this.totalUnit == null) ? (that.totalUnit() == null) : this.totalUnit.equals(that.totalUnit()))
           && ((this.uidTrans == null) ? (that.uidTrans() == null) : this.uidTrans.equals(that.uidTrans()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()));
    }
    return false;
  }

  /**
   * Ten rounds, one per field: multiply by 1000003, then XOR in the field's hash, with null giving
   * 0. Int overflow wraps. The field set and order are the same as in equals, so equal payments
   * get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (netPrice == null) ? 0 : netPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentBy == null) ? 0 : paymentBy.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : price.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentTime == null) ? 0 : paymentTime.hashCode();
    h$ *= 1000003;
    h$ ^= (invoiceNumber == null) ? 0 : invoiceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPayment == null) ? 0 : totalPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (pricePerKg == null) ? 0 : pricePerKg.hashCode();
    h$ *= 1000003;
    h$ ^= (totalUnit == null) ? 0 : totalUnit.hashCode();
    h$ *= 1000003;
    h$ ^= (uidTrans == null) ? 0 : uidTrans.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    return h$;
  }

  /**
   * Each setter replaces one value and returns this, so calls can be chained in any order. The
   * last call for a field wins, and unset fields stay null.
   */
  static class Builder extends FgCtTransPayment.Builder {
    private String netPrice;
    private Integer paymentBy;
    private String price;
    private String paymentTime;
    private String invoiceNumber;
    private String totalPayment;
    private String pricePerKg;
    private String totalUnit;
    private String uidTrans;
    private String uid;
    Builder() {
    }
    @Override
    public FgCtTransPayment.Builder netPrice(String netPrice) {
      this.netPrice = netPrice;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder paymentBy(Integer paymentBy) {
      this.paymentBy = paymentBy;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder price(String price) {
      this.price = price;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder paymentTime(String paymentTime) {
      this.paymentTime = paymentTime;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder invoiceNumber(String invoiceNumber) {
      this.invoiceNumber = invoiceNumber;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder totalPayment(String totalPayment) {
      this.totalPayment = totalPayment;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder pricePerKg(String pricePerKg) {
      this.pricePerKg = pricePerKg;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder totalUnit(String totalUnit) {
      this.totalUnit = totalUnit;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder uidTrans(String uidTrans) {
      this.uidTrans = uidTrans;
      return this;
    }
    @Override
    public FgCtTransPayment.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }
    /**
     * The arguments must follow the constructor's order exactly. Swapping two String arguments,
     * such as uidTrans and uid, would compile and quietly store each value under the other name.
     */
    @Override
    public FgCtTransPayment build() {
      return new AutoValue_FgCtTransPayment(
          this.netPrice,
          this.paymentBy,
          this.price,
          this.paymentTime,
          this.invoiceNumber,
          this.totalPayment,
          this.pricePerKg,
          this.totalUnit,
          this.uidTrans,
          this.uid);
    }
  }

}
