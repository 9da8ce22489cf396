/*
 * Shows a filter panel for a transaction list and runs the search. It restores a previous filter
 * into its inputs, takes a search mode from a spinner and a date range from two date pickers, and
 * calls SearchDialogPresenter on the IO dispatcher. The presenter answers through onSuccessSearch
 * or onFailedSearch. Those switch to Main, hide the loading dialog and pass the filter list and
 * results to the OnClickSearch listener. filterString carries the filter in and out by position:
 * name, option index, start date-time, end date-time.
 */
package com.quatalia.farmxtension.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.presenter.search.BaseViewSearchTrans
import com.quatalia.farmxtension.presenter.search.SearchDialogPresenter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The secondary constructor only fills fields. If Android recreates the fragment through the
 * no-argument constructor, filterString and dataOriginal start empty.
 */
class DialogSearchTrans() : DialogFragment(), BaseViewSearchTrans {
    val TAG: String = DialogSearchTrans::class.java.simpleName
    lateinit var spinner1: Spinner
    var mDataManager: DataManager? = null
    lateinit var dialogProgress: Dialog
    private var mFilterListener: OnClickSearch? = null

    /**
     * Positional filter state: 0 name, 1 spinner index as text, 2 start date-time, 3 end
     * date-time. initView reads it and the apply path rebuilds it.
     */
    var filterString: MutableList<String> = ArrayList()
    var dataOriginal: List<FgCtTransResponse.DataTrans> = ArrayList()
    /**
     * Starts as an empty list and is what the reset path reports as the result.
     */
    var dataFilter: List<FgCtTransResponse.DataTrans> = ArrayList()

    var name: String = ""
    var idOption: Int = 0
    /**
     * Dates are kept as "yyyy-MM-dd HH:mm:ss". The start is set at 00:00:00 and the end at
     * 23:59:59, so the range covers both whole days.
     */
    var dateFirst: String = ""
    var dateSecond: String = ""


    interface OnClickSearch {
        fun onClickSearchApplied(filterString: List<String>, filterValue: List<FgCtTransResponse.DataTrans>)
    }

    /**
     * Marked for injection, but onCreateView assigns it directly before any search can run.
     */
    @Inject
    @JvmField
    var searchPresenter: SearchDialogPresenter? = null

    constructor(
        listString: List<String>, listTrans: List<FgCtTransResponse.DataTrans>
    ) : this() {
        filterString.clear()
        // A non-empty listString is taken by reference, not copied. Later clear and add calls on
        // apply change the caller's list.
        if (listString.isNotEmpty()) filterString = listString as MutableList<String>
        dataOriginal = listTrans

    }

    fun setFilterListener(listener: OnClickSearch?) {
        mFilterListener = listener
    }

    /**
     * Needs onCreateView to have created dialogProgress first, since it is lateinit.
     */
    private fun dialogProgress(isShow: Boolean) {
        if (isShow) dialogProgress.show() else dialogProgress.dismiss()
    }

