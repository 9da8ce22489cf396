/*
 * Sends a batch processing payload to the palm oil trace service in the background through
 * WorkManager, and records the returned batch id and number in the local ktv_ct_batch_download
 * table. submitWorkerBatch cancels earlier work tagged with the payload's uid, stores the payload
 * under a random key in a static map and a file, and enqueues the request with a network
 * constraint. doWork reads the payload back by that key, posts it, and updates the row matching
 * uid with IsSync 1 on success or 0 on an error response. Other error codes and IO failures keep
 * the payload and retry.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.ContentValues
import android.content.Context
import android.os.SystemClock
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

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.json.JSONObject

import retrofit2.Response

class FgCtBatchSubmitWorker(
        var mContext: Context, workerParams: WorkerParameters
) : Worker(mContext, workerParams) {

    /**
     * Reads SupplyBatchID and SupplyBatchNumber from the body's data object and writes them, with
     * the given IsSync flag, to the row whose uid matches. Retrofit's body() is null on an error
     * response, so both batch columns are then written as null.
     */
    private fun updateDataDbWorker(
        response: Response<JsonObject>,
        dataManager: DataManager,
        uid: String, isSync: String
    ) {
        val json = response.body()
        val data = json?.getAsJsonObject("data")
        val batchId = data?.get("SupplyBatchID")?.asString

        val batchNr = data?.get("SupplyBatchNumber")?.asString
        val values = ContentValues()
        values.put("SupplyBatchID", batchId)
        values.put("SupplyBatchNumber", batchNr)
        values.put("IsSync", isSync)
        dataManager.dbTransUpdate(values, "ktv_ct_batch_download", "uid = '${uid}'")
    }

    override fun doWork(): Result {
        val dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager()
        // The payload's map entry is kept until the work succeeds or ends on a 401, so a rerun of
        // this work still finds it.
        val payloadKey = inputData.getString(KEY_PAYLOAD) ?: ""
        // The map is checked first, then the file written by putKeyBatch, so a payload survives a
        // process restart. A missing key or an unreadable file gives an empty string.
        val payload = PAYLOAD_BATCH_PALM[payloadKey] ?: runCatching { payloadFile(payloadKey).readText() }.getOrDefault("")
        if (payload.length > 0) {
            val jsonObject = JSONObject(payload)
            val jsonData = jsonObject.getJSONObject("data")
            // This uid selects the local row to update, and it is the same value submitWorkerBatch
            // used in its cancel tag.
            val uid = jsonData.get("uid").toString()

            try {
                val response =
                        dataManager.getPalmOilTraceService().submitProcessing(dataManager.userHeader(), payload).execute()
                if (response.isSuccessful) {
                    val outData = Data.Builder()
                        .putString("data", response.body()!!.getAsJsonObject("data").toString())
                        .putInt("progress", 100)
                        .build()
                    updateDataDbWorker(response, dataManager, uid, "1")
                    setProgressAsync(outData)
                    SystemClock.sleep(100L)
                    // The payload is dropped only after the row is updated and progress is
                    // published.
                    takePayloadBatch(payloadKey)
                    return Result.success(outData)
                }else {
                    val error = response.errorBody()!!.string()
                    Log.e(TAG, error)
                    updateDataDbWorker(response, dataManager, uid, "0")
                    FirebaseCrashlytics.getInstance().recordException(Exception(error))
                    return when (response.code()) {
                        // A 401 is treated as final: the payload is dropped and the work fails.
                        // Any other code keeps the payload and retries with the backoff set at
                        // enqueue time.
                        401 -> {
                            takePayloadBatch(payloadKey)
                            Result.failure()
                        }
                        else -> Result.retry()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Network failures also keep the payload for the retry.
                return Result.retry()
            }
        }
        // Reached when the payload is empty.
        return Result.failure()
    }

    companion object {

        var TAG: String? = FgCtBatchSubmitWorker::class.java.simpleName
        val KEY_PAYLOAD = "key_payload_batch_palm_oil"
        /**
         * Shared in memory by all workers of this process and keyed by the random UUID from
         * submitWorkerBatch.
         */
        var PAYLOAD_BATCH_PALM: HashMap<String, String> = HashMap()
        var jsonobj = JsonObject()

        // The payload is also kept in a file, so work that runs after the process restarted
        // still finds it.
        private fun payloadFile(key: String) = File(BoilerplateApplication.mContext.filesDir, "batch_payload_$key")

        private fun putKeyBatch(key: String, payload: String) {
            PAYLOAD_BATCH_PALM[key] = payload
            // A failed file write is swallowed, so the payload then lives only in memory.
            runCatching { payloadFile(key).writeText(payload) }
        }

        // Returns the stored payload for the key and removes it from the map
        fun takePayloadBatch(key: String): String {
            // The file copy is deleted too. An absent key yields an empty string rather than null.
            val data = PAYLOAD_BATCH_PALM[key]
            PAYLOAD_BATCH_PALM.remove(key)
            payloadFile(key).delete()
            return if (data == null) {
                ""
            } else {
                data
            }
        }

        /**
         * Returns the request id, which callers can use to observe progress and the output Data
         * under the key data.
         */
        @JvmStatic
        fun submitWorkerBatch(jo: String?, act :Boolean): UUID {

            // Any queued or running submission of this same batch (the payload's data.uid) is
            // cancelled first, so one runs at a time for it; other batches still queued are kept
            // and sent.
            val uidTag = "PROCESSSUBMIT_" + (runCatching { JSONObject(jo.toString()).getJSONObject("data").optString("uid") }.getOrNull() ?: "")
            // For example, a payload {"data":{"uid":"7"}} gives the tag PROCESSSUBMIT_7. A null or
            // unparseable payload gives just PROCESSSUBMIT_, which all such calls share.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                .cancelAllWorkByTag(uidTag)

            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // A random UUID is the map key, so each call has its own entry.
            val paramKey = UUID.randomUUID().toString()
            val data = Data.Builder()
            data.putString(KEY_PAYLOAD, paramKey).build()
            // The payload is stored before the enqueue, so the worker can find it. A null payload
            // is stored as an empty string, and the worker then fails.
            putKeyBatch(paramKey, jo ?: "")
            val work1 = OneTimeWorkRequest.Builder(FgCtBatchSubmitWorker::class.java)
                .addTag("PROCESSSUBMIT")
                .addTag(uidTag)
                .setConstraints(constraints)
                .setInputData(data.build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(work1).enqueue()
            return work1.id
        }
    }
}
