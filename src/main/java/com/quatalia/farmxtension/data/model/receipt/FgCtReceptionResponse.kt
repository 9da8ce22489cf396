/*
 * Holds a server response about reception records, parsed from JSON by Gson through the
 * SerializedName keys and made Parcelable so it can be passed between Android components. The
 * companion object stores these records in SQLite. Its CREATE statement must run before any
 * insert. createContentValues then packs a whole list of records into one row as a single JSON
 * text column rather than one column per field.
 */
package com.quatalia.farmxtension.data.model.receipt

import android.content.ContentValues
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Every field is nullable, so keys missing from the JSON simply arrive as null. The data list may
 * also hold null entries.
 */
@Parcelize
data class FgCtReceptionResponse(
    @SerializedName("data")
    val `data`: List<Data?>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("total")
    val total: Int?
) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("AutoBatchNumber")
        val autoBatchNumber: @RawValue Any?,
        @SerializedName("BatchClosed")
        val batchClosed: @RawValue Any?,
        @SerializedName("ChangeBy")
        val changeBy: @RawValue Any?,
        @SerializedName("ChangeLog")
        val changeLog: @RawValue Any?,
        @SerializedName("CreatedBy")
        val createdBy: Int?,
        @SerializedName("DateCreated")
        val dateCreated: String?,
        @SerializedName("DateUpdated")
        val dateUpdated: String?,
        @SerializedName("DeliveryDate")
        val deliveryDate: String?,
        @SerializedName("DestContainerNumber")
        val destContainerNumber: @RawValue Any?,
        @SerializedName("DestDriver")
        val destDriver: String?,
        @SerializedName("DestNumberPackage")
        val destNumberPackage: @RawValue Any?,
        @SerializedName("DestPO")
        val destPO: String?,
        @SerializedName("DestSealNumber")
        val destSealNumber: @RawValue Any?,
        @SerializedName("DestTransportID")
        val destTransportID: Int?,
        @SerializedName("DestTransportNumber")
        val destTransportNumber: String?,
        @SerializedName("DestWeight")
        val destWeight: String?,
        @SerializedName("ExternalCode")
        val externalCode: @RawValue Any?,
        @SerializedName("IsStorage")
        val isStorage: Int?,
        @SerializedName("LastModifiedBy")
        val lastModifiedBy: Int?,
        @SerializedName("Notes")
        val notes: @RawValue Any?,
        @SerializedName("ReceiveWeight")
        val receiveWeight: @RawValue Any?,
        @SerializedName("ReceivedDate")
        val receivedDate: @RawValue Any?,
        @SerializedName("RemainingBrondolanWeight")
        val remainingBrondolanWeight: @RawValue Any?,
        @SerializedName("RemainingFFBWeight")
        val remainingFFBWeight: @RawValue Any?,
        @SerializedName("RemainingWeight")
        val remainingWeight: @RawValue Any?,
        @SerializedName("SMESPCodeID")
        val sMESPCodeID: @RawValue Any?,
        @SerializedName("StatusCode")
        val statusCode: String?,
        @SerializedName("SupplyBatchCategory")
        val supplyBatchCategory: String?,
        @SerializedName("SupplyBatchDate")
        val supplyBatchDate: String?,
        @SerializedName("SupplyBatchID")
        val supplyBatchID: Int?,
        @SerializedName("SupplyBatchNumber")
        val supplyBatchNumber: String?,
        @SerializedName("SupplyBatchStatus")
        val supplyBatchStatus: String?,
        @SerializedName("SupplyDestDoOrgID")
        val supplyDestDoOrgID: Int?,
        @SerializedName("SupplyDestMillOrgID")
        val supplyDestMillOrgID: Int?,
        @SerializedName("SupplyDestMillOtherName")
        val supplyDestMillOtherName: @RawValue Any?,
        @SerializedName("SupplyDestOrgID")
        val supplyDestOrgID: Int?,
        @SerializedName("SupplyDestProcessType")
        val supplyDestProcessType: String?,
        @SerializedName("SupplyDestType")
        val supplyDestType: String?,
        @SerializedName("SupplyOrgID")
        val supplyOrgID: Int?,
        @SerializedName("SupplyOrgName")
        val supplyOrgName: String?,
        @SerializedName("Trans")
        val trans: List<@RawValue Any?>?,
        @SerializedName("VolumeNetto")
        val volumeNetto: String?,
        @SerializedName("Weather")
        val weather: @RawValue Any?
    ) : Parcelable

    companion object {
        /**
         * Column names used both by CREATE and by createContentValues, so both must change
         * together.
         */
        val id = "id"
        val DataSme = "DataReception"

        /**
         * IF NOT EXISTS lets this run on every start without failing once the table exists. SQLite
         * assigns id itself.
         */
        val CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_receipt (" +
                "$id integer PRIMARY KEY AUTOINCREMENT," +
                "$DataSme text);"

        /**
         * Builds one row from the entire list: two records give one row whose DataReception value
         * is a JSON array of two objects, and an empty list gives "[]". No id is put, so the
         * insert receives a new autoincrement key.
         */
        fun createContentValues(fgCtSmeResponse: List<Data>): ContentValues {
            val values = ContentValues()
            // With Gson's default settings, null properties are left out of the JSON. A record
            // read back later therefore gets null for those keys.
            values.put(DataSme, Gson().toJson(fgCtSmeResponse))
            return values
        }
    }
}