    /**
     * Restores inputs by list position. Index 1 must hold a number, or toInt throws. The date
     * fields show only the text before the first space, the date part.
     */
    private fun initView(view: View) {
        if (filterString.isNotEmpty()) {
            filterString.forEachIndexed { index, value ->
                when (index) {
                    0 -> {
                        name = value
                        view.findViewById<EditText>(R.id.id_name_dialog_search)
                            .setText(name) // index 0, name
                    }

                    1 -> {
                        idOption = value.toInt()
                    }
                    2 -> {
                        dateFirst = value
                        val getdatas = dateFirst.split(" ")
                        view.findViewById<EditText>(R.id.id_date_pick_first_dialog_search)
                            .setText(getdatas[0])
                    }
                    3 -> {
                        dateSecond = value
                        val getdatas = dateSecond.split(" ")
                        view.findViewById<EditText>(R.id.id_date_pick_second_dialog_search)
                            .setText(getdatas[0])
                    }
                }
            }
        }
        // The spinner position, not the label, is stored in idOption and sent to the presenter.
        val items = listOf("Nomor Transaksi", "Nama Suplier")

        val adapters = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner_custom, items
        ) // create a new ArrayAdapter
        spinner1.setAdapter(adapters) // set the adapter to the spinner
        // The restored option is selected before the listener is attached. The listener may still
        // fire once with that same position when the spinner lays out.
        spinner1.setSelection(idOption)
        spinner1.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                idOption = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // Both pickers open at today's date, not at a previously chosen date.
        val c = Calendar.getInstance()
        var year: Int = c.get(Calendar.YEAR);
        var month = c.get(Calendar.MONTH);
        var day = c.get(Calendar.DAY_OF_MONTH);
        view.findViewById<EditText>(R.id.id_date_pick_first_dialog_search)
            .setOnClickListener {
                val datePickerDialog = DatePickerDialog(requireContext(),
                    { _, year, monthOfYear, dayOfMonth ->
                        // Display Selected date in textbox
                        var bulan = monthOfYear + 1
                        // Month is zero-based, so it is shifted and zero-padded. Example:
                        // monthOfYear 2 and dayOfMonth 7 give "-03-07 00:00:00" after the year.
                        dateFirst = "$year-${
                            if (bulan > 9) {
                                "$bulan"
                            } else {
                                "0$bulan"
                            }
                        }-${
                            if (dayOfMonth > 9) {
                                "$dayOfMonth"
                            } else {
                                "0$dayOfMonth"
                            }
                        } 00:00:00"


                        val getdatas = dateFirst.split(" ")

                        view.findViewById<EditText>(R.id.id_date_pick_first_dialog_search)
                            .setText(getdatas[0])
                    }, year, month, day
                )
                datePickerDialog.show()
            }

        view.findViewById<EditText>(R.id.id_date_pick_second_dialog_search)
            .setOnClickListener {
                val datePickerDialog = DatePickerDialog(requireContext(),
                    { _, year, monthOfYear, dayOfMonth ->
                        // Display Selected date in textbox
                        var bulan = monthOfYear + 1
                        // The end date uses 23:59:59 so transactions later on the chosen day still
                        // fall inside the range.
                        dateSecond = "$year-${
                            if (bulan > 9) {
                                "$bulan"
                            } else {
                                "0$bulan"
                            }
                        }-${
                            if (dayOfMonth > 9) {
                                "$dayOfMonth"
                            } else {
                                "0$dayOfMonth"
                            }
                        } 23:59:59"


                        val getdatas = dateSecond.split(" ")

                        view.findViewById<EditText>(R.id.id_date_pick_second_dialog_search)
                            .setText(getdatas[0])
                    }, year, month, day
                )
                datePickerDialog.show()
            }
    }

    /**
     * Chooses between reset and search from filterString. Apply leaves the name in the list, while
     * Reset leaves it empty.
     */
    private suspend fun searchData(view: View) {
        // Clears every input and reports an empty filter with dataFilter, without calling the
        // presenter.
        if (filterString.isEmpty()) {
            // Reset: clear the inputs and report an empty filter
            dateFirst = ""
            dateSecond = ""
            spinner1.setSelection(0)
            view.findViewById<EditText>(R.id.id_name_dialog_search)
                .setText("")

            view.findViewById<EditText>(R.id.id_date_pick_first_dialog_search)
                .setText("")


            view.findViewById<EditText>(R.id.id_date_pick_second_dialog_search)
                .setText("")
            mFilterListener?.onClickSearchApplied(ArrayList(), dataFilter)
        } else {
            dialogProgress(true)
            // The option is added at index 1 before the date checks. The toast branch therefore
            // still leaves [name, option] in the list.
            filterString.add("$idOption")
            // With no start date, the search runs by name and option only. The date strings are
            // passed as they are and not added to filterString.
            if (dateFirst.isNullOrEmpty()) {
                // runCatching discards any exception thrown by the call. Results arrive only
                // through onSuccessSearch or onFailedSearch.
                runCatching {
                    withContext(Dispatchers.IO) {
                        searchPresenter?.getFilterSearch(dateFirst, dateSecond, name, idOption)
                    }
                }
            } else {
                // A start date without an end date hides the loading dialog and asks for the end
                // date; no search is made.
                if (dateSecond.isNullOrEmpty()) {
                    dialogProgress(false)
                    Toast.makeText(
                        requireContext(),
                        "Pilih tanggal akhir terlebih dahulu !",
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    // Dates go to indexes 2 and 3, matching the positions initView reads back.
                    filterString.add(dateFirst)
                    filterString.add(dateSecond)

                    runCatching {
                        withContext(Dispatchers.IO) {
                            searchPresenter?.getFilterSearch(dateFirst, dateSecond, name, idOption)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Notice that we are passing the styleId in the setStyle method.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_search_trans, container, false)
        val close = view.findViewById<ImageButton>(R.id.id_close_dialog_search)

        val tvSearch = view.findViewById<LinearLayout>(R.id.tvSearch)
        tvSearch.orientation = LinearLayout.VERTICAL
        val btnApply = view.findViewById<Button>(R.id.btnApply)
        val btnReset = view.findViewById<Button>(R.id.btnReset)

        // Must yield a non-null DataManager, since it is forced with !! when the presenter is
        // built.
        mDataManager =
            BoilerplateApplication.get(requireContext()).component.dataManager()
        spinner1 = view.findViewById(R.id.id_spinner_dialog_search)

        // Not cancelable, so it stays up until a presenter callback or the missing end-date branch
        // hides it.
        dialogProgress = Dialog(requireContext())
        dialogProgress.window?.setContentView(R.layout.layout_dialog_loading)
        dialogProgress.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogProgress.setCancelable(false)

        searchPresenter = SearchDialogPresenter(
            requireContext(),
            mDataManager!!,
            this
        )
        // Rebuilds filterString from scratch with the name at index 0. searchData then appends the
        // option and any dates.
        btnApply.setOnClickListener {
            filterString.clear()
            name = view.findViewById<EditText>(R.id.id_name_dialog_search).text.toString()
            filterString.add(name)
            lifecycleScope.launch {
                searchData(view)
            }
        }
        // Emptying the list is what sends searchData into its reset branch.
        btnReset.setOnClickListener {
            filterString.clear()

            lifecycleScope.launch {
                searchData(view)
            }
        }
        close.setOnClickListener {
            dismiss()
        }
        // Runs after spinner1 is assigned, because initView sets its adapter and selection.
        initView(view)
        if (view.canScrollVertically(-1)) {

        } else if (view.canScrollVertically(1)) {

        } else {

        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The presenter runs on IO, so this switches to Main before touching views. The error text is
     * not shown, only a fixed message.
     */
    override suspend fun onFailedSearch(error: String) {
        runCatching {
            withContext(Dispatchers.Main) {
                dialogProgress(false)
                Toast.makeText(requireContext(), "Error Filter", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists by then.
        if (dialog != null) {
            val dialog = dialog
            val window = dialog!!.window
            val size = Point()

            // Store dimensions of the screen in `size`
            val display = window!!.windowManager.defaultDisplay
            display.getSize(size)

            // Set the width of the dialog proportional to 75% of the screen width
            window.setLayout(
                (size.x * 0.75).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        }
    }

    /**
     * Hands the listener filterString itself and the result list cast to MutableList. Both go out
     * by reference, not as copies.
     */
    override suspend fun onSuccessSearch(c: List<FgCtTransResponse.DataTrans>) {
        runCatching {
            withContext(Dispatchers.Main) {
                dialogProgress(false)
                mFilterListener?.onClickSearchApplied(
                    filterString,
                    c as MutableList<FgCtTransResponse.DataTrans>
                )
            }
        }

    }
}
