package com.quatalia.farmxtension.ui.transaction.fragment

import android.content.ContentValues
import android.content.Intent
import android.text.TextWatcher
import android.viewbinding.library.fragment.viewBinding
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.FieldEdittextModel
import com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.sme.FgCtSmeResponses
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.databinding.FragmentTransAddBinding
import com.quatalia.farmxtension.ui.adapter.AdapterTypeBuyTransaction
import com.quatalia.farmxtension.ui.adapter.FieldEditextAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.getWebIDWithEvent
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.koltipaylib.model.KpTransaksiPayment
import com.quatalia.koltipaylib.ui.payment.model.KpPayment

import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {
    val binding: FragmentTransAddBinding by viewBinding()

    var adapterTypeBuyTransaction: AdapterTypeBuyTransaction? = null
    var customDialogList: CustomDataDialogList? = null
    var dataItemSme: FgCtSmeResponses.Data? = null
    var fgCtCollectionsResponse: FgCtCollectionsResponse.Data? = null
    var mIntent: Intent? = null
    /**
     * 0 means no seller type chosen. The form checks 1 and 2.
     */
    private var typeBatch: Int = 0
    /**
     * 0 means no transaction type chosen. Values below 3 need a supplier, and 3 needs a seller
     * type.
     */
    private var typeBuy: Int = 0
    val dataItemTrans: FgCtTransResponse.DataTrans? = null
    var listCollectionsResponse: List<FgCtCollectionsResponse.Data> = ArrayList()
    var listSmeResponse: List<FgCtSmeResponses.Data> = ArrayList()
    val listFieldEdittextSecond: MutableList<FieldEdittextModel> = ArrayList()
    val listFieldEdittext: MutableList<FieldEdittextModel> = ArrayList()
    var listOrg: List<FgCtSettingResponse.DataSetting.Org> = ArrayList()
    var listOrgRel: List<FgCtSettingResponse.DataSetting.OrgRel> = ArrayList()
    val mutableListRequestBatchDialog: MutableList<CustomDataDialogList> = ArrayList()
    private var isChoiceTypeItem: String = ""
    var dateCreated: String = ""
    var dateUpdate: String = ""
    var getSupplyChainId: String = ""
    var getLatitide: String = ""
    var getLongitude: String = ""
    var collectingId: String = ""
    var getTransNumber: String = ""
    var getSupplyTransId: String = ""
    var supplyId: String = "0"
    var getIsStorage: String = ""
    var getIsEmissions: String = ""
    var getSupplyBatchId: String = ""
    var plantationNr: String = ""
    var getUidFarmer: String = ""
    var getSupplyChainIdPenjualDO: String = ""
    var language: String = ""
    /**
     * "0" means no selection, as checked in validationFormTrans().
     */
    var idPabrikBuy: String = "0"
    var idDoBuy: String = "0"
    var idAgentBuy: String = ""
    var idTypeTransport: String = ""
    var idTypeFuel: String = ""
    var getFfbRemaining: String = ""
    var getBrondolanRemaining: String = ""
    var getEventUid: String = ""
    var supplyTypeSme: String = ""
    var getPaymentMethodId: String = ""
    var getPaymentMethodStatusId: String = ""
    var getPaymentStatus: String = ""
    var getFfbWeightField: String = "0"
    var getFfbPricePerkg: String = ""
    var getDbSettingTypeFuelList: MutableList<FgCtSettingResponse.DataSetting.TypeFuel> = ArrayList()
    var getDbSettingTypeTransactionList: MutableList<FgCtSettingResponse.DataSetting.TypeTransportation> = ArrayList()
    var getUid: String = ""
    var plantationUId: String = ""

    /**
     * Selects which record the finished sync worker was handling: 1 farmer, 3 collecting point, 4
     * SME; 2 only continues the chain.
     */
    var stepWorkerSync = 0
    var checkFarmerSync = false
    var checkPlantationSync = false
    var checkCollectingSync = false
    var checkSMESync = false
    var tbsFruit: String = "0"

    // Handles the sync worker state; stepWorkerSync tells which record was being synced.
    private fun onSyncWorkInfo(uId: String, workInfo: WorkInfo) {
        val stateInWork = workInfo.state

        // Only finished states run the success or failure paths. ENQUEUED is checked separately
        // for the offline case, and RUNNING or BLOCKED are ignored until a later update arrives.
        if (workInfo.state.isFinished) {
            (activity as BaseActivity).hideDialogProgress()

            when(stateInWork) {
                WorkInfo.State.SUCCEEDED -> {
                    printH("sync process SUCCEEDED")
                    // Steps 1 to 4 each read the worker's "data" output, keep the returned id and
                    // call checkIsSyncData() to move on. Any other step means the records are in
                    // place, so the transaction is saved.
                    when (stepWorkerSync) {
                        1 -> {
                            // The output must be a JSON object with a boolean "success" field. The
                            // id field is read only when success is true.
                            val data = workInfo.outputData.getString("data")
                            val jsonFarmerObject = Gson().fromJson(data, JsonObject::class.java)
                            if (jsonFarmerObject["success"].asBoolean) {
                                supplyId = jsonFarmerObject["FarmerID"].asString
                                binding.edNumberFarmerTransaction.setText(supplyId.getWebIDWithEvent())
                                checkIsSyncData()
                                printH("sync process SUCCEEDED 1")
                            } else {
                                // On an unsuccessful result the chain stops here.
                                // checkIsSyncData() and saveDataTrans() are not called, so nothing
                                // is saved until the user retries.
                                ViewUtil.showToast(requireContext(), "Data petani kurang lengkap !")
                            }
                        }
                        2 -> {
                            checkIsSyncData()
                            printH("sync process SUCCEEDED 2")
                        }
                        3 -> {
                            val data = workInfo.outputData.getString("data")
                            val jsonCollectingObject = Gson().fromJson(data, JsonObject::class.java)
                            if (jsonCollectingObject["success"].asBoolean) {
                                collectingId = jsonCollectingObject["CollectingID"].asString
                                checkIsSyncData()
                                printH("sync process SUCCEEDED 3")
                            } else {
                                ViewUtil.showToast(requireContext(), "Data titik pengumpul kurang lengkap !")
                            }
                        }
                        4 -> {
                            val data = workInfo.outputData.getString("data")
                            val jsonSme = Gson().fromJson(data, JsonObject::class.java)
                            if (jsonSme["success"].asBoolean) {
                                val templateCode = jsonSme["MemberID"].asString
                                binding.edIdPemasokNonFarmer.setText(templateCode.getWebIDWithEvent())
                                checkIsSyncData()
                                printH("sync process SUCCEEDED 4")
                            } else {
                                ViewUtil.showToast(requireContext(), "Data SME kurang lengkap !")
                            }
                        }
                        else -> {
                            printH("sync process SUCCEEDED 5")
                            saveDataTrans()
                        }
                    }

                }
                // A failed sync resets the flow status of uId to 0 and cancels every WorkManager
                // job for this app, not only this one. The transaction is still saved locally.
                WorkInfo.State.FAILED -> {
                    printH("sync process FAILED 1")
                    mDataManager.dbUpdateStateFlowStatus(uId, 0)
                    WorkManager.getInstance(requireContext()).cancelAllWork()
                    saveDataTrans()
                }
                else -> { }
            }
        } else if (stateInWork == WorkInfo.State.ENQUEUED) {
            printH("sync process enqueued")
            // A job left ENQUEUED with no network is treated as offline. The state is reset, all
            // work is cancelled and the transaction is saved locally, as on failure.
            if (!networkCheck()) {
                (activity as BaseActivity).hideDialogProgress()
                ViewUtil.showToast(requireContext(),  getString(R.string.sync_failed))
                WorkManager.getInstance(requireContext()).cancelAllWork()
                mDataManager.dbUpdateStateFlowStatus(uId, 0)
                printH("sync process enqueued offline")
                saveDataTrans()
            }
        }
    }


    /**
     * Updates the row whose SupplyTransID matches the payment. Both ids are stored as strings.
     */
    private fun updatePaymentStatusId(dataKpPayment: KpPayment) {
        val cv = ContentValues()
        cv.put("PaymentStatusID", dataKpPayment.paymentStatusID.toString())
        cv.put("PaymentMethodID", dataKpPayment.paymentMethodID.toString())
        mDataManager.dbTransUpdate(cv,
            "ktv_ct_batch_pick_trans",
            "SupplyTransID = '" + dataKpPayment.supplyTransID + "'"
        )
    }

    private fun validationFormTrans(): Boolean {
        if (typeBuy == 0) {
            ViewUtil.showToast(requireContext(), "Pilih tipe transaksi terlebih dahulu !")
            return false
        }
        // Types 1 and 2 need a chosen supplier. supplyId keeps its initial "0" until one is
        // picked.
        if (typeBuy < 3 && supplyId == "0") {
            ViewUtil.showToast(requireContext(), "Pilih Petani / Non Petani terlebih dahulu !")
            return false
        }
        // Type 3 asks for a seller type instead of a supplier. typeBatch 1 passes with a chosen
        // idPabrikBuy or typed text in edPabrikOtherTransaction, and typeBatch 2 works the same
        // way with idDoBuy and edDoOtherTransaction.
        if (typeBuy == 3) {
            if (typeBatch == 0) {
                ViewUtil.showToast(requireContext(), "Pilih jenis penjual terlebih dahulu !")
                return false
            }
            if (typeBatch == 1 && idPabrikBuy == "0"
                && view!!.findViewById<EditText>(R.id.edPabrikOtherTransaction).text.toString().isEmpty()) {
                ViewUtil.showToast(requireContext(), "Pilih Pabrik terlebih dahulu !")
                return false
            }
            if (typeBatch == 2 && idDoBuy == "0"
                && view!!.findViewById<EditText>(R.id.edDoOtherTransaction).text.toString().isEmpty()) {
                ViewUtil.showToast(requireContext(), "Pilih DO terlebih dahulu !")
                return false
            }
            // The NIK field is optional. When filled in, lengths 15 and 16 both pass, even though
            // the message mentions only 16.
            if (binding.edAgentOtherNikTransaction.text.toString().isNotEmpty()
                && (binding.edAgentOtherNikTransaction.text.toString().length < 15
                        || binding.edAgentOtherNikTransaction.text.toString().length > 16)) {
                ViewUtil.showToast(requireContext(), "NIK harus 16 digit !")
                return false
            }
        }
        if (!FgCtUtils.checkTextView(binding.edDateBuyTransaction)) {
            ViewUtil.showToast(requireContext(), "Form tidak boleh kosong !")
            return false
        }
        // Type "1" items also need a fruit count. The weight is required for every item type, and
        // both "0" and an empty string count as not filled.
        if (isChoiceTypeItem == "1") {
            if (tbsFruit == "0" || tbsFruit.isEmpty()) {
                ViewUtil.showToast(requireContext(), "Isi jumlah buah terlebih dahulu !")
                return false
            }
            if (getFfbWeightField == "0" || getFfbWeightField.isEmpty()) {
                ViewUtil.showToast(requireContext(), "Isi jumlah berat buah terlebih dahulu !")
                return false
            }
        } else if (getFfbWeightField == "0" || getFfbWeightField.isEmpty()) {
            ViewUtil.showToast(requireContext(), "Isi jumlah berat buah terlebih dahulu !")
            return false
        }
        // contractPrice starts at 0, so this fails until a price per kilo is set.
        if (contractPrice == 0) {
            ViewUtil.showToast(requireContext(), "Isi harga per kilo terlebih dahulu!")
            return false
        }
        return true
    }

    var kpTransPayment: KpTransaksiPayment? = null
    var getRemainingFfbWeight : Int = 0
    var getRemainingBrondolanWeight: Int = 0
    var getEdittext: EditText? = null
    var textWitcherWeightInside: TextWatcher? = null
    var textWitcherPercentInside: TextWatcher? = null
    var resultTotalPayOther: Long = 0
    var contractPrice: Int = 0

    lateinit var adapterFieldEditextAdapter: FieldEditextAdapter
    lateinit var mDataManager: DataManager



}
