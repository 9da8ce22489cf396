/*
 * Keeps the two nullable ids of a KpEPaymentCart as final fields and gives them value semantics,
 * with equals, hashCode and toString all based on both. The nested Builder gathers the ids, and
 * build passes them to AutoValue_KpEPaymentCart.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_KpEPaymentCart extends KpEPaymentCart {

  private final String uidBulky;

  private final String uidPayment;

  $AutoValue_KpEPaymentCart(
      @Nullable String uidBulky,
      @Nullable String uidPayment) {
    this.uidBulky = uidBulky;
    this.uidPayment = uidPayment;
  }

  @Nullable
  @Override
  public String uidBulky() {
    return uidBulky;
  }

  @Nullable
  @Override
  public String uidPayment() {
    return uidPayment;
  }

  @Override
  public String toString() {
    return "KpEPaymentCart{"
        + "uidBulky=" + uidBulky + ", "
        + "uidPayment=" + uidPayment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KpEPaymentCart) {
      KpEPaymentCart that = (KpEPaymentCart) o;
      // Null equals only null; other values are compared with String.equals, read through the
      // other object's accessors so that any KpEPaymentCart compares.
      return ((this.uidBulky == null) ? (that.uidBulky() == null) : this.uidBulky.equals(that.uidBulky()))
           && ((this.uidPayment == null) ? (that.uidPayment() == null) : this.uidPayment.equals(that.uidPayment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null this gives 1000003 squared, which wraps to the int -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (uidBulky == null) ? 0 : this.uidBulky.hashCode();
    h *= 1000003;
    h ^= (uidPayment == null) ? 0 : this.uidPayment.hashCode();
    return h;
  }

  /**
   * Ids left unset build as null, and build may be called repeatedly.
   */
  static final class Builder extends KpEPaymentCart.Builder {
    private String uidBulky;
    private String uidPayment;
    Builder() {
    }
    @Override
    public KpEPaymentCart.Builder uidBulky(String uidBulky) {
      this.uidBulky = uidBulky;
      return this;
    }
    @Override
    public KpEPaymentCart.Builder uidPayment(String uidPayment) {
      this.uidPayment = uidPayment;
      return this;
    }
    @Override
    public KpEPaymentCart build() {
      return new AutoValue_KpEPaymentCart(
          this.uidBulky,
          this.uidPayment);
    }
  }

}
