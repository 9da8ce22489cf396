/*
 * Shows one of three forms in a single fragment, chosen by setLayoutTo ("PURCHASE", "PROCESSING"
 * or "FINALPRODUCT"), and saves what the user enters through DataManager. onViewCreated must set
 * mDataManager first, because setDataUi, qualityTypeNew and every save path dereference it with
 * !!. setDataUi then shows the matching layout and fills it, qualityTypeNew builds the list of
 * quality rows, and initOnClick wires the pickers and the submit button to bindDataSubmit. The
 * quality rows report back through three listener objects; these write the per-quality id, type,
 * name and label fields and the mandatory and limit flags. Those flags, together with the date
 * text views, decide whether the submit button is enabled and whether a final-product save goes
 * ahead.
 */
package com.quatalia.farmxtension.ui.processing.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.local.PreferencesHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess
import com.quatalia.farmxtension.data.model.setting.AddQualityItem
import com.quatalia.farmxtension.data.model.setting.QualityItem
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail
import com.quatalia.farmxtension.databinding.FragmentProcessingFormBinding
import com.quatalia.farmxtension.listener.OnClickGradeQualityTypeListener
import com.quatalia.farmxtension.listener.OnGetDataQualityTypeListener
import com.quatalia.farmxtension.listener.OnValidasiTextQualityListener
import com.quatalia.farmxtension.model.FgItemCheckBox
import com.quatalia.farmxtension.ui.adapter.QualityTypeAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.ValidationQualityType
import com.quatalia.farmxtension.util.ViewUtil
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import org.hisp.dhis.client.sdk.ui.views.FontTextView

/**
 * Quality items are matched by numeric id throughout: 3 is grade, 1 is moisture, 2 is impuritis
 * and 6 is salt content; every other id is ignored by the slot-filling methods.
 */
