/*
 * Holds the five nullable String properties of a KpEPaymentInfo as final fields set once in the
 * constructor, and defines equality, hashing and toString over all five in declaration order. The
 * nested Builder stores each property as it is set, and build passes them in that same order to
 * AutoValue_KpEPaymentInfo. Properties never set come out null.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_KpEPaymentInfo extends KpEPaymentInfo {

  private final String Label;

  private final String Value;

  private final String uidParent;

  private final String uidBulky;

  private final String isPaymentBulky;

  $AutoValue_KpEPaymentInfo(
      @Nullable String Label,
      @Nullable String Value,
      @Nullable String uidParent,
      @Nullable String uidBulky,
      @Nullable String isPaymentBulky) {
    this.Label = Label;
    this.Value = Value;
    this.uidParent = uidParent;
    this.uidBulky = uidBulky;
    this.isPaymentBulky = isPaymentBulky;
  }

  @SerializedName("Label")
  @Nullable
  @Override
  public String Label() {
    return Label;
  }

  @SerializedName("Value")
  @Nullable
  @Override
  public String Value() {
    return Value;
  }

  @Nullable
  @Override
  public String uidParent() {
    return uidParent;
  }

  @Nullable
  @Override
  public String uidBulky() {
    return uidBulky;
  }

  @Nullable
  @Override
  public String isPaymentBulky() {
    return isPaymentBulky;
  }

  @Override
  public String toString() {
    // With Label "Fee" and the rest null, this yields KpEPaymentInfo{Label=Fee, Value=null,
    // uidParent=null, uidBulky=null, isPaymentBulky=null}.
    return "KpEPaymentInfo{"
        + "Label=" + Label + ", "
        + "Value=" + Value + ", "
        + "uidParent=" + uidParent + ", "
        + "uidBulky=" + uidBulky + ", "
        + "isPaymentBulky=" + isPaymentBulky
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KpEPaymentInfo) {
      KpEPaymentInfo that = (KpEPaymentInfo) o;
      // Null matches only null, and other values are compared by String.equals against the other
      // object's accessor. Evaluation stops at the first property that differs.
      return ((this.Label == null) ? (that.Label() == null) : this.Label.equals(that.Label()))
           && ((this.Value == null) ? (that.Value() == null) : this.Value.equals(that.Value()))
           && ((this.uidParent == null) ? (that.uidParent() == null) : this.uidParent.equals(that.uidParent()))
           && ((this.uidBulky == null) ? (that.uidBulky() == null) : this.uidBulky.equals(that.uidBulky()))
           && ((this.isPaymentBulky == null) ? (that.isPaymentBulky() == null) : this.isPaymentBulky.equals(that.isPaymentBulky()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order, multiplying by 1000003 with int wraparound before
    // each XOR. A null field adds 0, so objects that are equal always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (Label == null) ? 0 : this.Label.hashCode();
    h *= 1000003;
    h ^= (Value == null) ? 0 : this.Value.hashCode();
    h *= 1000003;
    h ^= (uidParent == null) ? 0 : this.uidParent.hashCode();
    h *= 1000003;
    h ^= (uidBulky == null) ? 0 : this.uidBulky.hashCode();
    h *= 1000003;
    h ^= (isPaymentBulky == null) ? 0 : this.isPaymentBulky.hashCode();
    return h;
  }

  /**
   * Each setter overwrites any earlier value and returns the same builder for chaining. Nothing is
   * validated.
   */
  static final class Builder extends KpEPaymentInfo.Builder {
    private String Label;
    private String Value;
    private String uidParent;
    private String uidBulky;
    private String isPaymentBulky;
    Builder() {
    }
    @Override
    public KpEPaymentInfo.Builder Label(String Label) {
      this.Label = Label;
      return this;
    }
    @Override
    public KpEPaymentInfo.Builder Value(String Value) {
      this.Value = Value;
      return this;
    }
    @Override
    public KpEPaymentInfo.Builder uidParent(String uidParent) {
      this.uidParent = uidParent;
      return this;
    }
    @Override
    public KpEPaymentInfo.Builder uidBulky(String uidBulky) {
      this.uidBulky = uidBulky;
      return this;
    }
    @Override
    public KpEPaymentInfo.Builder isPaymentBulky(String isPaymentBulky) {
      this.isPaymentBulky = isPaymentBulky;
      return this;
    }
    @Override
    public KpEPaymentInfo build() {
      // Each call makes a new instance from the builder's current values, so later setter calls
      // leave values built earlier unchanged.
      return new AutoValue_KpEPaymentInfo(
          this.Label,
          this.Value,
          this.uidParent,
          this.uidBulky,
          this.isPaymentBulky);
    }
  }

}
