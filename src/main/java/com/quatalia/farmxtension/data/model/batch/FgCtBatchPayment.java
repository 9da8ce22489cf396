/*
 * Holds a batch payment record as an immutable value: price, net price and total payment as text,
 * an int paymentBy, a payment time and an invoice number, each mapped to the JSON key on its
 * accessor. Instances come from builder(), create() or the Gson adapter that typeAdapter returns.
 */
package com.quatalia.farmxtension.data.model.batch;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class FgCtBatchPayment {
  @SerializedName("NetPrice") public abstract String netPrice();

  @SerializedName("PaymentBy") public abstract int paymentBy();

  @SerializedName("Price") public abstract String price();

  @SerializedName("PaymentTime") public abstract String paymentTime();

  @SerializedName("InvoiceNumber") public abstract String invoiceNumber();

  @SerializedName("TotalPayment") public abstract String totalPayment();

  public static TypeAdapter<FgCtBatchPayment> typeAdapter(Gson gson) {
    return new AutoValue_FgCtBatchPayment.GsonTypeAdapter(gson);
  }

  /**
   * No property is nullable, so build() throws if any of the six, including the int paymentBy, was
   * never set, and a string setter given null throws.
   */
  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder netPrice(String netPrice);

    public abstract Builder paymentBy(int paymentBy);

    public abstract Builder price(String price);

    public abstract Builder paymentTime(String paymentTime);

    public abstract Builder invoiceNumber(String invoiceNumber);

    public abstract Builder totalPayment(String totalPayment);

    public abstract FgCtBatchPayment build();
  }

  public static Builder builder() {
    return new $AutoValue_FgCtBatchPayment.Builder();
  }

  /**
   * Routes every argument through the builder, so a null string argument makes this throw rather
   * than return a value.
   */
  public static FgCtBatchPayment create(String netPrice, int paymentBy, String price,
      String paymentTime, String invoiceNumber, String totalPayment) {
    return builder().netPrice(netPrice)
        .paymentBy(paymentBy)
        .price(price)
        .paymentTime(paymentTime)
        .invoiceNumber(invoiceNumber)
        .totalPayment(totalPayment)
        .build();
  }
}
