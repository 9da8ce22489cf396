/*
 * Shows a form for one detail line of a seaweed purchase transaction, either new or loaded from a
 * stored row, and writes it to the local ktv_ct_trans_detail table before recomputing that
 * transaction's payment row. onViewCreated gets the DataManager and runs setup in a fixed order:
 * setDataUI loads settings and farmer data and fills the fields, qualityTypeNew builds the quality
 * list, and then click handlers, price locking, package-field rules and the seaweed type dialog
 * are wired. Text watchers on the number fields keep total weight, total payment and the
 * auto-built package code up to date, and call checkEnable to enable or disable submit. Quality
 * rows report through three listener objects, which copy values into the id/type/name/label fields
 * and read flags from the shared ValidationQualityType object. Submit builds the detail from those
 * fields and views, stops if any mandatory flag is set, and otherwise saves, updates the payment
 * and closes the activity.
 */
package com.quatalia.farmxtension.ui.transaction.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.setting.AddQualityItem
import com.quatalia.farmxtension.data.model.setting.FgCtSettingPackageItem
import com.quatalia.farmxtension.data.model.setting.FgCtSettingPriceKg
import com.quatalia.farmxtension.data.model.setting.FgCtSettingQualityItem
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransaction
import com.quatalia.farmxtension.data.model.setting.QualityItem
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPayment
import com.quatalia.farmxtension.data.model.transaction.FgCtTransSeawedTypeFarmer
import com.quatalia.farmxtension.databinding.FragmentTransAddDetailFormBinding
import com.quatalia.farmxtension.listener.OnClickGradeQualityTypeListener
import com.quatalia.farmxtension.listener.OnClickStringItem
import com.quatalia.farmxtension.listener.OnGetDataQualityTypeListener
import com.quatalia.farmxtension.listener.OnValidasiTextQualityListener
import com.quatalia.farmxtension.model.FgFarmerDetailDb
import com.quatalia.farmxtension.ui.adapter.AdapterStringList
import com.quatalia.farmxtension.ui.adapter.QualityTypeAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.ConvertToRupiah
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NumberTextWitcher
import com.quatalia.farmxtension.util.StringUtils
import com.quatalia.farmxtension.util.ValidationQualityType
import com.quatalia.farmxtension.util.ViewUtil
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import java.math.BigInteger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The no-argument constructor is the one Android uses when it recreates the fragment, so every
 * value it needs must come from arguments, which onCreate reads.
 */
class TransAddDetailFormFragment() : Fragment(R.layout.fragment_trans_add_detail_form) {
    private var uidTrans : String? = null
    private var uidDetail : String? = null
    private var isEdit : Boolean = false
    var farmerId : String? = null
    var sizeList : Int = 0
    var fgCtTrans : FgCtTrans? = null

