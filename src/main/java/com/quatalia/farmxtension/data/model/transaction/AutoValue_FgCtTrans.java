/*
 * Makes FgCtTrans values Parcelable so they can be passed through Android Parcels. writeToParcel
 * writes 33 values with Parcel.writeValue in a fixed sequence. The CREATOR reads them back with
 * readValue in the same sequence and passes them positionally to the constructor. The nested unit,
 * farmer, package, weight and payment objects, as well as the detail list, travel through
 * writeValue too, so each must be a type that Parcel.writeValue accepts.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import java.util.List;

/**
 * Final class of the FgCtTrans value chain: the Parcelable methods.
 */
final class AutoValue_FgCtTrans extends $AutoValue_FgCtTrans {

    AutoValue_FgCtTrans(
            @Nullable String DateTransaction,
            @Nullable Integer LastModifiedBy,
            @Nullable FgCtTransUnit Unit,
            @Nullable Integer CreatedBy,
            @Nullable Integer SeaweedTypeID,
            FgCtTransFarmer Farmer,
            @Nullable String DateUpdated,
            @Nullable String SupplierType,
            @Nullable FgCtTransPackage fgCtTransPackage,
            @Nullable Integer PartnerID,
            @Nullable String TransNumber,
            @Nullable String SignatureEnc,
            @Nullable String DateCreated,
            Integer SupplyTypeID,
            @Nullable String uid,
            @Nullable Integer SupplyTransID,
            @Nullable Integer TransTypeID,
            @Nullable Integer IsProcess,
            @Nullable Integer IsDelivery,
            @Nullable String Remaining,
            @Nullable Double remainingAdd,
            @Nullable String SupplyType,
            @Nullable String TotalUnit,
            @Nullable FgCtTransWeight Weight,
            @Nullable Integer SupplychainID,
            @Nullable Integer SupplyBatchID,
            @Nullable Integer SupplyID,
            FgCtTransPayment Payment,
            @Nullable List<FgCtTransDetail> trans_detail,
            @Nullable String farmerName,
            @Nullable String farmerAddress,
            @Nullable String isSync,
            @Nullable String purchaseSelect) {
        super(DateTransaction, LastModifiedBy, Unit, CreatedBy, SeaweedTypeID, Farmer, DateUpdated, SupplierType, fgCtTransPackage, PartnerID, TransNumber, SignatureEnc, DateCreated, SupplyTypeID, uid, SupplyTransID, TransTypeID, IsProcess, IsDelivery, Remaining, remainingAdd, SupplyType, TotalUnit, Weight, SupplychainID, SupplyBatchID, SupplyID, Payment, trans_detail, farmerName, farmerAddress, isSync, purchaseSelect);
    }

    /**
     * The suppression covers the cast of readValue's plain Object result to List<FgCtTransDetail>,
     * which cannot be checked at run time.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoValue_FgCtTrans> CREATOR = new Parcelable.Creator<AutoValue_FgCtTrans>() {
        @Override
        public AutoValue_FgCtTrans createFromParcel(Parcel in) {
            return new AutoValue_FgCtTrans(
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (FgCtTransUnit) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (FgCtTransFarmer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (FgCtTransPackage) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (FgCtTransWeight) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (FgCtTransPayment) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (List<FgCtTransDetail>) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTrans.class.getClassLoader()));
        }

        @Override
        public AutoValue_FgCtTrans[] newArray(int size) {
            return new AutoValue_FgCtTrans[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dateTransaction());
        dest.writeValue(lastModifiedBy());
        dest.writeValue(fgCtTransUnit());
        dest.writeValue(createdBy());
        dest.writeValue(beanTypeID());
        dest.writeValue(fgCtTransFarmer());
        dest.writeValue(dateUpdated());
        dest.writeValue(supplierType());
        dest.writeValue(fgCtTransPackage());
        dest.writeValue(partnerID());
        dest.writeValue(transNumber());
        dest.writeValue(SignatureEnc());
        dest.writeValue(dateCreated());
        dest.writeValue(supplyTypeID());
        dest.writeValue(uid());
        dest.writeValue(supplyTransID());
        dest.writeValue(transTypeID());
        dest.writeValue(isProcess());
        dest.writeValue(isDelivery());
        dest.writeValue(remaining());
        dest.writeValue(remainingAdd());
        dest.writeValue(supplyType());
        dest.writeValue(totalUnit());
        dest.writeValue(fgCtTransWeight());
        dest.writeValue(supplychainID());
        dest.writeValue(supplyBatchID());
        dest.writeValue(supplyID());
        dest.writeValue(fgCtTransPayment());
        // The detail list is written with writeValue, so its size is recorded and each element
        // goes through writeValue in turn; on reading it comes back as an ArrayList.
        dest.writeValue(transDetail());
        dest.writeValue(farmerName());
        dest.writeValue(farmerAddress());
        dest.writeValue(isSync());
        dest.writeValue(purchaseSelect());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
