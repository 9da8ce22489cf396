/*
 * Holds one immutable payment record of a batch, mapped to capitalised JSON keys through Gson: net
 * price, price, total and invoice number as text, a payment time string and an int paymentBy.
 * Every field is required. The constructor throws NullPointerException on a null string. The
 * nested Builder checks each string setter when it is called, then build() reports all unset
 * fields together before calling the constructor. Because no field can be null, equals and
 * hashCode compare and hash each one directly.
 */
package com.quatalia.farmxtension.data.model.batch;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtBatchPayment extends FgCtBatchPayment {

  private final String netPrice;

  /**
   * A primitive, so it has no null state and the constructor needs no check for it.
   */
  private final int paymentBy;

  private final String price;

  private final String paymentTime;

  private final String invoiceNumber;

  private final String totalPayment;

  $AutoValue_FgCtBatchPayment(
      String netPrice,
      int paymentBy,
      String price,
      String paymentTime,
      String invoiceNumber,
      String totalPayment) {
    // Checks run field by field in parameter order, so when several values are null the exception
    // names only the first, netPrice before price.
    if (netPrice == null) {
      throw new NullPointerException("Null netPrice");
    }
    this.netPrice = netPrice;
    this.paymentBy = paymentBy;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (paymentTime == null) {
      throw new NullPointerException("Null paymentTime");
    }
    this.paymentTime = paymentTime;
    if (invoiceNumber == null) {
      throw new NullPointerException("Null invoiceNumber");
    }
    this.invoiceNumber = invoiceNumber;
    if (totalPayment == null) {
      throw new NullPointerException("Null totalPayment");
    }
    this.totalPayment = totalPayment;
  }

  @SerializedName("NetPrice")
  @Override
  public String netPrice() {
    return netPrice;
  }

  @SerializedName("PaymentBy")
  @Override
  public int paymentBy() {
    return paymentBy;
  }

  @SerializedName("Price")
  @Override
  public String price() {
    return price;
  }

  @SerializedName("PaymentTime")
  @Override
  public String paymentTime() {
    return paymentTime;
  }

  @SerializedName("InvoiceNumber")
  @Override
  public String invoiceNumber() {
    return invoiceNumber;
  }

  @SerializedName("TotalPayment")
  @Override
  public String totalPayment() {
    return totalPayment;
  }

  @Override
  public String toString() {
    return "FgCtBatchPayment{"
        + "netPrice=" + netPrice + ", "
        + "paymentBy=" + paymentBy + ", "
        + "price=" + price + ", "
        + "paymentTime=" + paymentTime + ", "
        + "invoiceNumber=" + invoiceNumber + ", "
        + "totalPayment=" + totalPayment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtBatchPayment) {
      FgCtBatchPayment that = (FgCtBatchPayment) o;
      // Money values are compared as strings, so "10" and "10.0" make different records; paymentBy
      // is compared with ==.
      return (this.netPrice.equals(that.netPrice()))
           && (this.paymentBy == that.paymentBy())
           && (this.price.equals(that.price()))
           && (this.paymentTime.equals(that.paymentTime()))
           && (this.invoiceNumber.equals(that.invoiceNumber()))
           && (this.totalPayment.equals(that.totalPayment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= netPrice.hashCode();
    h$ *= 1000003;
    // The int value itself is XORed in, with no hashCode call.
    h$ ^= paymentBy;
    h$ *= 1000003;
    h$ ^= price.hashCode();
    h$ *= 1000003;
    h$ ^= paymentTime.hashCode();
    h$ *= 1000003;
    h$ ^= invoiceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= totalPayment.hashCode();
    return h$;
  }

  static class Builder extends FgCtBatchPayment.Builder {
    private String netPrice;
    /**
     * Boxed so that null marks a paymentBy() that was never called, which build() reports; an int
     * field would start at 0 and pass unnoticed.
     */
    private Integer paymentBy;
    private String price;
    private String paymentTime;
    private String invoiceNumber;
    private String totalPayment;
    Builder() {
    }
    @Override
    public FgCtBatchPayment.Builder netPrice(String netPrice) {
      // Null is refused here just as in the constructor, so a set field is never null and build()
      // only has to find fields that were never set.
      if (netPrice == null) {
        throw new NullPointerException("Null netPrice");
      }
      this.netPrice = netPrice;
      return this;
    }
    @Override
    public FgCtBatchPayment.Builder paymentBy(int paymentBy) {
      this.paymentBy = paymentBy;
      return this;
    }
    @Override
    public FgCtBatchPayment.Builder price(String price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public FgCtBatchPayment.Builder paymentTime(String paymentTime) {
      if (paymentTime == null) {
        throw new NullPointerException("Null paymentTime");
      }
      this.paymentTime = paymentTime;
      return this;
    }
    @Override
    public FgCtBatchPayment.Builder invoiceNumber(String invoiceNumber) {
      if (invoiceNumber == null) {
        throw new NullPointerException("Null invoiceNumber");
      }
      this.invoiceNumber = invoiceNumber;
      return this;
    }
    @Override
    public FgCtBatchPayment.Builder totalPayment(String totalPayment) {
      if (totalPayment == null) {
        throw new NullPointerException("Null totalPayment");
      }
      this.totalPayment = totalPayment;
      return this;
    }
    @Override
    public FgCtBatchPayment build() {
      // Lists every unset field instead of stopping at the first. With only netPrice and paymentBy
      // set, it throws "Missing required properties: price paymentTime invoiceNumber
      // totalPayment".
      String missing = "";
      if (this.netPrice == null) {
        missing += " netPrice";
      }
      if (this.paymentBy == null) {
        missing += " paymentBy";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.paymentTime == null) {
        missing += " paymentTime";
      }
      if (this.invoiceNumber == null) {
        missing += " invoiceNumber";
      }
      if (this.totalPayment == null) {
        missing += " totalPayment";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // paymentBy is unboxed to int here, and the check above has already ruled out null, so no
      // NullPointerException arises from it.
      return new AutoValue_FgCtBatchPayment(
          this.netPrice,
          this.paymentBy,
          this.price,
          this.paymentTime,
          this.invoiceNumber,
          this.totalPayment);
    }
  }

}
