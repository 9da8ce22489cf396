/*
 * Downloads the plantation list from the remote trace service inside a WorkManager job and
 * rebuilds the locally stored plantation events from it. doWork makes the blocking Retrofit call
 * and turns the HTTP outcome into a WorkManager Result. Any non-null data list goes to
 * setSaveLocalDb, which deletes every stored event of one fixed program along with its state and
 * data-value rows. It then reads that program's data elements and, for each plantation, inserts an
 * event row, a state row and one multi-row data-value insert. The values of that last insert are
 * collected in the shared args list through sqlArg, so args must be cleared before each
 * plantation's statement is built.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantationResponses
import com.quatalia.farmxtension.util.CodeGenerator

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Response

/**
 * As a Worker subclass, doWork runs synchronously on a background thread supplied by WorkManager,
 * which is why the network call can use the blocking execute().
 */
class FgCtPlantationWorker(
    val mContext: Context,
    val workerParameters: WorkerParameters
) : Worker(mContext, workerParameters) {
    /**
     * Stays null until doWork assigns it at the start of each run.
     */
    var mDataManager: DataManager? = null

    override fun doWork(): Result {
        // If the application component is null, the ?. chain leaves apiCall null and the assertion
        // on the next call throws, so the run ends in the catch with failure.
        mDataManager = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent()?.dataManager()
        var apiCall: Call<FgCtPlantationResponses>? = null
        try {
            apiCall = mDataManager?.getPalmOilTraceService()?.getFgCtPlantation(mDataManager?.userheaderToken())
            // execute blocks until the response arrives; a network exception lands in the catch
            // below and yields failure, not retry.
            val response: Response<FgCtPlantationResponses>? = apiCall!!.execute()
            // Outcome mapping: a 2xx response with a body gives success, even when its data is
            // null or empty; a 2xx response without a body gives failure; any other status gives
            // retry, logging the error body first when there is one.
            return if (response!!.isSuccessful) {
                if (response.body() != null) {
                    val result = response.body()!!

                    val data = result.data

                    // A null data list leaves the local tables untouched, but an empty list still
                    // calls setSaveLocalDb, which deletes the stored events and inserts none.
                    if (data != null) {
                        setSaveLocalDb(data)
                    }
                    Result.success()
                } else {
                    // A successful status with no body is treated as final, so WorkManager does
                    // not schedule this work again.
                    Log.e(FgCtSettingWorker.TAG, "FAILURE")
                    Result.failure()
                }
            } else if (response.errorBody() != null) {
                val errorResponse = response.errorBody()!!.string()
                Log.e(FgCtSettingWorker.TAG, errorResponse)
                // The error text is wrapped in an Exception so Crashlytics records it as a
                // non-fatal event.
                FirebaseCrashlytics.getInstance().recordException(Exception(errorResponse))
                // Retry lets WorkManager run the job again later under its backoff policy.
                Result.retry()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            // This also catches exceptions escaping setSaveLocalDb, such as one from the delete
            // batch or the Gson conversion, and all of them end the work as failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            println("FGSETTING:" + e.message)
            return Result.failure()
        }
    }

    // Parameters of the value insert being built: sqlArg adds a value and gives its placeholder
    private val args = ArrayList<String>()

    /**
     * value.toString() turns a null field into the text "null", not SQL NULL. Each call appends
     * exactly one arg and returns one "?", so placeholders and args stay in the same order. For
     * example, two calls produce "(…, ?),(…, ?)" with args [first, second].
     */
    private fun sqlArg(value: Any?): String {
        args.add(value.toString())
        return "?"
    }

    /**
     * Each plantation is handled in its own try, so a failing insert for one row is printed and
     * the loop moves on to the next.
     */
    private fun setSaveLocalDb(result: List<FgCtPlantationResponses.Data?>) {
        // This local instance shadows the field set in doWork, and only getUserName is read from
        // it.
        val mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager()
        // The deletes, the data element query and the program stage lookup are all scoped to this
        // single program id.
        val programUID = "e5u8kDjncav"
        // Remove previously stored plantation events before inserting the fresh ones
        KtvDbHelper.getInstance().execMultiSql(
            "delete from " +
                "TrackedEntityDataValueFlow where event in " +
                "(select uId from EventFlow where program = '" + programUID + "');" +
                "\tdelete from StateFlow where eventUid in" +
                " (select uId from EventFlow where program = '" + programUID + "');" +
                "\tdelete from EventFlow where program = '" + programUID + "';" +
                "\t"
        )
        // Starts empty, so if the query below throws, de is empty and no data element tuple is
        // added for any plantation.
        var e: ArrayList<*> = ArrayList<Any>()
        try {
            // The left joins walk from the program through its stages and sections to the stage
            // data elements, so rows with a null dataElement can come back; the null check further
            // down skips them.
            e = KtvDbHelper.getInstance().execSql2(
                "select ProgramStageDataElementFlow.dataElement as \"dataElement\",\n" +
                    "DataElementFlow.name as \"name\" ,DataElementFlow.optionset from ProgramFlow \n" +
                    "left join ProgramStageFlow on ProgramStageFlow.program == ProgramFlow.uId\n" +
                    "left join ProgramStageSectionFlow on ProgramStageSectionFlow.programStage == ProgramStageFlow.uId \n" +
                    "left join ProgramStageDataElementFlow on ProgramStageDataElementFlow.programStageSection  == ProgramStageSectionFlow.uId \n" +
                    "left join DataElementFlow on DataElementFlow.uId == ProgramStageDataElementFlow.dataElement \n" +
                    "where ProgramFlow.uId  ='" + programUID + "'"
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        val gson = Gson()
        // Serialising the untyped rows to JSON and reading them back fills FgCtdataElement objects
        // from the column aliases selected above.
        val de: List<FgCtFarmerWorker.FgCtdataElement> = gson.fromJson<List<FgCtFarmerWorker.FgCtdataElement>>(gson.toJson(e), object : TypeToken<List<FgCtFarmerWorker.FgCtdataElement?>?>() {
        }.type)
        val username = mDataManager.getUserName()
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The timestamp is computed once, so every event written in this run gets the same
        // lastUpdated and eventDate, in the device's default time zone.
        val dateTime = sdf.format(cal.time)
        for (i in result.indices) {
            try {
                var sql = ""
                val queryDDPSUID = "select uId from ProgramStageFlow psf where psf.program = '" +
                    programUID + "'"
                // The same stage query runs for every plantation, and its result is the program
                // stage the new event is filed under.
                val psUID = KtvDbHelper.getInstance().getValue(queryDDPSUID)
                // A fresh code per plantation links its EventFlow row, its StateFlow row and all
                // of its data value rows.
                val UID_EVENT: String = CodeGenerator.generateCode()
                // The event is written as COMPLETED, with coordinates '0', an empty created and
                // orgUnit, and the current user as both creator and modifier.
                sql += ("insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, " +
                    "programStage, orgUnit, eventDate, createdBy, modifiedBy) values ('" + UID_EVENT + "', '', '" +
                    dateTime + "', 'COMPLETED', '0', '0', '" +
                    programUID + "', '" + psUID + "', '', '" +
                    dateTime + "', '" + username + "', '" +
                    username + "');")
                // Each new event gets a state row with the action SYNCED and the event item type.
                sql += ("insert into StateFlow (eventUid,itemtype, action) values ('" + UID_EVENT + "'" +
                    ",'org.hisp.dhis.client.sdk.models.event.Event','SYNCED');")
                val strb = StringBuffer()
                strb.setLength(0)
                // Clearing args here keeps this plantation's parameters from mixing with the
                // previous one's; without it, the leftover args would no longer line up with the
                // placeholders.
                args.clear()
                strb.append("insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ")
                // One value tuple is appended per data element row of the program, in query order;
                // ids not listed in the when add nothing, and a data element returned twice adds
                // two tuples.
                for (j in de.indices) {
                    if (de[j].dataElement != null) {
                        // Only the value column is bound as a parameter, while the event, data
                        // element and user are inlined. Two keys both take GardenAreaHa, and the
                        // location key builds text such as "point(1.5 101.2)" from latitude 1.5
                        // and longitude 101.2.
                        when (de[j].dataElement) {
                            "hsjszBnGp94" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.CollectingID) + "),"))
                            "DeLZv8glGNs" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.SoilType) + "),"))
                            "V5Qi8NKNjMU" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.FarmManager) + "),"))
                            "h28f7kYcJvm" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.TahunTanam) + "),"))
                            "UaGtgyPm2MH" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.FarmerUID) + "),"))
                            "evfOza1yJh7" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.Tr) + "),"))
                            "JWNChiKMf6J" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.PlantationNr) + "),"))
                            "odLuOFFsmTA" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.OwnerOfTheGarden) + "),"))
                            "l8gtCCEPDij" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.UseAsCollectingPoint) + "),"))
                            "N3mOHozcJqX" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.VillageID) + "),"))
                            "mSBrP7c8li6" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.DistrictID) + "),"))
                            "oAXtDalvOSJ" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.GardenAreaHa) + "),"))
                            "p5s7PVH2q4u" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.Tm) + "),"))
                            "bAZC8rl3pnN" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg("point(" + result[i]?.Latitude + " " +
                                result[i]?.Longitude + ")") + "),"))
                            "knYEMPgdPnn" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.ProvinceID) + "),"))
                            "iZ7j8J0wUX0" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.GardenAreaHa) + "),"))
                            "gmEhdvZvhYZ" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.LandLegality) + "),"))
                            "zw3ud3Slqta" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.Tbm) + "),"))
                            "AzyWu2YL5np" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.SubDistrictID) + "),"))
                            "Cta6aVcNtyA" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.RecipientDealer) + "),"))
                            "dobRGpAFXoG" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.Production) + "),"))
                            "WSgxCBozxdW" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.FarmerID) + "),"))
                            "HMTQaZJXSYt" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.Address) + "),"))
                            "dBCx1lzkxSX" -> strb.append(("('" + UID_EVENT + "', '" +
                                de[j].dataElement + "', '" +
                                username + "', " +
                                sqlArg(result[i]?.PlantingYear) + "),"))
                        }
                    }
                }
                // The event and state rows are executed before the value insert and in a separate
                // call, so an exception from the value insert leaves this plantation's event and
                // state rows in place.
                KtvDbHelper.getInstance().execMultiSql(sql)
                // Drop the trailing comma of the last value tuple; the values go in as parameters
                KtvDbHelper.getInstance().db.execSQL(strb.substring(0, strb.length - 1), args.toTypedArray())
            } catch (e: Exception) {
                // Only a stack trace is printed here; nothing is reported back to doWork, which
                // still returns success.
                e.printStackTrace()
            }
        }
    }
}
