/*
 * Posts a transaction JSON to a remote service as background work and, once the server accepts it,
 * marks the matching local rows as synced. submitWorkerTrans queues a one-shot job that waits for
 * a network connection and carries the JSON under "DATA_REQUEST". Later, doWork sends that JSON,
 * and on success it passes the response's "data" object to updateDbTrans. updateDbTrans writes the
 * server's SupplyTransID and TransNumber into rows keyed by uid. A 401 response ends the job as
 * failed, while other error responses and exceptions make WorkManager retry it.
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
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.koltipaylib.KoltiPayApp
import com.quatalia.koltipaylib.util.KpBackgroundManager
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.TimeUnit

class FgCtTransSubmitWorker(var mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams) {

    companion object {
        var TAG: String = FgCtTransSubmitWorker::class.java.simpleName

        @JvmStatic
        fun submitWorkerTrans(jsonObject: String?, act: Boolean): UUID {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val builder = Data.Builder()
                    .putString("DATA_REQUEST", jsonObject)
                    .build()

            val request = OneTimeWorkRequest.Builder(FgCtTransSubmitWorker::class.java)
                    .addTag("SUBMIT")
                    .setConstraints(constraints)
                    .setInputData(builder)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .build()

            WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(request).enqueue()

            return request.id

        }

    }

    /**
     * Expects "data" to hold string fields SupplyTransID, TransNumber and uid. If a key is
     * missing, the lookup gives null and asString throws, and doWork's catch turns that into a
     * retry.
     */
    private fun updateDbTrans(output: Data) {
        val string = output.getString("data")
        val any = Gson().fromJson(string, JsonObject::class.java)
        val SupplyTransID = any["SupplyTransID"].asString
        val TransNumber = any["TransNumber"].asString
        val uid = any["uid"].asString

        // escape single quotes for use inside SQL string literals
        val safeTransID = SupplyTransID.replace("'", "''")
        val safeTransNumber = TransNumber.replace("'", "''")
        val safeUid = uid.replace("'", "''")

        // The same values go to all three tables below; Sync "1" marks a row as synced.
        val values = ContentValues()
        values.put("SupplyTransID", SupplyTransID)
        values.put("TransNumber", TransNumber)
        values.put("Sync", "1")

        val dataManager = BoilerplateApplication.get(mContext).component.dataManager()

        dataManager?.dbTransUpdate(values, "ktv_ct_trans_download", "uid = '" + safeUid + "'")
        dataManager?.dbTransUpdate(values, "ktv_ct_batch_trans", "uid = '" + safeUid + "'")
        dataManager?.dbTransUpdate(values, "ktv_ct_batch_pick_trans", "uid = '" + safeUid + "'")

        // The payment table is written with raw SQL, so the doubled-quote values are used here.
        // For example, a uid of A'B becomes A''B.
        if (dataManager.isEPayment()) {

            var strSQL = ""
            strSQL += " update ktv_lib_payment set "
            strSQL += "TransID = '$safeTransID', TransNumber = '$safeTransNumber', Sync = '1' "
            strSQL += " where uid = '$safeUid'; "

            try {
                KtvDbHelper.getInstance().execMultiSql(strSQL)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Rethrown so the failure reaches doWork's catch and the job is retried.
                throw e
            }

            // After the payment row is updated, the payment library is told "OK".
            KpBackgroundManager.init(KoltiPayApp.getmApplication())
            KpBackgroundManager.get().setDataFromClient("OK")


        }

    }


    override fun doWork(): Result {

        val dataManager = BoilerplateApplication.get(mContext).component.dataManager()
        try {

            val json = inputData.getString("DATA_REQUEST")

            // A blocking execute is acceptable here because a Worker's doWork runs off the main
            // thread.
            val result: Response<JsonObject> = dataManager.getPalmOilTraceService().submitTransactionNew(dataManager.userHeader(), json).execute()

            if (result.isSuccessful) {

                val data = Data.Builder()
                        .putString("data", result.body()!!.getAsJsonObject("data").toString())
                        .putInt("progress", 100)
                        .build()

                // If this local update throws, success is never returned and the whole job
                // retries, which sends the same JSON to the server again.
                updateDbTrans(data)
                setProgressAsync(data)

                // The job stays running for one second after publishing progress 100, before it
                // reports success.
                SystemClock.sleep(1000)
                return Result.success(data)

            } else {

                val responseErrorBody = result.errorBody()
                val message = responseErrorBody!!.string()

                val data = Data.Builder()
                        .putString("failure", message)
                        .build()
                Log.e(TAG, message)
                FirebaseCrashlytics.getInstance().recordException(Exception(message))
                // A 401 gives up at once and returns the server's error text under "failure";
                // every other status retries.
                if (result.code() == 401) {

                    return Result.failure(data)

                } else {
                    return Result.retry()
                }
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        // This line is reached only when an exception was caught above.
        return Result.retry()
    }


}
