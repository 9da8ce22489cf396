/*
 * Parcels an FgCtTransPayTable as a flagged nullable id, three strings and one int.
 * createFromParcel reads them back in the same order into the matching constructor positions.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtTransPayTable extends $AutoValue_FgCtTransPayTable {
    AutoValue_FgCtTransPayTable(
            @Nullable Integer id,
            String trans_number,
            String invoice_number,
            String payment_date,
            Integer final_price
    ) {
        super(id, trans_number, invoice_number, payment_date, final_price);
    }

    public static final Parcelable.Creator<AutoValue_FgCtTransPayTable> CREATOR
            = new Parcelable.Creator<AutoValue_FgCtTransPayTable>() {
        @Override
        public AutoValue_FgCtTransPayTable createFromParcel(Parcel in) {
            // A leading flag of 0 means an id follows; any other value yields a null id, and the
            // next read is the first string.
            return new AutoValue_FgCtTransPayTable(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_FgCtTransPayTable[] newArray(int size) {
            return new AutoValue_FgCtTransPayTable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        dest.writeString(transNumber());
        dest.writeString(invoiceNumber());
        dest.writeString(paymentDate());
        // finalPrice() is unboxed for writeInt and must be non-null; the three strings may be
        // null, since writeString and readString carry null.
        dest.writeInt(finalPrice());
    }
}
