/*
 * Shows and saves one receive-detail row for a receipt: seaweed type, codes, package count,
 * weight, price and a list of quality values. onViewCreated gets the data manager, fills the form
 * (from the given detail when it has a uid, otherwise with a fresh uid and the receipt's total
 * weight), builds one quality row per setting and wires the clicks. The quality rows call back
 * through three listeners. These copy id, type, label and value for moisture (1), impuritis (2),
 * grade (3) and salt content (6) into the fragment's fields, and pull mandatory and limit flags
 * from ValidationQualityType's shared state. Text watchers and those callbacks rerun checkEnable,
 * and submit turns the fields into a FgCtReceiveDetail that is updated or inserted in
 * ktv_ct_receive_detail before the screen is closed.
 */
package com.quatalia.farmxtension.ui.reception.receive

import android.content.ContentValues
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiveDetail
import com.quatalia.farmxtension.data.model.setting.AddQualityItem
import com.quatalia.farmxtension.data.model.setting.FgCtSettingQualityItem
import com.quatalia.farmxtension.data.model.setting.QualityItem
import com.quatalia.farmxtension.databinding.FragmentReceiveFormBinding
import com.quatalia.farmxtension.listener.OnClickGradeQualityTypeListener
import com.quatalia.farmxtension.listener.OnGetDataQualityTypeListener
import com.quatalia.farmxtension.listener.OnValidasiTextQualityListener
import com.quatalia.farmxtension.ui.adapter.QualityTypeAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.NumberTextWitcher
import com.quatalia.farmxtension.util.ProgressDialogTask
import com.quatalia.farmxtension.util.ValidationQualityType
import com.quatalia.farmxtension.util.ViewUtil
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * An empty detail, one with no uid, opens the form for a new entry; a detail with a uid opens it
 * for editing that row.
 */
