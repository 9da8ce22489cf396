/*
 * Builds a farmer registration from tracked event data values, sends it to the server from a
 * background worker, records the result, and uploads the signature image. mappingDataFarmer reads
 * each field through getTrackedDataEntity, which searches the trackedentitydatavalueflow rows of
 * one event. submitWorkerFarmer serialises the resulting FgCtFarmerRequest with Gson and enqueues
 * a request that needs a network connection. doWork posts that JSON and then calls
 * updateStatusData, which writes "SYNCED" or "ERROR" into StateFlow and, when the reply has a
 * results object, writes the server FarmerID into the event. Only after a successful reply does
 * uploadDataFileS3 send the signature file. BoilerplateApplication.mContext must be set before
 * queuing or running.
 */
package com.quatalia.farmxtension.data.remote.worker

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.FgCtFarmerRequest
import com.quatalia.farmxtension.util.DateUtilsNew
import com.quatalia.farmxtension.util.FileUtils
import com.quatalia.farmxtension.util.S3Util
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

class FgCtSubmitFarmerWorker(private val mContext: Context, workerParams: WorkerParameters) :
    Worker(mContext, workerParams) {

    companion object {
        var TAG = FgCtSubmitFarmerWorker::class.java.simpleName
        /**
         * The file name is taken from results.data.Signature after double quotes are removed. For
         * example, "images/farmer/signature/abc.png" splits into four parts, and index 3 gives
         * "abc.png".
         */
        private fun uploadDataFileS3(dataUpload: Response<JsonObject>?, dataManager: DataManager) {
            val resultsData = dataUpload?.body()
                ?.getAsJsonObject("results")
            val data = resultsData?.getAsJsonObject("data")
            val signature = data?.get("Signature")
                ?.asString
                ?.replace("\"", "")
            // The fourth path segment of the signature is the local file name
            val arrFoto = signature?.split("/")
            println("respon Split signature " + arrFoto?.get(3))
            if (arrFoto != null && arrFoto[3].isNotEmpty()) {
                uploadS3File(arrFoto[3])
            }
        }

        private fun uploadS3File(fileName: String) {
            // From Android 11 (API 30, VERSION_CODES.R) the file is read from the app directory;
            // on older versions it comes from the download directory.
            val file: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File(FileUtils.getAppDir() + "/", fileName)
            } else {
                File(FileUtils.getDirDownload() + "/", fileName)
            }
            // The key prefix matches the signatureUrl that mappingDataFarmer puts in the request,
            // so the server's path and the uploaded object line up.
            val observer = S3Util.getInstance().upload("images/farmer/signature/", fileName, file)
            observer.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (TransferState.COMPLETED == state) {
                    } else if (TransferState.FAILED == state) {
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                override fun onError(id: Int, ex: Exception?) {
                    ex?.printStackTrace()
                }
            })
        }

        /**
         * Loads every data value row of the event and returns the value of the first row whose
         * dataElement equals uid, ignoring case. It returns "" when no row matches or the query
         * throws. A row with a null value comes back as the text "null".
         */
        fun getTrackedDataEntity(uid: String, eventUid: String): String {
            try {
                val dataList = KtvDbHelper.getInstance().execSql2(
                    "select * from trackedentitydatavalueflow where event = '$eventUid'"
                )
                for (i in 0 until dataList.size) {
                    val data = dataList[i] as HashMap<String, String>
                    val dataAction = data["dataElement"]
                    if ((dataAction != null) && dataAction.equals(uid, ignoreCase = true)) {
                        return data["value"].toString()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Each field runs its own query through getTrackedDataEntity. Yes/no fields become 2 when
         * stored as "false" and 1 in every other case, including a missing value.
         */
        fun mappingDataFarmer(eventUid: String): FgCtFarmerRequest {
            val sdfSg = DateUtilsNew.getCurrentDateFormat("yyyy-MM-dd HH:mm:ss")
            val lzcData: String =
                getTrackedDataEntity("fOKde19vIcq", eventUid)
            // The element value is used when it is present; otherwise the other element gets "001"
            // appended, so "4521" becomes 4521001. parseLong throws NumberFormatException on
            // non-numeric text, and the exception reaches the caller.
            var farmerNo: Long = java.lang.Long.parseLong(
                if (getTrackedDataEntity("TnKKYIHm1vj", eventUid).isNotEmpty()) {
                    getTrackedDataEntity("TnKKYIHm1vj", eventUid)
                } else {
                    getTrackedDataEntity("AzyWu2YL5np", eventUid) + "001"
                }
            )
            val container: String =
                getTrackedDataEntity("XLXi9XDJDDr", eventUid)
            val villageId: String =
                getTrackedDataEntity("x2kdQFPcoJT", eventUid)
            val contactPhone: String =
                getTrackedDataEntity("H2ECWqPGqXE", eventUid)
            val birthPlace: String =
                getTrackedDataEntity("TsY1Ez231kX", eventUid)
            val isIndustry: String =
                getTrackedDataEntity("DxvZvif49K6", eventUid)
            val rU95Tmp: String = getTrackedDataEntity("rU95ogmh2s7", eventUid)
            val yE5Tmp: String = getTrackedDataEntity("YE5V81UGkjF", eventUid)
            val uxH0Tmp: String = getTrackedDataEntity("uxHO0e7RjTh", eventUid)
            // A stored "true" or "" gives "1", and only "false" gives "2"; the same rule applies
            // to each flag below.
            val rU95: String = if (rU95Tmp == "false") "2"
            else "1"
            val yE5: String = if (yE5Tmp == "false") "2"
            else "1"
            val uxH: String = if (uxH0Tmp == "false") "2"
            else "1"
            val lzcDataTmp: String =
                if (lzcData == "false") "2"
                else "1"
            val containerTmp: String =
                if (container == "false") "2"
                else "1"
            val hICTmp: String =
                if (contactPhone == "false") "2"
                else "1"
            val vLCTmp: String =
                if (birthPlace == "false") "2"
                else "1"
            val iAFTmp: String =
                if (isIndustry == "false") "2"
                else "1"
            val key: String =
                getTrackedDataEntity("bxTK7NOg31o", eventUid)
            return FgCtFarmerRequest(
                farmerName = getTrackedDataEntity("HMTQaZJXSYt", eventUid),
                traderName = getTrackedDataEntity("Tm75sx25CbD", eventUid),
                traderCode = getTrackedDataEntity("hMm3MWPc76e", eventUid),
                registrationDate = sdfSg,
                gender = getTrackedDataEntity("WSgxCBozxdW", eventUid),
                identificationNo = getTrackedDataEntity("KjKLXUitC0N", eventUid),
                address = getTrackedDataEntity("UaGtgyPm2MH", eventUid),
                villageName = getTrackedDataEntity("dtfS9RwylcR", eventUid),
                housePhone = getTrackedDataEntity("x9BFASr6QF1", eventUid),
                arealand = getTrackedDataEntity("suFnKPQt16t", eventUid),
                arealandUnit = getTrackedDataEntity("HPWIySnKrLy", eventUid),
                landOwnership = getTrackedDataEntity("d75R0NSAder", eventUid),
                llc = lzcDataTmp.toInt(),
                llcRegisterNumber = getTrackedDataEntity("MdWGTCNGPwR", eventUid),
                lzc = getTrackedDataEntity("MdWGTCNGPwR", eventUid),
                dateOfBirth = getTrackedDataEntity("EGUGv8PsqON", eventUid),
                placeOfBirth = getTrackedDataEntity("hgRo1qiF4rQ", eventUid),
                education = getTrackedDataEntity("KMUDSV1Mbkn", eventUid),
                incomeStatus = getTrackedDataEntity("UucFGQAOKIL", eventUid),
                contactName = getTrackedDataEntity("loDLFgaUFk3", eventUid),
                uid = eventUid,
                farmerNumber = farmerNo,
                container = containerTmp.toInt(),
                hic = villageId.toInt(),
                hicNumber = hICTmp.toInt(),
                contactRelationship = getTrackedDataEntity("ag6py8OEeFm", eventUid),
                contactPhone = getTrackedDataEntity("vgxWbHRDarf", eventUid),
                villageCodeisActive = vLCTmp.toInt(),
                industryAreaField = iAFTmp.toInt(),
                signatureUrl = "images/farmer/signature/$key",
                m2mGlobalgappisActive = rU95.toInt(),
                m2lGlobalGapNumber = getTrackedDataEntity("E5Ph33t8rk1", eventUid),
                rovisActive = yE5.toInt(),
                rovNumber = getTrackedDataEntity("BWqUk9J0sA9", eventUid),
                heificActive = uxH.toInt(),
                handoverQuantityFarmerID = getTrackedDataEntity("eNMZYujjKJQ", eventUid),
                commentFarmerVerification = getTrackedDataEntity("wpZA2VDTW2S", eventUid),
                commentTraderVerification = getTrackedDataEntity("KcO2atEIB1O", eventUid)
            )
        }

        /**
         * No unique tag is set and earlier work is not cancelled, so each call queues another
         * upload. Retries start at 10 seconds and grow exponentially.
         */
        fun submitWorkerFarmer(fgCtFarmerRequest: FgCtFarmerRequest): UUID {
            val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(
                NetworkType.CONNECTED
            ).build()
            val data: String = Gson().toJson(fgCtFarmerRequest)
            val submitInput: Data =
                Data.Builder().putString("DATASUBMIT", data).build()
            val oneTimeWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(FgCtSubmitFarmerWorker::class.java)
                    .addTag("FARMERSUBMIT").setConstraints(
                        constraints
                    )
                    .setInputData(submitInput)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10,
                        TimeUnit.SECONDS
                    ).build()
            WorkManager.getInstance(BoilerplateApplication.mContext!!)
                .beginWith(oneTimeWorkRequest).enqueue()
            return oneTimeWorkRequest.id
        }
    }

    override fun doWork(): Result {
        val component =
            BoilerplateApplication.get(BoilerplateApplication.mContext).component
        val dataManager = component.dataManager()
        val dataSubmit = inputData.getString("DATASUBMIT")
        // An IO exception from execute() ends this run with a retry.
        val apiService =
            dataManager.submitFarmerJson(
                dataManager.useHeaderFarmerWorker(),
                dataSubmit.toString()
            )
        val uploadJsonApiCall = try {
            apiService.execute()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            return Result.retry()
        }
        // This parse happens after the call, outside any try. Input that is not valid JSON throws
        // here, and WorkManager treats the thrown exception as a failure.
        val data = JSONObject(dataSubmit.toString())
        return if (uploadJsonApiCall.isSuccessful) {
            updateStatusData(data, uploadJsonApiCall, dataManager, "SYNCED")
            // The status row is written before the signature upload starts, so StateFlow shows
            // "SYNCED" even if the file transfer later fails.
            uploadDataFileS3(uploadJsonApiCall, dataManager)
            val output = Data.Builder().putString("data", uploadJsonApiCall.body().toString()).build()
            Result.success(output)
        } else {
            updateStatusData(data, uploadJsonApiCall, dataManager, "ERROR")
            val data = Data.Builder().putString("data", uploadJsonApiCall.code().toString()).build()
            // A 401 or a 500 fails with the status code as "data" output. Any other error code is
            // retried with the backoff.
            if (uploadJsonApiCall.code() == 401) {
                Result.failure(data)
            } else if (uploadJsonApiCall.code() == 500) {
                Result.failure(data)
            } else {
                Result.retry()
            }
        }
    }

    /**
     * Sets StateFlow.action to statusData for the event. When the reply has results, it also
     * copies the server FarmerID into the event's data value row.
     */
    private fun updateStatusData(
        dt: JSONObject,
        dataUpload: Response<JsonObject>?,
        dataManager: DataManager,
        statusData: String
    ) {
        try {
            // These defaults stay when the body has no "results" object, as in error replies.
            // The StateFlow update is then keyed to the uid in the request.
            var dataID: String? = "0"
            var eventID: String? = dt.optString("uid", "0")
            val values = ContentValues()
            val resultsData: JsonObject? = dataUpload?.body()?.getAsJsonObject("results")
            if (resultsData != null) {
                // A missing key makes asString.toString() return the text "null". dataLiteral then
                // turns that into SQL NULL, not a quoted string.
                dataID = resultsData.get("FarmerID")?.asString.toString()
                eventID = resultsData.get("uid")?.asString.toString()
            }
            values.put("action", statusData)
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so
            // O'Neil becomes 'O''Neil'.
            val eventLiteral = DatabaseUtils.sqlEscapeString(eventID.toString())
            val dataLiteral = dataID?.takeIf { it != "null" }
                ?.let { DatabaseUtils.sqlEscapeString(it) } ?: "null"
            dataManager.transUpdateFarmerWorker(
                values, "StateFlow", "eventUid = $eventLiteral"
            )
            // Store the server FarmerID in the event's UaGtgyPm2MH data value
            if (resultsData != null) {
                KtvDbHelper.getInstance().execSql("update TrackedEntityDataValueFlow set value = ${dataLiteral} where dataElement ='UaGtgyPm2MH' and event = ${eventLiteral};")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
