package com.quatalia.farmxtension.ui.transaction.fragment

import android.content.Intent
import android.text.TextWatcher
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.FieldEdittextModel
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.sme.FgCtSmeResponses
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.databinding.FragmentTransAddBinding
import com.quatalia.farmxtension.listener.OnGetDataDialogList
import com.quatalia.farmxtension.ui.adapter.AdapterTypeBuyTransaction
import com.quatalia.farmxtension.ui.adapter.FieldEditextAdapter
import com.quatalia.farmxtension.ui.dialog.CustomShowListDialog
import com.quatalia.farmxtension.ui.storage.CollectionsPresenter
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter
import com.quatalia.farmxtension.util.getEventWithValueCollection
import com.quatalia.farmxtension.util.getWebIDWithEvent
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.koltipaylib.model.KpTransaksiPayment
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

class TransAddFragment(private val dataItemTrans: FgCtTransResponse.DataTrans?) : Fragment(R.layout.fragment_trans_add), TransactionMvpView, OnBackPressedCallback {

    @Inject
    @JvmField
    var mPresenter: CollectionsPresenter? = null

    @Inject
    @JvmField
    var mPresenterTransaction: TransactionPresenter? = null
    private var typeBuy = 0
    private var typeBatch: Int = 0

    lateinit var adapterFieldEditextAdapter: FieldEditextAdapter
    private var listCollectionsResponse: List<FgCtCollectionsResponse.Data?> = mutableListOf()
    private var fgCtCollectionsResponse: FgCtCollectionsResponse.Data? = null
    private var listSmeResponse: List<FgCtSmeResponses.Data?> = mutableListOf()
    private var dataItemSme: FgCtSmeResponses.Data? = null


    private val listFieldEdittextSecond: MutableList<FieldEdittextModel> = mutableListOf()
    private val listFieldEdittext: MutableList<FieldEdittextModel> = mutableListOf()
    private var getEdittext: EditText? = null
    private var textWitcherWeightInside: TextWatcher? = null
    private var textWitcherPercentInside: TextWatcher? = null

    private var adapterTypeBuyTransaction: AdapterTypeBuyTransaction? = null
    private var customDialogList: CustomDataDialogList? = null

    private var getEventUid: String = ""

    private var isSelectDO: Boolean = false

    lateinit var mDataManager: DataManager

    val binding: FragmentTransAddBinding by FragmentViewBindingDelegate(FragmentTransAddBinding::class.java, this)

    private var listOrg: List<FgCtSettingResponse.DataSetting.Org?> = mutableListOf()

    private var listOrgRel: List<FgCtSettingResponse.DataSetting.OrgRel?> = mutableListOf()


    private val mutableListRequestBatchDialog: MutableList<CustomDataDialogList> = mutableListOf()

    private var dateCreated: String = ""
    private var dateUpdate: String = ""
    /**
     * Several ids default to the string "0", which the sync logic treats as meaning no record is
     * chosen.
     */
    private var getSupplyChainId: String = "0"
    private var getLatitide: String = "0"
    private var getLongitude: String = "0"


    private var collectingId: String = ""

    private var getTransNumber: String = ""
    private var getSupplyTransId: String = "0"

    private var supplyId: String = "0"
    private var getIsStorage: String = ""

    private var contractPrice: Int = 0
    private var kpTransPayment: KpTransaksiPayment? = null

    private var getIsEmissions: String = "0"


    private var getSupplyBatchId: String = "0"

    private var transFromBatch: List<FgCtBatchNewResponse.Data?> = mutableListOf()
    private var transFromDbBatch: List<FgCtTransResponse.DataTrans?> = mutableListOf()

    private var isChoiceFarmer: String = ""
    private var isChoiceTypeItem: String = ""

    private var plantationNr: String = "0"
    private var getUidFarmer: String = "0"
    private var getSupplyChainIdPenjualDO: String = ""
    private var isAllSync = false

    private var language: String = "en"
    private var idPabrikBuy: String = "0"
    private var idDoBuy: String = "0"
    private var idAgentBuy: String = "0"
    private var mIntent: Intent? = null


    private var transList: List<FgCtTransRequest?> = mutableListOf()
    private var transListForDb: List<FgCtTransRequest?> = mutableListOf()
    private var getFfbRemaining: String = "0"
    private var getBrondolanRemaining: String = "0"
    private var getFfbWeightField = "0"
    private var isStatusEditTbs: Int = 0
    private var isStatusEditBrondolan: Int = 0
    private var isEditCheck: Boolean = false
    private var isStatusBack: Boolean = false
    private var isStatusDeduction: Int = 0
    private var idTypeTransport: String = "0"
    private var idTypeFuel: String = "0"
    private var getDbSettingTypeFuelList: MutableList<FgCtSettingResponse.DataSetting.TypeFuel> = mutableListOf()
    private var getDbSettingTypeTransactionList: MutableList<FgCtSettingResponse.DataSetting.TypeTransportation> = mutableListOf()
    private var getRemainingFfbWeight: Int = 0
    private var getRemainingBrondolanWeight: Int = 0
    private var getUid: String = ""
    private var supplyTypeSme: String = "NonFarmer"
    private var plantationUId: String = "0"
    private var getPaymentMethodId: String = "0"
    private var getPaymentMethodStatusId: String = "0"
    private var getPaymentStatus: String = "Not Yet Paid"
    private var getFfbPricePerkg: String = "0"
    private var isSurvey: Int = 0
    private var resultTotalPayOther: Long = 0


