package com.quatalia.farmxtension.ui.transaction.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.viewbinding.library.fragment.viewBinding
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.dorralin.upilipil.replacePointCommaWithEmptyString
import com.dorralin.upilipil.resetFormat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.FgCtTypeBuy
import com.quatalia.farmxtension.data.model.FieldEdittextModel
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.sme.FgCtSmeResponses
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.databinding.FragmentTransAddBinding
import com.quatalia.farmxtension.listener.OnClickItemAdapter
import com.quatalia.farmxtension.listener.OnGetDataDialogList
import com.quatalia.farmxtension.listener.OnGetFieldEditext
import com.quatalia.farmxtension.ui.adapter.AdapterTypeBuyTransaction
import com.quatalia.farmxtension.ui.adapter.FieldEditextAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.dialog.CustomShowListDialog
import com.quatalia.farmxtension.ui.main_events.MainEventsActivity
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity
import com.quatalia.farmxtension.ui.storage.CollectionsPresenter
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.ConvertToRupiah
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.LocaleHelper
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.NumberTextWitcher
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.ViewUtil.hideView
import com.quatalia.farmxtension.util.ViewUtil.showToast
import com.quatalia.farmxtension.util.ViewUtil.showView
import com.quatalia.farmxtension.util.getEventWithValueCollection
import com.quatalia.farmxtension.util.getIdCollectionWithEvent
import com.quatalia.farmxtension.util.getIdWithUid
import com.quatalia.farmxtension.util.getWebIDWithEvent
import com.quatalia.farmxtension.util.splitDouble
import com.quatalia.koltipaylib.KoltiPayApp
import com.quatalia.koltipaylib.core.KoltipayManager
import com.quatalia.koltipaylib.model.KpTransaksiPayment
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivity
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivity
import com.quatalia.koltipaylib.ui.payment.model.KpPayment
import com.quatalia.koltipaylib.util.KpDialogFactory
import com.quatalia.koltipaylib.util.KpMyGsonTypeAdapterFactory
import io.gsonfire.builders.JsonObjectBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback
import org.json.JSONObject

/**
 * Fragment that also acts as the transaction MVP view and as an OnBackPressedCallback, so form,
 * payment and sync state are all held as mutable fields here.
 */
class TransAddFragment() : Fragment(R.layout.fragment_trans_add), TransactionMvpView, OnBackPressedCallback {

    private var dataItemTrans: FgCtTransResponse.DataTrans? = null

