/*
 * Models one delivery as an immutable AutoValue Parcelable and moves it between server JSON, the
 * SQLite table ktv_ct_delivery_download, Cursor rows and ContentValues. saveAll empties the
 * delivery and detail tables. It then builds a literal INSERT for each delivery and for each of
 * its DeliveryDetail items, links them through the parent uid stored as uidParent, and runs
 * everything as one script. fromJson, parseCursor and create all go through the generated Builder,
 * and fromJson reloads detail items from the detail table by uid. The COL_ strings serve as both
 * column names and JSON keys. empty returns a placeholder whose accessors all return null.
 */
package com.quatalia.farmxtension.data.model.delivery;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.ExtUtilsKt;
import com.quatalia.farmxtension.util.FgCtUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AutoValue generates the concrete subclass, with value-based equals, hashCode and toString, from
 * the abstract accessors below. builder() names that generated class. The accessor list and the
 * Builder setters must stay matched one for one, or the annotation processor stops the build with
 * an error.
 */
@AutoValue
public abstract class FgCtDelivery implements Parcelable {

    /**
     * Each value is used in three places: as the SQLite column name in CREATE, as the JSON key
     * read by fromJson and insertTableData, and as the cursor column read by parseCursor. Renaming
     * one value changes all three. Go by the string, not the constant name: COL_POLICE_NUMBER
     * holds DestTransportNumber, COL_DRIVER_NAME holds DestDriver and COL_DELIVERY_STATUS_NAME
     * holds StatusDelivery.
     */
    public static final String COL_SUPPLY_DEST_ORG_ID = "SupplyDestOrgID";
    public static final String COL_CREATED_BY = "CreatedBy";
    public static final String COL_SUPPLY_DEST_MILL_OTHERNAME = "SupplyDestMillOtherName";
    public static final String COL_ARRIVAL_ESTIMATE = "ArrivalEstimation";
    public static final String COL_FINAL_CAPACITY = "FinalCapacity";
    public static final String COL_DATE_CREATED = "DateCreated";
    public static final String COL_DELIVERY_DATE = "DeliveryDate";
    public static final String COL_DEST_TRANSPORT_ID = "DestTransportID";
    public static final String COL_DELIVERY_STATUS_NAME = "StatusDelivery";
    public static final String COL_SUPPLYCHAIN_ID = "SupplychainID";
    public static final String COL_DELIVERY_PAYMENT = "PaymentDelivery";
    public static final String COL_NOTES = "Notes";
    public static final String COL_EXTERNAL_CODE = "ExternalCode";
    public static final String COL_SUPPLY_DEST_PROCCESS_TYPE = "SupplyDestProcessType";
    /**
     * DeliveryID is the one property not marked Nullable. Whatever builds an instance through the
     * Builder must supply a non-null value under this key or column.
     */
    public static final String COL_DELIVERY_ID = "DeliveryID";
    public static final String COL_DEST_PACKAGE_NUMBER = "DestNumberPackage";
    public static final String COL_LAST_MODIF = "LastModifiedBy";
    public static final String COL_POLICE_NUMBER = "DestTransportNumber";
    public static final String COL_DATE_UPDATE = "DateUpdated";
    public static final String COL_DEST_WEIGHT = "DestWeight";
    public static final String COL_DEST_PO = "DestPo";
    public static final String COL_WEATHER = "Weather";
    public static final String COL_PACKAGE_NUMBER = "PackageNumber";
    public static final String COL_RECEIVED_DATE = "ReceivedDate";
    public static final String COL_SME_SP_CODE_ID = "SMESPCodeID";
    public static final String COL_SUPPLY_BATCH_CATEGORY = "SupplyBatchCategory";
    public static final String COL_DELIVERY_NUMBER = "DeliveryNumber";
    public static final String COL_SUPPLY_DEST_MILL_ORG_ID = "SupplyDestMillOrgID";
    public static final String COL_DRIVER_NAME = "DestDriver";
    public static final String COL_SUPPLY_DEST_TYPE = "SupplyDestType";
    public static final String COL_CHANGE_LOG = "ChangeLog";
    public static final String COL_CHANGE_BY = "ChangeBy";
    public static final String COL_DELIVERY_AUTO_NUMBER = "DeliveryAutoNumber";
    /**
     * uid links a delivery to its detail rows. saveAll copies it into every detail item as
     * uidParent, and getDbDeliveryDetail queries the detail table by that value.
     */
    public static final String COL_UID = "uid";
    /**
     * None of the INSERT statements or ContentValues built in this class list this column, so
     * SQLite assigns it on each insert.
     */
    public static final String COL_ID = "id";
    /**
     * saveAll stores the text true here for every downloaded row. The column is declared text, so
     * the value is kept as a string and not as a number.
     */
    public static final String COL_IS_SYNC = "isSync";

    /**
     * Every column except id is declared text, so weights, dates and type ids are all stored as
     * strings. TypeTransportation, TypeFuel and Distance have no COL_ constant and appear as
     * literals in insertTable, insertTableData, parseCursor and toContentValues, so renaming one
     * has to touch all four. IF NOT EXISTS makes running this statement again a no-op once the
     * table exists.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_delivery_download (" +
            "id integer PRIMARY KEY AUTOINCREMENT, " +
            "SupplyDestOrgID text," +
            "LastModifiedBy text," +
            "SupplyDestMillOtherName text," +
            "ArrivalEstimation text," +
            "FinalCapacity text," +
            "DateCreated text," +
            "DeliveryDate text," +
            "DestTransportID text," +
            "StatusDelivery text," +
            "SupplychainID text," +
            "PaymentDelivery text," +
            "Notes text," +
            "ExternalCode text," +
            "SupplyDestProcessType text," +
            "DeliveryID text," +
            "DestNumberPackage text," +
            "CreatedBy text," +
            "DestTransportNumber text," +
            "DateUpdated text," +
            "DestWeight text," +
            "DestPo text," +
            "Weather text," +
            "PackageNumber text," +
            "ReceivedDate text," +
            "SMESPCodeID text," +
            "SupplyBatchCategory text," +
            "DeliveryNumber text," +
            "SupplyDestMillOrgID text," +
            "DestDriver text," +
            "SupplyDestType text," +
            "ChangeLog text," +
            "ChangeBy text," +
            "DeliveryAutoNumber text," +
            "uid text," +
            "TypeTransportation text," +
            "TypeFuel text," +
            "Distance text," +
            "isSync text);";

    /**
     * create, fromJson and parseCursor all start from this builder; empty is the one factory that
     * bypasses it. Unset Nullable properties come out of the builder as null.
     */
    public static Builder builder() {
        return new $AutoValue_FgCtDelivery.Builder();
    }

