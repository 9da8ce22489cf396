/*
 * Makes the four-property package record an Android Parcelable. Each nullable property is written
 * as an int flag, 1 for null or 0 followed by the value, and CREATOR reads them back in the same
 * order. packageTotal is a String, while the three BigDecimal properties travel through Java
 * serialization.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

final class AutoValue_FgCtTransPackage extends $AutoValue_FgCtTransPackage {
  AutoValue_FgCtTransPackage(
      @Nullable String packageTotal,
      @Nullable BigDecimal cuttingWeight,
      @Nullable BigDecimal packageWeight,
      @Nullable BigDecimal packageID) {
    super(packageTotal, cuttingWeight, packageWeight, packageID);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void writeToParcel(Parcel in, int flags) {
      if (packageTotal() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(packageTotal());
      }

      if (cuttingWeight() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          // BigDecimal has no dedicated Parcel method, so it goes through writeSerializable. That
          // keeps its scale, so 1.50 comes back as 1.50 rather than 1.5.
          in.writeSerializable(cuttingWeight());
      }

      if (packageWeight() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeSerializable(packageWeight());
      }

      if (packageID() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeSerializable(packageID());
      }
  }

  public static final Parcelable.Creator<AutoValue_FgCtTransPackage> CREATOR
      = new Parcelable.Creator<AutoValue_FgCtTransPackage>() {
    @Override
    public AutoValue_FgCtTransPackage createFromParcel(Parcel in) {
      // The casts rely on the matching writeSerializable calls. A flag of 0 followed by a value
      // that is not a BigDecimal would fail with ClassCastException.
      return new AutoValue_FgCtTransPackage(in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null);
    }

    @Override
    public AutoValue_FgCtTransPackage[] newArray(int size) {
      return new AutoValue_FgCtTransPackage[size];
    }
  };
}
