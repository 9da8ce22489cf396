/*
 * Downloads the current user's supply batches from the trace service and copies them into the
 * local tables ktv_ct_batch_download and ktv_ct_batch_trans, replacing whatever those tables held.
 * batchWorker enqueues the job. doWork fetches the response synchronously.
 * jsonArrayToResponseBatch turns each JSON batch and its nested trans array into model objects,
 * and setSaveLocalDb empties both tables and inserts those models. When the server returns no
 * batches and the storage flag is "1", saveDataAutoBatch builds an empty open batch and hands it
 * to a separate submit worker; its result is saved through the DataManager only after that worker
 * finishes. The dataManager field is filled at the start of doWork, and the saving steps read it,
 * so they depend on doWork having run first.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.Context
import android.util.Log

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.getUidWithIdSme
import com.quatalia.farmxtension.util.jsonH

import io.gsonfire.builders.JsonObjectBuilder

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONObject

/**
 * Both constructor values go to Worker unchanged, and dataManager is the only other instance
 * state. WorkManager builds a new instance for each run, so nothing carries over between runs.
 */
class FgCtBatchWorker @Inject constructor(
    val context: Context,
    val workerParameters: WorkerParameters
) : Worker(context, workerParameters){

    /**
     * Null until doWork resolves it from the application component. setSaveLocalDb dereferences it
     * with !! for batch rows but only skips transaction rows when it is null. The submit observer
     * in submitWorkerBatch reads it after doWork has already returned.
     */
    var dataManager: DataManager? = null

    /**
     * Empties both download tables and deletes their sqlite_sequence rows, which resets SQLite's
     * AUTOINCREMENT counter, so the next inserted id starts from 1 again. setSaveLocalDb calls it
     * outside its try, so a failure here reaches doWork's catch and the job is retried rather than
     * reported as success.
     */
    private fun deleteDataBatch() {
        KtvDbHelper.getInstance().execMultiSql("DELETE FROM ktv_ct_batch_download;")
        KtvDbHelper.getInstance().execMultiSql("DELETE FROM sqlite_sequence WHERE name = 'ktv_ct_batch_download';")

        // Transactions are cleared the same way right after batches. The two tables are always
        // emptied together because every trans row is built from a batch in the same download.
        KtvDbHelper.getInstance().execMultiSql("DELETE FROM ktv_ct_batch_trans;")
        KtvDbHelper.getInstance().execMultiSql("DELETE FROM sqlite_sequence WHERE name = 'ktv_ct_batch_trans';")

    }

    /**
     * One try wraps the whole loop, so a bad item, such as non-integer text reaching toInt(),
     * stops parsing there. The exception is then rethrown to the caller.
     */
    private fun jsonArrayToResponseBatch(jsonArray: JsonArray?): List<FgCtBatchNewResponse.Data> {
        // Collects one Data per array element, in input order. A null array skips the loop and
        // yields an empty list.
        var dataBatch: MutableList<FgCtBatchNewResponse.Data> = mutableListOf()
        try {
            // Each element must be a JSON object, because Gson's asJsonObject throws on anything
            // else and that ends parsing through the catch below.
            jsonArray?.forEach {
                val item = it.asJsonObject
                val autoBatchNumber = item.jsonH("AutoBatchNumber")
                val batchClosed = item.jsonH("BatchClosed")
                val changeBy = item.jsonH("ChangeBy")
                val changeLog = item.jsonH("ChangeLog")
                // Only fields read with the extra true argument are converted, here to Int. The
                // other batch fields are passed to the model exactly as jsonH returns them.
                val createdBy = item.jsonH("CreatedBy", true).toInt()
                val dateCreated = item.jsonH("DateCreated")
                val dateUpdated = item.jsonH("DateUpdated")
                val deliveryDate = item.jsonH("DeliveryDate")
                val destContainerNumber = item.jsonH("DestContainerNumber")
                val destDriver = item.jsonH("DestDriver")
                val destNumberPackage = item.jsonH("DestNumberPackage")
                val destPO = item.jsonH("DestPO")
                val destSealNumber = item.jsonH("DestSealNumber")
                val destTransportID = item.jsonH("DestTransportID", true).toInt()
                val destTransportNumber = item.jsonH("DestTransportNumber")
                val destWeight = item.jsonH("DestWeight")
                val externalCode = item.jsonH("ExternalCode")
                val isStorage = item.jsonH("IsStorage")
                // These two keys are lowercase snake_case while most others are PascalCase. Each
                // key string must match the server's key exactly, since JsonObject lookups are
                // case-sensitive.
                val ktvTcSupplychainTransaction = item.jsonH("ktv_tc_supplychain_transaction")
                val lastModifiedBy = item.jsonH("LastModifiedBy", true).toInt()
                val notes = item.jsonH("Notes")
                val receiveWeight = item.jsonH("ReceiveWeight")
                val receivedDate = item.jsonH("ReceivedDate")
                val remainingBrondolanWeight = item.jsonH("RemainingBrondolanWeight")
                val remainingFFBWeight = item.jsonH("RemainingFFBWeight")
                val remainingWeight = item.jsonH("RemainingWeight")
                val smesPCodeID = item.jsonH("SMESPCodeID", true).toInt()
                val statusCode = item.jsonH("StatusCode")
                val supplyBatchCategory = item.jsonH("SupplyBatchCategory")
                val supplyBatchDate = item.jsonH("SupplyBatchDate")
                val supplyBatchID = item.jsonH("SupplyBatchID", true).toInt()
                val supplyBatchNumber = item.jsonH("SupplyBatchNumber")
                val supplyBatchStatus = item.jsonH("SupplyBatchStatus")
                val supplyDestMillOrgID = item.jsonH("SupplyDestMillOrgID", true).toInt()
                val supplyDestMillOtherName = item.jsonH("SupplyDestMillOtherName")
                val supplyDestOrgID = item.jsonH("SupplyDestOrgID", true).toInt()
                val supplyDestProcessType = item.jsonH("SupplyDestProcessType")
                val supplyDestType = item.jsonH("SupplyDestType")
                val supplyOrgID = item.jsonH("SupplyOrgID", true).toInt()
                // Every batch must carry a "trans" array. If it is absent, the size check throws,
                // and the catch below ends parsing and rethrows the exception.
                val tcSupplychainTransaction = item.getAsJsonArray("trans")
                val viewTcSupplychainOrg = item.jsonH("view_tc_supplychain_org")
                val volumeBruto = item.jsonH("VolumeBruto")
                val volumeNetto = item.jsonH("VolumeNetto")
                val weather = item.jsonH("Weather")
                // This uid is handed to FgCtTransResponse.createContentValues for every
                // transaction of this batch in setSaveLocalDb.
                val uid = item.jsonH("uid")

                // Stays empty when the trans array has no elements, so a batch with zero
                // transactions is still added, with an empty list, rather than skipped.
                var transArrayModelResponse: MutableList<FgCtTransResponse.DataTrans> = mutableListOf()
                if (tcSupplychainTransaction.size() > 0) {
                    tcSupplychainTransaction.forEach {
                        val jsonTrans = it.asJsonObject
                        //field trans
                        val agentID = jsonTrans.jsonH("AgentID")
                        val AgentOther = jsonTrans.jsonH("AgentOther")
                        val AgentOtherNik = jsonTrans.jsonH("AgentOtherNik")
                        val AgentOtherSurvey = jsonTrans.jsonH("AgentOtherSurvey")
                        val AutoTransNumber = jsonTrans.jsonH("AutoTransNumber")
                        // The transaction fields mix conversions. Most numeric fields become Int,
                        // while PaymentReduction, FFBTotalPayment, BrondolanTotalPayment and
                        // GHGVehicleTypeID become Long, matching the DataTrans parameter types, so
                        // a type change on one side needs the same change on the other.
                        val Bunches = jsonTrans.jsonH("Bunches", true).toInt()
                        val ChangeBy = jsonTrans.jsonH("ChangeBy")
                        val ChangeLog = jsonTrans.jsonH("ChangeLog")
                        val collectpoint = jsonTrans.jsonH("CollectpointID")
                        val ContractPrice = jsonTrans.jsonH("ContractPrice", true).toInt()
                        val CreatedBy = jsonTrans.jsonH("CreatedBy", true).toInt()
                        val DOID = jsonTrans.jsonH("DOID")
                        val DOOther = jsonTrans.jsonH("DOOther")
                        val DateCreated = jsonTrans.jsonH("DateCreated")
                        val DateTransaction = jsonTrans.jsonH("DateTransaction")
                        val DateUpdated = jsonTrans.jsonH("DateUpdated")
                        val DeductionPercentage = jsonTrans.jsonH("DeductionPercentage")
                        val DeductionWeight = jsonTrans.jsonH("DeductionWeight")
                        val DetailTypeID = jsonTrans.jsonH("DetailTypeID")
                        val DiscountPrice = jsonTrans.jsonH("DiscountPrice")
                        val InvoiceNumber = jsonTrans.jsonH("InvoiceNumber")
                        val isTraceable = jsonTrans.jsonH("isTraceable")
                        val LastModifiedBy = jsonTrans.jsonH("LastModifiedBy", true).toInt()
                        val Latitude = jsonTrans.jsonH("Latitude")
                        val Longitude = jsonTrans.jsonH("Longitude")
                        val MillID = jsonTrans.jsonH("MillID")
                        val MillOther = jsonTrans.jsonH("MillOther")
                        val NetPrice = jsonTrans.jsonH("NetPrice", true).toInt()
                        val Notes = jsonTrans.jsonH("Notes")
                        val PaymentPaid = jsonTrans.jsonH("PaymentPaid")
                        val PaymentReduction = jsonTrans.jsonH("PaymentReduction", true).toLong()
                        val PlantationNr = jsonTrans.jsonH("PlantationNr", true).toInt()
                        val SupplyBatchID = jsonTrans.jsonH("SupplyBatchID", true).toInt()
                        // SupplyDestProcessType and SupplyDestType are also read at batch level.
                        // The 2-suffixed names keep the transaction's own values apart, and
                        // nothing is copied between batch and transaction.
                        val SupplyBatchSourceType =
                            jsonTrans.jsonH("SupplyBatchSourceType")
                        val supplyBatchType = jsonTrans.jsonH("SupplyBatchType")
                        val supplyDestProcessType2 =
                            jsonTrans.jsonH("SupplyDestProcessType")
                        val supplyDestType2 = jsonTrans.jsonH("SupplyDestType")
                        val supplyID = jsonTrans.jsonH("SupplyID")
                        val supplyTransID = jsonTrans.jsonH("SupplyTransID")
                        val supplyType = jsonTrans.jsonH("SupplyType")
                        val supplychainID = jsonTrans.jsonH("SupplychainID")
                        val totalPayment = jsonTrans.jsonH("TotalPayment")
                        val transNumberTrans = jsonTrans.jsonH("TransNumber")
                        val transStatusID = jsonTrans.jsonH("TransStatusID", true).toInt()
                        val volumeBruto2 = jsonTrans.jsonH("VolumeBruto")
                        val volumeCutting = jsonTrans.jsonH("VolumeCutting")
                        val volumeNetto2 = jsonTrans.jsonH("VolumeNetto")
                        //FFB
                        val FFBCount = jsonTrans.jsonH("FFBCount", true).toInt()
                        val FFBGrossWeight = jsonTrans.jsonH("FFBGrossWeight", true).toInt()
                        val FFBNettWeight = jsonTrans.jsonH("FFBNettWeight", true).toInt()
                        val FFBPrice = jsonTrans.jsonH("FFBPrice", true).toInt()
                        val FFBTotalPayment = jsonTrans.jsonH("FFBTotalPayment", true).toLong()
                        //brondolan
                        val brondolanNetWeight = jsonTrans.jsonH("BrondolanNetWeight")
                        val brondolanGrossWeight = jsonTrans.jsonH("BrondolanGrossWeight")
                        val brondolanPrice = jsonTrans.jsonH("BrondolanPrice", true).toInt()
                        val brondolanTotalPayment =
                            jsonTrans.jsonH("BrondolanTotalPayment", true).toLong()
                        val palmTypeID = jsonTrans.jsonH("Palmtypeid")
                        val paymentMethodID = jsonTrans.jsonH("PaymentMethodID")
                        val paymentStatusID = jsonTrans.jsonH("PaymentStatusID")
                        val paymentStatus = jsonTrans.jsonH("PaymentStatus")
                        val uidTrans = jsonTrans.jsonH("uid")
                        // ghg
                        val GHGVehicleTypeID = jsonTrans.jsonH("GHGVehicleTypeID", true).toLong()
                        val GHGFuelTypeID = jsonTrans.jsonH("GHGFuelTypeID", true).toInt()
                        val distanceGhg = jsonTrans.jsonH("GHGDistance")
                        // Every transaction parsed here gets statusDownload "0", while its batch
                        // is given isSync "1" further down.
                        val statusDownload = "0" // 0 masih belum update 1 sudah update
                        // DataTrans is built positionally, so these arguments must stay in the
                        // constructor's exact order. The literals "", "1" and "0" fill fixed slots
                        // with the same values for every downloaded transaction.
                        transArrayModelResponse.add(
                            FgCtTransResponse.DataTrans(
                                agentID,
                                AgentOther,
                                AgentOtherNik,
                                AgentOtherSurvey,
                                AutoTransNumber,
                                Bunches,
                                ChangeBy,
                                ChangeLog,
                                collectpoint,
                                ContractPrice,
                                CreatedBy,
                                DOID,
                                DOOther,
                                DateCreated,
                                DateTransaction,
                                DateUpdated,
                                DeductionPercentage,
                                DeductionWeight,
                                DetailTypeID,
                                DiscountPrice,
                                InvoiceNumber,
                                isTraceable,
                                LastModifiedBy,
                                Latitude,
                                Longitude,
                                MillID,
                                MillOther,
                                NetPrice,
                                Notes,
                                PaymentPaid,
                                PaymentReduction,
                                PlantationNr,
                                SupplyBatchID,
                                SupplyBatchSourceType,
                                supplyBatchType,
                                supplyDestProcessType2,
                                supplyDestType2,
                                supplyID,
                                supplyTransID,
                                supplyType,
                                supplychainID,
                                totalPayment,
                                "",
                                transNumberTrans,
                                transStatusID,
                                volumeBruto2,
                                volumeCutting,
                                volumeNetto2,
                                FFBCount,
                                FFBGrossWeight,
                                FFBNettWeight,
                                FFBPrice,
                                FFBTotalPayment,
                                brondolanNetWeight,
                                brondolanGrossWeight,
                                brondolanPrice,
                                brondolanTotalPayment,
                                palmTypeID,
                                "1",
                                "0",
                                paymentMethodID,
                                paymentStatusID,
                                paymentStatus,
                                uidTrans,
                                GHGVehicleTypeID,
                                GHGFuelTypeID,
                                distanceGhg,
                                statusDownload
                            )
                        )
                    }
                }
                // Data takes named arguments, so their order does not matter here, unlike the
                // positional DataTrans call above. sMESPCodeID is the model's spelling for the
                // SMESPCodeID key.
                dataBatch.add(
                    FgCtBatchNewResponse.Data(
                        autoBatchNumber = autoBatchNumber,
                        batchClosed = batchClosed,
                        changeBy = changeBy,
                        changeLog = changeLog,
                        createdBy = createdBy,
                        dateCreated = dateCreated,
                        dateUpdated = dateUpdated,
                        deliveryDate = deliveryDate,
                        destContainerNumber = destContainerNumber,
                        destDriver = destDriver,
                        destNumberPackage = destNumberPackage,
                        destPO = destPO,
                        destSealNumber = destSealNumber,
                        destTransportID = destTransportID,
                        destTransportNumber = destTransportNumber,
                        destWeight = destWeight,
                        externalCode = externalCode,
                        isStorage = isStorage,
                        ktvTcSupplychainTransaction = ktvTcSupplychainTransaction,
                        lastModifiedBy = lastModifiedBy,
                        notes = notes,
                        receiveWeight = receiveWeight,
                        receivedDate = receivedDate,
                        remainingBrondolanWeight = remainingBrondolanWeight,
                        remainingFFBWeight = remainingFFBWeight,
                        remainingWeight = remainingWeight,
                        sMESPCodeID = smesPCodeID,
                        statusCode = statusCode,
                        supplyBatchCategory = supplyBatchCategory,
                        supplyBatchDate = supplyBatchDate,
                        supplyBatchID = supplyBatchID,
                        supplyBatchNumber = supplyBatchNumber,
                        supplyBatchStatus = supplyBatchStatus,
                        supplyDestMillOrgID = supplyDestMillOrgID,
                        supplyDestMillOtherName = supplyDestMillOtherName,
                        supplyDestOrgID = supplyDestOrgID,
                        supplyDestProcessType = supplyDestProcessType,
                        supplyDestType = supplyDestType,
                        supplyOrgID = supplyOrgID,
                        trans = transArrayModelResponse,
                        viewTcSupplychainOrg = viewTcSupplychainOrg,
                        volumeBruto = volumeBruto,
                        volumeNetto = volumeNetto,
                        weather = weather,
                        uid = uid,
                        isSync = "1" // 0 masih belum update 1 sudah update
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            printH("Batch Response Error : ${Unit}")
            e.printStackTrace()
            throw e
        }
        // Reached only when every element parsed. Because the catch rethrows, a partially filled
        // list is never returned to setSaveLocalDb.
        return dataBatch
    }

    // save data builder batch
    private fun saveDataAutoBatch(dataManager: DataManager?){
        // The list stays empty, so the submitted batch carries no transactions.
        val buildeBatchArray:  MutableList<FgCtTransResponse.DataTrans> = mutableListOf() // model list batch

        // supplyChainId is used twice in the request: once converted with toInt and once passed
        // unchanged. When it is null, both positions receive null.
        val supplyChain = dataManager?.supplyChainId
        // One timestamp, taken once, fills all three date positions of the request, so those
        // positions always hold the same value.
        val m_date = FgCtUtils.getCurrentDatetime()
        val iduid = CodeGenerator.generateCode()

        // FgCtBatchRequest is positional. Apart from the timestamps, the two supply chain values,
        // the empty list, the generated code and the literals "dealer" and "open", every argument
        // is an empty string or 0.
        val request = FgCtBatchRequest(
            "", 0, m_date, m_date, "", "", "", 0, "", 0,
            "", 0, 0, "", "", 0, 0, 0, "", "dealer",
            m_date, 0, 0, "", "open", "", 0, 0, "", "",
            "", supplyChain?.toInt(), buildeBatchArray, 0, "", supplyChain, iduid
        )

        // Hands the request to submitWorkerBatch, which does not wait for the submit. The batch is
        // saved locally later, only if the submit worker succeeds.
        submitWorkerBatch(request)

    }

    // save data download in local database
    private fun setSaveLocalDb(fgCtBatchList: List<FgCtBatchNewResponse.Data?>?) {
        // Clearing happens before the first insert and outside the try. An empty or null list
        // therefore leaves both tables empty, and a failure after some inserts leaves those rows
        // in place.
        deleteDataBatch() // delete table ktv_ct_batch_download dan ktv_ct_batch_trans
        try {
            printH("BATCH SIZE WORKER : ${fgCtBatchList?.size}")
            // A null list skips the loop. A null element is still passed to createContentValues as
            // is, and the trans check below then skips its transactions.
            fgCtBatchList?.forEach { fgCtBatchData ->
                val values =
                    FgCtBatchNewResponse.createContentValues(fgCtBatchData)
                // Throws NullPointerException if doWork has not set dataManager. The catch below
                // logs it, and the method returns normally.
                val dataManager = dataManager!!
                dataManager.dbTransInsert(values, "ktv_ct_batch_download")

                // Skips only this batch's transactions, because the batch row itself has already
                // been inserted.
                if (fgCtBatchData?.trans == null) return@forEach
                fgCtBatchData.trans.forEach { tcSupplychain ->
                    if (tcSupplychain?.supplyType.equals("Nonfarmer", ignoreCase = true)) {
                        // Drops everything from the first dot, so "1234.0" becomes "1234" before
                        // getUidWithIdSme is applied. The transaction object is changed in place,
                        // so the list passed in is modified as well.
                        tcSupplychain?.supplyID = tcSupplychain?.supplyID.toString().split(".")[0].getUidWithIdSme()
                    } else {
                        // Other supply types get the same truncation without further conversion:
                        // "1234.0" becomes "1234", and a value with no dot stays whole. A null
                        // supplyID becomes the text "null", because toString is called on the
                        // nullable value.
                        tcSupplychain?.supplyID = tcSupplychain?.supplyID.toString().split(".")[0]
                    }

                    // Each transaction row is built with its parent batch's supplyBatchStatus and
                    // uid, both converted with toString, so a null value arrives as "null".
                    val values1 = FgCtTransResponse.createContentValues(
                        tcSupplychain,
                        fgCtBatchData.supplyBatchStatus.toString(),
                        fgCtBatchData.uid.toString()
                    )

                    // Unlike the batch insert above, a null dataManager here only skips this
                    // transaction instead of throwing.
                    val currentDataManager = this.dataManager ?: return@forEach
                    currentDataManager.dbTransInsert(values1, "ktv_ct_batch_trans")
                }
            }
        } catch (e: Exception) {
            // Any exception stops the remaining inserts, but rows already written stay, and the
            // caller sees a normal return.
            printH("Batch Response Error DB INSERT : ${e.message}")
            e.printStackTrace()
        }
    }

    // submit builder batch
    private fun submitWorkerBatch(fgCtBatchRequest: FgCtBatchRequest) {
        // Wraps the request under a single "data" key. Gson turns the model into a JSON tree, so
        // the payload has the shape {"data": {...}}.
        val jsonObjectBuilder =
            JsonObjectBuilder().set("data", Gson().toJsonTree(fgCtBatchRequest))
        // The built JSON is parsed into org.json's JSONObject and serialized again. The string
        // given to the submit worker is this second serialization.
        val params = JSONObject(jsonObjectBuilder.build().toString())

        // Returns immediately with the id of the submit work, which is then looked up in
        // WorkManager; nothing in this method waits for the submit to finish.
        val uuid = FgCtBatchSubmitWorker.submitWorkerBatch(params.toString(), false)
        // A worker has no lifecycle of its own: the result is watched from the main thread until
        // the submit finishes.
        val submitted = WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid)
        // LiveData requires observeForever to be called on the main thread, so the call is posted
        // to the main looper instead of running on the worker thread. The observer stays
        // registered until a finished state arrives.
        Handler(Looper.getMainLooper()).post { submitted.observeForever(object : Observer<WorkInfo> { override fun onChanged(workInfo: WorkInfo) {
                // The observer is removed on any finished state, including failure and
                // cancellation, so it is not left registered after its one result is handled.
                if (workInfo.state.isFinished) submitted.removeObserver(this)
                val state = workInfo.state
                if (workInfo.state.isFinished) {
                    val output = workInfo.outputData
                    // Only SUCCEEDED stores anything. FAILED or CANCELLED is just logged, and the
                    // batch is not saved locally.
                    when (state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // The submit worker's output must hold the created batch as JSON under
                            // "data". SupplyBatchID and SupplyBatchNumber are read from it as
                            // strings.
                            val data = output.getString("data")
                            val objData = Gson().fromJson(data, JsonObject::class.java)
                            val idBatch = objData["SupplyBatchID"].asString
                            val numberBatch = objData["SupplyBatchNumber"].asString
                            // The original request is saved with "1" plus the number and id
                            // returned by the submit. The worker's own dataManager field is used
                            // here, after doWork has already returned success.
                            dataManager?.saveDataBuildeBatch(fgCtBatchRequest, "1", numberBatch, idBatch)
                            println("respon List download ")
                        }
                        else -> Log.e(TAG, "Batch submit ended as $state")
                    }
                }
            } }) }
    }

    /**
     * A successful response returns success whether or not it had batches, and a successful
     * response with no body returns failure. HTTP 401 returns failure. Any other error code, or
     * any thrown exception, returns retry, which WorkManager delays using the backoff set in
     * batchWorker.
     */
    override fun doWork(): Result {
        // Looked up again on every run, because each run has a new worker instance whose field
        // starts as null.
        dataManager = BoilerplateApplication.get(BoilerplateApplication.mContext).component.dataManager()
        return try {
            // execute runs the call synchronously, so doWork blocks until the response arrives. A
            // null service from the !! throws into the catch and leads to retry.
            val palmOilTraceService =
                dataManager!!.palmOilTraceService!!.getFgCtDownloadBatch(dataManager!!.userHeader()).execute()
            if (palmOilTraceService.isSuccessful) {
                if (palmOilTraceService.body() != null) {
                    // A missing or non-array "data" makes this line or the !! below throw, which
                    // ends in retry.
                    val jsonArrayResponse = palmOilTraceService.body()?.getAsJsonArray("data")
                    // A non-empty array replaces the local tables. An empty array leaves them
                    // untouched and only decides whether an automatic batch is submitted.
                    if (jsonArrayResponse!!.size() > 0) {
                        setSaveLocalDb(jsonArrayToResponseBatch(jsonArrayResponse))
                    } else {
                        // isStorage is compared with the text "1". Any other value, including
                        // null, skips the automatic batch.
                        if (dataManager?.isStorage == "1") {
                            saveDataAutoBatch(dataManager)
                        }
                    }

                    // Success is returned even when the database insert failed, because it
                    // catches its own exceptions.
                    Result.success()
                } else {
                    // A successful response with a null body ends with failure, so it is not
                    // retried.
                    Log.e(TAG, "FAILURE")
                    Result.failure()
                }
            } else {
                // The error body is read once as text, logged and recorded as a non-fatal
                // exception before the status code decides the result.
                val errorBody = palmOilTraceService.errorBody()!!.string()
                Log.e(TAG, errorBody)
                FirebaseCrashlytics.getInstance().recordException(Exception(errorBody))

                // Only 401 fails outright. Any other code, such as 500 or 503, returns retry, and
                // the job runs again after the backoff delay.
                when (palmOilTraceService.code()) {
                    401 -> Result.failure()
                    else -> Result.retry()
                }
            }
        } catch (ex: Exception) {
            // Every exception ends here, including parse errors rethrown by
            // jsonArrayToResponseBatch and failures while clearing tables. Each is recorded and
            // retried, so a response that always fails to parse is retried on every run.
            FirebaseCrashlytics.getInstance().recordException(ex)

            ex.printStackTrace()
            println("PROCESSING:" + ex.message)
            Result.retry()
        }
    }

    companion object {
        /**
         * Log tag shared by doWork and by the submit observer in submitWorkerBatch.
         */
        var TAG = FgCtBatchWorker::class.java.simpleName

        @JvmStatic
        fun batchWorker(): UUID {
            val TAG_UID_WORKER = "BATCHDOWNLOAD"
            WorkManager.getInstance(BoilerplateApplication.mContext)
                .cancelAllWorkByTag(TAG_UID_WORKER)
            // The work waits until a network connection is available before doWork runs.
            val constraint =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // EXPONENTIAL with a 20-second start doubles the wait after each retry, so the first
            // three retries wait about 20, 40 and 80 seconds, up to WorkManager's maximum backoff.
            val work = OneTimeWorkRequest.Builder(FgCtBatchWorker::class.java)
                .addTag(TAG_UID_WORKER)
                .setConstraints(constraint)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 20, TimeUnit.SECONDS)
                .build()

            // beginWith followed by enqueue starts a chain with this single request.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                .beginWith(work)
                .enqueue()
            // This is the id of the new request, which callers can use with getWorkInfoById or
            // getWorkInfoByIdLiveData to follow the download.
            return work.id
        }
    }

}