@Suppress("unused")
class ReceiveFormFragment(receipt: FgCtReceipt, receiveDetail: FgCtReceiveDetail) :
    Fragment(R.layout.fragment_receive_form) {
    /**
     * Set in onViewCreated before the other steps that use it; every use dereferences it with !!,
     * so none of them may run earlier.
     */
    private var mDataManager: DataManager? = null
    /**
     * Bean type ID of the chosen seaweed; it stays 0 until one is picked in chooseSeaweedType or
     * loaded from the edited detail.
     */
    private var seaweedTypeId = 0
    /**
     * Uid written with the row: a fresh code from CodeGenerator for a new entry, or the edited
     * detail's uid, which also selects the row to update.
     */
    private var uid: String? = null
    /**
     * True only when the given detail has a non-empty uid; bindSubmit uses it to choose between
     * update and insert.
     */
    private var isEdit = false
    var receipt = FgCtReceipt.empty()
    var receiveDetail = FgCtReceiveDetail.empty()

    val fragmentBinding: FragmentReceiveFormBinding by FragmentViewBindingDelegate(
        FragmentReceiveFormBinding::class.java,
        this
    )

    /**
     * The limit flags are copied from ValidationQualityType after each quality edit; while any
     * moisture or impuritis flag is set, submit stays disabled.
     */
    var isLimitMinImpuritis = false

    var isLimitMaxImpuritis = false

    var isLimitMinMoisture = false

    var isLimitMaxMoisture = false

    var isLimitMinSaltContent = false

    var isLimitMaxSaltContent = false

    /**
     * The default ids match the when branches (1 moisture, 2 impuritis, 3 grade, 6 salt content);
     * getDataQualityFirst overwrites them with the settings' values.
     */
    var idImpuritis = 2

    var idMoisture = 1

    var idGrade = 3

    var idSaltContent = 6

    /**
     * Types, names and labels are later copied from the quality settings and the user's entries;
     * each name field holds the value that is saved.
     */
    var typeImpuritis: String? = "numberfield"

    var typeMoisture: String? = "numberfield"

    var typeGrade: String? = "combobox"

    var typeSaltContent: String? = "numberfield"

    var nameImpuritis: String? = ""

    var nameMoisture: String? = ""

    var nameGrade: String? = ""

    var nameSaltContent: String? = ""

    var labelImpuritis: String? = "Impuritirs"

    var labelMoisture: String? = "Moisture"

    var labelGrade: String? = "Grade"

    var labelSaltContent: String? = ""

    /**
     * A mandatory flag means a required quality is still empty; bindSubmit refuses to save while
     * grade, impuritis or moisture is flagged.
     */
    var isMandatoryGrade = false

    var isMandatoryImpuritis = false

    var isMandatoryMoisture = false

    /**
     * Copied from ValidationQualityType when a row loads its data.
     */
    var isSaltContent = false

    /**
     * Selected grade value, passed to every validation call; gradeType treats 0 as no grade
     * chosen.
     */
    @JvmField
    var chooseSeaweedGrade = 0

    /**
     * Last text that any quality row reported through onValidasi.
     */
    var getTextQuality = ""

    /**
     * Grade rows call this when tapped; it opens the grade picker, which writes into that row's
     * edit text.
     */
    val onClickGradeQualityTypeListener: OnClickGradeQualityTypeListener = object : OnClickGradeQualityTypeListener {
        override fun onClickItemGrade(pos: Int, qualityItem: QualityItem, editText: EditText) {
            gradeType(editText, qualityItem)
        }
    }

    /**
     * Runs on each quality text change. ValidationQualityType keeps its results in shared fields,
     * so from is set before the call and the flags are read right after it; reading them earlier
     * would return the previous call's results.
     */
    val onValidasiTextQuality: OnValidasiTextQualityListener = object : OnValidasiTextQualityListener {
        override fun onValidasi(textQuality: String, qualityItem: QualityItem) {
            getTextQuality = textQuality
            ValidationQualityType.from = "transaction"
            ValidationQualityType.onValidasiGetData(qualityItem, textQuality, chooseSeaweedGrade)
            isMandatoryGrade = ValidationQualityType.isGrade
            isMandatoryImpuritis = ValidationQualityType.isImpuritis
            isMandatoryMoisture = ValidationQualityType.isMoisture
            // Only moisture, impuritis and salt content store the typed text here; grade's value
            // comes from the gradeType dialog instead.
            when (qualityItem.id) {
                1 -> {
                    idMoisture = qualityItem.id!!
                    typeMoisture = qualityItem.type
                    nameMoisture = textQuality
                    labelMoisture = qualityItem.label
                }

                2 -> {
                    idImpuritis = qualityItem.id!!
                    typeImpuritis = qualityItem.type
                    nameImpuritis = textQuality
                    labelImpuritis = qualityItem.label
                }

                6 -> {
                    idSaltContent = qualityItem.id!!
                    typeSaltContent = qualityItem.type
                    nameSaltContent = textQuality
                    labelSaltContent = qualityItem.label
                }

                else -> {}
            }
            // The limit check runs after the field copy; its flags are copied and then checkEnable
            // updates the submit button.
            ValidationQualityType.validationLimitValue(textQuality, qualityItem)
            isLimitMinSaltContent = ValidationQualityType.isLimitMinSelfContent
            isLimitMinMoisture = ValidationQualityType.isLimitMinMoisture
            isLimitMinImpuritis = ValidationQualityType.isLimitMinImpuritis
            isLimitMaxSaltContent = ValidationQualityType.isLimitMaxSelfContent
            isLimitMaxMoisture = ValidationQualityType.isLimitMaxMoisture
            isLimitMaxImpuritis = ValidationQualityType.isLimitMaxImpuritis
            checkEnable()
        }
    }

    /**
     * Called when a row binds its edit text. For an edited detail with stored quality values, it
     * first fills the fields and the row's text, so the validation below sees the stored value
     * rather than an empty box.
     */
    val onGetDataQualityTypeListener: OnGetDataQualityTypeListener = object : OnGetDataQualityTypeListener {
        override fun getData(editText: EditText, qualityItem: QualityItem) {
            if (receiveDetail.QualityId() != null && !receiveDetail.QualityId()!!
                    .isEmpty()
            ) {
                getDataQuality(receiveDetail.QualityId()!!, editText, qualityItem)
            }
            ValidationQualityType.from = "transaction"
            ValidationQualityType.onValidasiGetData(
                qualityItem,
                editText.text.toString(),
                chooseSeaweedGrade
            )
            isMandatoryGrade = ValidationQualityType.isGrade
            isMandatoryImpuritis = ValidationQualityType.isImpuritis
            isMandatoryMoisture = ValidationQualityType.isMoisture
            isSaltContent = ValidationQualityType.isSelfContent
        }
    }

    // The receipt is kept in the arguments. The receive detail cannot go there, so a fragment the
    // system recreates starts with an empty one, as for a new entry.
    init {
        arguments = Bundle().apply { putParcelable("receipt", receipt) }
        this.receiveDetail = receiveDetail
    }

    /**
     * The system recreates fragments through a no-argument constructor; this one starts from an
     * empty receipt and an empty detail.
     */
    constructor() : this(FgCtReceipt.empty(), FgCtReceiveDetail.empty())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the receipt that init stored, so a recreated fragment sees the same receipt
        // as a newly built one.
        receipt = requireArguments().getParcelable("receipt")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.activityComponent()?.inject(this)
        // Order matters here. The data manager must exist before setDataUi and qualityTypeNew, and
        // setDataUi adds the text watchers before it fills an edited detail, so each filled field
        // reruns checkEnable.
        mDataManager = (BoilerplateApplication.get(context)).component.dataManager()
        setDataUi()
        qualityTypeNew()
        initOnClick()
    }

    /**
     * Shows a progress dialog, builds the row and saves it unless a mandatory quality is missing;
     * the dialog is dismissed at the end in both cases.
     */
    private fun bindSubmit() {
        ProgressDialogTask.showDialog(context, "", "Loading")
        // Price text longer than three characters has its commas and dots stripped; for example
        // 1.500.000 becomes 1500000. Text of three characters or fewer, such as 500, is saved as
        // 0, and so is any exception while reading the field.
        val price: String = try {
            if (requireView().findViewById<EditText>(R.id.et_val_price).text.toString().length > 3) {
                requireView().findViewById<EditText>(R.id.et_val_price).text.toString()
                    .replace(",", "")
                    .replace(".", "")
            } else {
                "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }

        // The quality list always has four entries in the fixed order grade, moisture, impuritis,
        // salt content, each with the id, value and type gathered from settings, stored data or
        // user input.
        val listQuality = ArrayList<AddQualityItem>()
        listQuality.add(AddQualityItem(idGrade, nameGrade, typeGrade, "Grade"))
        listQuality.add(AddQualityItem(idMoisture, nameMoisture, typeMoisture, "Moisture"))
        listQuality.add(AddQualityItem(idImpuritis, nameImpuritis, typeImpuritis, "Impuritirs"))
        listQuality.add(
            AddQualityItem(
                idSaltContent,
                nameSaltContent,
                typeSaltContent,
                "Salt Content"
            )
        )

        // Only the first missing mandatory quality is reported, and nothing is saved in that case.
        if (isMandatoryGrade) {
            ViewUtil.showToast(context, "Grade not be empty")
        } else if (isMandatoryImpuritis) {
            ViewUtil.showToast(context, "Impuritis not be empty")
        } else if (isMandatoryMoisture) {
            ViewUtil.showToast(context, "Moisture not be empty")
        } else {
            // The row links to the receipt through receipt.uid() and uses this fragment's uid; its
            // moisture argument comes from the et_val_moisture field, separate from the quality
            // list.
            val receiveDetailC: FgCtReceiveDetail = FgCtReceiveDetail.create(
                receipt.uid(),
                uid,
                requireView().findViewById<EditText>(R.id.et_val_code).text.toString(),
                listQuality,
                requireView().findViewById<EditText>(R.id.et_val_moisture).text.toString(),
                requireView().findViewById<EditText>(R.id.et_val_weight).text.toString(),
                requireView().findViewById<EditText>(R.id.et_val_package).text.toString(),
                price,
                "0",
                seaweedTypeId,
                requireView().findViewById<EditText>(R.id.et_val_packcode).text.toString()
            )
            val values: ContentValues = FgCtReceiveDetail.toContentValues(receiveDetailC)
            // The update matches on uid, so editing rewrites the same row; a new entry is inserted
            // with its freshly generated uid.
            if (isEdit) {
                mDataManager!!.dbTransUpdate(
                    values, "ktv_ct_receive_detail",
                    "uid = '" + uid + "'"
                )
            } else {
                mDataManager!!.dbTransInsert(values, "ktv_ct_receive_detail")
            }
            // Closes the screen only after the row has been written.
            requireActivity().onBackPressed()
        }
        ProgressDialogTask.dismisDialog()
    }

    /**
     * Enables submit only when no moisture or impuritis limit flag is set and code, package count
     * and weight are all non-empty. Packcode, price and the salt-content flags do not affect it,
     * and the first set flag returns early with the button disabled.
     */
    private fun checkEnable() {

        if (isLimitMinMoisture) {
            fragmentBinding.btnSubmit.isEnabled = false
            return
        }

        if (isLimitMinImpuritis) {
            fragmentBinding.btnSubmit.isEnabled = false
            return
        }

        if (isLimitMaxMoisture) {
            fragmentBinding.btnSubmit.isEnabled = false
            return
        }

        if (isLimitMaxImpuritis) {
            fragmentBinding.btnSubmit.isEnabled = false
            return
        }

        fragmentBinding.btnSubmit.isEnabled = (requireView().findViewById<EditText>(R.id.et_val_code).text.toString()
            .isNotEmpty()
                && requireView().findViewById<EditText>(R.id.et_val_package).text.toString().isNotEmpty()
                && requireView().findViewById<EditText>(R.id.et_val_weight).text.toString().isNotEmpty())
    }

    /**
     * Lists every bean type from the data manager; the tapped index picks the same entry in data,
     * whose ID is stored and whose name is shown.
     */
    private fun chooseSeaweedType() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(KtvDbHelper.getTranslation(activity, R.string.choose_seaweed))
        val data = mDataManager!!.beanTypeList()
        val dropDownValues = arrayOfNulls<CharSequence>(data.size)
        for (i in data.indices) {
            dropDownValues[i] = data[i].beanTypeName()
        }
        builder.setItems(dropDownValues) { dialog, item ->
            seaweedTypeId = data[item].beanTypeID()
            requireView().findViewById<TextView>(R.id.tv_val_seaweedid).text = dropDownValues[item]
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Copies a stored quality list into the fields for every id it knows, but writes text only
     * into the edit text whose row has the same id. Grade shows name and value together, so name
     * Grade with value 2 shows Grade 2, and chooseSeaweedGrade is set to that item's id. Unknown
     * ids are ignored.
     */
    fun getDataQuality(
        qualityItemList: List<AddQualityItem>,
        editText: EditText,
        qualityItem: QualityItem
    ) {
        for (item in qualityItemList) {
            when (item.id) {
                1 -> {
                    idMoisture = item.id!!
                    nameMoisture = item.value
                    typeMoisture = item.type
                    labelMoisture = item.name
                    if (qualityItem.id != null && qualityItem.id == 1) {
                        editText.setText(item.value)
                    }

                }

                2 -> {
                    idImpuritis = item.id!!
                    nameImpuritis = item.value
                    typeImpuritis = item.type
                    labelImpuritis = item.name
                    if (qualityItem.id != null && qualityItem.id == 2) {
                        editText.setText(item.value)
                    }
                }

                3 -> {
                    chooseSeaweedGrade = item.id!!
                    idGrade = item.id!!
                    nameGrade = item.value
                    typeGrade = item.type
                    labelGrade = item.name
                    if (qualityItem.id != null && qualityItem.id == 3) {
                        editText.setText(item.name + " " + item.value)
                    }
                }

                6 -> {
                    idSaltContent = item.id!!
                    nameSaltContent = item.value
                    typeSaltContent = item.type
                    labelSaltContent = item.name
                    if (qualityItem.id != null && qualityItem.id == 6) {
                        editText.setText(item.value)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Takes id, type and label from the quality settings before the rows exist, so a row the user
     * never edits is still saved with its setting's type; the value fields are left as they were.
     */
    private fun getDataQualityFirst(qualityItemList: List<QualityItem>) {
        for (item in qualityItemList) {
            when (item.id) {
                1 -> {
                    idMoisture = item.id!!
                    typeMoisture = item.type
                    labelMoisture = item.label
                }

                2 -> {
                    idImpuritis = item.id!!
                    typeImpuritis = item.type
                    labelImpuritis = item.label
                }

                3 -> {
                    idGrade = item.id!!
                    typeGrade = item.type
                    labelGrade = item.label
                }

                6 -> {
                    idSaltContent = item.id!!
                    typeSaltContent = item.type
                    labelSaltContent = item.label
                }

                else -> {}
            }
        }
    }

    /**
     * Opens a list of setting quality names. The chosen setting's qualityDateStart, parsed as an
     * Int, becomes chooseSeaweedGrade and is saved as the grade value; a null or non-numeric value
     * throws inside the click handler.
     */
    private fun gradeType(editText: EditText, qualityItem: QualityItem) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(KtvDbHelper.getTranslation(activity, R.string.choose_grade))
        val data: List<FgCtSettingQualityItem> = mDataManager!!.settingQuality()
        val dropDownValues = arrayOfNulls<CharSequence>(data.size)
        for (i in data.indices) {
            dropDownValues[i] = data[i].qualityName()
        }
        builder.setItems(dropDownValues) { dialog, item ->
            chooseSeaweedGrade = data[item].qualityDateStart()!!.toInt()
            editText.setText(dropDownValues[item])
            dialog.dismiss()
            // For a mandatory grade row, a chosen value of 0 keeps isMandatoryGrade true and
            // blocks submit, and any other value clears it. For example, qualityDateStart 2 gives
            // chooseSeaweedGrade 2 and nameGrade "2", and clears the flag.
            if (qualityItem.id != null && qualityItem.id == 3 && qualityItem.mandatory != null && qualityItem.mandatory == 1) {
                isMandatoryGrade = chooseSeaweedGrade == 0
            }
            if (qualityItem.id != null && qualityItem.id == 3) {
                idGrade = qualityItem.id!!
                typeGrade = qualityItem.type
                nameGrade = "$chooseSeaweedGrade"
                labelGrade = qualityItem.label
            }
        }
        builder.create().show()
    }

    private fun initOnClick() {
        fragmentBinding.llFieldSeaweed.setOnClickListener { v: View -> chooseSeaweedType() }
        fragmentBinding.btnSubmit.setOnClickListener { view: View -> bindSubmit() }
    }

    /**
     * Sets the title from the receipt, adds the field listeners, then generates a uid that an
     * edited detail replaces.
     */
    private fun setDataUi() {
        (activity as ReceiveDetailActivity?)?.setUpTitle(
            R.string.receipt_detail,
            true,
            receipt.DeliveryNumber()
        )
        setEditTextListener()
        uid = CodeGenerator.generateCode()
        try {
            // A detail with a non-empty uid switches to edit mode and fills every field from it,
            // overwriting the receipt's total weight. A null uid throws and is caught, which
            // leaves the form in new-entry mode. An exception after isEdit is set leaves edit mode
            // on with the remaining fields unfilled.
            if (receiveDetail.uid()!!.length != 0) {
                this.isEdit = true
                uid = receiveDetail.uid()
                seaweedTypeId = receiveDetail.SeaweedTypeId()!!.toInt()
                requireView().findViewById<TextView>(R.id.tv_val_seaweedid).text =
                    mDataManager!!.beanTypeById(seaweedTypeId).beanTypeName()
                requireView().findViewById<EditText>(R.id.et_val_code)
                    .setText(receiveDetail.ReceiveCode())
                requireView().findViewById<EditText>(R.id.et_val_moisture)
                    .setText(receiveDetail.Moisture())
                requireView().findViewById<EditText>(R.id.et_val_package)
                    .setText(receiveDetail.PackageNumber())
                requireView().findViewById<EditText>(R.id.et_val_weight)
                    .setText(receiveDetail.Weight())
                requireView().findViewById<EditText>(R.id.et_val_price)
                    .setText(receiveDetail.Price())
                requireView().findViewById<EditText>(R.id.et_val_packcode)
                    .setText(receiveDetail.PackageCode())
                // Recomputes the button state once all fields are filled.
                checkEnable()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets input types and adds to each field a watcher that reruns checkEnable after any change;
     * this runs before the fields are filled for editing, so those fills also update the button.
     */
    private fun setEditTextListener() { // receive code
        requireView().findViewById<EditText>(R.id.et_val_code).inputType = InputType.TYPE_CLASS_TEXT
        requireView().findViewById<EditText>(R.id.et_val_code).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                checkEnable()
            }
        })
        // code package
        requireView().findViewById<EditText>(R.id.et_val_packcode).inputType =
            InputType.TYPE_CLASS_TEXT
        requireView().findViewById<EditText>(R.id.et_val_packcode).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                checkEnable()
            }
        })
        // number of package
        requireView().findViewById<EditText>(R.id.et_val_package).inputType =
            InputType.TYPE_CLASS_NUMBER
        requireView().findViewById<EditText>(R.id.et_val_package).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                checkEnable()
            }
        })
        // moisture
        requireView().findViewById<EditText>(R.id.et_val_moisture).inputType =
            InputType.TYPE_CLASS_NUMBER
        requireView().findViewById<EditText>(R.id.et_val_moisture).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                checkEnable()
            }
        })
        // weight
        try {
            // Weight starts as the receipt's total weight. It is set before its watcher is added,
            // so this first fill does not run checkEnable, and the try keeps a failure here from
            // stopping the price setup below.
            requireView().findViewById<EditText>(R.id.et_val_weight).setText(receipt.totalWeight())
            requireView().findViewById<EditText>(R.id.et_val_weight).inputType =
                InputType.TYPE_CLASS_NUMBER
            requireView().findViewById<EditText>(R.id.et_val_weight)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence, i: Int,
                        i1: Int, i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        checkEnable()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // price
        requireView().findViewById<EditText>(R.id.et_val_price).inputType =
            InputType.TYPE_CLASS_NUMBER
        // NumberTextWitcher is added first; then comes a watcher that reruns checkEnable from
        // onTextChanged rather than afterTextChanged.
        requireView().findViewById<EditText>(R.id.et_val_price).addTextChangedListener(
            NumberTextWitcher(
                requireView().findViewById(R.id.et_val_price)
            )
        )
        requireView().findViewById<EditText>(R.id.et_val_price)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence, i: Int, i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    checkEnable()
                }

                override fun afterTextChanged(editable: Editable) {}
            })
    }

    /**
     * Loads the quality settings and seeds the fields from them. It then adds one row per setting,
     * in settings order, and each row reports back through the three listeners with the mode
     * transaction.
     */
    fun qualityTypeNew() {
        val dataList: List<QualityItem> = mDataManager!!.settingQualityNew()
        getDataQualityFirst(dataList)
        val adapter = GroupAdapter<GroupieViewHolder>()
        for (item in dataList) {
            adapter.add(
                QualityTypeAdapter(
                    item,
                    onClickGradeQualityTypeListener,
                    onValidasiTextQuality,
                    onGetDataQualityTypeListener,
                    "transaction"
                )
            )
        }
        fragmentBinding.rvQualityTypeReception.adapter = adapter
        fragmentBinding.rvQualityTypeReception.layoutManager =
            LinearLayoutManager(requireContext())
        fragmentBinding.rvQualityTypeReception.hasFixedSize()
        Log.d("respon Qty new", " " + Gson().toJson(dataList))
    }
}
