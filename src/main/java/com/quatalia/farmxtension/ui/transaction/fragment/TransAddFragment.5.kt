package com.quatalia.farmxtension.ui.transaction.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.listener.OnGetDataDialogList
import com.quatalia.farmxtension.ui.dialog.CustomShowListDialog
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.LocaleHelper
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.hideView
import java.util.Calendar
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

// Excerpt: part 5 of 11 of TransAddFragment. The other parts declare the members
// listed below and the rest of the class. This part covers the initial setup,
// transaction validation, the date and time pickers, and the collecting point,
// farmer and plantation lists.
//
//   private fun initAdapterFieldEdittext()
//   private fun initAdapterTypeBuy()
//   private fun initCallDataDb()
//   private fun initGetData()
//   private fun initOnClick()
//   private fun initTextWatcher()
//   private fun initToolbar()
//   private fun setEdit()
//   val binding: FragmentTransAddBinding
//   var getSupplyBatchId: String
//   val mDataManager: DataManager
//   var transFromBatch: List<FgCtBatchNewResponse.Data>
//   var transFromDbBatch: List<FgCtTransResponse.DataTrans>
//   val transList: MutableList<FgCtTransRequest>
//   fun onBackPressed(): Boolean
class TransAddFragment : Fragment(),TransactionMvpView,OnBackPressedCallback {
    companion object {
        @JvmStatic
        fun newInstance() {
        }
    }

    private lateinit var language : String

    private val dataItemTrans : FgCtTransResponse.DataTrans? = null
    private lateinit var getUid : String
    private lateinit var getUidFarmer : String
    private lateinit var dateCreated : String
    private lateinit var dateUpdate : String
    lateinit var plantationNr : String
    lateinit var plantationUId : String

    private lateinit var getIsStorage : String
    private lateinit var getIsEmissions : String

    lateinit var collectingId : String
    private lateinit var getDbSettingTypeTransactionList : List<FgCtSettingResponse.DataSetting.TypeTransportation>
    private lateinit var getDbSettingTypeFuelList : List<FgCtSettingResponse.DataSetting.TypeFuel>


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
            binding.cvEmisi.hideView()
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
                    binding.edFarmersTransaction.setText(customDataDialogList.title)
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

}
