package com.quatalia.farmxtension.ui.transaction.fragment

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorralin.upilipil.printH
import com.dorralin.upilipil.replacePointCommaWithEmptyString
import com.dorralin.upilipil.resetFormat
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.listener.OnGetDataDialogList
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.dialog.CustomShowListDialog
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.getEventWithValueCollection
import com.quatalia.farmxtension.util.ViewUtil
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

// Fragment that adds transactions. This file covers saving a transaction, setting up the
// batch and type views, and the dialogs that pick the buyer type and the item type.
// It relies on these members declared elsewhere in the class:
// private fun networkCheck(): Boolean
// private fun showListTypeItemTransaction(textType: String)
// private fun submitBatch()
// private fun submitTrans(fgCtTransRequest: FgCtTransRequest)
// val adapterFieldEditextAdapter: FieldEditextAdapter
// val binding: FragmentTransAddBinding
// val collectingId: String
// val contractPrice: Int
// val dateCreated: String
// val dateUpdate: String
// val getIsStorage: String
// val getLatitide: String
// val getLongitude: String
// val getPaymentMethodId: String
// val getPaymentMethodStatusId: String
// val getPaymentStatus: String
// val getSupplyChainId: String
// val getSupplyTransId: String
// val getTransNumber: String
// val getUid: String
// val idTypeFuel: String
// val idTypeTransport: String
// val listOrg: List<FgCtSettingResponse.DataSetting.Org>
// val plantationNr: String
// val transList: MutableList<FgCtTransRequest>
// val transListForDb: MutableList<FgCtTransRequest>
// var typeBatch: Int
// var customDialogList: CustomDataDialogList?
class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {

    companion object {

        @JvmStatic
        fun newInstance()  {
        }
    }

    private var typeBuy = 0
    var isEditCheck = false
    var isSurvey = 0
    var isChoiceTypeItem = ""
    var isChoiceFarmer = ""
    var isStatusBack = false
    var supplyId = ""
    var idPabrikBuy = ""
    var idDoBuy = ""
    var idAgentBuy = ""
    var getFfbWeightField = ""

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

        val edJmlPembayaran =
            binding.edJmlPaymentPaidTransaction.text.toString()
                .replacePointCommaWithEmptyString()
        var edJmlPembayarans =
            binding.edJmlPaymentPaidTransaction.text.toString()
                .replacePointCommaWithEmptyString()
        if (binding.edPayOtherTransaction.text.toString().isNotEmpty()) {
            binding.edPayOtherTransaction.text.toString()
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
                0L,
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
                if (org.objID == idObj.toInt()) {
                    setTextField.setText(org.name.toString())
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
}
