/*
 * Makes a delivery record Parcelable so it can cross Android component boundaries. writeToParcel
 * writes the 39 values one by one with writeValue, and CREATOR.createFromParcel reads them back in
 * the same order to call the constructor. That order is the only link between the two sides, so
 * the write list, the read list and the constructor parameters must stay aligned. The nested
 * DeliveryDetail list is carried through the same Parcel, and its elements use their own
 * Parcelable methods.
 */
package com.quatalia.farmxtension.data.model.delivery;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import java.util.List;

/**
 * Final class of the FgCtDelivery value chain: the Parcelable methods.
 */
final class AutoValue_FgCtDelivery extends $AutoValue_FgCtDelivery {

    AutoValue_FgCtDelivery(
            @Nullable String SupplyDestOrgID,
            @Nullable String LastModifiedBy,
            @Nullable String SupplyDestMillOtherName,
            @Nullable String ArrivalEstimation,
            @Nullable String FinalCapacity,
            @Nullable String DateCreated,
            @Nullable String DeliveryDate,
            @Nullable String DestTransportID,
            @Nullable String StatusDelivery,
            @Nullable String SupplychainID,
            @Nullable String PaymentDelivery,
            @Nullable String Notes,
            @Nullable String ExternalCode,
            @Nullable String SupplyDestProcessType,
            String DeliveryID,
            @Nullable String DestNumberPackage,
            @Nullable String CreatedBy,
            @Nullable String DestTransportNumber,
            @Nullable String DateUpdated,
            @Nullable String DestWeight,
            @Nullable String DestPo,
            @Nullable String Weather,
            @Nullable String PackageNumber,
            @Nullable String ReceivedDate,
            @Nullable String SMESPCodeID,
            @Nullable String SupplyBatchCategory,
            @Nullable String DeliveryNumber,
            @Nullable String SupplyDestMillOrgID,
            @Nullable String DestDriver,
            @Nullable String SupplyDestType,
            @Nullable String ChangeLog,
            @Nullable String ChangeBy,
            @Nullable String DeliveryAutoNumber,
            @Nullable Integer vehicleTypeID,
            @Nullable Integer fuelTypeID,
            @Nullable String distance,
            @Nullable List<FgCtDeliveryDetail> DeliveryDetail,
            @Nullable String uid,
            @Nullable String isSync) {
        // The argument order must match the parameter list one for one, because every argument is
        // a String except slots 34 and 35 (Integer) and 37 (List).
        super(SupplyDestOrgID, LastModifiedBy, SupplyDestMillOtherName, ArrivalEstimation, FinalCapacity, DateCreated, DeliveryDate, DestTransportID, StatusDelivery, SupplychainID, PaymentDelivery, Notes, ExternalCode, SupplyDestProcessType, DeliveryID, DestNumberPackage, CreatedBy, DestTransportNumber, DateUpdated, DestWeight, DestPo, Weather, PackageNumber, ReceivedDate, SMESPCodeID, SupplyBatchCategory, DeliveryNumber, SupplyDestMillOrgID, DestDriver, SupplyDestType, ChangeLog, ChangeBy, DeliveryAutoNumber, vehicleTypeID, fuelTypeID, distance, DeliveryDetail, uid, isSync);
    }

    /**
     * Needed for the cast of the value read into DeliveryDetail, since readValue returns a plain
     * Object and the element type of the list cannot be checked at run time.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoValue_FgCtDelivery> CREATOR = new Parcelable.Creator<AutoValue_FgCtDelivery>() {
        @Override
        public AutoValue_FgCtDelivery createFromParcel(Parcel in) {
            // Each readValue consumes the next value written by writeToParcel, so argument n here
            // is value n there. For example, the 34th read is cast to Integer for vehicleTypeID
            // because the 34th write is vehicleTypeID(). Reordering one side shifts every later
            // value and ends in a ClassCastException or in values landing in the wrong field. The
            // class loader lets readValue find the CREATOR of the detail elements inside the list.
            return new AutoValue_FgCtDelivery(
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (List<FgCtDeliveryDetail>) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtDelivery.class.getClassLoader()));
        }

        // Lets Parcel code allocate typed arrays of this class, for example when a whole array of
        // deliveries is read back.
        @Override
        public AutoValue_FgCtDelivery[] newArray(int size) {
            return new AutoValue_FgCtDelivery[size];
        }
    };

    /**
     * flags is ignored. writeValue stores a type tag before each value, so null fields round-trip
     * as null instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SupplyDestOrgID());
        dest.writeValue(LastModifiedBy());
        dest.writeValue(SupplyDestMillOtherName());
        dest.writeValue(ArrivalEstimation());
        dest.writeValue(FinalCapacity());
        dest.writeValue(DateCreated());
        dest.writeValue(DeliveryDate());
        dest.writeValue(DestTransportID());
        dest.writeValue(StatusDelivery());
        dest.writeValue(SupplychainID());
        dest.writeValue(PaymentDelivery());
        dest.writeValue(Notes());
        dest.writeValue(ExternalCode());
        dest.writeValue(SupplyDestProcessType());
        dest.writeValue(DeliveryID());
        dest.writeValue(DestNumberPackage());
        dest.writeValue(CreatedBy());
        dest.writeValue(DestTransportNumber());
        dest.writeValue(DateUpdated());
        dest.writeValue(DestWeight());
        dest.writeValue(DestPo());
        dest.writeValue(Weather());
        dest.writeValue(PackageNumber());
        dest.writeValue(ReceivedDate());
        dest.writeValue(SMESPCodeID());
        dest.writeValue(SupplyBatchCategory());
        dest.writeValue(DeliveryNumber());
        dest.writeValue(SupplyDestMillOrgID());
        dest.writeValue(DestDriver());
        dest.writeValue(SupplyDestType());
        dest.writeValue(ChangeLog());
        dest.writeValue(ChangeBy());
        dest.writeValue(DeliveryAutoNumber());
        // vehicleTypeID and fuelTypeID are boxed Integers. A null here is written as a null tag
        // and read back as null, not as 0.
        dest.writeValue(vehicleTypeID());
        dest.writeValue(fuelTypeID());
        dest.writeValue(distance());
        // The list is written with a list tag and then each element through writeValue. Every
        // FgCtDeliveryDetail goes out through its own writeToParcel, and a null list stays null.
        dest.writeValue(DeliveryDetail());
        dest.writeValue(uid());
        dest.writeValue(isSync());
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
