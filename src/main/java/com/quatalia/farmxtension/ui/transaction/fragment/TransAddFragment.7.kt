package com.quatalia.farmxtension.ui.transaction.fragment

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorralin.upilipil.replacePointCommaWithEmptyString
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.FieldEdittextModel
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.listener.OnGetDataDialogList
import com.quatalia.farmxtension.ui.dialog.CustomShowListDialog
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getIdWithUid
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {

    lateinit var mDataManager: DataManager
    var getRemainingFfbWeight = 0
    var getRemainingBrondolanWeight = 0
    private var isSelectDO = false
    var getSupplyChainIdPenjualDO: String = ""
    val dataItemTrans: FgCtTransResponse.DataTrans? = null
    private var isEditCheck = false
    private val listFieldEdittext: MutableList<FieldEdittextModel> = ArrayList()
    private lateinit var listOrg: List<FgCtSettingResponse.DataSetting.Org>
    private lateinit var listOrgRel: List<FgCtSettingResponse.DataSetting.OrgRel>
    var getSupplyChainId: String = ""
    val mutableListRequestBatchDialog: MutableList<CustomDataDialogList> = ArrayList()
    private lateinit var isChoiceFarmer: String
    var collectingId: String = ""
    private lateinit var supplyTypeSme: String



    /**
     * Create type tansportation
     * */
    private lateinit var getDbSettingTypeTransactionList:
        List<FgCtSettingResponse.DataSetting.TypeTransportation>

    /**
     * Create type FUEL
     * */
    private lateinit var getDbSettingTypeFuelList: List<FgCtSettingResponse.DataSetting.TypeFuel>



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
                        id = "${fuel.getGHGFuelTypeID()}",
                        idAdditional = "${fuel.getFuelTypeCoefficient()}",
                        title = "${fuel.getFuelTypeName()}"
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
                        id = "${transportation.getGHGVehicleTypeID()}",
                        idAdditional = "${transportation.getFuelConsumption()}",
                        title = "${transportation.getVehicleTypeName()}"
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
                        id = "${it.getSupplychainID()}",
                        idAdditional = "${it.getSupplychainID()}",
                        title = "${it.getName()}"
                    )
                )
            }

            CustomShowListDialog.showDialogList(
                context = requireContext(),
                list = mutableListRequestBatchDialog,
                listener = object : OnGetDataDialogList {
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
                    id = "${it.getSupplychainID()}",
                    idAdditional = "${it.getSupplychainID()}",
                    title = "${it.getName()}"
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
            if (orgRel.getChildID() == getSupplyChainId.toInt()) {

                for (org in listOrg) {
                    if (org.getSupplychainID() == orgRel.getParentID()) {
                        if (org.getObjType().equals("mill", true)) {
                            mutableListRequestBatchDialog.addAll(
                                mutableListOf(
                                    CustomDataDialogList(
                                        id = "${org.getSupplychainID()}",
                                        idAdditional = "${org.getSupplychainID()}",
                                        title = "${org.getName()}"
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
                        title = getString(R.string.text_tbs_buah),
                        value = "0"
                    ),

                    FieldEdittextModel(
                        id = 2,
                        title = getString(R.string.text_ffb_gross_weight),
                        value = "0"
                    ),

                    FieldEdittextModel(
                        id = 3,
                        title = "${getString(R.string.text_ffb_price_perkg_m)} " +
                            "(${mDataManager.getActiveCurrencySetting()}) (*)",
                        value = "0"
                    )
                )
            )
        } else {
            listFieldEdittext.addAll(
                mutableListOf(
                    FieldEdittextModel(
                        id = 4,
                        title = getString(R.string.text_brondolan_gross_weight_kg),
                        value = "0"
                    ),

                    FieldEdittextModel(
                        id = 5,
                        title = "${getString(R.string.text_brondolan_price_perkg)} " +
                            "(${mDataManager.getActiveCurrencySetting()}) (*)",
                        value = "0"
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
                if (it.getUId() == "${dataItemTrans?.collectpointID}") {
                    collectingId = it.getUId()
                    binding.edGatheringPlace.setText(it.getName())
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
                getRemainingBrondolanWeight += it.getBrondolanGrossWeight()!!.toInt()
                getRemainingFfbWeight += it.getFFBGrossWeight()!!.toInt()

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
                if (it.getSupplyType().equals("Nonfarmer", true)) {
                    it.setSupplyID("${it.getSupplyID()}".getIdWithUid())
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


    companion object {
        @JvmStatic
        fun newInstance() {
        }
    }



}
