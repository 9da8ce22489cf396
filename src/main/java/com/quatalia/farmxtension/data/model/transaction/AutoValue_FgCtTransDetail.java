/*
 * Gives FgCtTransDetail values Parcelable support. The 26 fields are written one after another
 * with Parcel.writeValue, and the CREATOR reads them back with readValue in exactly that order to
 * rebuild an instance through the constructor. Mixed value types, including a BigDecimal, a
 * Double, a list of AddQualityItem and three nested transaction objects, all rely on writeValue's
 * type tagging, with no custom encoding. Both directions have to be edited together whenever a
 * field is added or moved.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import java.math.BigDecimal;
import java.util.List;

/**
 * Final class of the FgCtTransDetail value chain: the Parcelable methods.
 */
final class AutoValue_FgCtTransDetail extends $AutoValue_FgCtTransDetail {

    /**
     * Every argument may be null. SupplyTransID is a String here and Remaining is a BigDecimal,
     * whereas FgCtTrans holds SupplyTransID as an Integer and Remaining as a String.
     */
    AutoValue_FgCtTransDetail(
            @Nullable String pricePerKg,
            @Nullable String uid,
            @Nullable String uidTrans,
            @Nullable Integer seaweedTypeID,
            @Nullable String SupplyTransID,
            @Nullable Integer supplyBatchID,
            @Nullable Integer transDetailID,
            @Nullable Integer IsProcess,
            @Nullable Integer IsDelivery,
            @Nullable String PackDelivery,
            @Nullable String purchaseSelect,
            @Nullable List<AddQualityItem> QualityID,
            @Nullable String totalPayment,
            @Nullable String TotalPaymentRemaining,
            @Nullable String TotalPaymentRemainingAdd,
            @Nullable FgCtTransPackage fgCtTransPackage,
            @Nullable FgCtTransUnit fgCtTransUnit,
            @Nullable FgCtTransWeight fgCtTransWeight,
            @Nullable BigDecimal Remaining,
            @Nullable Double RemainingAdd,
            @Nullable String Code,
            @Nullable String Moisture,
            @Nullable String DetailNumber,
            @Nullable String TechNumber,
            @Nullable Integer FarmID,
            @Nullable String IsSync) {
        super(pricePerKg, uid, uidTrans, seaweedTypeID, SupplyTransID, supplyBatchID, transDetailID, IsProcess, IsDelivery, PackDelivery, purchaseSelect, QualityID, totalPayment, TotalPaymentRemaining, TotalPaymentRemainingAdd, fgCtTransPackage, fgCtTransUnit, fgCtTransWeight, Remaining, RemainingAdd, Code, Moisture, DetailNumber, TechNumber, FarmID, IsSync);
    }

    /**
     * Needed for the unchecked cast of readValue's Object result to List<AddQualityItem>.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AutoValue_FgCtTransDetail> CREATOR = new Parcelable.Creator<AutoValue_FgCtTransDetail>() {
        @Override
        public AutoValue_FgCtTransDetail createFromParcel(Parcel in) {
            return new AutoValue_FgCtTransDetail(
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (List<AddQualityItem>) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (FgCtTransPackage) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (FgCtTransUnit) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (FgCtTransWeight) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (BigDecimal) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_FgCtTransDetail.class.getClassLoader()));
        }

        @Override
        public AutoValue_FgCtTransDetail[] newArray(int size) {
            return new AutoValue_FgCtTransDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pricePerKg());
        dest.writeValue(uid());
        dest.writeValue(uidTrans());
        dest.writeValue(seaweedTypeID());
        dest.writeValue(SupplyTransID());
        dest.writeValue(supplyBatchID());
        dest.writeValue(transDetailID());
        dest.writeValue(IsProcess());
        dest.writeValue(IsDelivery());
        dest.writeValue(PackDelivery());
        dest.writeValue(purchaseSelect());
        // The quality list is written element by element through writeValue, so each
        // AddQualityItem must be a type writeValue accepts; reading rebuilds it as an ArrayList.
        dest.writeValue(QualityID());
        dest.writeValue(totalPayment());
        dest.writeValue(TotalPaymentRemaining());
        dest.writeValue(TotalPaymentRemainingAdd());
        dest.writeValue(fgCtTransPackage());
        dest.writeValue(fgCtTransUnit());
        dest.writeValue(fgCtTransWeight());
        // Parcel has no dedicated BigDecimal form, so writeValue stores Remaining as a
        // Serializable. That keeps its scale, so 12.50 comes back as 12.50, not 12.5.
        dest.writeValue(Remaining());
        dest.writeValue(RemainingAdd());
        dest.writeValue(Code());
        dest.writeValue(Moisture());
        dest.writeValue(DetailNumber());
        dest.writeValue(TechNumber());
        dest.writeValue(FarmID());
        dest.writeValue(IsSync());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
