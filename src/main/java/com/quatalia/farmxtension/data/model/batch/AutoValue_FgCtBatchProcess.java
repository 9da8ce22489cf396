/*
 * Lets FgCtBatchProcess values be passed through an Android Parcel. writeToParcel writes the
 * eighteen properties in constructor order, and CREATOR rebuilds them by reading in exactly the
 * same order. Each @Nullable property is preceded by an int flag, 0 when a value follows and 1
 * when it is null, while the other ints and strings are written bare. createFromParcel depends on
 * Java evaluating constructor arguments left to right. Any change to the write sequence must
 * therefore be mirrored in the argument list, and the reverse.
 */
package com.quatalia.farmxtension.data.model.batch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtBatchProcess extends $AutoValue_FgCtBatchProcess {

  /**
   * CREATOR is the static field the platform looks up to recreate instances from a parcel.
   */
  public static final Parcelable.Creator<AutoValue_FgCtBatchProcess> CREATOR = new Parcelable.Creator<AutoValue_FgCtBatchProcess>() {

      @Override
      public AutoValue_FgCtBatchProcess createFromParcel(Parcel in) {
        // Each ternary reads the flag first and consumes a value only when the flag is 0. For a
        // null lastModifiedBy the reads go processingStepID, flag 1, then createdBy, with no slot
        // for the missing Integer.
        return new AutoValue_FgCtBatchProcess(
          in.readInt(),
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
      }

      @Override
      public AutoValue_FgCtBatchProcess[] newArray(int size) {
        // Returns an array of nulls at the requested size for the platform to fill.
        return new AutoValue_FgCtBatchProcess[size];
      }
    };

  AutoValue_FgCtBatchProcess(
      int processingStepID,
      @Nullable Integer lastModifiedBy,
      int createdBy,
      @Nullable String dateUpdated,
      String dateCreated,
      String remark,
      @Nullable Integer processorID,
      String processStartDate,
      @Nullable String uid,
      String processEndDate,
      @Nullable String weightBefore,
      int supplyBatchProcessingID,
      int supplyBatchID,
      @Nullable String weightAfter,
      @Nullable String unitAfter,
      @Nullable String unitBefore,
      @Nullable String uidBatch,
      @Nullable String processingStepName) {
    super(processingStepID, lastModifiedBy, createdBy, dateUpdated, dateCreated, remark, processorID, processStartDate, uid, processEndDate, weightBefore, supplyBatchProcessingID, supplyBatchID, weightAfter, unitAfter, unitBefore, uidBatch, processingStepName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(processingStepID());
    // Writing 1 for null with nothing after it keeps the stream aligned with the ternaries in
    // CREATOR. A value written without its 0 flag would shift every later read.
    if (lastModifiedBy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(lastModifiedBy());
    }
    dest.writeInt(createdBy());
    if (dateUpdated() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(dateUpdated());
    }
    // dateCreated and remark carry no flag, matching the two bare readString calls in the same
    // positions opposite.
    dest.writeString(dateCreated());
    dest.writeString(remark());
    if (processorID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(processorID());
    }
    dest.writeString(processStartDate());
    if (uid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(uid());
    }
    dest.writeString(processEndDate());
    if (weightBefore() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(weightBefore());
    }
    // These two bare ints mirror the two plain readInt calls that follow the weightBefore ternary
    // in CREATOR.
    dest.writeInt(supplyBatchProcessingID());
    dest.writeInt(supplyBatchID());
    if (weightAfter() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(weightAfter());
    }
    if (unitAfter() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(unitAfter());
    }
    if (unitBefore() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(unitBefore());
    }
    if (uidBatch() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(uidBatch());
    }
    if (processingStepName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(processingStepName());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because only ints and strings are written, with no file descriptors in the parcel.
    return 0;
  }
}
