/*
 * Makes the four-property quality record an Android Parcelable. Each nullable property is written
 * as an int flag, 1 for null or 0 followed by the value, and CREATOR reads them back in the same
 * order.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtAddQuality extends $AutoValue_FgCtAddQuality {
  AutoValue_FgCtAddQuality(
      @Nullable Integer idQuality,
      @Nullable String nameQuality,
      @Nullable String valueQuality,
      @Nullable String typeQuality) {
    super(idQuality, nameQuality, valueQuality, typeQuality);
  }

  @Override
  public int describeContents() {
    // 0 reports that the written contents include no file descriptors.
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void writeToParcel(Parcel in, int flags) {
      // The flag comes before the value so the reader knows whether a value follows. A null
      // idQuality writes just 1, while a set value writes 0 and then the int.
      if (idQuality() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeInt(idQuality());
      }

      if (nameQuality() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(nameQuality());
      }

      if (valueQuality() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(valueQuality());
      }

      if (typeQuality() == null) {
          in.writeInt(1);
      } else {
          in.writeInt(0);
          in.writeString(typeQuality());
      }
  }

  public static final Parcelable.Creator<AutoValue_FgCtAddQuality> CREATOR
      = new Parcelable.Creator<AutoValue_FgCtAddQuality>() {
    @Override
    public AutoValue_FgCtAddQuality createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each flag is read just before its value,
      // matching the write order. Reordering either side would misread every later field.
      return new AutoValue_FgCtAddQuality(in.readInt() == 0 ? in.readInt() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_FgCtAddQuality[] newArray(int size) {
      return new AutoValue_FgCtAddQuality[size];
    }
  };
}
