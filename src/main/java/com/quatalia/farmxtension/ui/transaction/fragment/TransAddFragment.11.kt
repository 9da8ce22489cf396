package com.quatalia.farmxtension.ui.transaction.fragment

import android.content.Intent
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.sme.FgCtSmeResponses
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.ui.adapter.AdapterTypeBuyTransaction
import com.quatalia.farmxtension.ui.adapter.FieldEditextAdapter
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.koltipaylib.model.KpTransaksiPayment
import kotlin.jvm.JvmStatic
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

/**
 * Fragment that also acts as the transaction MVP view and as an OnBackPressedCallback, so form,
 * payment and sync state are all held as mutable fields here.
 */
class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {

    var getUid = ""

    var getLongitude = ""

    /**
     * The list fields start as empty lists rather than null, so they can be iterated before data
     * arrives. The read-only List type means the field can be swapped for a new list, but not
     * added to.
     */
    var getDbSettingTypeFuelList: List<FgCtSettingResponse.DataSetting.TypeFuel> = arrayListOf()

    var getDbSettingTypeTransactionList: List<FgCtSettingResponse.DataSetting.TypeTransportation> = arrayListOf()

    var isAllSync: Boolean = false
    /**
     * Nullable and null until assigned, so every reader must handle null.
     */
    var fgCtCollectionsResponse: FgCtCollectionsResponse.Data? = null

    var textWitcherPercentInside: TextWatcher? = null

    var textWitcherWeightInside: TextWatcher? = null

    var getEventUid = ""

    var getFfbWeightField = ""

    var getFfbPricePerkg = ""

    var getPaymentMethodId = ""

    var getPaymentMethodStatusId = ""

    var getPaymentStatus = ""

    var isStatusBack = false

    var dataItemSme: FgCtSmeResponses.Data? = null

    var language = ""

    var getLatitide = ""

    var contractPrice = 0

    var getRemainingFfbWeight = 0

    var getRemainingBrondolanWeight = 0

    var isSelectDO = false

    var getEdittext: EditText? = null

    var isEditCheck = false

    var adapterTypeBuyTransaction: AdapterTypeBuyTransaction? = null

    var kpTransPayment: KpTransaksiPayment? = null

    var typeBuy = 0

    var typeBatch = 0

    var idTypeTransport = ""

    var idTypeFuel = ""

    var isSurvey = 0

    var isStatusDeduction = 0

    /**
     * Long, unlike the Int counters, holds totals past Int's limit of about 2.1 billion.
     */
    var resultTotalPayOther: Long = 0

    var tbsFruit = ""

    var isStatusEditTbs = 0

    var isStatusEditBrondolan = 0

    /**
     * Both are lateinit: reading either before it is assigned throws
     * UninitializedPropertyAccessException, so they must be set before any code that uses them.
     */
    lateinit var adapterFieldEditextAdapter: FieldEditextAdapter
    lateinit var mDataManager: DataManager
    var listSmeResponse: List<FgCtSmeResponses.Data> = arrayListOf()

    var checkCollectingSync = false

    var checkFarmerSync = false

    var checkPlantationSync = false

    var checkSMESync = false

    var stepWorkerSync = 0

    var transList: List<FgCtTransRequest> = arrayListOf()

    var transListForDb: List<FgCtTransRequest> = arrayListOf()

    var customDialogList: CustomDataDialogList? = null

    var mIntent: Intent? = null

    var getFfbRemaining = ""

    var getBrondolanRemaining = ""

    var idAgentBuy = ""

    var idDoBuy = ""

    var idPabrikBuy = ""

    var getUidFarmer: String = ""

    var isChoiceFarmer: String = ""

    var isChoiceTypeItem = ""

    var transFromDbBatch: List<FgCtTransResponse.DataTrans> = arrayListOf()
    var transFromBatch: List<FgCtBatchNewResponse.Data> = arrayListOf()

    var listCollectionsResponse: List<com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse.Data> = arrayListOf()

    var listOrg: List<FgCtSettingResponse.DataSetting.Org> = arrayListOf()

    var listOrgRel: List<FgCtSettingResponse.DataSetting.OrgRel> = arrayListOf()

    var dateCreated = ""

    var dateUpdate = ""

    var getSupplyChainId = ""

    var collectingId = ""

    var getTransNumber = ""

    var getSupplyTransId = ""

    var supplyId = ""

    var getIsStorage = ""

    var getIsEmissions = ""

    var getSupplyBatchId = ""

    var plantationNr = ""

    var supplyTypeSme = ""

    var getSupplyChainIdPenjualDO = ""

    var plantationUId = ""

    companion object {
        @JvmStatic
        fun newInstance() {
        }
    }
}