class ProcessingFormFragment(
    transNumber: String,
    uidBatch: String,
    seaweedTypeId: Int,
    setLayoutTo: String,
    actionSetting: String,
    data: FgCtBatchProcess?
) : Fragment(R.layout.fragment_processing_form) {

    /**
     * Stays null until onViewCreated assigns it from the application component; every use applies
     * !!, so nothing that touches it may run earlier.
     */
    var mDataManager: DataManager? = null

    /**
     * Sent as ProcessorID; no line of this class assigns it, so the value written is always "0".
     */
    private var processor: Int = 0
    /**
     * Holds the StepID picked in processTypePopup, or the step of the record being edited; it is
     * written as ProcessStepValue.
     */
    private var processStepValue: Int = 0
    /**
     * Set by chooseQualityType from the chosen setting's qualityDateEnd(), or to 3 by
     * getDataQuality; it is passed to ValidationQualityType.onValidasiGetData as the chosen grade.
     */
    private var qualityId: Int = 0
    /**
     * Each quality has four slots: id is the item id, type is its type, name holds the entered or
     * chosen value rather than a label, and label holds the display label. For grade, nameGrade
     * holds qualityId as text.
     */
    var idGrade: Int = 0
    var idImpuritis: Int = 0
    var idMoisture: Int = 0
    var idSaltContent: Int = 0
    var typeImpuritis: String? = ""
    var typeMoisture: String? = ""
    var typeGrade: String? = ""
    var typeSaltContent: String? = ""
    var nameImpuritis: String? = ""
    var nameMoisture: String? = ""
    var nameGrade: String? = ""
    var nameSaltContent: String? = ""
    var labelImpuritis: String? = ""
    var labelMoisture: String? = ""
    var labelGrade: String? = ""
    var labelSaltContent: String? = ""
    /**
     * A true value makes a final-product submit show a toast and save nothing; the flags are
     * copied from ValidationQualityType after each validation.
     */
    var isMandatoryGrade: Boolean = false
    var isMandatoryImpuritis: Boolean = false
    var isMandatoryMoisture: Boolean = false
    var isSaltContent: Boolean = false
    /**
     * If any of these six flags is true, checkButonEnableFinal disables submit. They are copied
     * from ValidationQualityType.validationLimitValue.
     */
    var isLimitMinImpuritis: Boolean = false
    var isLimitMinMoisture: Boolean = false
    var isLimitMinSaltContent: Boolean = false
    var isLimitMaxImpuritis: Boolean = false
    var isLimitMaxMoisture: Boolean = false
    var isLimitMaxSaltContent: Boolean = false

    /**
     * Epoch milliseconds of the chosen start date, used as the minimum date of the end-date
     * picker; it is 0 until a start date is picked or loaded.
     */
    var startDateMilis: Long = 0

    private var layoutPurchase: Boolean = false

    private var arrProcessType = ArrayList<FgItemCheckBox>()

    private var fgCtBatchProcess: FgCtBatchProcess? = null

    /**
     * This single Calendar is shared by both date pickers and by the loaded records. A date pick
     * overwrites only year, month and day, so the time of day left over from the previous use
     * carries into it.
     */
    val calendar = Calendar.getInstance()
    /**
     * Both are kept in "yyyy-MM-dd HH:mm:ss" form, which is what showTimerPicker builds and what
     * the save and the comparison parse.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Also in "yyyy-MM-dd HH:mm:ss" form, set either by pickerDateFinal or from
     * batch.finishDate().
     */
    var finalDate: String? = ""

    private val deliveryTypeValue: Int = 1

    private val dateCreate: String = ""
    private var transNumber: String = ""
    private var uidBatch: String = ""
    private var coffeeTypeValue: Int = 0
    private var seaweedTypeId: Int = 0
    /**
     * setLayoutFermentation fills this with a freshly generated code. It is replaced by the
     * record's own uid when an existing process is being edited, and it is the key of the update
     * in bindDataSubmit.
     */
    private var uidProcess: String? = ""
    /**
     * Chooses update over insert for the processing save; it is set only after an existing record
     * has loaded without error.
     */
    private var isEdit: Boolean = false
    private var actionSetting: String = ""
    private var setLayoutTo: String = ""

    /**
     * Collects the quality entries that the final-product submit serializes to JSON.
     */
    val addQualityItems: ArrayList<AddQualityItem> = ArrayList()
    /**
     * Last raw text received from a quality row through onValidasi.
     */
    var getTextQuality: String = ""

    /**
     * Puts the constructor values into the arguments bundle, so that onCreate reads them from
     * there and not from the constructor parameters.
     */
    init {
        arguments = Bundle().apply {
            putString("transNumber", transNumber)
            putString("uidBatch", uidBatch)
            putInt("seaweedTypeId", seaweedTypeId)
            putString("setLayoutTo", setLayoutTo)
            putString("actionSetting", actionSetting)
            putParcelable("data", data)
        }
    }

    /**
     * No-argument constructor the framework can use to re-create the fragment; it starts from
     * blank values.
     */
    constructor() : this("", "", 0, "", "", null)

    /**
     * Missing keys fall back to "" for strings, 0 for seaweedTypeId and null for the parcelable
     * record.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        transNumber = args.getString("transNumber", "")
        uidBatch = args.getString("uidBatch", "")
        seaweedTypeId = args.getInt("seaweedTypeId")
        setLayoutTo = args.getString("setLayoutTo", "")
        actionSetting = args.getString("actionSetting", "")
        fgCtBatchProcess = args.getParcelable("data")
    }

    /**
     * View binding from the library delegate; it is only usable between view creation and view
     * destruction.
     */
    val fragmentBinding: FragmentProcessingFormBinding by viewBinding()

    /**
     * Branches on setLayoutTo, ignoring case; any other value makes the submit button do nothing.
     */
    private fun bindDataSubmit() {
        // Replaces this fragment in frameLayout with ProcessingAddFragment under the tag "MAIN"
        // and adds it to the back stack, so that Back returns here.
        if (setLayoutTo.equals("PURCHASE", true)) {
            requireActivity().supportFragmentManager.beginTransaction().let {
                it.replace(
                    R.id.frameLayout, ProcessingAddFragment(
                        transNumber, uidBatch, seaweedTypeId, actionSetting, null
                    ), "MAIN"
                )
                it.addToBackStack(null)
                it.commit()
            }
        } else if (setLayoutTo.equals("PROCESSING", true)) {
            // A weight text that BigDecimal cannot parse, or a failing database call, lands in the
            // catch: the stack trace is printed and the screen stays open with nothing saved.
            try {
                // A blank field becomes "0", so an empty before-weight is saved as BigDecimal 0
                // and written as "0".
                val input1 =
                    if (requireView().findViewById<EditText>(R.id.et_ferm3_val_1).text.toString()
                            .equals("", ignoreCase = true)
                    ) {
                        "0"
                    } else {
                        requireView().findViewById<EditText>(R.id.et_ferm3_val_1).text.toString()
                    }

                val input2 =
                    if (requireView().findViewById<EditText>(R.id.et_ferm3_val_2).text.toString()
                            .equals("", ignoreCase = true)
                    ) {
                        "0"
                    } else {
                        requireView().findViewById<EditText>(R.id.et_ferm3_val_2).text.toString()
                    }

                val weightBefore = BigDecimal(input1)
                val weightAfter = BigDecimal(input2)
                var supplyBatchId = 0

                // Looks up the batch by uid; when it has no supply batch id, supplyBatchId stays
                // 0. A non-numeric id makes toInt throw, which the catch absorbs.
                if (mDataManager!!.batchDetail(" WHERE uid='$uidBatch'").supplyBatchID() != null) {
                    supplyBatchId =
                        mDataManager!!.batchDetail(" WHERE uid='$uidBatch'").supplyBatchID()!!
                            .toInt()
                }

                // These keys are handed to batchProcessBuilder; every value is sent as a string,
                // and the dates go out in yyyy-MM-dd HH:mm:ss form.
                val map = HashMap<String, String?>()
                map["ProcessStepValue"] = processStepValue.toString()
                map["ProcessorID"] = processor.toString()
                map["AfterWeight"] = weightAfter.toString()
                map["BeforeWeight"] = weightBefore.toString()
                map["StartDate"] = startDate
                map["EndDate"] = endDate
                map["Remark"] = requireView().findViewById<EditText>(R.id.et_notes).text.toString()
                map["UidProcess"] = uidProcess
                map["UidBatch"] = uidBatch
                map["SupplyBatchId"] = supplyBatchId.toString()

                val data = FgCtBatchProcess.toContentValues(
                    mDataManager!!.batchProcessBuilder(map),
                    uidBatch,
                    "",
                    ""
                )

                // When editing, the row in ktv_ct_batch_process whose uid equals uidProcess is
                // updated; otherwise a new row is inserted under the generated uid.
                if (isEdit) {
                    mDataManager!!.dbTransUpdate(
                        data,
                        "ktv_ct_batch_process",
                        "uid = '" + uidProcess + "'"
                    )
                } else {
                    mDataManager!!.dbTransInsert(
                        data, "ktv_ct_batch_process"
                    )
                }

                // Leaves the form only after a save that did not throw.
                requireActivity().onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (setLayoutTo.equals("FINALPRODUCT", true)) {
            // Adds the four quality entries in a fixed order: grade, moisture, impuritis, then
            // salt content.
            addQualityItems.add(AddQualityItem(idGrade, nameGrade, typeGrade, "Grade"))
            addQualityItems.add(AddQualityItem(idMoisture, nameMoisture, typeMoisture, "Moisture"))
            addQualityItems.add(
                AddQualityItem(
                    idImpuritis,
                    nameImpuritis,
                    typeImpuritis,
                    "Impuritirs"
                )
            )
            addQualityItems.add(
                AddQualityItem(
                    idSaltContent,
                    nameSaltContent,
                    typeSaltContent,
                    "Salt Content"
                )
            )

            // The JSON covers four items: grade, moisture, impuritis and salt content, with the
            // label strings as written. It is stored both on the batch and under
            // "quality_final_produk" with the batch uid, which setLayoutFinalProduct and
            // validateQuality read back for this batch only.
            val qualityArrayGson = Gson().toJson(addQualityItems)
            // Prints the JSON to standard output.
            val res = "respon Quality adapter " + qualityArrayGson + "}"
            println(res)

            // The checks run in the order grade, impuritis, moisture; the first flag that is true
            // shows its toast and stops the save. Salt content is not checked here.
            if (isMandatoryGrade == true) {
                ViewUtil.showToast(context, "Grade not be empty")
            } else if (isMandatoryImpuritis == true) {
                ViewUtil.showToast(context, "Impuritis not be empty")
            } else if (isMandatoryMoisture == true) {
                ViewUtil.showToast(context, "Moisture not be empty")
            } else {
                try {
                    // A blank final weight is saved as "0"; non-numeric text makes BigDecimal
                    // throw, and the catch prints the error and skips the save.
                    val weight =
                        if (requireView().findViewById<EditText>(R.id.et_final_weight).text.toString().length > 0) {
                            requireView().findViewById<EditText>(R.id.et_final_weight).text.toString()
                        } else {
                            "0"
                        }

                    val weightSummary = BigDecimal(weight)

                    val notes =
                        if (requireView().findViewById<EditText>(R.id.et_final_notes).text.toString().length > 0) {
                            requireView().findViewById<EditText>(R.id.et_final_notes).text.toString()
                        } else {
                            ""
                        }

                    val map = HashMap<String, String?>()
                    map["finalDate"] = finalDate
                    map["finalWeight"] = weightSummary.toString()
                    map["finalRemark"] = notes
                    // Every backslash is stripped from the JSON before it is stored, and the same
                    // stripped text goes both to the batch and to the preference.
                    map["finalQuality"] = qualityArrayGson.replace("\\","")

                    // The preference key is "quality_final_produk" followed by the batch uid, so
                    // each batch keeps its own saved quality list.
                    PreferencesHelper.getInstance().put("quality_final_produk" + uidBatch, qualityArrayGson.replace("\\",""))

                    mDataManager!!.batchUpdateFinal(uidBatch, map)

                    requireActivity().onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Any limit flag that is set disables submit; only when none is set does the result of
     * FgCtUtils.checkTextViewDate on the final date view decide.
     */
    private fun checkButonEnableFinal() {
        if(isLimitMinMoisture == true){
            fragmentBinding.btnSubmit.isEnabled = false
        }else if(isLimitMinImpuritis == true){
            fragmentBinding.btnSubmit.isEnabled = false
        }else if(isLimitMinSaltContent == true){
            fragmentBinding.btnSubmit.isEnabled = false
        }else if(isLimitMaxMoisture == true){
            fragmentBinding.btnSubmit.isEnabled = false
        }else if(isLimitMaxImpuritis == true){
            fragmentBinding.btnSubmit.isEnabled = false
        }else if(isLimitMaxSaltContent == true){
            fragmentBinding.btnSubmit.isEnabled = false
        }else {
            fragmentBinding.btnSubmit.isEnabled =
                FgCtUtils.checkTextViewDate(fragmentBinding.tvFinalDate)
        }
    }

    // Shows the typed text as-is while the numeric password input type keeps a numeric keyboard
    inner class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {

        /**
         * Returns the text unchanged, so digits typed into a numeric-password field are shown
         * rather than masked.
         */
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return source
        }

    }

    /**
     * Offers the quality names from settingQuality in a dialog. On a pick, qualityDateEnd() is
     * parsed as the numeric qualityId, which throws if it is null or not a number. The grade slots
     * are updated only when the row's item id is 3.
     */
    private fun chooseQualityType(edittext: EditText, qualityItem: QualityItem) {
        val mBuilder = AlertDialog.Builder(requireActivity())
        mBuilder.setTitle(KtvDbHelper.getTranslation(getActivity(), R.string.choose_grade))
        val items = mDataManager!!.settingQuality()
        val arrFruitType = arrayOfNulls<String>(items.size)
        for (x in items.indices) {
            arrFruitType[x] = items[x].qualityName()
        }
        mBuilder.setItems(arrFruitType) { dialog, which ->
            qualityId = items[which].qualityDateEnd()!!.toInt()
            edittext.setText(arrFruitType[which])
            dialog.dismiss()

            // For a mandatory grade row, a chosen value of 0 marks grade as still missing.
            if (qualityItem.id == 3 && qualityItem.mandatory == 1) {
                isMandatoryGrade = qualityId.equals(0)
            }

                if (qualityItem.id == 3) {
                    idGrade = qualityItem.id!!
                    typeGrade = qualityItem.type
                    // The grade slot stores the numeric id of the chosen quality, while the edit
                    // text shows the quality's name.
                    nameGrade = qualityId.toString()
                    labelGrade = qualityItem.label
                }

        }
        val mDialog = mBuilder.create()
        mDialog.show()
    }

    /**
     * Copies a saved quality list back into the slots by id. The given EditText is filled only
     * from the saved entry whose id matches the row's own item, so each row shows just its own
     * value.
     */
    private fun getDataQuality(
        qualityItemList: List<AddQualityItem>, editText: EditText, qualityItem: QualityItem
    ) {

        qualityItemList.forEach { qualityItems ->
            if (qualityItems.id == 3) {
                qualityId = qualityItems.id!!
                idGrade = qualityItems.id!!
                nameGrade = qualityItems.value
                typeGrade = qualityItems.type
                labelGrade = qualityItems.name

                if (qualityItem.id == 3) {
                    // The grade row shows the saved name and value joined by a space, for example
                    // "Grade 2" for name "Grade" and value "2".
                    editText.setText(qualityItems.name + " " + qualityItems.value)
                }

            } else if(qualityItems.id == 1){
                idMoisture = qualityItems.id!!
                nameMoisture = qualityItems.value
                typeMoisture= qualityItems.type
                labelMoisture = qualityItems.name

                if (qualityItem.id == 1) {
                    editText.setText(qualityItems.value)
                }
            } else if(qualityItems.id == 2){
                idImpuritis = qualityItems.id!!
                nameImpuritis = qualityItems.value
                typeImpuritis= qualityItems.type
                labelImpuritis = qualityItems.name

                if (qualityItem.id == 2) {
                    editText.setText(qualityItems.value)
                }
            }else if(qualityItems.id == 6){
                idSaltContent = qualityItems.id!!
                nameSaltContent = qualityItems.value
                typeSaltContent= qualityItems.type
                labelSaltContent= qualityItems.name

                if (qualityItem.id == 6) {
                    editText.setText(qualityItems.value)
                }
            }
        }
    }

    /**
     * Seeds id, type and label for every known quality from the settings, so a final-product save
     * carries those even for items the user never touched; the names stay "".
     */
    private fun getDataQualityFirst(qualityItemList: List<QualityItem>) {

        qualityItemList.forEach { qualityItems ->
            if (qualityItems.id == 3) {
                idGrade = qualityItems.id!!
                typeGrade= qualityItems.type
                labelGrade= qualityItems.label

            } else if(qualityItems.id == 1){
                idMoisture = qualityItems.id!!
                typeMoisture= qualityItems.type
                labelMoisture= qualityItems.label

            } else if(qualityItems.id == 2){
                idImpuritis = qualityItems.id!!
                typeImpuritis= qualityItems.type
                labelImpuritis= qualityItems.label

            }else if(qualityItems.id == 6){
                idSaltContent = qualityItems.id!!
                typeSaltContent= qualityItems.type
                labelSaltContent= qualityItems.label

            }
        }
    }

    /**
     * Adds up the weight of all purchase detail rows. Their transDetailIDs are turned into a JSON
     * array, passed through FgCtUtils.replaceListStr and put into a "where transDetailID IN (...)"
     * clause for purchaseSumWeight. Any exception is printed and the result is zero.
     */
    private fun getDataWeight(): BigDecimal {
        var totalWeight = BigDecimal.ZERO
        try {
            val listMain: List<FgCtTransDetail> = mDataManager!!.transPurchaseDetailList()
            val listUidDetail: MutableList<String> = ArrayList()
            listMain.forEach { user2 -> listUidDetail.add(user2.transDetailID().toString()) }
            val uidDetailIn =
                "where transDetailID IN (" + FgCtUtils.replaceListStr(
                    Gson().toJson(listUidDetail)
                ) + ")"

            totalWeight = mDataManager!!.purchaseSumWeight(uidDetailIn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return totalWeight
    }

    /**
     * Step row opens the step chooser, the final date row opens a date-only picker, and the two
     * fermentation date rows open date-then-time pickers for start and end.
     */
    private fun initOnClick() {
        fragmentBinding.llProcessStepRound.setOnClickListener { processTypePopup() }

        fragmentBinding.llDate.setOnClickListener {
            pickerDateFinal(requireView().findViewById<FontTextView>(R.id.tv_final_date))
        }

        fragmentBinding.llFerm1Date.setOnClickListener {
            pickerDate(
                requireView().findViewById<TextView>(R.id.tv_ferm1_date),
                "STARTDATE"
            )
        }

        fragmentBinding.llFerm2Date.setOnClickListener {
            pickerDate(
                requireView().findViewById<TextView>(R.id.tv_ferm2_date),
                "ENDDATE"
            )
        }

        fragmentBinding.btnSubmit.setOnClickListener { bindDataSubmit() }
    }

    /**
     * Opens on today's date. After a date is picked, the time picker follows and finishes the
     * value. For the end date, days before the stored start are blocked; with no start chosen yet,
     * the minimum is 0.
     */
    private fun pickerDate(fromField: TextView?, fromDate: String) {
        val picker = DatePickerDialog(
            requireActivity(), { _, year, month, dayOfMonth ->
                calendar[year, month] = dayOfMonth
                // Runs before the time is picked, so it sees the field text from before;
                // showTimerPicker runs it again once the field has been updated.
                checkVisibleBtnSubmit()
                val dateResult =
                    FgCtUtils.getDateformat(calendar.time, "yyyy-MM-dd")
                showTimerPicker(fromField, dateResult, fromDate)
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        if (fromDate.equals("ENDDATE", true)) {
            picker.datePicker.minDate = startDateMilis
        }
        picker.show()
    }

    /**
     * Date-only picker: finalDate takes the chosen day together with whatever time of day the
     * shared calendar already held.
     */
    private fun pickerDateFinal(fromField: TextView?) {
        val picker = DatePickerDialog(
            requireActivity(), { _, year, month, dayOfMonth ->
                calendar[year, month] = dayOfMonth
                if (fromField != null) {
                    fromField.text = FgCtUtils.getDateStringFromDate(calendar.time)
                }
                finalDate = FgCtUtils.getDateformat(calendar.time, "yyyy-MM-dd HH:mm:ss")
                checkButonEnableFinal()
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        picker.show()
    }

    /**
     * Empties the step label before the dialog opens; it is filled again only when an item is
     * picked.
     */
    private fun processTypePopup() {
        if (arrProcessType.size > 0) arrProcessType.clear()
        arrProcessType = ArrayList()

        requireView().findViewById<TextView>(R.id.tv_process_step).text = ""

        val mBuilder = AlertDialog.Builder(requireActivity())
        mBuilder.setTitle(KtvDbHelper.getTranslation(getActivity(),R.string.choose_process_step))

        val items = mDataManager!!.settingBatchProcessStep()
        val arrFruitType = arrayOfNulls<String>(items.size)
        for (x in items.indices) {
            arrFruitType[x] = items[x].StepName()
        }
        mBuilder.setItems(arrFruitType) { dialog, which ->
            processStepValue = items[which].StepID()
            requireView().findViewById<TextView>(R.id.tv_process_step).text = arrFruitType[which]
            dialog.dismiss()
        }
        val mDialog = mBuilder.create()
        mDialog.show()
    }

    /**
     * Matches setLayoutTo exactly, case included; any other value leaves the layouts as inflated
     * and fills none of them.
     */
    private fun setDataUi() {
        when (setLayoutTo) {
            "FINALPRODUCT" -> {
                requireView().findViewById<LinearLayout>(R.id.ll_purchase_form).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_processing_form).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_final_form).visibility =
                    View.VISIBLE
                (activity as ProcessingAddActivity?)?.setUpTitle(
                    R.string.final_product, true, transNumber
                )
                setLayoutFinalProduct()
            }
            "PROCESSING" -> {
                requireView().findViewById<LinearLayout>(R.id.ll_purchase_form).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_processing_form).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_final_form).visibility =
                    View.GONE
                (activity as ProcessingAddActivity?)?.setUpTitle(
                    R.string.add_processing_detail, true, transNumber
                )
                setLayoutFermentation()
            }
            "PURCHASE" -> {
                requireView().findViewById<LinearLayout>(R.id.ll_purchase_form).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_processing_form).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_final_form).visibility =
                    View.GONE

                (activity as ProcessingAddActivity?)?.setUpTitle(
                    R.string.purchase_detail, true, transNumber
                )
                setLayoutPurchase()
            }
        }
    }

    /**
     * Prepares the processing form. It gives the process a new uid, prefills the before-weight
     * with the summed purchase weight, and hooks up watchers that re-check the submit button. When
     * an existing record was passed in, its values then overwrite these defaults.
     */
    private fun setLayoutFermentation() {
        uidProcess = CodeGenerator.generateCode()
        // Set before any watcher is attached, so this prefill does not trigger a button check.
        requireView().findViewById<EditText>(R.id.et_ferm3_val_1).setText(getDataWeight().toString())

        // The number class with the password variation brings up a numeric keypad;
        // NumericKeyBoardTransformationMethod then keeps the digits visible.
        requireView().findViewById<EditText>(R.id.et_ferm3_val_1).inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        requireView().findViewById<EditText>(R.id.et_ferm3_val_1).transformationMethod =
            NumericKeyBoardTransformationMethod()
        requireView().findViewById<EditText>(R.id.et_ferm3_val_1)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    checkVisibleBtnSubmit()
                }
            })

        requireView().findViewById<EditText>(R.id.et_ferm3_val_2).inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        requireView().findViewById<EditText>(R.id.et_ferm3_val_2).transformationMethod =
            NumericKeyBoardTransformationMethod()
        requireView().findViewById<EditText>(R.id.et_ferm3_val_2)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    checkVisibleBtnSubmit()
                }
            })

        requireView().findViewById<EditText>(R.id.et_notes)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    checkVisibleBtnSubmit()
                }
            })

        // These two watchers sit on fields of the final-product form, which is hidden in this
        // layout.
        requireView().findViewById<FontTextView>(R.id.tv_final_date)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }


                override fun afterTextChanged(s: Editable?) {
                    checkButonEnableFinal()
                }
            })


        requireView().findViewById<EditText>(R.id.et_final_notes)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkButonEnableFinal()
                }
            })


        // Every !! and both parses can throw here. Because uidProcess and isEdit are set last, a
        // failure leaves the form partly filled and a later submit inserts a new row instead of
        // updating.
        try {
            val fgCtBatchProcess = fgCtBatchProcess
            if (fgCtBatchProcess != null) {
                processStepValue = fgCtBatchProcess.processingStepID()!!
                requireView().findViewById<TextView>(R.id.tv_process_step).text = mDataManager!!.settingBatchProcessStepByid(processStepValue).StepName()

                val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                startDate = fgCtBatchProcess.processStartDate()!!
                endDate = fgCtBatchProcess.processEndDate()!!

                val strtDate = dateformat.parse(startDate)
                val endDateParse = dateformat.parse(endDate)

                // Loading the start date into the shared calendar and startDateMilis limits the
                // end picker to that day or later, just as a fresh pick would.
                calendar.time = strtDate

                startDateMilis = calendar.timeInMillis

                // The fields show dd-MM-yyyy HH:mm:ss, while startDate and endDate keep the
                // yyyy-MM-dd form that the save uses.
                val startDateText = FgCtUtils.getParseDate(strtDate, "dd-MM-yyyy HH:mm:ss")
                val endDateText = FgCtUtils.getParseDate(endDateParse, "dd-MM-yyyy HH:mm:ss")

                requireView().findViewById<TextView>(R.id.tv_ferm1_date).text = startDateText
                requireView().findViewById<TextView>(R.id.tv_ferm2_date).text = endDateText
                requireView().findViewById<EditText>(R.id.et_ferm3_val_1).setText(
                    fgCtBatchProcess.weightBefore()
                )
                requireView().findViewById<EditText>(R.id.et_ferm3_val_2).setText(
                    fgCtBatchProcess.weightAfter()
                )
                requireView().findViewById<EditText>(R.id.et_notes).setText(
                    fgCtBatchProcess.remark()
                )
                uidProcess = fgCtBatchProcess.uid()
                isEdit = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prepares the final-product form: it prefills the weight from the "weight_thelast" preference
     * and, when the batch is already marked final, loads its saved date, notes, weight and quality
     * text.
     */
    private fun setLayoutFinalProduct() {
        try {
            val listProcess: List<FgCtBatchProcess> =
                mDataManager!!.processStepList(uidBatch)
            val listUidDetail: MutableList<BigDecimal> = ArrayList()
            // A step whose after-weight BigDecimal cannot parse throws here, and the outer catch
            // then skips the rest of this setup.
            listProcess.forEach { user2 -> listUidDetail.add(BigDecimal(user2.weightAfter())) }

            val data = PreferencesHelper.getInstance().getString("weight_thelast","")
            requireView().findViewById<EditText>(R.id.et_final_weight).setText(data)

            requireView().findViewById<EditText>(R.id.et_final_weight).inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            requireView().findViewById<EditText>(R.id.et_final_weight).transformationMethod =
                NumericKeyBoardTransformationMethod()
            requireView().findViewById<EditText>(R.id.et_final_weight)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        checkButonEnableFinal()
                    }
                })

            try {

                // Only a batch whose isFinalProduct() equals "1", ignoring case, has its saved
                // values loaded back.
                val batch = mDataManager!!.batchDetail(" WHERE uid='$uidBatch'")
                if (batch != null) {
                    if (batch.isFinalProduct().equals("1", ignoreCase = true)) {

                        finalDate = batch.finishDate()

                        val data = PreferencesHelper.getInstance().getString("quality_final_produk" + uidBatch,"")
                        // The quality field shows the JSON saved for this batch as
                        // raw text.
                        requireView().findViewById<TextView>(R.id.tv_quality_type).text = data

                        requireView().findViewById<EditText>(R.id.et_final_notes).setText(batch.remark())

                        // The batch's stored final weight replaces the preference prefill.
                        requireView().findViewById<EditText>(R.id.et_final_weight).setText(batch.finalWeight())


                        val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // A missing or malformed finishDate throws here; the fields already set
                        // keep their values and the date view stays unset.
                        val dateStartObj = dateformat.parse(finalDate)
                        requireView().findViewById<FontTextView>(R.id.tv_final_date).text =
                            FgCtUtils.getDateStringFromDate(dateStartObj)

                        // Keeps the saved time of day in the shared calendar, so a later pick of
                        // only the day retains it.
                        calendar.time = dateStartObj

                        // Re-evaluates submit now that the saved date is shown.
                        checkButonEnableFinal()

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The purchase form only displays the summed purchase weight, and its submit button is enabled
     * at once with no further checks.
     */
    private fun setLayoutPurchase() {
        requireView().findViewById<FontTextView>(R.id.tv_purch1_val_1).text = getDataWeight().toString()
        requireView().findViewById<Button>(R.id.btn_submit).isEnabled = true

    }

    /**
     * Pads hour and minute to two digits and appends seconds; picking 9:05 after "2020-01-02"
     * gives "2020-01-02 09:05:00". A new start clears the end field's text, and an end earlier
     * than the start is refused with a toast.
     */
    private fun showTimerPicker(fromField: TextView?, dateResult: String, fromDate: String) {
        val now: Calendar = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)

        TimePickerDialog(context, { timePicker, sHour, sMinute ->
            val minutes: String = if (sMinute < 10) "0$sMinute" else "$sMinute"
            val HourMinus: String = if (sHour < 10) "0$sHour" else "$sHour"
            val timeResult = "$HourMinus:$minutes:00"

            val dateFull = "$dateResult $timeResult"
            try {
                if (fromDate.equals("STARTDATE", true)) {
                    startDate = dateFull
                    // Taken from the shared calendar, so it carries the chosen day but not the
                    // time just picked; it only limits the days offered by the end picker.
                    startDateMilis = calendar.timeInMillis
                    fromField!!.text = dateFull

                    requireView().findViewById<TextView>(R.id.tv_ferm2_date).text = ""
                } else {
                    endDate = dateFull

                    val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // If no start date is set yet, this parse throws a ParseException; the catch
                    // then skips both the field update and the button check.
                    val checkValidate = dateformat.parse(startDate)
                    val checkValidateEnd = dateformat.parse(endDate)

                    if (checkValidateEnd.time < checkValidate.time) {
                        ViewUtil.showToast(context, "EndDate not to be limits StartDate ")
                        fromField!!.text = ""
                    } else {
                        fromField!!.text = dateFull
                    }
                }
                checkVisibleBtnSubmit()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }, hour, minute, true).show()
    }

    /**
     * The order matters: mDataManager must be assigned before setDataUi and qualityTypeNew run,
     * since both dereference it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityComponent = (activity as BaseActivity?)?.activityComponent()
        activityComponent?.inject(this)

        // Get existing datamanager in App
        val dataManager = BoilerplateApplication.get(context).component.dataManager()
        this.mDataManager = dataManager

        // Replaces the trans number from the arguments with the processing shipment code; the
        // toString turns a null result into the text "null".
        transNumber = dataManager?.processingShipmentCode().toString()

        (activity as ProcessingAddActivity?)?.setUpTitle(
            R.string.add_processing_detail,
            true,
            transNumber
        )
        setDataUi()
        qualityTypeNew()
        initOnClick()

    }

    /**
     * Reads this batch's saved quality JSON; Gson returns null for an empty string, which the
     * callers check for.
     */
    private fun validateQuality(): List<AddQualityItem>? {
        val data = PreferencesHelper.getInstance().get("quality_final_produk" + uidBatch,"")

        return Gson().fromJson(data, object : TypeToken<List<AddQualityItem>>() {}.type)
    }

    /**
     * A tap on a grade row opens the quality chooser for that row's EditText.
     */
    val onClickGradeQualityTypeListener = object : OnClickGradeQualityTypeListener{
        override fun onClickItemGrade(pos: Int, qualityItem: QualityItem, editText: EditText) {
            chooseQualityType(editText, qualityItem)
        }
    }

    /**
     * Called with a row's current text. It runs the mandatory check, stores the text in the slot
     * for moisture, impuritis or salt content, then runs the min/max check and re-evaluates
     * submit. Grade is filled through chooseQualityType instead.
     */
    val onValidasiTextQuality = object : OnValidasiTextQualityListener {
        override fun onValidasi(
            textQuality: String,
            qualityItem: QualityItem
        ) {
            getTextQuality = textQuality

            // from is set on the ValidationQualityType object itself, so it is set again before
            // every call.
            ValidationQualityType.from = "processing"
            ValidationQualityType.onValidasiGetData(
                qualityItem,
                textQuality, qualityId
            )

            isMandatoryGrade = ValidationQualityType.isGrade
            isMandatoryImpuritis = ValidationQualityType.isImpuritis
            isMandatoryMoisture = ValidationQualityType.isMoisture

            if (qualityItem.id == 1) {
                idMoisture = qualityItem.id!!
                typeMoisture = qualityItem.type
                nameMoisture = textQuality
                labelMoisture = qualityItem.label
            } else if (qualityItem.id == 2) {
                idImpuritis = qualityItem.id!!
                typeImpuritis = qualityItem.type
                nameImpuritis = textQuality
                labelImpuritis = qualityItem.label

            }else if (qualityItem.id == 6) {
                idSaltContent = qualityItem.id!!
                typeSaltContent = qualityItem.type
                nameSaltContent = textQuality
                labelSaltContent = qualityItem.label

            }

              // The six limit flags are read back from ValidationQualityType right after this
              // call, so their values always belong to the row just validated.
              ValidationQualityType.validationLimitValue(
                    textQuality,
                    qualityItem
                )

                isLimitMinSaltContent  = ValidationQualityType.isLimitMinSelfContent
                isLimitMinMoisture = ValidationQualityType.isLimitMinMoisture
                isLimitMinImpuritis = ValidationQualityType.isLimitMinImpuritis
                isLimitMaxSaltContent  = ValidationQualityType.isLimitMaxSelfContent
                isLimitMaxMoisture = ValidationQualityType.isLimitMaxMoisture
                isLimitMaxImpuritis = ValidationQualityType.isLimitMaxImpuritis

            checkButonEnableFinal()

        }
    }

    /**
     * Called for each quality row. It restores the row from this batch's saved JSON when that JSON
     * is present and not empty, then runs the mandatory check on the row's text and copies the
     * resulting flags.
     */
    val onGetDataQualityTypeListener = object : OnGetDataQualityTypeListener{
        override fun getData(editText: EditText, qualityItem: QualityItem) {

            if (validateQuality() != null && validateQuality()!!.isNotEmpty()) {
                getDataQuality(validateQuality() as List<AddQualityItem>, editText, qualityItem)
            }

            println("respon edittext ${editText.text} annd choose grade $qualityId")
            ValidationQualityType.from = "processing"
            ValidationQualityType.onValidasiGetData(
                qualityItem,
                editText.text.toString(), qualityId
            )

            isMandatoryGrade = ValidationQualityType.isGrade
            isMandatoryImpuritis = ValidationQualityType.isImpuritis
            isMandatoryMoisture = ValidationQualityType.isMoisture
            isSaltContent = ValidationQualityType.isSelfContent

        }

    }

    /**
     * Loads the quality settings, seeds the slots from them, and adds one QualityTypeAdapter row
     * per setting to a Groupie adapter. All three listener objects are passed to each row, with
     * "processing" as its context.
     */
    fun qualityTypeNew(){
        val items: List<QualityItem> = mDataManager!!.settingQualityNew()
        getDataQualityFirst(items)
        val groupAdapter = GroupAdapter<GroupieViewHolder>()

        items.forEach { qualityItem ->
            val holder = QualityTypeAdapter(qualityItem,onClickGradeQualityTypeListener,onValidasiTextQuality,onGetDataQualityTypeListener,"processing")
             groupAdapter.add(holder)
        }

        fragmentBinding.rvQualityTypeProcessing.apply {
            adapter = groupAdapter
            layoutManager = LinearLayoutManager(requireContext())
            hasFixedSize()
        }
    }

    /**
     * Enables submit only when the process step, start date and end date views all pass
     * FgCtUtils.checkTextViewDate. The weight and notes watchers call this too, but their text is
     * not part of the check.
     */
    fun checkVisibleBtnSubmit() {
        fragmentBinding.btnSubmit.isEnabled =
            (FgCtUtils.checkTextViewDate(requireView().findViewById<TextView>(R.id.tv_process_step)) &&
                    FgCtUtils.checkTextViewDate(requireView().findViewById<TextView>(R.id.tv_ferm1_date)) &&
                            FgCtUtils.checkTextViewDate(requireView().findViewById<TextView>(R.id.tv_ferm2_date)))

    }

}