    /**
     * Fills every property except vehicleTypeID, fuelTypeID and distance, which stay null. Almost
     * every argument is a String, so swapping two of them still compiles; check the positions
     * against the Builder calls below. A null DeliveryID makes the generated setter throw
     * NullPointerException.
     */
    public static FgCtDelivery create(String SupplyDestOrgID, String LastModifiedBy, String SupplyDestMillOtherName,
                                      String ArrivalEstimation, String FinalCapacity, String DateCreated,
                                      String DeliveryDate, String DestTransportID, String StatusDelivery,
                                      String SupplychainID, String PaymentDelivery, String Notes,
                                      String ExternalCode, String SupplyDestProcessType, String DeliveryID,
                                      String DestNumberPackage, String CreatedBy, String DestTransportNumber,
                                      String DateUpdated, String DestWeight, String DestPo, String Weather,
                                      String PackageNumber, String ReceivedDate, String SMESPCodeID,
                                      String SupplyBatchCategory, String DeliveryNumber, String SupplyDestMillOrgID,
                                      String DestDriver, String SupplyDestType, String ChangeLog, String ChangeBy,
                                      String DeliveryAutoNumber, List<FgCtDeliveryDetail> DeliveryDetail,
                                      String uid, String isSync) {
        return builder()
                .SupplyDestOrgID(SupplyDestOrgID)
                .LastModifiedBy(LastModifiedBy)
                .SupplyDestMillOtherName(SupplyDestMillOtherName)
                .ArrivalEstimation(ArrivalEstimation)
                .FinalCapacity(FinalCapacity)
                .DateCreated(DateCreated)
                .DeliveryDate(DeliveryDate)
                .DestTransportID(DestTransportID)
                .StatusDelivery(StatusDelivery)
                .SupplychainID(SupplychainID)
                .PaymentDelivery(PaymentDelivery)
                .Notes(Notes)
                .ExternalCode(ExternalCode)
                .SupplyDestProcessType(SupplyDestProcessType)
                .DeliveryID(DeliveryID)
                .DestNumberPackage(DestNumberPackage)
                .CreatedBy(CreatedBy)
                .DestTransportNumber(DestTransportNumber)
                .DateUpdated(DateUpdated)
                .DestWeight(DestWeight)
                .DestPo(DestPo)
                .Weather(Weather)
                .PackageNumber(PackageNumber)
                .ReceivedDate(ReceivedDate)
                .SMESPCodeID(SMESPCodeID)
                .SupplyBatchCategory(SupplyBatchCategory)
                .DeliveryNumber(DeliveryNumber)
                .SupplyDestMillOrgID(SupplyDestMillOrgID)
                .DestDriver(DestDriver)
                .SupplyDestType(SupplyDestType)
                .ChangeLog(ChangeLog)
                .ChangeBy(ChangeBy)
                .DeliveryAutoNumber(DeliveryAutoNumber)
                .DeliveryDetail(DeliveryDetail)
                .uid(uid)
                .isSync(isSync)
                .build();
    }

    /**
     * For each String accessor from here down to uid, the SerializedName value equals the matching
     * COL_ constant, so the JSON key and the column name are the same text.
     */
    @Nullable
    @SerializedName("SupplyDestOrgID")
    public abstract String SupplyDestOrgID();

    @Nullable
    @SerializedName("LastModifiedBy")
    public abstract String LastModifiedBy();

    @Nullable
    @SerializedName("SupplyDestMillOtherName")
    public abstract String SupplyDestMillOtherName();

    @Nullable
    @SerializedName("ArrivalEstimation")
    public abstract String ArrivalEstimation();

    @Nullable
    @SerializedName("FinalCapacity")
    public abstract String FinalCapacity();

    @Nullable
    @SerializedName("DateCreated")
    public abstract String DateCreated();

    @Nullable
    @SerializedName("DeliveryDate")
    public abstract String DeliveryDate();

    @Nullable
    @SerializedName("DestTransportID")
    public abstract String DestTransportID();

    @Nullable
    @SerializedName("StatusDelivery")
    public abstract String StatusDelivery();

    @Nullable
    @SerializedName("SupplychainID")
    public abstract String SupplychainID();

    @Nullable
    @SerializedName("PaymentDelivery")
    public abstract String PaymentDelivery();

    @Nullable
    @SerializedName("Notes")
    public abstract String Notes();

    @Nullable
    @SerializedName("ExternalCode")
    public abstract String ExternalCode();

    @Nullable
    @SerializedName("SupplyDestProcessType")
    public abstract String SupplyDestProcessType();

    /**
     * This is the only accessor without Nullable. AutoValue rejects null in its setter and refuses
     * to build while it is unset, so every factory path must provide it.
     */
    @SerializedName("DeliveryID")
    public abstract String DeliveryID();

    @Nullable
    @SerializedName("DestNumberPackage")
    public abstract String DestNumberPackage();

    @Nullable
    @SerializedName("CreatedBy")
    public abstract String CreatedBy();

    @Nullable
    @SerializedName("DestTransportNumber")
    public abstract String DestTransportNumber();

    @Nullable
    @SerializedName("DateUpdated")
    public abstract String DateUpdated();

    @Nullable
    @SerializedName("DestWeight")
    public abstract String DestWeight();

    @Nullable
    @SerializedName("DestPo")
    public abstract String DestPo();

    @Nullable
    @SerializedName("Weather")
    public abstract String Weather();

    @Nullable
    @SerializedName("PackageNumber")
    public abstract String PackageNumber();

    @Nullable
    @SerializedName("ReceivedDate")
    public abstract String ReceivedDate();

