/*
 * Lets a downloaded transaction record of 43 values (ids, package and weight figures, prices,
 * farmer contact fields, audit fields and sync flags) be written to an Android Parcel and rebuilt
 * from it. The constructor hands every value to the superclass, which holds them and supplies the
 * accessors used when writing. writeToParcel writes each value with Parcel.writeValue, and
 * CREATOR.createFromParcel reads them back with readValue in exactly the same order, casting each
 * one to its declared type. The two sequences form one contract, so adding, removing or moving a
 * field means changing both the same way.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Final class of the FgCtTransDownloadTable value chain: the Parcelable methods.
 */
final class AutoValue_FgCtTransDownloadTable extends $AutoValue_FgCtTransDownloadTable {

    AutoValue_FgCtTransDownloadTable(
            @Nullable Integer id,
            @Nullable Integer SupplyTransID,
            Integer SupplychainID,
            Integer PartnerID,
            Integer SupplyBatchID,
            String DateTransaction,
            String TransNumber,
            Integer CommodityID,
            Integer CommodityTypeID,
            Integer BeanTypeID,
            Integer SupplyTypeID,
            String SupplyType,
            Integer SupplyID,
            Integer TransTypeID,
            Integer PackageID,
            Integer PackageWeight,
            Integer PackageCutting,
            Integer PackageTotal,
            Integer UnitID,
            String UnitTotal,
            Integer WeightGross,
            Integer WeightPackage,
            Integer WeightCutting,
            Integer WeightNett,
            String InvoiceNumber,
            Double Price,
            Double NetPrice,
            Integer TotalPayment,
            String PaymentTime,
            String PaymentBy,
            Integer FarmerID,
            String FarmerName,
            String FarmerCode,
            String FarmerAddress,
            Integer HandphoneType,
            String Handphone,
            String DateCreated,
            String CreatedBy,
            String DateUpdated,
            Integer LastModifiedBy,
            String uid,
            String isSync,
            String purchaseSelect) {
        // Forwards all 43 values positionally and unchanged. createFromParcel builds through this
        // constructor as well, so a restored object goes through the same superclass constructor
        // as a freshly built one.
        super(id, SupplyTransID, SupplychainID, PartnerID, SupplyBatchID, DateTransaction, TransNumber, CommodityID, CommodityTypeID, BeanTypeID, SupplyTypeID, SupplyType, SupplyID, TransTypeID, PackageID, PackageWeight, PackageCutting, PackageTotal, UnitID, UnitTotal, WeightGross, WeightPackage, WeightCutting, WeightNett, InvoiceNumber, Price, NetPrice, TotalPayment, PaymentTime, PaymentBy, FarmerID, FarmerName, FarmerCode, FarmerAddress, HandphoneType, Handphone, DateCreated, CreatedBy, DateUpdated, LastModifiedBy, uid, isSync, purchaseSelect);
    }

    /**
     * Parcelable needs a public static field named CREATOR. Android finds it by reflection when it
     * unparcels the object, so renaming it or making it non-static breaks reading.
     */
    public static final Parcelable.Creator<AutoValue_FgCtTransDownloadTable> CREATOR = new Parcelable.Creator<AutoValue_FgCtTransDownloadTable>() {
        @Override
        public AutoValue_FgCtTransDownloadTable createFromParcel(Parcel in) {
            // Reads values in the order writeToParcel wrote them. readValue returns Object, so
            // each value is cast. If a position or type drifts between the two methods, for
            // example a String read where an Integer was written, the cast throws
            // ClassCastException. Two neighbours of the same type would instead swap silently. A
            // value written as null reads back as null, so empty fields survive the round trip.
            return new AutoValue_FgCtTransDownloadTable(
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDownloadTable.class.getClassLoader()));
        }

        // Parcel-based readers call this to get a typed array of the requested size. Every slot
        // starts as null until the caller fills it.
        @Override
        public AutoValue_FgCtTransDownloadTable[] newArray(int size) {
            return new AutoValue_FgCtTransDownloadTable[size];
        }
    };

    /**
     * flags is not used, since every value is a boxed Integer or Double, a String or null.
     * writeValue tags each entry with its type, which is what lets createFromParcel use the
     * generic readValue on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts here, with id first and purchaseSelect last, one entry per
        // constructor parameter. It must stay identical to the read order in createFromParcel.
        dest.writeValue(id());
        dest.writeValue(SupplyTransID());
        dest.writeValue(SupplychainID());
        dest.writeValue(PartnerID());
        dest.writeValue(SupplyBatchID());
        dest.writeValue(DateTransaction());
        dest.writeValue(TransNumber());
        dest.writeValue(CommodityID());
        dest.writeValue(CommodityTypeID());
        dest.writeValue(BeanTypeID());
        dest.writeValue(SupplyTypeID());
        dest.writeValue(SupplyType());
        dest.writeValue(SupplyID());
        dest.writeValue(TransTypeID());
        dest.writeValue(PackageID());
        dest.writeValue(PackageWeight());
        dest.writeValue(PackageCutting());
        dest.writeValue(PackageTotal());
        dest.writeValue(UnitID());
        dest.writeValue(UnitTotal());
        dest.writeValue(WeightGross());
        dest.writeValue(WeightPackage());
        dest.writeValue(WeightCutting());
        dest.writeValue(WeightNett());
        dest.writeValue(InvoiceNumber());
        dest.writeValue(Price());
        dest.writeValue(NetPrice());
        dest.writeValue(TotalPayment());
        dest.writeValue(PaymentTime());
        dest.writeValue(PaymentBy());
        dest.writeValue(FarmerID());
        dest.writeValue(FarmerName());
        dest.writeValue(FarmerCode());
        dest.writeValue(FarmerAddress());
        dest.writeValue(HandphoneType());
        dest.writeValue(Handphone());
        dest.writeValue(DateCreated());
        dest.writeValue(CreatedBy());
        dest.writeValue(DateUpdated());
        dest.writeValue(LastModifiedBy());
        dest.writeValue(uid());
        dest.writeValue(isSync());
        // Last of the 43 entries. A value appended after this one must also be read after the last
        // readValue call in createFromParcel.
        dest.writeValue(purchaseSelect());
    }

    /**
     * Returns 0 because none of the written values is a file descriptor. CONTENTS_FILE_DESCRIPTOR
     * is only needed when one is.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
