/*
 * Holds three nullable strings for a payment instruction as an immutable value with value-based
 * equality. The Builder gathers the strings through chained setters, and build hands them to the
 * AutoValue_KpEPaymentInstruction constructor, which ends in this class's constructor. The equals,
 * hashCode and toString methods all read the same three fields.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_KpEPaymentInstruction extends KpEPaymentInstruction {

  private final String Order;
  private final String Content;
  private final String Name;

  $AutoValue_KpEPaymentInstruction(
      @Nullable String Order,
      @Nullable String Content,
      @Nullable String Name) {
    this.Order = Order;
    this.Content = Content;
    this.Name = Name;
  }

  @SerializedName("Order")
  @Nullable
  @Override
  public String Order() {
    return Order;
  }

  @SerializedName("Content")
  @Nullable
  @Override
  public String Content() {
    return Content;
  }

  @SerializedName("Name")
  @Nullable
  @Override
  public String Name() {
    return Name;
  }

  @Override
  public String toString() {
    // Null fields print as null, e.g. KpEPaymentInstruction{Order=1, Content=null, Name=null}.
    return "KpEPaymentInstruction{"
        + "Order=" + Order + ", "
        + "Content=" + Content + ", "
        + "Name=" + Name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any KpEPaymentInstruction and reads it through its accessors; two nulls are equal,
    // but a null against a value is not.
    if (o instanceof KpEPaymentInstruction) {
      KpEPaymentInstruction that = (KpEPaymentInstruction) o;
      return (this.Order == null ? that.Order() == null : this.Order.equals(that.Order()))
           && (this.Content == null ? that.Content() == null : this.Content.equals(that.Content()))
           && (this.Name == null ? that.Name() == null : this.Name.equals(that.Name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiply by 1000003 and then XOR in its hash (0 for null), so field order
    // matters and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (Order == null) ? 0 : Order.hashCode();
    h$ *= 1000003;
    h$ ^= (Content == null) ? 0 : Content.hashCode();
    h$ *= 1000003;
    h$ ^= (Name == null) ? 0 : Name.hashCode();
    return h$;
  }

  /**
   * Unset fields stay null and build checks nothing, so each call yields a new instance from the
   * current values.
   */
  static final class Builder extends KpEPaymentInstruction.Builder {
    private String Order;
    private String Content;
    private String Name;
    Builder() {
    }
    @Override
    public KpEPaymentInstruction.Builder Order(String Order) {
      this.Order = Order;
      return this;
    }
    @Override
    public KpEPaymentInstruction.Builder Content(String Content) {
      this.Content = Content;
      return this;
    }
    @Override
    public KpEPaymentInstruction.Builder Name(String Name) {
      this.Name = Name;
      return this;
    }
    @Override
    public KpEPaymentInstruction build() {
      return new AutoValue_KpEPaymentInstruction(
          this.Order,
          this.Content,
          this.Name);
    }
  }

}
