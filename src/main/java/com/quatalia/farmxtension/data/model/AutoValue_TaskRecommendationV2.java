/*
 * Makes task recommendation values parcelable, so instances can travel between Android components.
 * CREATOR rebuilds an instance from a Parcel, and writeToParcel writes the same eleven fields in
 * the same order, so the two must always change together.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_TaskRecommendationV2 extends $AutoValue_TaskRecommendationV2 {
  public static final Parcelable.Creator<AutoValue_TaskRecommendationV2> CREATOR =
      new Parcelable.Creator<AutoValue_TaskRecommendationV2>() {
        @Override
        public AutoValue_TaskRecommendationV2 createFromParcel(Parcel in) {
          // Reads fields in exactly the order writeToParcel writes them. A leading marker of 0
          // means an id int follows; any other marker means id is null and no value was written.
          return new AutoValue_TaskRecommendationV2(
              in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
              in.readString(),
              in.readInt(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString()
              );
        }

        @Override
        public AutoValue_TaskRecommendationV2[] newArray(int size) {
          return new AutoValue_TaskRecommendationV2[size];
        }
      };

  AutoValue_TaskRecommendationV2(
      @Nullable Integer id,
      String kecamatan,
      int month,
      String curahHujan,
      String faseTanaman,
      String taskRecommendation,
      String taskGroup,
      String persenBobot,
      String type,
      String poin,
      String description) {
    super(id, kecamatan, month, curahHujan, faseTanaman, taskRecommendation, taskGroup, persenBobot, type, poin, description);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null id is written as marker 1 with no value, while id 7 is written as 0 then 7, so the
    // reader knows whether a second int is present.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    dest.writeString(kecamatan());
    // month is a primitive int, so unlike id it needs no null marker.
    dest.writeInt(month());
    dest.writeString(curahHujan());
    dest.writeString(faseTanaman());
    dest.writeString(taskRecommendation());
    dest.writeString(taskGroup());
    dest.writeString(persenBobot());
    dest.writeString(type());
    dest.writeString(poin());
    dest.writeString(description());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

}
