/*
 * Models the server's transaction list reply and moves a transaction between three forms: the
 * Gson-built DataTrans, a row of the shared SQLite column layout, and the FgCtTransRequest sent
 * back to the server. createContentValues turns a DataTrans into a row. A row that has been turned
 * into JSON comes back through parseCursor, which fills constructor positions by hand because
 * several column names, such as FfbCount or PalmTypeID, differ from the JSON keys FFBCount and
 * Palmtypeid. submitSyncAll then converts stored text amounts and ids into the numbers the request
 * needs, and addFgCtTransFromDb builds that request from the last stored transaction. The COL_
 * names used by the writer and the reader must match the columns spelled out in COLUMNS, from
 * which the tables are created.
 */
package com.quatalia.farmxtension.data.model.transaction

import android.content.ContentValues
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.jsonH
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * The palm-oil purchase transactions (FFB and brondolan) as the server lists them, and as they are
 * kept in three local tables with the same columns: ktv_ct_trans_download (all downloaded and
 * locally made transactions), ktv_ct_batch_pick_trans (the copy the batch screens pick from) and
 * ktv_ct_batch_trans (the transactions put in a batch, with StatusBatch and uidBatch).
 *
 * Every field is nullable because Gson leaves a field null when its key is missing.
 */
@Parcelize
data class FgCtTransResponse(
    @SerializedName("data")
    val data: List<DataTrans>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("total")
    val total: Int?
) : Parcelable {

    /**
     * One transaction. The constructor order is the one the download workers pass the values in.
     * The SerializedName keys are the server's, so Gson turns a DataTrans into the server's
     * transaction JSON.
     */
    @Parcelize
    data class DataTrans(
        @SerializedName("AgentID")
        val agentID: String?,
        @SerializedName("AgentOther")
        val agentOther: String?,
        @SerializedName("AgentOtherNik")
        val agentOtherNik: String?,
        /** 1 when the other agent was surveyed; the download gives a number, the batch download text. */
        @SerializedName("AgentOtherSurvey")
        val agentOtherSurvey: @RawValue Any?,
        @SerializedName("AutoTransNumber")
        val autoTransNumber: String?,
        @SerializedName("Bunches")
        val bunches: Int?,
        @SerializedName("ChangeBy")
        val changeBy: String?,
        @SerializedName("ChangeLog")
        val changeLog: String?,
        /** Event uid (local) or id (server) of the collecting point. */
        @SerializedName("CollectpointID")
        val collectpointID: String?,
        @SerializedName("ContractPrice")
        val contractPrice: Int?,
        @SerializedName("CreatedBy")
        val createdBy: Int?,
        @SerializedName("DOID")
        val dOID: String?,
        @SerializedName("DOOther")
        val dOOther: String?,
        @SerializedName("DateCreated")
        val dateCreated: String?,
        /** "yyyy-MM-dd HH:mm:ss". */
        @SerializedName("DateTransaction")
        val dateTransaction: String?,
        @SerializedName("DateUpdated")
        val dateUpdated: String?,
        @SerializedName("DeductionPercentage")
        val deductionPercentage: String?,
        @SerializedName("DeductionWeight")
        val deductionWeight: String?,
        @SerializedName("DetailTypeID")
        val detailTypeID: String?,
        @SerializedName("DiscountPrice")
        val discountPrice: String?,
        @SerializedName("InvoiceNumber")
        val invoiceNumber: String?,
        @SerializedName("isTraceable")
        val isTraceable: String?,
        @SerializedName("LastModifiedBy")
        val lastModifiedBy: Int?,
        @SerializedName("Latitude")
        val latitude: String?,
        @SerializedName("Longitude")
        val longitude: String?,
        @SerializedName("MillID")
        val millID: String?,
        @SerializedName("MillOther")
        val millOther: String?,
        @SerializedName("NetPrice")
        val netPrice: Int?,
        @SerializedName("Notes")
        val notes: String?,
        @SerializedName("PaymentPaid")
        val paymentPaid: String?,
        @SerializedName("PaymentReduction")
        val paymentReduction: Long?,
        @SerializedName("PlantationNr")
        val plantationNr: Int?,
        /** 0 or the batch id; text from the download, a number from the batch download. */
        @SerializedName("SupplyBatchID")
        val supplyBatchID: @RawValue Any?,
        @SerializedName("SupplyBatchSourceType")
        val supplyBatchSourceType: String?,
        @SerializedName("SupplyBatchType")
        val supplyBatchType: String?,
        @SerializedName("SupplyDestProcessType")
        val supplyDestProcessType: String?,
        @SerializedName("SupplyDestType")
        val supplyDestType: String?,
        /**
         * The seller: the farmer or SME event uid locally, its server id before a submission
         * (callers swap it through getIdWithUid / getUidWithIdSme).
         */
        @SerializedName("SupplyID")
        var supplyID: String?,
        @SerializedName("SupplyTransID")
        val supplyTransID: String?,
        /** Farmer, Nonfarmer or Batch. */
        @SerializedName("SupplyType")
        val supplyType: String?,
        @SerializedName("SupplychainID")
        val supplychainID: String?,
        @SerializedName("TotalPayment")
        val totalPayment: String?,
        @SerializedName("TotalPaymentWithServiceCharge")
        val totalPaymentWithServiceCharge: String?,
        @SerializedName("TransNumber")
        val transNumber: String?,
        @SerializedName("TransStatusID")
        val transStatusID: Int?,
        @SerializedName("VolumeBruto")
        val volumeBruto: String?,
        @SerializedName("VolumeCutting")
        val volumeCutting: String?,
        @SerializedName("VolumeNetto")
        val volumeNetto: String?,
        @SerializedName("FFBCount")
        val ffbCount: Int?,
        @SerializedName("FFBGrossWeight")
        val ffbGrossWeight: Int?,
        @SerializedName("FFBNettWeight")
        val ffbNetWeight: Int?,
        @SerializedName("FFBPrice")
        val ffbPrice: Int?,
        @SerializedName("FFBTotalPayment")
        val ffbTotalPayment: Long?,
        @SerializedName("BrondolanNetWeight")
        val brondolanNetWeight: String?,
        @SerializedName("BrondolanGrossWeight")
        val brondolanGrossWeight: String?,
        @SerializedName("BrondolanPrice")
        val brondolanPrice: Int?,
        @SerializedName("BrondolanTotalPayment")
        val brondolanTotalPayment: Long?,
        @SerializedName("Palmtypeid")
        val palmTypeID: String?,
        /** "1" synced with the server, "0" not yet. */
        @SerializedName("Sync")
        val sync: String?,
        /** "1" when ticked on the batch pick list. */
        @SerializedName("ISelected")
        var isSelect: String?,
        @SerializedName("PaymentMethodID")
        val paymentMethodID: String?,
        @SerializedName("PaymentStatusID")
        val paymentStatusID: String?,
        @SerializedName("PaymentStatus")
        val paymentStatus: String?,
        @SerializedName("uid")
        val uid: String,
        @SerializedName("GHGVehicleTypeID")
        val vehicleTypeID: Long?,
        @SerializedName("GHGFuelTypeID")
        val fuelTypeID: Int?,
        @SerializedName("GHGDistance")
        val distance: String,
        @SerializedName("TypePackage")
        val typePackage: String
    ) : Parcelable

    /**
     * The COL_ names are the columns of the three transaction tables and the keys parseCursor looks
     * up in a row's JSON.
     */
    companion object {
        /**
         * id is the AUTOINCREMENT key. createContentValues never puts it, so SQLite assigns it on
         * insert, and parseCursor never reads it, so it never reaches a DataTrans.
         */
        const val COL_ID = "id"
        const val COL_UID = "uid"
        /**
         * Holds the text form of the Any? supplyBatchID, whether that arrived as text or as a
         * number. parseCursor reads it back as text.
         */
        const val COL_SUPPLY_BATCH_ID = "SupplyBatchID"
        const val COL_SUPPLY_TRANS_ID = "SupplyTransID"
        const val COL_SUPPLY_CHAIN_ID = "SupplychainID"
        const val COL_TRANS_NUMBER = "TransNumber"
        const val COL_INVOICE_NUMBER = "InvoiceNumber"
        const val COL_DATE_TRANSACTION = "DateTransaction"
        const val COL_SUPPLY_TYPE = "SupplyType"
        const val COL_PLANTATION_NR = "PlantationNr"
        /**
         * VolumeBruto, VolumeNetto and VolumeCutting are text columns. submitSyncAll turns them
         * into whole numbers, so "1250.5" is sent as 1250.
         */
        const val COL_VOLUME_BRUTO = "VolumeBruto"
        const val COL_VOLUME_NETTO = "VolumeNetto"
        const val COL_VOLUME_CUTTING = "VolumeCutting"
        /**
         * PackageID, PackageNumber and PackageWeight are table columns that createContentValues
         * does not put and parseCursor does not read. An insert leaves them NULL, and
         * submitSyncAll always sends 0 for them.
         */
        const val COL_PACKAGE_ID = "PackageID"
        const val COL_PACKAGE_NUMBER = "PackageNumber"
        const val COL_PACKAGE_WEIGHT = "PackageWeight"
        /**
         * DataTrans holds TransStatusID as Int, but the column is text. createContentValues stores
         * Int.toString, and parseCursor parses it back through number, where anything that is not
         * whole-number text becomes 0.
         */
        const val COL_TRANS_STATUS_ID = "TransStatusID"
        const val COL_CONTRACT_PRICE = "ContractPrice"
        const val COL_NET_PRICE = "NetPrice"
        const val COL_DISCOUNT_PRICE = "DiscountPrice"
        /**
         * TotalPayment and PaymentPaid are kept as text and become Long values in submitSyncAll,
         * with 0 for blank or non-numeric text.
         */
        const val COL_TOTAL_PAYMENT = "TotalPayment"
        const val COL_PAYMENT_PAID = "PaymentPaid"
        const val COL_NOTES = "Notes"
        const val COL_IS_TRACEABLE = "isTraceable"
        const val COL_SYNC = "Sync"
        const val COL_BUNCHES = "Bunches"
        /**
         * The column spellings FfbCount, FfbGrossWeight, FfbNetWeight, FfbPrice and
         * FfbTotalPayment differ from the JSON keys FFBCount, FFBGrossWeight, FFBNettWeight,
         * FFBPrice and FFBTotalPayment. A row's JSON therefore cannot be given to Gson as a
         * DataTrans directly.
         */
        const val COL_FFB_COUNT = "FfbCount"
        const val COL_FFB_GROSS_WEIGHT = "FfbGrossWeight"
        const val COL_FFB_NET_WEIGHT = "FfbNetWeight"
        const val COL_FFB_PRICE = "FfbPrice"
        const val COL_FFB_TOTAL_PAYMENT = "FfbTotalPayment"
        const val COL_BRONDOLAN_PRICE = "BrondolanPrice"
        const val COL_BRONDOLAN_GROSS_WEIGHT = "BrondolanGrossWeight"
        /** Spelled as in ktv_ct_batch_trans. */
        const val COL_BRONDOLAN_NET_WEIGHT = "BrondonlanNetWeight"
        const val COL_BRONDOLAN_TOTAL_PAYMENT = "BrondolanTotalPayment"
        const val COL_AGENT_ID = "AgentID"
        const val COL_AGENT_OTHER = "AgentOther"
        const val COL_AGENT_OTHER_NIK = "AgentOtherNik"
        /**
         * An integer column holding the Any? value's text. parseCursor reads it back as an Int, so
         * after a round trip the field always holds a number.
         */
        const val COL_AGENT_OTHER_SURVEY = "AgentOtherSurvey"
        const val COL_MILL_ID = "MillID"
        const val COL_MILL_OTHER = "MillOther"
        const val COL_DO_ID = "DOID"
        const val COL_DO_OTHER = "DOOther"
        /**
         * Filled only from createContentValues's statusBatch argument, never from the transaction,
         * and parseCursor does not read it back.
         */
        const val COL_STATUS_BATCH = "StatusBatch"
        const val COL_PAYMENT_REDUCTION = "PaymentReduction"
        /**
         * The column is PalmTypeID and the JSON key is Palmtypeid. The table declares it integer,
         * while DataTrans keeps it as text.
         */
        const val COL_PALM_TYPE_ID = "PalmTypeID"
        const val COL_DEDUCTION_PERCENTAGE = "DeductionPercentage"
        const val COL_DEDUCTION_WEIGHT = "DeductionWeight"
        const val COL_COLLECTPOINT_ID = "CollectpointID"
        /**
         * The ISelected flag is written from isSelect and read back into it as text, so a tick
         * made on the pick list persists across reads.
         */
        const val COL_IS_SELECTED = "ISelected"
        const val COL_PAYMENT_METHOD_ID = "PaymentMethodID"
        const val COL_PAYMENT_STATUS_ID = "PaymentStatusID"
        const val COL_PAYMENT_STATUS = "PaymentStatus"
        /**
         * TypeTransportation and TypeFuel store the GHGVehicleTypeID and GHGFuelTypeID values as
         * text under column names unrelated to those keys.
         */
        const val COL_TYPE_TRANSPORTATION = "TypeTransportation"
        const val COL_TYPE_FUEL = "TypeFuel"
        const val COL_DISTANCE = "Distance"
        /**
         * Set from createContentValues's uidBatch argument. Like StatusBatch, it is not carried
         * into a DataTrans.
         */
        const val COL_UID_BATCH = "uidBatch"
        /**
         * Stored exactly as supplyID holds it at insert time, whether that is an event uid or a
         * server id.
         */
        const val COL_SUPPLY_ID = "SupplyID"
        const val COL_DATE_UPDATED = "DateUpdated"
        const val COL_TYPE_PACKAGE = "TypePackage"
        /**
         * A table column that createContentValues never writes and parseCursor never reads;
         * submitSyncAll sends 0 for it instead.
         */
        const val COL_SUPPLY_TRANS_ID_APP = "SupplyTransIDApp"

        /** The column list shared by the transaction tables; the same as ktv_ct_batch_trans. */
        private const val COLUMNS = "(id integer PRIMARY KEY AUTOINCREMENT, uid text,SupplyBatchID integer," +
                "SupplyTransID integer,SupplychainID integer,TransNumber text,InvoiceNumber text,DateTransaction text," +
                "SupplyType text,PlantationNr integer,VolumeBruto text,VolumeNetto text,VolumeCutting text," +
                "PackageID integer,PackageNumber integer,PackageWeight text,TransStatusID text,ContractPrice integer," +
                "NetPrice integer,DiscountPrice text,TotalPayment text,PaymentPaid text,Notes text,isTraceable text," +
                "Sync text,Bunches integer,FfbCount integer,FfbGrossWeight integer,FfbNetWeight integer," +
                "FfbPrice integer,FfbTotalPayment text,BrondolanPrice integer,BrondolanGrossWeight integer," +
                "BrondonlanNetWeight integer,BrondolanTotalPayment text,AgentID text,AgentOther text," +
                "AgentOtherNik text,AgentOtherSurvey integer,MillID text,MillOther text,DOID text,DOOther text," +
                "StatusBatch text,PaymentReduction text,PalmTypeID integer,DeductionPercentage text," +
                "DeductionWeight text,CollectpointID text,ISelected text,PaymentMethodID text,PaymentStatusID text," +
                "PaymentStatus text,TypeTransportation text,TypeFuel text,Distance text,uidBatch text," +
                "SupplyID text,DateUpdated text,TypePackage text,SupplyTransIDApp text);"

        /** Table of all downloaded and locally made transactions. */
        val CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_trans_download $COLUMNS"

        /** Table the batch and processing screens pick transactions from. */
        val CREATE_BATCH_PICK = "CREATE TABLE IF NOT EXISTS ktv_ct_batch_pick_trans $COLUMNS"

        /**
         * The row of a transaction. statusBatch and uidBatch are the batch's status and uid for
         * ktv_ct_batch_trans rows; Sync and ISelected come from the transaction.
         */
        fun createContentValues(it: DataTrans?, statusBatch: String, uidBatch: String): ContentValues {
            // Columns are put by name, so their order here does not matter, but each key must
            // exist in the target table because SQLite rejects an insert naming an unknown column.
            // With a null transaction every put receives null, and the row carries only
            // StatusBatch and uidBatch.
            val values = ContentValues()
            values.put(COL_UID, it?.uid)
            // toString turns whichever type supplyBatchID holds into text. A null value stays
            // null, so the column is stored as NULL.
            values.put(COL_SUPPLY_BATCH_ID, it?.supplyBatchID?.toString())
            values.put(COL_SUPPLY_TRANS_ID, it?.supplyTransID)
            values.put(COL_SUPPLY_CHAIN_ID, it?.supplychainID)
            values.put(COL_TRANS_NUMBER, it?.transNumber)
            values.put(COL_INVOICE_NUMBER, it?.invoiceNumber)
            values.put(COL_DATE_TRANSACTION, it?.dateTransaction)
            values.put(COL_SUPPLY_TYPE, it?.supplyType)
            values.put(COL_PLANTATION_NR, it?.plantationNr)
            values.put(COL_VOLUME_BRUTO, it?.volumeBruto)
            values.put(COL_VOLUME_NETTO, it?.volumeNetto)
            values.put(COL_VOLUME_CUTTING, it?.volumeCutting)
            values.put(COL_TRANS_STATUS_ID, it?.transStatusID?.toString())
            values.put(COL_CONTRACT_PRICE, it?.contractPrice)
            values.put(COL_NET_PRICE, it?.netPrice)
            values.put(COL_DISCOUNT_PRICE, it?.discountPrice)
            values.put(COL_TOTAL_PAYMENT, it?.totalPayment)
            values.put(COL_PAYMENT_PAID, it?.paymentPaid)
            values.put(COL_NOTES, it?.notes)
            values.put(COL_IS_TRACEABLE, it?.isTraceable)
            values.put(COL_SYNC, it?.sync)
            values.put(COL_BUNCHES, it?.bunches)
            values.put(COL_FFB_COUNT, it?.ffbCount)
            values.put(COL_FFB_GROSS_WEIGHT, it?.ffbGrossWeight)
            values.put(COL_FFB_NET_WEIGHT, it?.ffbNetWeight)
            values.put(COL_FFB_PRICE, it?.ffbPrice)
            // The Long amounts FfbTotalPayment, BrondolanTotalPayment and PaymentReduction are
            // stored as their text form, matching their text columns. parseCursor parses them back
            // with toLongOrNull.
            values.put(COL_FFB_TOTAL_PAYMENT, it?.ffbTotalPayment?.toString())
            values.put(COL_BRONDOLAN_PRICE, it?.brondolanPrice)
            values.put(COL_BRONDOLAN_GROSS_WEIGHT, it?.brondolanGrossWeight)
            values.put(COL_BRONDOLAN_NET_WEIGHT, it?.brondolanNetWeight)
            values.put(COL_BRONDOLAN_TOTAL_PAYMENT, it?.brondolanTotalPayment?.toString())
            values.put(COL_AGENT_ID, it?.agentID)
            values.put(COL_AGENT_OTHER, it?.agentOther)
            values.put(COL_AGENT_OTHER_NIK, it?.agentOtherNik)
            // AgentOtherSurvey is an integer column, so SQLite's type affinity stores numeric text
            // such as "1" as an integer.
            values.put(COL_AGENT_OTHER_SURVEY, it?.agentOtherSurvey?.toString())
            values.put(COL_MILL_ID, it?.millID)
            values.put(COL_MILL_OTHER, it?.millOther)
            values.put(COL_DO_ID, it?.dOID)
            values.put(COL_DO_OTHER, it?.dOOther)
            // The batch status and uid come from the arguments rather than from the transaction,
            // so the same DataTrans can be stored with different batch values in each of the three
            // tables.
            values.put(COL_STATUS_BATCH, statusBatch)
            values.put(COL_PAYMENT_REDUCTION, it?.paymentReduction?.toString())
            values.put(COL_PALM_TYPE_ID, it?.palmTypeID)
            values.put(COL_DEDUCTION_PERCENTAGE, it?.deductionPercentage)
            values.put(COL_DEDUCTION_WEIGHT, it?.deductionWeight)
            values.put(COL_COLLECTPOINT_ID, it?.collectpointID)
            values.put(COL_IS_SELECTED, it?.isSelect)
            values.put(COL_PAYMENT_METHOD_ID, it?.paymentMethodID)
            values.put(COL_PAYMENT_STATUS_ID, it?.paymentStatusID)
            values.put(COL_PAYMENT_STATUS, it?.paymentStatus)
            // The Long vehicle type and Int fuel type are stored as text. parseCursor reads
            // TypeTransportation back with toLongOrNull and TypeFuel through number, so blank text
            // returns as 0.
            values.put(COL_TYPE_TRANSPORTATION, it?.vehicleTypeID?.toString())
            values.put(COL_TYPE_FUEL, it?.fuelTypeID?.toString())
            values.put(COL_DISTANCE, it?.distance)
            values.put(COL_UID_BATCH, uidBatch)
            values.put(COL_SUPPLY_ID, it?.supplyID)
            values.put(COL_DATE_UPDATED, it?.dateUpdated)
            values.put(COL_TYPE_PACKAGE, it?.typePackage)
            return values
        }

        /**
         * A transaction from a table row converted to JSON (KtvDbHelper.execSql2 + Gson). Columns
         * the tables do not have (latitude, creator, server bookkeeping) come back empty or 0.
         */
        fun parseCursor(jsonObject: JsonObject): DataTrans {
            // Arguments are positional and follow the DataTrans constructor exactly. Moving one
            // shifts every later field into the wrong slot, and since most neighbours are Strings
            // the compiler would not notice. Literal "" and 0 fill the fields that no column
            // holds, such as latitude, createdBy and the server bookkeeping fields. Text columns
            // go through text and integer ones through number. The three Long columns are parsed
            // inline, with 0 for anything unreadable: FfbTotalPayment "250000" gives 250000L,
            // while "" gives 0L.
            return DataTrans(
                text(jsonObject, COL_AGENT_ID),
                text(jsonObject, COL_AGENT_OTHER),
                text(jsonObject, COL_AGENT_OTHER_NIK),
                number(jsonObject, COL_AGENT_OTHER_SURVEY),
                "",
                number(jsonObject, COL_BUNCHES),
                "",
                "",
                text(jsonObject, COL_COLLECTPOINT_ID),
                number(jsonObject, COL_CONTRACT_PRICE),
                0,
                text(jsonObject, COL_DO_ID),
                text(jsonObject, COL_DO_OTHER),
                "",
                text(jsonObject, COL_DATE_TRANSACTION),
                text(jsonObject, COL_DATE_UPDATED),
                text(jsonObject, COL_DEDUCTION_PERCENTAGE),
                text(jsonObject, COL_DEDUCTION_WEIGHT),
                "",
                text(jsonObject, COL_DISCOUNT_PRICE),
                text(jsonObject, COL_INVOICE_NUMBER),
                text(jsonObject, COL_IS_TRACEABLE),
                0,
                "",
                "",
                text(jsonObject, COL_MILL_ID),
                text(jsonObject, COL_MILL_OTHER),
                number(jsonObject, COL_NET_PRICE),
                text(jsonObject, COL_NOTES),
                text(jsonObject, COL_PAYMENT_PAID),
                jsonObject.jsonH(COL_PAYMENT_REDUCTION, true).toLongOrNull() ?: 0L,
                number(jsonObject, COL_PLANTATION_NR),
                text(jsonObject, COL_SUPPLY_BATCH_ID),
                "",
                "",
                "",
                "",
                text(jsonObject, COL_SUPPLY_ID),
                text(jsonObject, COL_SUPPLY_TRANS_ID),
                text(jsonObject, COL_SUPPLY_TYPE),
                text(jsonObject, COL_SUPPLY_CHAIN_ID),
                text(jsonObject, COL_TOTAL_PAYMENT),
                "",
                text(jsonObject, COL_TRANS_NUMBER),
                number(jsonObject, COL_TRANS_STATUS_ID),
                text(jsonObject, COL_VOLUME_BRUTO),
                text(jsonObject, COL_VOLUME_CUTTING),
                text(jsonObject, COL_VOLUME_NETTO),
                number(jsonObject, COL_FFB_COUNT),
                number(jsonObject, COL_FFB_GROSS_WEIGHT),
                number(jsonObject, COL_FFB_NET_WEIGHT),
                number(jsonObject, COL_FFB_PRICE),
                jsonObject.jsonH(COL_FFB_TOTAL_PAYMENT, true).toLongOrNull() ?: 0L,
                text(jsonObject, COL_BRONDOLAN_NET_WEIGHT),
                text(jsonObject, COL_BRONDOLAN_GROSS_WEIGHT),
                number(jsonObject, COL_BRONDOLAN_PRICE),
                jsonObject.jsonH(COL_BRONDOLAN_TOTAL_PAYMENT, true).toLongOrNull() ?: 0L,
                text(jsonObject, COL_PALM_TYPE_ID),
                text(jsonObject, COL_SYNC),
                text(jsonObject, COL_IS_SELECTED),
                text(jsonObject, COL_PAYMENT_METHOD_ID),
                text(jsonObject, COL_PAYMENT_STATUS_ID),
                text(jsonObject, COL_PAYMENT_STATUS),
                text(jsonObject, COL_UID),
                jsonObject.jsonH(COL_TYPE_TRANSPORTATION, true).toLongOrNull() ?: 0L,
                number(jsonObject, COL_TYPE_FUEL),
                text(jsonObject, COL_DISTANCE),
                text(jsonObject, COL_TYPE_PACKAGE)
            )
        }

        /**
         * The request that submits a stored transaction to the server (the "Sync all" and resubmit
         * paths). scId is the supply chain id of the user. The stored text amounts become numbers;
         * text that is no number gives 0. SupplyID is passed on as stored, so callers swap a
         * Nonfarmer uid for its server id themselves.
         */
        fun submitSyncAll(it: DataTrans, scId: String?): FgCtTransRequest {
            // Named arguments keep this mapping independent of FgCtTransRequest's parameter order.
            // Text amounts go through toInt or toLong, so VolumeNetto "1250.5" becomes 1250 and a
            // blank TotalPayment becomes 0. supplychainID comes from scId, not from the stored
            // transaction. A transaction read by parseCursor has blank latitude and longitude, so
            // both are sent as 0.0, and createdBy and lastModifiedBy are sent as 0.
            return FgCtTransRequest(
                agentID = toInt(it.agentID),
                agentOther = it.agentOther,
                agentOtherNik = it.agentOtherNik,
                brondolanGrossWeight = toInt(it.brondolanGrossWeight),
                brondolanNetWeight = toInt(it.brondolanNetWeight),
                brondolanPrice = it.brondolanPrice ?: 0,
                brondolanTotalPayment = it.brondolanTotalPayment ?: 0L,
                bunches = it.bunches ?: 0,
                collectpointID = it.collectpointID,
                contractPrice = it.contractPrice ?: 0,
                createdBy = it.createdBy ?: 0,
                dOID = toInt(it.dOID),
                dOOther = it.dOOther,
                dateCreated = it.dateCreated,
                dateTransaction = it.dateTransaction,
                dateUpdated = it.dateUpdated,
                deductionPercentage = toInt(it.deductionPercentage),
                deductionWeight = toInt(it.deductionWeight),
                discountPrice = toInt(it.discountPrice),
                fFBGrossWeight = it.ffbGrossWeight ?: 0,
                fFBNettWeight = it.ffbNetWeight ?: 0,
                fFBPrice = it.ffbPrice ?: 0,
                fFbCount = it.ffbCount ?: 0,
                fFBTotalPayment = it.ffbTotalPayment ?: 0L,
                invoiceNumber = it.invoiceNumber,
                lastModifiedBy = it.lastModifiedBy ?: 0,
                latitude = it.latitude?.toDoubleOrNull() ?: 0.0,
                longitude = it.longitude?.toDoubleOrNull() ?: 0.0,
                millID = toInt(it.millID),
                millOther = it.millOther,
                netPrice = it.netPrice ?: 0,
                notes = it.notes,
                packageID = 0,
                packageNumber = 0,
                packageWeight = 0,
                palmtypeid = toInt(it.palmTypeID),
                paymentPaid = toLong(it.paymentPaid),
                paymentReduction = it.paymentReduction ?: 0L,
                plantationNr = it.plantationNr ?: 0,
                quality = null,
                supplyBatchID = toInt(it.supplyBatchID),
                supplyBatchSourceType = toInt(it.supplyBatchSourceType),
                supplyBatchType = it.supplyBatchType,
                supplyID = it.supplyID,
                supplyTransID = toInt(it.supplyTransID),
                supplyTransIDApp = 0,
                supplyType = it.supplyType,
                supplychainID = toInt(scId),
                totalPayment = toLong(it.totalPayment),
                transNumber = it.transNumber,
                transStatusID = it.transStatusID ?: 0,
                volumeBruto = toInt(it.volumeBruto),
                volumeCutting = toInt(it.volumeCutting),
                volumeNetto = toInt(it.volumeNetto),
                uid = it.uid,
                paymentMethodID = it.paymentMethodID,
                paymentStatusID = it.paymentStatusID,
                paymentStatus = it.paymentStatus,
                vehicleTypeID = it.vehicleTypeID?.toString(),
                fueldTypeID = it.fuelTypeID?.toString(),
                distance = it.distance,
                agentOtherSurvey = toInt(it.agentOtherSurvey)
            )
        }

        /**
         * The request of the stored transactions of a batch, as the transaction form adds them
         * when a storage batch is open: one request built from the last stored transaction, or
         * null when there is none.
         */
        fun addFgCtTransFromDb(transList: List<DataTrans?>?): FgCtTransRequest? {
            // Skips null entries at the end, so [a, b, null] gives b. A null list, an empty list
            // or a list of only nulls returns null without building a request.
            val last = transList?.lastOrNull { it != null } ?: return null
            // Unlike the sync path, the supply chain id comes from the transaction itself, so a
            // blank or missing one is sent as 0 through toInt.
            return submitSyncAll(last, last.supplychainID)
        }

        /**
         * Used for every text column: the element goes through FgCtUtils.checkJo with "STRING"
         * before asString is taken, and the result fills a String field of DataTrans.
         */
        private fun text(json: JsonObject, column: String): String =
            FgCtUtils.checkJo(json.get(column), "STRING").asString

        /**
         * Parses jsonH's text with toIntOrNull. "12" gives 12, but "12.5", "", text beyond the Int
         * range or any other non-integer text gives 0. toInt below, by contrast, keeps 12 from
         * "12.5".
         */
        private fun number(json: JsonObject, column: String): Int =
            json.jsonH(column, true).toIntOrNull() ?: 0

        /** Whole part of a number or numeric text ("12.5" and 12.5 give 12); anything else gives 0. */
        private fun toInt(value: Any?): Int = toLong(value).toInt()

        /**
         * A Number keeps its whole part, rounded toward zero, so 12.9 gives 12 and -3.7 gives -3.
         * Other values are trimmed and parsed as a Double first, so " 150000 " gives 150000 and
         * "abc" gives 0. Double.toLong clamps values beyond the Long range. toInt narrows this
         * result to its low 32 bits, so 3000000000 becomes -1294967296.
         */
        private fun toLong(value: Any?): Long = when (value) {
            // A missing value counts as 0, which is how null ids and amounts reach the request as
            // zeros.
            null -> 0L
            is Number -> value.toLong()
            else -> value.toString().trim().toDoubleOrNull()?.toLong() ?: 0L
        }
    }
}
