/*
 * Passes two nullable identifiers, uidBulky and uidPayment, to its superclass and lets them travel
 * through an Android Parcel. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_KpEPaymentCart extends $AutoValue_KpEPaymentCart {

  AutoValue_KpEPaymentCart(
      @Nullable String uidBulky,
      @Nullable String uidPayment) {
    super(uidBulky, uidPayment);
  }

  public static final Parcelable.Creator<AutoValue_KpEPaymentCart> CREATOR = new Parcelable.Creator<AutoValue_KpEPaymentCart>() {
    @Override
    public AutoValue_KpEPaymentCart createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the flag and string for uidBulky are read
      // before those for uidPayment.
      return new AutoValue_KpEPaymentCart(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_KpEPaymentCart[] newArray(int size) {
      return new AutoValue_KpEPaymentCart[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks null and has no string after it. Flag 0 is followed by the value.
    if (uidBulky() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(uidBulky());
    }
    if (uidPayment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(uidPayment());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
