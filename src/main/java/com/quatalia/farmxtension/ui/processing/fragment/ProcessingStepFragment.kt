/*
 * Shows the processing steps of one batch as a list that grows as the user scrolls, and lets the
 * user open a form to add or edit a step, or delete one. Settings arrive through constructor
 * parameters, are copied into the arguments bundle, and are read back in onCreate. onViewCreated
 * injects and attaches the presenter, then calls setDataUi, which sets the title and read-only
 * mode and builds the adapter. onResume and pull-to-refresh call loadFirstData, and scrolling to
 * the last row calls loadMore; both ask the presenter for rows. The presenter answers through the
 * ProcessingStepMvpView callbacks, and onSuccessList replaces the whole adapter contents each
 * time.
 */
package com.quatalia.farmxtension.ui.processing.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.PreferencesHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess
import com.quatalia.farmxtension.databinding.FragmentProcessingStepBinding
import com.quatalia.farmxtension.ui.adapter.ProcessingStepListAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.processing.ProcessingStepMvpView
import com.quatalia.farmxtension.ui.processing.ProcessingStepPresenter
import com.quatalia.farmxtension.ui.processing.activity.ProcessingAddActivity
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * actionSetting picks the screen mode in setDataUi. It is also passed unchanged to every
 * ProcessingFormFragment this screen opens.
 */