    constructor(dataItemTrans: FgCtTransResponse.DataTrans?) : this() {
        arguments = Bundle().apply { putParcelable("dataItemTrans", dataItemTrans) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataItemTrans = arguments?.getParcelable("dataItemTrans")
    }

    @Inject
    @JvmField
    var mPresenter: CollectionsPresenter? = null

    @Inject
    @JvmField
    var mPresenterTransaction: TransactionPresenter? = null
    /**
     * 0 means no transaction type chosen. Values below 3 need a supplier, and 3 needs a seller
     * type.
     */
    private var typeBuy = 0
    /**
     * 0 means no seller type chosen. The form checks 1 and 2.
     */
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

    private var listOrg: List<FgCtSettingResponse.DataSetting.Org> = mutableListOf()

    private var listOrgRel: List<FgCtSettingResponse.DataSetting.OrgRel> = mutableListOf()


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

    /**
     * "0" means no supplier has been selected yet.
     */
    private var supplyId: String = "0"
    private var getIsStorage: String = ""

    private var contractPrice: Int = 0
    private var kpTransPayment: KpTransaksiPayment? = null

    private var getIsEmissions: String = "0"


    private var getSupplyBatchId: String = "0"

    private var transFromBatch: List<FgCtBatchNewResponse.Data> = mutableListOf()
    private var transFromDbBatch: List<FgCtTransResponse.DataTrans> = mutableListOf()

    private var isChoiceFarmer: String = ""
    /**
     * "1" runs the TBS branch and "2" the brondolan branch.
     */
    private var isChoiceTypeItem: String = ""

    private var plantationNr: String = "0"
    private var getUidFarmer: String = "0"
    private var getSupplyChainIdPenjualDO: String = ""
    private var isAllSync = false

    private var language: String = "en"
    /**
     * "0" means no selection, as checked in validationFormTrans().
     */
    private var idPabrikBuy: String = "0"
    private var idDoBuy: String = "0"
    private var idAgentBuy: String = "0"
    private var mIntent: Intent? = null


    private var transList: MutableList<FgCtTransRequest> = mutableListOf()
    private var transListForDb: MutableList<FgCtTransRequest> = mutableListOf()
    private var getFfbRemaining: String = "0"
    private var getBrondolanRemaining: String = "0"
    private var getFfbWeightField = "0"
    /**
     * These count edit-mode callbacks and decide how long stored values are restored before
     * setEdit() takes over.
     */
    private var isStatusEditTbs: Int = 0
    private var isStatusEditBrondolan: Int = 0
    private var isEditCheck: Boolean = false
    private var isStatusBack: Boolean = false
    private var isStatusDeduction: Int = 0
    private var idTypeTransport: String = "0"
    private var idTypeFuel: String = "0"
    /**
     * Create type FUEL
     * */
    private var getDbSettingTypeFuelList: MutableList<FgCtSettingResponse.DataSetting.TypeFuel> = mutableListOf()
    /**
     * Create type tansportation
     * */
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
    /**
     * Long, unlike the Int counters, holds totals past Int's limit of about 2.1 billion.
     */
    private var resultTotalPayOther: Long = 0


    // sync synchronous
    /**
     * Selects which record the finished sync worker was handling: 1 farmer, 3 collecting point, 4
     * SME; 2 only continues the chain.
     */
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
            idTypeTransport = dataItemTrans.vehicleTypeID.toString()
            idTypeFuel = dataItemTrans.fuelTypeID.toString()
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
                    plantationNr = customDataDialogList.title
                    plantationUId = customDataDialogList.id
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
                    binding.edNumberFarmerTransaction.setText(farmerResult.getDataValue(i).getWebIDWithEvent())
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

    private fun getQueryFarmsFarmer(idFrams: String) {
        // Single quotes are doubled so an ID containing ' stays inside the SQL string literal.
        // Only the first matching event is used.
        val farmerPlantation = KtvDbHelper.getInstance().getValue("select event from TrackedEntityDataValueFlow where value = '${idFrams.replace("'", "''")}' and dataElement = 'JWNChiKMf6J' limit 1")
        val farm = KtvDbHelper.getInstance().getEvent(farmerPlantation)
        try {
            if (farm.dataSize > 0){
                for (i in 0 until farm.dataSize){
                    when (farm.getDataelementUid(i)) {
                        "bAZC8rl3pnN" -> {
                            binding.edLocationTransaction.setText(farm.getDataValue(i))

                        }
                        "oAXtDalvOSJ" -> {

                            val ofFarmers = farm.getDataValue(i)

                        }
                    }
                    // This sits inside the loop, so the farm ID is shown only when the event has
                    // at least one data value.
                    binding.edFarmsFarmerTransaction.setText(idFrams)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun getQueryFarmsSme(event: String?, plotNumber: String) {
        val listProgram = mDataManager.getUidPlantationSmeWithUidSmeAndPlotNumber(event,plotNumber)

        if (listProgram.isNotEmpty()) {
            binding.edFarmsNonFarmerTransaction.setText(listProgram[0].name)
            // These are assigned only when a match exists, so callers must not read them before a
            // successful lookup.
            plantationNr = listProgram[0].name.toString()
            plantationUId = listProgram[0].uid.toString()

        }
    }

    private fun getQuerySME(getSupplyIdTrans: String) {
        // Only the first event is used whose data value equals the supplier ID and whose program
        // is one of the two listed.
        val programWithEvent = KtvDbHelper.getInstance().getValue("select a.event from trackedentitydatavalueflow a\n" +
                "left join eventflow b on a.event = b.uId\n" +
                "\n" +
                "where value = '${getSupplyIdTrans.replace("'", "''")}' and (b.program = 'ACKvO7JxdCu' or b.program = 'w7yJZihCl4r') limit 1")

        // The raw supplier ID is shown first. It is replaced if the event carries its own ID
        // value, and kept when no event is found.
        binding.edIdPemasokNonFarmer.setText(getSupplyIdTrans.getWebIDWithEvent())
        val em = KtvDbHelper.getInstance().getEvent(programWithEvent)
        if (em.dataSize > 0){
            ViewUtil.showView(binding.llFormNonFarmerTransaction)
            for (i in 0 until em.dataSize){
                when {
                    em.getDataelementUid(i) == "skde6eyqcn8" -> {
                        binding.edNameNonFarmer.setText(em.getDataValue(i))
                    }
                    em.getDataelementUid(i) == "f2OAuyghTK9" -> {
                        binding.edIdPemasokNonFarmer.setText(em.getDataValue(i).getWebIDWithEvent())
                    }
                    em.getDataelementUid(i) == "N3mOHozcJqX" -> {
                        binding.edVillageNonFarmer.setText(em.getDataValue(i))
                    }
                }
            }
        }
    }

    private fun initAdapterFieldEdittext() {

        adapterFieldEditextAdapter = FieldEditextAdapter(object : OnGetFieldEditext{
            override fun getFieldEditext(textField: EditText, getTextField: String, any: Any) {
                // tbs
                val typeCek = any as FieldEdittextModel
                // Keeps the cursor at the end after the field's text is rewritten.
                textField.setSelection(textField.text.toString().length)
                if (isChoiceTypeItem == "1"){
                    when(typeCek.id){
                        1->{
                            tbsFruit = textField.text.toString().ifEmpty { "0" }.replacePointCommaWithEmptyString()
                        }
                        2 ->{
                            getFfbWeightField = textField.text.toString().replacePointCommaWithEmptyString().ifEmpty { "0" }
                            binding.edFbbWeightInfoTrans.setText(textField.text.toString().replacePointCommaWithEmptyString().ifEmpty { "0" })
                        }
                        3->{
                            getFfbPricePerkg = textField.text.toString().replacePointCommaWithEmptyString().ifEmpty { "0" }
                            binding.edFfbPricekiloTrans.setText(textField.text.toString().replacePointCommaWithEmptyString().ifEmpty { "0" })
                        }
                    }
                    /*init view inside and  nett*/
                    binding.edInsideWeightTrans.setText("")
                    binding.edInsidePercentTrans.setText("")

                    //cek item
                    if (isEditCheck ){
                        // While within 3 TBS and 2 brondolan callbacks, the stored deduction
                        // weight and percent are restored using only the integer part before ".";
                        // after that, setEdit() runs.
                        if (isStatusEditTbs <=3 && isStatusEditBrondolan <=2) {
                            val item = dataItemTrans?.deductionWeight.toString().split(".")
                            val percent = dataItemTrans?.deductionPercentage.toString().split(".")
                            binding.edInsideWeightTrans.setText(item[0])
                            binding.edInsidePercentTrans.setText(percent[0].decimalFormat())
                        }else{
                            setEdit()
                        }

                        isStatusEditTbs += 1
                    }
                    //Calculation
                    // inside
                    if (binding.edInsideWeightTrans.text.toString().isNotEmpty()) {
                        // Net weight is FFB weight minus inside weight, e.g. 1200 − 50 = 1150
                        // before formatting.
                        val inside = (getFfbWeightField.resetFormat().toLong()) - (binding.edInsideWeightTrans.text.toString().resetFormat().toLong())
                        binding.edNettWeightTrans.setText(inside.toString().decimalFormat())
                    }else{
                        binding.edNettWeightTrans.setText(getFfbWeightField.ifEmpty { "0" }.decimalFormat())
                    }
                    //result
                    val weightContract  = binding.edFbbWeightInfoTrans.text.toString().replacePointCommaWithEmptyString().ifEmpty { "0" }
                    val priceContract  = binding.edFfbPricekiloTrans.text.toString().replacePointCommaWithEmptyString().ifEmpty { "0" }


                    // toInt() throws NumberFormatException for a price outside Int range, although
                    // the product below uses Long.
                    this@TransAddFragment.contractPrice = priceContract.toInt()
                    if (weightContract.isNotEmpty() && priceContract.isNotEmpty()) {
                        // Payment is weight times price per kg as Long, e.g. 1000 × 2500 =
                        // 2500000.
                        val  result = (weightContract.toLong()) * (priceContract.toLong())
                        binding.edFfbPricePaymentTrans.setText( result.toString())
                    }


                    if (getFfbWeightField.isNotEmpty()) {
                       if (isEditCheck && isStatusDeduction < 4) {
                           // For the first four edit-mode callbacks the stored deduction weight is
                           // subtracted, with null counted as 0, e.g. (1200 − 50) × 2500 =
                           // 2875000.
                           binding.edJmlPaymentPaidTransaction.setText(((getFfbWeightField.toLong() - (dataItemTrans?.deductionWeight?.toLong()).orZero()) * (contractPrice)).toString().decimalFormat())
                        }else{
                           binding.edJmlPaymentPaidTransaction.setText((getFfbWeightField.toLong() * (contractPrice)).toString().decimalFormat())
                       }
                    }
                   isStatusDeduction += 1
                }else if (isChoiceTypeItem == "2"){
                    // brondolan
                    if (isEditCheck ){
                        // Once either counter passes its limit, setEdit() runs, matching the TBS
                        // branch.
                        if (isStatusEditBrondolan >2 || isStatusEditTbs > 3){
                            setEdit()
                        }
                        isStatusEditBrondolan += 1
                    }
                    when(typeCek.id){
                        4 ->{
                            getFfbWeightField = textField.text.toString()
                            getBrondolanRemaining = textField.text.toString().ifEmpty { "0" }.replacePointCommaWithEmptyString()
                        }
                        5 ->{
                            contractPrice = textField.text.toString().ifEmpty { "0" }.replacePointCommaWithEmptyString().toInt()
                        }
                    }
                    if (getBrondolanRemaining.isNotEmpty()) {
                        // Brondolan payment is remaining weight times price, e.g. 40 × 1800 =
                        // 72000.
                        binding.edJmlPaymentPaidTransaction.setText(( getBrondolanRemaining.toLong() * (contractPrice)).toString().decimalFormat())
                    }
                }
            }
        },dataItemTrans)

        binding.rvListItemTransaction.apply {
            adapter =  adapterFieldEditextAdapter
            layoutManager =
                LinearLayoutManager(requireContext())
        }
    }

    private fun initAdapterTypeBuy() {

        // Ids 1–3 map directly to typeBuy values in the click handler below.
        val list = arrayListOf<FgCtTypeBuy>()
        list.apply {
            addAll(
                listOf(
                    FgCtTypeBuy(1, getString(R.string.farmer)),
                    FgCtTypeBuy(2, getString(R.string.non_farmer)),
                    FgCtTypeBuy(3, getString(R.string.text_direct_batching)),
                )
            )
        }

        adapterTypeBuyTransaction = AdapterTypeBuyTransaction(list,object : OnClickItemAdapter{
            override fun clickItem(position: Int, any: Any) {
                val typeBuyCheck = any as FgCtTypeBuy
                // setEdit() runs before the view switch on every type selection.
                setEdit()
                when (typeBuyCheck.id) {
                    1 -> {
                        typeBuy = 1
                        showFarmerView()
                    }
                    2 -> {
                        typeBuy = 2
                        showNonFarmerView()
                    }
                    3 -> {
                        typeBuy = 3
                        showBatchView()
                    }
                }
            }
        },dataItemTrans)

        binding.rvListTypeBuyTransaction.apply {
            this.adapter = adapterTypeBuyTransaction
            // Three columns put all three buy types on one row.
            this.layoutManager = GridLayoutManager(requireContext(),3)
            this.hasFixedSize()
        }

    }

    private fun initCallDataDb() {
        listOrg = mDataManager.getOrgList("")
        listOrgRel = mDataManager.getOrgRelList()
        // mPresenter must be injected before this runs, because !! throws NullPointerException
        // otherwise.
        mPresenter!!.getAllCollectionsList(" ",0,10000,"","DESC")
    }

    private fun initGetData() {
        getSupplyChainId = mDataManager.supplyChainId
        // A fresh uid is used for a new transaction; it is overwritten only when an existing
        // transaction is being edited.
        getUid = CodeGenerator.generateCode()
        dataItemTrans?.let {
            // Any exception while filling the form is caught here and filling stops, so fields
            // after the failing step keep their previous contents. Null totals, a non-integer
            // survey flag or an unparsable date all end up here.
            try {
                isEditCheck = true
                disableAllForm(it)
                // When editing, the uid generated above is replaced by the stored uid, so saving
                // targets the same record instead of a new code.
                getUid = it.uid
                // Stored IDs carry a decimal part, so only the text before the first "." is kept;
                // "123.0" becomes "123". Once this is not "0", the gathering-place picker is
                // unlocked.
                supplyId = it.supplyID.toString().split(".")[0]
                plantationUId = it.plantationNr.toString()
                plantationNr = it.plantationNr.toString()
                contractPrice = it.contractPrice.orZero()

                binding.apply {
                    edNumberTransaction.setText(it.transNumber)
                    edInvoiceNumberTrans.setText(it.invoiceNumber)


                    val payTotal = it.totalPayment?.split(".")
                    val payPaid = it.paymentPaid?.split(".")

                    // Only the integer part of the payment amounts is shown. A null totalPayment
                    // or paymentPaid throws here, and no later field is filled.
                    edJmlPayTransaction.setText(payTotal!![0])
                    edJmlPaymentPaidTransaction.setText(payPaid!![0])

                    printH("EDIT TRANS UID : ${it.uid} " +
                            " and Number : ${it.transNumber}")
                    showView(imgMoreFormTrans)

                    // This is the same integer part of supplyID as supplyId. The farm pickers in
                    // initOnClick use it.
                    getEventUid = it.supplyID.toString().split(".")[0]
                    edNumberFarmerTransaction.setText(getEventUid.getWebIDWithEvent())

                    /*PAYMENT METHOD*/
                    getPaymentMethodId = it.paymentMethodID.toString()
                    getPaymentMethodStatusId = it.paymentStatusID.toString()
                    getPaymentStatus = it.paymentStatus.toString()

                    val getSplit = it.supplyID.toString().split(".")[0]


                    if (it.supplyType.equals("farmer", ignoreCase = true)) {

                        adapterTypeBuyTransaction?.setSelectionItem(0)
                        typeBuy = 1
                        showFarmerView()
                        getQueryFarmer(getSplit)
                        getQueryFarmsFarmer(plantationNr)

                    } else if (it.supplyType.equals(supplyTypeSme, ignoreCase = true)) {

                        adapterTypeBuyTransaction?.setSelectionItem(1)
                        typeBuy = 2
                        showNonFarmerView()
                        getQuerySME(getSplit)
                        // Unlike the farmer branch, the SME farm query receives the full supplyID
                        // string, including any decimal part.
                        getQueryFarmsSme(it.supplyID.toString(), it.plantationNr.toString())

                    } else if (it.supplyType.equals("batch", ignoreCase = true)) {

                        adapterTypeBuyTransaction?.setSelectionItem(2)
                        typeBuy = 3
                        showBatchView()
                        // Batch sources are checked in a fixed order: mill ID, then other mill,
                        // then other DO, then DO ID. The first match wins. null.toString() gives
                        // "null", which is not empty, so the later null checks are what exclude
                        // missing values. A mill ID of "0" counts as absent.
                        if (it.millID != null && it.millID.toString().splitDouble() != "0") {

                            edJenisBuyerTransaction.setText("External State")
                            typeBatch = 1
                            showView(llPabrik)
                            hideView(llDoAgent)
                            /*GET ID PABRIK*/
                            val id = it.millID.toString().split(".")
                            idPabrikBuy = it.millID.toString()
                            edPabrikTransaction.setText(mDataManager.getOrgListName(id[0]))
                            // The integer part is set last, so it replaces the raw millID set two
                            // lines above.
                            idPabrikBuy = id[0]

                        } else if (it.millOther.toString().isNotEmpty() && it.millOther != null) {

                            typeBatch = 1
                            edJenisBuyerTransaction.setText("External State")
                            showView(llPabrik)
                            showView(llPabrikTransaction)
                            cbPabrikOther.isChecked = true
                            requireView().findViewById<EditText>(R.id.edPabrikOtherTransaction)
                                .setText(it.millOther.toString())

                        } else if (it.dOOther.toString().isNotEmpty() && it.dOOther != null) {

                            edJenisBuyerTransaction.setText("Other Supplier")
                            typeBatch = 2
                            showView(llDoAgent)
                            showView(llDoTransaction)
                            edDoOtherTransaction.setText(it.dOOther.toString())
                            requireView().findViewById<CheckBox>(R.id.cbDoOther).isChecked = true

                            if (it.agentID != null && it.agentID.toString() != "0") {

                                idAgentBuy = it.agentID.toString()
                                edAgentTransaction.setText(mDataManager
                                    .getOrgListName(it.agentID.toString().splitDouble()))

                            } else if (it.agentOther.toString().isNotEmpty() && it.agentOther != null) {

                                showView(llAgentTransaction)
                                requireView().findViewById<CheckBox>(R.id.cbAgentOther).isChecked =
                                    true
                                edAgentOtherTransaction.setText(it.agentOther.toString())
                                edAgentOtherNikTransaction.setText(
                                    it.agentOtherNik.toString()
                                )
                                // agentOtherSurvey must read as a plain integer such as "1". A
                                // value like "1.0" or "null" makes toInt throw.
                                if (it.agentOtherSurvey.toString().toInt() == 1) {
                                    cbSurveyAgentOther.isChecked = true
                                    isSurvey = 1
                                }
                            }
                        } else if (it.dOID != null && it.dOID.toString() != "0") {

                            typeBatch = 2
                            edJenisBuyerTransaction.setText("Other Supplier")
                            showView(llDoAgent)
                            edDoTransaction.setText(mDataManager.getOrgListName(it.dOID.toString().splitDouble()))
                            isSelectDO = true
                            idDoBuy = it.dOID.toString()
                            getSupplyChainIdPenjualDO = it.dOID.toString()

                            if (it.agentID != null && it.agentID.toString() != "0") {

                                idAgentBuy = it.agentID.toString()
                                edAgentTransaction.setText(mDataManager
                                    .getOrgListName(it.agentID.toString().splitDouble()))

                            } else if (it.agentOther.toString()
                                    .isNotEmpty() && it.agentOther != null
                            ) {

                                showView(llAgentTransaction)
                                requireView().findViewById<CheckBox>(R.id.cbAgentOther).isChecked =
                                    true
                                edAgentOtherTransaction.setText(it.agentOther.toString())
                                edAgentOtherNikTransaction.setText(
                                    it.agentOtherNik.toString()
                                )
                                if (it.agentOtherSurvey.toString().toInt() == 1) {
                                    cbSurveyAgentOther.isChecked = true
                                    isSurvey = 1
                                }
                            }
                        }
                    }

                    // Type 1 (Tbs) shows the deduction card and type 2 (Brondolan) hides it. Any
                    // other value, or null, changes neither.
                    if (it.palmTypeID != null && it.palmTypeID.toString().toInt() == 1) {
                        //PALM TYPE
                        isChoiceTypeItem = "1"
                        showListTypeItemTransaction("tbs")
                        edChooseItemTransaction.setText("Tbs")
                        showView(cvTbsPengurangan)

                    } else if (it.palmTypeID != null && it.palmTypeID.toString().toInt() == 2) {
                        //PALM TYPE
                        isChoiceTypeItem = "2"
                        showListTypeItemTransaction("brondolan")
                        edChooseItemTransaction.setText("Brondolan")
                        hideView(cvTbsPengurangan)

                    }
                    //ADA DEDUCTION WEIGHT

                    val deduction_weight = it.deductionWeight.toString().split(".")
                    val deduction_percentage = it.deductionPercentage.toString().split(".")
                    val ffb_net_weight = it.ffbNetWeight.toString().split(".")

                    edInsideWeightTrans.setText(deduction_weight[0])
                    edInsidePercentTrans.setText(deduction_percentage[0])
                    edNettWeightTrans.setText(ffb_net_weight[0].decimalFormat())


                    // dateTransaction must match "yyyy-MM-dd HH:mm:ss", for example "2020-01-31
                    // 08:05:00". Otherwise parse throws and the outer catch stops filling.
                    val dateTrans = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.dateTransaction)
                    dateCreated = it.dateTransaction.toString()
                    getTransNumber = it.transNumber.toString()
                    getSupplyTransId = it.supplyTransID.toString().split(".")[0]


                    // With the "in" language the date comes first ("31-01-2020 08:05:00");
                    // otherwise the time comes first ("08:05:00 31-01-2020").
                    if (language == "in") edDateBuyTransaction.setText(FgCtUtils.getParseDate(dateTrans, "dd-MM-yyyy HH:mm:ss"))
                    else edDateBuyTransaction.setText(FgCtUtils.getParseDate(dateTrans, "HH:mm:ss dd-MM-yyyy"))

                    // Comparing against "null" covers a null paymentReduction, because toString()
                    // on null gives that text. An empty value also falls back to "0".
                    if (it.paymentReduction.toString() != "null" && it.paymentReduction.toString() != "") {
                        val payReduc = it.paymentReduction?.toString()?.split(".")
                        edPayOtherTransaction.setText(ConvertToRupiah().toRupiah("", payReduc!![0], false))
                    } else {
                        edPayOtherTransaction.setText("0")
                    }

                    // The collection point is looked up by the integer part of its ID, for example
                    // "7.0" becomes "7".
                    collectingId = it.collectpointID.toString().split(".")[0].getIdCollectionWithEvent()
                    getQueryCollection(collectingId)
                    getDataEmisi(it)

                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()

            }

        }

    }

    private fun initOnClick() {
        binding.apply {
            edDateBuyTransaction.setOnClickListener { pickupDate() }
            edGatheringPlace.setOnClickListener {
                // supplyId stays "0" until a farmer or non-farmer is chosen. The gathering-place
                // list depends on that choice.
                if (supplyId != "0")
                    queryGetListCollection(supplyId)
                else
                    showToast(requireContext(), "Pilih Petani / non Petani terlebih dahulu !")
            }
            edFarmsFarmerTransaction.setOnClickListener { queryGetListPlantationFarmer(getEventUid) }
            edFarmsNonFarmerTransaction.setOnClickListener { getPlantationNonFarmer(getEventUid) }
            edChooseItemTransaction.setOnClickListener {
                setEdit()
                showDialogItemTransaction()
            }

            // Saving goes on to checkIsSyncData only after validationFormTrans returns true.
            btnSaveTransaction.setOnClickListener {
                //TODO: CHECK DATA TRANS
                if (validationFormTrans()) {
                    checkIsSyncData()
                }
            }

            edJenisBuyerTransaction.setOnClickListener { showDialogJenisBuy() }
            edPabrikTransaction.setOnClickListener { showDialogPenjualPabrik() }
            edDoTransaction.setOnClickListener { showDialogPenjualDO() }

            edAgentTransaction.setOnClickListener {
                // An agent can only be picked after a DO has been entered, because the check reads
                // the DO field's text.
                if (edDoTransaction.text.toString().isNotEmpty()) {
                    showDialogPenjualAgent()
                } else {
                    showToast(requireContext(), "DO belum di pilih")
                }
            }
            // END HERE - FORM

            cbPabrikOther.setOnCheckedChangeListener { _, isChecked -> llPabrikTransaction.visibility = (if (isChecked) View.VISIBLE else View.GONE) }

            // The "other DO" and "other agent" options exclude each other. Checking one unchecks
            // the other and hides its input row.
            cbDoOther.setOnCheckedChangeListener { _, isChecked ->
                llDoTransaction.visibility = (if (isChecked) View.VISIBLE else View.GONE)
                /*Jadi kalau misal DO Other true, Maka Agent gaada NA*/
                if (isChecked) {
                    cbAgentOther.isChecked = false
                    llAgentTransaction.visibility = View.GONE
                }
            }


            /*if true, maka DO is false nya juga harus*/
            cbAgentOther.setOnCheckedChangeListener { _, isChecked ->
                llAgentTransaction.visibility = (if (isChecked) View.VISIBLE else View.GONE)
                if (isChecked) {
                    cbDoOther.isChecked = false
                    llDoTransaction.visibility = View.GONE
                }
            }

            // The survey flag is stored as 1 when checked and 0 when unchecked. The edit flow sets
            // it to 1 only when agentOtherSurvey is 1.
            cbSurveyAgentOther.setOnCheckedChangeListener { _, isSurvey ->
                if (isSurvey) {
                    ViewUtil.showToast(requireContext(), "SURVEY !! \\_('m')_/")
                    this@TransAddFragment.isSurvey = 1
                } else {
                    this@TransAddFragment.isSurvey = 0
                }
            }

            btnChooseFarmerTransaction.setOnClickListener { onFarmerButtonClick(it) }
            edTypeTransportationTransaction.setOnClickListener { onTransportClick(it) }
            edTypeBahanBakarTransaction.setOnClickListener { onFuelClick(it) }
        }

    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { view ->
            onToolbarNavigationClick(this, view)
        }
        binding.toolbar.setTitle(getString(R.string.transaction_detail))
        binding.imgMoreFormTrans.setOnClickListener { view ->
            onMoreOptionsClick(this, view)
        }
    }

    /**
     * The toolbar's back arrow goes the same way as the device back button.
     */
    private fun onToolbarNavigationClick(fragment: TransAddFragment, view: View) {
        fragment.onBackPressed()
    }

    /**
     * The more icon, shown for a stored transaction, offers printing its receipt and, with
     * KoltiPayment, checking its payment; the answer arrives in onSuccesPaymentStatus.
     */
    private fun onMoreOptionsClick(fragment: TransAddFragment, view: View) {
        val popup = PopupMenu(fragment.requireContext(), view)
        popup.menu.add(Menu.NONE, MORE_PRINT, Menu.NONE, R.string.print)
        if (mDataManager.isKoltiPayment()) {
            popup.menu.add(Menu.NONE, MORE_PAYMENT, Menu.NONE, R.string.payment)
        }
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                MORE_PRINT -> startActivity(
                    Intent(fragment.requireContext(), FgPrinterActivity::class.java)
                        .putExtra("uidTrans", getUid)
                        .putExtra("FROM", "TRANS")
                )
                MORE_PAYMENT -> mPresenter?.checkPaymentStatus(fragment.requireContext(), getUid, true)
            }
            true
        }
        popup.show()
    }

    /**
     * setEdit runs on every toggle, in both directions, before the views change.
     */
    private fun onPabrikCheckedChange(button: CompoundButton, onOff: Boolean) {

        setEdit()

        // While checked, the picker is disabled and emptied and the id set to "0", so no picked
        // entry survives next to the shown section.
        if (onOff){
            ViewUtil.showView(binding.llPabrikTransaction)

            binding.edPabrikTransaction.setEnabled(false)
            binding.edPabrikTransaction.setText("")

            idPabrikBuy = "0"
        }else {
            binding.edPabrikTransaction.setEnabled(true)

            ViewUtil.hideView(binding.llPabrikTransaction)

        }
    }

    private fun onDoCheckedChange(button: CompoundButton, onOff: Boolean) {

        setEdit()


        // Checking DO also resets the agent id and checks the agent alternative. Both pickers are
        // disabled and emptied.
        if (onOff){
            ViewUtil.showView(binding.llDoTransaction)

            binding.edDoTransaction.setEnabled(false)
            binding.edDoTransaction.setText("")

            idDoBuy = "0"

            idAgentBuy = "0"

            binding.cbAgentOther.setChecked(true)

            ViewUtil.showView(binding.llAgentTransaction)

            binding.edAgentTransaction.setEnabled(false)
            binding.edAgentTransaction.setText("")
        }else{
            // On uncheck, only the agent text is cleared. The agent checkbox stays as it is.
            binding.edAgentTransaction.setText("")

            ViewUtil.hideView(binding.llDoTransaction)

            binding.edDoTransaction.setEnabled(true)
        }
    }

    private fun onAgentCheckedChange(button: CompoundButton, onOff: Boolean) {

        setEdit()

        if (onOff){
            ViewUtil.showView(binding.llAgentTransaction)

            binding.edAgentTransaction.setEnabled(false)
            binding.edAgentTransaction.setText("")
            binding.edAgentOtherNikTransaction.setText("")

            idAgentBuy = "0"
        }else{
            binding.edAgentTransaction.setText("")
            binding.edAgentOtherNikTransaction.setText("")

            binding.edAgentTransaction.setEnabled(true)
            // Unchecking the agent alternative also unchecks its survey box and clears both agent
            // text fields.
            binding.cbSurveyAgentOther.setChecked(false)

            ViewUtil.hideView(binding.llAgentTransaction)

        }
    }

    /**
     * Mirrors the checkbox as 1 or 0.
     */
    private fun onSurveyCheckedChange(button: CompoundButton, onOff: Boolean) {
        if (onOff){
            isSurvey = 1
        }else {
            isSurvey = 0
        }
    }

    private fun onFarmerButtonClick(view: View) {
        // Both comparisons ignore case, and supplyTypeSme is checked first. If neither matches,
        // the click does nothing. isChoiceFarmer and supplyTypeSme are lateinit, so reading either
        // before assignment throws.
        if(isChoiceFarmer.equals(supplyTypeSme, true)){
                val intent = MainEventsActivity.getStartIntent(context, "ACKvO7JxdCu")
                intent!!.putExtra("from", "sme")
                // The request code tells the two flows apart when their results come back.
                startActivityForResult(intent, 1006)

            }
        else if(isChoiceFarmer.equals("farmer", true)){
                val intent = MainEventsActivity.getStartIntent(context, "w7yJZihCl4r")
                intent!!.putExtra("from", "trans")
                startActivityForResult(intent, 1005)
            }
    }

    private fun onTransportClick(view: View) {
        showDialogListTypeTransport()
    }

    private fun onFuelClick(view: View) {
        showDialogListTypeFuel()
    }

    private fun initTextWatcher() {
        binding.edPabrikOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.edAgentOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.edDoOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // These watchers keep the numeric fields in display format. The calculations below call
        // resetFormat before parsing because of it.
        binding.edJmlPayTransaction.addTextChangedListener(NumberTextWitcher(binding.edJmlPayTransaction))
        binding.edPayOtherTransaction.addTextChangedListener(NumberTextWitcher(binding.edPayOtherTransaction))
        binding.edFfbPricePaymentTrans.addTextChangedListener(NumberTextWitcher(binding.edFfbPricePaymentTrans))

        binding.edFfbPricekiloTrans.addTextChangedListener(NumberTextWitcher(binding.edFfbPricekiloTrans))

        binding.edFbbWeightInfoTrans.addTextChangedListener(NumberTextWitcher(binding.edFbbWeightInfoTrans))

        // The weight and percent watchers detach each other before editing, so they do not loop.
        textWitcherWeightInside = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
              // The percent watcher is attached again only when the percent field gains focus.
              binding.edInsidePercentTrans.removeTextChangedListener(textWitcherPercentInside)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the inside weight reaches or passes the FFB weight, percent is pinned to
                // 100 and nett weight to 0. Below that, with FFB weight 1,000 and inside weight
                // 250, percent is 25 and nett weight is 750.
                if (s != null && s.isNotEmpty() && s.toString().resetFormat().toLong()>=getFfbWeightField.toLong()){
                        binding.edInsidePercentTrans.setText("100")
                        binding.edNettWeightTrans.setText("0")
                }else{
                    if (s != null && s.isNotEmpty()) {
                        try {
                            val ffbPercentage =
                                (s.toString().toDouble() / getFfbWeightField.toDouble()) * 100
                            // Keeps only the whole-number part of the percentage, so 33.33 becomes
                            // "33" rather than being rounded.
                            val resultFfb = ffbPercentage.toString().split(".")
                            binding.edInsidePercentTrans.setText(resultFfb[0])

                            val nettWeight =
                                (getFfbWeightField.toLong() - s.toString().resetFormat()
                                    .toLong()).toString()
                            binding.edNettWeightTrans.setText(nettWeight.decimalFormat())


                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.edInsidePercentTrans.setText("")
                        binding.edNettWeightTrans.setText(getFfbWeightField.toString().decimalFormat())


                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {
            }

        }

        textWitcherPercentInside = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An exact "100" zeroes nett weight without calculating. Any other value goes
                // through the integer formula below.
                if (s.toString().toString()=="100"){
                    binding.edInsideWeightTrans.setText(s.toString())
                    binding.edNettWeightTrans.setText("0")
                }else {
                    if (s != null && s.isNotEmpty()) {
                        try {
                            // Uses integer division, so the result truncates. FFB weight 1,000 at
                            // 33 percent gives 330 inside and 670 nett.
                            val ffboInsideWeight =
                                (getFfbWeightField.toLong() * s.toString().resetFormat()
                                    .toLong()) / 100
                            binding.edInsideWeightTrans.setText("${ffboInsideWeight.toString()}")

                            val nettWeight =
                                (getFfbWeightField.toLong() - binding.edInsideWeightTrans.text.toString()
                                    .resetFormat()
                                    .toLong()).toString()
                            binding.edNettWeightTrans.setText(nettWeight.decimalFormat())

                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.edInsideWeightTrans.setText("")
                        binding.edNettWeightTrans.setText(getFfbWeightField.toString().decimalFormat())

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.edInsideWeightTrans.removeTextChangedListener(textWitcherWeightInside)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }

        // Only the focused field keeps its watcher attached. Text that one watcher writes into the
        // other field therefore never starts a calculation there.
        binding.edInsideWeightTrans.setOnFocusChangeListener { view, b ->
            if (b) {
                setEdit()
                binding.edInsideWeightTrans.addTextChangedListener(textWitcherWeightInside)
            } else {
                binding.edInsideWeightTrans.removeTextChangedListener(textWitcherWeightInside)
            }
        }

        binding.edInsidePercentTrans.setOnFocusChangeListener { view, b ->
            if (b) {
                setEdit()
                binding.edInsidePercentTrans.addTextChangedListener(textWitcherPercentInside)
            } else {
                binding.edInsidePercentTrans.removeTextChangedListener(textWitcherPercentInside)
            }
        }


        // Nett weight drives the payment chain. It goes to the info weight field and then to FFB
        // payment, which is price per kg times nett weight (2,000 × 670 = 1,340,000).
        binding.edNettWeightTrans.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    binding.edFbbWeightInfoTrans.setText(s.toString())

                    if (getFfbPricePerkg.length > 0) {
                        // resetFormat strips the display formatting before toLong. Without it, a
                        // grouped value would not parse.
                        val ffbPrice =
                            (getFfbPricePerkg.toLong() * s.toString().resetFormat().toLong())
                        binding.edFfbPricePaymentTrans.setText(ffbPrice.toString().decimalFormat())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // This watcher also overwrites the total to pay, so whichever of brondolan or FFB payment
        // changed last sets it.
        binding.edBrondolanPricePayTrans.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()?: false){
                    binding.edJmlPayTransaction.setText(s)

                    if (binding.edPayOtherTransaction.text.toString().isNotEmpty() && binding.edJmlPayTransaction.text.toString().resetFormat().toLong()>0){

                        val resultFinal =
                            binding.edJmlPayTransaction.text.toString().resetFormat().toLong() - binding.edPayOtherTransaction.text.toString().resetFormat().toLong()
                        binding.edJmlPaymentPaidTransaction.setText(resultFinal.toString().decimalFormat())

                    }else{

                        binding.edJmlPaymentPaidTransaction.setText(s.toString().resetFormat().decimalFormat())

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.edInvoiceNumberTrans.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })



        // FFB payment becomes the total to pay. Paid is the total minus the other payment
        // (1,340,000 − 40,000 = 1,300,000). If the other payment is empty or the total is zero,
        // paid equals the payment.
        binding.edFfbPricePaymentTrans.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()?: false){
                    binding.edJmlPayTransaction.setText(s)

                    if (binding.edPayOtherTransaction.text.toString().isNotEmpty() && binding.edJmlPayTransaction.text.toString().resetFormat().toLong()>0){

                        val resultFinal =
                            binding.edJmlPayTransaction.text.toString().resetFormat().toLong() - binding.edPayOtherTransaction.text.toString().resetFormat().toLong()
                        binding.edJmlPaymentPaidTransaction.setText(resultFinal.toString().decimalFormat())

                    }else{

                        binding.edJmlPaymentPaidTransaction.setText(s.toString().resetFormat().decimalFormat())

                    }
                }
            }
        })

        binding.edDoTransaction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Any non-empty DO text selects the DO entry. Clearing the text does not deselect it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    isSelectDO = true
                }
            }
        })

        binding.edPayOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field leaves the last paid amount in place rather than
                // recalculating it.
                if (s?.toString()!!.isNotEmpty()){

                    try {
                        // The result is not clamped, so a deduction larger than the total shows as
                        // a negative paid amount.
                        resultTotalPayOther =
                            binding.edJmlPayTransaction.text.toString().resetFormat().toLong() - s.toString().resetFormat().toLong()
                        binding.edJmlPaymentPaidTransaction.setText(resultTotalPayOther.toString().decimalFormat())
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {
               setEdit()
            }
        })
    }

    private fun initValidateBatchTrans() {
        // Any exception here, including a failed cast of the batch list, is only printed;
        // initial() still continues with the remaining setup.
        runCatching {
            transFromBatch = mDataManager.dbAllBatchOpenStorage as MutableList<FgCtBatchNewResponse.Data>
            println("respon List batch " + Gson().toJson(transFromBatch))

            // Keeps the supply batch id of the last open storage batch
            for (batch in transFromBatch) {
                getSupplyBatchId = batch.supplyBatchID.toString()
            }

            // When no open storage batch is returned, the loop leaves getSupplyBatchId unchanged,
            // so this query runs with whatever value it held before.
            transFromDbBatch = mDataManager.getDbListTransBatch(getSupplyBatchId)

            if (transFromBatch.isNotEmpty()) {
                // Adds at most one request, built from every stored transaction of the selected
                // batch, and only when at least one open batch exists.
                FgCtTransResponse.addFgCtTransFromDb(transFromDbBatch)?.let { transList.add(it) }
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    private fun initial() {
        dateUpdate = FgCtUtils.getCurrentDatetime()
        getIsStorage = mDataManager.getIsStorage().toString()
        getIsEmissions = mDataManager.getIsGhgEmissions().toString()

        // Defaults the creation time to now, so a transaction saved without using the picker still
        // has a date.
        val getCurrentlyTime = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        dateCreated = getCurrentlyTime

        language = LocaleHelper.getLanguage(requireContext())
        // "in" is the Java language code for Indonesian.
        if (language == "in") {
            binding.edDateBuyTransaction.setText(DateUtils.getCurrentDate("MM-dd-yyyy HH:mm:ss"))
        } else {
            binding.edDateBuyTransaction.setText(DateUtils.getCurrentDate("HH:mm:ss MM-dd-yyyy"))
        }

        getDbSettingTypeFuelList = mDataManager.settingTypeFuel
        getDbSettingTypeTransactionList = mDataManager.settingTypeTransport
        // Default farmer uid until a farmer is picked from the list.
        getUidFarmer = "UaGtgyPm2MH"

        initToolbar()
        initValidateBatchTrans()
        initCallDataDb()
        initOnClick()
        initAdapterTypeBuy()
        initAdapterFieldEdittext()
        initTextWatcher()
        initGetData()

        // The emission card is shown only for the exact string "1"; any other value hides it.
        if (getIsEmissions == "1") {
            ViewUtil.showView(binding.cvEmisi)
        } else {
            hideView(binding.cvEmisi)
        }
    }

    private fun pickupDate() {
        val myCalendar = Calendar.getInstance()

        // The time picker opens only after a date is chosen; cancelling either dialog leaves
        // dateCreated and the field unchanged.
        val datePicker = DatePickerDialog(requireContext()

            , { view, year, monthOfYear, dayOfMonth ->

                val pickerTime = TimePickerDialog(requireContext()
                    , { timePicker, hourOfDay, minute ->

                        myCalendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute)


                        // dateCreated always keeps the "yyyy-MM-dd HH:mm:ss" form; only the
                        // visible field follows the language-specific pattern.
                        dateCreated = FgCtUtils.getDateformat(myCalendar.time, "yyyy-MM-dd HH:mm:ss")


                        if (language == "in") {
                            binding.edDateBuyTransaction.setText(FgCtUtils.getDateformat(myCalendar.time, "HH:mm:ss dd-MM-yyyy"))
                        } else {
                            binding.edDateBuyTransaction.setText(FgCtUtils.getDateformat(myCalendar.time, "dd-MM-yyyy HH:mm:ss"))
                        }

                        setEdit()



                    },
                    Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                    Calendar.getInstance().get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext()))

                pickerTime.show()
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH))


        datePicker.show()

    }

    /**
     * Returns true only when a network connection is reported.
     */
    private fun networkCheck():Boolean{
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
            return false
        }
        return true
    }

    private fun queryGetListCollection(supplyId : String){

        val getTransByDataUid = mDataManager.dbGetCollectingPointTransaction(supplyId)
        val getList : MutableList<CustomDataDialogList> = arrayListOf()

        for (item in getTransByDataUid){
            // Rows with a null or empty name are skipped; a null uId becomes an empty id.
            if(item.name != null && !item.name.isNullOrEmpty()){
                getList.add(CustomDataDialogList(item.uId?:"","",item.name))
            }
        }

        // Only an empty result clears the previous selection. The dialog still opens, with an
        // empty list.
        if (getTransByDataUid.isEmpty()){
            collectingId = ""
            binding.edGatheringPlace.setText("")
        }

        CustomShowListDialog.showDialogList(requireContext(), getList, object : OnGetDataDialogList {
            override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
                setEdit()
                collectingId = customDataDialogList.id
                binding.edGatheringPlace.setText(customDataDialogList.title)
            }
        })
    }