    // sync synchronous
    private var stepWorkerSync: Int = 1
    /**
     * These default to true and are overwritten by checkIsSyncData before any branch reads them.
     */
    private var checkFarmerSync: Boolean = true
    private var checkPlantationSync: Boolean = true
    private var checkCollectingSync: Boolean = true
    private var checkSMESync: Boolean = true


    private var tbsFruit: String = "0"


    /**
     * Each call starts at most one sync worker and returns; nothing is saved until a later call
     * finds every checked record synced. All four flags are read first, even those the chosen
     * branch ignores.
     */
    private fun checkIsSyncData() {
        checkFarmerSync = mDataManager.dbCheckFarmerIsSync(supplyId)
        checkPlantationSync = mDataManager.dbCheckPlantationIsSync(plantationUId)
        checkCollectingSync =
            mDataManager.dbCheckCollectingIsSync(collectingId.getEventWithValueCollection())
        checkSMESync = mDataManager.dbCheckSmeIsSync(supplyId)

        // Offline, the transaction is saved straight away with no sync attempt.
        if (networkCheck()) {
            if (typeBuy == 1) {
                //FARMER TOO
                if (!checkFarmerSync) {
                    // stepWorkerSync records the stage being synced: 1 farmer, 2 plantation, 3
                    // collecting point, 4 SME.
                    stepWorkerSync = 1
                    syncWorker(supplyId)
                } else if (!checkPlantationSync) {
                    stepWorkerSync = 2
                    syncWorker(plantationUId)
                } else if (!checkCollectingSync) {
                    stepWorkerSync = 3
                    syncWorker(collectingId.getEventWithValueCollection())
                } else {
                    // isAllSync is only ever set true here; with supplyId "0" it keeps whatever
                    // value it already had.
                    if (supplyId != "0") {
                        isAllSync = true
                    }
                    saveDataTrans()
                }
            } else if (typeBuy == 2) {
                // The SME sync is skipped when supplyId is "0", because there is no seller record
                // to push.
                if (!checkSMESync && supplyId != "0") {
                    stepWorkerSync = 4
                    syncWorker(supplyId)
                } else if (!checkCollectingSync) {
                    stepWorkerSync = 3
                    syncWorker(collectingId.getEventWithValueCollection())
                } else {
                    //UNNOWN USER, COLLECTIN YANG CARI, SUPPLYID PENJUAL = 0
                    if (supplyId != "0") {
                        isAllSync = true
                    }
                    saveDataTrans()
                }
            } else {
                // Any typeBuy other than 1 or 2 saves without checking sync state.
                saveDataTrans()
            }
        } else {
            saveDataTrans()
        }
    }



    /**
     * The form is locked first and then reopened only where editing is allowed. With KoltiPayment,
     * a synced record whose payment status is 1, 2, 3, 5, 6 or 99 stays read-only. Any other
     * status, an unsynced record, or no KoltiPayment leaves it editable.
     */
    private fun disableAllForm(dataItemTrans: FgCtTransResponse.DataTrans) {
        disableEnable(false)
        setViewButton(true, false)
        if (mDataManager.isKoltiPayment()) {
            if (dataItemTrans.sync == "1") {
                when (dataItemTrans.paymentStatusID) {
                    "1", "2", "3", "5", "6", "99" -> {
                        setViewButton(false, true)
                    }
                    else -> {
                        setViewButton(true, true)
                        disableEnable(true)
                    }
                }
            } else {
                setViewButton(true, false)
                disableEnable(true)
            }
        } else {
            setViewButton(true, false)
            disableEnable(true)
        }
    }

    private fun disableEnable(isBoolean: Boolean) {
        binding.edDateBuyTransaction.isEnabled = isBoolean
        binding.edFarmsFarmerTransaction.isEnabled = isBoolean
        binding.edGatheringPlace.isEnabled = isBoolean
        binding.edChooseItemTransaction.isEnabled = isBoolean
        binding.edBunchesTrans.isEnabled = isBoolean
        binding.edInvoiceNumberTrans.isEnabled = isBoolean
        binding.edPayOtherTransaction.isEnabled = isBoolean
        binding.edFarmsNonFarmerTransaction.isEnabled = isBoolean

    }

