/*
 * Downloads SME member records from the remote trace service and rebuilds their local event copies
 * in the SQLite store. doWork fetches synchronously with the user's header token and passes the
 * returned data list to setSaveLocalDb. A missing body fails, a non-2xx reply asks WorkManager to
 * retry, and any exception thrown out of doWork fails after being reported to Crashlytics.
 * setSaveLocalDb wipes every event of program 'ACKvO7JxdCu', reads that program's data elements,
 * then for each member replaces its plantation events and inserts one member event whose value
 * rows follow that data element list. The SQL is built as text, with sqlEscape doubling quotes in
 * response values, and run through KtvDbHelper.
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
import com.quatalia.farmxtension.data.model.sme.FgCtSmePlantationResponses
import com.quatalia.farmxtension.data.model.sme.FgCtSmeResponses
import com.quatalia.farmxtension.util.CodeGenerator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

/**
 * WorkManager runs doWork on a background thread, so the blocking execute call and all database
 * writes below happen off the main thread.
 */
class FgCtSmeWorker(val mContext: Context, val workerParameters: WorkerParameters) :
    Worker(mContext, workerParameters) {
    /**
     * Stays null until doWork assigns it; a null here or a null service makes the call null, and
     * the later call!! then throws into the catch that fails the work.
     */
    var mDataManager: DataManager? = null
    override fun doWork(): Result {
        // Fetched from the application component through BoilerplateApplication's own static
        // context, not through the worker's mContext.
        mDataManager =
            BoilerplateApplication.get(BoilerplateApplication.mContext).component.dataManager()

        try {
            //1. REQUEST
            val call: Call<FgCtSmeResponses>? = mDataManager?.palmOilTraceService?.getFgCtSme(
                mDataManager?.userheaderToken()
            )
            //2. RESPONSE
            val response: Response<FgCtSmeResponses> = call!!.execute()
            // isSuccessful covers only HTTP status codes 200 to 299; every other code goes to the
            // retry branch.
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    val body: FgCtSmeResponses = response.body()!!
                    val fgctFarmerResponses: FgCtSmeResponses? = body
                    val fgct_data: List<FgCtSmeResponses.Data?>? = fgctFarmerResponses!!.data

                    // A body whose data list is null skips the local write but still reports
                    // success.
                    fgct_data?.let { setSaveLocalDb(it) }
                    return Result.success()  //BERHASIL
                } else {
                    // A 2xx reply with no body is treated as final, so WorkManager does not
                    // schedule another attempt.
                    Log.e(FgCtSettingWorker.TAG, "FAILURE")
                    return Result.failure()     //GAGAL
                }
            } else {
                // string() reads and consumes the error body, so it can be read only once; the
                // text is both logged and recorded as a non-fatal exception.
                if (response.errorBody() != null) {

                    val errorMessage: String = response.errorBody()!!.string()
                    Log.e(FgCtSettingWorker.TAG, errorMessage)
                    FirebaseCrashlytics.getInstance().recordException(Exception(errorMessage))
                }
                // Retry is returned for any non-2xx reply, whether or not an error body came back.
                return Result.retry()
            }
        } catch (e: Exception) {
            // Reached by network errors from execute, the null call, and failures of the first
            // delete in setSaveLocalDb; each of these ends in failure, not retry.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            println("FGSETTING:" + e.message)
            return Result.failure()
        }

    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private fun sqlEscape(value: Any?): String = value.toString().replace("'", "''")

    /**
     * Rewrites the local copies from the downloaded list. All events of program 'ACKvO7JxdCu' are
     * replaced; plantation events in program 'XQ3qreUNG2a' are replaced only for members present
     * in the list. Per-member errors are swallowed, so a call that returns normally lets doWork
     * report success.
     */
    private fun setSaveLocalDb(result: List<FgCtSmeResponses.Data?>) {
        // Used only to read the current userName, which becomes createdBy, modifiedBy and storedBy
        // on every inserted row.
        val objets = BoilerplateApplication.get(mContext).component.dataManager()
        var dataValue: HashMap<String, String>
        val ktvdb = KtvDbHelper.getInstance()
        // The data elements of program 'ACKvO7JxdCu'; this list, not the response fields, decides
        // which value rows each member event gets.
        var dataValueCos: MutableList<FgCtFarmerWorker.FgCtdataElement>

        //delete dulu sebelum insert
        val queryDel =
            "delete from TrackedEntityDataValueFlow where event in (select uId from EventFlow where program = 'ACKvO7JxdCu');" +
                    "\tdelete from StateFlow where eventUid in (select uId from EventFlow where program = 'ACKvO7JxdCu');" +
                    "\tdelete from EventFlow where program = 'ACKvO7JxdCu';\t"
        // Values and states are removed first because their subqueries find events through
        // EventFlow; deleting EventFlow first would leave them orphaned. This runs outside any
        // try, so an error here aborts the whole method.
        ktvdb.execMultiSql(queryDel)

        // Starts empty so that a failed query below leaves an empty list and the member loop adds
        // no value rows.
        var dataCos: MutableList<Any> = ArrayList()
        val sqlCos =
            "select ProgramStageDataElementFlow.dataElement as \"dataElement\",\n" +
                    "DataElementFlow.name as \"name\" ,DataElementFlow.optionset from ProgramFlow \n" +
                    "left join ProgramStageFlow on ProgramStageFlow.program == ProgramFlow.uId\n" +
                    "left join ProgramStageSectionFlow on ProgramStageSectionFlow.programStage == ProgramStageFlow.uId \n" +
                    "left join ProgramStageDataElementFlow on ProgramStageDataElementFlow.programStageSection  == ProgramStageSectionFlow.uId \n" +
                    "left join DataElementFlow on DataElementFlow.uId == ProgramStageDataElementFlow.dataElement \n" +
                    "where ProgramFlow.uId  ='ACKvO7JxdCu'"
        try {
            // The column aliases in sqlCos become the map keys that the Gson round trip below maps
            // onto FgCtdataElement properties.
            dataCos = ktvdb.execSql2(sqlCos) as MutableList<Any>
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var gson: Gson
        gson = Gson()
        // Serializing the raw rows to JSON and parsing them back converts whatever objects
        // execSql2 returns into typed FgCtdataElement items without manual casting.
        dataValueCos =
            gson.fromJson<MutableList<FgCtFarmerWorker.FgCtdataElement>>(
                gson.toJson(dataCos),
                object : TypeToken<List<FgCtFarmerWorker.FgCtdataElement>>() {}.type
            )

        // Read once, so every row written in this run carries the same user.
        val userName: String? = objets.userName
        val calendar: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // One timestamp is shared by all events in this run; 2:05:09 pm formats with time part
        // "14:05:09" because HH is the 24-hour field.
        val eventDate: String = sdf.format(calendar.time)

        // One buffer is reused for every statement; setLength(0) clears it before each use so
        // earlier rows are not repeated.
        var queryb = StringBuffer()
        // Each member has its own try, so an error in one member's SQL skips only that member.
        for (i in result.indices) {
            dataValue = HashMap()
            try {
                // getValue yields a single uId that becomes the programStage of the member event;
                // the same query runs for every member.
                var programStage: String? =
                    ktvdb.getValue("select uId from ProgramStageFlow psf where psf.program = 'ACKvO7JxdCu'")
                // The member's memberUid is reused as the member event's uId; a null memberUid
                // becomes the text "null" through toString.
                val uid: String = sqlEscape(result[i]?.memberUid)
                var resultPlantation: List<FgCtSmePlantationResponses?>? = result[i]?.plantation

                //delete plantation events of this member before insert
                val plantationsOfMember = "select event from TrackedEntityDataValueFlow where dataElement = 'dyJsyaRCMOt' and value = ?"
                // Bound as a parameter to execSQL, so this value needs no sqlEscape.
                val memberUid = arrayOf<Any>(result[i]?.memberUid.toString())
                // The three deletes run in this order because the first two find the member's
                // plantation events through their dyJsyaRCMOt value rows; removing those rows
                // first would leave nothing to match.
                ktvdb.db.execSQL("delete from StateFlow where eventUid in ($plantationsOfMember) and eventUid in (select uId from EventFlow where program = 'XQ3qreUNG2a' and programStage = 'dkKDxzrCGYp')", memberUid)
                ktvdb.db.execSQL("delete from EventFlow where program = 'XQ3qreUNG2a' and programStage = 'dkKDxzrCGYp' and uId in ($plantationsOfMember)", memberUid)
                // Only value rows whose event no longer exists are removed, so rows with the same
                // member uid that belong to events in other programs or stages are kept.
                ktvdb.db.execSQL("delete from TrackedEntityDataValueFlow where event in ($plantationsOfMember) and event not in (select uId from EventFlow)", memberUid)

                // A null or empty plantation list writes no plantation events; the member event
                // below is still written.
                if (resultPlantation != null && resultPlantation.isNotEmpty()) {
                    for (j in resultPlantation.indices) {
                        try {
                            val data: FgCtSmePlantationResponses? = resultPlantation.get(j)
                            // A fresh uId is generated on every run, which is why the old
                            // plantation events of this member were deleted above rather than
                            // overwritten.
                            val uidPlantationEvent: String = CodeGenerator.generateCode()
                            // created and orgUnit are written as empty strings, latitude and
                            // longitude as 0, and status as COMPLETED.
                            var strInserEvent =
                                "insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, programStage, orgUnit, eventDate, createdBy, modifiedBy) values ('" + uidPlantationEvent + "', '" + "" + "', '" + eventDate + "', '" + "COMPLETED" + "', '" + 0 + "', '" + 0 + "', 'XQ3qreUNG2a', 'dkKDxzrCGYp', '" + "" + "', '" + eventDate + "', '" + userName + "', '" + userName + "');"

                            // The StateFlow row marks the new event as SYNCED, so it is recorded
                            // as already matching the server rather than as a local change.
                            strInserEvent =
                                strInserEvent + "insert into StateFlow (eventUid,itemtype, action) values ('" + uidPlantationEvent + "','org.hisp.dhis.client.sdk.models.event.Event','SYNCED');"

                            queryb.setLength(0)

                            // Four value rows follow: the member uid under dyJsyaRCMOt, which the
                            // deletes above match on, the plantation number, the smeID and the
                            // memberDisplayID.
                            queryb.append("insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ")
                            queryb.append("('")
                                .append(uidPlantationEvent)
                                .append("', '")
                                .append("dyJsyaRCMOt")
                                .append("', '")
                                .append(userName)
                                .append("', '")
                                .append(sqlEscape(result[i]?.memberUid))
                                .append("'),")

                            queryb.append("('")
                                .append(uidPlantationEvent)
                                .append("', '")
                                .append("JWNChiKMf6J")
                                .append("', '")
                                .append(userName)
                                .append("', '")
                                .append(sqlEscape(data?.PlantationNr))
                                .append("'),")

                            queryb.append("('")
                                .append(uidPlantationEvent)
                                .append("', '")
                                .append("f2OAuyghTK9")
                                .append("', '")
                                .append(userName)
                                .append("', '")
                                .append(sqlEscape(result[i]?.smeID))
                                .append("'),")

                            queryb.append("('")
                                .append(uidPlantationEvent)
                                .append("', '")
                                .append("HjXLzhOhAbI")
                                .append("', '")
                                .append(userName)
                                .append("', '")
                                .append(sqlEscape(result[i]?.memberDisplayID))
                                .append("'),")

                            // Every tuple ends with "),", so cutting the last character removes
                            // the trailing comma; "...('e','d','u','v')," becomes
                            // "...('e','d','u','v')".
                            strInserEvent = strInserEvent + queryb.substring(0, queryb.length - 1)
                            strInserEvent = "$strInserEvent;"
                            // The event, its state and its value rows go to execMultiSql as one
                            // string of statements.
                            ktvdb.execMultiSql(strInserEvent)

                        } catch (e: Exception) {
                            // A failing plantation is skipped and the next one is tried; the
                            // member event is still written afterwards.
                            continue
                        }
                    }
                }

                //save data event
                var strInserEvent =
                    "insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, programStage, orgUnit, eventDate, createdBy, modifiedBy) values ('" + uid + "', '" + "" + "', '" + eventDate + "', '" + "COMPLETED" + "', '" + 0 + "', '" + 0 + "', 'ACKvO7JxdCu', '" + programStage + "', '" + "" + "', '" + eventDate + "', '" + userName + "', '" + userName + "');"
                strInserEvent =
                    strInserEvent + "insert into StateFlow (eventUid,itemtype, action) values ('" + uid + "','org.hisp.dhis.client.sdk.models.event.Event','SYNCED');"
                // Cleared again because the buffer still holds the last plantation's value rows.
                queryb.setLength(0)
                queryb.append("insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ")


                // Each data element with a matching case appends one tuple, and a data element
                // that appears more than once in the list appends a tuple for each occurrence.
                // Elements without a case fall to else and get no row.
                for (j in dataValueCos.indices) {
                    // Most cases store one escaped response field as text; bAZC8rl3pnN joins
                    // latitude and longitude as "point(lat lon)", so 1.5 and 101.2 give "point(1.5
                    // 101.2)".
                    when (dataValueCos.get(j).dataElement) {
                        "HMTQaZJXSYt" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.address)).append("'),")

                        "Gjdq8yJUL8P" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.dealerType)).append("'),")

                        "eEgXWpNH8bS" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.agYearEstablished))
                            .append("'),")

                        "bAZC8rl3pnN" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName).append("', 'point(")
                            .append(sqlEscape(result[i]?.latitude))
                            .append(" ")
                            .append(sqlEscape(result[i]?.longitude)).append(")'),")

                        "skde6eyqcn8" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.agCompanyName)).append("'),")

                        "HjXLzhOhAbI" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName).append("', '")
                            .append(sqlEscape(result[i]?.memberDisplayID)).append("'),")

                        "HPWIySnKrLy" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName).append("', '")
                            .append(sqlEscape(result[i]?.handphone)).append("'),")

                        "dyJsyaRCMOt" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName).append("', '")
                            .append(sqlEscape(result[i]?.memberUid)).append("'),")

                        "x9BFASr6QF1" -> if (result[i]?.gender.toString() == "m") {
                            // Only the exact text "m" stores '1'; any other gender, including a
                            // null that toString turns into "null", stores '2'.
                            queryb.append("('").append(uid)
                                .append("', '").append(dataValueCos[j].dataElement)
                                .append("', '").append(userName)
                                .append("', '1'),")
                        } else {
                            queryb.append("('").append(uid)
                                .append("', '").append(dataValueCos[j].dataElement)
                                .append("', '").append(userName)
                                .append("', '2'),")
                        }

                        "O1UIrn5Fgnr" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.dateOfBirth))
                            .append("'),")

                        "N3mOHozcJqX" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.villageID)).append("'),")

                        "i8rl63kSsqQ" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName).append("', '")
                            .append(sqlEscape(result[i]?.nin)).append("'),")

                        "mSBrP7c8li6" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.districtID)).append("'),")

                        "AzyWu2YL5np" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.subDistrictID)).append("'),")

                        "f2OAuyghTK9" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.smeID)).append("'),")

                        "rWajIUUS6lt" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.agLegalStatusCompanyID))
                            .append("'),")

                        "R93uJuISWP5" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.memberName)).append("'),")

                        "knYEMPgdPnn" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.provinceID)).append("'),")

                        "rcnwBw0znoY" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.companyEmail))
                            .append("'),")

                        "x2kdQFPcoJT" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.educationID)).append("'),")

                        "jpMBioj7CUj" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.sPCodeID)).append("'),")

                        "Qk9K6SAcATl" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.email)).append("'),")

                        "SdjNzA1gydj" -> queryb.append("('").append(uid)
                            .append("', '").append(dataValueCos[j].dataElement)
                            .append("', '").append(userName)
                            .append("', '").append(sqlEscape(result[i]?.ageId)).append("'),")
                        else -> {}
                    }
                }
                // The final character is dropped: the trailing comma after the last tuple, or,
                // when no case matched, the space after "values".
                strInserEvent =
                    strInserEvent + queryb.substring(0, queryb.length - 1)
                // The closing semicolon is added here because the string built above ends without
                // one.
                ktvdb.execMultiSql("$strInserEvent;")
            } catch (e: Exception) {
                // A failed member is only logged; the loop goes on, and doWork still reports
                // success for the run.
                e.printStackTrace()
            }
        }

    }
}
