/*
 * Holds an immutable payment record of six required String properties, with a Builder to assemble
 * it. The constructor and every Builder setter reject null, so toString, equals and hashCode read
 * the fields without null checks. build collects all unset properties into one
 * IllegalStateException. Otherwise it passes the six values in declaration order to the concrete
 * AutoValue_FgSwTransPayment subclass. Amounts such as totalWeight and priceFinal are kept as text
 * and are never parsed here.
 */
package com.quatalia.farmxtension.data.model.transaction;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgSwTransPayment extends FgSwTransPayment {

  private final String transNumber;

  private final String invoiceNumber;

  private final String totalWeight;

  private final String priceFinal;

  private final String totalUnit;

  private final String pricePerKg;

  $AutoValue_FgSwTransPayment(
      String transNumber,
      String invoiceNumber,
      String totalWeight,
      String priceFinal,
      String totalUnit,
      String pricePerKg) {
    // Arguments are checked in parameter order, so the exception names only the first null
    // argument.
    if (transNumber == null) {
      throw new NullPointerException("Null transNumber");
    }
    this.transNumber = transNumber;
    if (invoiceNumber == null) {
      throw new NullPointerException("Null invoiceNumber");
    }
    this.invoiceNumber = invoiceNumber;
    if (totalWeight == null) {
      throw new NullPointerException("Null totalWeight");
    }
    this.totalWeight = totalWeight;
    if (priceFinal == null) {
      throw new NullPointerException("Null priceFinal");
    }
    this.priceFinal = priceFinal;
    if (totalUnit == null) {
      throw new NullPointerException("Null totalUnit");
    }
    this.totalUnit = totalUnit;
    if (pricePerKg == null) {
      throw new NullPointerException("Null pricePerKg");
    }
    this.pricePerKg = pricePerKg;
  }

  /**
   * Only this accessor's JSON key differs from its property name; it uses trans_number.
   */
  @SerializedName("trans_number")
  @Override
  public String transNumber() {
    return transNumber;
  }

  @SerializedName("invoiceNumber")
  @Override
  public String invoiceNumber() {
    return invoiceNumber;
  }

  @SerializedName("totalWeight")
  @Override
  public String totalWeight() {
    return totalWeight;
  }

  @SerializedName("priceFinal")
  @Override
  public String priceFinal() {
    return priceFinal;
  }

  @SerializedName("totalUnit")
  @Override
  public String totalUnit() {
    return totalUnit;
  }

  @SerializedName("pricePerKg")
  @Override
  public String pricePerKg() {
    return pricePerKg;
  }

  @Override
  public String toString() {
    // Values appear unquoted in declaration order, so a value that contains ", " cannot be
    // separated from its neighbour in this text.
    return "FgSwTransPayment{"
        + "transNumber=" + transNumber + ", "
        + "invoiceNumber=" + invoiceNumber + ", "
        + "totalWeight=" + totalWeight + ", "
        + "priceFinal=" + priceFinal + ", "
        + "totalUnit=" + totalUnit + ", "
        + "pricePerKg=" + pricePerKg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any FgSwTransPayment and uses exact String comparison on all six
    // properties, so numerically equal text such as "10" and "10.0" counts as different.
    if (o instanceof FgSwTransPayment) {
      FgSwTransPayment that = (FgSwTransPayment) o;
      return (this.transNumber.equals(that.transNumber()))
           && (this.invoiceNumber.equals(that.invoiceNumber()))
           && (this.totalWeight.equals(that.totalWeight()))
           && (this.priceFinal.equals(that.priceFinal()))
           && (this.totalUnit.equals(that.totalUnit()))
           && (this.pricePerKg.equals(that.pricePerKg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, for all six fields
    // in declaration order. Reordering the fields changes every hash, and int overflow wraps
    // without error.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transNumber.hashCode();
    h$ *= 1000003;
    h$ ^= invoiceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= totalWeight.hashCode();
    h$ *= 1000003;
    h$ ^= priceFinal.hashCode();
    h$ *= 1000003;
    h$ ^= totalUnit.hashCode();
    h$ *= 1000003;
    h$ ^= pricePerKg.hashCode();
    return h$;
  }

  /**
   * Fields stay null until their setter runs, so null means unset; a repeated setter call
   * overwrites the earlier value.
   */
  static class Builder extends FgSwTransPayment.Builder {
    private String transNumber;
    private String invoiceNumber;
    private String totalWeight;
    private String priceFinal;
    private String totalUnit;
    private String pricePerKg;
    Builder() {
    }
    @Override
    public FgSwTransPayment.Builder transNumber(String transNumber) {
      // Null fails here at once, rather than surfacing later as a missing property in build.
      if (transNumber == null) {
        throw new NullPointerException("Null transNumber");
      }
      this.transNumber = transNumber;
      return this;
    }
    @Override
    public FgSwTransPayment.Builder invoiceNumber(String invoiceNumber) {
      if (invoiceNumber == null) {
        throw new NullPointerException("Null invoiceNumber");
      }
      this.invoiceNumber = invoiceNumber;
      return this;
    }
    @Override
    public FgSwTransPayment.Builder totalWeight(String totalWeight) {
      if (totalWeight == null) {
        throw new NullPointerException("Null totalWeight");
      }
      this.totalWeight = totalWeight;
      return this;
    }
    @Override
    public FgSwTransPayment.Builder priceFinal(String priceFinal) {
      if (priceFinal == null) {
        throw new NullPointerException("Null priceFinal");
      }
      this.priceFinal = priceFinal;
      return this;
    }
    @Override
    public FgSwTransPayment.Builder totalUnit(String totalUnit) {
      if (totalUnit == null) {
        throw new NullPointerException("Null totalUnit");
      }
      this.totalUnit = totalUnit;
      return this;
    }
    @Override
    public FgSwTransPayment.Builder pricePerKg(String pricePerKg) {
      if (pricePerKg == null) {
        throw new NullPointerException("Null pricePerKg");
      }
      this.pricePerKg = pricePerKg;
      return this;
    }
    @Override
    public FgSwTransPayment build() {
      // Each missing name is appended with a leading space. With invoiceNumber and totalUnit
      // unset, the message reads "Missing required properties: invoiceNumber totalUnit".
      String missing = "";
      if (transNumber == null) {
        missing += " transNumber";
      }
      if (invoiceNumber == null) {
        missing += " invoiceNumber";
      }
      if (totalWeight == null) {
        missing += " totalWeight";
      }
      if (priceFinal == null) {
        missing += " priceFinal";
      }
      if (totalUnit == null) {
        missing += " totalUnit";
      }
      if (pricePerKg == null) {
        missing += " pricePerKg";
      }
      // An empty string here means nothing was missing, so construction goes ahead.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Builder is not cleared, so a second build call yields another, equal instance.
      return new AutoValue_FgSwTransPayment(
          transNumber,
          invoiceNumber,
          totalWeight,
          priceFinal,
          totalUnit,
          pricePerKg);
    }
  }

}
