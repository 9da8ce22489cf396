/*
 * Models one server reply about deliveries and moves its records between JSON, Android Parcels and
 * a local SQLite table. Gson fills FgCtDeliveryResponse, its nested Data and DeliveryDetail
 * through the SerializedName keys, and @Parcelize lets these objects travel in Parcels. The
 * companion's column constants reuse the same key spellings as SQLite column names, so CREATE,
 * createContentValues and parseCursor agree on one name per field. A Data record is written with
 * createContentValues, which stores its detail list as one JSON string. It is read back by
 * parseCursor from a JsonObject keyed by those column names, where the detail entry holds that
 * string.
 */
package com.quatalia.farmxtension.data.model.delivery

import android.content.ContentValues
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.util.FgCtUtils
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Envelope of the reply: data carries the records and the other three fields travel beside it.
 * Gson leaves any key absent from the JSON as null, and both the list and each entry in it are
 * nullable, so callers must check both.
 */
@Parcelize
data class FgCtDeliveryResponse(

    @field:SerializedName("data")
    val data: List<Data?>?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("success")
    val success: Boolean?,

    @field:SerializedName("total")
    val total: Int?
) : Parcelable{
    @Parcelize
    data class Data(

        @field:SerializedName("ArrivalEstimation")
        val arrivalEstimation: String?,

        @field:SerializedName("ChangeBy")
        val changeBy: @RawValue Any?,

        @field:SerializedName("ChangeLog")
        val changeLog: @RawValue Any?,

        @field:SerializedName("CreatedBy")
        val createdBy: Int?,

        @field:SerializedName("DateCreated")
        val dateCreated: String?,

        @field:SerializedName("DateUpdated")
        val dateUpdated: String?,

        @field:SerializedName("DeliveryAutoNumber")
        val deliveryAutoNumber: @RawValue Any?,

        @field:SerializedName("DeliveryDate")
        val deliveryDate: String?,

        @field:SerializedName("DeliveryDetail")
        val deliveryDetail: List<DeliveryDetail?>?,

        @field:SerializedName("DeliveryID")
        val deliveryID: Int?,

        @field:SerializedName("DeliveryNumber")
        val deliveryNumber: String?,

        @field:SerializedName("DestDriver")
        val destDriver: String?,

        @field:SerializedName("DestNumberPackage")
        val destNumberPackage: @RawValue Any?,

        @field:SerializedName("DestPo")
        val destPo: String?,

        @field:SerializedName("DestTransportID")
        val destTransportID: Int?,

        @field:SerializedName("DestTransportNumber")
        val destTransportNumber: String?,

        @field:SerializedName("DestWeight")
        val destWeight: String?,

        @field:SerializedName("ExternalCode")
        val externalCode: @RawValue Any?,

        @field:SerializedName("FinalCapacity")
        val finalCapacity: @RawValue Any?,

        @field:SerializedName("LastModifiedBy")
        val lastModifiedBy: Int?,

        @field:SerializedName("Notes")
        val notes: @RawValue Any?,

        @field:SerializedName("PackageNumber")
        val packageNumber: @RawValue Any?,

        @field:SerializedName("PaymentDelivery")
        val paymentDelivery: @RawValue Any?,

        @field:SerializedName("ReceivedDate")
        val receivedDate: String?,

        @field:SerializedName("SMESPCodeID")
        val sMESPCodeID: Int?,

        @field:SerializedName("StatusDelivery")
        val statusDelivery: String?,

        @field:SerializedName("SupplyBatchCategory")
        val supplyBatchCategory: @RawValue Any?,

        @field:SerializedName("SupplyDestMillOrgID")
        val supplyDestMillOrgID: Int?,

        @field:SerializedName("SupplyDestMillOtherName")
        val supplyDestMillOtherName: String?,

        @field:SerializedName("SupplyDestOrgID")
        val supplyDestOrgID: @RawValue Any?,

        @field:SerializedName("SupplyDestProcessType")
        val supplyDestProcessType: String?,

        @field:SerializedName("SupplyDestType")
        val supplyDestType: String?,

        @field:SerializedName("SupplychainID")
        val supplychainID: Int?,

        @field:SerializedName("Weather")
        val weather: String?
    ) : Parcelable {
        // One row of a delivery's detail list. All five fields are untyped, so a JSON Weight of 5
        // arrives as the Double 5.0, and createContentValues later writes it back out as 5.0.
        @Parcelize
        data class DeliveryDetail(

            @field:SerializedName("DeliveryDetailID")
            val deliveryDetailID: @RawValue Any?,

            @field:SerializedName("DeliveryID")
            val deliveryID: @RawValue Any?,

            @field:SerializedName("Status")
            val status: @RawValue Any?,

            @field:SerializedName("SupplyBatchID")
            val supplyBatchID: @RawValue Any?,

            @field:SerializedName("Weight")
            val weight: @RawValue Any?
        ) : Parcelable
    }

    /**
     * Each constant is both a JSON key of Data and a column of the delivery table, and parseCursor
     * looks values up by these same names. Renaming one side without the other silently breaks
     * reading or writing that field.
     */
    companion object {
        const val COL_ID = "id"
        const val COL_DELIVERY_ID = "DeliveryID"
        const val COL_DELIVERY_NUMBER = "DeliveryNumber"
        const val COL_EXT_CODE = "ExternalCode"
        const val COL_DELIVERY_DATE = "DeliveryDate"
        const val COL_DEST_WEIGHT = "DestWeight"
        const val COL_SUPPLY_ORG_ID = "SupplyDestOrgID"
        const val COL_DEST_MILL_ORG_ID = "SupplyDestMillOrgID"
        const val COL_DEST_MILL_OTHER_NAME = "SupplyDestMillOtherName"
        const val COL_DEST_TYPE = "SupplyDestType"
        const val COL_SUPPLY_DEST_PROCESS_TYPE = "SupplyDestProcessType"
        const val COL_SUPPLY_BATCH_CATEGORY = "SupplyBatchCategory"
        const val COL_NOTES = "Notes"
        const val COL_CHANGE_LOG = "ChangeLog"
        const val COL_CHANGE_BY = "ChangeBy"
        const val COL_DELIVERY_AUTO_NUMBER = "DeliveryAutoNumber"
        const val COL_DEST_PO = "DestPo"
        const val COL_DEST_NUMBER_PACKAGE = "DestNumberPackage"
        const val COL_WEATHER = "Weather"
        const val COL_RECEIVED_DATE = "ReceivedDate"
        const val COL_STATUS_DELIVERY = "StatusDelivery"
        const val COL_ARRIVAL_ESTIMATION = "ArrivalEstimation"
        const val COL_PACKAGE_NUMBER = "PackageNumber"
        const val COL_DEST_DRIVER = "DestDriver"
        const val COL_DATE_CREATED = "DateCreated"
        const val COL_LAST_MODIFIED = "LastModifiedBy"
        const val COL_DEST_TRANSPORT_ID = "DestTransportID"
        const val COL_DEST_TRANSPORT_NUMBER = "DestTransportNumber"
        const val COL_CREATED_BY = "CreatedBy"
        const val COL_DATE_UPDATE = "DateUpdated"
        const val COL_SME_CODEID = "SMESPCodeID"
        const val COL_FINAL_CAPACITY = "FinalCapacity"
        const val COL_PAYMENT_DELIVERY = "PaymentDelivery"
        const val COL_DELIVERY_DETAIL = "DeliveryDetail"
        const val COL_SUPPLY_CHAIN_ID = "SupplychainID"

        /**
         * SQLite assigns the autoincrement id, because createContentValues never puts COL_ID.
         * Columns declared integer get integer affinity, so a string such as "42" put there is
         * stored as the number 42, while text columns keep values as text. IF NOT EXISTS makes
         * repeated runs harmless, but it also means an edited column list here does not change a
         * table that already exists.
         */
        val CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_delivery_download " +
                "(" +
                "$COL_ID integer PRIMARY KEY AUTOINCREMENT, " +
                "$COL_DELIVERY_ID integer," +
                "$COL_DELIVERY_NUMBER text," +
                "$COL_EXT_CODE text," +
                "$COL_DELIVERY_DATE text," +
                "$COL_DEST_WEIGHT text," +
                "$COL_SUPPLY_ORG_ID integer," +
                "$COL_DEST_MILL_ORG_ID integer," +
                "$COL_DEST_MILL_OTHER_NAME text," +
                "$COL_DEST_TYPE text," +
                "$COL_SUPPLY_DEST_PROCESS_TYPE text," +
                "$COL_SUPPLY_BATCH_CATEGORY text," +
                "$COL_NOTES text," +
                "$COL_CHANGE_LOG text," +
                "$COL_CHANGE_BY text," +
                "$COL_DELIVERY_AUTO_NUMBER text," +
                "$COL_DEST_PO text," +
                "$COL_DEST_NUMBER_PACKAGE text," +
                "$COL_WEATHER text," +
                "$COL_RECEIVED_DATE text," +
                "$COL_STATUS_DELIVERY text," +
                "$COL_ARRIVAL_ESTIMATION text," +
                "$COL_PACKAGE_NUMBER text," +
                "$COL_DEST_DRIVER text," +
                "$COL_DATE_CREATED text," +
                "$COL_LAST_MODIFIED integer," +
                "$COL_DEST_TRANSPORT_ID integer," +
                "$COL_DEST_TRANSPORT_NUMBER text," +
                "$COL_CREATED_BY integer," +
                "$COL_DATE_UPDATE text," +
                "$COL_SME_CODEID integer," +
                "$COL_FINAL_CAPACITY text," +
                "$COL_PAYMENT_DELIVERY text," +
                "$COL_DELIVERY_DETAIL text," +
                "$COL_SUPPLY_CHAIN_ID text" +
                ");"

        // The detail list arrives as an escaped JSON string
        private fun validateDeliveryDetail(jsonElement: JsonElement): List<Data.DeliveryDetail>? {
            // The anonymous TypeToken subclass keeps the element type of the list, which a plain
            // class literal would lose to erasure.
            val type = object : TypeToken<List<Data.DeliveryDetail>>() {}.type
            // All backslashes are stripped before parsing, so a stored value [{\"Weight\":5}]
            // becomes [{"Weight":5}]. The text "null" parses to a null result, and asString throws
            // when the element is not a string-like primitive.
            return Gson().fromJson(
                jsonElement.asString.replace("\\", ""),
                type
            )
        }

        /**
         * Builds a Data from a JsonObject keyed by the COL_ constants. Each scalar passes through
         * FgCtUtils.checkJo with a "STRING" or "INT" tag and is then read with asString or asInt.
         * As a result, the Any? fields come back as Strings here, unlike the Doubles and maps that
         * Gson decoding produces.
         */
        fun parseCursor(jsonObject: JsonObject): Data {
            // A missing key gives null here, and that null fails inside the try below rather than
            // before it.
            val getJsonDelivery = jsonObject[COL_DELIVERY_DETAIL]
            // Every failure while reading the detail list ends in the catch. This covers a missing
            // or non-string entry, malformed JSON, and a null parse result failing the non-null
            // cast, as happens with the text "null" that createContentValues writes for a null
            // list. The record is still built, with an empty detail list.
            val deliveryDetail = try {
                validateDeliveryDetail(getJsonDelivery) as List<Data.DeliveryDetail>
            } catch (e: Exception) {
                e.printStackTrace()
                arrayListOf()
            }
            // Unlike the detail list, anything thrown while reading these scalar values is not
            // caught here and reaches the caller.
            return Data(
                arrivalEstimation = FgCtUtils.checkJo(jsonObject[COL_ARRIVAL_ESTIMATION], "STRING").asString,
                changeBy = FgCtUtils.checkJo(jsonObject[COL_CHANGE_BY], "STRING").asString,
                changeLog = FgCtUtils.checkJo(jsonObject[COL_CHANGE_LOG], "STRING").asString,
                createdBy = FgCtUtils.checkJo(jsonObject[COL_CREATED_BY], "INT").asInt,
                dateCreated = FgCtUtils.checkJo(jsonObject[COL_DATE_CREATED], "STRING").asString,
                dateUpdated = FgCtUtils.checkJo(jsonObject[COL_DATE_UPDATE], "STRING").asString,
                deliveryAutoNumber = FgCtUtils.checkJo(jsonObject[COL_DELIVERY_AUTO_NUMBER], "STRING").asString,
                deliveryDate = FgCtUtils.checkJo(jsonObject[COL_DELIVERY_DATE], "STRING").asString,
                deliveryDetail = deliveryDetail,
                deliveryID = FgCtUtils.checkJo(jsonObject[COL_DELIVERY_ID], "INT").asInt,
                deliveryNumber = FgCtUtils.checkJo(jsonObject[COL_DELIVERY_NUMBER], "STRING").asString,
                destDriver = FgCtUtils.checkJo(jsonObject[COL_DEST_DRIVER], "STRING").asString,
                destNumberPackage = FgCtUtils.checkJo(jsonObject[COL_DEST_NUMBER_PACKAGE], "STRING").asString,
                destPo = FgCtUtils.checkJo(jsonObject[COL_DEST_PO], "STRING").asString,
                destTransportID = FgCtUtils.checkJo(jsonObject[COL_DEST_TRANSPORT_ID], "INT").asInt,
                destTransportNumber = FgCtUtils.checkJo(jsonObject[COL_DEST_TRANSPORT_NUMBER], "STRING").asString,
                destWeight = FgCtUtils.checkJo(jsonObject[COL_DEST_WEIGHT], "STRING").asString,
                externalCode = FgCtUtils.checkJo(jsonObject[COL_EXT_CODE], "STRING").asString,
                finalCapacity = FgCtUtils.checkJo(jsonObject[COL_FINAL_CAPACITY], "STRING").asString,
                lastModifiedBy = FgCtUtils.checkJo(jsonObject[COL_LAST_MODIFIED], "INT").asInt,
                notes = FgCtUtils.checkJo(jsonObject[COL_NOTES], "STRING").asString,
                packageNumber = FgCtUtils.checkJo(jsonObject[COL_PACKAGE_NUMBER], "STRING").asString,
                paymentDelivery = FgCtUtils.checkJo(jsonObject[COL_PAYMENT_DELIVERY], "STRING").asString,
                receivedDate = FgCtUtils.checkJo(jsonObject[COL_RECEIVED_DATE], "STRING").asString,
                sMESPCodeID = FgCtUtils.checkJo(jsonObject[COL_SME_CODEID], "INT").asInt,
                statusDelivery = FgCtUtils.checkJo(jsonObject[COL_STATUS_DELIVERY], "STRING").asString,
                supplyBatchCategory =FgCtUtils.checkJo(jsonObject[COL_SUPPLY_BATCH_CATEGORY], "STRING").asString,
                supplyDestMillOrgID = FgCtUtils.checkJo(jsonObject[COL_DEST_MILL_ORG_ID], "INT").asInt,
                supplyDestMillOtherName = FgCtUtils.checkJo(jsonObject[COL_DEST_MILL_OTHER_NAME], "STRING").asString,
                supplyDestOrgID = FgCtUtils.checkJo(jsonObject[COL_SUPPLY_ORG_ID], "STRING").asString,
                supplyDestProcessType = FgCtUtils.checkJo(jsonObject[COL_SUPPLY_DEST_PROCESS_TYPE], "STRING").asString,
                supplyDestType = FgCtUtils.checkJo(jsonObject[COL_DEST_TYPE], "STRING").asString,
                supplychainID = FgCtUtils.checkJo(jsonObject[COL_SUPPLY_CHAIN_ID], "INT").asInt,
                weather = FgCtUtils.checkJo(jsonObject[COL_WEATHER], "STRING").asString
            )
        }

        /**
         * Maps one Data to a row for the delivery table. Because of the safe calls, a null Data
         * gives null in every column except DeliveryDetail, which gets the text "null". Kotlin
         * picks the put overload by static type: fields already typed Int? go in as Integers and
         * the rest as Strings.
         */
        fun createContentValues(it: Data?) = ContentValues().apply {
            // DeliveryID is put as its decimal string, for example "42", and the integer column
            // turns it back into 42.
            put(COL_DELIVERY_ID, it?.deliveryID?.toString())
            put(COL_DELIVERY_NUMBER, it?.deliveryNumber)
            // Any? fields use toString, so the stored text depends on the runtime type. A code
            // decoded by Gson from the number 7 is written as "7.0", while a String from
            // parseCursor is stored unchanged.
            put(COL_EXT_CODE, it?.externalCode?.toString())
            put(COL_DELIVERY_DATE, it?.deliveryDate)
            put(COL_DEST_WEIGHT, it?.destWeight)
            put(COL_SUPPLY_ORG_ID, it?.supplyDestOrgID?.toString())
            // This field is put as an Integer rather than a string, since it is declared Int? and
            // no toString is applied.
            put(COL_DEST_MILL_ORG_ID, it?.supplyDestMillOrgID)
            put(COL_DEST_MILL_OTHER_NAME, it?.supplyDestMillOtherName)
            put(COL_DEST_TYPE, it?.supplyDestType)
            put(COL_SUPPLY_DEST_PROCESS_TYPE, it?.supplyDestProcessType?.toString())
            put(COL_SUPPLY_BATCH_CATEGORY, it?.supplyBatchCategory?.toString())
            put(COL_CHANGE_LOG, it?.changeLog?.toString())
            put(COL_CHANGE_BY, it?.changeBy?.toString())
            put(COL_DELIVERY_AUTO_NUMBER, it?.deliveryAutoNumber?.toString())
            put(COL_DEST_PO, it?.destPo?.toString())
            put(COL_DEST_NUMBER_PACKAGE, it?.destNumberPackage?.toString())
            put(COL_WEATHER, it?.weather)
            put(COL_RECEIVED_DATE, it?.receivedDate)
            put(COL_ARRIVAL_ESTIMATION, it?.arrivalEstimation?.toString())
            put(COL_PACKAGE_NUMBER, it?.packageNumber?.toString())
            put(COL_DEST_DRIVER,it?.destDriver)
            put(COL_NOTES, it?.notes?.toString())
            put(COL_DATE_CREATED, it?.dateCreated)
            put(COL_LAST_MODIFIED, it?.lastModifiedBy?.toString())
            put(COL_DEST_TRANSPORT_ID, it?.destTransportID?.toString())
            put(COL_DEST_TRANSPORT_NUMBER , it?.destTransportNumber)
            put(COL_CREATED_BY, it?.createdBy)
            put(COL_DATE_UPDATE, it?.dateUpdated)
            put(COL_SME_CODEID, it?.sMESPCodeID?.toString())
            put(COL_FINAL_CAPACITY , it?.finalCapacity?.toString())
            put(COL_PAYMENT_DELIVERY , it?.paymentDelivery?.toString())
            // The detail list is stored as one JSON string, which parseCursor turns back into a
            // list. For example, a single detail with Weight 5.0 and the other fields null becomes
            // [{"Weight":5.0}], because Gson drops null fields by default. A null list becomes the
            // text "null".
            put(COL_DELIVERY_DETAIL, Gson().toJson(it?.deliveryDetail))
            // This Int? value goes in as an Integer, and the text affinity of its column stores it
            // as text, so 3 is kept as "3".
            put(COL_SUPPLY_CHAIN_ID, it?.supplychainID)
        }
    }
}
