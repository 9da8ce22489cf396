/*
 * Holds one immutable delivery record of 39 properties and supplies the value semantics and
 * builder for the abstract FgCtDelivery type. A caller fills a Builder through chained setters,
 * and build() checks that DeliveryID was set before passing every builder field, in constructor
 * order, to AutoValue_FgCtDelivery. The constructor stores each argument unchanged and rejects
 * only a null DeliveryID. Accessors return the stored fields, and toString, equals and hashCode
 * all walk the same 39 fields in declaration order. Most accessors carry a Gson @SerializedName
 * key that matches the property name; three use a different key and one has none.
 */
package com.quatalia.farmxtension.data.model.delivery;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implements every abstract accessor of FgCtDelivery by returning a final field, so instances
 * cannot change after construction; only the objects they refer to, such as the detail list, can.
 * The class is abstract and its constructor has package access, so an instance can only come from
 * a subclass; Builder.build() creates one through AutoValue_FgCtDelivery.
 */
abstract class $AutoValue_FgCtDelivery extends FgCtDelivery {

    /**
     * Every field except DeliveryID may be null; the constructor checks only DeliveryID, so
     * equals, hashCode and toString must treat each of the other fields as possibly null.
     */
    private final String SupplyDestOrgID;
    private final String LastModifiedBy;
    private final String SupplyDestMillOtherName;
    private final String ArrivalEstimation;
    private final String FinalCapacity;
    private final String DateCreated;
    private final String DeliveryDate;
    private final String DestTransportID;
    private final String StatusDelivery;
    private final String SupplychainID;
    private final String PaymentDelivery;
    private final String Notes;
    private final String ExternalCode;
    private final String SupplyDestProcessType;
    private final String DeliveryID;
    private final String DestNumberPackage;
    private final String CreatedBy;
    private final String DestTransportNumber;
    private final String DateUpdated;
    private final String DestWeight;
    private final String DestPo;
    private final String Weather;
    private final String PackageNumber;
    private final String ReceivedDate;
    private final String SMESPCodeID;
    private final String SupplyBatchCategory;
    private final String DeliveryNumber;
    private final String SupplyDestMillOrgID;
    private final String DestDriver;
    private final String SupplyDestType;
    private final String ChangeLog;
    private final String ChangeBy;
    private final String DeliveryAutoNumber;
    /**
     * Boxed Integer rather than int, so "not set" stays null instead of turning into 0; equals
     * compares it with Integer.equals, and hashCode uses Integer.hashCode, which is the int value
     * itself, so a vehicleTypeID of 7 contributes 7.
     */
    private final Integer vehicleTypeID;
    private final Integer fuelTypeID;
    /**
     * Stored as text, so equals compares it character by character; "10" and "10.0" count as
     * different distances even though they name the same number.
     */
    private final String distance;
    /**
     * Holds the nested detail rows of this delivery; equality and hashing follow the List
     * contract, so two lists with the same rows in a different order make two deliveries unequal.
     */
    private final List<FgCtDeliveryDetail> DeliveryDetail;
    private final String uid;
    /**
     * The last property in every field list, in the constructor, in toString, equals and hashCode
     * and in the builder; a new property added after it must be added at the matching place in
     * each of those, or the lists fall out of step.
     */
    private final String isSync;

