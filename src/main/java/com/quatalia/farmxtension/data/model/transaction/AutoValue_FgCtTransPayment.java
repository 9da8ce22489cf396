/*
 * Carries a ten-field payment record through an Android Parcel, and a null in any field survives
 * the trip. writeToParcel and CREATOR.createFromParcel form a pair. For each property in a fixed
 * order, the writer emits an int 1 for null, or an int 0 followed by the value. The reader
 * consumes the same sequence and rebuilds the object through the package-private constructor,
 * which passes everything to the superclass. Any change to field order or field types must be made
 * in both methods at once.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtTransPayment extends $AutoValue_FgCtTransPayment {

    public static final Parcelable.Creator<AutoValue_FgCtTransPayment> CREATOR = new Parcelable.Creator<AutoValue_FgCtTransPayment>() {
        @Override
        public AutoValue_FgCtTransPayment createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, and each ternary reads its flag before
            // deciding whether to read a value, so the stream is consumed in the order
            // writeToParcel produced it. A null slot costs one int and no payload. For example, if
            // only paymentBy is null, the reader sees 0 and a string for netPrice, then 1 for
            // paymentBy with no int read, then 0 and a string for price.
            return new AutoValue_FgCtTransPayment(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_FgCtTransPayment[] newArray(int size) {
            return new AutoValue_FgCtTransPayment[size];
        }
    };

    /**
     * Arguments follow the same order as the parcel layout, and any of them may be null.
     */
    AutoValue_FgCtTransPayment(
            @Nullable String netPrice,
            @Nullable Integer paymentBy,
            @Nullable String price,
            @Nullable String paymentTime,
            @Nullable String invoiceNumber,
            @Nullable String totalPayment,
            @Nullable String pricePerKg,
            @Nullable String totalUnit,
            @Nullable String uidTrans,
            @Nullable String uid) {
        super(
                netPrice,
                paymentBy,
                price,
                paymentTime,
                invoiceNumber,
                totalPayment,
                pricePerKg,
                totalUnit,
                uidTrans,
                uid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks a null netPrice and nothing more is written for it; flag 0 is followed by
        // the string.
        if (netPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(netPrice());
        }
        if (paymentBy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // paymentBy is unboxed here, which is reached only after the null check above, so it
            // cannot throw.
            dest.writeInt(paymentBy());
        }
        if (price() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(price());
        }
        if (paymentTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(paymentTime());
        }
        if (invoiceNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(invoiceNumber());
        }
        if (totalPayment() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(totalPayment());
        }
        if (pricePerKg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pricePerKg());
        }
        if (totalUnit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(totalUnit());
        }
        if (uidTrans() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(uidTrans());
        }
        if (uid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(uid());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