    @Nullable
    @SerializedName("SMESPCodeID")
    public abstract String SMESPCodeID();

    @Nullable
    @SerializedName("SupplyBatchCategory")
    public abstract String SupplyBatchCategory();

    @Nullable
    @SerializedName("DeliveryNumber")
    public abstract String DeliveryNumber();

    @Nullable
    @SerializedName("SupplyDestMillOrgID")
    public abstract String SupplyDestMillOrgID();

    @Nullable
    @SerializedName("DestDriver")
    public abstract String DestDriver();

    @Nullable
    @SerializedName("SupplyDestType")
    public abstract String SupplyDestType();

    @Nullable
    @SerializedName("ChangeLog")
    public abstract String ChangeLog();

    @Nullable
    @SerializedName("ChangeBy")
    public abstract String ChangeBy();

    @Nullable
    @SerializedName("DeliveryAutoNumber")
    public abstract String DeliveryAutoNumber();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    /**
     * Within this class, only fromJson and create fill this list. parseCursor leaves it null, so
     * callers that read rows through a cursor need getDbDeliveryDetail to get the items.
     */
    @Nullable
    @SerializedName("DeliveryDetail")
    public abstract List<FgCtDeliveryDetail> DeliveryDetail();

    /**
     * The JSON key is GHGVehicleTypeID, but the table column is TypeTransportation, and
     * insertTableData reads a TypeTransportation key from the raw JSON. parseCursor fills this
     * from the column and toContentValues writes it back; fromJson and create leave it null.
     */
    @Nullable
    @SerializedName("GHGVehicleTypeID")
    public abstract Integer vehicleTypeID();

    /**
     * Same split as vehicleTypeID: the JSON key is GHGFuelTypeID, while the column and the raw key
     * read by insertTableData are both TypeFuel.
     */
    @Nullable
    @SerializedName("GHGFuelTypeID")
    public abstract Integer fuelTypeID();

    /**
     * The JSON key is GHGDistance and the column is Distance. Unlike the two type ids, this value
     * stays a String end to end.
     */
    @Nullable
    @SerializedName("GHGDistance")
    public abstract String distance();


    /**
     * This accessor has no SerializedName. saveAll sets it to the text true on every row taken
     * from a download.
     */
    @Nullable
    public abstract String isSync();


    /**
     * Subclasses FgCtDelivery directly instead of using the builder, so the DeliveryID check never
     * runs and every accessor, DeliveryID included, returns null. The result gets no generated
     * equals or hashCode, so two placeholders compare by identity.
     */
    public static FgCtDelivery empty(String xx) {
        return new FgCtDelivery() {
            @Nullable
            @Override
            public String SupplyDestOrgID() {
                return null;
            }

            @Nullable
            @Override
            public String LastModifiedBy() {
                return null;
            }

            @Nullable
            @Override
            public String SupplyDestMillOtherName() {
                return null;
            }

            @Nullable
            @Override
            public String ArrivalEstimation() {
                return null;
            }

            @Nullable
            @Override
            public String FinalCapacity() {
                return null;
            }

            @Nullable
            @Override
            public String DateCreated() {
                return null;
            }

            @Nullable
            @Override
            public String DeliveryDate() {
                return null;
            }

            @Nullable
            @Override
            public String DestTransportID() {
                return null;
            }

            @Nullable
            @Override
            public String StatusDelivery() {
                return null;
            }

            @Nullable
            @Override
            public String SupplychainID() {
                return null;
            }

            @Nullable
            @Override
            public String PaymentDelivery() {
                return null;
            }

            @Nullable
            @Override
            public String Notes() {
                return null;
            }

            @Nullable
            @Override
            public String ExternalCode() {
                return null;
            }

            @Nullable
            @Override
            public String SupplyDestProcessType() {
                return null;
            }

            // Returns null even though the declaration is not Nullable, so code handed a
            // placeholder must null-check DeliveryID itself.
            @Override
            public String DeliveryID() {
                return null;
            }

            @Nullable
            @Override
            public String DestNumberPackage() {
                return null;
            }

            @Nullable
            @Override
            public String CreatedBy() {
                return null;
            }

            @Nullable
            @Override
            public String DestTransportNumber() {
                return null;
            }

            @Nullable
            @Override
            public String DateUpdated() {
                return null;
            }

            @Nullable
            @Override
            public String DestWeight() {
                return null;
            }

            @Nullable
            @Override
            public String DestPo() {
                return null;
            }

            @Nullable
            @Override
            public String Weather() {
                return null;
            }

            @Nullable
            @Override
            public String PackageNumber() {
                return null;
            }

            @Nullable
            @Override
            public String ReceivedDate() {
                return null;
            }

            @Nullable
            @Override
            public String SMESPCodeID() {
                return null;
            }

            @Nullable
            @Override
            public String SupplyBatchCategory() {
                return null;
            }

            @Nullable
            @Override
            public String DeliveryNumber() {
                return null;
            }

            @Nullable
            @Override
            public String SupplyDestMillOrgID() {
                return null;
            }

            @Nullable
            @Override
            public String DestDriver() {
                return null;
            }

            @Nullable
            @Override
            public String SupplyDestType() {
                return null;
            }

            @Nullable
            @Override
            public String ChangeLog() {
                return null;
            }

            @Nullable
            @Override
            public String ChangeBy() {
                return null;
            }

            @Nullable
            @Override
            public String DeliveryAutoNumber() {
                return null;
            }

            @Nullable
            @Override
            public String uid() {
                return null;
            }

            @Nullable
            @Override
            public List<FgCtDeliveryDetail> DeliveryDetail() {
                return null;
            }

            @Nullable
            @Override
            public Integer vehicleTypeID() {
                return null;
            }

            @Nullable
            @Override
            public Integer fuelTypeID() {
                return null;
            }

            @Nullable
            @Override
            public String distance() {
                return null;
            }


            @Nullable
            @Override
            public String isSync() {
                return null;
            }

            // Zero tells the Parcelable contract that the contents hold no file descriptors.
            @Override
            public int describeContents() {
                return 0;
            }

            // Writes no bytes, so a parcel made from a placeholder carries none of its fields.
            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };
    }

