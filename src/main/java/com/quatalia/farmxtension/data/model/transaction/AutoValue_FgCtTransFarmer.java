/*
 * Makes the six-property farmer record an Android Parcelable. writeToParcel emits each property in
 * declaration order as an int flag, 1 for null or 0 followed by the value, and CREATOR rebuilds an
 * instance by reading flags and values in that same order. Strings use writeString, and the two
 * Integer properties use writeInt.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtTransFarmer extends $AutoValue_FgCtTransFarmer {
  AutoValue_FgCtTransFarmer(
      @Nullable String farmerCode,
      @Nullable Integer handphoneType,
      @Nullable String handphone,
      @Nullable Integer farmerID,
      @Nullable String FarmerAddress,
      @Nullable String FarmerName) {
    super(farmerCode, handphoneType, handphone, farmerID, FarmerAddress, FarmerName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void writeToParcel(Parcel in, int flags) {
      if (farmerCode() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(farmerCode());
      }

      // Integer properties need the flag because writeInt has no null form. Writing 0 then 42
      // restores 42, while 1 alone restores null.
      if (handphoneType() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeInt(handphoneType());
      }

      if (handphone() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(handphone());
      }

      if (farmerID() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeInt(farmerID());
      }

      if (FarmerAddress() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(FarmerAddress());
      }

      if (FarmerName() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(FarmerName());
      }
  }

  public static final Parcelable.Creator<AutoValue_FgCtTransFarmer> CREATOR
      = new Parcelable.Creator<AutoValue_FgCtTransFarmer>() {
    @Override
    public AutoValue_FgCtTransFarmer createFromParcel(Parcel in) {
      // Arguments are read left to right, each flag immediately before its value, so this order
      // must stay in step with writeToParcel.
      return new AutoValue_FgCtTransFarmer(in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_FgCtTransFarmer[] newArray(int size) {
      // newArray only allocates an empty array of the requested size for the Parcelable framework.
      return new AutoValue_FgCtTransFarmer[size];
    }
  };
}
