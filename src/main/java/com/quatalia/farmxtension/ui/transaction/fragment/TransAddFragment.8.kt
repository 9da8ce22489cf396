package com.quatalia.farmxtension.ui.transaction.fragment

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getEventWithValueCollection
import com.quatalia.farmxtension.util.getIdWithUid
import io.gsonfire.builders.JsonObjectBuilder
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback
import org.json.JSONObject

class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {

    private var isAllSync = false

    private var isEditCheck = false
    private var isStatusBack = false
    var isSurvey = 0
    /**
     * This is a val initialised to null, so every `?.` access on it yields null.
     */
    private val dataItemTrans: FgCtTransResponse.DataTrans? = null
    private var typeBuy = 0

    lateinit var isChoiceFarmer: String
    lateinit var isChoiceTypeItem: String

    lateinit var getTransNumber: String

    private lateinit var transListForDb: MutableList<FgCtTransRequest>

    lateinit var getSupplyTransId: String
    lateinit var getUid: String

    /**
     * This is only read for the log line in syncWorker.
     */
    private var stepWorkerSync = 0

    companion object {
        @JvmStatic
        fun newInstance() {
        }
    }

    /**
     * Saves the transaction locally with flag "0" before any network call. The record survives
     * even if the upload never happens.
     */
    private fun submitTrans(fgCtTransRequest: FgCtTransRequest) {

        if (isEditCheck) {
            mDataManager.dbEditDataBuilderTrans(fgCtTransRequest.supplyTransID.toString(), getTransNumber, fgCtTransRequest, "0")
        } else {
            mDataManager.dbSaveDataBuilderTrans("0", getTransNumber, fgCtTransRequest, "0")
        }
        // After the first save, later submits from this fragment take the edit path, so the same
        // record is updated rather than inserted again.
        isEditCheck = true
        isStatusBack = false

        if (networkCheck()) {

            // typeBuy 3 uploads regardless of isAllSync. Other types upload only when isAllSync is
            // set.
            if (typeBuy != 3) {
                if (isAllSync) {
                    printH("all sync true")
                    submitWorkerTrans(fgCtTransRequest)
                } else {
                    printH("all sync not true")
                    (activity as BaseActivity).hideDialogProgress()
                    printH("SYNC 2")
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    showPopupPinter(getUid)

                }


            } else {
                submitWorkerTrans(fgCtTransRequest)
            }


        } else {
            printH("SYNC 3")

            (activity as BaseActivity).hideDialogProgress()
            ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
            showPopupPinter(getUid)

        }
    }