    /**
     * Packs the values into the arguments Bundle rather than the fields so they survive
     * recreation; onCreate copies them back, so none of the fields are set until onCreate has run.
     */
    constructor(uidTrans : String?, uidDetail : String?, isEdit : Boolean, farmerId : String?, sizeList : Int, fgCtTrans : FgCtTrans?) : this() {
        arguments = Bundle().apply {
            putString("uidTrans", uidTrans)
            putString("uidDetail", uidDetail)
            putBoolean("isEdit", isEdit)
            putString("farmerId", farmerId)
            putInt("sizeList", sizeList)
            putParcelable("fgCtTrans", fgCtTrans)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, all six fields keep their defaults: nulls, false and 0.
        arguments?.let {
            uidTrans = it.getString("uidTrans")
            uidDetail = it.getString("uidDetail")
            isEdit = it.getBoolean("isEdit")
            farmerId = it.getString("farmerId")
            sizeList = it.getInt("sizeList")
            fgCtTrans = it.getParcelable("fgCtTrans")
        }
    }

    /**
     * True when ValidationQualityType reports that the salt content value is required but missing;
     * setDataSubmit refuses to save while it is set.
     */
    var isSaltContent = false
    /**
     * transDetailID of the loaded detail in edit mode; stays 0 for a new entry and is passed to
     * transDetailBuilder.
     */
    private var transDetailId : Int= 0
    /**
     * Each isMandatory flag is copied from ValidationQualityType after a quality field is
     * validated; the first one that is true makes setDataSubmit show a toast instead of saving.
     */
    var isMandatoryGrade = false
    var isMandatoryImpuritis = false
    var isMandatoryMoisture = false
    /**
     * Seaweed type id picked in the dialog or taken from the loaded detail; checkVillage compares
     * it against price rows to find the price per kg.
     */
    private var chooseSeaweedType : Int?=null
    var fgCtSettingPriceKg : FgCtSettingPriceKg?=null
    /**
     * Only ever 0 in this code; it is passed with !! to transDetailBuilder.
     */
    private var chooseHighTideId : Int? = 0
    /**
     * Field initializers run in declaration order, so this copies the value 0 once and is not
     * linked to chooseHighTideId afterwards. No line shown here sets it to null, so the !! reads
     * in the quality listeners do not fail.
     */
    private var chooseSeaweedGrade : Int? = chooseHighTideId
    /**
     * Holds the number of detail rows for this transaction after setDataUI's count, and the
     * package id of the loaded detail in edit mode.
     */
    private var packid : Int? = null
    /**
     * Set in onViewCreated before any other method runs; every !! read below depends on that
     * order.
     */
    private var mDataManager: DataManager? = null
    var fgCtSettingTransaction: FgCtSettingTransaction? = null
    /**
     * Detail row loaded in edit mode; stays null for a new entry, and onGetDataQualityTypeListener
     * only fills fields from it when it has quality entries.
     */
    var fgdet: FgCtTransDetail? = null
    private var unitName: String = ""
    /**
     * The six isLimit flags come from ValidationQualityType.validationLimitValue; checkEnable
     * disables submit while any of them is true, before it looks at the text fields.
     */
    var isLimitMinMoisture: Boolean = false
    var isLimitMinImpuritis: Boolean = false
    var isLimitMaxImpuritis: Boolean = false
    var isLimitMaxMoisture: Boolean = false
    var isLimitMinSaltContent: Boolean = false
    var isLimitMaxSaltContent: Boolean = false
    /**
     * Each quality has an id/type/name/label set: id and type come from settings, name holds the
     * entered or chosen value, and label holds the display name. setDataSubmit packs each set into
     * one AddQualityItem.
     */
    var idMoisture: Int=0
    var idImpuritis: Int = 0
    var typeImpuritis: String? = ""
    var typeMoisture: String? = ""
    var idSaltContent : Int = 0
    var typeGrade: String? = ""
    var typeSaltContent: String? = ""
    var nameImpuritis: String? = ""
    var nameMoisture: String? =""
    var idGrade: Int = 0
    var nameGrade: String? = ""
    var nameSaltContent : String? = ""
    var labelImpuritis: String? = ""
    var labelMoisture: String? = ""
    var labelGrade: String? = ""
    var labelSaltContent : String? = ""
    private var choosePackageId : Int? =null
    /**
     * View binding for this fragment's layout; the code reads the same views both through it and
     * through requireView().findViewById.
     */
    val fragmentBinding: FragmentTransAddDetailFormBinding by FragmentViewBindingDelegate(FragmentTransAddDetailFormBinding::class.java, this)
    /**
     * Reused on every submit and rebuilt from the quality fields each time.
     */
    val addQualityItems = arrayListOf<AddQualityItem>()
    val pricePerKg: String = ""
    var villageId: String? =""
    var techNumber : String = ""
    var getFarmerCode : String =""
    var getVillageCode : String =""
    var getCurrentDate : String=""
    var  getNameHightide : String =""
    /**
     * WHERE clause that selects the farmer's detail rows by event uid; set in setDataUI.
     */
    var whereCond : String =""
    /**
     * Element rows for the current farmer, read by key through getFarmerElement for the village
     * id, the farmer code and the village code.
     */
    var detailFarmer: List<FgFarmerDetailDb> = arrayListOf()
    var getTextQuality : String = ""



    /**
     * Any limit flag disables submit at once, in the order listed. Otherwise submit is enabled
     * only when the seaweed type, number of packs, weight, price per kg and package code fields
     * are all non-empty. For example, a filled form with a moisture value past its maximum stays
     * disabled until that value is corrected.
     */
    private fun checkEnable() {
        when {
            isLimitMinMoisture-> fragmentBinding.btnSubmit.isEnabled = false
            isLimitMinImpuritis -> fragmentBinding.btnSubmit.isEnabled = false
            isLimitMinSaltContent -> fragmentBinding.btnSubmit.isEnabled = false
            isLimitMaxMoisture -> fragmentBinding.btnSubmit.isEnabled = false
            isLimitMaxImpuritis  -> fragmentBinding.btnSubmit.isEnabled = false
            isLimitMaxSaltContent -> fragmentBinding.btnSubmit.isEnabled = false
            else -> fragmentBinding.btnSubmit.isEnabled = requireView().findViewById<EditText>(
                R.id.edValSeaweedType).text.toString().isNotEmpty() && requireView().findViewById<EditText>(
                R.id.et_jml_paket).text.toString().isNotEmpty() && requireView().findViewById<EditText>(
                R.id.et_weight).text.toString().isNotEmpty() &&
                    requireView().findViewById<EditText>(R.id.tv_harga_perkg).text.toString().isNotEmpty() &&  requireView().findViewById<EditText>(R.id.etPackageCode).text.toString().isNotEmpty()
        }
    }

    /**
     * Copies the saved quality entries of a detail into the id/type/name/label fields, keyed by id
     * 3 grade, 1 moisture, 2 impuritis and 6 salt content, and writes into editText only the entry
     * whose id matches qualityItem. For example, a saved grade entry named Grade with value 2 sets
     * chooseSeaweedGrade to 2 and shows "Grade 2". A grade value that is not a number leaves
     * chooseSeaweedGrade as it was. Entries with other ids are ignored.
     */
    private fun getDataQuality(fgdet: FgCtTransDetail,editText: EditText,qualityItem : QualityItem){
       for (getQuality in  fgdet.QualityID()!!){
          when(getQuality.id){
              3 -> {
                  chooseSeaweedGrade = getQuality.value?.toIntOrNull() ?: chooseSeaweedGrade
                  idGrade = getQuality.id!!
                  nameGrade = getQuality.value
                  typeGrade = getQuality.type
                  labelGrade = getQuality.name
                  if (qualityItem.id==3){
                      editText.setText("${getQuality.name} ${getQuality.value}")
                  }
              }
              1 -> {
                  idMoisture = getQuality.id!!
                  nameMoisture = getQuality.value
                  typeMoisture = getQuality.type
                  labelMoisture = getQuality.name
                  if (qualityItem.id==1){
                      editText.setText(getQuality.value)
                  }
              }
              2 -> {
                  idImpuritis = getQuality.id!!
                  nameImpuritis = getQuality.value
                  typeImpuritis = getQuality.type
                  labelImpuritis = getQuality.name
                  if (qualityItem.id==2){
                      editText.setText(getQuality.value)
                  }
              }
             6 -> {
                 idSaltContent = getQuality.id!!
                 nameSaltContent = getQuality.value
                 typeSaltContent = getQuality.type
                 labelSaltContent = getQuality.name
                 if (qualityItem.id==6){
                     editText.setText(getQuality.value)
                 }
              }
          }
       }
    }

    /**
     * Seeds the id, type and label of each known quality from the settings list, leaving the name
     * values empty, so a new entry still submits all four AddQualityItem rows with their ids and
     * types.
     */
    private fun getDataQualityFirst(qualityItemList: List<QualityItem>){
        for (getQuality in qualityItemList){
            when(getQuality.id){
                3 -> {
                    idGrade = getQuality.id!!
                    typeGrade = getQuality.type
                    labelGrade = getQuality.label
                }
                1 -> {
                    idMoisture = getQuality.id!!
                    typeMoisture = getQuality.type
                    labelMoisture = getQuality.label
                }
                2 -> {
                    idImpuritis = getQuality.id!!
                    typeImpuritis = getQuality.type
                    labelImpuritis = getQuality.label
                }
                6 -> {
                    idSaltContent = getQuality.id!!
                    typeSaltContent = getQuality.type
                    labelSaltContent = getQuality.label
                }
            }
        }
    }


    /**
     * Reads one element of the current farmer's detail rows and prints it.
     */
    private fun getFarmId(fgdet: FgCtTransDetail){
        val getData =  mDataManager!!.getFarmerElement(
            detailFarmer,"mp96v7gtGTQ").value
        println("respon Hightide ${getData}")

    }


    /**
     * When DeterminatedPrice is 1, the price per kg cannot be typed: the field is locked, reset to
     * 0, and filled from the supply chain price table for the farmer's village and the chosen
     * seaweed type. Otherwise the field is editable. It also runs after each seaweed type pick, so
     * the looked-up price follows the new type.
     */
    private fun getSettingTransaction() {
        if (fgCtSettingTransaction?.DeterminatedPrice() == 1) {
            fragmentBinding.tvHargaPerkg.isEnabled = false
            fragmentBinding.tvHargaPerkg.setText("0")
            fragmentBinding.llFieldHargaPrice.setBackgroundResource(R.drawable.bg_rounded_light_gray)
            getSupplyChaincePricekg()
        } else {
            fragmentBinding.tvHargaPerkg.isEnabled = true
            fragmentBinding.llFieldHargaPrice.setBackgroundResource(R.drawable.bg_round_white)
        }
    }


      /**
       * Forwards a tap on the grade row to the grade picker dialog.
       */
      val onClickGradeQualityTypeListener = object : OnClickGradeQualityTypeListener{
      override fun onClickItemGrade(pos: Int, qualityItem: QualityItem, editText: EditText) {
         gradeType(editText,qualityItem)
      }
  }

   /**
    * Runs with a quality field's current text. The order matters: ValidationQualityType.from must
    * be set before onValidasiGetData, and its flags are read right after each call because they
    * are shared object state that the next validation overwrites.
    */
   val onValidasiTextQuality = object : OnValidasiTextQualityListener{
    override fun onValidasi(textQuality: String, qualityItem: QualityItem) {
        getTextQuality = textQuality
        ValidationQualityType.from ="transaction"
        ValidationQualityType.onValidasiGetData(qualityItem,textQuality,chooseSeaweedGrade!!)
        isMandatoryGrade = ValidationQualityType.isGrade
        isMandatoryImpuritis = ValidationQualityType.isImpuritis
        isMandatoryMoisture = ValidationQualityType.isMoisture
        isSaltContent = ValidationQualityType.isSelfContent

        // Grade (id 3) is not stored here; it is only set by the picker in gradeType or from a
        // loaded detail.
        if (qualityItem.id==1){
            idMoisture = qualityItem.id!!
            typeMoisture = qualityItem.type
            nameMoisture = textQuality
            labelMoisture = qualityItem.label
        }else if (qualityItem.id==2){
            idImpuritis = qualityItem.id!!
            typeImpuritis = qualityItem.type
            nameImpuritis = textQuality
            labelImpuritis = qualityItem.label
        }else if (qualityItem.id ==6){
            idSaltContent = qualityItem.id!!
            typeSaltContent = qualityItem.type
            nameSaltContent = textQuality
            labelSaltContent = qualityItem.label
        }

        // Limit checks run after the mandatory checks, and checkEnable then applies the new limit
        // flags to the submit button.
        ValidationQualityType.validationLimitValue(textQuality,qualityItem)
        isLimitMinSaltContent =ValidationQualityType.isLimitMinSelfContent
        isLimitMinMoisture =ValidationQualityType.isLimitMinMoisture
        isLimitMinImpuritis = ValidationQualityType.isLimitMinImpuritis
        isLimitMaxSaltContent = ValidationQualityType.isLimitMaxSelfContent
        isLimitMaxMoisture = ValidationQualityType.isLimitMaxMoisture
        isLimitMaxImpuritis = ValidationQualityType.isLimitMaxImpuritis
        checkEnable()
    }
}

    /**
     * Runs once for each quality row as it is bound. In edit mode it first fills the row from the
     * saved detail, then validates the resulting text so the mandatory flags reflect the loaded
     * values. Limit flags are not touched here.
     */
    val onGetDataQualityTypeListener = object : OnGetDataQualityTypeListener{
        override fun getData(editText: EditText, qualityItem: QualityItem) {
            if (fgdet?.QualityID() != null) {
                if (fgdet?.QualityID()!!.size > 0) {
                    getDataQuality(fgdet!!, editText, qualityItem)
                }
            }

            ValidationQualityType.from ="transaction"
            ValidationQualityType.onValidasiGetData(qualityItem, editText.text.toString(),
                chooseSeaweedGrade!!
            )
            isMandatoryGrade = ValidationQualityType.isGrade
            isMandatoryImpuritis = ValidationQualityType.isImpuritis
            isMandatoryMoisture = ValidationQualityType.isMoisture
            isSaltContent = ValidationQualityType.isSelfContent
        }

    }

    /**
     * Lists the quality settings by name. The picked row's qualityDateEnd() value, converted with
     * toInt, becomes chooseSeaweedGrade, so a row whose value is missing or not a number throws
     * inside the click handler.
     */
    private fun gradeType(editText: EditText, qualityItem: QualityItem) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(KtvDbHelper.getTranslation(requireContext(),R.string.choose_grade))
        val list: List<FgCtSettingQualityItem> = mDataManager!!.settingQuality()
        val items = arrayOfNulls<String>(list.size)
        for (i in list.indices) {
            items[i] = list[i].qualityName()
        }
        builder.setItems(items) { dialog, id ->
           val grade = list[id].qualityDateEnd()
            chooseSeaweedGrade = grade!!.toInt()
            editText.setText(items[id])
            dialog.dismiss()

            // isMandatoryGrade is recomputed only for a grade row that is both mandatory and
            // flagged for transactions, and becomes true only when the picked grade value is 0. In
            // every other case the flag keeps its earlier value.
            if (qualityItem.id ==3){
               if (qualityItem.mandatory==1){
                   if (qualityItem.isTransaction==1){
                       isMandatoryGrade = (chooseSeaweedGrade != null && chooseSeaweedGrade == 0)
                   }
               }
            }


            // The grade is stored as its numeric value in text form, for example "2", not as the
            // display name shown in the field.
            if (qualityItem.id ==3){
                idGrade = qualityItem.id!!
                typeGrade = qualityItem.type
                nameGrade= chooseSeaweedGrade.toString()
                labelGrade = qualityItem.label
            }

        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Wires the package type row to its picker and the submit button to setDataSubmit; called once
     * from onViewCreated.
     */
    private fun onClick() {
        requireView().findViewById<LinearLayout>(R.id.ll_field_0).setOnClickListener {
            this.packType()
        }
        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener {
            this.setDataSubmit()
        }

    }

    /**
     * Stores the picked package id and shows its type name. It then recomputes the totals, because
     * the package weight is part of the total weight in setTotalPayment.
     */
    private fun packType() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(KtvDbHelper.getTranslation(requireContext(),R.string.choose_package_type))
        val list: List<FgCtSettingPackageItem> = this.mDataManager!!.settingPackage()
        val items = arrayOfNulls<String>(list.size)
        for (i in list.indices) {
            items[i] = list[i].packageType()
        }
        builder.setItems(items) { dialog, id ->
            this.choosePackageId = list[id].packageID()
            val textViewPacakage = requireView().findViewById<TextView>(R.id.tv_val_0)
            textViewPacakage!!.setText(items[id])
            println("respon Pcakage id  ${choosePackageId}")
            setTotalPayment()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }



    /**
     * The order is required: the detail row is written first so that savePayment's sum over all
     * details of the transaction includes it, and the activity closes only after both writes. New
     * rows are stored with IsSync "false". Updates keep the row's current IsSync value and match
     * on uid = uidDetail.
     */
    private fun saveData(qualityArrayGson: String, fdet: FgCtTransDetail) {
        println("respon Hightid ${fgdet?.FarmID()}")
        if (!this.isEdit) {
            mDataManager!!.dbTransInsert(
                FgCtTransDetail.toContentValues(
                    fdet,
                    uidTrans,
                    "false",
                    qualityArrayGson
                ), "ktv_ct_trans_detail"
            )
        } else {
            mDataManager!!.dbTransUpdate(
                FgCtTransDetail.toContentValues(
                    fdet,
                    uidTrans,
                    fdet.IsSync(),
                    qualityArrayGson
                ), "ktv_ct_trans_detail", "uid = '" + uidDetail + "'"
            )
        }

        savePayment()
        getActivity()?.finish()

    }


    /**
     * Keeps one payment row per transaction. It sums every detail row of uidTrans, takes userID
     * from the first object of the stored user JSON array, and reuses the uid and invoice number
     * of an existing payment so that the write becomes an update instead of a second insert.
     */
    private fun savePayment() {
        // Both values are generated up front and replaced when a payment row already exists.
        var tmpUidInvoice: String? = mDataManager!!.transInvoiceGenerate()
        var uidTablePaymentFinal: String? = CodeGenerator.generateCode()
        val listDetailTransaction : List<FgCtTransDetail> =  mDataManager!!.transListDetail("WHERE uidTrans='$uidTrans'")
         val transDetailSum = mDataManager!!.transDetailSum(listDetailTransaction)

        val gson = Gson()
        val json: Any = gson.fromJson(
            mDataManager!!.dbUser,
            JsonArray::class.java
        )
        val jsonArray = json as JsonArray
        var isExisting = false
        val jsonObject: JsonObject
        // An empty user array makes get(0) throw, and the exception propagates out of savePayment.
        jsonObject = jsonArray.get(0).asJsonObject
        // If the lookup throws, the exception is only printed and isExisting stays false, so a new
        // payment row is inserted with the generated uid and invoice.
        try {
            val tmpPayment: FgCtTransPayment = mDataManager!!.transCtPayment(" WHERE uidTrans = '$uidTrans'")
            if (tmpPayment.uid()!!.isNotEmpty()) {
                uidTablePaymentFinal = tmpPayment.uid()
                tmpUidInvoice = tmpPayment.invoiceNumber()
                isExisting = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val createPayment = FgCtTransPayment.create(
            "0",
            FgCtUtils.checkJo(jsonObject["userID"], "INT").asInt,
            transDetailSum["total_priceperKg"].toString(),
            FgCtUtils.getCurrentDatetime(),
            tmpUidInvoice,
            transDetailSum["total_pay"].toString(),
            transDetailSum["total_priceperKg"].toString(),
            transDetailSum["total_sack"].toString(),
            uidTrans,
            uidTablePaymentFinal
        )
        // The same total_sack sum goes into both the payment model and its ContentValues.
        val cvPayment: ContentValues = FgCtTransPayment.toContentValues(createPayment,uidTablePaymentFinal,uidTrans,transDetailSum["total_sack"].toString())

        if (isExisting) {
            mDataManager!!.dbTransUpdate(
                cvPayment,
                "ktv_ct_trans_payment",
                "uidPay = '$uidTablePaymentFinal'"
            )
        } else {
            mDataManager!!.dbTransInsert(
                cvPayment,
                "ktv_ct_trans_payment")
        }
    }


    /**
     * Builds the seaweed type dialog without showing it; validationSeawedType fills its list and
     * binds the seaweed type field to open it.
     */
    private fun seaweedType(){
        val builder = Dialog(requireContext())
        builder.setContentView(R.layout.layout_dialog_seawedtype)
        val rvListDialog = builder.findViewById<RecyclerView>(R.id.rvDialogSewedType)
        builder.setTitle(KtvDbHelper.getTranslation(requireContext(),R.string.choose_seaweed))
        validationSeawedType(rvListDialog!!,builder)

    }

    /**
     * Number fields are read with "." and "," removed, so "1.250" becomes "1250". The detail is
     * built before the mandatory checks. When a check fails, only a toast is shown and nothing is
     * written. Any exception, including one from saving, is printed and the form stays open.
     */
    private fun setDataSubmit() {
        try {
            val idSeaweedType =  chooseSeaweedType.toString()
            val weight = requireView().findViewById<EditText>(R.id.et_weight).text.toString().replace(".", "").replace(",", "")
            val jumlahPaket = fragmentBinding.etJmlPaket.text.toString().replace(".", "").replace(",", "")
            val totalWhiteSeaweed = requireView().findViewById<TextView>(R.id.tv_total_berat).text.toString().replace(".", "").replace(",", "")
            val totalBayar = requireView().findViewById<TextView>(R.id.tv_total_bayar).text.toString().replace(".", "").replace(",", "")
            val pricePerKg = requireView().findViewById<EditText>(R.id.tv_harga_perkg).text.toString().replace(".", "").replace(",", "")
            val packageCode = requireView().findViewById<EditText>(R.id.etPackageCode).text.toString()
            val date = "0"

            // Start from an empty list so a repeated submit does not duplicate the quality entries
            addQualityItems.clear()
            // Always four entries in this fixed order, with the type names hard-coded; values
            // never entered are sent as empty names.
            addQualityItems.add(AddQualityItem(idGrade, nameGrade, typeGrade, "Grade"))
            addQualityItems.add(AddQualityItem(idMoisture, nameMoisture, typeMoisture, "Moisture"))
            addQualityItems.add(AddQualityItem(idImpuritis, nameImpuritis, typeImpuritis, "Impuritirs"))
            addQualityItems.add(AddQualityItem(idSaltContent,nameSaltContent,typeSaltContent,"Salt Content"))

            val qualityArrayGson = Gson().toJson(addQualityItems)
            println("respon Quality adapter $qualityArrayGson}")
            techNumber = fragmentBinding.edTechNumber.text.toString()

            // An unset package id turns into the text "null" here.
            val packageTypeId = choosePackageId.toString()
            val det: FgCtTransDetail = mDataManager!!.transDetailBuilder(packageTypeId, uidTrans, uidDetail, idSeaweedType, jumlahPaket, totalWhiteSeaweed, totalBayar, chooseSeaweedGrade, pricePerKg, packageCode, date, weight, transDetailId, addQualityItems,techNumber,chooseHighTideId!!)
            // The checks run in order: grade, then impuritis, moisture and salt content. Only the
            // first flag that is set is reported.
            when {
                isMandatoryGrade -> {
                    ViewUtil.showToast(getContext(), "Grade not be empty")
                }
                isMandatoryImpuritis -> {
                    ViewUtil.showToast(getContext(), "Impuritis not be empty")
                }
                isMandatoryMoisture -> {
                    ViewUtil.showToast(getContext(), "Moisture not be empty")
                }
                isSaltContent -> {
                    ViewUtil.showToast(getContext(), "Salt Content not be empty")
                }
                else -> {
                    saveData(qualityArrayGson, det)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    /**
     * Loads the transaction settings and the farmer's element rows, fills the labels, attaches the
     * text watchers, and then either fills the form from an existing detail or prepares a new one.
     * Later setup steps in onViewCreated read fgCtSettingTransaction and fgdet, so this must run
     * first.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataUI() {
        fgCtSettingTransaction = mDataManager?.settingTransaction()
        whereCond = "where eventuid = '$farmerId' "
        detailFarmer = mDataManager!!.getDbDetailFarmer(whereCond)
        // Farmer data is looked up by fixed element keys in the farmer's detail rows; the farmer
        // code and village code found here become the first two segments of the auto-built package
        // code.
        villageId = mDataManager!!.getFarmerElement(
            detailFarmer,"TnKKYIHm1vj").value
        getCurrentDate = DateUtils.getCurrentDate("MM-dd-yyyy")

        getFarmerCode = mDataManager!!.getFarmerElement(
            detailFarmer,"fspItN7DaAt").value
         getVillageCode =  mDataManager!!.getFarmerElement(
            detailFarmer,"KjKLXUitC0N").value

        ViewUtil.hideView(fragmentBinding.llGroup9)



        val sql = "WHERE uidTrans = '$uidTrans'"
        println("respon Uid trans $uidTrans")

        // With no unit type configured, the exception is printed and unitName stays empty.
        try {
            unitName = mDataManager!!.settingUnitType()[0].unitName()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Count of existing detail rows for this transaction; edit mode replaces it with the
        // loaded package id.
        packid = mDataManager!!.transCountDetail(sql)
        requireView().findViewById<TextView>(R.id.tv_lbl_0)?.setText(
            KtvDbHelper.getTranslation(
                getActivity(), R.string.packaging_type
            )
        )
        requireView().findViewById<TextView>(R.id.tv_val_0)?.setHint(
            getString(R.string.select) + " " + KtvDbHelper.getTranslation(
                requireContext(),
                R.string.packaging_type
            )
        )
        requireView().findViewById<TextView>(R.id.tv_lbl_1)?.setText(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.seaweed_type
            )
        )
        requireView().findViewById<EditText>(R.id.edValSeaweedType)?.setHint(
            getString(R.string.select) + " " + KtvDbHelper.getTranslation(
                requireContext(),
                R.string.seaweed_type
            )
        )
        requireView().findViewById<TextView>(R.id.tvNumberOfPackage)?.setText(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.number_of_pack
            )
        )
        fragmentBinding.etJmlPaket.setHint(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.seaweed_enter_number_sack
            )
        )
        requireView().findViewById<TextView>(R.id.tv_lbl_3)!!.setText(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.weight
            )
        )
        requireView().findViewById<TextView>(R.id.tv_val_3_a)!!.setText(unitName)
        requireView().findViewById<TextView>(R.id.tv_lbl_5)!!.setText(
            KtvDbHelper.getTranslation(
                requireContext(), R.string.price_per_kg
            )
        )
        requireView().findViewById<TextView>(R.id.tv_lbl_6)!!.setText(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.total_payment
            )
        )
        requireView().findViewById<TextView>(R.id.tv_lbl_7)!!.setText(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.total_weight
            )
        )
        requireView().findViewById<TextView>(R.id.tvPackageCode)!!.setText(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.package_code
            )
        )
        requireView().findViewById<TextView>(R.id.tv_lbl_9)!!.setText(
            KtvDbHelper.getTranslation(
                requireContext(),
                R.string.lbl_moisture
            )
        )



        // Watchers are attached before the edit-mode values are filled in, so the setText calls
        // below also trigger totals, package code updates and checkEnable.
        setEditTextListener()

        try {
            // Only an empty uidDetail takes the new-entry branch; any other value is looked up as
            // an existing detail.
            if (!uidDetail.equals("", ignoreCase = true)) {
                fgdet = mDataManager!!.transCtDetail("WHERE uid = '$uidDetail'")
                transDetailId = fgdet?.transDetailID()!!.toInt()
                var priceperKg = "0"
                // Keeps only the text before the first dot, so a stored price of "12500.00" shows
                // as "12500".
                if (fgdet?.pricePerKg()!!.isNotEmpty()) {
                    val tmpPrice = fgdet?.pricePerKg()
                    val r = tmpPrice!!.split("\\.".toRegex()).toTypedArray()
                    try {
                        if (r.isNotEmpty()) priceperKg = r[0]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                packid = fgdet?.fgCtTransPackage()!!.packageID()!!.toInt()
                val packTypeName: String? = mDataManager!!.settingPackageByid(packid!!)!!.packageType()
                mDataManager!!.settingPackageByid(packid!!)!!.packageWeight()


                requireView().findViewById<TextView>(R.id.tv_val_0)!!.setText(packTypeName)
                requireView().findViewById<EditText>(R.id.edValSeaweedType)
                    .setText(mDataManager!!.beanTypeById(fgdet?.seaweedTypeID()!!.toInt()).beanTypeName())
                fragmentBinding.etJmlPaket.setText(fgdet?.fgCtTransUnit()!!.unitTotal().toString())
                requireView().findViewById<EditText>(R.id.et_weight)!!.setText(fgdet?.fgCtTransWeight()!!.nettWeight().toString())
                fragmentBinding.edTechNumber.setText(fgdet?.TechNumber())
                println("respon Form Detail $fgdet")

                requireView().findViewById<EditText>(R.id.tv_harga_perkg)!!.setText(priceperKg)
                requireView().findViewById<TextView>(R.id.tv_total_bayar)!!
                    .setText(StringUtils.formatCurrency(fgdet?.totalPayment()!!.toDouble(),
                        false))
                requireView().findViewById<TextView>(R.id.tv_total_berat)!!
                    .setText(fgdet?.fgCtTransWeight()!!.grossWeight().toString())
                fragmentBinding.etPackageCode.setText(fgdet?.DetailNumber().toString())
                requireView().findViewById<EditText>(R.id.et_val_9)!!.setText(fgdet?.Moisture().toString())
                chooseSeaweedType = fgdet?.seaweedTypeID()
                choosePackageId = packid
               // Any failure while loading, such as a missing detail or package, is printed, and
               // fields after the failing step stay empty.
               getFarmId(fgdet!!)
            } else {
                // A new entry gets its uid now, and saveData later inserts under that uid.
                uidDetail = CodeGenerator.generateCode()
                var status = false

                if (fgCtSettingTransaction != null){
                      status = fgCtSettingTransaction!!.DisabledPackageID() == 1
                }
                // When the package id is auto-built, a new entry starts with tech number and
                // weight set to 0; the watchers rewrite those last two segments as the user types.
                if (status){
                    fragmentBinding.etPackageCode.setText("$getFarmerCode/$getVillageCode/${DateUtils.getCurrentDate("MM-dd-yyyy")}/$sizeList/0/0")
                }else{
                    fragmentBinding.etPackageCode.setText("")
                }

            }
        } catch (e:Exception){
           e.printStackTrace()
        }
        val unitText = "${KtvDbHelper.getTranslation(
            requireContext(),
            R.string.seaweed_pack_id
        )} $packid"
    }

    /**
     * Rebuilds the package code on tech number or weight changes while DisabledPackageID is 1, and
     * recomputes totals on pack count, weight and price changes. Emptied tech number and weight
     * fields are reset to "0", which fires their watchers again with the new text.
     */
    private fun setEditTextListener() {
        fragmentBinding.edTechNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence != null && charSequence.isNotEmpty()){
                    if (fgCtSettingTransaction?.DisabledPackageID() == 1){
                        // Code segments are farmer code, village code, today's date as MM-dd-yyyy,
                        // sizeList, tech number and weight; with sizeList 3, tech number 5 and
                        // weight 20 it ends in /3/5/20.
                        fragmentBinding.etPackageCode.setText("$getFarmerCode/$getVillageCode/${DateUtils.getCurrentDate("MM-dd-yyyy")}/$sizeList/$charSequence/${fragmentBinding.etWeight.text}")
                    }
                }else{
                    fragmentBinding.edTechNumber.setText("0")

                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })


        fragmentBinding.etJmlPaket.inputType = InputType.TYPE_CLASS_NUMBER

        // NumberTextWitcher is added before the watcher that recomputes totals, so it runs first
        // on each change.
        fragmentBinding.etJmlPaket.addTextChangedListener(NumberTextWitcher(requireView().findViewById<EditText>(
            R.id.et_jml_paket)))

        // An emptied pack count still re-checks submit but keeps the last computed totals.
        fragmentBinding.etJmlPaket.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkEnable()
                if (s.isNotEmpty()) {
                    setTotalPayment()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<EditText>(R.id.et_weight).inputType = InputType.TYPE_CLASS_NUMBER

        requireView().findViewById<EditText>(R.id.et_weight).addTextChangedListener(
            NumberTextWitcher(requireView().findViewById<EditText>(R.id.et_weight)))

        requireView().findViewById<EditText>(R.id.et_weight).addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()){
                        if (fgCtSettingTransaction?.DisabledPackageID() == 1){
                            // The weight typed into the field is the last segment, so the
                            // auto-built package code changes on every keystroke in the weight
                            // field.
                            fragmentBinding.etPackageCode.setText("$getFarmerCode/$getVillageCode/${DateUtils.getCurrentDate("MM-dd-yyyy")}/$sizeList/${fragmentBinding.edTechNumber.text}/$s")
                        }
                    }else{
                        fragmentBinding.etWeight.setText("0")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    checkEnable()
                    if (s.isNotEmpty()) {
                        setTotalPayment()
                    }
                }
            })

        requireView().findViewById<EditText>(R.id.tv_harga_perkg).inputType = InputType.TYPE_CLASS_NUMBER

        requireView().findViewById<EditText>(R.id.tv_harga_perkg).addTextChangedListener(
            NumberTextWitcher(requireView().findViewById<EditText>(R.id.tv_harga_perkg)))

        requireView().findViewById<EditText>(R.id.tv_harga_perkg).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // The price watcher works in onTextChanged, unlike the pack count and weight
                // watchers, which act in afterTextChanged.
                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    checkEnable()
                    if (charSequence.isNotEmpty()) {
                        setTotalPayment()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })

        requireView().findViewById<EditText>(R.id.etPackageCode).inputType = InputType.TYPE_CLASS_TEXT

        // The package code has no effect on the totals; its edits only re-check submit.
        requireView().findViewById<EditText>(R.id.etPackageCode).addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                checkEnable()
            }
        })
    }

