/*
 * Makes a FgCtBatch value Parcelable so it can be passed in an Android Parcel. writeToParcel
 * writes all 39 properties with Parcel.writeValue in one fixed order, and CREATOR reads them back
 * with readValue in that same order and passes them to the constructor, whose parameter order it
 * matches. The two lists of calls are positional: a property added, removed or moved in one must
 * change in the other at the same place, or every later value is read into the wrong property.
 */
package com.quatalia.farmxtension.data.model.batch;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import java.util.List;

/**
 * Final class of the FgCtBatch value chain: the Parcelable methods.
 */
final class AutoValue_FgCtBatch extends $AutoValue_FgCtBatch {

    /**
     * This parameter order ties the parcel format together: position n here is the n-th readValue
     * in CREATOR and the n-th writeValue in writeToParcel.
     */
    AutoValue_FgCtBatch(
            @Nullable Integer supplyBatchID,
            @Nullable Integer supplychainID,
            @Nullable Integer supplyBatchStatusID,
            @Nullable String supplyBatchStatusName,
            @Nullable String supplyBatchNumber,
            @Nullable String supplyBatchDate,
            @Nullable String externalBatchCode,
            @Nullable Integer SeaweedTypeID,
            @Nullable List<AddQualityItem> QualityID,
            @Nullable String TotalPaymentBatch,
            @Nullable String TotalPaymentBatchRemaining,
            @Nullable String TotalPaymentBatchRemainingAdd,
            @Nullable String totalWeight,
            @Nullable String totalPackage,
            @Nullable String processStartDate,
            @Nullable String processEndDate,
            @Nullable String finishDate,
            @Nullable Integer FinalSeaweedTypeID,
            @Nullable String finalWeight,
            @Nullable String remark,
            @Nullable String remaining,
            @Nullable Double remainingAdd,
            @Nullable String dateCreated,
            @Nullable Integer createdBy,
            @Nullable String dateUpdated,
            @Nullable Integer lastModifiedBy,
            @Nullable String uid,
            @Nullable List<FgCtBatchTransaction> transactionList,
            @Nullable List<FgCtBatchProcess> processList,
            @Nullable String unitName,
            @Nullable String unitNameFinal,
            @Nullable Integer batchTypeID,
            @Nullable String totalWeightBefore,
            @Nullable String isSync,
            @Nullable String transListUid,
            @Nullable String purchaseSelect,
            @Nullable String isFinalProduct,
            @Nullable String PackDelivery,
            @Nullable String QualityString) {
        super(supplyBatchID, supplychainID, supplyBatchStatusID, supplyBatchStatusName, supplyBatchNumber, supplyBatchDate, externalBatchCode, SeaweedTypeID, QualityID, TotalPaymentBatch, TotalPaymentBatchRemaining, TotalPaymentBatchRemainingAdd, totalWeight, totalPackage, processStartDate, processEndDate, finishDate, FinalSeaweedTypeID, finalWeight, remark, remaining, remainingAdd, dateCreated, createdBy, dateUpdated, lastModifiedBy, uid, transactionList, processList, unitName, unitNameFinal, batchTypeID, totalWeightBefore, isSync, transListUid, purchaseSelect, isFinalProduct, PackDelivery, QualityString);
    }

    /**
     * The cast of each read value to a generic List cannot be checked at run time, hence the
     * suppression. A list holding another element type would only fail later, with a
     * ClassCastException where an element is used.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoValue_FgCtBatch> CREATOR = new Parcelable.Creator<AutoValue_FgCtBatch>() {
        @Override
        public AutoValue_FgCtBatch createFromParcel(Parcel in) {
            // Each readValue uses this class's class loader, which Parcel needs to find the
            // classes of Parcelable values such as the list elements. A null written by writeValue
            // comes back as null, so nullable properties keep their nulls. Lists come back as new
            // ArrayList instances, not the instances that were written.
            return new AutoValue_FgCtBatch(
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (List<AddQualityItem>) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (List<FgCtBatchTransaction>) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (List<FgCtBatchProcess>) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtBatch.class.getClassLoader()));
        }

        // Parcel uses this to make arrays of the type, and the slots start out null.
        @Override
        public AutoValue_FgCtBatch[] newArray(int size) {
            return new AutoValue_FgCtBatch[size];
        }
    };

    /**
     * flags is not used; each property is written the same way whatever the flags are.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written one after another, each with a type tag from writeValue. Each list is
        // written element by element, so AddQualityItem, FgCtBatchTransaction and FgCtBatchProcess
        // elements must be of a type Parcel can write (for example Parcelable), or writeValue
        // throws.
        dest.writeValue(supplyBatchID());
        dest.writeValue(supplychainID());
        dest.writeValue(supplyBatchStatusID());
        dest.writeValue(supplyBatchStatusName());
        dest.writeValue(supplyBatchNumber());
        dest.writeValue(supplyBatchDate());
        dest.writeValue(externalBatchCode());
        dest.writeValue(SeaweedTypeID());
        // QualityID is a list of AddQualityItem, written at position 9 to match the ninth
        // readValue.
        dest.writeValue(QualityID());
        dest.writeValue(TotalPaymentBatch());
        dest.writeValue(TotalPaymentBatchRemaining());
        dest.writeValue(TotalPaymentBatchRemainingAdd());
        dest.writeValue(totalWeight());
        dest.writeValue(totalPackage());
        dest.writeValue(processStartDate());
        dest.writeValue(processEndDate());
        dest.writeValue(finishDate());
        dest.writeValue(FinalSeaweedTypeID());
        dest.writeValue(finalWeight());
        dest.writeValue(remark());
        dest.writeValue(remaining());
        // remainingAdd is the only Double; writeValue tags it as a double, and the matching
        // readValue returns a Double for the cast.
        dest.writeValue(remainingAdd());
        dest.writeValue(dateCreated());
        dest.writeValue(createdBy());
        dest.writeValue(dateUpdated());
        dest.writeValue(lastModifiedBy());
        dest.writeValue(uid());
        // transactionList and processList, at positions 28 and 29, are nested lists. Each element
        // is written in full, so a batch with many steps makes a large parcel.
        dest.writeValue(transactionList());
        dest.writeValue(processList());
        dest.writeValue(unitName());
        dest.writeValue(unitNameFinal());
        dest.writeValue(batchTypeID());
        dest.writeValue(totalWeightBefore());
        dest.writeValue(isSync());
        dest.writeValue(transListUid());
        dest.writeValue(purchaseSelect());
        dest.writeValue(isFinalProduct());
        dest.writeValue(PackDelivery());
        // QualityString is last, at position 39, so a new property appended here must also be
        // appended as the last readValue in CREATOR.
        dest.writeValue(QualityString());
    }

    /**
     * 0 means the parcel holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
