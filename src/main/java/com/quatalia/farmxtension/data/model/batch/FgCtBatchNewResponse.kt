/*
 * Models a server response listing supply batches, makes its records Parcelable, and maps batches
 * into and out of a local SQLite store. Gson fills FgCtBatchNewResponse and its nested Data
 * records from JSON through the @SerializedName keys. The companion turns either a downloaded Data
 * or a locally composed FgCtBatchRequest into ContentValues keyed by the COL_ constants for the
 * ktv_ct_batch_download table. parseCursor goes the other way, rebuilding a Data from a JsonObject
 * keyed by those same column names. The two submitBatchRequest builders turn a Data back into an
 * FgCtBatchRequest, with a transaction list supplied by the caller. The CREATE statements must
 * have run before any row built here can be inserted.
 */
package com.quatalia.farmxtension.data.model.batch

import android.content.ContentValues
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.checkIsNullString
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Top-level envelope: data holds the batches and total holds the count the server reports. Every
 * field is nullable, so a missing key leaves null instead of making Gson fail.
 */
@Parcelize
data class FgCtBatchNewResponse(
    @SerializedName("data")
    val data: List<Data>?,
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
        val autoBatchNumber: String?,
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
        val destTransportNumber: @RawValue Any?,
        @SerializedName("DestWeight")
        val destWeight: @RawValue Any?,
        @SerializedName("ExternalCode")
        val externalCode: @RawValue Any?,
        @SerializedName("IsStorage")
        val isStorage: @RawValue Any?,
        @SerializedName("ktv_tc_supplychain_transaction")
        val ktvTcSupplychainTransaction: @RawValue Any?,
        @SerializedName("LastModifiedBy")
        val lastModifiedBy: Int?,
        @SerializedName("Notes")
        val notes: @RawValue Any?,
        @SerializedName("ReceiveWeight")
        val receiveWeight: String?,
        @SerializedName("ReceivedDate")
        val receivedDate: String?,
        @SerializedName("RemainingBrondolanWeight")
        val remainingBrondolanWeight: @RawValue Any?,
        @SerializedName("RemainingFFBWeight")
        val remainingFFBWeight: @RawValue Any?,
        @SerializedName("RemainingWeight")
        val remainingWeight: String?,
        @SerializedName("SMESPCodeID")
        val sMESPCodeID: Int?,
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
        @SerializedName("trans")
        val trans: List<FgCtTransResponse.DataTrans>?,
        @SerializedName("view_tc_supplychain_org")
        val viewTcSupplychainOrg: @RawValue Any?,
        @SerializedName("VolumeBruto")
        val volumeBruto: String?,
        @SerializedName("VolumeNetto")
        val volumeNetto: String?,
        @SerializedName("Weather")
        val weather: String?,
        @SerializedName("uid")
        val uid: String?,
        val isSync: String?
    ) : Parcelable {
        // A transaction entry nested under a batch. Data.trans holds FgCtTransResponse.DataTrans
        // instead, and getListTransCursor is what produces lists of this type. Most of its keys
        // match columns of ktv_ct_batch_trans, though the table spells some differently, such as
        // FfbCount for FFBCount.
        @Parcelize
        data class Tran(
            @SerializedName("AccountName")
            val accountName: @RawValue Any?,
            @SerializedName("AccountNumber")
            val accountNumber: @RawValue Any?,
            @SerializedName("AgentID")
            val agentID: @RawValue Any?,
            @SerializedName("AgentOther")
            val agentOther: @RawValue Any?,
            @SerializedName("AgentOtherNIK")
            val agentOtherNIK: @RawValue Any?,
            @SerializedName("AgentOtherSurvey")
            val agentOtherSurvey: @RawValue Any?,
            @SerializedName("AutoTransNumber")
            val autoTransNumber: @RawValue Any?,
            @SerializedName("BankCode")
            val bankCode: @RawValue Any?,
            @SerializedName("BankName")
            val bankName: @RawValue Any?,
            @SerializedName("BrondolanGrossWeight")
            val brondolanGrossWeight: @RawValue Any?,
            @SerializedName("BrondolanNetWeight")
            val brondolanNetWeight: @RawValue Any?,
            @SerializedName("BrondolanPrice")
            val brondolanPrice: @RawValue Any?,
            @SerializedName("BrondolanTotalPayment")
            val brondolanTotalPayment: @RawValue Any?,
            @SerializedName("Bunches")
            val bunches: Int?,
            @SerializedName("ChangeBy")
            val changeBy: @RawValue Any?,
            @SerializedName("ChangeLog")
            val changeLog: @RawValue Any?,
            @SerializedName("CollectpointID")
            val collectpointID: Int?,
            @SerializedName("CompanyCode")
            val companyCode: @RawValue Any?,
            @SerializedName("ContractPrice")
            val contractPrice: Int?,
            @SerializedName("CreatedBy")
            val createdBy: Int?,
            @SerializedName("DOID")
            val dOID: @RawValue Any?,
            @SerializedName("DOOther")
            val dOOther: @RawValue Any?,
            @SerializedName("DateCreated")
            val dateCreated: String?,
            @SerializedName("DateTransaction")
            val dateTransaction: String?,
            @SerializedName("DateUpdated")
            val dateUpdated: String?,
            @SerializedName("DeductionPercentage")
            val deductionPercentage: String?,
            @SerializedName("DeductionWeight")
            val deductionWeight: String?,
            @SerializedName("DetailTypeID")
            val detailTypeID: @RawValue Any?,
            @SerializedName("DisburseFee")
            val disburseFee: @RawValue Any?,
            @SerializedName("DiscountPrice")
            val discountPrice: String?,
            @SerializedName("FFBCount")
            val fFBCount: @RawValue Any?,
            @SerializedName("FFBGrossWeight")
            val fFBGrossWeight: @RawValue Any?,
            @SerializedName("FFBNettWeight")
            val fFBNettWeight: @RawValue Any?,
            @SerializedName("FFBPrice")
            val fFBPrice: @RawValue Any?,
            @SerializedName("FFBTotalPayment")
            val fFBTotalPayment: @RawValue Any?,
            @SerializedName("FarmingTypeID")
            val farmingTypeID: @RawValue Any?,
            @SerializedName("InvoiceNumber")
            val invoiceNumber: String?,
            @SerializedName("isDelivery")
            val isDelivery: @RawValue Any?,
            @SerializedName("isTraceable")
            val isTraceable: String?,
            @SerializedName("LastModifiedBy")
            val lastModifiedBy: Int?,
            @SerializedName("Latitude")
            val latitude: String?,
            @SerializedName("Longitude")
            val longitude: String?,
            @SerializedName("MillID")
            val millID: @RawValue Any?,
            @SerializedName("MillOther")
            val millOther: @RawValue Any?,
            @SerializedName("NetPrice")
            val netPrice: Int?,
            @SerializedName("Notes")
            val notes: String?,
            @SerializedName("PackageID")
            val packageID: @RawValue Any?,
            @SerializedName("PackageNumber")
            val packageNumber: Int?,
            @SerializedName("PackageWeight")
            val packageWeight: String?,
            @SerializedName("PalmTypeID")
            val palmTypeID: @RawValue Any?,
            @SerializedName("PaymentMethodID")
            val paymentMethodID: @RawValue Any?,
            @SerializedName("PaymentPaid")
            val paymentPaid: String?,
            @SerializedName("PaymentReduction")
            val paymentReduction: @RawValue Any?,
            @SerializedName("PaymentStatusID")
            val paymentStatusID: @RawValue Any?,
            @SerializedName("PlantationNr")
            val plantationNr: Int?,
            @SerializedName("ServiceCharge")
            val serviceCharge: @RawValue Any?,
            @SerializedName("Status")
            val status: @RawValue Any?,
            @SerializedName("StatusCode")
            val statusCode: String?,
            @SerializedName("SupplyBatchID")
            val supplyBatchID: Int?,
            @SerializedName("SupplyBatchSourceType")
            val supplyBatchSourceType: String?,
            @SerializedName("SupplyBatchType")
            val supplyBatchType: String?,
            @SerializedName("SupplyID")
            val supplyID: Int?,
            @SerializedName("SupplyTransID")
            val supplyTransID: Int?,
            @SerializedName("SupplyType")
            val supplyType: String?,
            @SerializedName("SupplybaseCategoryID")
            val supplybaseCategoryID: Int?,
            @SerializedName("SupplychainID")
            val supplychainID: Int?,
            @SerializedName("TotalDisburse")
            val totalDisburse: @RawValue Any?,
            @SerializedName("TotalPayment")
            val totalPayment: String?,
            @SerializedName("TotalPaymentWithServiceCharge")
            val totalPaymentWithServiceCharge: @RawValue Any?,
            @SerializedName("TransNumber")
            val transNumber: String?,
            @SerializedName("TransStatusID")
            val transStatusID: Int?,
            @SerializedName("uid")
            val uid: @RawValue Any?,
            @SerializedName("VirtualAccount")
            val virtualAccount: @RawValue Any?,
            @SerializedName("VolumeBruto")
            val volumeBruto: String?,
            @SerializedName("VolumeCutting")
            val volumeCutting: String?,
            @SerializedName("VolumeNetto")
            val volumeNetto: String?
        ) : Parcelable
    }

    /**
     * Column names shared by the download table, both ContentValues builders and parseCursor.
     * parseCursor also uses several of them as JSON keys, so renaming a constant changes both what
     * is written and what is read back.
     */
    companion object {
        /**
         * Autoincrement primary key of both tables. No builder here sets it, so SQLite assigns it
         * on insert.
         */
        const val COL_ID = "id"
        const val COL_SUPPLY_BATCH_ID = "SupplyBatchID"
        const val COL_SUPPLY_BATCH_DATE = "SupplyBatchDate"
        const val COL_SUPPLY_ORG_ID = "SupplyOrgID"
        const val COL_DEST_ORG_ID = "SupplyDestOrgID"
        const val COL_SUPPLY_BATCH_NUMBER = "SupplyBatchNumber"
        const val COL_SUPPLY_BATCH_STATUS = "SupplyBatchStatus"
        const val COL_DELIVERY_DATE = "DeliveryDate"
        const val COL_DEST_PO = "DestPO"
        const val COL_DEST_WEIGHT = "DestWeight"
        const val COL_DEST_NUMBER_PACKAGE = "DestNumberPackage"
        const val COL_DEST_SEAL_NUMBER = "DestSealNumber"
        const val COL_RECEIEVE_WEIGHT = "ReceiveWeight"
        const val COL_RECEIVE_DATE = "ReceivedDate"
        const val COL_NOTES = "Notes"
        const val COL_STATUS_CODE = "StatusCode"
        const val COL_DATE_CREATED = "DateCreated"
        const val COL_SUPPLY_DEST_TYPE = "SupplyDestType"
        const val COL_AUTO_BATCH_NUMBER = "AutoBatchNumber"
        const val COL_REMAINING_FFB_WEIGHT = "RemainingFFBWeight"
        const val COL_REMAINING_BRONDOLAN_WEIGHT = "RemainingBrondolanWeight"
        const val COL_REMAINING_WEIGHT = "RemainingWeight"
        /**
         * This column exists in ktv_ct_batch_download, but neither ContentValues builder fills it,
         * so rows inserted from them leave it NULL.
         */
        const val COL_REMAINING_WEIGHT_PICK = "RemainingWeightPick"
        const val COL_SUPPLY_BATCH_CATEGORY = "SupplyBatchCategory"
        const val COL_VOLUME_BRUTO = "VolumeBruto"
        const val COL_VOLUME_NETTO = "VolumeNetto"
        const val COL_ISSTORAGE = "IsStorage"
        const val COL_IS_SYNC = "IsSync"
        const val COL_UID_BATCH = "uid"
        /**
         * Not a column of either table created in this class.
         */
        const val COL_TRANS = "Trans"
        /**
         * Neither ContentValues builder writes DateUpdated, so it stays NULL in rows inserted from
         * them.
         */
        const val COL_DATE_UPDATE = "DateUpdated"
        const val COL_SUPPLY_ID = "SupplyID"
        /**
         * A column of ktv_ct_batch_trans, not of the download table.
         */
        const val COL_SUPPLY_TRANS_ID_APP = "SupplyTransIDApp"
        const val COL_TRANS_NUMBER = "TransNumber"
        /**
         * Same text as COL_UID_BATCH; both name the uid column.
         */
        const val UID = "uid"

        /**
         * Schema for per-transaction rows. Because of IF NOT EXISTS, running it again on an
         * existing table does nothing, so adding a column here does not change a table already on
         * the device. Many id and flag columns are text, so their values keep whatever text form
         * they were written with.
         */
        val CREATE_BATCH_TRANS = "CREATE TABLE IF NOT EXISTS ktv_ct_batch_trans (id integer PRIMARY KEY AUTOINCREMENT, uid text,SupplyBatchID integer,SupplyTransID integer,SupplychainID integer,TransNumber text,InvoiceNumber text,DateTransaction text,SupplyType text,PlantationNr integer,VolumeBruto text,VolumeNetto text,VolumeCutting text,PackageID integer,PackageNumber integer,PackageWeight text,TransStatusID text,ContractPrice integer,NetPrice integer,DiscountPrice text,TotalPayment text,PaymentPaid text,Notes text,isTraceable text,Sync text,Bunches integer,FfbCount integer,FfbGrossWeight integer,FfbNetWeight integer,FfbPrice integer,FfbTotalPayment text,BrondolanPrice integer,BrondolanGrossWeight integer,BrondonlanNetWeight integer,BrondolanTotalPayment text,AgentID text,AgentOther text,AgentOtherNik text,AgentOtherSurvey integer,MillID text,MillOther text,DOID text,DOOther text,StatusBatch text,PaymentReduction text,PalmTypeID integer,DeductionPercentage text,DeductionWeight text,CollectpointID text,ISelected text,PaymentMethodID text,PaymentStatusID text,PaymentStatus text,TypeTransportation text,TypeFuel text,Distance text,uidBatch text,SupplyID text,DateUpdated text,TypePackage text,SupplyTransIDApp text);"

        /**
         * Schema for batches. Only id is a key, so nothing rejects a second row with the same
         * SupplyBatchID or uid. Integer columns such as SupplyBatchID use SQLite integer affinity:
         * the text "12" from the builders is stored as 12, while the text "null" stays text.
         */
        val CREATE_BATCH_DOWNLOAD = "CREATE TABLE IF NOT EXISTS ktv_ct_batch_download (id integer PRIMARY KEY AUTOINCREMENT, SupplyBatchID integer,uid text,SupplyBatchDate text,SupplyOrgID integer,SupplyDestOrgID integer,SupplyBatchNumber text,SupplyBatchStatus text,DeliveryDate text,DateUpdated text,DestPO text,DestWeight text,DestNumberPackage text,DestSealNumber text,ReceiveWeight text,ReceivedDate text,Notes text,StatusCode text,DateCreated text,SupplyDestType text,AutoBatchNumber text,RemainingFFBWeight text,RemainingBrondolanWeight text,RemainingWeight text,SupplyBatchCategory text,VolumeBruto text,VolumeNetto text,IsSync text,IsStorage text,RemainingWeightPick text);"

        /**
         * Maps a downloaded batch to a download-table row marked IsSync "1". Nulls are handled two
         * ways. String? fields passed directly become SQL NULL. Fields converted with toString()
         * on a null receiver become the four-letter text "null". If it itself is null, both rules
         * apply across every field.
         */
        fun createContentValues(it: FgCtBatchNewResponse.Data?) : ContentValues {
            val PValues = ContentValues()
            PValues.put(COL_SUPPLY_BATCH_ID, it?.supplyBatchID.toString())
            PValues.put(COL_SUPPLY_BATCH_DATE, it?.supplyBatchDate.toString())
            PValues.put(COL_SUPPLY_ORG_ID, it?.supplyOrgID.toString())
            PValues.put(COL_DEST_ORG_ID, it?.supplyDestOrgID.toString())
            PValues.put(COL_SUPPLY_BATCH_NUMBER, it?.supplyBatchNumber)
            PValues.put(COL_SUPPLY_BATCH_STATUS, it?.supplyBatchStatus)
            PValues.put(COL_DELIVERY_DATE, it?.deliveryDate)
            PValues.put(COL_DEST_PO, it?.destPO)
            // Raw JSON numbers arrive as Double, so a weight sent as 120 is stored as "120.0".
            PValues.put(COL_DEST_WEIGHT, it?.destWeight.toString())
            PValues.put(COL_DEST_NUMBER_PACKAGE, it?.destNumberPackage.toString())
            PValues.put(COL_DEST_SEAL_NUMBER, it?.destSealNumber.toString())
            PValues.put(COL_RECEIEVE_WEIGHT, it?.receiveWeight)
            PValues.put(COL_RECEIVE_DATE, it?.receivedDate)
            PValues.put(COL_NOTES, it?.notes.toString())
            PValues.put(COL_STATUS_CODE, it?.statusCode)
            PValues.put(COL_DATE_CREATED, it?.dateCreated)
            PValues.put(COL_SUPPLY_DEST_TYPE, it?.supplyDestType)
            PValues.put(COL_AUTO_BATCH_NUMBER, it?.autoBatchNumber)
            // The text forms of both remaining weights go through checkIsNullString before
            // storage, unlike the other raw fields in this method.
            PValues.put(COL_REMAINING_FFB_WEIGHT, checkIsNullString(it?.remainingFFBWeight.toString()))
            PValues.put(COL_REMAINING_BRONDOLAN_WEIGHT, checkIsNullString(it?.remainingBrondolanWeight.toString()))
            PValues.put(COL_REMAINING_WEIGHT, it?.remainingWeight)
            PValues.put(COL_SUPPLY_BATCH_CATEGORY, it?.supplyBatchCategory)
            // IsStorage arrives raw, so a JSON true is stored as "true" and a JSON 1 is stored as
            // "1.0".
            PValues.put(COL_ISSTORAGE, it?.isStorage.toString())
            PValues.put(COL_VOLUME_BRUTO, it?.volumeBruto)
            PValues.put(COL_VOLUME_NETTO, it?.volumeNetto)
            PValues.put(COL_UID_BATCH, it?.uid)
            // Rows built from server data are marked as already synced.
            PValues.put(COL_IS_SYNC, "1")

            return PValues
        }

        /**
         * Builds the same row shape from a locally composed FgCtBatchRequest, taking the id, the
         * batch number and the sync flag from the caller instead of the request. Seal number and
         * receive weight are fixed to "0", notes, status code and bruto volume to empty text, and
         * IsStorage to 0, whatever the request holds.
         */
        fun createContentValuesSaving(it: FgCtBatchRequest?, isSync: String, batchNumber: String, batchId: String) : ContentValues {
            val PValues = ContentValues()
            PValues.put(COL_SUPPLY_BATCH_ID, batchId)
            PValues.put(COL_SUPPLY_BATCH_DATE, it?.supplyBatchDate.toString())
            PValues.put(COL_SUPPLY_ORG_ID, it?.supplyOrgID.toString())
            // The destination org column is filled from supplyDestDoOrgID on the request.
            PValues.put(COL_DEST_ORG_ID, it?.supplyDestDoOrgID.toString())
            PValues.put(COL_SUPPLY_BATCH_NUMBER, batchNumber)
            PValues.put(COL_SUPPLY_BATCH_STATUS, it?.supplyBatchStatus)
            PValues.put(COL_DELIVERY_DATE, it?.deliveryDate)
            PValues.put(COL_DEST_PO, it?.destPO)
            PValues.put(COL_DEST_WEIGHT, it?.destWeight.toString())
            PValues.put(COL_DEST_NUMBER_PACKAGE, it?.destNumberPackage.toString())
            PValues.put(COL_DEST_SEAL_NUMBER, "0")
            PValues.put(COL_RECEIEVE_WEIGHT, "0")
            PValues.put(COL_RECEIVE_DATE, it?.receivedDate)
            PValues.put(COL_NOTES, "")
            PValues.put(COL_STATUS_CODE, "")
            PValues.put(COL_DATE_CREATED, it?.dateCreated)
            PValues.put(COL_SUPPLY_DEST_TYPE, it?.supplyDestType)
            PValues.put(COL_AUTO_BATCH_NUMBER, it?.autoBatchNumber)
            PValues.put(COL_REMAINING_FFB_WEIGHT, it?.remainingFfbWeight.toString())
            PValues.put(COL_REMAINING_BRONDOLAN_WEIGHT, it?.remainingBrondolanWeight.toString())
            PValues.put(COL_REMAINING_WEIGHT, it?.remainingWeight)
            PValues.put(COL_SUPPLY_BATCH_CATEGORY, it?.supplyBatchCategory)
            // An Int put into a text column, so SQLite stores it as the text "0".
            PValues.put(COL_ISSTORAGE, 0)
            PValues.put(COL_VOLUME_BRUTO, "")
            PValues.put(COL_VOLUME_NETTO, it?.volumeNetto)
            PValues.put(COL_UID_BATCH, it?.uid)
            // Unlike createContentValues, here the caller decides the sync flag.
            PValues.put(COL_IS_SYNC, isSync)

            return PValues
        }

        /**
         * Rebuilds a Data from a JsonObject keyed by column names. Every constructor argument is
         * passed by position, so the order must track Data's declaration exactly. Each value
         * passes through FgCtUtils.checkJo with "STRING" before asString or asInt is applied.
         * createdBy, destTransportID, lastModifiedBy, sMESPCodeID, supplyDestMillOrgID and
         * supplyDestOrgID are fixed to 0, and ktvTcSupplychainTransaction, trans and
         * viewTcSupplychainOrg to null. A caller needing the stored SupplyDestOrgID or the
         * transactions must therefore get them another way.
         */
        fun parseCursor(jsonObject: JsonObject): Data {
            // SupplyBatchID and SupplyOrgID use asInt, which parses a text primitive: "12" gives
            // 12, and text that is not an integer throws NumberFormatException. Keys that are
            // absent from the download table, such as BatchClosed or Weather, are still looked up
            // here.
            return Data(
                FgCtUtils.checkJo(jsonObject.get(COL_AUTO_BATCH_NUMBER), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("BatchClosed"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("ChangeBy"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("ChangeLog"), "STRING").asString,
                0,
                FgCtUtils.checkJo(jsonObject.get("DateCreated"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DateUpdated"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DeliveryDate"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DestContainerNumber"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DestDriver"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DestNumberPackage"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DestPO"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DestSealNumber"), "STRING").asString,
                0,
                FgCtUtils.checkJo(jsonObject.get("DestTransportNumber"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("DestWeight"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("ExternalCode"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("IsStorage"), "STRING").asString,
                null,
                0,
                FgCtUtils.checkJo(jsonObject.get("Notes"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("ReceiveWeight"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("ReceivedDate"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_REMAINING_BRONDOLAN_WEIGHT), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_REMAINING_FFB_WEIGHT), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_REMAINING_WEIGHT), "STRING").asString,
                0,
                FgCtUtils.checkJo(jsonObject.get(COL_STATUS_CODE), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_CATEGORY), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_DATE), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_ID), "STRING").asInt,
                FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_NUMBER), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_STATUS), "STRING").asString,
                0,
                FgCtUtils.checkJo(jsonObject.get("SupplyDestMillOtherName"), "STRING").asString,
                0,
                FgCtUtils.checkJo(jsonObject.get("SupplyDestProcessType"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_DEST_TYPE), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_ORG_ID), "STRING").asInt,
                null,
                null,
                FgCtUtils.checkJo(jsonObject.get(COL_VOLUME_BRUTO), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_VOLUME_NETTO), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get("Weather"), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_UID_BATCH), "STRING").asString,
                FgCtUtils.checkJo(jsonObject.get(COL_IS_SYNC), "STRING").asString
            )
        }

        /**
         * Every field of FgCtBatchRequest is passed by position, so the order must follow its
         * constructor exactly. The remaining weights are read as decimal text and truncated to
         * Int, so "120.5" and a Gson Double rendered as "120.0" both give 120, and null or
         * non-numeric text gives 0. getSupplyChainId must be plain integer text.
         */
        fun submitBatchRequestSynced(it: Data, getSupplyChainId: String, transList: List<FgCtTransResponse.DataTrans>): FgCtBatchRequest {
            // Stamped at build time into the fourth slot, the same slot that
            // submitBatchRequestTrans fills with its dateUpdated argument.
            val currentDatetime = FgCtUtils.getCurrentDatetime()
            // A null supplyBatchNumber becomes the text "null" here, not null.
            val tempSupplyBatchNumber = it.supplyBatchNumber.toString()
            // Only autoBatchNumber, the dates, category, id, number, status, remaining weights and
            // uid come from it. The other slots get 0 or empty text, and transList and the parsed
            // supply chain id are passed through. dateCreated fills both the third and the
            // twenty-first slots. The thirty-sixth slot is empty text here, but
            // submitBatchRequestTrans puts the raw getSupplyChainId there.
            return FgCtBatchRequest(
                it.autoBatchNumber,
                0,
                it.dateCreated,
                currentDatetime,
                "",
                "",
                "",
                0,
                "",
                0,
                "",
                0,
                0,
                "",
                "",
                it.remainingFFBWeight.toString().toDoubleOrNull()?.toInt() ?: 0,
                it.remainingBrondolanWeight.toString().toDoubleOrNull()?.toInt() ?: 0,
                it.remainingWeight.toString().toDoubleOrNull()?.toInt() ?: 0,
                "",
                it.supplyBatchCategory,
                it.dateCreated,
                it.supplyBatchID,
                0,
                tempSupplyBatchNumber,
                it.supplyBatchStatus,
                "",
                0,
                0,
                "",
                "",
                "",
                getSupplyChainId.toInt(),
                transList,
                0,
                "",
                "",
                it.uid
            )
        }

        /**
         * Uses the same slot layout as submitBatchRequestSynced, but the caller supplies the
         * update date, which may be null, and integer remaining weights that go in unchanged. The
         * category slot is fixed to "batchtrans" instead of the batch's own category.
         * getSupplyChainId appears twice: once parsed with toInt, which throws
         * NumberFormatException for non-integer text, and once raw in the thirty-sixth slot.
         */
        fun submitBatchRequestTrans(it: Data, getSupplyChainId: String, dateUpdated: String?, transList: List<FgCtTransRequest>, getRemainingBrondolanWeight: Int, getRemainingFfbWeight: Int, totalRemaining: Int): FgCtBatchRequest {
            val tempSupplyBatchNumber = it.supplyBatchNumber.toString()
            return FgCtBatchRequest(
                it.autoBatchNumber,
                0,
                it.dateCreated,
                dateUpdated,
                "",
                "",
                "",
                0,
                "",
                0,
                "",
                0,
                0,
                "",
                "",
                getRemainingFfbWeight,
                getRemainingBrondolanWeight,
                totalRemaining,
                "",
                "batchtrans",
                it.dateCreated,
                it.supplyBatchID,
                0,
                tempSupplyBatchNumber,
                it.supplyBatchStatus,
                "",
                0,
                0,
                "",
                "",
                "",
                getSupplyChainId.toInt(),
                transList,
                0,
                "",
                getSupplyChainId,
                it.uid
            )
        }

        /**
         * Parses a stored JSON array of transactions into Data.Tran objects. The element's string
         * is expected to hold escaped JSON. Removing every backslash turns [{\"Bunches\":3}] into
         * [{"Bunches":3}], which Gson can read, but any backslash inside a value is removed as
         * well.
         */
        private fun getListTransCursor(jsonElement: JsonElement): List<Data.Tran> {
            val temp = jsonElement.asString.replace("\\", "")
            // The anonymous TypeToken subclass keeps the List<Data.Tran> element type at runtime.
            // With a plain List class Gson would have no element type and would build maps instead
            // of Tran objects.
            val logData: List<Data.Tran> = Gson().fromJson(temp, object : TypeToken<List<Data.Tran>>() {}.type)

            return logData
        }
    }
}