    /**
     * Takes the 39 values positionally in the same order as the field declarations; because most
     * parameters are Strings, swapping two arguments compiles without error and silently stores
     * values under the wrong property, so callers should go through Builder.
     */
    $AutoValue_FgCtDelivery(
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
        this.SupplyDestOrgID = SupplyDestOrgID;
        this.LastModifiedBy = LastModifiedBy;
        this.SupplyDestMillOtherName = SupplyDestMillOtherName;
        this.ArrivalEstimation = ArrivalEstimation;
        this.FinalCapacity = FinalCapacity;
        this.DateCreated = DateCreated;
        this.DeliveryDate = DeliveryDate;
        this.DestTransportID = DestTransportID;
        this.StatusDelivery = StatusDelivery;
        this.SupplychainID = SupplychainID;
        this.PaymentDelivery = PaymentDelivery;
        this.Notes = Notes;
        this.ExternalCode = ExternalCode;
        this.SupplyDestProcessType = SupplyDestProcessType;
        // DeliveryID is the single required property: this check runs before the field is
        // assigned, so a null value fails construction with a NullPointerException and no
        // half-built object is ever returned.
        if (DeliveryID == null) {
            throw new NullPointerException("Null DeliveryID");
        }
        // Once this assignment runs, DeliveryID is non-null for the whole life of the object,
        // which is why equals and hashCode dereference it without a null check.
        this.DeliveryID = DeliveryID;
        this.DestNumberPackage = DestNumberPackage;
        this.CreatedBy = CreatedBy;
        this.DestTransportNumber = DestTransportNumber;
        this.DateUpdated = DateUpdated;
        this.DestWeight = DestWeight;
        this.DestPo = DestPo;
        this.Weather = Weather;
        this.PackageNumber = PackageNumber;
        this.ReceivedDate = ReceivedDate;
        this.SMESPCodeID = SMESPCodeID;
        this.SupplyBatchCategory = SupplyBatchCategory;
        this.DeliveryNumber = DeliveryNumber;
        this.SupplyDestMillOrgID = SupplyDestMillOrgID;
        this.DestDriver = DestDriver;
        this.SupplyDestType = SupplyDestType;
        this.ChangeLog = ChangeLog;
        this.ChangeBy = ChangeBy;
        this.DeliveryAutoNumber = DeliveryAutoNumber;
        this.vehicleTypeID = vehicleTypeID;
        this.fuelTypeID = fuelTypeID;
        this.distance = distance;
        // The list reference is stored as given, with no copy made here, so a caller that later
        // adds or removes rows in its own list changes what DeliveryDetail(), equals and hashCode
        // see on this object.
        this.DeliveryDetail = DeliveryDetail;
        this.uid = uid;
        this.isSync = isSync;
    }

    @SerializedName("SupplyDestOrgID")
    @Nullable
    @Override
    public String SupplyDestOrgID() {
        return SupplyDestOrgID;
    }

    @SerializedName("LastModifiedBy")
    @Nullable
    @Override
    public String LastModifiedBy() {
        return LastModifiedBy;
    }

    @SerializedName("SupplyDestMillOtherName")
    @Nullable
    @Override
    public String SupplyDestMillOtherName() {
        return SupplyDestMillOtherName;
    }

    @SerializedName("ArrivalEstimation")
    @Nullable
    @Override
    public String ArrivalEstimation() {
        return ArrivalEstimation;
    }

    @SerializedName("FinalCapacity")
    @Nullable
    @Override
    public String FinalCapacity() {
        return FinalCapacity;
    }

    @SerializedName("DateCreated")
    @Nullable
    @Override
    public String DateCreated() {
        return DateCreated;
    }

    @SerializedName("DeliveryDate")
    @Nullable
    @Override
    public String DeliveryDate() {
        return DeliveryDate;
    }

    @SerializedName("DestTransportID")
    @Nullable
    @Override
    public String DestTransportID() {
        return DestTransportID;
    }

    @SerializedName("StatusDelivery")
    @Nullable
    @Override
    public String StatusDelivery() {
        return StatusDelivery;
    }

    @SerializedName("SupplychainID")
    @Nullable
    @Override
    public String SupplychainID() {
        return SupplychainID;
    }

    @SerializedName("PaymentDelivery")
    @Nullable
    @Override
    public String PaymentDelivery() {
        return PaymentDelivery;
    }

    @SerializedName("Notes")
    @Nullable
    @Override
    public String Notes() {
        return Notes;
    }

    @SerializedName("ExternalCode")
    @Nullable
    @Override
    public String ExternalCode() {
        return ExternalCode;
    }

    @SerializedName("SupplyDestProcessType")
    @Nullable
    @Override
    public String SupplyDestProcessType() {
        return SupplyDestProcessType;
    }

    @SerializedName("DeliveryID")
    @Override
    public String DeliveryID() {
        return DeliveryID;
    }

    @SerializedName("DestNumberPackage")
    @Nullable
    @Override
    public String DestNumberPackage() {
        return DestNumberPackage;
    }

    @SerializedName("CreatedBy")
    @Nullable
    @Override
    public String CreatedBy() {
        return CreatedBy;
    }

    @SerializedName("DestTransportNumber")
    @Nullable
    @Override
    public String DestTransportNumber() {
        return DestTransportNumber;
    }

    @SerializedName("DateUpdated")
    @Nullable
    @Override
    public String DateUpdated() {
        return DateUpdated;
    }

    @SerializedName("DestWeight")
    @Nullable
    @Override
    public String DestWeight() {
        return DestWeight;
    }

