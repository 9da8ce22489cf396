/*
 * Holds the settings response model and the SQLite schema used to store parts of it on the device.
 * FgCtSettingResponse wraps a DataSetting payload with a message and a success flag, and is
 * Parcelable so it can be passed between Android components. The companion object holds the
 * column-name constants, CREATE TABLE statements for four tables, and three builders that turn one
 * Gson JsonObject into a ContentValues row. Each builder reads a JSON key with the same string as
 * its column, so changing a constant renames both the column and the key it reads. The matching
 * CREATE statement has to run before any row built here can be inserted.
 */
package com.quatalia.farmxtension.data.model.setting

import android.content.ContentValues
import android.os.Parcelable
import com.google.gson.JsonObject
import com.quatalia.farmxtension.util.checkIsNullIntJob
import com.quatalia.farmxtension.util.checkNullObjectString
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Top-level response: data is declared non-null and carries the whole settings payload, while
 * message and success are nullable.
 */
@Parcelize data class FgCtSettingResponse(val data : DataSetting,
                                     val message : String?,
                                     val success : Boolean?) : Parcelable{

    /**
     * These strings serve both as SQLite column names and as JSON keys. Several share a value: id
     * and COL_ID are both "id", PartnerID and COL_PARTNERT_ID are both "PartnerID", and
     * SupplychainID and COL_SUPPLYCHAIN_ID are both "SupplychainID".
     */
    companion object{

        //column name
        val RealName = "RealName"
        val UserID = "UserID"
        val SupplychainID = "SupplychainID"
        val PartnerID = "PartnerID"
        val IsFarmer = "IsFarmer"
        val IsNonFarmer = "IsNonFarmer"
        val IsCompany = "IsCompany"
        val IsBatch = "IsBatch"
        val IsStorage = "IsStorage"
        val IsEnablePayment = "IsEnablePayment"
        val IsUseKoltipay = "IsUseKoltipay"
        val CurrID = "CurrID"
        val AccessBy = "AccessBy"
        val ActiveCurrency = "ActiveCurrency"
        val IsSent = "IsSent"
        val Relation = "Relation"
        val Province = "Province"
        val District = "District"
        val Village = "Village"
        val IsGHGEmissions = "IsGHGEmissions"
        val Transport = "Transport"
        val TypeTransport = "TypeTransport"
        val TypeFuel = "TypeFuel"
        val DeliveryStatus = "DeliveryStatus"
        /**
         * OrgRel and Org are not columns of CREATE_SETTING, because organisation and
         * organisation-relation data go into their own tables below.
         */
        val OrgRel = "OrgRel"
        val Org = "Org"

        //*********** table name
        //*** SETTING
        val id = "id"
        /**
         * IF NOT EXISTS lets this statement run on every start without error once the table
         * exists. IsFarmer is the only flag declared integer and the other flags are text. Under
         * SQLite type affinity an integer bound to a text column is stored as text, so an IsBatch
         * of 1 reads back as "1".
         */
        val CREATE_SETTING = "CREATE TABLE IF NOT EXISTS ktv_ct_setting (" +
                "${id} integer PRIMARY KEY AUTOINCREMENT," +
                "${RealName} text," +
                "${UserID} text," +
                "${SupplychainID} text," +
                "${PartnerID} text," +
                "${IsFarmer} integer," +
                "${IsNonFarmer} text," +
                "${IsCompany} text," +
                "${IsBatch} text, " +
                "${IsStorage} text, " +
                "${IsEnablePayment} text, " +
                "${IsUseKoltipay} text, " +
                "${CurrID} text," +
                "${AccessBy} text," +
                "${ActiveCurrency} text," +
                "${IsSent} text, " +
                "${Relation} text," +
                "${Province} text," +
                "${District} text," +
                "${Village} text, " +
                "${IsGHGEmissions} text, " +
                "${Transport} text," +
                "${TypeTransport} text," +
                "${TypeFuel} text," +
                "${DeliveryStatus} text);"

        /**
         * This key is shared by all three child tables, and each of them declares it as an
         * AUTOINCREMENT primary key.
         */
        val COL_ID = "id"

        //*** ORG
        val COL_ADDRESS = "Address"
        val COL_ALIAS = "Alias"
        val COL_DISPLAY_ID = "DisplayID"
        val COL_LATITUDE = "Latitude"
        val COL_LONGITUDE = "Longitude"
        val COL_MROLE_ID = "MRoleID"
        val COL_NAME = "Name"
        val COL_OBJECT_ID = "ObjID"
        val COL_OBJECT_TYPE = "ObjType"
        val COL_PARTNERT_ID = "PartnerID"
        val COL_SUPPLYCHAIN_ID = "SupplychainID"
        val COL_VILLAGE_ID = "VillageID"
        /**
         * Column types are mixed. Name, ObjID, PartnerID, SupplychainID and VillageID are declared
         * integer, so SQLite converts a numeric-looking string such as "42" to 42 and keeps a
         * value such as "Farm A" as text.
         */
        val CREATE_ORG = "CREATE TABLE IF NOT EXISTS ktv_ct_setting_org ($COL_ID integer PRIMARY KEY AUTOINCREMENT, " +
                "$COL_ADDRESS text," +
                "$COL_ALIAS text," +
                "$COL_DISPLAY_ID text," +
                "$COL_LATITUDE text," +
                "$COL_LONGITUDE text," +
                "$COL_MROLE_ID text," +
                "$COL_NAME integer," +
                "$COL_OBJECT_ID integer," +
                "$COL_OBJECT_TYPE text," +
                "$COL_PARTNERT_ID integer," +
                "$COL_SUPPLYCHAIN_ID integer," +
                "$COL_VILLAGE_ID integer);"

        /**
         * Builds one ktv_ct_setting_org row from a single org element. ObjID is read with
         * checkIsNullIntJob and every other column with checkNullObjectString. id is not set, so
         * SQLite assigns it on insert.
         */
        fun createContentValuesOrg(jsonObject: JsonObject) : ContentValues{
            val values = ContentValues()
            values.put(COL_ADDRESS, checkNullObjectString(jsonObject,COL_ADDRESS))
            values.put(COL_ALIAS, checkNullObjectString(jsonObject,COL_ALIAS))
            values.put(COL_DISPLAY_ID, checkNullObjectString(jsonObject,COL_DISPLAY_ID))
            values.put(COL_LATITUDE, checkNullObjectString(jsonObject,COL_LATITUDE))
            values.put(COL_LONGITUDE, checkNullObjectString(jsonObject,COL_LONGITUDE))
            values.put(COL_MROLE_ID, checkNullObjectString(jsonObject,COL_MROLE_ID))
            values.put(COL_NAME, checkNullObjectString(jsonObject,COL_NAME))
            values.put(COL_OBJECT_ID, checkIsNullIntJob(jsonObject,COL_OBJECT_ID))
            values.put(COL_OBJECT_TYPE, checkNullObjectString(jsonObject,COL_OBJECT_TYPE))
            values.put(COL_PARTNERT_ID, checkNullObjectString(jsonObject,COL_PARTNERT_ID))
            values.put(COL_SUPPLYCHAIN_ID, checkNullObjectString(jsonObject,COL_SUPPLYCHAIN_ID))
            values.put(COL_VILLAGE_ID, checkNullObjectString(jsonObject,COL_VILLAGE_ID))

            return values
        }

        //*** ORG REL
        val COL_CHILD_ID = "ChildID"
        val COL_CREATED_BY = "CreatedBy"
        val COL_DATE_CREATED = "DateCreated"
        val COL_DATE_UPDATE = "DateUpdated"
        val COL_END_DATE = "EndDate"
        val COL_PARENT_ID = "ParentID"
        val COL_REL_ID = "RelID"
        val COL_START_DATE = "StartDate"
        val COL_STATUS_CODE = "StatusCode"
        /**
         * The first column after id is the autoincrement key. The dates are kept as text and the
         * link ids as integers.
         */
        val CREATE_ORG_REL = "CREATE TABLE IF NOT EXISTS ktv_ct_setting_org_rel ($COL_ID integer PRIMARY KEY AUTOINCREMENT, " +
                "$COL_CHILD_ID integer," +
                "$COL_CREATED_BY integer," +
                "$COL_DATE_CREATED text," +
                "$COL_DATE_UPDATE text," +
                "$COL_LONGITUDE text," +
                "$COL_END_DATE text," +
                "$COL_PARENT_ID integer," +
                "$COL_REL_ID integer," +
                "$COL_START_DATE text," +
                "$COL_STATUS_CODE text);"

        /**
         * Builds one ktv_ct_setting_org_rel row. ChildID, CreatedBy, ParentID and RelID go through
         * the int helper, while the dates and StatusCode go through the string helper.
         * LastModifiedBy from OrgRel has no column and is not read.
         */
        fun createContentValuesOrgRel(jsonObject: JsonObject) : ContentValues{
            val values = ContentValues()
            values.put(COL_CHILD_ID, checkIsNullIntJob(jsonObject,COL_CHILD_ID))
            values.put(COL_CREATED_BY, checkIsNullIntJob(jsonObject,COL_CREATED_BY))
            values.put(COL_DATE_CREATED, checkNullObjectString(jsonObject,COL_DATE_CREATED))
            values.put(COL_DATE_UPDATE, checkNullObjectString(jsonObject,COL_DATE_UPDATE))
            values.put(COL_END_DATE, checkNullObjectString(jsonObject,COL_END_DATE))
            values.put(COL_PARENT_ID, checkIsNullIntJob(jsonObject,COL_PARENT_ID))
            values.put(COL_REL_ID, checkIsNullIntJob(jsonObject,COL_REL_ID))
            values.put(COL_START_DATE, checkNullObjectString(jsonObject,COL_START_DATE))
            values.put(COL_STATUS_CODE, checkNullObjectString(jsonObject,COL_STATUS_CODE))

            return values
        }

        //*** RELATIONS
        val CREATE_RELATION = "CREATE TABLE IF NOT EXISTS ktv_ct_setting_relation ($COL_ID integer PRIMARY KEY AUTOINCREMENT, " +
                "$COL_ADDRESS text," +
                "$COL_ALIAS text," +
                "$COL_DISPLAY_ID text," +
                "$COL_LATITUDE text," +
                "$COL_LONGITUDE text," +
                "$COL_MROLE_ID text," +
                "$COL_NAME text," +
                "$COL_OBJECT_ID text," +
                "$COL_OBJECT_TYPE text," +
                "$COL_PARTNERT_ID text," +
                "$COL_SUPPLYCHAIN_ID text," +
                "$COL_VILLAGE_ID text);"

        /**
         * Builds one ktv_ct_setting_relation row from a relation element. Alias is copied like
         * the other text columns.
         */
        fun createContentValuesRelation(jsonObject: JsonObject) : ContentValues{
            val values = ContentValues()
            values.put(COL_ADDRESS, checkNullObjectString(jsonObject,COL_ADDRESS))
            values.put(COL_ALIAS, checkNullObjectString(jsonObject,COL_ALIAS))
            values.put(COL_DISPLAY_ID, checkNullObjectString(jsonObject,COL_DISPLAY_ID))
            values.put(COL_LATITUDE, checkNullObjectString(jsonObject,COL_LATITUDE))
            values.put(COL_LONGITUDE, checkNullObjectString(jsonObject,COL_LONGITUDE))
            values.put(COL_MROLE_ID, checkNullObjectString(jsonObject,COL_MROLE_ID))
            values.put(COL_NAME, checkNullObjectString(jsonObject,COL_NAME))
            // ObjID is read with the string helper here, whereas the org builder reads it with the
            // int helper. This follows the text type of ObjID in ktv_ct_setting_relation.
            values.put(COL_OBJECT_ID, checkNullObjectString(jsonObject, COL_OBJECT_ID))
            values.put(COL_OBJECT_TYPE, checkNullObjectString(jsonObject,COL_OBJECT_TYPE))
            values.put(COL_PARTNERT_ID, checkNullObjectString(jsonObject,COL_PARTNERT_ID))
            values.put(COL_VILLAGE_ID, checkNullObjectString(jsonObject,COL_VILLAGE_ID))
            values.put(COL_SUPPLYCHAIN_ID, checkNullObjectString(jsonObject,COL_SUPPLYCHAIN_ID))
            return values
        }
    }

    @Parcelize data class DataSetting(
        val AccessBy: String?,
        val ActiveCurrency: String?,
        val CurrID: Int?,
        val District: List<DistrictSetting>?,
        val IsBatch: Int?,
        val IsCompany: Int?,
        val IsFarmer: Int?,
        val IsNonFarmer: Int?,
        val IsSent: Int?,
        val IsStorage: Int?,
        val IsEnablePayment: Int?,
        val IsUseKoltipay: Int?,
        val PartnerID: Int?,
        val Province: List<ProvinceSetting>?,
        val RealName: String?,
        val SupplychainID: Int?,
        val UserID: Int?,
        val Village: List<VillageSetting>?,
        val lastbatch: Int?,
        val lasttrans: Int?,
        val org: List<Org>?,
        val orgRel: List<OrgRel>?,
        val plantation: @RawValue List<Any?>?,
        val relation: List<Relation>?,
        val token: String?,
        val transport: List<Transport>?,
        val RefTcGHGFuelType: List<TypeFuel>?,
        val RefTcGHGVehicleType: List<TypeTransportation>?) : Parcelable{

        /**
         * Each district points to its province through ProvinceID.
         */
        @Parcelize data class DistrictSetting (
            val District: String?,
            val DistrictID: Int?,
            val ProvinceID: Int?) : Parcelable

        /**
         * A province entry, identified by ProvinceID.
         */
        @Parcelize data class ProvinceSetting (
            val Province: String?,
            val ProvinceID: Int?) : Parcelable

        /**
         * A village entry, identified by VillageID and linked to a sub-district and to FarmerID.
         */
        @Parcelize data class VillageSetting (
            val FarmerID: Int?,
            val SubDistrictID: Int?,
            val Village: String?,
            val VillageID: Int?) : Parcelable

        /**
         * Fuel entry parsed from RefTcGHGFuelType. The coefficient is kept as a String rather than
         * a number, so it must be parsed before any arithmetic.
         */
        @Parcelize
        data class TypeFuel(
            val GHGFuelTypeID: Int?,
            val FuelTypeName: String?,
            val FuelTypeCoefficient: String?
        ) : Parcelable

        /**
         * Vehicle entry parsed from RefTcGHGVehicleType. As with the fuel coefficient,
         * FuelConsumption is a String.
         */
        @Parcelize
        data class TypeTransportation(
            val GHGVehicleTypeID: Int?,
            val VehicleTypeName: String?,
            val FuelConsumption: String?
        ) : Parcelable

        @Parcelize data class Org(
            val Address: String?,
            val Alias: @RawValue Any?,
            val DisplayID: @RawValue Any?,
            val Latitude: String?,
            val Longitude: String?,
            val MRoleID: @RawValue Any?,
            val Name: String?,
            val ObjID: Int?,
            val ObjType: String?,
            val PartnerID: Int?,
            val SupplychainID: Int?,
            val VillageID: String?
        ): Parcelable

        /**
         * LastModifiedBy is an untyped raw value, and ChildID and ParentID are the two ends of the
         * relation.
         */
        @Parcelize data class OrgRel(
            val ChildID: Int?,
            val CreatedBy: Int?,
            val DateCreated: String?,
            val DateUpdated: String?,
            val EndDate: String?,
            val LastModifiedBy: @RawValue Any?,
            val ParentID: Int?,
            val RelID: Int?,
            val StartDate: String?,
            val StatusCode: String?
        ): Parcelable

        /**
         * Unlike Org, every field here is a String?, including ObjID and PartnerID. The
         * supply-chain field is spelled SupplyChainID, while the row builder reads the key
         * "SupplychainID".
         */
        @Parcelize data class Relation(
            val Address: String?,
            val Alias: String?,
            val DisplayID: String?,
            val Latitude: String?,
            val Longitude: String?,
            val MRoleID: String?,
            val Name: String?,
            val ObjID: String?,
            val ObjType: String?,
            val PartnerID: String?,
            val StatusCode: String?,
            val SupplyChainID: String?,
            val VillageID: String?
        ): Parcelable

        /**
         * A pair of status id and status name.
         */
        @Parcelize data class DeliveryStatus(
            val StatusID: Int?,
            val StatusName: String?): Parcelable

        /**
         * A transport destination with its id, display name, IsDetail flag, StatusCode and
         * DateUpdated.
         */
        @Parcelize data class Transport(
            val DateUpdated: String?,
            val DestTransportID: Int?,
            val DestTransportName: String?,
            val IsDetail: Int?,
            val StatusCode: String?
        ): Parcelable
    }
}
