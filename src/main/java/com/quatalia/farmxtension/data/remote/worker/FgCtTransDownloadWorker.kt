/*
 * Downloads the user's transactions from the remote service on a WorkManager background thread and
 * mirrors them into two local SQLite tables. The companion function cancels any earlier download
 * with the same tag and queues one run that needs a network connection. doWork first takes the
 * DataManager from the application component, then fetches and parses the "data" array into
 * DataTrans objects. Only a non-empty list clears both tables and re-inserts every row into each
 * of them. An empty body or a 401 ends the work as failed, while other HTTP errors and thrown
 * exceptions ask WorkManager to retry with backoff.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.ContentValues
import android.content.Context
import android.util.Log

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.PalmOilFarmGateService
import com.quatalia.farmxtension.util.getUidWithIdSme
import com.quatalia.farmxtension.util.jsonH

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * The value returned by doWork decides the outcome: success or failure ends this request, and
 * retry schedules another run after the backoff set in downloadTransWorker.
 */
class FgCtTransDownloadWorker @Inject constructor(
    private var mContext: Context,
    workerParams: WorkerParameters
) : Worker(mContext, workerParams) {
    /**
     * Null until doWork assigns it. setSaveLocalDb dereferences it with !!, so it needs doWork to
     * run first; otherwise the NPE is caught there and only logged.
     */
    var dataManager: DataManager? = null

    /**
     * Empties both mirrored tables and removes the AUTOINCREMENT counter for
     * ktv_ct_trans_download, so ids in that table restart after the wipe. The statements run one
     * by one, and a failure skips the rest. The error is printed and swallowed, so setSaveLocalDb
     * still runs on whatever rows are left.
     */
    private fun deleteDataLocal() {
        try {
            KtvDbHelper.getInstance().execMultiSql("DELETE FROM ktv_ct_trans_download;")
            KtvDbHelper.getInstance().execMultiSql("DELETE FROM ktv_ct_batch_pick_trans;")
            KtvDbHelper.getInstance().execMultiSql("DELETE FROM sqlite_sequence WHERE name = 'ktv_ct_trans_download';")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each element becomes one ContentValues, which is inserted into both tables, so the two
     * tables get identical rows. A null list inserts nothing. An exception stops at the failing
     * element: earlier inserts stay, later ones are skipped, and doWork still reports success.
     */
    private fun setSaveLocalDb(
        fgCtTransResponseList: List<FgCtTransResponse.DataTrans?>?
    ) {
        try {
            printH("TRANS DOWNLOAD SIZE : " + fgCtTransResponseList?.size)
            fgCtTransResponseList?.forEach { fg ->
                if (fg?.supplyType.equals("Nonfarmer", true) == true) {
                    // The element in the list is changed in place before its ContentValues are
                    // built, so both tables get the rewritten supplyID.
                    fg?.supplyID = fg?.supplyID.toString().getUidWithIdSme()
                }
                val cv: ContentValues = FgCtTransResponse.createContentValues(fg, "1", "0")
                // The same ContentValues object is used for both inserts, so the two rows hold the
                // same column values.
                dataManager!!.dbTransInsert(cv, "ktv_ct_trans_download")
                dataManager!!.dbTransInsert(cv, "ktv_ct_batch_pick_trans")
            }
        } catch (e: Exception) {
            printH("SAVE TRANS ERROR : " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Flow: authenticated request, then parse into a list, then replace local data only if the
     * list has entries. Every path leaves through the single return at the end.
     */
    override fun doWork(): Result {
        var result: Result
        // The DataManager is looked up on every run rather than injected, and it is stored in the
        // field for setSaveLocalDb.
        val mApplicationComponent = BoilerplateApplication.get(this.mContext).component
        dataManager = mApplicationComponent.dataManager()
        try {
            // A null service throws here. The outer catch turns that into a retry.
            val service: PalmOilFarmGateService = dataManager?.palmOilTraceService!!
            // execute() is Retrofit's blocking call, which suits a Worker's background thread.
            // Network exceptions go to the outer catch and end in a retry.
            val response = service.downloadTransaction(dataManager?.userHeader()).execute()
            if (response.isSuccessful) {
                if (response.body() != null) {
                    // The body is handled as a Gson JsonObject whose transactions sit under the
                    // "data" key.
                    var json = response.body()!!
                    val list = arrayListOf<FgCtTransResponse.DataTrans>()
                    // If "data" is absent, getAsJsonArray gives null, the block is skipped, and
                    // the list stays empty. Local tables are then untouched, yet the work still
                    // succeeds.
                    json.getAsJsonArray("data")?.let {
                        // One element that fails to parse ends this loop. The error is passed on,
                        // so the work is retried and both local tables are left as they are.
                        try {
                            it.forEach { element ->
                                val asJsonObject = element.asJsonObject
                                val agentID = asJsonObject.jsonH("AgentID")
                                val agentOther = asJsonObject.jsonH("AgentOther")
                                val agentOtherNik = asJsonObject.jsonH("AgentOtherNik")
                                val agentOtherSurvey =
                                    asJsonObject.jsonH("AgentOtherSurvey", true).toInt()
                                val autoTransNumber =
                                    asJsonObject.jsonH("AutoTransNumber")
                                val bunches = asJsonObject.jsonH("Bunches", true).toInt()
                                val changeBy = asJsonObject.jsonH("ChangeBy")
                                val changeLog = asJsonObject.jsonH("ChangeLog")
                                val collectpointID =
                                    asJsonObject.jsonH("CollectpointID")
                                val contractPrice =
                                    asJsonObject.jsonH("ContractPrice", true).toInt()
                                val createdBy = asJsonObject.jsonH("CreatedBy", true).toInt()
                                val doid = asJsonObject.jsonH("DOID")
                                val doOther = asJsonObject.jsonH("DOOther")
                                val dateCreated = asJsonObject.jsonH("DateCreated")
                                val dateTrans = asJsonObject.jsonH("DateTransaction")
                                val dateUpdate = asJsonObject.jsonH("DateUpdated")
                                val deductionPercentage =
                                    asJsonObject.jsonH("DeductionPercentage")
                                val deductionWeight =
                                    asJsonObject.jsonH("DeductionWeight")
                                val detailTypeID =
                                    asJsonObject.jsonH("DetailTypeID")
                                val discountPrice =
                                    asJsonObject.jsonH("DiscountPrice")
                                val invoiceNumber =
                                    asJsonObject.jsonH("InvoiceNumber")
                                val isTraceable =
                                    asJsonObject.jsonH("isTraceable")
                                val lastModifiedBy =
                                    asJsonObject.jsonH("LastModifiedBy", true).toInt()
                                val latitude = asJsonObject.jsonH("Latitude")
                                val longitude =
                                    asJsonObject.jsonH("Longitude")
                                val millID = asJsonObject.jsonH("MillID")
                                val millOther = asJsonObject.jsonH("MillOther")
                                val netPrice = asJsonObject.jsonH("NetPrice", true).toInt()
                                val notes = asJsonObject.jsonH("Notes")
                                val paymentPaid =
                                    asJsonObject.jsonH("PaymentPaid")
                                val paymentRed =
                                    asJsonObject.jsonH("PaymentReduction", true).toLong()
                                val plantationNr =
                                    asJsonObject.jsonH("PlantationNr", true).toInt()
                                val supplyBatchID =
                                    asJsonObject.jsonH("SupplyBatchID", true)
                                val supplyBatchSourceType =
                                    asJsonObject.jsonH("SupplyBatchSourceType")
                                val supplyBatchType =
                                    asJsonObject.jsonH("SupplyBatchType")
                                val supplyDestProcessType =
                                    asJsonObject.jsonH("SupplyDestProcessType")
                                val supplyDestType =
                                    asJsonObject.jsonH("SupplyDestType")
                                val supplyID = asJsonObject.jsonH("SupplyID")
                                val supplyTransID =
                                    asJsonObject.jsonH("SupplyTransID")
                                val supplyType = asJsonObject.jsonH("SupplyType")
                                val supplychainID =
                                    asJsonObject.jsonH("SupplychainID")
                                val totalPayment =
                                    asJsonObject.jsonH("TotalPayment")
                                val transNumber =
                                    asJsonObject.jsonH("TransNumber")
                                val transStatusID =
                                    asJsonObject.jsonH("TransStatusID", true).toInt()
                                val volumeBruto =
                                    asJsonObject.jsonH("VolumeBruto")
                                val volumeCutting =
                                    asJsonObject.jsonH("VolumeCutting")
                                val volumeNett = asJsonObject.jsonH("VolumeNetto")

                                val ffbCount = asJsonObject.jsonH("FFBCount", true).toInt()
                                val ffbGrossWeight =
                                    asJsonObject.jsonH("FFBGrossWeight", true).toInt()
                                val ffbNettWeight =
                                    asJsonObject.jsonH("FFBNettWeight", true).toInt()
                                val ffbPrice = asJsonObject.jsonH("FFBPrice", true).toInt()
                                val ffbTotalPayment =
                                    asJsonObject.jsonH("FFBTotalPayment", true).toLong()
                                val brondolanNetWeight =
                                    asJsonObject.jsonH("BrondolanNetWeight")
                                val brondolanGrossWeight =
                                    asJsonObject.jsonH("BrondolanGrossWeight")
                                val brondolanPrice =
                                    asJsonObject.jsonH("BrondolanPrice", true).toInt()
                                val brondolanTotalPayment =
                                    asJsonObject.jsonH("BrondolanTotalPayment", true).toLong()
                                val paltmTypeId = asJsonObject.jsonH("Palmtypeid")
                                val paymentMethodId =
                                    asJsonObject.jsonH("PaymentMethodID")
                                val paymentStatusId =
                                    asJsonObject.jsonH("PaymentStatusID")
                                val paymentStatus =
                                    asJsonObject.jsonH("PaymentStatus")
                                val uid = asJsonObject.jsonH("uid", true)
                                val GHGVehicleTypeID =
                                    asJsonObject.jsonH("GHGVehicleTypeID", true).toLong()
                                val GHGFuelTypeID =
                                    asJsonObject.jsonH("GHGFuelTypeID", true).toInt()
                                val GHGDistance = asJsonObject.jsonH("GHGDistance")

                                // The arguments are positional, so their order must match the
                                // DataTrans constructor exactly. Adding or moving a field means
                                // editing both places. Several slots are filled with fixed
                                // literals instead of JSON values.
                                val dataTrans = FgCtTransResponse.DataTrans(
                                    agentID, agentOther, agentOtherNik, agentOtherSurvey, autoTransNumber,
                                    bunches, changeBy, changeLog, collectpointID, contractPrice,
                                    createdBy, doid, doOther, dateCreated, dateTrans, dateUpdate,
                                    deductionPercentage, deductionWeight, detailTypeID, discountPrice,
                                    invoiceNumber, isTraceable, lastModifiedBy, latitude, longitude,
                                    millID, millOther, netPrice, notes, paymentPaid, paymentRed, plantationNr,
                                    supplyBatchID, supplyBatchSourceType, supplyBatchType,
                                    supplyDestProcessType, supplyDestType, supplyID, supplyTransID,
                                    supplyType, supplychainID, totalPayment, "", transNumber, transStatusID,
                                    volumeBruto,
                                    volumeCutting, volumeNett, ffbCount, ffbGrossWeight, ffbNettWeight,
                                    ffbPrice, ffbTotalPayment, brondolanNetWeight, brondolanGrossWeight,
                                    brondolanPrice, brondolanTotalPayment, paltmTypeId, "1", "0",
                                    paymentMethodId, paymentStatusId, paymentStatus, uid,
                                    GHGVehicleTypeID, GHGFuelTypeID, GHGDistance, "0"
                                )
                                list.add(dataTrans)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw e
                        }
                    }
                    // Local data is only replaced when the server returned transactions
                    if (list.isNotEmpty()) {
                        // Deleting before saving keeps old and new rows from mixing. For example,
                        // 3 downloaded transactions leave exactly 3 rows in each table when no
                        // insert fails.
                        deleteDataLocal()
                        setSaveLocalDb(list)
                    }
                    // Success is reported even if deleteDataLocal or setSaveLocalDb swallowed an
                    // error partway.
                    result = Result.success()
                } else {
                    Log.e(TAG, "FAILURE")
                    // A successful HTTP status with no body is treated as final: failure means
                    // WorkManager will not rerun this request.
                    result = Result.failure()
                }
            } else {
                // Retrofit supplies an error body for unsuccessful responses. string() consumes
                // it, so it is read once and the text is reused for the log and Crashlytics.
                val errorBody = response.errorBody()!!
                val messageErrorTemp: String? = errorBody.string()
                Log.e(TAG, messageErrorTemp!!)
                FirebaseCrashlytics.getInstance().recordException(Exception(messageErrorTemp))
                // A 401 is not retried, because repeating the same header would not change the
                // outcome. Any other error code retries with the exponential backoff.
                if (response.code() == 401) {
                    result = Result.failure()
                } else {
                    result = Result.retry()
                }
            }
        } catch (e: Exception) {
            // Any exception from the request, parsing or the rethrow in the loop ends here. It is
            // reported to Crashlytics and turned into a retry, so a persistent parse error keeps
            // retrying.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            System.out.println("TRANSAKSI:" + e.message)
            result = Result.retry()
        }
        return result
    }


    companion object {
        /**
         * The class's simple name, used as the log tag in doWork.
         */
        var TAG = FgCtTransDownloadWorker::class.java.simpleName
        @JvmStatic
        fun downloadTransWorker(): UUID {
            val tag = "TRANSDOWNLOAD"
            val manager: WorkManager = WorkManager.getInstance(BoilerplateApplication.mContext)
            // Cancelling by tag first means an earlier queued or running download is cancelled
            // before this one is queued.
            manager.cancelAllWorkByTag(tag)
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The network constraint holds the run until a connection exists. The tag lets the
            // next call cancel this request.
            val request: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(FgCtTransDownloadWorker::class.java)
                    .addTag(tag)
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        20,
                        TimeUnit.SECONDS
                    )
                    .build()
            // beginWith on a single request forms a chain of one, so it behaves like enqueueing
            // that request alone.
            WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(request).enqueue()
            return request.id
        }


    }
}