    @SerializedName("DestPo")
    @Nullable
    @Override
    public String DestPo() {
        return DestPo;
    }

    @SerializedName("Weather")
    @Nullable
    @Override
    public String Weather() {
        return Weather;
    }

    @SerializedName("PackageNumber")
    @Nullable
    @Override
    public String PackageNumber() {
        return PackageNumber;
    }

    @SerializedName("ReceivedDate")
    @Nullable
    @Override
    public String ReceivedDate() {
        return ReceivedDate;
    }

    @SerializedName("SMESPCodeID")
    @Nullable
    @Override
    public String SMESPCodeID() {
        return SMESPCodeID;
    }

    @SerializedName("SupplyBatchCategory")
    @Nullable
    @Override
    public String SupplyBatchCategory() {
        return SupplyBatchCategory;
    }

    @SerializedName("DeliveryNumber")
    @Nullable
    @Override
    public String DeliveryNumber() {
        return DeliveryNumber;
    }

    @SerializedName("SupplyDestMillOrgID")
    @Nullable
    @Override
    public String SupplyDestMillOrgID() {
        return SupplyDestMillOrgID;
    }

    @SerializedName("DestDriver")
    @Nullable
    @Override
    public String DestDriver() {
        return DestDriver;
    }

    @SerializedName("SupplyDestType")
    @Nullable
    @Override
    public String SupplyDestType() {
        return SupplyDestType;
    }

    @SerializedName("ChangeLog")
    @Nullable
    @Override
    public String ChangeLog() {
        return ChangeLog;
    }

    @SerializedName("ChangeBy")
    @Nullable
    @Override
    public String ChangeBy() {
        return ChangeBy;
    }

    @SerializedName("DeliveryAutoNumber")
    @Nullable
    @Override
    public String DeliveryAutoNumber() {
        return DeliveryAutoNumber;
    }

    /**
     * The serialized key here is GHGVehicleTypeID while the accessor and builder method are named
     * vehicleTypeID, so code that maps JSON by these annotations expects the prefixed key.
     */
    @SerializedName("GHGVehicleTypeID")
    @Nullable
    @Override
    public Integer vehicleTypeID() {
        return vehicleTypeID;
    }

    /**
     * The serialized key here is GHGFuelTypeID while the accessor is fuelTypeID; changing either
     * name alone breaks the match between JSON and the Java property.
     */
    @SerializedName("GHGFuelTypeID")
    @Nullable
    @Override
    public Integer fuelTypeID() {
        return fuelTypeID;
    }