    private fun submitWorkerBatch(fgCtTransRequest: FgCtBatchRequest) {
        (activity as BaseActivity).showDialogProgress()
        // Wraps the request under "data" and passes the whole wrapper to the batch worker.
        val jsonBuilderStock = JsonObjectBuilder()
        jsonBuilderStock.set("data", Gson().toJsonTree(fgCtTransRequest))
        val result = jsonBuilderStock.build()

        val jsonObject = JSONObject(result.toString())
        println("respon Job submit $jsonObject")

        val uuid = FgCtBatchSubmitWorker.submitWorkerBatch(jsonObject.toString(), false)
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid)
            .observe(viewLifecycleOwner, { workInfo ->
                if (workInfo.state.isFinished) {
                    val outputData = workInfo.outputData
                    when (workInfo.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            val dataResponse =
                                outputData.getString("data")
                            val mJsonObject =
                                Gson().fromJson(dataResponse, JsonObject::class.java)


                            // A missing key makes the index return null, and asString then throws.
                            // This happens outside the runCatching below.
                            val getBatchID = mJsonObject["SupplyBatchID"].asString
                            val getBatchNumber = mJsonObject["SupplyBatchNumber"].asString

                            val arrayData =
                                mJsonObject["Transaction"].asJsonArray
                            var getTransNumberAuto = ""
                            if (arrayData.size() > 0) {
                                // A malformed element ends the loop early and keeps the values
                                // from earlier elements. If the array is empty, getTransNumberAuto
                                // stays "" and getSupplyTransId keeps whatever it held before. If
                                // it was never set, reading it below throws
                                // UninitializedPropertyAccessException.
                                kotlin.runCatching {
                                    for (element in arrayData) {
                                        val objectData = element.asJsonObject
                                        getSupplyTransId = objectData["SupplyTransID"].asString
                                        getTransNumberAuto =
                                            if (objectData["TransNumber"] != null) {
                                                objectData["TransNumber"].asString
                                            } else {
                                                getTransNumber
                                            }

                                    }
                                }.onFailure {
                                    it.printStackTrace()
                                }
                            }

                            if (isEditCheck) {//edit
                                // The null-safe String?.equals returns false when dataItemTrans or
                                // its sync is null, so that case takes the edit branch.
                                if (dataItemTrans?.sync.equals("0")) {
                                    mDataManager.dbAddDataBuilderAutoBatch(
                                        fgCtTransRequest, "1",
                                        getBatchID, getBatchNumber,
                                        getSupplyTransId, transListForDb
                                    )
                                } else {
                                    mDataManager.dbEditDataBuilderAutoBatch(
                                        fgCtTransRequest, "1", getBatchID,
                                        getBatchNumber, getSupplyTransId, transListForDb
                                    )
                                }

                            } else {//save
                                mDataManager.dbAddDataBuilderAutoBatch(
                                    fgCtTransRequest, "1",
                                    getBatchID, getBatchNumber,
                                    getSupplyTransId, transListForDb
                                )
                            }
                            // Chains the per-transaction submit using the batch ID and the IDs
                            // read from the batch response.
                            submitWorkerTransAutoBatch(
                                getBatchID, getSupplyTransId, getTransNumberAuto
                            )


                        }
                        // For batch jobs a cancelled state is handled as an authorization failure:
                        // the 401 toast is shown and the user is logged out.
                        WorkInfo.State.CANCELLED -> {
                            (activity as BaseActivity).hideDialogProgress()
                            ViewUtil.showToastFailure401(requireContext())
                            BoilerplateApplication.doLogout(requireContext())
                        }
                        else -> {

                            successFailedSave()
                            printH("SYNC 6")
                            ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                        }
                    }
                } else if (workInfo.state == WorkInfo.State.ENQUEUED && !NetworkUtil.isNetworkConnected(
                        requireContext()
                    )
                ) {
                    // The observer stays registered while the view lifecycle is alive. A later
                    // success or failure of the same job runs its branch too, so the popup can
                    // appear again.
                    successFailedSave()
                    printH("SYNC 7")
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                }
            })


    }

    private fun submitWorkerTrans(fgCtTransRequest: FgCtTransRequest) {
        val jsonBuilderStock = JsonObjectBuilder()
        // This rewrites supplyID on the caller's request object in place, after submitTrans has
        // already passed that object to the database call.
        fgCtTransRequest.supplyID = fgCtTransRequest.supplyID.toString().getIdWithUid()
        jsonBuilderStock.set("data", Gson().toJsonTree(fgCtTransRequest))
        val result = jsonBuilderStock.build()

        val jsonObject = JSONObject(result.toString())
        // Only the inner "data" object goes to the transaction worker. The batch worker receives
        // the whole wrapper, so the two workers get differently shaped payloads.
        val dataObjToSubmit = jsonObject.get("data")
        printH("submitWorkerTrans : $fgCtTransRequest")

        val uuid = FgCtTransSubmitWorker.submitWorkerTrans(dataObjToSubmit.toString(), false)
        val workManager = WorkManager.getInstance(BoilerplateApplication.mContext)
        workManager.getWorkInfoByIdLiveData(uuid)
            .observe(viewLifecycleOwner, { workInfo ->
                if (workInfo.state.isFinished) {
                    val outputData = workInfo.outputData
                    when (workInfo.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            val dataResponse = outputData.getString("data")
                            val mJsonObject =
                                Gson().fromJson(dataResponse, JsonObject::class.java)
                            val id = mJsonObject["SupplyTransID"].asString
                            // A number from the loaded transaction wins over the one the server
                            // returns.
                            getTransNumber = dataItemTrans?.transNumber
                                ?: mJsonObject["TransNumber"].asString
                            binding.edNumberTransaction.setText(getTransNumber)
                            getSupplyTransId = id

                            successFailedSave()

                        }
                        // For transaction jobs the FAILED state is the one that shows the 401
                        // toast and logs out.
                        WorkInfo.State.FAILED -> {
                            (activity as BaseActivity).hideDialogProgress()
                            ViewUtil.showToastFailure401(requireContext())
                            BoilerplateApplication.doLogout(requireContext())
                        }
                        else -> {
                            successFailedSave()
                            printH("SYNC 4")
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.sync_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if (workInfo.state == WorkInfo.State.ENQUEUED && !NetworkUtil.isNetworkConnected(
                        requireContext()
                    )
                ) {
                    successFailedSave()
                    printH("SYNC 5")
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.sync_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })


    }


    private fun submitWorkerTransAutoBatch(
        getBatchId: String, getSupplyTransId: String,
        getTransNumber: String
    ) {
        var fgCtTransRequestList: FgCtTransRequest? = null
        // Only the last entry of the list ends up being saved and submitted
        transListForDb.forEach { transList ->
            fgCtTransRequestList =
                FgCtTransRequest(
                    idAgentBuy.toInt(),
                    transList.agentOther,
                    "",
                    transList.brondolanGrossWeight,
                    transList.brondolanNetWeight,
                    transList.brondolanPrice,
                    transList.brondolanTotalPayment,
                    0,
                    collectingId.getEventWithValueCollection(), 0,
                    0,
                    idDoBuy.toInt(),
                    transList.dOOther,
                    transList.dateCreated,
                    transList.dateTransaction,
                    transList.dateUpdated,
                    transList.deductionPercentage,
                    transList.deductionWeight,
                    0,
                    transList.fFBGrossWeight,
                    transList.fFBNettWeight,
                    transList.fFBPrice,
                    transList.fFbCount,
                    transList.fFBTotalPayment,
                    transList.invoiceNumber,
                    0,
                    getLatitide.toDouble(),
                    getLongitude.toDouble(),
                    idPabrikBuy.toInt(),
                    transList.millOther,
                    0,
                    "",
                    "",
                    0,
                    0,
                    isChoiceTypeItem.toInt(),
                    transList.paymentPaid,
                    transList.paymentReduction,
                    plantationNr.toInt(),
                    null,
                    getBatchId.toInt(),
                    0,
                    "Traceable",
                    supplyId.toInt(),
                    getSupplyTransId.toInt(),
                    0,
                    isChoiceFarmer,
                    getSupplyChainId.toInt(),
                    transList.totalPayment,
                    getTransNumber,
                    0,
                    0,
                    0,
                    0,
                    getUid,
                    getPaymentMethodId,
                    getPaymentMethodStatusId,
                    getPaymentStatus,
                    idTypeTransport,
                    idTypeFuel,
                    transList.distance,
                    isSurvey

                )
        }
        // The first argument is "0" and the last flag is "1" here. submitTrans passes the real
        // supplyTransID and "0" before upload.
        if (isEditCheck) {
            mDataManager.dbEditDataBuilderTrans("0",
                getTransNumber,
                fgCtTransRequestList,
                "1"
            )
        } else {
            mDataManager.dbSaveDataBuilderTrans("0",
                getTransNumber,
                fgCtTransRequestList,
                "1"
            )
        }


        val jsonBuilderStock = JsonObjectBuilder()
        jsonBuilderStock.set("data", Gson().toJsonTree(fgCtTransRequestList))
        val result = jsonBuilderStock.build()

        val jsonObject = JSONObject(result.toString())
        val dataObjToSubmit = jsonObject.get("data")
        val uuid = FgCtTransSubmitWorker.submitWorkerTrans(dataObjToSubmit.toString(), false)
        val workManager = WorkManager.getInstance(BoilerplateApplication.mContext)
        workManager.getWorkInfoByIdLiveData(uuid)
            .observe(viewLifecycleOwner, { workInfo ->
                if (workInfo.state.isFinished) {
                    when (workInfo.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            binding.edNumberTransaction.setText(getTransNumber)
                            successFailedSave()


                        }
                        WorkInfo.State.FAILED -> {
                            (activity as BaseActivity).hideDialogProgress()
                            ViewUtil.showToastFailure401(requireContext())
                            BoilerplateApplication.doLogout(requireContext())
                        }
                        else -> {
                            successFailedSave()
                            printH("SYNC 8")
                            ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                        }
                    }
                } else if (workInfo.state == WorkInfo.State.ENQUEUED && !NetworkUtil.isNetworkConnected(
                        requireContext()
                    )
                ) {
                    // Unlike the other offline paths, this one does not hide the progress dialog.
                    showPopupPinter(getUid)
                    printH("SYNC 9")
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                }
            })


    }

    /**
     * This is the shared ending for success and failure paths: it closes the progress dialog and
     * opens the popup for getUid.
     */
    private fun successFailedSave() {

        (activity as BaseActivity).hideDialogProgress()
        showPopupPinter(getUid)


    }

    private fun syncWorker(uid: String) {

        val workId = KtvSyncEvent.getInstance().sync(uid)
        // The status is set to 1 as soon as the work is enqueued, before its outcome is known.
        mDataManager.dbUpdateStateFlowStatus(uid, 1)

        printH("Sync Worker ============== uid : $uid and step : $stepWorkerSync and uuid : $workId")
        (activity as BaseActivity).showDialogProgress()

        // This observer is bound to the activity lifecycle, so it can outlive this fragment's
        // view.
        WorkManager.getInstance(requireContext())
            .getWorkInfoByIdLiveData(workId).observe(requireActivity()) { if (it == null) return@observe
            // Unlike the other observers, there is no isFinished check. Every state update reaches
            // this when.
            when (it.state) {
                WorkInfo.State.ENQUEUED -> {
                    // Enqueued work with no connection is treated as a failed sync for the UI. The
                    // work item itself stays queued.
                    if (!NetworkUtil.isNetworkConnected(requireContext())) {
                        (activity as BaseActivity).hideDialogProgress()
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                        showPopupPinter(uid)
                    }
                }
                WorkInfo.State.SUCCEEDED -> {
                    // Success and failure both end in the popup for the given uid.
                    showPopupPinter(uid)
                }
                else -> {
                    //failed
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    showPopupPinter(uid)
                }
            }
        }
    }


}
