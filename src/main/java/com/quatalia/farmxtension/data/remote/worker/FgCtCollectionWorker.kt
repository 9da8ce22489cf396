/*
 * Downloads the user's collection records from the remote service in a background WorkManager job
 * and replaces the locally stored events of one fixed program with them. The companion's
 * downloadWorkerCollections enqueues the job, and WorkManager then calls doWork. doWork runs the
 * HTTP call synchronously, chooses retry, failure or success from the response, and passes the
 * record list to setSaveLocalDb. setSaveLocalDb first deletes the old rows, reads the program's
 * data-element list, and then writes one event, one state row and a batch of data values for each
 * record as hand-built SQL.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import retrofit2.Call

class FgCtCollectionWorker  (val context: Context, val workerParameters: WorkerParameters)
    : Worker(context, workerParameters){
    lateinit var mDataManager : DataManager

    companion object {
        /**
         * First cancels any work tagged "collectionscancel", then enqueues a single request that
         * runs only with a connected network. Its retries back off exponentially from a 10-second
         * base. The request id is returned so a caller can observe the job's state.
         */
        fun downloadWorkerCollections() : UUID{
            WorkManager.getInstance(BoilerplateApplication.mContext).cancelAllWorkByTag("collectionscancel")
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val mRequest = OneTimeWorkRequest.Builder(FgCtCollectionWorker::class.java)
                    .addTag("collectionsdownload").setConstraints(constraints).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS).build()
            WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(mRequest).enqueue()
            return mRequest.id
        }
    }

    /**
     * The result is success only when the body's data list is non-null and storing it returns. A
     * non-successful HTTP status yields retry, so the backoff set at enqueue applies. A null body,
     * a null data list or any thrown exception yields failure.
     */
    override fun doWork(): Result {
        mDataManager = BoilerplateApplication.get(BoilerplateApplication.mContext).component.dataManager()


        try {
            // When palmOilTraceService is null, mCall is null and the !! below throws; the catch
            // turns this into failure.
            var mCall : Call<FgCtCollectionsResponse>? = mDataManager.palmOilTraceService?.downloadCollections(mDataManager.userheaderToken())

            val response = mCall!!.execute()
            if (!response.isSuccessful) {
                var respon  = ""
                if(response.errorBody() != null){
                    // The error body is read once here because it is a stream. Its text is logged
                    // and reported to Crashlytics before the retry is returned.
                    respon = response!!.errorBody()!!.string()
                    Log.e("respon ",respon)
                    FirebaseCrashlytics.getInstance().recordException(Exception(respon))
                }

                return ListenableWorker.Result.retry()
            }
            if(response.body() == null){
                Log.e("respon ","FAILURE")
                return ListenableWorker.Result.failure()
            }
            var dat = response.body()!!
            if(dat!!.data != null) {
                var datgc = dat!!.data!!
                setSaveLocalDb(datgc)
                return ListenableWorker.Result.success()
            }

        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            println("FGSETTING:${e.message}")
        }


        return ListenableWorker.Result.failure()
    }

    // Turns a value into text that is safe inside a single-quoted SQL literal
    private fun sqlLiteral(value: Any?): String = value.toString().replace("'", "''")

    /**
     * Each record is written in its own try, so a failing record is logged and skipped while the
     * loop carries on. The worker still reports success afterwards.
     */
    private fun setSaveLocalDb(result : List<FgCtCollectionsResponse.Data?>) {
        val mDataManager = BoilerplateApplication.get(context).component.dataManager()
        // Drop all previously stored collection events before re-inserting the downloaded ones
        KtvDbHelper.getInstance().execMultiSql("delete from TrackedEntityDataValueFlow where event in (select uId from EventFlow where program = 'A6mQfuKq1Ni');"+
                "\tdelete from StateFlow where eventUid in (select uId from EventFlow where program = 'A6mQfuKq1Ni');"+
                "\tdelete from EventFlow where program = 'A6mQfuKq1Ni';\t")


        var listSettingDownload: ArrayList<*> = ArrayList<Any>()
        try {
            // Lists the data elements reachable from the program through its stages and sections.
            // If the query throws, the list stays empty and no value tuples can be built.
            listSettingDownload = KtvDbHelper.getInstance().execSql2("select ProgramStageDataElementFlow.dataElement as \"dataElement\",\n" +
                    "DataElementFlow.name as \"name\" ,DataElementFlow.optionset from ProgramFlow \n" +
                    "left join ProgramStageFlow on ProgramStageFlow.program == ProgramFlow.uId\n" +
                    "left join ProgramStageSectionFlow on ProgramStageSectionFlow.programStage == ProgramStageFlow.uId \n" +
                    "left join ProgramStageDataElementFlow on ProgramStageDataElementFlow.programStageSection  == ProgramStageSectionFlow.uId \n" +
                    "left join DataElementFlow on DataElementFlow.uId == ProgramStageDataElementFlow.dataElement \n" +
                    "where ProgramFlow.uId  ='A6mQfuKq1Ni'")
        }catch (e: Exception){
            e.printStackTrace()
        }

        // The Gson round-trip maps each returned row onto FgCtdataElement by its column aliases,
        // such as dataElement and name.
        var listSetting: List<FgCtFarmerWorker.FgCtdataElement> = Gson().fromJson(Gson().toJson(listSettingDownload), object : TypeToken<List<FgCtFarmerWorker.FgCtdataElement>>() {}.type)


        val user = sqlLiteral(mDataManager.userName)
        val calendar = Calendar.getInstance()

        val simpledate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // One timestamp is taken per run and used as both lastUpdated and eventDate for every
        // inserted event.
        val currentDateTimeString = simpledate.format(calendar.time)

        // One buffer is reused for all records and is cleared at the start of each pass.
        var sqlInsertValue = StringBuffer()

        for (j in result.indices) {
            try {
                // The program stage is looked up again for each record. It is escaped before it
                // goes into the event row.
                val stage = KtvDbHelper.getInstance().getValue("select uId from ProgramStageFlow psf where psf.program = \'" + "A6mQfuKq1Ni" + "\'")

                // A null or empty collectpointID falls back to the uid.
                var collectionGenerateUid = result[j]?.collectpointID?.toString() ?: ""
                if(collectionGenerateUid.isEmpty()){
                    // If uid is also null, toString gives the text "null", and that text becomes
                    // the event uId.
                    collectionGenerateUid = result[j]?.uid.toString()
                }
                collectionGenerateUid = sqlLiteral(collectionGenerateUid)

                val sqlInsertEvent = "insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, programStage, orgUnit, eventDate, createdBy, modifiedBy) " +
                        "values ('" + collectionGenerateUid + "', '', '" + currentDateTimeString + "', 'COMPLETED', '0', '0', '" + "A6mQfuKq1Ni" + "', '" + sqlLiteral(stage) + "', '', '" + currentDateTimeString + "', '" + user + "', '" + user + "');"

                // The event insert and its SYNCED state row are prepended, so that together with
                // the values they run as one multi-statement string.
                var sqlInserState = sqlInsertEvent + "insert into StateFlow (eventUid,itemtype, action) values ('" + collectionGenerateUid+ "'," + "'org.hisp.dhis.client.sdk.models.event.Event'," + "'SYNCED');"

                sqlInsertValue.setLength(0)
                sqlInsertValue.append("insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ")

                // Each data element that matches a case below adds one tuple keyed by the event
                // uid. Data elements that match no case add nothing.
                for (i in listSetting.indices) {

                    val dataele = listSetting[i].dataElement
                    when (dataele) {
                        "mSBrP7c8li6" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.districtID) + "'),")
                        }
                        "Vub8gr3XM5N" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.collectionType) + "'),")
                        }
                        "N3mOHozcJqX" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.villageID) + "'),")
                        }
                        "AzyWu2YL5np" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.subDistrictID) + "'),")
                        }
                        "knYEMPgdPnn" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.provinceID) + "'),")
                        }
                        "hsjszBnGp94" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.collectpointID) + "'),")
                        }
                        "bAZC8rl3pnN" -> {
                            // Builds the coordinate text from the record's fields. For example,
                            // latitude 1.5 and longitude 101.2 give point(1.5 101.2).
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral("point(${result[j]?.latitude} ${result[j]?.longitude})") + "'),")
                        }
                        "lFNzd5H4H7W" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.collectpointName) + "'),")
                        }
                        "HMTQaZJXSYt" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.collectpointAddress) + "'),")
                        }
                        "kLszLajlQgy" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.Farmers) + "'),")
                        }
                        "NxGKfCrUj1i" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.uid) + "'),")
                        }
                        "pDy39OPiUrc" -> {
                            sqlInsertValue.append("('" + collectionGenerateUid + "', '" + listSetting[i].dataElement + "', '" + user + "', '" + sqlLiteral(result[j]?.collectpointDisplayID) + "'),")
                        }
                    }
                }

                // Replace the trailing comma of the value list with the statement terminator
                sqlInserState += sqlInsertValue.substring(0, sqlInsertValue.length-1) + ';'
                // The event, state and value inserts for a single record go to the database in one
                // execMultiSql call.
                KtvDbHelper.getInstance().execMultiSql(sqlInserState)

            } catch (ex: Exception) {
                // Only this record is lost; the rows already written for earlier records stay.
                ex.printStackTrace()
                println("FARMER:${ex.message}")
            }
        }

    }
}