    /**
     * Serialized under GHGDistance; the value is a String, so whatever text the source sends is
     * kept as it was received, with no parsing into a number.
     */
    @SerializedName("GHGDistance")
    @Nullable
    @Override
    public String distance() {
        return distance;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * record's equality and hash.
     */
    @SerializedName("DeliveryDetail")
    @Nullable
    @Override
    public List<FgCtDeliveryDetail> DeliveryDetail() {
        return DeliveryDetail;
    }

    @SerializedName("uid")
    @Nullable
    @Override
    public String uid() {
        return uid;
    }

    @Nullable
    @Override
    public String isSync() {
        return isSync;
    }

    /**
     * Lists all 39 properties in declaration order; null fields print as the word null, and the
     * detail list prints through its own toString, so each row appears only as its toString shows
     * it.
     */
    @Override
    public String toString() {
        return "FgCtDelivery{"
                + "SupplyDestOrgID=" + SupplyDestOrgID + ", "
                + "LastModifiedBy=" + LastModifiedBy + ", "
                + "SupplyDestMillOtherName=" + SupplyDestMillOtherName + ", "
                + "ArrivalEstimation=" + ArrivalEstimation + ", "
                + "FinalCapacity=" + FinalCapacity + ", "
                + "DateCreated=" + DateCreated + ", "
                + "DeliveryDate=" + DeliveryDate + ", "
                + "DestTransportID=" + DestTransportID + ", "
                + "StatusDelivery=" + StatusDelivery + ", "
                + "SupplychainID=" + SupplychainID + ", "
                + "PaymentDelivery=" + PaymentDelivery + ", "
                + "Notes=" + Notes + ", "
                + "ExternalCode=" + ExternalCode + ", "
                + "SupplyDestProcessType=" + SupplyDestProcessType + ", "
                + "DeliveryID=" + DeliveryID + ", "
                + "DestNumberPackage=" + DestNumberPackage + ", "
                + "CreatedBy=" + CreatedBy + ", "
                + "DestTransportNumber=" + DestTransportNumber + ", "
                + "DateUpdated=" + DateUpdated + ", "
                + "DestWeight=" + DestWeight + ", "
                + "DestPo=" + DestPo + ", "
                + "Weather=" + Weather + ", "
                + "PackageNumber=" + PackageNumber + ", "
                + "ReceivedDate=" + ReceivedDate + ", "
                + "SMESPCodeID=" + SMESPCodeID + ", "
                + "SupplyBatchCategory=" + SupplyBatchCategory + ", "
                + "DeliveryNumber=" + DeliveryNumber + ", "
                + "SupplyDestMillOrgID=" + SupplyDestMillOrgID + ", "
                + "DestDriver=" + DestDriver + ", "
                + "SupplyDestType=" + SupplyDestType + ", "
                + "ChangeLog=" + ChangeLog + ", "
                + "ChangeBy=" + ChangeBy + ", "
                + "DeliveryAutoNumber=" + DeliveryAutoNumber + ", "
                + "vehicleTypeID=" + vehicleTypeID + ", "
                + "fuelTypeID=" + fuelTypeID + ", "
                + "distance=" + distance + ", "
                + "DeliveryDetail=" + DeliveryDetail + ", "
                + "uid=" + uid + ", "
                + "isSync=" + isSync
                + "}";
    }

    /**
     * Two deliveries are equal only when all 39 properties match; a difference in any field,
     * including uid or isSync, makes them unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Returns at once when comparing an object with itself, skipping the 39 field comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any FgCtDelivery, not only this class, because the other side is read through
        // its accessors rather than its fields; anything else, including null, falls through to
        // false.
        if (o instanceof FgCtDelivery) {
            FgCtDelivery that = (FgCtDelivery) o;
            // Each term treats two nulls as equal and a null against a non-null as unequal; for
            // example SupplyDestOrgID null here and "A" there gives false. Only DeliveryID is
            // compared without this guard, because the constructor keeps it non-null. The chain of
            // && stops at the first mismatch.
            return ((this.SupplyDestOrgID == null) ? (that.SupplyDestOrgID() == null) : this.SupplyDestOrgID.equals(that.SupplyDestOrgID()))
                    && ((this.LastModifiedBy == null) ? (that.LastModifiedBy() == null) : this.LastModifiedBy.equals(that.LastModifiedBy()))
                    && ((this.SupplyDestMillOtherName == null) ? (that.SupplyDestMillOtherName() == null) : this.SupplyDestMillOtherName.equals(that.SupplyDestMillOtherName()))
                    && ((this.ArrivalEstimation == null) ? (that.ArrivalEstimation() == null) : this.ArrivalEstimation.equals(that.ArrivalEstimation()))
                    && ((this.FinalCapacity == null) ? (that.FinalCapacity() == null) : this.FinalCapacity.equals(that.FinalCapacity()))
                    && ((this.DateCreated == null) ? (that.DateCreated() == null) : this.DateCreated.equals(that.DateCreated()))
                    && ((this.DeliveryDate == null) ? (that.DeliveryDate() == null) : this.DeliveryDate.equals(that.DeliveryDate()))
                    && ((this.DestTransportID == null) ? (that.DestTransportID() == null) : this.DestTransportID.equals(that.DestTransportID()))
                    && ((this.StatusDelivery == null) ? (that.StatusDelivery() == null) : this.StatusDelivery.equals(that.StatusDelivery()))
                    && ((this.SupplychainID == null) ? (that.SupplychainID() == null) : this.SupplychainID.equals(that.SupplychainID()))
                    && ((this.PaymentDelivery == null) ? (that.PaymentDelivery() == null) : this.PaymentDelivery.equals(that.PaymentDelivery()))
                    && ((this.Notes == null) ? (that.Notes() == null) : this.Notes.equals(that.Notes()))
                    && ((this.ExternalCode == null) ? (that.ExternalCode() == null) : this.ExternalCode.equals(that.ExternalCode()))
                    && ((this.SupplyDestProcessType == null) ? (that.SupplyDestProcessType() == null) : this.SupplyDestProcessType.equals(that.SupplyDestProcessType()))
                    && this.DeliveryID.equals(that.DeliveryID())
                    && ((this.DestNumberPackage == null) ? (that.DestNumberPackage() == null) : this.DestNumberPackage.equals(that.DestNumberPackage()))
                    && ((this.CreatedBy == null) ? (that.CreatedBy() == null) : this.CreatedBy.equals(that.CreatedBy()))
                    && ((this.DestTransportNumber == null) ? (that.DestTransportNumber() == null) : this.DestTransportNumber.equals(that.DestTransportNumber()))
                    && ((this.DateUpdated == null) ? (that.DateUpdated() == null) : this.DateUpdated.equals(that.DateUpdated()))
                    && ((this.DestWeight == null) ? (that.DestWeight() == null) : this.DestWeight.equals(that.DestWeight()))
                    && ((this.DestPo == null) ? (that.DestPo() == null) : this.DestPo.equals(that.DestPo()))
                    && ((this.Weather == null) ? (that.Weather() == null) : this.Weather.equals(that.Weather()))
                    && ((this.PackageNumber == null) ? (that.PackageNumber() == null) : this.PackageNumber.equals(that.PackageNumber()))
                    && ((this.ReceivedDate == null) ? (that.ReceivedDate() == null) : this.ReceivedDate.equals(that.ReceivedDate()))
                    && ((this.SMESPCodeID == null) ? (that.SMESPCodeID() == null) : this.SMESPCodeID.equals(that.SMESPCodeID()))
                    && ((this.SupplyBatchCategory == null) ? (that.SupplyBatchCategory() == null) : this.SupplyBatchCategory.equals(that.SupplyBatchCategory()))
                    && ((this.DeliveryNumber == null) ? (that.DeliveryNumber() == null) : this.DeliveryNumber.equals(that.DeliveryNumber()))
                    && ((this.SupplyDestMillOrgID == null) ? (that.SupplyDestMillOrgID() == null) : this.SupplyDestMillOrgID.equals(that.SupplyDestMillOrgID()))
                    && ((this.DestDriver == null) ? (that.DestDriver() == null) : this.DestDriver.equals(that.DestDriver()))
                    && ((this.SupplyDestType == null) ? (that.SupplyDestType() == null) : this.SupplyDestType.equals(that.SupplyDestType()))
                    && ((this.ChangeLog == null) ? (that.ChangeLog() == null) : this.ChangeLog.equals(that.ChangeLog()))
                    && ((this.ChangeBy == null) ? (that.ChangeBy() == null) : this.ChangeBy.equals(that.ChangeBy()))
                    && ((this.DeliveryAutoNumber == null) ? (that.DeliveryAutoNumber() == null) : this.DeliveryAutoNumber.equals(that.DeliveryAutoNumber()))
                    && ((this.vehicleTypeID == null) ? (that.vehicleTypeID() == null) : this.vehicleTypeID.equals(that.vehicleTypeID()))
                    && ((this.fuelTypeID == null) ? (that.fuelTypeID() == null) : this.fuelTypeID.equals(that.fuelTypeID()))
                    && ((this.distance == null) ? (that.distance() == null) : this.distance.equals(that.distance()))
                    && ((this.DeliveryDetail == null) ? (that.DeliveryDetail() == null) : this.DeliveryDetail.equals(that.DeliveryDetail()))
                    && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
                    && ((this.isSync == null) ? (that.isSync() == null) : this.isSync.equals(that.isSync()));
        }
        // Reached for null or for any object that is not an FgCtDelivery.
        return false;
    }

    /**
     * Uses the same 39 fields as equals, so two equal records always produce the same hash; the
     * fields are combined in a fixed order, so the same values held by different properties
     * generally give different hashes.
     */
    @Override
    public int hashCode() {
        // The seed is 1, and for each field the running value is multiplied by 1000003 before the
        // field's hash is XORed in. A null field XORs 0, so after the first step h$ is 1000003
        // when SupplyDestOrgID is null.
        int h$ = 1;
        // The multiplication overflows int without error and wraps; after a second null field,
        // 1000003 times 1000003 is 1000006000009, which wraps to -721379959.
        h$ *= 1000003;
        h$ ^= (SupplyDestOrgID == null) ? 0 : this.SupplyDestOrgID.hashCode();
        h$ *= 1000003;
        h$ ^= (LastModifiedBy == null) ? 0 : this.LastModifiedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplyDestMillOtherName == null) ? 0 : this.SupplyDestMillOtherName.hashCode();
        h$ *= 1000003;
        h$ ^= (ArrivalEstimation == null) ? 0 : this.ArrivalEstimation.hashCode();
        h$ *= 1000003;
        h$ ^= (FinalCapacity == null) ? 0 : this.FinalCapacity.hashCode();
        h$ *= 1000003;
        h$ ^= (DateCreated == null) ? 0 : this.DateCreated.hashCode();
        h$ *= 1000003;
        h$ ^= (DeliveryDate == null) ? 0 : this.DeliveryDate.hashCode();
        h$ *= 1000003;
        h$ ^= (DestTransportID == null) ? 0 : this.DestTransportID.hashCode();
        h$ *= 1000003;
        h$ ^= (StatusDelivery == null) ? 0 : this.StatusDelivery.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplychainID == null) ? 0 : this.SupplychainID.hashCode();
        h$ *= 1000003;
        h$ ^= (PaymentDelivery == null) ? 0 : this.PaymentDelivery.hashCode();
        h$ *= 1000003;
        h$ ^= (Notes == null) ? 0 : this.Notes.hashCode();
        h$ *= 1000003;
        h$ ^= (ExternalCode == null) ? 0 : this.ExternalCode.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplyDestProcessType == null) ? 0 : this.SupplyDestProcessType.hashCode();
        h$ *= 1000003;
        // No null guard here, because the constructor guarantees a non-null DeliveryID.
        h$ ^= this.DeliveryID.hashCode();
        h$ *= 1000003;
        h$ ^= (DestNumberPackage == null) ? 0 : this.DestNumberPackage.hashCode();
        h$ *= 1000003;
        h$ ^= (CreatedBy == null) ? 0 : this.CreatedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (DestTransportNumber == null) ? 0 : this.DestTransportNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (DateUpdated == null) ? 0 : this.DateUpdated.hashCode();
        h$ *= 1000003;
        h$ ^= (DestWeight == null) ? 0 : this.DestWeight.hashCode();
        h$ *= 1000003;
        h$ ^= (DestPo == null) ? 0 : this.DestPo.hashCode();
        h$ *= 1000003;
        h$ ^= (Weather == null) ? 0 : this.Weather.hashCode();
        h$ *= 1000003;
        h$ ^= (PackageNumber == null) ? 0 : this.PackageNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (ReceivedDate == null) ? 0 : this.ReceivedDate.hashCode();
        h$ *= 1000003;
        h$ ^= (SMESPCodeID == null) ? 0 : this.SMESPCodeID.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplyBatchCategory == null) ? 0 : this.SupplyBatchCategory.hashCode();
        h$ *= 1000003;
        h$ ^= (DeliveryNumber == null) ? 0 : this.DeliveryNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplyDestMillOrgID == null) ? 0 : this.SupplyDestMillOrgID.hashCode();
        h$ *= 1000003;
        h$ ^= (DestDriver == null) ? 0 : this.DestDriver.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplyDestType == null) ? 0 : this.SupplyDestType.hashCode();
        h$ *= 1000003;
        h$ ^= (ChangeLog == null) ? 0 : this.ChangeLog.hashCode();
        h$ *= 1000003;
        h$ ^= (ChangeBy == null) ? 0 : this.ChangeBy.hashCode();
        h$ *= 1000003;
        h$ ^= (DeliveryAutoNumber == null) ? 0 : this.DeliveryAutoNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (vehicleTypeID == null) ? 0 : this.vehicleTypeID.hashCode();
        h$ *= 1000003;
        h$ ^= (fuelTypeID == null) ? 0 : this.fuelTypeID.hashCode();
        h$ *= 1000003;
        h$ ^= (distance == null) ? 0 : this.distance.hashCode();
        h$ *= 1000003;
        h$ ^= (DeliveryDetail == null) ? 0 : this.DeliveryDetail.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : this.uid.hashCode();
        h$ *= 1000003;
        h$ ^= (isSync == null) ? 0 : this.isSync.hashCode();
        // The result may be any int, including negative values, after the final XOR with isSync's
        // hash.
        return h$;
    }

    /**
     * A mutable builder that collects property values in any order and checks the one required
     * property only when build() runs. It is not thread-safe; its fields are plain, unsynchronized
     * assignments.
     */
    static class Builder extends FgCtDelivery.Builder {
        /**
         * All builder fields start as null; any property never set reaches the constructor as
         * null, which is accepted for every property except DeliveryID.
         */
        private String SupplyDestOrgID;
        private String LastModifiedBy;
        private String SupplyDestMillOtherName;
        private String ArrivalEstimation;
        private String FinalCapacity;
        private String DateCreated;
        private String DeliveryDate;
        private String DestTransportID;
        private String StatusDelivery;
        private String SupplychainID;
        private String PaymentDelivery;
        private String Notes;
        private String ExternalCode;
        private String SupplyDestProcessType;
        private String DeliveryID;
        private String DestNumberPackage;
        private String CreatedBy;
        private String DestTransportNumber;
        private String DateUpdated;
        private String DestWeight;
        private String DestPo;
        private String Weather;
        private String PackageNumber;
        private String ReceivedDate;
        private String SMESPCodeID;
        private String SupplyBatchCategory;
        private String DeliveryNumber;
        private String SupplyDestMillOrgID;
        private String DestDriver;
        private String SupplyDestType;
        private String ChangeLog;
        private String ChangeBy;
        private String DeliveryAutoNumber;
        private Integer vehicleTypeID;
        private Integer fuelTypeID;
        private String distance;
        private List<FgCtDeliveryDetail> DeliveryDetail;
        private String uid;
        private String isSync;

        /**
         * Stores the value and returns this builder so calls can be chained; calling the same
         * setter twice keeps the last value, and passing null clears an earlier one. The other
         * setters follow the same pattern.
         */
        @Override
        public FgCtDelivery.Builder ArrivalEstimation(String ArrivalEstimation) {
            this.ArrivalEstimation = ArrivalEstimation;
            return this;
        }

        @Override
        public FgCtDelivery.Builder ChangeBy(String ChangeBy) {
            this.ChangeBy = ChangeBy;
            return this;
        }

        @Override
        public FgCtDelivery.Builder ChangeLog(String ChangeLog) {
            this.ChangeLog = ChangeLog;
            return this;
        }

        @Override
        public FgCtDelivery.Builder CreatedBy(String CreatedBy) {
            this.CreatedBy = CreatedBy;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DateUpdated(String DateUpdated) {
            this.DateUpdated = DateUpdated;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DeliveryAutoNumber(String DeliveryAutoNumber) {
            this.DeliveryAutoNumber = DeliveryAutoNumber;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DeliveryDate(String DeliveryDate) {
            this.DeliveryDate = DeliveryDate;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DeliveryDetail(List<FgCtDeliveryDetail> DeliveryDetail) {
            this.DeliveryDetail = DeliveryDetail;
            return this;
        }

        /**
         * The only setter with a check: a null argument throws NullPointerException at once,
         * before the builder is changed, so an earlier valid DeliveryID survives the failed call.
         */
        @Override
        public FgCtDelivery.Builder DeliveryID(String DeliveryID) {
            // Checks eagerly so the error points at the call that passed null, instead of
            // surfacing later in build().
            if (DeliveryID == null) {
                throw new NullPointerException("Null DeliveryID");
            }
            this.DeliveryID = DeliveryID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DeliveryNumber(String DeliveryNumber) {
            this.DeliveryNumber = DeliveryNumber;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DestDriver(String DestDriver) {
            this.DestDriver = DestDriver;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DestNumberPackage(String DestNumberPackage) {
            this.DestNumberPackage = DestNumberPackage;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DestPo(String DestPo) {
            this.DestPo = DestPo;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DestTransportID(String DestTransportID) {
            this.DestTransportID = DestTransportID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DestTransportNumber(String DestTransportNumber) {
            this.DestTransportNumber = DestTransportNumber;
            return this;
        }

        @Override
        public FgCtDelivery.Builder DestWeight(String DestWeight) {
            this.DestWeight = DestWeight;
            return this;
        }

        @Override
        public FgCtDelivery.Builder ExternalCode(String ExternalCode) {
            this.ExternalCode = ExternalCode;
            return this;
        }

        @Override
        public FgCtDelivery.Builder FinalCapacity(String FinalCapacity) {
            this.FinalCapacity = FinalCapacity;
            return this;
        }

        @Override
        public FgCtDelivery.Builder LastModifiedBy(String LastModifiedBy) {
            this.LastModifiedBy = LastModifiedBy;
            return this;
        }

        @Override
        public FgCtDelivery.Builder Notes(String Notes) {
            this.Notes = Notes;
            return this;
        }

        @Override
        public FgCtDelivery.Builder PackageNumber(String PackageNumber) {
            this.PackageNumber = PackageNumber;
            return this;
        }

        @Override
        public FgCtDelivery.Builder PaymentDelivery(String PaymentDelivery) {
            this.PaymentDelivery = PaymentDelivery;
            return this;
        }

        @Override
        public FgCtDelivery.Builder ReceivedDate(String ReceivedDate) {
            this.ReceivedDate = ReceivedDate;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SMESPCodeID(String SMESPCodeID) {
            this.SMESPCodeID = SMESPCodeID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder StatusDelivery(String StatusDelivery) {
            this.StatusDelivery = StatusDelivery;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SupplyBatchCategory(String SupplyBatchCategory) {
            this.SupplyBatchCategory = SupplyBatchCategory;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SupplyDestMillOrgID(String SupplyDestMillOrgID) {
            this.SupplyDestMillOrgID = SupplyDestMillOrgID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SupplyDestMillOtherName(String SupplyDestMillOtherName) {
            this.SupplyDestMillOtherName = SupplyDestMillOtherName;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SupplyDestOrgID(String SupplyDestOrgID) {
            this.SupplyDestOrgID = SupplyDestOrgID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SupplyDestProcessType(String SupplyDestProcessType) {
            this.SupplyDestProcessType = SupplyDestProcessType;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SupplyDestType(String SupplyDestType) {
            this.SupplyDestType = SupplyDestType;
            return this;
        }

        @Override
        public FgCtDelivery.Builder SupplychainID(String SupplychainID) {
            this.SupplychainID = SupplychainID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder Weather(String Weather) {
            this.Weather = Weather;
            return this;
        }

        /**
         * Takes a boxed Integer, so null can be passed to leave the vehicle type unset.
         */
        @Override
        public FgCtDelivery.Builder vehicleTypeID(Integer vehicleTypeID) {
            this.vehicleTypeID = vehicleTypeID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder fuelTypeID(Integer fuelTypeID) {
            this.fuelTypeID = fuelTypeID;
            return this;
        }

        @Override
        public FgCtDelivery.Builder distance(String distance) {
            this.distance = distance;
            return this;
        }

        @Override
        public FgCtDelivery.Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Sets the last property in the list; like the others it accepts null.
         */
        @Override
        public FgCtDelivery.Builder isSync(String isSync) {
            this.isSync = isSync;
            return this;
        }

        /**
         * Does not reset the builder's fields, so calling it again returns a new record with the
         * same values, and changing one setter between calls yields a second record that differs
         * only in that property.
         */
        @Override
        public FgCtDelivery build() {
            // Collects the names of unset required properties, each with a leading space, so the
            // message reads "Missing required properties: DeliveryID".
            String missing = "";
            // Catches a builder on which DeliveryID() was never called; the setter itself already
            // rejects an explicit null.
            if (this.DeliveryID == null) {
                missing += " DeliveryID";
            }
            // A non-empty list of names means at least one required property is missing, and
            // build() throws IllegalStateException before any object is created.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the 39 builder fields in the same order as the constructor parameters above;
            // the list is passed by reference, so rows added to it after build() also appear in
            // the returned record.
            return new AutoValue_FgCtDelivery(
                    this.SupplyDestOrgID,
                    this.LastModifiedBy,
                    this.SupplyDestMillOtherName,
                    this.ArrivalEstimation,
                    this.FinalCapacity,
                    this.DateCreated,
                    this.DeliveryDate,
                    this.DestTransportID,
                    this.StatusDelivery,
                    this.SupplychainID,
                    this.PaymentDelivery,
                    this.Notes,
                    this.ExternalCode,
                    this.SupplyDestProcessType,
                    this.DeliveryID,
                    this.DestNumberPackage,
                    this.CreatedBy,
                    this.DestTransportNumber,
                    this.DateUpdated,
                    this.DestWeight,
                    this.DestPo,
                    this.Weather,
                    this.PackageNumber,
                    this.ReceivedDate,
                    this.SMESPCodeID,
                    this.SupplyBatchCategory,
                    this.DeliveryNumber,
                    this.SupplyDestMillOrgID,
                    this.DestDriver,
                    this.SupplyDestType,
                    this.ChangeLog,
                    this.ChangeBy,
                    this.DeliveryAutoNumber,
                    this.vehicleTypeID,
                    this.fuelTypeID,
                    this.distance,
                    this.DeliveryDetail,
                    this.uid,
                    this.isSync);
        }
    }

}
