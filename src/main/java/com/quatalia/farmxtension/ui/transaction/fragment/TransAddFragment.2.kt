package com.quatalia.farmxtension.ui.transaction.fragment

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.replacePointCommaWithEmptyString
import com.dorralin.upilipil.resetFormat
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.FgCtTypeBuy
import com.quatalia.farmxtension.data.model.FieldEdittextModel
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.listener.OnClickItemAdapter
import com.quatalia.farmxtension.listener.OnGetFieldEditext
import com.quatalia.farmxtension.ui.adapter.AdapterTypeBuyTransaction
import com.quatalia.farmxtension.ui.adapter.FieldEditextAdapter
import com.quatalia.farmxtension.ui.storage.CollectionsPresenter
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getWebIDWithEvent
import javax.inject.Inject
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

// This excerpt is part of the TransAddFragment class. It covers the transaction form:
// loading farm, plantation and supplier data from the local database, building the
// input-field and buy-type adapters, and loading settings lists.
// Members used here, declared in other parts:
//   fun setEdit()
//   fun showBatchView()
//   fun showFarmerView()
//   fun showNonFarmerView()
//   var adapterFieldEditextAdapter: FieldEditextAdapter
//   var contractPrice: Int
//   val binding: FragmentTransAddBinding
//   val mDataManager: DataManager
//   var getBrondolanRemaining: String
//   var getFfbPricePerkg: String
//   var tbsFruit: String
//   var typeBuy: Int
class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {

    @JvmField
    @Inject
    var mPresenter: CollectionsPresenter? = null

    /**
     * Reading these before initCallDataDb() throws UninitializedPropertyAccessException.
     */
    private lateinit var listOrg: List<FgCtSettingResponse.DataSetting.Org>
    private lateinit var listOrgRel: List<FgCtSettingResponse.DataSetting.OrgRel>

    var adapterTypeBuyTransaction: AdapterTypeBuyTransaction? = null
    val dataItemTrans: FgCtTransResponse.DataTrans? = null

    //get isEditTrue or false
    var isEditCheck: Boolean = false
    /**
     * These count edit-mode callbacks and decide how long stored values are restored before
     * setEdit() takes over.
     */
    var isStatusEditTbs =0
    var isStatusEditBrondolan =0
    var isStatusDeduction =0

    /**
     * Must be set before any field callback. "1" runs the TBS branch and "2" the brondolan branch.
     */
    lateinit var isChoiceTypeItem: String
    private lateinit var plantationNr: String
    private lateinit var plantationUId: String

    var getFfbWeightField: String = ""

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
        binding.edIdPemasokNonFarmer.setText(getWebIDWithEvent(getSupplyIdTrans))
        val em = KtvDbHelper.getInstance().getEvent(programWithEvent)
        if (em.dataSize > 0){
            ViewUtil.showView(binding.llFormNonFarmerTransaction)
            for (i in 0 until em.dataSize){
                when {
                    em.getDataelementUid(i) == "skde6eyqcn8" -> {
                        binding.edNameNonFarmer.setText(em.getDataValue(i))
                    }
                    em.getDataelementUid(i) == "f2OAuyghTK9" -> {
                        binding.edIdPemasokNonFarmer.setText(getWebIDWithEvent(em.getDataValue(i)))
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



}