class ProcessingStepFragment(
    private var transNumber : String,
    private var uidBatch : String,
    private var seaweedTypeValue : Int,
    private var actionSetting : String,
    isSync : String
) : Fragment(R.layout.fragment_processing_step), SwipeRefreshLayout.OnRefreshListener,
    ProcessingStepMvpView {

    private var TOTAL_PAGES = 0
    /**
     * Number of rows counted in loadMore, plus one. Both loadMore and onSuccessList compare it
     * with TOTAL_PAGES.
     */
    private var currentSize: Int = 0
    private var fragment: FragmentTransaction? = null
    /**
     * Set when the scroll listener starts loadMore. It is cleared only in onSuccessList, so while
     * it is true further scrolling starts no new load.
     */
    private var isLoading: Boolean = false

    /**
     * Start row for every list request. It is reset to 0 in loadFirstData and no shown code
     * changes it, so each load fetches from the first row with a growing limit.
     */
    private var offset: Int = 0
    /**
     * Window size for the list request. The first page is 5 rows, and loadMore raises the window
     * to the counted rows plus five.
     */
    private var limit: Int = 5
    private var resTitle = 0

    @Inject
    @JvmField
    var mPresenter: ProcessingStepPresenter? = null

    var mDataManager : DataManager? = null
    var mAdapter : ProcessingStepListAdapter? = null

    val calendar: Calendar = Calendar.getInstance()

    private var whereCond: String = ""
    private val dateCreate: String = ""

    val fragmentBinding: FragmentProcessingStepBinding by FragmentViewBindingDelegate(FragmentProcessingStepBinding::class.java, this)
    /**
     * Compared with "sync" in setDataUi. That value turns edit mode into read-only mode.
     */
    private var isSyncProcessingStep = isSync
    /**
     * Passed to ProcessingStepListAdapter when it is built. It therefore has to be final before
     * setupRecyclerProduk runs, which is why setDataUi sets it first.
     */
    var isOpenMenu = true

    /**
     * No-argument constructor used when the system recreates the fragment. Real values then come
     * from the saved arguments in onCreate.
     */
    constructor() : this("", "", 0, "", "")

    /**
     * Copies the constructor values into the arguments bundle. This lets them survive recreation,
     * which the constructor fields alone would not.
     */
    init {
        arguments = Bundle().apply {
            putString("transNumber", transNumber)
            putString("uidBatch", uidBatch)
            putInt("seaweedTypeValue", seaweedTypeValue)
            putString("actionSetting", actionSetting)
            putString("isSync", isSync)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the constructor fields with the bundle values. Missing strings become empty
        // and a missing seaweedTypeValue becomes 0.
        val args = requireArguments()
        transNumber = args.getString("transNumber", "")
        uidBatch = args.getString("uidBatch", "")
        seaweedTypeValue = args.getInt("seaweedTypeValue")
        actionSetting = args.getString("actionSetting", "")
        isSyncProcessingStep = args.getString("isSync", "")
    }


    /**
     * A failed delete leaves the list and the local rows unchanged.
     */
    override fun onErrorDelete(reason: String) {

    }

    override fun onSuccessDelete(uid: String) {
        // Once the presenter reports success, the step with this uid is also removed through the
        // data manager. The list is then rebuilt from the first page.
        mDataManager!!.batchDeleteProcess(uid)
        loadFirstData()
    }

    private fun initOnClick(){

        fragmentBinding.btnSubmit.setOnClickListener {
            // Submit only leaves this screen. The steps are already saved one by one through the
            // form fragment.
            requireActivity().onBackPressed()
        }

        fragmentBinding.btnAddStep.setOnClickListener {
            // Replaces the content frame with an empty step form and adds it to the back stack.
            // Returning pops back here, and onResume reloads the list.
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.frameLayout,
                ProcessingFormFragment(transNumber, uidBatch, seaweedTypeValue, "PROCESSING", actionSetting, null)
            ).addToBackStack(null).commit()

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only while setHasOptionsMenu is true. In view mode and in synced edit mode,
        // setDataUi turns it off.
        inflater.inflate(R.menu.menu_add, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activityComponent = (activity as BaseActivity?)?.activityComponent()
        activityComponent?.inject(this)

        // The presenter must be attached before any request. Injection only happens when the host
        // is a BaseActivity; otherwise the non-null assertion throws here.
        mPresenter!!.attachView(this)
        mDataManager = BoilerplateApplication.get(context).component.dataManager()
        // From here on, the transaction number shown in the title and passed to the forms is the
        // data manager's processing shipment code, not the constructor argument.
        transNumber = mDataManager?.processingShipmentCode().toString()

        fragmentBinding.swipeLayout?.setOnRefreshListener(this)

        // Must run after the view exists, because setDataUi looks views up with requireView. It
        // also creates mAdapter, which loadFirstData and the scroll listener dereference.
        setDataUi()
        initOnClick()

    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, including back from a form, so new or edited steps
        // appear.
        loadFirstData()
    }

    private fun loadFirstData() {
        try {
            // Limits both the count and the list query to rows whose uidBatch matches this batch.
            whereCond = "where uidBatch IN('$uidBatch')\t "
            // TOTAL_PAGES is the row count. For example, 6 steps gives 6. The list is
            // requested only when this is above zero, so a batch needs at least one step before
            // rows are shown.
            TOTAL_PAGES = mDataManager!!.processingStepCount(whereCond)

            //Reset
            limit = 5
            offset = 0
            currentSize = 0
            if (mAdapter!!.itemCount > 0) {
                // Clears rows left from a previous load, so the new first page does not stack on
                // top of them.
                mAdapter!!.clear()
            }

            // Pull-to-refresh stays off while the first page is loading. onSuccessList turns it
            // back on.
            fragmentBinding.swipeLayout?.setEnabled(false)
            if (TOTAL_PAGES > 0) {
                val btnSubmit = requireView().findViewById<Button>(R.id.btn_submit)
                // Submit is enabled only once the batch has at least one step.
                btnSubmit.isEnabled = true
                mPresenter!!.getBatchProcessList(whereCond, offset, limit, "ORDER BY id", "ASC")
            } else {
                if (fragmentBinding.swipeLayout?.isRefreshing()!!) {
                    fragmentBinding.swipeLayout?.setRefreshing(false)
                }
                fragmentBinding.llNodata?.setVisibility(View.VISIBLE)
                fragmentBinding.rv.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onRefresh() {
        loadFirstData()
    }

    private fun loadMore() {
        if (fragmentBinding.swipeLayout?.isRefreshing()!!) {
            fragmentBinding.swipeLayout?.setRefreshing(false)
            fragmentBinding.swipeLayout?.setEnabled(false)
        }
        // A null item is appended as a loading placeholder on the next frame. The delayed block
        // below removes it before counting rows.
        fragmentBinding.rv?.post {
            mAdapter!!.add(null)
            mAdapter!!.notifyItemInserted(mAdapter!!.itemCount - 1)
        }
        fragmentBinding.rv?.postDelayed(
            {
                try {
                    //Subtract the load progress bar and add null for load new data
                    mAdapter!!.remove(mAdapter!!.itemCount - 1)
                    currentSize = mAdapter!!.itemCount
                    val scrollPosition = currentSize
                    val offset = mAdapter!!.itemCount
                    // This loop body runs once per call. currentSize is read after the placeholder
                    // is removed, so it equals the real count, and after one increment the
                    // condition fails. Example: 5 rows gives currentSize 5; it
                    // becomes 6, limit becomes 10, and the loop stops.
                    while ((currentSize - 1) < scrollPosition) {
                        // Example: 5 rows shown and TOTAL_PAGES 8 give currentSize 6 and limit 10,
                        // so rows 0 to 9 are requested and 8 come back. With 8 rows shown,
                        // currentSize becomes 9, which exceeds 8, so no request is sent.
                        currentSize++
                        limit = currentSize + 4
                        if (currentSize <= TOTAL_PAGES) {
                            mPresenter!!.getBatchProcessList(
                                whereCond,
                                this.offset,
                                limit,
                                "ORDER BY id",
                                "ASC"
                            )
                        }
                    }
                    // Pull-to-refresh is turned back on once the delayed block runs, whether or
                    // not a request was sent.
                    fragmentBinding.swipeLayout?.setEnabled(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
    }

    override fun onSuccessList(list: List<FgCtBatchProcess>) {
        try {
            var model = mutableListOf<FgCtBatchProcess>()
            fragmentBinding.llNodata?.setVisibility(View.GONE)
            fragmentBinding.rv?.setVisibility(View.VISIBLE)

            val offset: Int = mAdapter!!.itemCount
            // The reply is applied only when it is no larger than the row count. Because every
            // request starts at row 0, the adapter is cleared and refilled rather than appended
            // to.
            if (list.size <= TOTAL_PAGES && currentSize <= TOTAL_PAGES) {
                for (bl in list) {
                    val bList = mDataManager!!.batchbuildTolist(bl)
                    model.add(bList!!)
                }

                mAdapter!!.clear()
                mAdapter!!.addAll(model)
                mAdapter!!.notifyDataSetChanged()

                if (model.size>0) {
                    var itemBatchProcess = model.get(model.size -1)
                    // The weight after the last step is stored under "weight_thelast" each time a
                    // non-empty list arrives. This value is read from the last row in the current
                    // window.
                    PreferencesHelper.getInstance().put("weight_thelast", itemBatchProcess.weightAfter())
                }
            }


            isLoading = false
            if (fragmentBinding.swipeLayout?.isRefreshing()!!) {
                fragmentBinding.swipeLayout?.setRefreshing(false)
            }
            // Hides the progress bar and re-enables the swipe that loadFirstData turned off.
            fragmentBinding.progressbar?.setVisibility(View.GONE)
            fragmentBinding.swipeLayout?.setEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No handling here. The no-data view is shown by loadFirstData when the count is zero.
     */
    override fun onEmptyList() {

    }

    override fun onErrorList(reason: String) {
        // Any list failure hides the list and shows the no-data view, even if rows were loaded
        // before.
        fragmentBinding.rv?.setVisibility(View.GONE)
        fragmentBinding.llNodata?.setVisibility(View.VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached in onDestroy, not onDestroyView, so it stays attached while
        // the fragment sits on the back stack. A fragment the system recreated on the back stack
        // may never have had its view, and so has no presenter.
        mPresenter?.detachView()
    }

    private fun setDataUi() {
        setHasOptionsMenu(true)
        resTitle = R.string.add_processing_detail
        // TRANS_KEY_ADD keeps the add title and the menu. TRANS_KEY_VIEW, and TRANS_KEY_EDIT with
        // isSync "sync", become read-only. Any other value gets the edit title with the menu.
        if (!actionSetting.equals("TRANS_KEY_ADD", ignoreCase = true)) {
            if (actionSetting.equals("TRANS_KEY_VIEW", ignoreCase = true)) {
                resTitle = R.string.processing_detail
                setHasOptionsMenu(false)
                this.isOpenMenu = false
                val layoutBtnSubmit = requireView().findViewById<LinearLayout>(R.id.ll_btn_submit)
                layoutBtnSubmit.visibility = View.GONE
                val btnSubmit = requireView().findViewById<Button>(R.id.btn_submit)
                btnSubmit.isEnabled = false
            } else if (actionSetting.equals("TRANS_KEY_EDIT", ignoreCase = true)) {
                // A TRANS_KEY_EDIT batch that is not "sync" keeps the add title and the menu from
                // the defaults above.
                if(isSyncProcessingStep == "sync") {
                    resTitle = R.string.processing_detail
                    setHasOptionsMenu(false)
                    this.isOpenMenu = false
                    val layoutBtnSubmit = requireView().findViewById<LinearLayout>(R.id.ll_btn_submit)
                    layoutBtnSubmit.visibility = View.GONE
                    val btnSubmit = requireView().findViewById<Button>(R.id.btn_submit)
                    btnSubmit.isEnabled = false
                }
            } else {
                resTitle = R.string.processing_edit
                setHasOptionsMenu(true)
                this.isOpenMenu = true
            }

        }
        val activity = activity as ProcessingAddActivity?
        activity?.setUpTitle(resTitle, true, this.transNumber)

        // Non-null cast: the fragment must be hosted by ProcessingAddActivity, otherwise this line
        // throws.
        val activityAdd = activity as ProcessingAddActivity
        activityAdd.setClickListener(object : ProcessingAddActivity.onButtonClickListener{
            // Every click the activity reports, whatever its id, opens an empty step form the same
            // way as btnAddStep.
            override fun onClick(id: Int) {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.frameLayout,
                    ProcessingFormFragment(transNumber, uidBatch, seaweedTypeValue, "PROCESSING", actionSetting, null)
                ).addToBackStack(null).commit()
            }
        })

        setupRecyclerProduk()
    }


    private fun setupRecyclerProduk(){
        // Sets the same batch filter as loadFirstData, which is called again on resume.
        whereCond = "where uidBatch IN('$uidBatch')\t "
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mAdapter = ProcessingStepListAdapter(activity, isOpenMenu)

        fragmentBinding.rv?.layoutManager = mLayoutManager
        fragmentBinding.rv?.adapter = mAdapter
        fragmentBinding.rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (isLoading) return
                if (layoutManager != null) {
                    // Fires when the last item is fully visible. Setting isLoading right after
                    // blocks repeat calls until a list reply arrives.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == mAdapter!!.itemCount - 1) {
                        loadMore()
                        isLoading =
                            true
                    }
                }
            }


            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }
        })

        mAdapter!!.setClickListener(object: ProcessingStepListAdapter.onButtonClickListener{

            override fun onClick(status: Int, processingStep: FgCtBatchProcess) {
                // Status 0 asks the presenter to delete the step, and onSuccessDelete finishes the
                // job. Status 1 opens the form filled with that step. Any other status is ignored.
                if (status == 0){
                    mPresenter!!.deleteProcessing(processingStep.uid())
                }else if (status == 1){
                    fragment = requireActivity().supportFragmentManager.beginTransaction()
                    fragment!!.replace(
                        R.id.frameLayout,
                        ProcessingFormFragment(
                            transNumber,
                            uidBatch,
                            seaweedTypeValue,
                            "PROCESSING",
                            actionSetting,
                            processingStep
                        )
                    )
                    // Kept on the back stack, so back returns to this list, and onResume reloads
                    // it.
                    fragment!!.addToBackStack(null)
                    fragment!!.commit()
                }

            }


        })

    }
}