    /**
     * AutoValue implements this builder, and each setter returns the same builder for chaining.
     * Within this class, the vehicleTypeID, fuelTypeID and distance setters are called only by
     * parseCursor.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder SupplyDestOrgID(String SupplyDestOrgID);

        public abstract Builder LastModifiedBy(String LastModifiedBy);

        public abstract Builder SupplyDestMillOtherName(String SupplyDestMillOtherName);

        public abstract Builder ArrivalEstimation(String ArrivalEstimation);

        public abstract Builder FinalCapacity(String FinalCapacity);

        public abstract Builder DateCreated(String DateCreated);

        public abstract Builder DeliveryDate(String DeliveryDate);

        public abstract Builder DestTransportID(String DestTransportID);

        public abstract Builder StatusDelivery(String StatusDelivery);

        public abstract Builder SupplychainID(String SupplychainID);

        public abstract Builder PaymentDelivery(String PaymentDelivery);

        public abstract Builder Notes(String Notes);

        public abstract Builder ExternalCode(String ExternalCode);

        public abstract Builder SupplyDestProcessType(String SupplyDestProcessType);

        public abstract Builder DeliveryID(String DeliveryID);

        public abstract Builder DestNumberPackage(String DestNumberPackage);

        public abstract Builder CreatedBy(String CreatedBy);

        public abstract Builder DestTransportNumber(String DestTransportNumber);

        public abstract Builder DateUpdated(String DateUpdated);

        public abstract Builder DestWeight(String DestWeight);

        public abstract Builder DestPo(String DestPo);

        public abstract Builder Weather(String Weather);

        public abstract Builder PackageNumber(String PackageNumber);

        public abstract Builder ReceivedDate(String ReceivedDate);

        public abstract Builder SMESPCodeID(String SMESPCodeID);

        public abstract Builder SupplyBatchCategory(String SupplyBatchCategory);

        public abstract Builder DeliveryNumber(String DeliveryNumber);

        public abstract Builder SupplyDestMillOrgID(String SupplyDestMillOrgID);

        public abstract Builder DestDriver(String DestDriver);

        public abstract Builder SupplyDestType(String SupplyDestType);

        public abstract Builder ChangeLog(String ChangeLog);

        public abstract Builder ChangeBy(String ChangeBy);

        public abstract Builder DeliveryAutoNumber(String DeliveryAutoNumber);

        public abstract Builder uid(String uid);

        public abstract Builder DeliveryDetail(List<FgCtDeliveryDetail> DeliveryDetail);

        public abstract Builder vehicleTypeID(Integer vehicleTypeID);

        public abstract Builder fuelTypeID(Integer fuelTypeID);

        public abstract Builder distance(String distance);


        public abstract Builder isSync(String isSync);

        /**
         * Throws IllegalStateException if DeliveryID was never set. Every other unset property
         * comes out null.
         */
        public abstract FgCtDelivery build();
    }

    /**
     * Clears the delivery table and the detail table, then removes their sqlite_sequence rows so
     * SQLite's AUTOINCREMENT counters restart and the next inserted id is 1. The statements run
     * one by one. If one throws, the rest are skipped, the error is printed, and the method still
     * returns normally.
     */
    public static void deliveryDeleteAll() {
        try {
            KtvDbHelper.getInstance().execMultiSql("DELETE FROM ktv_ct_delivery_download;");
            // Without removing this row, AUTOINCREMENT would keep counting from the highest id
            // ever used, even with the table empty.
            KtvDbHelper.getInstance().execMultiSql("DELETE FROM sqlite_sequence WHERE name = 'ktv_ct_delivery_download';");
            // Detail rows are cleared together with their parents because saveAll rebuilds both
            // from the same download.
            KtvDbHelper.getInstance().execMultiSql("DELETE FROM ktv_ct_delivery_detail;");
            KtvDbHelper.getInstance().execMultiSql("DELETE FROM sqlite_sequence WHERE name = 'ktv_ct_delivery_detail';");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads each field from the JSON, but takes DeliveryDetail from the local detail table matched
     * on the JSON uid. Any DeliveryDetail array inside the JSON is not read. vehicleTypeID,
     * fuelTypeID and distance are not read either and stay null.
     */
    public static FgCtDelivery fromJson(JsonObject json) {
        Builder builder = builder();

        // Starts empty, so DeliveryDetail becomes an empty list, never null, when the lookup finds
        // no rows or throws.
        List<FgCtDeliveryDetail> holding = new ArrayList<>();

        try {
            // The size check and the addAll each call getDbDeliveryDetail, so the detail query
            // runs twice when the uid has rows. Both calls read the uid the same way as the
            // builder.uid call further down.
            if (getDbDeliveryDetail(
                    FgCtUtils.checkJo(json.get(COL_UID), "STRING").getAsString()
            ).size() > 0) {
                holding.addAll(
                        getDbDeliveryDetail(
                                FgCtUtils.checkJo(json.get(COL_UID), "STRING").getAsString()
                        )
                );
            }

        } catch (Exception e) {
            // A missing or unreadable uid lands here. fromJson then goes on without details
            // instead of failing.
            e.printStackTrace();
        }

        // All field reads share this one try, so the first one that throws skips every later
        // setter. DeliveryID sits in the middle of the list. A failure before it leaves DeliveryID
        // unset, and build() below then throws IllegalStateException out of fromJson. A failure
        // after it returns an object whose remaining fields are null.
        try {

            // Set before any field read that could fail, so the loaded details are attached even
            // when a later field stops the sequence.
            builder.DeliveryDetail(
                    holding
            );

            // Every field below follows the same pattern. The element and the STRING tag go to
            // checkJo, getAsString is called on its result, and emptyStringIfNull wraps the text
            // before it reaches the setter.
            builder.SupplyDestOrgID(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SUPPLY_DEST_ORG_ID), "STRING").getAsString())
            );

            builder.LastModifiedBy(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_LAST_MODIF), "STRING").getAsString())
            );

            builder.SupplyDestMillOtherName(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SUPPLY_DEST_MILL_OTHERNAME), "STRING").getAsString())
            );

            builder.ArrivalEstimation(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_ARRIVAL_ESTIMATE), "STRING").getAsString())
            );

            builder.FinalCapacity(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_FINAL_CAPACITY), "STRING").getAsString())
            );

            builder.DateCreated(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DATE_CREATED), "STRING").getAsString())
            );

            builder.DeliveryDate(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DELIVERY_DATE), "STRING").getAsString())
            );

            builder.DestTransportID(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DEST_TRANSPORT_ID), "STRING").getAsString())
            );

            builder.StatusDelivery(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DELIVERY_STATUS_NAME), "STRING").getAsString())
            );

            builder.SupplychainID(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SUPPLYCHAIN_ID), "STRING").getAsString())
            );

            builder.PaymentDelivery(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DELIVERY_PAYMENT), "STRING").getAsString())
            );

            builder.Notes(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_NOTES), "STRING").getAsString())
            );

            builder.ExternalCode(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_EXTERNAL_CODE), "STRING").getAsString())
            );

            builder.SupplyDestProcessType(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SUPPLY_DEST_PROCCESS_TYPE), "STRING").getAsString())
            );

            // This is the setter build() depends on. Moving it further down would widen the set of
            // read failures that make fromJson throw instead of returning.
            builder.DeliveryID(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DELIVERY_ID), "STRING").getAsString())
            );

            builder.DestNumberPackage(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DEST_PACKAGE_NUMBER), "STRING").getAsString())
            );

            builder.CreatedBy(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_CREATED_BY), "STRING").getAsString())
            );

            builder.DestTransportNumber(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_POLICE_NUMBER), "STRING").getAsString())
            );

            builder.DateUpdated(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DATE_UPDATE), "STRING").getAsString())
            );

            builder.DestWeight(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DEST_WEIGHT), "STRING").getAsString())
            );

            builder.DestPo(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DEST_PO), "STRING").getAsString())
            );

            builder.Weather(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_WEATHER), "STRING").getAsString())
            );

            builder.PackageNumber(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_PACKAGE_NUMBER), "STRING").getAsString())
            );

            builder.ReceivedDate(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_RECEIVED_DATE), "STRING").getAsString())
            );

            builder.SMESPCodeID(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SME_SP_CODE_ID), "STRING").getAsString())
            );

            builder.SupplyBatchCategory(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SUPPLY_BATCH_CATEGORY), "STRING").getAsString())
            );

            builder.DeliveryNumber(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DELIVERY_NUMBER), "STRING").getAsString())
            );

            builder.SupplyDestMillOrgID(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SUPPLY_DEST_MILL_ORG_ID), "STRING").getAsString())
            );

            builder.DestDriver(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DRIVER_NAME), "STRING").getAsString())
            );

            builder.SupplyDestType(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_SUPPLY_DEST_TYPE), "STRING").getAsString())
            );

            builder.ChangeLog(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_CHANGE_LOG), "STRING").getAsString())
            );

            builder.ChangeBy(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_CHANGE_BY), "STRING").getAsString())
            );

            builder.DeliveryAutoNumber(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_DELIVERY_AUTO_NUMBER), "STRING").getAsString())
            );

            // The object's uid comes from the same JSON key as the detail lookup above, so the uid
            // and DeliveryDetail refer to the same source value.
            builder.uid(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_UID), "STRING").getAsString())
            );

            // Taken as given from the JSON; nothing here forces it to true the way saveAll does.
            builder.isSync(FgCtUtils.emptyStringIfNull(
                    FgCtUtils.checkJo(json.get(COL_IS_SYNC), "STRING").getAsString())
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.build();
    }

    /**
     * Loads the detail rows whose uidParent equals id and turns each one into an
     * FgCtDeliveryDetail through its fromJson. execSql2 returns a raw list, which Gson turns into
     * a JSON tree so each row can be read as a JsonObject. Any exception is printed and the items
     * collected so far are returned. The result is never null but may be partial or empty.
     */
    public static List<FgCtDeliveryDetail> getDbDeliveryDetail(String id) {
        List<FgCtDeliveryDetail> holding = new ArrayList<>();

        // Single quotes are doubled so the id stays inside the SQL string literal
        String safeId = id == null ? null : id.replace("'", "''");
        // With a null id, string concatenation puts the text null inside the quotes. The query
        // then matches rows whose uidParent is the string null. Worked example: an id of ab'c
        // becomes WHERE uidParent ='ab''c'.
        String whereClause = " WHERE uidParent ='" + safeId + "';";

        try {
            ArrayList results = KtvDbHelper.getInstance().execSql2(
                    "SELECT * FROM ktv_ct_delivery_detail" + whereClause
            );

            // If execSql2 returns null, Gson produces JsonNull and getAsJsonArray throws
            // IllegalStateException. The catch below handles it and the list stays empty.
            JsonArray jsonArray = new Gson().toJsonTree(results).getAsJsonArray();
            new JsonObject();

            // Each element must be a JSON object. One that is not makes getAsJsonObject throw,
            // which ends the loop and keeps the rows already added.
            for (int x = 0; x < jsonArray.size(); x++) {
                holding.add(FgCtDeliveryDetail.fromJson(jsonArray.get(x).getAsJsonObject()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holding;
    }

    /**
     * Returns only the INSERT header, meaning the column list followed by the values keyword;
     * insertTableData appends one parenthesised tuple. id is left out so AUTOINCREMENT assigns it.
     * SQLite pairs columns and values by position, so this order must match insertTableData
     * exactly.
     */
    public static String insertTable() {
        return "" +
                " insert into ktv_ct_delivery_download ( " +
                        COL_SUPPLY_DEST_ORG_ID + "," +
                        COL_LAST_MODIF + "," +
                        COL_SUPPLY_DEST_MILL_OTHERNAME + "," +
                        COL_ARRIVAL_ESTIMATE + "," +
                        COL_FINAL_CAPACITY + "," +
                        COL_DATE_CREATED + "," +
                        COL_DELIVERY_DATE + "," +
                        COL_DEST_TRANSPORT_ID + "," +
                        COL_DELIVERY_STATUS_NAME + "," +
                        COL_SUPPLYCHAIN_ID + "," +
                        COL_DELIVERY_PAYMENT + "," +
                        COL_NOTES + "," +
                        COL_EXTERNAL_CODE + "," +
                        COL_SUPPLY_DEST_PROCCESS_TYPE + "," +
                        COL_DELIVERY_ID + "," +
                        COL_DEST_PACKAGE_NUMBER + "," +
                        COL_CREATED_BY + "," +
                        COL_POLICE_NUMBER + "," +
                        COL_DATE_UPDATE + "," +
                        COL_DEST_WEIGHT + "," +
                        COL_DEST_PO + "," +
                        COL_WEATHER + "," +
                        COL_PACKAGE_NUMBER + "," +
                        COL_RECEIVED_DATE + "," +
                        COL_SME_SP_CODE_ID + "," +
                        COL_SUPPLY_BATCH_CATEGORY + "," +
                        COL_DELIVERY_NUMBER + "," +
                        COL_SUPPLY_DEST_MILL_ORG_ID + "," +
                        COL_DRIVER_NAME + "," +
                        COL_SUPPLY_DEST_TYPE + "," +
                        COL_CHANGE_LOG + "," +
                        COL_CHANGE_BY + "," +
                        COL_DELIVERY_AUTO_NUMBER + "," +
                        COL_UID + "," +
                        "TypeTransportation" + "," +
                        "TypeFuel" + "," +
                        "Distance" + "," +
                        COL_IS_SYNC +
                        ")" +
                        " values ";
    }

    /**
     * Turns one JSON value into SQL text. A missing value or JSON null becomes the keyword null, a
     * JSON boolean becomes 1 or 0, any other primitive becomes its string form in single quotes,
     * and an object or array becomes its JSON text in quotes. Quotes inside are doubled so they
     * stay within the literal. Worked examples: the number 12.5 gives '12.5', the string a'b gives
     * 'a''b', and true gives 1.
     */
    private static String sqlLiteral(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "null";
        }
        // Only real JSON booleans reach this branch. The string true that saveAll sets for isSync
        // is a string primitive, so it is written as 'true'.
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
            return value.getAsBoolean() ? "1" : "0";
        }
        // Numbers are quoted as well, which fits the text columns they are stored in.
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return "'" + text.replace("'", "''") + "'";
    }

    /**
     * Values are written as SQL string literals; a missing key becomes SQL null.
     */
    public static String insertTableData(JsonObject json) {
        // The output is one complete statement ending in a semicolon and a newline, so several can
        // be joined into one script, as saveAll does. Values come from the raw JSON under the
        // column names, so the last fields are read from the TypeTransportation, TypeFuel and
        // Distance keys, not from the GHG-prefixed names used in SerializedName.
        return insertTable() +
                " ( " +
                sqlLiteral(json.get(COL_SUPPLY_DEST_ORG_ID)) + "," +
                sqlLiteral(json.get(COL_LAST_MODIF)) + "," +
                sqlLiteral(json.get(COL_SUPPLY_DEST_MILL_OTHERNAME)) + "," +
                sqlLiteral(json.get(COL_ARRIVAL_ESTIMATE)) + "," +
                sqlLiteral(json.get(COL_FINAL_CAPACITY)) + "," +
                sqlLiteral(json.get(COL_DATE_CREATED)) + "," +
                sqlLiteral(json.get(COL_DELIVERY_DATE)) + "," +
                sqlLiteral(json.get(COL_DEST_TRANSPORT_ID)) + "," +
                sqlLiteral(json.get(COL_DELIVERY_STATUS_NAME)) + "," +
                sqlLiteral(json.get(COL_SUPPLYCHAIN_ID)) + "," +
                sqlLiteral(json.get(COL_DELIVERY_PAYMENT)) + "," +
                sqlLiteral(json.get(COL_NOTES)) + "," +
                sqlLiteral(json.get(COL_EXTERNAL_CODE)) + "," +
                sqlLiteral(json.get(COL_SUPPLY_DEST_PROCCESS_TYPE)) + "," +
                sqlLiteral(json.get(COL_DELIVERY_ID)) + "," +
                sqlLiteral(json.get(COL_DEST_PACKAGE_NUMBER)) + "," +
                sqlLiteral(json.get(COL_CREATED_BY)) + "," +
                sqlLiteral(json.get(COL_POLICE_NUMBER)) + "," +
                sqlLiteral(json.get(COL_DATE_UPDATE)) + "," +
                sqlLiteral(json.get(COL_DEST_WEIGHT)) + "," +
                sqlLiteral(json.get(COL_DEST_PO)) + "," +
                sqlLiteral(json.get(COL_WEATHER)) + "," +
                sqlLiteral(json.get(COL_PACKAGE_NUMBER)) + "," +
                sqlLiteral(json.get(COL_RECEIVED_DATE)) + "," +
                sqlLiteral(json.get(COL_SME_SP_CODE_ID)) + "," +
                sqlLiteral(json.get(COL_SUPPLY_BATCH_CATEGORY)) + "," +
                sqlLiteral(json.get(COL_DELIVERY_NUMBER)) + "," +
                sqlLiteral(json.get(COL_SUPPLY_DEST_MILL_ORG_ID)) + "," +
                sqlLiteral(json.get(COL_DRIVER_NAME)) + "," +
                sqlLiteral(json.get(COL_SUPPLY_DEST_TYPE)) + "," +
                sqlLiteral(json.get(COL_CHANGE_LOG)) + "," +
                sqlLiteral(json.get(COL_CHANGE_BY)) + "," +
                sqlLiteral(json.get(COL_DELIVERY_AUTO_NUMBER)) + "," +
                sqlLiteral(json.get(COL_UID)) + "," +
                sqlLiteral(json.get("TypeTransportation")) + "," +
                sqlLiteral(json.get("TypeFuel")) + "," +
                sqlLiteral(json.get("Distance")) + "," +
                sqlLiteral(json.get(COL_IS_SYNC)) +
                ") ;\n";
    }

    /**
     * Builds a delivery from the cursor's current row, so the caller must move the cursor onto a
     * row first. getColumnIndexOrThrow throws IllegalArgumentException for any column the query
     * did not return, so the cursor needs every column used here; SELECT * on
     * ktv_ct_delivery_download provides them. DeliveryDetail is not read and stays null.
     */
    public static FgCtDelivery parseCursor(Cursor cursor) {
        Builder b = builder();
        // String columns pass through emptyStringIfNull. The two type ids are parsed from their
        // text columns by ExtUtilsKt.checkIsNullInt, and distance stays text. DeliveryID is set
        // from its column, so build() below has a value for it as long as the column is present.
        b
                .SupplyDestOrgID(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_DEST_ORG_ID)))
                )
                .LastModifiedBy(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_LAST_MODIF)))
                )
                .SupplyDestMillOtherName(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_DEST_MILL_OTHERNAME)))
                )
                .ArrivalEstimation(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_ARRIVAL_ESTIMATE)))
                )
                .FinalCapacity(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_FINAL_CAPACITY)))
                )
                .DateCreated(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_CREATED)))
                )
                .DeliveryDate(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_DATE)))
                )
                .DestTransportID(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DEST_TRANSPORT_ID)))
                )
                .StatusDelivery(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_STATUS_NAME)))
                )
                .SupplychainID(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLYCHAIN_ID)))
                )
                .PaymentDelivery(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_PAYMENT)))
                )
                .Notes(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_NOTES)))
                )
                .ExternalCode(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_EXTERNAL_CODE)))
                )
                .SupplyDestProcessType(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_DEST_PROCCESS_TYPE)))
                )
                .DeliveryID(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_ID)))
                )
                .DestNumberPackage(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DEST_PACKAGE_NUMBER)))
                )
                .CreatedBy(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_CREATED_BY)))
                )
                .DestTransportNumber(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_POLICE_NUMBER)))
                )
                .DateUpdated(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_UPDATE)))
                )
                .DestWeight(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DEST_WEIGHT)))
                )
                .DestPo(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DEST_PO)))
                )
                .Weather(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_WEATHER)))
                )
                .PackageNumber(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_PACKAGE_NUMBER)))
                )
                .ReceivedDate(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_RECEIVED_DATE)))
                )
                .SMESPCodeID(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SME_SP_CODE_ID)))
                )
                .SupplyBatchCategory(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_BATCH_CATEGORY)))
                )
                .DeliveryNumber(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_NUMBER)))
                )
                .SupplyDestMillOrgID(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_DEST_MILL_ORG_ID)))
                )
                .DestDriver(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DRIVER_NAME)))
                )
                .SupplyDestType(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_DEST_TYPE)))
                )
                .ChangeLog(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_CHANGE_LOG)))
                )
                .ChangeBy(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_CHANGE_BY)))
                )
                .DeliveryAutoNumber(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_AUTO_NUMBER)))
                )
                .uid(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_UID)))
                )
                .isSync(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow(COL_IS_SYNC)))
                )
                .vehicleTypeID(ExtUtilsKt.checkIsNullInt(
                        cursor.getString(cursor.getColumnIndexOrThrow("TypeTransportation")))
                )
                .fuelTypeID(ExtUtilsKt.checkIsNullInt(
                        cursor.getString(cursor.getColumnIndexOrThrow("TypeFuel"))))
                .distance(FgCtUtils.emptyStringIfNull(
                        cursor.getString(cursor.getColumnIndexOrThrow("Distance")))
                );
        // The cursor is neither moved nor closed here; it stays with the caller.
        return b.build();
    }


    /**
     * Maps a delivery to ContentValues keyed by the same column names as CREATE. id is left out so
     * an insert gets a new one. Every value is a string, and no DeliveryDetail data is included
     * because details live in their own table.
     */
    public static ContentValues toContentValues(FgCtDelivery data, String xx) {
        ContentValues values = new ContentValues();
        values.put(COL_SUPPLY_DEST_ORG_ID, FgCtUtils.emptyStringIfNull(data.SupplyDestOrgID()));
        values.put(COL_LAST_MODIF, FgCtUtils.emptyStringIfNull(data.LastModifiedBy()));
        values.put(COL_SUPPLY_DEST_MILL_OTHERNAME, FgCtUtils.emptyStringIfNull(data.SupplyDestMillOtherName()));
        values.put(COL_ARRIVAL_ESTIMATE, FgCtUtils.emptyStringIfNull(data.ArrivalEstimation()));
        values.put(COL_FINAL_CAPACITY, FgCtUtils.emptyStringIfNull(data.FinalCapacity()));
        values.put(COL_DATE_CREATED, FgCtUtils.emptyStringIfNull(data.DateCreated()));
        values.put(COL_DELIVERY_DATE, FgCtUtils.emptyStringIfNull(data.DeliveryDate()));
        values.put(COL_DEST_TRANSPORT_ID, FgCtUtils.emptyStringIfNull(data.DestTransportID()));
        values.put(COL_DELIVERY_STATUS_NAME, FgCtUtils.emptyStringIfNull(data.StatusDelivery()));
        values.put(COL_SUPPLYCHAIN_ID, FgCtUtils.emptyStringIfNull(data.SupplychainID()));
        values.put(COL_DELIVERY_PAYMENT, FgCtUtils.emptyStringIfNull(data.PaymentDelivery()));
        values.put(COL_NOTES, FgCtUtils.emptyStringIfNull(data.Notes()));
        values.put(COL_EXTERNAL_CODE, FgCtUtils.emptyStringIfNull(data.ExternalCode()));
        values.put(COL_SUPPLY_DEST_PROCCESS_TYPE, FgCtUtils.emptyStringIfNull(data.SupplyDestProcessType()));
        values.put(COL_DELIVERY_ID, FgCtUtils.emptyStringIfNull(data.DeliveryID()));
        values.put(COL_DEST_PACKAGE_NUMBER, FgCtUtils.emptyStringIfNull(data.DestNumberPackage()));
        values.put(COL_CREATED_BY, FgCtUtils.emptyStringIfNull(data.CreatedBy()));
        values.put(COL_POLICE_NUMBER, FgCtUtils.emptyStringIfNull(data.DestTransportNumber()));
        values.put(COL_DATE_UPDATE, FgCtUtils.emptyStringIfNull(data.DateUpdated()));
        values.put(COL_DEST_WEIGHT, FgCtUtils.emptyStringIfNull(data.DestWeight()));
        values.put(COL_DEST_PO, FgCtUtils.emptyStringIfNull(data.DestPo()));
        values.put(COL_WEATHER, FgCtUtils.emptyStringIfNull(data.Weather()));
        values.put(COL_PACKAGE_NUMBER, FgCtUtils.emptyStringIfNull(data.PackageNumber()));
        values.put(COL_RECEIVED_DATE, FgCtUtils.emptyStringIfNull(data.ReceivedDate()));
        values.put(COL_SME_SP_CODE_ID, FgCtUtils.emptyStringIfNull(data.SMESPCodeID()));
        values.put(COL_SUPPLY_BATCH_CATEGORY, FgCtUtils.emptyStringIfNull(data.SupplyBatchCategory()));
        values.put(COL_DELIVERY_NUMBER, FgCtUtils.emptyStringIfNull(data.DeliveryNumber()));
        values.put(COL_SUPPLY_DEST_MILL_ORG_ID, FgCtUtils.emptyStringIfNull(data.SupplyDestMillOrgID()));
        values.put(COL_DRIVER_NAME, FgCtUtils.emptyStringIfNull(data.DestDriver()));
        values.put(COL_SUPPLY_DEST_TYPE, FgCtUtils.emptyStringIfNull(data.SupplyDestType()));
        values.put(COL_CHANGE_LOG, FgCtUtils.emptyStringIfNull(data.ChangeLog()));
        values.put(COL_CHANGE_BY, FgCtUtils.emptyStringIfNull(data.ChangeBy()));
        values.put(COL_DELIVERY_AUTO_NUMBER, FgCtUtils.emptyStringIfNull(data.DeliveryAutoNumber()));
        values.put(COL_UID, FgCtUtils.emptyStringIfNull(data.uid()));
        // String.valueOf on a null Integer returns the text null. A missing vehicle type is
        // therefore stored as the string null rather than SQL NULL, and parseCursor later passes
        // that text to checkIsNullInt when reading it back.
        values.put("TypeTransportation", FgCtUtils.emptyStringIfNull(String.valueOf(data.vehicleTypeID())));
        // Same as the line above: a null fuelTypeID is stored as the text null.
        values.put("TypeFuel", FgCtUtils.emptyStringIfNull(String.valueOf(data.fuelTypeID())));
        // distance is already a String, so a null value goes straight to emptyStringIfNull without
        // becoming the text null.
        values.put("Distance", FgCtUtils.emptyStringIfNull(data.distance()));
        values.put(COL_IS_SYNC, FgCtUtils.emptyStringIfNull(data.isSync()));
        return values;
    }

    /**
     * Replaces the local delivery and detail tables with the downloaded array. Both tables are
     * cleared first. Then, for each JSON object, one INSERT is built for the delivery followed by
     * INSERTs for its detail items, and all of them run in a single execMultiSql call. Because the
     * delete comes first, an empty array or a failure later on leaves both tables empty.
     */
    public static void saveAll(JsonArray jsonArray) {
        try {

            // Runs before any parsing, and nothing in this method restores the old rows if the
            // inserts fail.
            deliveryDeleteAll();

            List<String> sql = new ArrayList<>();

            for (int i = 0; i < jsonArray.size(); i++) {
                CodeGenerator.generateCode();

                // Null slots and entries that are not objects, such as strings, arrays or JSON
                // null, are skipped without producing a statement.
                if (jsonArray.get(i) != null && jsonArray.get(i).isJsonObject()) {
                    JsonObject json = jsonArray.get(i).getAsJsonObject();
                    // The uid is written back into the JSON so that insertTableData stores the
                    // same value that the detail rows reference as uidParent.
                    String uid = ExtUtilsKt.checkNullObjectString(json, COL_UID);
                    // addProperty replaces any existing uid key and changes the caller's
                    // JsonObject in place.
                    json.addProperty(COL_UID, uid);

                    // addProperty makes this a string primitive, so sqlLiteral writes it as 'true'
                    // rather than 1.
                    json.addProperty(COL_IS_SYNC, "true");

                    // The parent statement is built before the details, so the parent INSERT comes
                    // first in the script.
                    String holdingString = insertTableData(json);

                    try {
                        // A DeliveryDetail value that is not an array makes getAsJsonArray throw.
                        // The catch below keeps the parent statement, and the delivery is saved
                        // without details.
                        if (json.get("DeliveryDetail") != null && json.get("DeliveryDetail").getAsJsonArray().size() > 0) {
                            JsonArray detailArray = json.get("DeliveryDetail").getAsJsonArray();

                            for (int j = 0; j < detailArray.size(); j++) {
                                // Each detail gets a fresh generated code as its uid, replacing
                                // any uid it arrived with, while uidParent ties it to the
                                // delivery's uid. Both addProperty calls change the caller's
                                // detail objects in place.
                                String detailUid = CodeGenerator.generateCode();

                                JsonObject item = detailArray.get(j).getAsJsonObject();
                                item.addProperty(COL_UID, detailUid);
                                item.addProperty("uidParent", uid);

                                // The parent text already ends with a semicolon and a newline, so
                                // each appended detail statement starts on its own line.
                                holdingString += FgCtDeliveryDetail.insertTableData(item);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // One string per delivery, holding the parent insert followed by its detail
                    // inserts.
                    sql.add(holdingString);
                }
            }

            // When no entry was a JSON object nothing is executed, though the tables were already
            // cleared above.
            if (sql.size() > 0) {

                // Joins all statements into one script, separated by tabs
                String xx = TextUtils.join("\t", sql);

                // Writes the whole script, with every field value, to the debug log.
                Log.d(" LIST DELIVERY  "," QUERY : " +  xx);

                // The whole script goes to the database in one call. Each piece already ends in a
                // semicolon and newline, so the joining tab only adds whitespace between
                // statements.
                KtvDbHelper.getInstance().execMultiSql(xx);

            }

        } catch (Exception e) {
            // Any failure, including one thrown by execMultiSql, is printed and swallowed. saveAll
            // returns normally either way, so its caller cannot tell whether rows were written.
            e.printStackTrace();
        }

    }
}
