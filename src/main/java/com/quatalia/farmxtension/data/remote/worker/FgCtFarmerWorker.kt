/*
 * Downloads the farmer list for one program from a remote service in a WorkManager job and
 * rebuilds that program's local events from it. downloadWorker cancels earlier jobs under the same
 * tag and enqueues a new one. doWork makes a blocking call and, when the list is not empty, passes
 * it to setDbLocal, which wraps replaceFarmers in a database transaction. replaceFarmers deletes
 * the program's events with their states and data values, reads which data elements the program's
 * stages carry, and then writes one event, one state row and one multi-row data value insert per
 * farmer. Each data element id maps to one farmer field, and a failure on one farmer is printed
 * without stopping the loop.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorralin.upilipil.orZero
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.farmer.FgCtFarmerResponse
import com.quatalia.farmxtension.util.nullSplitPointH
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

class FgCtFarmerWorker(private val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams) {

    /**
     * Set afresh on every replaceFarmers run; it is read only to stamp the events' timestamps.
     */
    private var calendar: Calendar? = null

    // Escapes single quotes so a value can be placed inside a SQL string literal
    private fun sqlText(value: Any?): String = "$value".replace("'", "''")

    /**
     * Replaces the farmer program's events in one transaction: other threads (the screens, the
     * event download that SyncGlobalActivity runs alongside this chain) see the old farmers or the
     * new ones, never the program emptied or half rebuilt.
     */
    private fun setDbLocal(result: List<FgCtFarmerResponse.Data?>?) {
        val db = KtvDbHelper.getInstance()
        db.startTransaction()
        try {
            replaceFarmers(result)
        } finally {
            // In a finally block, so the transaction is closed even when replaceFarmers throws.
            db.endTransaction()
        }
    }

    private fun replaceFarmers(result: List<FgCtFarmerResponse.Data?>?) {
        val apiUtils = BoilerplateApplication.get(mContext).component.dataManager()
        val db = KtvDbHelper.getInstance()
        // The order matters. Data values and state rows are found through EventFlow, so they must
        // be deleted before the events. Otherwise their subqueries would match nothing and the
        // rows would stay behind.
        val deleteFlow =
                "delete from TrackedEntityDataValueFlow where event in (select uId from EventFlow where program = 'w7yJZihCl4r');\t" +
                "delete from StateFlow where eventUid in (select uId from EventFlow where program = 'w7yJZihCl4r');\t" +
                "delete from EventFlow where program = 'w7yJZihCl4r';\t"
        db.execMultiSql(deleteFlow)

        // Stays an empty list if the query below throws, so the Gson step still gets a list to
        // convert.
        var obenum: List<*> = ArrayList<Any>()
        try {
            // Lists every data element on every section of every stage of the program, with its
            // name and option set. Because the joins are left joins, a row can carry a null
            // dataElement.
            obenum = KtvDbHelper.getInstance().execSql2("select ProgramStageDataElementFlow.dataElement as \"dataElement\",\n" +
                    "DataElementFlow.name as \"name\" ,DataElementFlow.optionset from ProgramFlow \n" +
                    "left join ProgramStageFlow on ProgramStageFlow.program == ProgramFlow.uId\n" +
                    "left join ProgramStageSectionFlow on ProgramStageSectionFlow.programStage == ProgramStageFlow.uId \n" +
                    "left join ProgramStageDataElementFlow on ProgramStageDataElementFlow.programStageSection  == ProgramStageSectionFlow.uId \n" +
                    "left join DataElementFlow on DataElementFlow.uId == ProgramStageDataElementFlow.dataElement \n" +
                    "where ProgramFlow.uId  ='w7yJZihCl4r'")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val gson = Gson()
        // The rows are turned into JSON and read back as FgCtdataElement objects. The column
        // aliases match the field names, so each value lands in the field of the same name.
        val values: List<FgCtdataElement> = gson.fromJson(gson.toJson(obenum), object : TypeToken<List<FgCtdataElement?>>() {}.type)

        // Stored as createdBy, modifiedBy and storedBy on every row written below.
        val username = apiUtils.userName
        calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // One timestamp for the whole run, used for both lastUpdated and eventDate of every
        // farmer.
        val strDate: String? = calendar?.time?.let { formatter.format(it) }

        var sql: String
        val queryHelper = StringBuffer()
        // One pass per farmer. Each pass writes its own statements, so a failure on one farmer
        // does not undo the others already written in the transaction.
        for (i in result?.indices!!) {
            val dataIntegrity: HashMap<Any, Any> = HashMap()
            try {

                val stageDb = KtvDbHelper.getInstance()
                // The same query runs on every pass and returns the program stage uId stored for
                // this program.
                val ProgramStageUId: String? = stageDb.getValue("select uId from ProgramStageFlow psf where psf.program = 'w7yJZihCl4r'")
                // FarmerUID is the event id when it is present; when it is null or empty, memberID
                // is used instead. For example, FarmerUID "" with memberID "M12" gives the event
                // id "M12".
                val eventUid = if (result.get(i)?.FarmerUID.isNullOrEmpty()) {
                    result.get(i)?.memberID
                } else {
                    result.get(i)?.FarmerUID
                }
                // Each event is written with status COMPLETED, coordinates 0 and an empty created
                // and orgUnit. Its StateFlow row records the action SYNCED.
                sql = "insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, programStage, orgUnit, eventDate, createdBy, modifiedBy) values ('${sqlText(eventUid)}', '${""}', '${strDate}', '${"COMPLETED"}', '0', '0', 'w7yJZihCl4r', '${ProgramStageUId}', '${""}', '${strDate}', '${sqlText(username!!)}', '${sqlText(username)}');" +
                        "insert into StateFlow (eventUid,itemtype, action) values ('${sqlText(eventUid)}','org.hisp.dhis.client.sdk.models.event.Event','SYNCED');"
                // The buffer is shared across farmers, so it is cleared and the insert header is
                // written again on every pass.
                queryHelper.setLength(0)
                queryHelper.append("insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ")
                for (j in 0 until values.size) {
                    // Rows with a null dataElement are skipped by continue. Ids not listed below
                    // fall through the when and add no tuple.
                    when (values[j].dataElement ?: continue) {
                        "x9BFASr6QF1" -> {
                            // Only the exact string "m" is stored as '1'. Anything else, including
                            // a null gender (which the template turns into "null"), is stored as
                            // '2'.
                            when ("${result.get(i)?.gender}") {
                                "m" -> {
                                    queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '1'),")
                                }
                                else -> {
                                    queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '2'),")
                                }
                            }
                        }
                        "HMTQaZJXSYt" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.address)}'),")
                        }
                        "PlHXCnPekD0" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.memberDisplayID)}'),")
                        }
                        "BqejmIRvqca" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.certProgName)}'),")
                        }
                        "HPWIySnKrLy" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.handphone)}'),")
                        }
                        "N3mOHozcJqX" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.villageID)}'),")
                        }
                        "UaGtgyPm2MH" -> {
                            // The event id is also stored as the value of this data element.
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(eventUid)}'),")
                        }
                        "i8rl63kSsqQ" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.nin)}'),")
                        }
                        "mSBrP7c8li6" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.districtID)}'),")
                        }
                        "M1fbMr3VDPG" -> {
                            // The template turns a null collectingID into "null" before
                            // nullSplitPointH and the escaping are applied.
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText("${result?.get(i)?.collectingID}".nullSplitPointH())}'),")
                        }
                        "WSgxCBozxdW" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.memberID)}'),")
                        }
                        "O1UIrn5Fgnr" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.dateOfBirth)}'),")
                        }
                        "MI8YFSKAiry" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.photo)}'),")
                        }
                        "dtfS9RwylcR" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.gapoktanName)}'),")
                        }
                        "AzyWu2YL5np" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.subDistrictID)}'),")
                        }
                        "XfE2IEtn89C" -> {
                            // Handled the same way as collectingID: the value is made a string,
                            // passed through nullSplitPointH, then escaped.
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText("${result?.get(i)?.collectingLocation}".nullSplitPointH())}'),")
                        }
                        "nPzZjmW8v5U" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.groupName)}'),")
                        }
                        "knYEMPgdPnn" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.provinceID)}'),")
                        }
                        "hgRo1qiF4rQ" -> {
                            queryHelper.append("('${sqlText(eventUid)}', '${values[j].dataElement}', '${sqlText(username)}', '${sqlText(result.get(i)?.memberName)}'),")
                        }
                    }
                }
                // Every tuple ends with a comma, so the last character is dropped. For example,
                // "values (a),(b)," becomes "values (a),(b)".
                sql += queryHelper.substring(0, queryHelper.length - 1).toString()
                sql += ";"
                // The event insert, the state insert and the data value insert for one farmer go
                // to the database in a single execMultiSql call.
                db.execMultiSql(sql)
            } catch (e: Exception) {
                e.printStackTrace()
                println("FARMER:" + e.message)
            }

        }
    }

    override fun doWork(): Result {
        val pref = BoilerplateApplication.get(mContext).component.dataManager()
        return try {
            // The returns inside this inline run block return from doWork itself. Only exceptions
            // reach the catch below.
            run {
                // execute() is a blocking call, which WorkManager allows because a Worker's doWork
                // runs on a background thread.
                val call = pref.palmOilTraceService.getFgCtFarmer(pref.userHeader())
                val response = call.execute()
                if (response.isSuccessful) {
                    // A successful response whose body or data is null is treated as failure.
                    if (response.body() != null && response.body()?.data != null) {
                        Log.e(TAG, "SUCCESS")
                        val body = response.body()
                        var forSync = body?.data
                        // An empty list still returns success but skips setDbLocal, so the farmers
                        // already stored stay untouched.
                        if ((forSync?.size.orZero()) > 0) {
                            setDbLocal(forSync)
                            Log.d("respon FgFarmer ", " " + body)
                        }
                        return Result.success()
                    } else {
                        Log.e(TAG, "FAILURE")
                        return Result.failure()
                    }
                } else {
                    // For an unsuccessful HTTP response, the error body is logged and sent to
                    // Crashlytics as a new exception before failure is returned.
                    if (response.errorBody() != null) {
                        val message = response.errorBody()?.string()
                        Log.e(TAG, message.orZero())
                        FirebaseCrashlytics.getInstance().recordException(Exception(message))
                    }
                    return Result.failure()
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or by setDbLocal is recorded and turned into
            // failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Result.failure()
        }
    }

    /**
     * Filled only by the Gson conversion in replaceFarmers. Only dataElement is read there.
     */
    inner class FgCtdataElement {
        var dataElement: String? = null
        var name: String? = null
        var optionset: String? = null
    }

    companion object {
        var TAG = FgCtFarmerWorker::class.java.simpleName

        @JvmStatic
        fun downloadWorker(): UUID {
            // Clears any earlier job with this tag, so at most one tagged request is queued after
            // this call.
            WorkManager.getInstance(BoilerplateApplication.mContext).cancelAllWorkByTag("FARMERDOWNLOAD")
            val constraints: Constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            // The job waits for a connected network. If it is retried, the backoff starts at 10
            // seconds and grows exponentially.
            val task1: WorkRequest = OneTimeWorkRequest.Builder(FgCtFarmerWorker::class.java)
                    .addTag("FARMERDOWNLOAD")
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                    .build()
            val mTaskWork = WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(task1 as OneTimeWorkRequest)
            mTaskWork.enqueue()
            // Returns the request id so the caller can look up or observe this job in WorkManager.
            return task1.id
        }
    }
}
