/*
 * Lets a money-in record travel through an Android Parcel. The constructor forwards its
 * twenty-three values to the superclass in one fixed order. writeToParcel emits them in that same
 * order, and CREATOR.createFromParcel reads them back in that order and passes them straight into
 * the constructor. The four int fields use writeInt/readInt. Every other field uses
 * writeValue/readValue, which stores a type tag with each value so that nulls survive the trip.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Final class of the MoneyIn value chain: the Parcelable methods.
 */
final class AutoValue_MoneyIn extends $AutoValue_MoneyIn {

    /**
     * The parameter order is the contract with createFromParcel, which passes values by position.
     * Swapping two parameters of the same type, such as two Strings, would still compile but would
     * silently mix up fields after unparceling.
     */
    AutoValue_MoneyIn(
            @Nullable Integer id,
            String uid,
            int categoryId,
            int commodityOrTypeId,
            @Nullable Integer unitId,
            String quantity,
            @Nullable Double pricePerUnit,
            @Nullable Integer numberOfDays,
            int farmNumber,
            Double price,
            String inDate,
            String notes,
            @Nullable String action,
            String statusCode,
            String createdBy,
            @Nullable String dateCreated,
            @Nullable String modifiedBy,
            @Nullable String dateModified,
            @Nullable String categoryName,
            @Nullable String typeName,
            @Nullable String commodityName,
            @Nullable String unitName,
            int moneyType) {
        super(id, uid, categoryId, commodityOrTypeId, unitId, quantity, pricePerUnit, numberOfDays, farmNumber, price, inDate, notes, action, statusCode, createdBy, dateCreated, modifiedBy, dateModified, categoryName, typeName, commodityName, unitName, moneyType);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; without it,
     * unparceling this class fails at runtime.
     */
    public static final Parcelable.Creator<AutoValue_MoneyIn> CREATOR = new Parcelable.Creator<AutoValue_MoneyIn>() {
        @Override
        public AutoValue_MoneyIn createFromParcel(Parcel in) {
            // Each read must match the write at the same position in writeToParcel: readInt for
            // categoryId, commodityOrTypeId, farmNumber and moneyType, and readValue with a cast
            // for the rest. One mismatch shifts every later value, which leads to a
            // ClassCastException or to values landing in the wrong fields.
            return new AutoValue_MoneyIn(
                    (Integer) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    (Integer) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    in.readInt(),
                    (Double) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    (String) in.readValue(AutoValue_MoneyIn.class.getClassLoader()),
                    in.readInt());
        }

        // Only allocates an array of the requested size with every slot null; it is used when a
        // Parcel carries an array of these records.
        @Override
        public AutoValue_MoneyIn[] newArray(int size) {
            return new AutoValue_MoneyIn[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the read order in CREATOR, so a new field must be added at the
        // same position in both places.
        dest.writeValue(id());
        dest.writeValue(uid());
        dest.writeInt(categoryId());
        dest.writeInt(commodityOrTypeId());
        dest.writeValue(unitId());
        dest.writeValue(quantity());
        dest.writeValue(pricePerUnit());
        dest.writeValue(numberOfDays());
        dest.writeInt(farmNumber());
        // price is a boxed Double written with writeValue, so a null price is kept as null instead
        // of failing on unboxing.
        dest.writeValue(price());
        dest.writeValue(inDate());
        dest.writeValue(notes());
        dest.writeValue(action());
        dest.writeValue(statusCode());
        dest.writeValue(createdBy());
        dest.writeValue(dateCreated());
        dest.writeValue(modifiedBy());
        dest.writeValue(dateModified());
        dest.writeValue(categoryName());
        dest.writeValue(typeName());
        dest.writeValue(commodityName());
        dest.writeValue(unitName());
        // moneyType is a primitive int and goes last, matching the final in.readInt() in
        // createFromParcel.
        dest.writeInt(moneyType());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
