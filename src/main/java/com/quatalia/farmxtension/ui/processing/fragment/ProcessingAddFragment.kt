/*
 * Shows one processing batch as a header (number, code, status, seaweed type, date) followed by
 * three stage cards: purchase, processing steps and final product. It also creates or updates that
 * batch locally and submits it. The constructor values are copied into the arguments bundle and
 * read back in onCreate. onViewCreated injects and attaches the presenter, then fills the header.
 * onResume asks the presenter for each stage, and each success callback reveals the next card and
 * raises the batch status. Submitting writes the batch row, sets preference flags and enqueues a
 * submit worker; once it succeeds, two download workers are chained and the activity finishes.
 */
package com.quatalia.farmxtension.ui.processing.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.local.KtvDbHelper.getTranslation
import com.quatalia.farmxtension.data.local.PreferencesHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatch
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess
import com.quatalia.farmxtension.data.model.setting.AddQualityItem
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker
import com.quatalia.farmxtension.databinding.FragmentProcessingAddBinding
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.processing.ProcessingAddMvpView
import com.quatalia.farmxtension.ui.processing.ProcessingAddPresenter
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddActivity
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ProgressDialogTask
import com.quatalia.farmxtension.util.ViewUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.fragment_processing_add.*
import kotlinx.android.synthetic.main.fragment_processing_add.view.*

