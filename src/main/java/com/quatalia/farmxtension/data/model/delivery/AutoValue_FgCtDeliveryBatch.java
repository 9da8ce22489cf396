/*
 * Makes a delivery batch Parcelable with twelve String values. writeToParcel writes them with
 * writeValue in constructor order, and CREATOR.createFromParcel reads them back in the same order
 * to rebuild the object. Keeping the three orders identical is the rule that holds the round trip
 * together.
 */
package com.quatalia.farmxtension.data.model.delivery;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Final class of the FgCtDeliveryBatch value chain: the Parcelable methods.
 */
final class AutoValue_FgCtDeliveryBatch extends $AutoValue_FgCtDeliveryBatch {

    AutoValue_FgCtDeliveryBatch(
            @Nullable String batchId,
            @Nullable String batchDate,
            @Nullable String batchNumber,
            @Nullable String batchStatus,
            @Nullable String batchCategory,
            @Nullable String batchRemaining,
            @Nullable String batchRemainingPick,
            @Nullable String destWeight,
            @Nullable String grossWeight,
            @Nullable String netWeight,
            @Nullable String uidBatch,
            String isSync) {
        super(batchId, batchDate, batchNumber, batchStatus, batchCategory, batchRemaining, batchRemainingPick, destWeight, grossWeight, netWeight, uidBatch, isSync);
    }

    /**
     * Reads the twelve values in write order: batchId first, uidBatch eleventh and isSync twelfth.
     * Any change to the order here must be matched in writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_FgCtDeliveryBatch> CREATOR = new Parcelable.Creator<AutoValue_FgCtDeliveryBatch>() {
        @Override
        public AutoValue_FgCtDeliveryBatch createFromParcel(Parcel in) {
            return new AutoValue_FgCtDeliveryBatch(
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDeliveryBatch.class.getClassLoader()));
        }

        // Sizes a typed array for Parcel code that reads several batches at once.
        @Override
        public AutoValue_FgCtDeliveryBatch[] newArray(int size) {
            return new AutoValue_FgCtDeliveryBatch[size];
        }
    };

    /**
     * All twelve values are Strings and may be null; writeValue tags null so it reads back as
     * null. The flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(batchId());
        dest.writeValue(batchDate());
        dest.writeValue(batchNumber());
        dest.writeValue(batchStatus());
        dest.writeValue(batchCategory());
        dest.writeValue(batchRemaining());
        dest.writeValue(batchRemainingPick());
        dest.writeValue(destWeight());
        dest.writeValue(grossWeight());
        dest.writeValue(netWeight());
        dest.writeValue(uidBatch());
        dest.writeValue(isSync());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
