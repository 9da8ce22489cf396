/*
 * Uploads one delivery record to a remote service in the background and records the outcome in the
 * local delivery table. submitWorkerDelivery takes the delivery JSON string and cancels earlier
 * work for the same uid. It then enqueues a one-time request that needs a network connection, with
 * the JSON passed as input data under "DATASUBMIT". When WorkManager runs doWork, the same JSON is
 * posted through dataManager.palmOilTraceService. A reply carrying a "data" object goes to
 * updateStatusDelivery, and every other reply goes to updateStatusError.
 * BoilerplateApplication.mContext must be set before either entry point runs.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import org.json.JSONObject
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.TimeUnit

class FgCtDeliverySubmitWorker(mContext: Context, workerParams: WorkerParameters) :
    Worker(mContext, workerParams) {
    companion object {
        var TAG = FgCtDeliverySubmitWorker::class.java.simpleName
        fun submitWorkerDelivery(dataDelivery: String?, act: Boolean): UUID {
            // Cancelling the work tagged with this delivery's uid first leaves only this request
            // pending for that delivery; other deliveries still queued are kept and sent.
            val uidTag = "DELIVERYSUBMIT_" + (runCatching { JSONObject(dataDelivery.toString()).optString("uid") }.getOrNull() ?: "")
            WorkManager.getInstance(BoilerplateApplication.mContext!!).cancelAllWorkByTag(uidTag)
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val submitInput = Data.Builder().putString("DATASUBMIT", dataDelivery).build()
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(FgCtDeliverySubmitWorker::class.java)
                .addTag("DELIVERYSUBMIT")
                .addTag(uidTag)
                .setConstraints(constraints)
                .setInputData(submitInput)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(BoilerplateApplication.mContext!!).beginWith(oneTimeWorkRequest)
                .enqueue()
            // Callers can use this id to watch the request and read the "data" output that a
            // successful run produces.
            return oneTimeWorkRequest.id
        }
    }


    /**
     * A reply with a "data" object gives success, with that object as JSON output. A 2xx reply
     * without it, a 401, or any exception gives failure. Any other unsuccessful code gives retry.
     */
    override fun doWork(): Result {
        val component = BoilerplateApplication.get(BoilerplateApplication.mContext).component
        val dataManager = component.dataManager()
        try {
            val dataSubmit = inputData.getString("DATASUBMIT")
            val data = JSONObject(dataSubmit.toString())
            // get throws JSONException when "uid" is absent. The catch below then returns failure
            // and leaves the table untouched.
            val uid = data.get("uid").toString()
            val apiService = dataManager.palmOilTraceService
            val uploadJsonApiCall = apiService.submitDelivery(
                dataManager.userHeader(),
                dataSubmit
            )
            // execute blocks the worker thread. A network IOException is handled by the generic
            // catch, so it ends in failure, not retry.
            val responseUploadData: Response<JsonObject> = uploadJsonApiCall.execute()
            return if (responseUploadData.isSuccessful) {
                if (responseUploadData.body()?.getAsJsonObject("data") != null) {
                    updateStatusDelivery(responseUploadData, uid, "true", dataManager)
                    val output = Data.Builder()
                        .putString("data", responseUploadData.body()!!.getAsJsonObject("data").toString()).build()
                    Result.success(output)
                } else {
                    updateStatusError(uid, dataManager)
                    Result.failure()
                }
            } else {
                updateStatusError(uid, dataManager)
                val errorResponseBody = responseUploadData.errorBody()!!
                val errorString = errorResponseBody.string()
                Log.e(TAG, errorString)
                FirebaseCrashlytics.getInstance().recordException(Exception(errorString))
                // A 401 fails at once, while other error codes are retried with the backoff set at
                // enqueue time.
                if (responseUploadData.code() != 401) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        // Control reaches this line only after an exception, since every branch of the try
        // returns.
        return Result.failure()
    }

    private fun updateStatusDelivery(
        data: Response<JsonObject>,
        uidDelivery: String,
        isSync: String,
        dataManager: DataManager
    ) {
        // DeliveryID and DeliveryNumber are read as strings from the reply's "data" object; a
        // missing key stores SQL NULL in that column.
        val resultsData = data.body()?.getAsJsonObject("data")
        val values = ContentValues()
        values.put("DeliveryID", resultsData?.get("DeliveryID")?.asString)
        values.put("DeliveryNumber", resultsData?.get("DeliveryNumber")?.asString)
        values.put("isSync", isSync)
        dataManager.dbTransUpdate(
            values,
            "ktv_ct_delivery_download",
            "uid = '$uidDelivery'"
        )
        // Mark the payment of the batch in this sent delivery as delivered
        if (dataManager.isEPayment) {
            // The scalar subquery yields the batch transaction uid of a 'Sent' delivery with this
            // uid. When nothing matches, uid is compared with NULL and no payment row changes.
            KtvDbHelper.getInstance().execMultiSql(" update ktv_lib_payment set IsDelivered = '1'  where uid =  (select bt.uid trans from ktv_ct_batch_trans bt \n" +
                    " left join ktv_ct_delivery_detail dd on dd.uidBatch = bt.uidBatch \n" +
                    " left join ktv_ct_delivery_download d on d.uid = dd.uidParent \n" +
                    " where d.StatusDelivery = 'Sent' and dd.uidParent = '$uidDelivery');"
            )
        }
    }

    /**
     * Only isSync is reset to "false"; DeliveryID and DeliveryNumber from any earlier success stay
     * as they were.
     */
    private fun updateStatusError(uID: String, dataManager: DataManager) {
        val values = ContentValues()
        values.put("isSync", "false")
        dataManager.dbTransUpdate(
            values,
            "ktv_ct_delivery_download",
            "uid = '$uID'"
        )
    }
}