    /**
     * Shows one row per seaweed type. A tap stores the type id and shows its name, closes the
     * dialog, reapplies the price setting so a looked-up price matches the new type, and re-checks
     * submit.
     */
    private fun setRvSeawedFarmer(
        listSeawedTypeFarmer: List<FgCtTransSeawedTypeFarmer>,
        rvListDialog: RecyclerView,
        b: Dialog
    ) {
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        for (getStatusFarm in listSeawedTypeFarmer) {
            groupAdapter.add(AdapterStringList(getStatusFarm,object : OnClickStringItem{
                override fun onClick(any: Any, pos: Int) {
                    val getSeawedType = any as FgCtTransSeawedTypeFarmer
                    chooseSeaweedType = getSeawedType.seaweedTypeID
                    requireView().findViewById<EditText>(R.id.edValSeaweedType).setText(getSeawedType.seaweedTypeName)
                    b.dismiss()
                    getSettingTransaction()
                    checkEnable()
                }

            }))
        }
        rvListDialog.adapter = groupAdapter
        rvListDialog.layoutManager = LinearLayoutManager(requireContext())
        rvListDialog.hasFixedSize()
    }


    /**
     * Total weight is package weight × pack count + entered weight; total payment is price per kg
     * × entered weight, without the package weight. For example, a 2 kg package, 10 packs, 500
     * entered and price 12000 give total weight 520 and payment 6000000. A missing package or id 0
     * counts as weight 0.
     */
    private fun setTotalPayment() {
        try {
            var weight = 0
            if (choosePackageId != null) {
                if (choosePackageId != 0) {
                    try {
                        weight = mDataManager!!.settingPackageByid(choosePackageId!!)!!
                            .packageWeight()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Non-numeric text in any of the three fields makes BigInteger or toInt throw; the
            // catch below leaves both totals as they were.
            val packageWeight = BigInteger(weight.toString())
            var jmlPaket = "0"
            if (fragmentBinding.etJmlPaket.text.toString().isNotEmpty()) jmlPaket =
                fragmentBinding.etJmlPaket.text.toString().replace(
                    ",",
                    ""
                ).replace(".", "")
            var etWeight = "0"
            if (requireView().findViewById<EditText>(R.id.et_weight).text.toString().isNotEmpty()) etWeight = requireView().findViewById<EditText>(
                R.id.et_weight
            ).text.toString()
                .replace(",", "").replace(".", "")
            var pricePerKg = "0"
            if (requireView().findViewById<EditText>(R.id.tv_harga_perkg).text.toString().isNotEmpty()) pricePerKg =
                requireView().findViewById<EditText>(R.id.tv_harga_perkg).text.toString().replace(
                    ",",
                    ""
                ).replace(".", "")
            if (requireView().findViewById<TextView>(R.id.tv_total_berat).text.toString().isNotEmpty()) requireView().findViewById<TextView>(
                R.id.tv_total_berat
            ).text.toString()
                .replace(",", "").replace(".", "")
            val totWeight =
                packageWeight.multiply(BigInteger(jmlPaket)).add(BigInteger(etWeight))
            // Parsed only to fail early on non-numeric input
            etWeight.toInt()
            jmlPaket.toInt()
            requireView().findViewById<TextView>(R.id.tv_total_berat).setText(totWeight.toString())
            // Int multiplication, which wraps around without any error once the product passes
            // Int.MAX_VALUE.
            val totalBayar = pricePerKg.toInt() * etWeight.toInt()
            requireView().findViewById<TextView>(R.id.tv_total_bayar).text =
                (ConvertToRupiah().toRupiah("", totalBayar.toString(), false))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * When SeaweedTypeFromSurvey is 1, the choices come from a JSON list stored in one of the
     * farmer's elements, with backslashes removed before Gson parses it. In that case a missing or
     * empty list binds no click handler, so the dialog cannot open. Otherwise every seaweed type
     * from the master list is offered.
     */
    private fun validationSeawedType(rvListDialog: RecyclerView, builder: Dialog) {
        if ( fgCtSettingTransaction?.SeaweedTypeFromSurvey() ==1 ){
            val whereCond = "where eventuid = '$farmerId' "
            val detailFarmer: List<FgFarmerDetailDb> = mDataManager!!.getDbDetailFarmer(whereCond)
            val getData =  mDataManager!!.getFarmerElement(
                detailFarmer,"CYy12yWcKe4").value
            println("respoon Seawedlist ${Gson().toJson(getData)}")
            if (getData!=null){
                val getDataFilter =  getData.replace("\\", "")
                val type = object : TypeToken<List<FgCtTransSeawedTypeFarmer>>() {}.type
                val listSeawedTypeFarmer =Gson().fromJson<List<FgCtTransSeawedTypeFarmer>>(getDataFilter,type)
                if (!listSeawedTypeFarmer.isNullOrEmpty()){
                    setRvSeawedFarmer(listSeawedTypeFarmer,rvListDialog,builder)
                    fragmentBinding.edValSeaweedType.setOnClickListener {
                        builder.show()
                    }
                }

            }
        }else{
            val listSeawedTypeFarmer = ArrayList<FgCtTransSeawedTypeFarmer>()
            for (item in mDataManager!!.beanTypeList()){
                listSeawedTypeFarmer.add(FgCtTransSeawedTypeFarmer(item.beanTypeID(), item.beanTypeName()))
            }
            setRvSeawedFarmer(listSeawedTypeFarmer,rvListDialog,builder)
            fragmentBinding.edValSeaweedType.setOnClickListener {
                builder.show()
            }
        }

    }


    /**
     * Uses the first price row whose SeaweedTypeID equals the chosen type and takes the part of
     * its Price before the first dot, so "15000.50" gives "15000". Each non-matching row checked
     * before a match sets the price to 0, so without a match it ends at 0. Empty data leaves the
     * field unchanged. The field is locked in every case.
     */
    fun checkVillage(fgCtSettingPriceKg: FgCtSettingPriceKg){


        for (item in fgCtSettingPriceKg.data!!.filterNotNull()){
            println("respon seawed id ${item.SeaweedTypeID} and seaewdapi $chooseSeaweedType")
            if (chooseSeaweedType == item.SeaweedTypeID){
                val getPrice = item.Price.split(".")
                fragmentBinding.tvHargaPerkg.isEnabled =false
                fragmentBinding.tvHargaPerkg.setText(getPrice[0].replace(".","").replace(",",""))
                break
            }else{
                fragmentBinding.tvHargaPerkg.isEnabled =false
                fragmentBinding.tvHargaPerkg.setText("0")
            }
        }
    }

    /**
     * Picks the first supply chain price setting whose Village equals the farmer's village id,
     * found again from the farmer rows, and passes it to checkVillage. Settings checked before a
     * match set the price to 0, and an empty list leaves the field as it was.
     */
    fun getSupplyChaincePricekg(){
       val getSupplyChainPriceKg = mDataManager!!.getSupplyChainPriceKg()
        val whereCond = "where eventuid = '$farmerId' "
        val detailFarmer = mDataManager!!.getDbDetailFarmer(whereCond)
       villageId = mDataManager!!.getFarmerElement(
            detailFarmer,"TnKKYIHm1vj").value
        for (item in getSupplyChainPriceKg){
            if (item.Village == villageId){
               checkVillage(item)
                break
            }else{
                fragmentBinding.tvHargaPerkg.isEnabled =false
                fragmentBinding.tvHargaPerkg.setText("0")
            }
        }



      }


    /**
     * Injection and the DataManager must come first because every later step reads mDataManager
     * with !!. setDataUI then loads the settings and the detail that the following steps use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = getActivity() as BaseActivity?
        if (activity != null) {
            activity.activityComponent()?.inject(this)
        }
        mDataManager = BoilerplateApplication.get(getContext()).component
            .dataManager()
        setDataUI()
        qualityTypeNew()
        onClick()
        getSettingTransaction()
        validationMultiBag()
        seaweedType()
    }

    lateinit var groupiAdapter : GroupAdapter<GroupieViewHolder>

    /**
     * Builds one QualityTypeAdapter row per quality setting, tagged "transaction". Seeding the ids
     * first means that validation results and submit both see each quality's id and type before
     * any value is entered.
     */
    fun qualityTypeNew(){
       val getData =  mDataManager!!.settingQualityNew()
        getDataQualityFirst(getData)
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        for (item in getData){
            groupAdapter.add(QualityTypeAdapter(item,onClickGradeQualityTypeListener,onValidasiTextQuality,onGetDataQualityTypeListener,"transaction"))
        }
        groupiAdapter = groupAdapter
        fragmentBinding.rvQualityType.adapter =groupiAdapter
        fragmentBinding.rvQualityType.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding.rvQualityType.hasFixedSize()
    }


    /**
     * Applies three transaction settings: TechNumber 1 shows the tech number row.
     * DisabledPackageID 1 locks the package code, which the watchers then build.
     * DefaultNumberPackage 1 fixes the pack count at 1 and locks it; setting that text fires the
     * pack watcher, which recomputes the totals.
     */
    fun validationMultiBag() {
        fragmentBinding.tvTechNumber.text = getString(R.string.text_tech_number)
        if ( fgCtSettingTransaction?.TechNumber() == 1) {
            ViewUtil.showView(fragmentBinding.llFieldTechNumber)
        }else{
            ViewUtil.hideView(fragmentBinding.llFieldTechNumber)
        }

        if ( fgCtSettingTransaction?.DisabledPackageID() == 1) {
            fragmentBinding.etPackageCode.isEnabled =false
            fragmentBinding.llFieldPackageCode.setBackgroundResource(R.drawable.bg_rounded_light_gray)
        }else{
            fragmentBinding.llFieldPackageCode.setBackgroundResource(R.drawable.bg_round_white)
        }

        if ( fgCtSettingTransaction?.DefaultNumberPackage() == 1) {
            fragmentBinding.llFieldJmlPaket.setBackgroundResource(R.drawable.bg_rounded_light_gray)
            fragmentBinding.etJmlPaket.setText("1")
            fragmentBinding.etJmlPaket.isEnabled = false
        }else{
            fragmentBinding.llFieldJmlPaket.setBackgroundResource(R.drawable.bg_round_white)
        }
    }

    /**
     * Stores the given price setting and parses today's date, DateStart and DateEnd as yyyy-MM-dd;
     * a date that cannot be parsed throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun getDetailFarmer(fgCtSettingPrice: FgCtSettingPriceKg){
        fgCtSettingPriceKg = fgCtSettingPrice
        val date = DateUtils.getCurrentDate("yyyy-MM-dd")
        val dateCompare1: Date = SimpleDateFormat("yyyy-MM-dd").parse(
            date)
        val dateCompare2: Date = SimpleDateFormat("yyyy-MM-dd").parse(fgCtSettingPriceKg?.DateStart)
        val dateCompare3: Date = SimpleDateFormat("yyyy-MM-dd").parse(fgCtSettingPriceKg?.DateEnd)
        if (dateCompare1.time > dateCompare2.time) {
            if (dateCompare3.time < dateCompare1.time) {
            } else {
                if (dateCompare3.time == dateCompare1.time) {
                } else {
                }
            }
        } else {
        }
    }





    /**
     * Returns the text unchanged, so a view using this transformation shows its characters instead
     * of masking them.
     */
    private inner class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return source
        }
    }




    companion object {
        /**
         * Tag string for identifying this fragment.
         */
        const val TAG_FRAGMENT = "F_TAG_DETAIL_FORM"
    }
}