class ProcessingAddFragment(private var transNumber: String?, private var uidBatch: String, private var seaweedTypeId:Int, private var actionSetting:String,
                            var fgCtBatch: FgCtBatch?) : Fragment(R.layout.fragment_processing_add), ProcessingAddMvpView {

    // No-argument form used when the system recreates the fragment. The placeholder values go into
    // a bundle, but the fragment manager then replaces the arguments with the saved ones, so
    // onCreate still sees the real batch.
    constructor() : this(null, "", 0, "", null)

    // Runs for both constructors. Whatever is passed in lives in the arguments bundle, which is
    // the only copy that survives recreation.
    init {
        arguments = Bundle().apply {
            putString("transNumber", transNumber)
            putString("uidBatch", uidBatch)
            putInt("seaweedTypeId", seaweedTypeId)
            putString("actionSetting", actionSetting)
            putParcelable("fgCtBatch", fgCtBatch)
        }
    }

    // Filled by the activity component in onViewCreated. It is null before that, which is why the
    // later calls unwrap it with !!.
    @Inject @JvmField
    var mPresenter: ProcessingAddPresenter? = null

    private var mDataManager: DataManager? = null
    var addQualityItemList = mutableListOf<AddQualityItem>()

    // Quality fields are filled by setContentFinal from the stored quality items (ids 1, 2 and 3)
    // and sent back as the quality list in bindSubmit. Without a final product they keep 0 and
    // empty strings.
    var typeImpuritis: String? = ""
    var typeMoisture: String? = ""
    var typeGrade: String? = ""
    var nameImpuritis: String? = ""
    var nameMoisture: String? = ""
    var nameGrade: String? = ""
    var labelImpuritis: String? = ""
    var labelMoisture: String? = ""
    var labelGrade: String? = ""
    var idGrade = 0
    var idImpurits = 0
    var idMoisture = 0

    // Status id last resolved by setStatusProcess. It is written to the batch row by updateStatus
    // and passed to batchDataSubmit, so whichever stage set the status last decides what gets
    // submitted.
    private var deliveryTypeValue = 1
    // Starts at the current time and is changed only by the date picker. In add mode it is the
    // source of dateCreate and of the date shown in tv_val_6.
    val calendar = Calendar.getInstance()
    // Held as "yyyy-MM-dd HH:mm:ss"; an empty value means no date has been chosen yet.
    private var dateCreate: String? = ""
    private var fragment : FragmentTransaction? = null
    private var batchCode: String? = ""
    // Set once purchase content arrives. checkToVisiblePurchase hides the fermentation card unless
    // this is true.
    private var isFermentation = false
    var isSync = ""

    val fragmentBinding: FragmentProcessingAddBinding by FragmentViewBindingDelegate(FragmentProcessingAddBinding::class.java, this)

    // Replaced by onSuccessContentProcessing. bindSubmit uses whether it is empty to choose the
    // "sync" or "unsync" flag.
    var listFgBatchProcess: List<FgCtBatchProcess> = ArrayList()

    // Read once per view creation and handed to ProcessingStepFragment unchanged.
    var getSyncProcessingStep =""

    // Fields are reloaded from arguments because after recreation the constructor values are only
    // placeholders. The "" defaults keep uidBatch and actionSetting non-null when a key is
    // missing.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        transNumber = args.getString("transNumber")
        uidBatch = args.getString("uidBatch", "")
        seaweedTypeId = args.getInt("seaweedTypeId")
        actionSetting = args.getString("actionSetting", "")
        fgCtBatch = args.getParcelable("fgCtBatch")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter was attached in onViewCreated, so it is detached here. A fragment the
        // system recreated on the back stack may never have had its view, and so has no presenter.
        mPresenter?.detachView()
    }

    // Runs after onViewCreated and again each time a child fragment is popped off the back stack.
    // All three stages are re-queried so the cards reflect changes made there. The final
    // visibility check runs after setDataUi has filled the header texts, so it sees their real
    // values.
    override fun onResume() {
        super.onResume()
        mPresenter!!.checkContentPurchase(actionSetting, uidBatch)
        mPresenter!!.checkContentProcessing(uidBatch)
        mPresenter!!.checkContentFinal(uidBatch)
        checkToVisiblePurchase()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.let {
            val component = it.activityComponent()
            component?.inject(this)
        }

        mPresenter!!.attachView(this)

        mDataManager = BoilerplateApplication.get(context).component.dataManager()

        // Holds "sync" or "unsync" as written by bindSubmit, or "" when no batch has been
        // submitted yet.
        getSyncProcessingStep = PreferencesHelper.getInstance().get("state_processing_step", "")

        setDataUi()
        initOnClick()

    }

    private fun setDataUi() {
        try {
            (activity as ProcessingAddActivity?)?.setUpTitle(R.string.add_processing,true, transNumber)

            // Only an empty dateCreate is replaced, so a date picked before the view was rebuilt
            // from the back stack is kept.
            if(dateCreate.equals("", ignoreCase = true))
                dateCreate = FgCtUtils.getDateformat(calendar.time,"yyyy-MM-dd HH:mm:ss")

            // In edit and view modes setLayoutView replaces this with the stored creation date.
            tv_val_6.text = FgCtUtils.getDateStringFromDateTime(calendar.time)

            // Any action other than TRANS_KEY_ADD loads the stored batch instead of starting a new
            // one.
            if(!actionSetting.equals("TRANS_KEY_ADD", ignoreCase = true)){
                setLayoutView()
            }else{
                batchCode = mDataManager!!.processingBatchCode()
                // Resolves the status setting for id 2 and stores its statusID in
                // deliveryTypeValue, which the builder below reads.
                setStatusProcess(2)

                val fmb = FgCtBatch.builder()
                    .uid(uidBatch)
                    .supplyBatchID(1)
                    .supplyBatchStatusID(deliveryTypeValue)
                    .supplyBatchNumber(transNumber)
                    .supplyBatchDate(dateCreate)
                    .externalBatchCode(batchCode)
                    .SeaweedTypeID(seaweedTypeId)
                    .build()

                try {
                    // A row is inserted only when none exists for this uid, so reopening an
                    // unsubmitted add screen adds no second row. If the lookup throws, nothing is
                    // inserted.
                    val fgCtBatch = mDataManager!!.batchDetail("WHERE uid ='${uidBatch}'")
                    if(fgCtBatch == null)  mDataManager!!.dbTransInsert(FgCtBatch.toContentValues(fmb,"false"), "ktv_ct_batch")
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            checkToVisiblePurchase()
            tv_val_1.text = transNumber
            tv_val_2.text = batchCode
            tv_val_4.text = mDataManager!!.beanTypeById(seaweedTypeId).beanTypeName()

        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    // Loads the stored row for uidBatch and takes its status, seaweed type, number and code,
    // overwriting the values from the arguments. A null status or type throws at !!, and the catch
    // leaves the remaining fields unset.
    @SuppressLint("SimpleDateFormat")
    private fun setLayoutView() {

        try {
            val fgCtBatch = mDataManager!!.batchDetail(" WHERE uid = '${uidBatch}'")
            setStatusProcess(fgCtBatch.supplyBatchStatusID()!!)
            seaweedTypeId = fgCtBatch.SeaweedTypeID()!!
            transNumber = fgCtBatch.supplyBatchNumber()
            batchCode = fgCtBatch.externalBatchCode()

            var titlePage = R.string.processing_edit
            // View mode hides the submit row and uses the read-only title.
            if(actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)){
                ll_btn_submit.visibility = View.GONE
                btn_submit.isEnabled = false
                titlePage = R.string.processing
            }

            (activity as ProcessingAddActivity?)?.setUpTitle(titlePage,true, transNumber)
            dateCreate = fgCtBatch.dateCreated()
            // The stored date must match "yyyy-MM-dd HH:mm:ss". If it does not parse, the catch
            // leaves tv_val_6 showing the calendar date set in setDataUi.
            val tglTrans = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateCreate)

            tv_val_6.text = FgCtUtils.getDateStringFromDateTime(tglTrans)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

 // Each row and its matching button open the same child fragment. Replace plus addToBackStack
 // means Back returns here, and onResume then refreshes the cards.
 private fun initOnClick() {
        fragmentBinding.llViewProccesingPick.setOnClickListener {
            val processingPurchaseFragment = ProcessingPurchaseFragment(transNumber, uidBatch, seaweedTypeId, actionSetting)
            fragment = requireActivity().supportFragmentManager.beginTransaction()
            fragment!!.replace(R.id.frameLayout, processingPurchaseFragment)
            fragment!!.addToBackStack(null)
            fragment!!.commit()
        }

        fragmentBinding.btnAddPurchase.setOnClickListener {
            val processingPurchaseFragment = ProcessingPurchaseFragment(transNumber, uidBatch, seaweedTypeId, actionSetting)
            fragment = requireActivity().supportFragmentManager.beginTransaction()
            fragment!!.replace(R.id.frameLayout, processingPurchaseFragment)
            fragment!!.addToBackStack(null)
            fragment!!.commit()
        }

        fragmentBinding.llViewProccesingStep.setOnClickListener {
            fragment = requireActivity().supportFragmentManager.beginTransaction()
            fragment!!.replace(R.id.frameLayout, ProcessingStepFragment(transNumber.toString(), uidBatch, seaweedTypeId, actionSetting,getSyncProcessingStep))
            fragment!!.addToBackStack(null)
            fragment!!.commit()
        }

        fragmentBinding.btnAddProcessStep.setOnClickListener {
            fragment = requireActivity().supportFragmentManager.beginTransaction()
            fragment!!.replace(R.id.frameLayout, ProcessingStepFragment(transNumber.toString(), uidBatch, seaweedTypeId, actionSetting,getSyncProcessingStep))
            fragment!!.addToBackStack(null)
            fragment!!.commit()
        }

        // The final-product form opens only outside view mode; a null transNumber throws at !!.
        fragmentBinding.btnAddFinal.setOnClickListener {
            if(!actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)){
                fragment = requireActivity().supportFragmentManager.beginTransaction()
                fragment!!.replace(R.id.frameLayout, ProcessingFormFragment(transNumber!!, uidBatch, seaweedTypeId,
                    "FINALPRODUCT", actionSetting, null))
                fragment!!.addToBackStack(null)
                fragment!!.commit()
            }
        }

        val statusTrans = KtvDbHelper.getTranslationSingleValue(fgCtBatch?.supplyBatchStatusName())
        // The seaweed type can be changed only outside view mode and while the batch's status id
        // is neither 3 nor 4. With no fgCtBatch the status is null, so the dialog opens.
        fragmentBinding.llField4.setOnClickListener {
            if(!actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)){
                val status = fgCtBatch?.supplyBatchStatusID()
                if(status!=4 && status!=3) {
                    chooseSeaweedType()
                }
            }
        }

        fragmentBinding.llField6.setOnClickListener {
            if(!actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true))
            pickerDate()
        }

        fragmentBinding.btnSubmit.setOnClickListener {
            if(!actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true))
            bindSubmit()
        }
    }

     // Reached through onSuccessContentFinal. It fills the final card, moves the status to id 5
     // and scrolls down.
     private fun setContentFinal(finalProduct: FgCtBatch) {
         Log.d("respon FInal produkc", " " + finalProduct)

         // Button label by mode: hidden in view mode, "edit" in edit mode, and in add mode "add"
         // unless the batch is already marked as a final product with "1".
         if (actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)) {
             btn_add_final.visibility = View.GONE
         } else if(actionSetting.equals("TRANS_KEY_EDIT", ignoreCase = true)){
             btn_add_final.text = getTranslation(activity, R.string.label_edit)
         } else {
             btn_add_final.text = getTranslation(activity, R.string.add)

             if (finalProduct.isFinalProduct().equals("1", ignoreCase = true)) {
                 btn_add_final.text = getTranslation(activity, R.string.label_edit)
             }
         }

         ll_content_final.visibility = View.VISIBLE

         try {
             if (finalProduct.remark() != null) {

                 ll_ferm_note.visibility = View.VISIBLE
                 tv_ferm_notes.text = getString(R.string.notes) + " : " + finalProduct.remark()
             }
         } catch (e: Exception) {
             e.printStackTrace()
         }

         var tglTrans: Date? = null
         // finishDate is parsed as "yyyy-MM-dd". On a parse failure tglTrans stays null, and that
         // null is what tv_ferm1 formats.
         val formatter = SimpleDateFormat("yyyy-MM-dd")

         try {
             tglTrans = formatter.parse(finalProduct.finishDate())
         } catch (e: ParseException) {
             e.printStackTrace()
         }

         // With no stored quality list, the grade line falls back to the text saved for this
         // batch under "quality_final_produk". Reading qualityTypeNew writes that text into
         // tv_ferm2.
         if (finalProduct.QualityID() == null || finalProduct.QualityID()?.isEmpty()!!) {
             qualityTypeNew
         } else {
             // Ids 1, 2 and 3 fill the moisture, impurities and grade fields. Items with other ids
             // or a null id are skipped, and a later item with the same id overwrites an earlier
             // one.
             for (item in finalProduct.QualityID()!!) {
                 if (item.id == null) continue

                 when (item.id) {
                     1 -> {
                         idMoisture = item.id
                         typeMoisture = item.type
                         nameMoisture = item.value
                         labelMoisture = item.name
                     }
                     2 -> {
                         idImpurits = item.id
                         typeImpuritis = item.type
                         nameImpuritis = item.value
                         labelImpuritis = item.name
                     }
                     3 -> {
                         idGrade = item.id
                         typeGrade = item.type
                         nameGrade = item.value
                         labelGrade = item.name

                         // For name "Grade" and value "A", the key "fg_grade" is translated and "
                         // A" appended. For any other name, name and value are joined into one key
                         // before the lookup.
                         if (item.name.equals("grade",ignoreCase = true)) {
                             tv_ferm2.text = KtvDbHelper.getKeyNametoName("fg_" + item.name?.toLowerCase()) + " " + item.value
                         } else {
                             tv_ferm2.text = KtvDbHelper.getKeyNametoName(item.name?.toLowerCase() + " " + item.value)
                         }
                     }
                 }
             }
         }

         tv_ferm1.text = FgCtUtils.getDateStringFromDate(tglTrans)
         tv_ferm3.text = finalProduct.finalWeight().toString()

         setStatusProcess(5)
         goToBottom()
     }

     // transDetailSum supplies the totals under the keys "total_weight" and "total_sack", which
     // are shown with a unit name and "Paket".
     private fun setContentPurchase(data: List<FgCtTransDetail>) {
         val map = mDataManager!!.transDetailSum(data)
         Log.d("respon Trans detail ", " " +data)

         val totalWeightBefore = map["total_weight"]
         val totalSackBefore = map["total_sack"]

         ll_content_purchase.visibility = View.VISIBLE
         btn_add_purchase.visibility = View.GONE
         img_arrow_purchase.visibility = View.VISIBLE

         tv_purch1.text = "$totalWeightBefore "+mDataManager!!.settingUnitTypeByid(11).unitName()
         tv_purch2.text = mDataManager!!.beanTypeById(seaweedTypeId).beanTypeName()
         tv_purch3.text = "$totalSackBefore Paket"
         // Counts the purchase detail rows, not their total weight.
         tv_tot_purchase.text = data.size.toString()

         // Purchase data opens the processing card and its add button, and moves the status to id
         // 3.
         cv_fermentation.visibility = View.VISIBLE
         btn_add_process_step.visibility = View.VISIBLE
         img_arrow_fermentation.visibility = View.GONE

         setStatusProcess(3)

         // In edit mode the label reads "view" when purchase rows exist and "edit" when the list
         // is empty; the colours are the same either way.
         if (actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)) {
             tv_edit_purchase.setTextColor(Color.parseColor("#7f8fa4"))
             tv_edit_purchase.text = getTranslation(activity, R.string.view)
             ll_list_purchase.setBackgroundColor(Color.parseColor("#d5dfe7"))
         } else if (actionSetting.equals("TRANS_KEY_EDIT", ignoreCase = true)) {

             if(data.isNotEmpty()){
                 tv_edit_purchase.setTextColor(Color.parseColor("#7f8fa4"))
                 tv_edit_purchase.text = getTranslation(activity, R.string.view)
                 ll_list_purchase.setBackgroundColor(Color.parseColor("#d5dfe7"))
             }else {
                 tv_edit_purchase.setTextColor(Color.parseColor("#7f8fa4"))
                 tv_edit_purchase.text = getTranslation(activity, R.string.label_edit)
                 ll_list_purchase.setBackgroundColor(Color.parseColor("#d5dfe7"))
             }
         }

         goToBottom()
     }

    // The 500 ms delay lets newly shown cards lay out before scrolling. The delayed block uses
    // view? because the view may be gone by the time it runs.
    private fun goToBottom(){
        view!!.scrollView.postDelayed({
            view?.scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
        }, 500)
    }

    // The purchase card shows only when all four header text views pass FgCtUtils.checkTextView.
    // The fermentation card is hidden unless purchase content has already set isFermentation.
    private fun checkToVisiblePurchase(){
        if(FgCtUtils.checkTextView(tv_val_1)
            && FgCtUtils.checkTextView(tv_val_2)
            && FgCtUtils.checkTextView(tv_val_3)
            && FgCtUtils.checkTextView(tv_val_4)){
           view!!.cv_purchase.visibility = View.VISIBLE
        }else {
            view!!.cv_purchase.visibility = View.GONE
        }

        view!!.cv_fermentation.visibility = View.GONE
        if(isFermentation) view!!.cv_fermentation.visibility = View.VISIBLE
    }

     // Items are listed in beanTypeList order, so which indexes the same list. The chosen id is
     // written to the row by updateStatus when the batch is submitted.
     private fun chooseSeaweedType(){
         val builder = AlertDialog.Builder(requireContext())
         builder.setTitle(getTranslation(activity, R.string.choose_seaweed))

         val sortedfastIndex = mDataManager!!.beanTypeList()
         val items = Array<String>(sortedfastIndex.size) { i -> sortedfastIndex[i].beanTypeName() }

         builder.setItems(items) { dialog, which ->
             seaweedTypeId = sortedfastIndex[which].beanTypeID()
             tv_val_4.text = items[which]
             checkToVisiblePurchase()
             dialog.dismiss()
         }

         val dialog: Dialog = builder.create()
         dialog.show()
     }

    // The picker always opens on today's date, not on the last pick. calendar.set changes only the
    // date, keeping the time of day from when calendar was created.
    private fun pickerDate(){
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                calendar.set(year,monthOfYear,dayOfMonth)
                tv_val_6.text = FgCtUtils.getDateStringFromDateTime(calendar.time)
                dateCreate = FgCtUtils.getDateformat(calendar.time,"yyyy-MM-dd HH:mm:ss")
                checkToVisiblePurchase()
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()

    }

    // Shows the progress dialog, builds the quality list, writes status and type through
    // updateStatus, then builds the submit JSON. It then updates or inserts the local row, sets
    // preference flags and starts the submit worker. Any exception dismisses the dialog and stops
    // before the worker.
    private fun bindSubmit() {
        try {
            ProgressDialogTask.showDialog(activity, getString(R.string.rule_check_processing), getString(R.string.rule_check_please_wait))
            // The list is built in grade, impurities, moisture order from the fields filled by
            // setContentFinal.
            addQualityItemList.add(AddQualityItem(idGrade, nameGrade, typeGrade, labelGrade))
            addQualityItemList.add(AddQualityItem(idImpurits, nameImpuritis, typeImpuritis, labelImpuritis))
            addQualityItemList.add(AddQualityItem(idMoisture, nameMoisture, typeMoisture, labelMoisture))

            val gson = GsonBuilder().create()
            val dataQuality = gson.toJsonTree(addQualityItemList).asJsonArray
            val batch: FgCtBatch
            var jo = JsonObject()

            // Runs before batchDataSubmit, so the stored row already holds the chosen status and
            // seaweed type when the submit JSON is built.
            updateStatus()

            // Edit mode always updates the existing row.
            if (actionSetting.equals("TRANS_KEY_EDIT", ignoreCase = true)) {
                val selection = "WHERE uidBatch ='${uidBatch}'"
                val dataBatch = mDataManager!!.batchTransList(selection)
                jo = mDataManager!!.batchDataSubmit(uidBatch, deliveryTypeValue, dataQuality)
                // db update

                batch = FgCtBatch.fromJson(jo, dataBatch)
                mDataManager!!.dbTransUpdate(FgCtBatch.toContentValues(batch, "false"), "ktv_ct_batch", "uid='$uidBatch'")
            } else {

                val selection = "WHERE uidBatch ='${uidBatch}'"
                val dataBatch = mDataManager!!.batchTransList(selection)
                jo = mDataManager!!.batchDataSubmit(uidBatch, deliveryTypeValue, dataQuality)
                // db insert, or db update when the row already exists
                batch = FgCtBatch.fromJson(jo, dataBatch)
                // Other modes update when a row with this uid exists and insert otherwise. A
                // lookup that throws counts as no row.
                val storedBatch = try { mDataManager!!.batchDetail("WHERE uid ='${uidBatch}'") } catch (e: Exception) { null }
                if (storedBatch != null) {
                    mDataManager!!.dbTransUpdate(FgCtBatch.toContentValues(batch, "false"), "ktv_ct_batch", "uid='$uidBatch'")
                } else {
                    mDataManager!!.dbTransInsert(FgCtBatch.toContentValues(batch, "false"), "ktv_ct_batch")
                }
            }

            // "sync" is recorded only when processing steps were loaded;
            // onSuccessContentProcessing reads this flag to choose the edit label.
            if (listFgBatchProcess.isNotEmpty()){
                PreferencesHelper.getInstance().put("state_processing_step","sync")
            } else {
                PreferencesHelper.getInstance().put("state_processing_step","unsync")
            }
            // Clears this batch's saved quality text, as the batch is now submitted.
            PreferencesHelper.getInstance().removeByKey("quality_final_produk" + uidBatch)
             Log.d("respon Jo submit ", " batch "+ jo)
            submitWorker(jo)
        } catch (ex: Exception) {
            ProgressDialogTask.dismisDialog()
            ex.printStackTrace()
        }

    }

     // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
     // finished states are SUCCEEDED, FAILED and CANCELLED. Success chains the downloads, failure
     // logs out and shows the 401 toast, and cancellation shows a sync-failed toast and finishes
     // the activity.
     private fun submitWorker(jo: JsonObject) {
         val taskId = FgCtBatchSubmitWorker.submitWorkerBatch(jo.toString(),false)

         WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(taskId)
             .observe(viewLifecycleOwner, Observer { work ->
                 val status = work.state

                     if (work.state.isFinished) {

                         if (status == WorkInfo.State.SUCCEEDED) {
                             downloadWorker()
                         } else if (status == WorkInfo.State.FAILED) {
                             BoilerplateApplication.doLogout(context)
                             ViewUtil.showToastFailure401(context)
                         } else {
                             Toast.makeText(activity, getTranslation(activity,R.string.sync_failed), Toast.LENGTH_SHORT).show()
                             workerDone()
                         }
                     } else {
                         // While the request waits in ENQUEUED with no network, the user is told
                         // sync failed and sent back; RUNNING and BLOCKED states cause no action.
                         if (status == WorkInfo.State.ENQUEUED) {
                             if (!NetworkUtil.isNetworkConnected(activity)) {
                                 Toast.makeText(activity, getTranslation(activity, R.string.sync_failed), Toast.LENGTH_SHORT).show()
                                 ProgressDialogTask.dismisDialog()
                                 requireActivity().onBackPressed()
                             }
                         }
                     }

             })

     }

     // Dismisses the progress dialog and finishes the host activity.
     private fun workerDone() {
         ProgressDialogTask.dismisDialog()
         requireActivity().finish()
     }

     // Both requests need a connected network and retry with exponential backoff from 35 seconds.
     // The transaction download starts only after the batch download succeeds. The activity
     // finishes at once, without waiting for either.
     private fun downloadWorker() {
         val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

         val workerDownloadBatch = OneTimeWorkRequest.Builder(FgCtBatchWorker::class.java)
             .setConstraints(constraints)
             .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 35, TimeUnit.SECONDS)
             .build()

         val workerDownloadTransBatch = OneTimeWorkRequest.Builder(FgCtTransDownloadWorker::class.java)
             .setConstraints(constraints)
             .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 35, TimeUnit.SECONDS)
             .build()

         WorkManager.getInstance(BoilerplateApplication.mContext)
             .beginWith(workerDownloadBatch)
             .then(workerDownloadTransBatch)
             .enqueue()

         workerDone()
     }

     // Writes status and seaweed type straight to ktv_ct_batch by SQL; view mode writes nothing.
     private fun updateStatus(){
         if(!actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)){
             val sql = "update ktv_ct_batch set supplyBatchStatusID = '${deliveryTypeValue}', SeaweedTypeID = '${seaweedTypeId}' where uid = '${uidBatch}';"
             KtvDbHelper.getInstance().execSql(sql)
         }
     }

     // Looks up the status setting for the given id, shows its translated name and keeps its
     // statusID as deliveryTypeValue. Any id above 1 enables submit, but view mode always disables
     // it. Purchase, processing and final pass 3, 4 and 5, so the last callback to run decides the
     // status.
     private fun setStatusProcess(valueStatus : Int){

         val fgCtSettingBatchStatusItem = mDataManager!!.settingBatchStatusByid(valueStatus)
         tv_val_3.text = KtvDbHelper.getKeyNametoName(fgCtSettingBatchStatusItem.status())
         deliveryTypeValue = fgCtSettingBatchStatusItem.statusID()

         if(valueStatus > 1) btn_submit.isEnabled = true
         if(actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)) btn_submit.isEnabled = false
     }

     // Opens the final-product card and moves the status to id 4.
     override fun onSuccessContentProcessing(body: List<FgCtBatchProcess>) {
         listFgBatchProcess = body
         ViewUtil.showView(ll_content_fermentation)
         ViewUtil.showView(llWeightBefore)
         ViewUtil.showView(llWeightAfter)
         ViewUtil.hideView(img_arrow_fermentation)
         ViewUtil.hideView(btn_add_process_step)
         tv_tot_process.text = body.size.toString()

         cv_final.visibility = View.VISIBLE
         btn_add_final.visibility = View.VISIBLE
         img_arrow_final.visibility = View.GONE

         setStatusProcess(4)
         goToBottom()

         if (actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)) {
             tv_edit_process_step.setTextColor(Color.parseColor("#7f8fa4"))
             tv_edit_process_step.text = getTranslation(activity, R.string.view)
             ll_content_fermentation.setBackgroundColor(Color.parseColor("#d5dfe7"))
         } else if(actionSetting.equals("TRANS_KEY_EDIT", ignoreCase = true)) {

             if(PreferencesHelper.getInstance().get("state_processing_step","")=="sync"){
                 tv_edit_process_step.setTextColor(Color.parseColor("#7f8fa4"))
                 tv_edit_process_step.text = getTranslation(activity, R.string.view)
                 ll_content_fermentation.setBackgroundColor(Color.parseColor("#d5dfe7"))
             }else{
                 tv_edit_process_step.setTextColor(Color.parseColor("#7f8fa4"))
                 tv_edit_process_step.text = getTranslation(activity, R.string.label_edit)
                 ll_content_fermentation.setBackgroundColor(Color.parseColor("#d5dfe7"))
             }

         }

         // Each pass overwrites the text, so the last process in the list supplies the weights
         // shown.
         for (process in body) {
             // The weights are shown as stored, e.g. "12.5".
             tvWeightBefore.text = process.weightBefore()
             tvWeightAfter.text = process.weightAfter()
         }
     }

     // Setting isFermentation keeps the processing card visible through later
     // checkToVisiblePurchase calls, such as the one at the end of onResume.
     override fun onSuccessContentPurchase(body: List<FgCtTransDetail>) {
         Log.d("respon Trans detail ", " data ku "+ body)
         setContentPurchase(body)
         cv_purchase.visibility = View.VISIBLE
         ll_content_purchase.visibility = View.VISIBLE

         cv_fermentation.visibility = View.VISIBLE
         isFermentation = true
     }

     override fun onSuccessContentFinal(body: FgCtBatch) {
         setContentFinal(body)
     }

     // Empty and error callbacks do nothing, so those cards keep whatever visibility they already
     // had.
     override fun onEmptyContentProcessing() {

     }

     override fun onEmptyContentPurchase() {

     }

     override fun onEmptyContentFinal() {

     }

     override fun onErrorContentProcessing(throwable: String) {

     }

     override fun onErrorContentPurchase(throwable: String) {

     }

     override fun onErrorContentFinal(throwable: String) {

     }


     // Yields no value; reading it only sets tv_ferm2 from the saved text, which is "" when
     // nothing was saved for this batch.
     val qualityTypeNew: Unit
         get() {
             val data = PreferencesHelper.getInstance().getString("quality_final_produk" + uidBatch, "")
             tv_ferm2.text = data
         }

}
