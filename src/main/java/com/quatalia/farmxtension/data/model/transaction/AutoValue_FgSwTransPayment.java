/*
 * Parcels the payment part of a seaweed transaction as six strings. Constructor parameters and
 * accessors use different names: transInvoiceNumber becomes invoiceNumber(), transPriceFinal
 * becomes priceFinal(), and priceKg becomes pricePerKg(). The write order in writeToParcel, not
 * the names, decides which slot each value lands in when createFromParcel reads it back.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FgSwTransPayment extends $AutoValue_FgSwTransPayment {

    public static final Parcelable.Creator<AutoValue_FgSwTransPayment> CREATOR = new Parcelable.Creator<AutoValue_FgSwTransPayment>() {
        @Override
        public AutoValue_FgSwTransPayment createFromParcel(Parcel in) {
            // Each readString fills the constructor argument at the same position, and a null
            // written by writeString reads back as null.
            return new AutoValue_FgSwTransPayment(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_FgSwTransPayment[] newArray(int size) {
            return new AutoValue_FgSwTransPayment[size];
        }
    };

    AutoValue_FgSwTransPayment(
            String transNumber,
            String transInvoiceNumber,
            String transTotalWeight,
            String transPriceFinal,
            String transTotalUnit,
            String priceKg) {
        super(
                transNumber,
                transInvoiceNumber,
                transTotalWeight,
                transPriceFinal,
                transTotalUnit,
                priceKg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transNumber());
        dest.writeString(invoiceNumber());
        dest.writeString(totalWeight());
        dest.writeString(priceFinal());
        dest.writeString(totalUnit());
        // The last slot holds pricePerKg(), which matches the priceKg parameter that the sixth
        // read supplies.
        dest.writeString(pricePerKg());

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