    private fun queryGetListFarmerName(){
        val getTransByDataUid = mDataManager.getListFarmerName()
        val getList : MutableList<CustomDataDialogList> = arrayListOf()

        for (item in getTransByDataUid.indices){
            // Rows missing a uid or a name are left out of the list.
            if(getTransByDataUid[item].uid != null && getTransByDataUid[item].name != null){
                getList.add(CustomDataDialogList(getTransByDataUid[item].uid?:"",
                    "",
                    getTransByDataUid[item].name?:""))
            }
        }

        CustomShowListDialog.showDialogList(requireContext(), getList, object : OnGetDataDialogList {
            override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
                    setEdit()
                    binding.edFarmerNameTransaction.setText(customDataDialogList.title)
                    getUidFarmer = customDataDialogList.id
            }
        })

    }

    private fun queryGetListPlantationFarmer(eventUid : String){
        val getTransByDataUid = mDataManager.getListPlantationFarmer(eventUid)
        val getList : MutableList<CustomDataDialogList> = arrayListOf()

        for (item in getTransByDataUid.indices){
            if(getTransByDataUid[item].uid != null && getTransByDataUid[item].name != null ){
                // The location travels in the second slot and is read back as idAdditional when a
                // row is picked.
                getList.add(CustomDataDialogList(getTransByDataUid[item].uid?:"",
                    getTransByDataUid[item].location?:"",
                    getTransByDataUid[item].name?:""))
            }
        }



        // "0" marks that the farmer has no plantation; a non-empty result keeps the previous
        // selection until a row is picked.
        if (getTransByDataUid.isEmpty()){
            plantationNr = "0"
            plantationUId = "0"

            binding.edFarmsFarmerTransaction.setText("")
            binding.edLocationTransaction.setText("")
        }

        CustomShowListDialog.showDialogList(requireContext(), getList, object : OnGetDataDialogList {
            override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
                plantationNr = customDataDialogList.title
                plantationUId = customDataDialogList.id

                binding.edFarmsFarmerTransaction.setText(customDataDialogList.title)
                binding.edLocationTransaction.setText(customDataDialogList.idAdditional)

                setEdit()
            }
        })

    }

    /**
     * Builds one FgCtTransRequest from the form and stores or submits it. The progress dialog
     * shown first must be hidden on every path that does not end in a submit, so the offline and
     * error paths below hide it themselves.
     */
    private fun saveDataTrans() {
        (activity as BaseActivity).showDialogProgress()
        val edJarak =
            if (binding.edJarakTransaction.text.toString().isNotEmpty()) binding.edJarakTransaction.text.toString() else "0"
        val edInvoice = binding.edInvoiceNumberTrans.text.toString()
        var edPersenTbsDalam =
            binding.edInsidePercentTrans.text.toString().replacePointCommaWithEmptyString()
        var edBeratTbsDalam =
            binding.edInsideWeightTrans.text.toString().replacePointCommaWithEmptyString()
        var edBeratNett =
            binding.edNettWeightTrans.text.toString().replacePointCommaWithEmptyString()
        var edPricePerKgFfb = "0"
        var edTypeFfb = "0"
        var edWeightFfb = "0"
        var edPengurangan = "0"
        var edPasar = "0"
        var edJanjang = "0"
        var edPricePerKgBrondolan = "0"
        // Empty fields become "0" because they are later parsed with toInt() or toLong(), and
        // parsing "" throws NumberFormatException.
        if (edPersenTbsDalam.isEmpty()) {
            edPersenTbsDalam = "0"
        }
        if (edBeratTbsDalam.isEmpty()) {
            edBeratTbsDalam = "0"
        }
        // edWeightFfb starts as the formatted FFB weight only when a nett weight was entered. It
        // is overwritten below by field 4 whenever that field is present.
        if (edBeratNett.isNotEmpty()) {
            edWeightFfb = getFfbWeightField.resetFormat()
        } else {
            edBeratNett = "0"
            edWeightFfb = "0"
        }
        // "1" and "2" are the ids offered by showDialogItemTransaction (Tbs and Brondolan). Any
        // other value, including "" when nothing was picked, reads all five fields and both
        // prices.
        if (isChoiceTypeItem == "1") {
            for (fieldModel in adapterFieldEditextAdapter.mutableList) {
                when (fieldModel.id) {
                    1 -> {
                        edTypeFfb = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                    2 -> {
                        fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                    3 -> {
                        edJanjang = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                }
            }
            edPricePerKgFfb =
                binding.edFfbPricePaymentTrans.text.toString()
                    .replacePointCommaWithEmptyString()
        } else if (isChoiceTypeItem == "2") {
            for (fieldModel in adapterFieldEditextAdapter.mutableList) {
                when (fieldModel.id) {
                    // For example, if field 4 holds "350", then edPasar and edWeightFfb are both
                    // 350. Because item "2" is not "1", 350 is also used as the final weight
                    // argument.
                    4 -> {
                        edPasar = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                        edWeightFfb = edPasar
                    }
                    5 -> {
                        edPengurangan = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                }
            }
            edPricePerKgBrondolan =
                binding.edBrondolanPricePayTrans.text.toString()
                    .replacePointCommaWithEmptyString()
        } else {
            for (fieldModel in adapterFieldEditextAdapter.mutableList) {
                when (fieldModel.id) {
                    1 -> {
                        edTypeFfb = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                    2 -> {
                        fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                    3 -> {
                        edJanjang = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                    4 -> {
                        edPasar = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                        edWeightFfb = edPasar
                    }
                    5 -> {
                        edPengurangan = fieldModel.valueEdittext.replacePointCommaWithEmptyString()
                    }
                }
            }
            edPricePerKgBrondolan =
                binding.edBrondolanPricePayTrans.text.toString()
                    .replacePointCommaWithEmptyString()
            edPricePerKgFfb =
                binding.edFfbPricePaymentTrans.text.toString()
                    .replacePointCommaWithEmptyString()
        }

        // A brondolan purchase fills only the paid field, so the total falls back to it.
        val edJmlPembayaran =
            binding.edJmlPayTransaction.text.toString()
                .replacePointCommaWithEmptyString()
                .ifEmpty { binding.edJmlPaymentPaidTransaction.text.toString().replacePointCommaWithEmptyString() }
        var edJmlPembayarans =
            binding.edJmlPaymentPaidTransaction.text.toString()
                .replacePointCommaWithEmptyString()
        var edPayOther = "0"
        if (binding.edPayOtherTransaction.text.toString().isNotEmpty()) {
            edPayOther = binding.edPayOtherTransaction.text.toString()
                .replacePointCommaWithEmptyString()
        }
        // The price fields are read inside the branches, so the "0" default is applied only after
        // every branch has run.
        if (edPricePerKgFfb.isEmpty()) {
            edPricePerKgFfb = "0"
        }
        if (edPricePerKgBrondolan.isEmpty()) {
            edPricePerKgBrondolan = "0"
        }
        var edPabrik = ""
        var edDo = ""
        var edAgen = ""

        // Only typeBuy 3 reads the "other" checkboxes. A checked box sets its id to "0" and sends
        // the free text instead.
        if (typeBuy == 3) {
            if (binding.cbPabrikOther.isChecked) {
                idPabrikBuy = "0"
                edPabrik = binding.edPabrikOtherTransaction.text.toString()
            }
            if (binding.cbDoOther.isChecked) {
                idDoBuy = "0"
                edDo = binding.edDoOtherTransaction.text.toString()
            }
            if (binding.cbAgentOther.isChecked) {
                idAgentBuy = "0"
                edAgen = binding.edAgentOtherTransaction.text.toString()
            }
        } else {
            idAgentBuy = "0"
            idDoBuy = "0"
            idPabrikBuy = "0"
            isSurvey = 0
            requireView().findViewById<EditText>(R.id.edPabrikTransaction).setText("")
            requireView().findViewById<EditText>(R.id.edDoTransaction).setText("")
            requireView().findViewById<EditText>(R.id.edAgentTransaction).setText("")
            requireView().findViewById<EditText>(R.id.edPabrikOtherTransaction).setText("")
            requireView().findViewById<EditText>(R.id.edDoOtherTransaction).setText("")
            requireView().findViewById<EditText>(R.id.edAgentOtherTransaction).setText("")
            requireView().findViewById<EditText>(R.id.edAgentOtherNikTransaction).setText("")
        }


        printH("Pabrik : $idPabrikBuy dan $idDoBuy dan $idAgentBuy dan ${binding.edAgentOtherNikTransaction.text} and $isSurvey")

        runCatching {
            val transaction = FgCtTransRequest(
                idAgentBuy.toInt(),
                edAgen,
                binding.edAgentOtherNikTransaction.text.toString(),
                edPasar.toInt(),
                edPasar.toInt(),
                edPengurangan.toInt(),
                edPricePerKgBrondolan.toLong(),
                edTypeFfb.toInt(),
                collectingId.getEventWithValueCollection(),
                contractPrice,
                0,
                idDoBuy.toInt(),
                edDo,
                dateCreated,
                dateCreated,
                dateUpdate,
                edPersenTbsDalam.toInt(),
                edBeratTbsDalam.toInt(),
                0,
                if (isChoiceTypeItem == "1") getFfbWeightField.resetFormat().toInt() else 0,
                if (isChoiceTypeItem == "1") edBeratNett.toInt() else 0,
                edJanjang.toInt(),
                edTypeFfb.toInt(),
                edPricePerKgFfb.toLong(),
                edInvoice,
                0,
                getLatitide.toDouble(),
                getLongitude.toDouble(),
                idPabrikBuy.toInt(),
                edPabrik,
                0,
                "",
                "",
                0,
                0,
                isChoiceTypeItem.toInt(),
                edJmlPembayarans.toLong(),
                edPayOther.toLong(),
                if (plantationNr.isNotEmpty()) plantationNr.toInt() else 0,
                null,
                0,
                0,
                "Traceable",
                supplyId,
                getSupplyTransId.toInt(),
                0,
                isChoiceFarmer,
                getSupplyChainId.toInt(),
                edJmlPembayaran.toLong(),
                getTransNumber,
                0,
                edWeightFfb.toInt(),
                0,
                if (isChoiceTypeItem == "1") edBeratNett.toInt() else edWeightFfb.toInt(),
                getUid,
                getPaymentMethodId,
                getPaymentMethodStatusId,
                getPaymentStatus,
                idTypeTransport,
                idTypeFuel,
                edJarak,
                isSurvey
            )
            printH("SAVE TRANS : $transaction")
            // In edit mode the transaction is added only to transListForDb. A new transaction goes
            // into both lists.
            if (isEditCheck) {
                transListForDb.add(transaction)
            } else {
                transList.add(transaction)
                transListForDb.add(transaction)
            }

            printH("GetIsStorage : $getIsStorage")

            // When getIsStorage is "1", the whole batch is submitted, which needs a network
            // connection. If there is none, the transaction stays in the lists and the user sees
            // sync_failed. Otherwise only this transaction is submitted.
            if (getIsStorage == "1") {
                // This clears the flag that setEdit raises when a buyer type is chosen.
                isStatusBack = false
                if (networkCheck()) {
                    submitBatch()
                } else {
                    (activity as BaseActivity).hideDialogProgress()
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                }
            } else {
                submitTrans(transaction)
            }

        }.getOrElse {
            it.printStackTrace()
            (activity as BaseActivity).hideDialogProgress()
            val s = it.message.toString()
            s.let { it1 -> printH("Save Error : $it1 => ${it.printStackTrace()}") }
            ViewUtil.showToast(requireContext(), "Terjadi kesalahan")
        }
    }

    private fun setEdit() {
        this.isStatusBack = true
    }

    /**
     * Fills setTextField with the name of the first org whose objID matches idObj. If nothing
     * matches, the field is left unchanged. If idObj is not numeric, toInt() throws, the error is
     * caught, and the field also stays as it was.
     */
    private fun setFilterListOrg(idObj: String, setTextField: EditText) {
        runCatching {
            for (org in listOrg) {
                if (org.ObjID == idObj.toInt()) {
                    setTextField.setText(org.Name.toString())
                    break
                }
            }
        }.getOrElse {
            it.printStackTrace()
        }
    }

    private fun setViewButton(btnSave: Boolean, btnPayment: Boolean) {
        binding.btnSaveTransaction.visibility = if (btnSave) View.VISIBLE else View.GONE
    }

    /**
     * In batch mode supplyId is "0" and isChoiceFarmer is "Batch". saveDataTrans passes both
     * values into the request, and the farmer, non-farmer and collecting point forms are hidden.
     */
    private fun showBatchView() {
        isChoiceFarmer = "Batch"
        supplyId = "0"
        binding.tvNameChooseTypeBuy.text = isChoiceFarmer
        ViewUtil.hideView(binding.cvBtnChooseFarmer)
        ViewUtil.showView(binding.cvPengelompokan)
        ViewUtil.hideView(binding.idLayoutCollectingPoint)
        ViewUtil.hideView(binding.llFormFarmerTransaction)
        ViewUtil.hideView(binding.llFormNonFarmerTransaction)
    }

    /**
     * This is the back prompt. Discard finishes the host activity and drops all unsaved input.
     * Keep edit only closes the dialog.
     */
    private fun showDialogAlert() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.layout_popup_back)
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        val btnDiscard = dialog.findViewById<Button>(R.id.btnPopupDiscardTrans)
        val btnKeepEdit = dialog.findViewById<TextView>(R.id.btnPopupKeepEditDraftTrans)

        btnDiscard.setOnClickListener {
            dialog.dismiss()
            requireActivity().finish()
        }

        btnKeepEdit.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Lets the user pick the item type. The ids "1" and "2" must match the checks in
     * saveDataTrans.
     */
    private fun showDialogItemTransaction() {
        val listTypeItem: MutableList<CustomDataDialogList> = ArrayList()
        listTypeItem.addAll(
            listOf(
                CustomDataDialogList("1", "", "Tbs"),
                CustomDataDialogList("2", "", "Brondolan")
            )
        )
        CustomShowListDialog.showDialogList(requireContext(), listTypeItem,
            object : OnGetDataDialogList {
                override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
                    // The adapter list and inputs are cleared before the type changes, so values
                    // from the previous type's fields are not picked up by the id loops in
                    // saveDataTrans.
                    adapterFieldEditextAdapter.mutableList.clear()
                    adapterFieldEditextAdapter.clearEdittext()
                    isChoiceTypeItem = customDataDialogList.id
                    binding.edChooseItemTransaction.setText(customDataDialogList.title)
                    showListTypeItemTransaction(customDataDialogList.title)
                    // The pengurangan card is shown only for Tbs and hidden for Brondolan.
                    if (customDataDialogList.id == "1") {
                        ViewUtil.showView(binding.cvTbsPengurangan)
                    } else if (customDataDialogList.id == "2") {
                        ViewUtil.hideView(binding.cvTbsPengurangan)
                    }
                }
            })
    }

    /**
     * Lets the user pick the buyer type. Every buyer id is reset to "0" and every related checkbox
     * and text field is cleared. This keeps choices made under the previous type out of the next
     * save. The ids stay numeric because saveDataTrans parses them with toInt().
     */
    private fun showDialogJenisBuy() {
        val listDropItem = ArrayList<CustomDataDialogList>()
        listDropItem.addAll(
            mutableListOf(
                CustomDataDialogList("1", "", "External State"),
                CustomDataDialogList("2", "", "Other Supplier")
            )
        )
        CustomShowListDialog.showDialogList(requireContext(), listDropItem,
            object : OnGetDataDialogList {
                override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
                    setEdit()
                    idAgentBuy = "0"
                    idDoBuy = "0"
                    idPabrikBuy = "0"
                    isSurvey = 0
                    requireView().findViewById<CheckBox>(R.id.cbDoOther).isChecked = false
                    requireView().findViewById<CheckBox>(R.id.cbAgentOther).isChecked = false
                    requireView().findViewById<CheckBox>(R.id.cbPabrikOther).isChecked = false
                    requireView().findViewById<CheckBox>(R.id.cbSurveyAgentOther).isChecked = false
                    requireView().findViewById<EditText>(R.id.edPabrikTransaction).setText("")
                    requireView().findViewById<EditText>(R.id.edDoTransaction).setText("")
                    requireView().findViewById<EditText>(R.id.edAgentTransaction).setText("")
                    requireView().findViewById<EditText>(R.id.edPabrikOtherTransaction).setText("")
                    requireView().findViewById<EditText>(R.id.edDoOtherTransaction).setText("")
                    requireView().findViewById<EditText>(R.id.edAgentOtherTransaction).setText("")
                    requireView().findViewById<EditText>(R.id.edAgentOtherNikTransaction).setText("")
                    customDialogList = customDataDialogList
                    // External State ("1") sets typeBatch 1 and shows the pabrik row. Any other
                    // choice sets typeBatch 2 and shows the DO and agent rows.
                    if (customDataDialogList.id == "1") {
                        typeBatch = 1
                        ViewUtil.showView(binding.llPabrik)
                        ViewUtil.hideView(binding.llDoAgent)
                    } else {
                        typeBatch = 2
                        ViewUtil.showView(binding.llDoAgent)
                        ViewUtil.hideView(binding.llPabrik)
                    }
                    binding.edJenisBuyerTransaction.setText(customDataDialogList.title)
                }
            })
    }

    /**
     * Init dataDialogChooseItemTransaction
     * */
    private fun showDialogListTypeFuel() {
        // id holds the fuel type ID, idAdditional the fuel coefficient and title the name. Only id
        // and title are read on selection.
        val dataDialogChooseItemTransaction = ArrayList<CustomDataDialogList>()
        for (fuel in getDbSettingTypeFuelList) {
            dataDialogChooseItemTransaction.addAll(
                mutableListOf(
                    CustomDataDialogList(
                        id = "${fuel.GHGFuelTypeID}",
                        idAdditional = "${fuel.FuelTypeCoefficient}",
                        title = "${fuel.FuelTypeName}"
                    )
                )
            )
        }

        CustomShowListDialog.showDialogList(
            requireContext(),
            dataDialogChooseItemTransaction,
            object : OnGetDataDialogList {
                override fun getDataDialogList(
                    customDataDialogList: CustomDataDialogList,
                    position: Int
                ) {
                    idTypeFuel = customDataDialogList.id
                    binding.edTypeBahanBakarTransaction.setText(customDataDialogList.title)
                }
            }
        )
    }

    /**
     * Init dataDialogChooseItemTransaction
     * */
    private fun showDialogListTypeTransport() {
        // id holds the vehicle type ID, idAdditional its fuel consumption and title the name. Only
        // id and title are read on selection.
        val dataDialogChooseItemTransaction = ArrayList<CustomDataDialogList>()
        for (transportation in getDbSettingTypeTransactionList) {
            dataDialogChooseItemTransaction.addAll(
                mutableListOf(
                    CustomDataDialogList(
                        id = "${transportation.GHGVehicleTypeID}",
                        idAdditional = "${transportation.FuelConsumption}",
                        title = "${transportation.VehicleTypeName}"
                    )
                )
            )
        }

        CustomShowListDialog.showDialogList(
            requireContext(),
            dataDialogChooseItemTransaction,
            object : OnGetDataDialogList {
                override fun getDataDialogList(
                    customDataDialogList: CustomDataDialogList,
                    position: Int
                ) {
                    idTypeTransport = customDataDialogList.id
                    binding.edTypeTransportationTransaction.setText(customDataDialogList.title)
                }
            }
        )
    }

    /**
     * Init function showDialogPenjualAgent
     * Init mutableListRequestBatchDialog
     * */
    private fun showDialogPenjualAgent() {
        // The agent list depends on a chosen DO, so nothing is shown until one is picked.
        if (isSelectDO) {
            mutableListRequestBatchDialog.clear()

            // Uses the DO's supply chain ID with isOnly = false, unlike the DO dialog, which uses
            // getSupplyChainId with isOnly = true.
            val listAgent = mDataManager.getDoTrans(
                idDo = getSupplyChainIdPenjualDO,
                isOnly = false
            )
            // A null result leaves the list empty, so the dialog opens with no entries.
            listAgent?.forEach {
                mutableListRequestBatchDialog.add(
                    CustomDataDialogList(
                        id = "${it.SupplychainID}",
                        idAdditional = "${it.SupplychainID}",
                        title = "${it.Name}"
                    )
                )
            }

            CustomShowListDialog.showDialogList(
                context = requireContext(),
                mutableList = mutableListRequestBatchDialog,
                onGetDataDialogList = object : OnGetDataDialogList {
                    override fun getDataDialogList(
                        customDataDialogList: CustomDataDialogList,
                        position: Int
                    ) {
                        setEdit()

                        idAgentBuy = customDataDialogList.id
                        binding.edAgentTransaction.setText(customDataDialogList.title)
                    }
                }
            )
        }
    }

    /**
     * Init function showDialogPenjualDO
     * Init mutableListRequestBatchDialog
     * */
    private fun showDialogPenjualDO() {
        // Cleared first because this list is shared by the DO, agent and mill dialogs.
        mutableListRequestBatchDialog.clear()
        val listDo = mDataManager.getDoTrans(idDo = getSupplyChainId, isOnly = true)
        listDo?.forEach {
            mutableListRequestBatchDialog.add(
                CustomDataDialogList(
                    id = "${it.SupplychainID}",
                    idAdditional = "${it.SupplychainID}",
                    title = "${it.Name}"
                )
            )
        }

        CustomShowListDialog.showDialogList(
            requireContext(),
            mutableListRequestBatchDialog,
            object : OnGetDataDialogList {
                override fun getDataDialogList(
                    customDataDialogList: CustomDataDialogList,
                    position: Int
                ) {
                    setEdit()

                    idDoBuy = customDataDialogList.id
                    // Stores the chosen DO's supply chain ID so the agent dialog can list agents
                    // under this DO.
                    getSupplyChainIdPenjualDO = customDataDialogList.idAdditional
                    binding.edDoTransaction.setText(customDataDialogList.title)

                    // An agent picked earlier belongs to the old DO, so the text is cleared and
                    // "0" is stored as the agent ID.
                    binding.edAgentTransaction.setText("")
                    idAgentBuy = "0"
                    // view!! throws if the fragment's view is gone. The free-text agent field is
                    // cleared only while its checkbox is ticked.
                    if (view!!.findViewById<CheckBox>(R.id.cbAgentOther).isChecked) {
                        view!!.findViewById<EditText>(
                            R.id.edAgentOtherTransaction
                        ).setText("")
                    }
                }
            }
        )
    }

    /**
     * Init function showDialogPenjualPabrik
     * Init mutableListRequestBatchDialog
     * */
    private fun showDialogPenjualPabrik() {
        mutableListRequestBatchDialog.clear()

        // toInt() throws when getSupplyChainId is empty or not numeric. For every relation whose
        // child is this supply chain, the parent org is looked up and offered only if its type is
        // "mill", ignoring case.
        listOrgRel.forEach { orgRel ->
            if (orgRel.ChildID == getSupplyChainId.toInt()) {

                for (org in listOrg) {
                    if (org.SupplychainID == orgRel.ParentID) {
                        if (org.ObjType.equals("mill", true)) {
                            mutableListRequestBatchDialog.addAll(
                                mutableListOf(
                                    CustomDataDialogList(
                                        id = "${org.SupplychainID}",
                                        idAdditional = "${org.SupplychainID}",
                                        title = "${org.Name}"
                                    )
                                )
                            )
                        }
                        // Stops at the first org whose ID matches the parent, whether or not it
                        // was a mill, so later orgs with the same ID are never checked.
                        break
                    }
                }
            }
        }

        CustomShowListDialog.showDialogList(
            requireContext(),
            mutableListRequestBatchDialog,
            object : OnGetDataDialogList {
                override fun getDataDialogList(
                    customDataDialogList: CustomDataDialogList,
                    position: Int
                ) {
                    setEdit()

                    idPabrikBuy = customDataDialogList.id
                    binding.edPabrikTransaction.setText(customDataDialogList.title)
                }
            }
        )
    }

    /**
     * Init FieldEdittextAdapter
     * */
    private fun showListTypeItemTransaction(textType: String) {
        // Cleared so that switching type does not keep the other type's rows. "tbs", ignoring
        // case, gives IDs 1 to 3. Any other text gives the brondolan IDs 4 and 5, all starting at
        // "0".
        listFieldEdittext.clear()

        if (textType.equals("tbs", true)) {
            listFieldEdittext.addAll(
                mutableListOf(
                    FieldEdittextModel(
                        id = 1,
                        titleEdittext = getString(R.string.text_tbs_buah),
                        valueEdittext = "0"
                    ),

                    FieldEdittextModel(
                        id = 2,
                        titleEdittext = getString(R.string.text_ffb_gross_weight),
                        valueEdittext = "0"
                    ),

                    FieldEdittextModel(
                        id = 3,
                        titleEdittext = "${getString(R.string.text_ffb_price_perkg_m)} " +
                            "(${mDataManager.getActiveCurrencySetting()}) (*)",
                        valueEdittext = "0"
                    )
                )
            )
        } else {
            listFieldEdittext.addAll(
                mutableListOf(
                    FieldEdittextModel(
                        id = 4,
                        titleEdittext = getString(R.string.text_brondolan_gross_weight_kg),
                        valueEdittext = "0"
                    ),

                    FieldEdittextModel(
                        id = 5,
                        titleEdittext = "${getString(R.string.text_brondolan_price_perkg)} " +
                            "(${mDataManager.getActiveCurrencySetting()}) (*)",
                        valueEdittext = "0"
                    )
                )
            )
        }

        // The adapter and layout manager are attached again on every call before the new rows are
        // added.
        binding.rvListItemTransaction.apply {
            adapter = adapterFieldEditextAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        adapterFieldEditextAdapter.addList(listFieldEdittext)
    }

    /**
     * Init var isChoiceFarmer type String (Non Farmer)
     * Init function showNonFarmerView
     * */
    private fun showNonFarmerView() {
        // supplyTypeSme must be set before this runs, or the lateinit read throws.
        isChoiceFarmer = supplyTypeSme
        binding.tvNameChooseTypeBuy.text = requireActivity().getString(R.string.nonfarmer)
        binding.btnChooseFarmerTransaction.text =
            "${getString(R.string.choose)} ${getString(R.string.non_farmer)}"

        ViewUtil.showView(binding.cvBtnChooseFarmer)
        ViewUtil.hideView(binding.cvPengelompokan)
        ViewUtil.hideView(binding.llFormFarmerTransaction)
        ViewUtil.hideView(binding.rlMapsTransaction)
        ViewUtil.hideView(binding.llFormNonFarmerTransaction)

        ViewUtil.showView(binding.idLayoutCollectingPoint)

        // The collecting point chosen for the previous buyer type is dropped on every switch.
        binding.edGatheringPlace.setText("")
        collectingId = ""
    }

    /**
     * Init var isChoiceFarmer type String (Farmer)
     * Init function showFarmerView
     * */
    private fun showFarmerView() {
        isChoiceFarmer = "Farmer"
        binding.tvNameChooseTypeBuy.text = requireActivity().getString(R.string.farmer)
        binding.btnChooseFarmerTransaction.text =
            "${getString(R.string.choose)} ${getString(R.string.farmer)}"

        ViewUtil.showView(binding.cvBtnChooseFarmer)
        ViewUtil.hideView(binding.cvPengelompokan)
        ViewUtil.hideView(binding.llFormNonFarmerTransaction)
        ViewUtil.hideView(binding.rlMapsTransaction)
        ViewUtil.hideView(binding.llFormFarmerTransaction)
        ViewUtil.showView(binding.idLayoutCollectingPoint)

        // The farm and collecting point are reset first. In edit mode the collecting point is then
        // restored below when its UID matches.
        binding.edFarmsFarmerTransaction.setText("")
        binding.edGatheringPlace.setText("")
        collectingId = ""

        if (isEditCheck) {
            val dbCollectingPoint = mDataManager.dbGetCollectingPointTransaction(
                "${dataItemTrans?.supplyID}".split(".")[0]
            )

            ViewUtil.showView(binding.llFormFarmerTransaction)

            dbCollectingPoint.forEach {
                if (it.uId == "${dataItemTrans?.collectpointID}") {
                    collectingId = it.uId
                    binding.edGatheringPlace.setText(it.name)
                }
            }
        }
    }

    /**
     * Init PopupPinter
     * Go to FgPrinterActivity
     * */
    private fun showPopupPinter(uidTrans: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("Perhatian")
            .setMessage("Apakah anda ingin mencetak ?")
            .setPositiveButton(R.string.yes) { dialog, _ ->
                startActivity(
                    Intent(requireContext(), FgPrinterActivity::class.java)
                        .apply {
                            // FgPrinterActivity receives the transaction UID and "TRANS" under the
                            // "FROM" key.
                            putExtra("uidTrans", uidTrans)
                            putExtra("FROM", "TRANS")
                        }
                )
                dialog.dismiss()
            }

            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }

            .create()
            .show()
    }

    /**
     * Init submitBatch
     * Init transList
     * Init transFromBatch
     * getFFbRemaining
     * getBrondolanRemaining
     * Init submitWorkerBatch
     * */
    private fun submitBatch() {
        // Any Throwable from the steps below is caught here, including a failed cast, a null hit
        // by !!, or a non-numeric weight. In each case successFailedSave() runs, a toast is shown
        // and nothing is submitted.
        try {
            if (binding.edNettWeightTrans.text.toString().isNotEmpty()) {
                // Only replaces the remainder when the net weight field has text, so an empty
                // field keeps the previous value.
                getFfbRemaining = replacePointCommaWithEmptyString(
                    binding.edNettWeightTrans.text.toString()
                )
            }

            // Ends as the sum of both running totals after the last item, e.g. brondolan 10 + FFB
            // 50 = 60. It stays 0 when transList is empty.
            var getTotalRemaining = 0
            transList.forEach {
                // These add onto the current values of the class fields rather than local zeros. A
                // null weight throws through !! and is caught below.
                getRemainingBrondolanWeight += it.brondolanGrossWeight!!.toInt()
                getRemainingFfbWeight += it.fFBGrossWeight!!.toInt()

                getTotalRemaining = getRemainingBrondolanWeight + getRemainingFfbWeight
            }

            val getRemainingWeightList = mDataManager.getRemainingFfbBrondolanBatch()

            // Fails when no remaining weight row exists; the failure is handled below
            val getRemainingWeightMap = getRemainingWeightList?.get(0) as HashMap<*, *>

            // Keeps only the part before the first dot, so "1250.75" becomes 1250. A missing map
            // value turns into the text "null", which is read as 0 below.
            val getRemainingFfbWeightDb =
                getRemainingWeightMap["remaingffbweight"].toString().split(".")

            val getRemainingBrondolanWeightDb =
                getRemainingWeightMap["remainingbrondolanweight"].toString().split(".")

            val getRemainingFfbWeightDb1 =
                if (getRemainingFfbWeightDb[0].equals("null", true) ||
                    getRemainingFfbWeightDb[0].isEmpty()
                ) {
                    0
                } else {
                    getRemainingFfbWeightDb[0].toInt()
                }

            val getRemainingBrondolanWeightDb2 =
                if (getRemainingBrondolanWeightDb[0].equals("null", true) ||
                    getRemainingBrondolanWeightDb[0].isEmpty()
                ) {
                    0
                } else {
                    getRemainingBrondolanWeightDb[0].toInt()
                }

            // Adds the entered net weight to the stored remainder, e.g. 1250 + "300" gives 1550.
            // Text that does not parse as an Int throws into the catch.
            val getRemainingFfbWeightDb2 = if (getFfbRemaining.isNotEmpty()) {
                getRemainingFfbWeightDb1.plus(getFfbRemaining.toInt())
            } else {
                getRemainingFfbWeightDb1.plus(0)
            }

            val getRemainingBrondolanWeightDb3 = if (getBrondolanRemaining.isNotEmpty()) {
                getRemainingBrondolanWeightDb2.plus(getBrondolanRemaining.toInt())
            } else {
                getRemainingBrondolanWeightDb2.plus(0)
            }

            // Rewrites Nonfarmer supply IDs in place in transListForDb before the request is
            // built, so the list itself is changed.
            transListForDb.forEach {
                if (it.supplyType.equals("Nonfarmer", true)) {
                    it.supplyID = "${it.supplyID}".getIdWithUid()
                }
            }

            // body ends up built from the last element of transFromBatch only. If transFromBatch
            // is empty it stays null, and the !! below throws into the catch.
            var body: FgCtBatchRequest? = null
            transFromBatch.forEach {
                body = FgCtBatchNewResponse.Companion
                    .submitBatchRequestTrans(
                        it,
                        getSupplyChainId,
                        dateUpdate,
                        transListForDb,
                        getRemainingBrondolanWeightDb3,
                        getRemainingFfbWeightDb2,
                        getTotalRemaining
                    )
            }

            submitWorkerBatch(
                fgCtTransRequest = body!!
            )
        } catch (catchSubmitBatch: Throwable) {
            catchSubmitBatch.printStackTrace()
            successFailedSave()
            ViewUtil.showToast(requireContext(), "Terjadi kesalahan")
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
                    // Success continues the sync chain; failure ends in the popup for the given uid.
                    onSyncWorkInfo(uid, it)
                }
                else -> {
                    //failed
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    showPopupPinter(uid)
                }
            }
        }
    }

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

    // Fills the form from the event chosen in the screen started with the matching request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only when the result code equals the request code. Any other result,
        // such as a cancel, leaves the form untouched.
        if (requestCode == 1005 && resultCode == 1005) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            // supplyId starts as the event UID and is replaced by a non-empty value of either
            // supplier element below; if both are present, the one later in the event's data wins.
            supplyId = getEventUid
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)!!
            for (index in 0 until ktvEvent.dataSize) {
                ViewUtil.showView(binding.llFormFarmerTransaction)
                if (ktvEvent.getDataelementUid(index) == "PlHXCnPekD0") {
                    if (ktvEvent.getDataValue(index)!!.isNotEmpty()) {
                        binding.edNumberFarmerTransaction.setText(
                            ktvEvent.getDataValue(
                                    index
                                ).getWebIDWithEvent()
                        )
                    }
                } else if (ktvEvent.getDataelementUid(index) == "hgRo1qiF4rQ") binding.edFarmerNameTransaction.setText(
                    ktvEvent.getDataValue(index)
                ) else if (ktvEvent.getDataelementUid(index) == "WSgxCBozxdW") {
                    when {
                        ktvEvent.getDataValue(index)!!.isNotEmpty() -> {
                            supplyId = ktvEvent.getDataValue(index).toString()
                            // This fills the number field only when an earlier element has not
                            // already filled it.
                            if (binding.edNumberFarmerTransaction.text.isEmpty()) binding.edNumberFarmerTransaction.setText(
                                ktvEvent.getDataValue(index).getWebIDWithEvent()
                            )
                        }
                    }
                } else if (ktvEvent.getDataelementUid(index) == "N3mOHozcJqX") {
                    if (ktvEvent.getDataValue(index)!!.isNotEmpty()) {
                        ViewUtil.showView(binding.edVillageTransaction)
                        binding.edVillageTransaction.setText(ktvEvent.getDataValue(index))
                    }
                } else if (ktvEvent.getDataelementUid(index) == "UaGtgyPm2MH") {
                    if (ktvEvent.getDataValue(index)!!.isNotEmpty()) {
                        supplyId = ktvEvent.getDataValue(index).toString()
                        if (binding.edNumberFarmerTransaction.text.isEmpty()) binding.edNumberFarmerTransaction.setText(
                            ktvEvent.getDataValue(index).getWebIDWithEvent()
                        )
                    }
                }
            }
            // A supplier value of "0" counts as no ID, so the event UID is used and shown in its
            // web ID form.
            if (supplyId == "0") {
                supplyId = getEventUid
                binding.edNumberFarmerTransaction.setText(supplyId.getWebIDWithEvent())
            }
            // When no element produced a number, the raw supplyId is shown as it is.
            if (binding.edNumberFarmerTransaction.text.toString().isEmpty()) binding.edNumberFarmerTransaction.setText(
                supplyId
            )
            // Choosing a farmer clears the farm and location fields and resets plantationNr to
            // "0", so a plantation picked for the previous farmer is not carried over.
            binding.edFarmsFarmerTransaction.setText("")
            binding.edLocationTransaction.setText("")
            plantationNr = "0"
        } else if (requestCode == 1006 && resultCode == 1006) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            supplyId = getEventUid
            var dbEvent = KtvDbHelper.getInstance().getEvent(getEventUid)!!
            for (index in 0 until dbEvent.dataSize) {
                ViewUtil.showView(binding.llFormNonFarmerTransaction)
                if (dbEvent.getDataelementUid(index) == "R93uJuISWP5") binding.edNameNonFarmer.setText(
                    dbEvent.getDataValue(index)
                ) else if (dbEvent.getDataelementUid(index) == "N3mOHozcJqX") {
                    if (dbEvent.getDataValue(index)!!.isNotEmpty()) {
                        ViewUtil.showView(binding.edVillageNonFarmer)
                        binding.edVillageNonFarmer.setText(dbEvent.getDataValue(index))
                    }
                }
            }
            // Tracked entity values are read only when the event data left the supplier ID empty,
            // and the name is taken from them only if it is still blank.
            if (binding.edIdPemasokNonFarmer.text.isEmpty()) {
                for (item in mDataManager.dbEventTrackedEntityDataValueFlow(getEventUid)) {
                    if (item.dataElement == "R93uJuISWP5") {
                        if (binding.edNameNonFarmer.text.isEmpty()) binding.edNameNonFarmer.setText(
                            item.value
                        )
                    } else if (item.dataElement == "HjXLzhOhAbI") {
                        if (item.value != null) {
                            if (item.value!!.isNotEmpty()) binding.edIdPemasokNonFarmer.setText(
                                item.value
                            )
                        }
                    } else if (item.dataElement == "dyJsyaRCMOt") {
                        if (item.value != null) {
                            if (item.value!!.isNotEmpty()) if (binding.edIdPemasokNonFarmer.text.isEmpty()) binding.edIdPemasokNonFarmer.setText(
                                item.value
                            )
                        }
                    }
                }
            }
            // supplyId is never changed in this branch before this check, so it holds only when
            // the event UID itself is "0".
            if (supplyId == "0") {
                supplyId = getEventUid
                binding.edIdPemasokNonFarmer.setText(supplyId.getWebIDWithEvent())
            }
        } else if (requestCode == 1007 && resultCode == 1007) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)
            for (index in 0 until ktvEvent!!.dataSize) {
                // collectingId keeps its previous value when the event has no hsjszBnGp94 element.
                if (ktvEvent.getDataelementUid(index) == "hsjszBnGp94") collectingId =
                    ktvEvent.getDataValue(index).ifEmpty { "" }
                else if (ktvEvent.getDataelementUid(index) == "lFNzd5H4H7W") binding.edGatheringPlace.setText(
                    ktvEvent.getDataValue(index)
                )
            }
        } else if (requestCode == 1008 && resultCode == 1008) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)
            for (index in 0 until ktvEvent!!.dataSize) {
                if (ktvEvent.getDataelementUid(index) == "JWNChiKMf6J") {
                    plantationNr = ktvEvent.getDataValue(index)!!
                    binding.edFarmsFarmerTransaction.setText(ktvEvent.getDataValue(index))
                } else if (ktvEvent.getDataelementUid(index) == "bAZC8rl3pnN") binding.edLocationTransaction.setText(
                    ktvEvent.getDataValue(index)
                )
            }
        } else if (requestCode == 1009 && resultCode == 1009) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)
            for (index in 0 until ktvEvent!!.dataSize) {
                if (ktvEvent.getDataelementUid(index) == "JWNChiKMf6J") {
                    // This does the same as 1008 but fills the non-farmer farm field. Both
                    // branches write plantationNr and the same location field.
                    plantationNr = ktvEvent.getDataValue(index)!!
                    binding.edFarmsNonFarmerTransaction.setText(ktvEvent.getDataValue(index))
                } else if (ktvEvent.getDataelementUid(index) == "bAZC8rl3pnN") binding.edLocationTransaction.setText(
                    ktvEvent.getDataValue(index)
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses reach this fragment only when the host is a BaseActivity.
        if (context is BaseActivity) {
            context.setOnBackPressedCallback(this)
        }
    }

    override fun onBackPressed(): Boolean {
        // While isStatusBack is set, the dialog handles the press and the activity is not finished
        // here. Both paths return false.
        if (isStatusBack) showDialogAlert()
        else requireActivity().finish()
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
    }

    override fun onErrorPaymentStatus(throwable: Throwable) {
        (activity as BaseActivity).hideDialogProgress()
        ViewUtil.showToast(requireContext(), "Terjadi kesalahan")
    }

    override fun onResume() {
        super.onResume()
        // Without KoltiPay, the payment fields are reset to "1", "1" and "Paid" on every resume.
        // With KoltiPay they keep whatever was set elsewhere.
        if (!mDataManager.isKoltiPayment) {
            getPaymentMethodId = "1"
            getPaymentMethodStatusId = "1"
            getPaymentStatus = "Paid"
        }
    }

    override fun onSuccesPaymentStatus(payment: Any, frombtn: Boolean) {
        KpDialogFactory.hideProgressDialog()
        (activity as BaseActivity).hideDialogProgress()
        // This local mDataManager is KoltiPay's data manager and shadows the fragment's own field;
        // the payment is kept there as JSON in returnPayment.
        val mDataManager = KoltiPayApp.getComponent().dataManager()
        val getPayment = Gson().toJson(payment as KpPayment?)
        mDataManager.setReturnPayment(getPayment)
        // Both back targets point at TransactionActivity, so the payment screens lead back to it.
        mDataManager.classActivityToBack = TransactionActivity::class.java
        mDataManager.classActivityndToBack = TransactionActivity::class.java
        try {
            // Status 0 opens the payment screen with the transaction value, method 99 has its own
            // routing below, and every other method opens the instructions.
            if (payment.paymentStatusID == 0) {
                // The unpaid purchase's record is what the payment screens submit (payload), and
                // its supplier, number and total what they show (valueTransaksi).
                mDataManager.put(KoltipayManager.KEY_PAYLOAD_PAYMENT, getPayment)
                val lines = JsonArray().apply {
                    add(JsonObjectBuilder().set("key", getString(R.string.trans_number)).set("value", payment.transactionNumber).build())
                    add(JsonObjectBuilder().set("key", getString(R.string.total_payment)).set("value", payment.totalPaid.toString()).build())
                }
                kpTransPayment = GsonBuilder().registerTypeAdapterFactory(KpMyGsonTypeAdapterFactory.create()).create().fromJson(
                    JsonObjectBuilder().set("uid", payment.uid).set("farmerId", payment.supplierID).set("farmerName", payment.supplierName)
                        .set("transaksiNumber", payment.transactionNumber).set("transaksiTotal", payment.totalPaid.toString())
                        .set("dynamicKeyValue", lines).build(), KpTransaksiPayment::class.java)
                activity?.let {
                    mIntent = Intent(it, KpPaymentActivity::class.java).apply {
                        putExtra("valueTransaksi", kpTransPayment)
                    }
                    it.startActivity(mIntent)
                }
            } else if (payment.paymentMethodID == 99) {
                if (payment.paymentStatusID == 1) {
                    activity?.let {
                        mIntent = Intent(it, KpPaymentInstructionActivity::class.java)
                        startActivity(mIntent)
                    }
                } else if (payment!!.paymentDetail!!.size > 1) {
                    if (payment!!.paymentDetail!![1].paymentMethodID.toInt() > 0) {
                        activity?.let {
                            mIntent = Intent(it, KpPaymentInstructionActivity::class.java)
                            startActivity(mIntent)
                        }
                    } else {
                        activity?.let {
                            mIntent = Intent(it, KpPaymentSplitActivity::class.java).apply {
                                putExtra("paymethod_id", payment.paymentMethodID)
                                putExtra("pay_uid", payment.uid)
                                putExtra("valueTransaksi", kpTransPayment)
                            }
                            startActivity(mIntent)
                        }
                    }
                }
            } else activity?.let {
                mIntent = Intent(it, KpPaymentInstructionActivity::class.java)
                startActivity(mIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.activityComponent()?.inject(this)
        mPresenter?.attachView(this)
        // mDataManager is assigned before initial() runs.
        mDataManager = BoilerplateApplication.get(context).component.dataManager()
        initial()
    }

    companion object {
        private const val MORE_PRINT = 1
        private const val MORE_PAYMENT = 2

        @JvmStatic
        fun newInstance() {
        }
    }

}
