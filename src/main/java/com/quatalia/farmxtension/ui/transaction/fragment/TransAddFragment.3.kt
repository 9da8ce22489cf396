package com.quatalia.farmxtension.ui.transaction.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.ui.adapter.AdapterTypeBuyTransaction
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.ConvertToRupiah
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.ViewUtil.hideView
import com.quatalia.farmxtension.util.ViewUtil.showToast
import com.quatalia.farmxtension.util.ViewUtil.showView
import com.quatalia.farmxtension.util.idCollectionWithEvent
import com.quatalia.farmxtension.util.splitDouble
import com.quatalia.farmxtension.util.webIDWithEvent
import java.text.SimpleDateFormat
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {
    var adapterTypeBuyTransaction: AdapterTypeBuyTransaction? = null
    val dataItemTrans: FgCtTransResponse.DataTrans?
    private var getSupplyChainId = ""
    /**
     * "0" means no supplier has been selected yet.
     */
    var supplyId = "0"
    var getEventUid = ""
    var getUid = ""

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
                setEditCheck(true)
                disableAllForm(it)
                // When editing, the uid generated above is replaced by the stored uid, so saving
                // targets the same record instead of a new code.
                getUid = it.uid
                // Stored IDs carry a decimal part, so only the text before the first "." is kept;
                // "123.0" becomes "123". Once this is not "0", the gathering-place picker is
                // unlocked.
                supplyId = it.supplyID.toString().split(".")[0]
                setPlantationUId(it.plantationNr.toString())
                plantationNr = it.plantationNr.toString()
                setContractPrice(it.contractPrice.orZero())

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
                    edNumberFarmerTransaction.setText(getEventUid.webIDWithEvent)

                    /*PAYMENT METHOD*/
                    setGetPaymentMethodId(it.paymentMethodID.toString())
                    setGetPaymentMethodStatusId(it.paymentStatusID.toString())
                    setGetPaymentStatus(it.paymentStatus.toString())

                    val getSplit = it.supplyID.toString().split(".")[0]


                    if (it.supplyType.equals("farmer", ignoreCase = true)) {

                        adapterTypeBuyTransaction?.setSelectionItem(0)
                        setTypeBuy(1)
                        showFarmerView()
                        getQueryFarmer(getSplit)
                        getQueryFarmsFarmer(plantationNr)

                    } else if (it.supplyType.equals(supplyTypeSme, ignoreCase = true)) {

                        adapterTypeBuyTransaction?.setSelectionItem(1)
                        setTypeBuy(2)
                        showNonFarmerView()
                        getQuerySME(getSplit)
                        // Unlike the farmer branch, the SME farm query receives the full supplyID
                        // string, including any decimal part.
                        getQueryFarmsSme(it.supplyID.toString(), it.plantationNr.toString())

                    } else if (it.supplyType.equals("batch", ignoreCase = true)) {

                        adapterTypeBuyTransaction?.setSelectionItem(2)
                        setTypeBuy(3)
                        showBatchView()
                        // Batch sources are checked in a fixed order: mill ID, then other mill,
                        // then other DO, then DO ID. The first match wins. null.toString() gives
                        // "null", which is not empty, so the later null checks are what exclude
                        // missing values. A mill ID of "0" counts as absent.
                        if (it.millID != null && it.millID.toString().splitDouble() != "0") {

                            edJenisBuyerTransaction.setText("External State")
                            setTypeBatch(1)
                            showView(llPabrik)
                            hideView(llDoAgent)
                            /*GET ID PABRIK*/
                            val id = it.millID.toString().split(".")
                            setIdPabrikBuy(it.millID.toString())
                            edPabrikTransaction.setText(mDataManager.getOrgListName(id[0]))
                            // The integer part is set last, so it replaces the raw millID set two
                            // lines above.
                            setIdPabrikBuy(id[0])

                        } else if (it.millOther.toString().isNotEmpty() && it.millOther != null) {

                            setTypeBatch(1)
                            edJenisBuyerTransaction.setText("External State")
                            showView(llPabrik)
                            showView(llPabrikTransaction)
                            cbPabrikOther.isChecked = true
                            requireView().findViewById<EditText>(R.id.edPabrikOtherTransaction)
                                .setText(it.millOther.toString())

                        } else if (it.dOOther.toString().isNotEmpty() && it.dOOther != null) {

                            edJenisBuyerTransaction.setText("Other Supplier")
                            setTypeBatch(2)
                            showView(llDoAgent)
                            showView(llDoTransaction)
                            edDoOtherTransaction.setText(it.dOOther.toString())
                            requireView().findViewById<CheckBox>(R.id.cbDoOther).isChecked = true

                            if (it.agentID != null && it.agentID.toString() != "0") {

                                setIdAgentBuy(it.agentID.toString())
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
                                    setSurvey(1)
                                }
                            }
                        } else if (it.dOID != null && it.dOID.toString() != "0") {

                            setTypeBatch(2)
                            edJenisBuyerTransaction.setText("Other Supplier")
                            showView(llDoAgent)
                            edDoTransaction.setText(mDataManager.getOrgListName(it.dOID.toString().splitDouble()))
                            setSelectDO(true)
                            setIdDoBuy(it.dOID.toString())
                            setGetSupplyChainIdPenjualDO(it.dOID.toString())

                            if (it.agentID != null && it.agentID.toString() != "0") {

                                setIdAgentBuy(it.agentID.toString())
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
                                    setSurvey(1)
                                }
                            }
                        }
                    }

                    // Type 1 (Tbs) shows the deduction card and type 2 (Brondolan) hides it. Any
                    // other value, or null, changes neither.
                    if (it.palmTypeID != null && it.palmTypeID.toString().toInt() == 1) {
                        //PALM TYPE
                        setChoiceTypeItem("1")
                        showListTypeItemTransaction("tbs")
                        edChooseItemTransaction.setText("Tbs")
                        showView(cvTbsPengurangan)

                    } else if (it.palmTypeID != null && it.palmTypeID.toString().toInt() == 2) {
                        //PALM TYPE
                        setChoiceTypeItem("2")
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
                    setDateCreated(it.dateTransaction.toString())
                    setGetTransNumber(it.transNumber.toString())
                    setGetSupplyTransId(it.supplyTransID.toString().split(".")[0])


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
                    collectingId = it.collectpointID.toString().split(".")[0].idCollectionWithEvent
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
                    setSurvey(1)
                } else {
                    setSurvey(0)
                }
            }

            btnChooseFarmerTransaction.setOnClickListener { showFarmerView() }
            edTypeTransportationTransaction.setOnClickListener { showNonFarmerView() }
            edTypeBahanBakarTransaction.setOnClickListener { showBatchView() }
        }

    }

}
