/*
 * Holds an immutable record of five values, where id may be null and transNumber, invoiceNumber,
 * paymentDate and finalPrice may not, plus a Builder that collects them one call at a time. The
 * constructor rejects null for each of the four required values, so any instance that exists has
 * them set. equals, hashCode and toString all read the same five values, so two records compare
 * equal only when every value matches. The Builder's setters reject null when called. build() then
 * reports every required value not yet set in a single exception before it calls the
 * AutoValue_FgCtTransPayTable constructor.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_FgCtTransPayTable extends FgCtTransPayTable {

  private final Integer id;

  private final String transNumber;

  private final String invoiceNumber;

  private final String paymentDate;

  private final Integer finalPrice;

  $AutoValue_FgCtTransPayTable(
      @Nullable Integer id,
      String transNumber,
      String invoiceNumber,
      String paymentDate,
      Integer finalPrice) {
    // id is the only value stored without a null check, which matches its @Nullable accessor.
    this.id = id;
    if (transNumber == null) {
      throw new NullPointerException("Null transNumber");
    }
    this.transNumber = transNumber;
    if (invoiceNumber == null) {
      throw new NullPointerException("Null invoiceNumber");
    }
    this.invoiceNumber = invoiceNumber;
    if (paymentDate == null) {
      throw new NullPointerException("Null paymentDate");
    }
    this.paymentDate = paymentDate;
    if (finalPrice == null) {
      throw new NullPointerException("Null finalPrice");
    }
    this.finalPrice = finalPrice;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String transNumber() {
    return transNumber;
  }

  @Override
  public String invoiceNumber() {
    return invoiceNumber;
  }

  @Override
  public String paymentDate() {
    return paymentDate;
  }

  @Override
  public Integer finalPrice() {
    return finalPrice;
  }

  @Override
  public String toString() {
    return "FgCtTransPayTable{"
        + "id=" + id + ", "
        + "transNumber=" + transNumber + ", "
        + "invoiceNumber=" + invoiceNumber + ", "
        + "paymentDate=" + paymentDate + ", "
        + "finalPrice=" + finalPrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The match is against any FgCtTransPayTable through its accessors, not only this class, so
    // another subclass holding the same values is also equal.
    if (o instanceof FgCtTransPayTable) {
      FgCtTransPayTable that = (FgCtTransPayTable) o;
      // Only id needs the null-safe comparison; the other four are known to be non-null from the
      // constructor, so equals is called on them directly.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && this.transNumber.equals(that.transNumber())
          && this.invoiceNumber.equals(that.invoiceNumber())
          && this.paymentDate.equals(that.paymentDate())
          && this.finalPrice.equals(that.finalPrice());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order changes
    // the result and a null id adds 0; int overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= transNumber.hashCode();
    h *= 1000003;
    h ^= invoiceNumber.hashCode();
    h *= 1000003;
    h ^= paymentDate.hashCode();
    h *= 1000003;
    h ^= finalPrice.hashCode();
    return h;
  }

  static class Builder extends FgCtTransPayTable.Builder {
    /**
     * Every property starts as null, and null here means "not set yet"; only id may still be null
     * when build() runs.
     */
    private Integer id;
    private String transNumber;
    private String invoiceNumber;
    private String paymentDate;
    private Integer finalPrice;
    Builder() {
    }
    @Override
    public FgCtTransPayTable.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public FgCtTransPayTable.Builder transNumber(String transNumber) {
      if (transNumber == null) {
        throw new NullPointerException("Null transNumber");
      }
      this.transNumber = transNumber;
      return this;
    }
    @Override
    public FgCtTransPayTable.Builder invoiceNumber(String invoiceNumber) {
      if (invoiceNumber == null) {
        throw new NullPointerException("Null invoiceNumber");
      }
      this.invoiceNumber = invoiceNumber;
      return this;
    }
    @Override
    public FgCtTransPayTable.Builder paymentDate(String paymentDate) {
      if (paymentDate == null) {
        throw new NullPointerException("Null paymentDate");
      }
      this.paymentDate = paymentDate;
      return this;
    }
    @Override
    public FgCtTransPayTable.Builder finalPrice(Integer finalPrice) {
      if (finalPrice == null) {
        throw new NullPointerException("Null finalPrice");
      }
      this.finalPrice = finalPrice;
      return this;
    }
    @Override
    public FgCtTransPayTable build() {
      // Collects the names of every unset required property, so all of them are reported at once;
      // for example, a builder with only transNumber set throws "Missing required properties:
      // invoiceNumber paymentDate finalPrice".
      String missing = "";
      if (this.transNumber == null) {
        missing += " transNumber";
      }
      if (this.invoiceNumber == null) {
        missing += " invoiceNumber";
      }
      if (this.paymentDate == null) {
        missing += " paymentDate";
      }
      if (this.finalPrice == null) {
        missing += " finalPrice";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtTransPayTable(
          this.id,
          this.transNumber,
          this.invoiceNumber,
          this.paymentDate,
          this.finalPrice);
    }
  }

}