    /**
     * Any exception, such as a non-numeric type id in toInt, is only logged. Fields set before the
     * failure keep their new text and the rest are left untouched.
     */
    private fun getDataEmisi(dataItemTrans: FgCtTransResponse.DataTrans) {
        kotlin.runCatching {
            // Only the whole part of the distance is shown: "12.75" becomes "12", and a value
            // without a dot is kept as it is.
            val resultDistance = dataItemTrans.distance.split(".")[0]
            binding.edJarakTransaction.setText(resultDistance)
            setIdTypeTransport(dataItemTrans.vehicleTypeID.toString())
            setIdTypeFuel(dataItemTrans.fuelTypeID.toString())
            binding.edTypeTransportationTransaction.setText(
                mDataManager.getNameTypeVehicle(idTypeTransport.toInt()))
            binding.edTypeBahanBakarTransaction.setText(
                mDataManager.getNameTypeFuel(idTypeFuel.toInt()))
        }.getOrElse { it.printStackTrace() }
    }

    private fun getPlantationNonFarmer(eventUid: String) {
        val listPlantationSME: List<FgCtPlantation> = mDataManager.getListPlantationSME(eventUid)
        val listPlantation: MutableList<CustomDataDialogList> = mutableListOf()
        for (i in listPlantationSME.indices) {
            // Plantations without a uid or a name are left out of the list, so the fallbacks below
            // never apply to those two fields.
            if (listPlantationSME[i].uid != null && listPlantationSME[i].name != null) {
                listPlantation.add(
                    CustomDataDialogList(
                        listPlantationSME[i].uid ?: "",
                        listPlantationSME[i].location ?: "",
                        listPlantationSME[i].name ?: "",
                    )
                )
            }
        }
        CustomShowListDialog.showDialogList(
            requireContext(),
            listPlantation,
            object : OnGetDataDialogList {
                override fun getDataDialogList(
                    customDataDialogList: CustomDataDialogList,
                    position: Int,
                ) {
                    // The title doubles as the plantation number, and the dialog id becomes the
                    // plantation uid.
                    setPlantationNr(customDataDialogList.title)
                    setPlantationUId(customDataDialogList.id)
                    binding.edFarmsNonFarmerTransaction.setText(customDataDialogList.title)
                    setEdit()
                }

            })
    }

    private fun getQueryCollection(collectionId: String) {
        // single quotes are doubled so the value stays inside the SQL literal
        val queryCollection = "select event from TrackedEntityDataValueFlow tedvf\n\nwhere tedvf.value = '${collectionId.replace("'", "''")}' and tedvf.dataElement = 'hsjszBnGp94' limit 1"
        // Only the first event that matches is read because of limit 1.
        val getEvent = KtvDbHelper.getInstance().getValue(queryCollection)
        val collectionResult = KtvDbHelper.getInstance().getEvent(getEvent)
        for (i in 0 until collectionResult.dataSize) {
            if (collectionResult.getDataelementUid(i) == "hsjszBnGp94") {
                // collectingId is only replaced when the event carries this data element;
                // otherwise the earlier value stays.
                collectingId = collectionResult.getDataValue(i)
            } else if (collectionResult.getDataelementUid(i) == "lFNzd5H4H7W") {
                binding.edGatheringPlace.setText(collectionResult.getDataValue(i))
            }
        }
    }

    private fun getQueryFarmer(getSupplyIdTrans: String) {
        // single quotes are doubled so the value stays inside the SQL literal
        val queryFarmer = "select a.event from trackedentitydatavalueflow a\nleft join eventflow b on a.event = b.uId\nwhere value = '${getSupplyIdTrans.replace("'", "''")}' and (b.program = 'ACKvO7JxdCu' or b.program = 'w7yJZihCl4r') limit 1"
        val getEvent = KtvDbHelper.getInstance().getValue(queryFarmer)
        val farmerResult = KtvDbHelper.getInstance().getEvent(getEvent)
        // The farmer section is shown only when the matched event has data values.
        if (farmerResult.dataSize > 0) {
            ViewUtil.showView(binding.llFormFarmerTransaction)
            for (i in 0 until farmerResult.dataSize) {
                if (farmerResult.getDataelementUid(i) == "hgRo1qiF4rQ") {
                    binding.edFarmerNameTransaction.setText(farmerResult.getDataValue(i))
                } else if (farmerResult.getDataelementUid(i) == "WSgxCBozxdW") {
                    // supplyId keeps the raw value, while the number field shows it converted
                    // through getWebIDWithEvent.
                    supplyId = farmerResult.getDataValue(i)
                    binding.edNumberFarmerTransaction.setText(getWebIDWithEvent(farmerResult.getDataValue(i)))
                } else if (farmerResult.getDataelementUid(i) == "N3mOHozcJqX") {
                    binding.edVillageTransaction.setText(farmerResult.getDataValue(i))
                }
            }
        }
        // When no farmer number was filled in, the raw id passed in is shown instead. Text already
        // in the field is never cleared here, so an earlier value stays.
        if (binding.edNumberFarmerTransaction.text.toString().isEmpty()) {
            binding.edNumberFarmerTransaction.setText(getSupplyIdTrans)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() {
        }
    }

}
