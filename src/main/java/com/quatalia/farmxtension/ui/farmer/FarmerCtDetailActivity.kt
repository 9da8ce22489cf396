/*
 * Shows one farmer's details on a single screen, with each field read out of the records the
 * presenter delivers. onCreate injects the presenter, takes the data manager from the application
 * component, sets the translated toolbar title, attaches this activity as the presenter's view and
 * asks for the farmer. The presenter reports back through the FarmerCtMvpView callbacks, and only
 * onSelectFarmerList fills the screen: it looks up each element id in the list through the data
 * manager and writes its label and value into paired TextViews. onDestroy detaches the view so the
 * presenter stops holding the finished activity.
 */
package com.quatalia.farmxtension.ui.farmer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.model.FgFarmerDetailDb
import com.quatalia.farmxtension.ui.base.BaseActivity
import javax.inject.Inject
import org.hisp.dhis.client.sdk.ui.models.ReportEntity

class FarmerCtDetailActivity : BaseActivity(), FarmerCtMvpView {

    companion object {

        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            // The intent has no extras, so callers pass nothing to the screen; the farmer to show
            // comes from the presenter's own lookup.
            return Intent(context, FarmerCtDetailActivity::class.java)
        }
    }


    /**
     * Set in onCreate, not injected, so it is null until then; every later use asserts with !! and
     * would throw if a callback arrived earlier.
     */
    var mDataManager: DataManager? = null

    @JvmField
    @Inject
    var mPresenter: FarmerCtPresenter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because mPresenter stays null until then and the !! calls
        // below would throw.
        activityComponent().inject(this)
        // The layout is set before any callback can run, since onSelectFarmerList finds its
        // TextViews by id in it.
        setContentView(R.layout.activity_farmer_ct_detail)
        mDataManager = BoilerplateApplication.get(this).component.dataManager()

        setupToolbar2(KtvDbHelper.getTranslation(this, R.string.farmer_detail))

        // The view is attached before the request is made, so the presenter has a view to report
        // the result to.
        mPresenter!!.attachView(this)

        mPresenter!!.selectGetFarmer()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here lets the presenter drop this activity once it is destroyed.
        mPresenter!!.detachView()
    }


    /**
     * Any selected item, whatever its id, closes the screen and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }


    // Shows "-" in place of the literal "null" value
    private fun validEmpty(text: String): String {
        // The match is exact: an empty string or "NULL" is returned unchanged.
        return if (text == "null") "-" else text
    }

    private fun setLayoutBean(catBeanArray: ArrayList<String>) {
        var i = 0
        val catBeanArraySize = catBeanArray.size
        while (i < catBeanArraySize) {
            i = i + 1
            mDataManager!!.setLayoutBeanB(this, findViewById<FlexboxLayout>(R.id.fb_bean), catBeanArray)
        }
    }


    override fun onSuccessFarmerList(farmerData: List<ReportEntity?>) {

    }

    @SuppressLint("SetTextI18n")
    override fun onSelectFarmerList(farmerData: List<FgFarmerDetailDb?>) {

        // Each field below follows one pattern: the label gets the element's dename, and the value
        // gets its value, or "-" when the value is the text "null" or empty. For example, a value
        // of "" shows "-", and a value of "12" shows "12".
        try {
            (findViewById<View>(R.id.tv_farmer_id) as TextView).text = mDataManager!!.getFarmerElement(farmerData, "WSgxCBozxdW").dename
                .plus(" ").plus(mDataManager!!.getFarmerElement(farmerData, "WSgxCBozxdW").value)
            (findViewById<View>(R.id.tv_farmer_name) as TextView).text = mDataManager!!.getFarmerElement(farmerData, "hgRo1qiF4rQ").value

            // The whole incoming list is logged as JSON under the tag "respom Data".
            Log.d("respom Data", Gson().toJson(farmerData))

            (findViewById<View>(R.id.tv_lbl_1)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "d75R0NSAder").dename
            // The element is looked up again for each read, so each field costs up to four
            // getFarmerElement calls over the list.
            if(mDataManager!!.getFarmerElement(farmerData, "d75R0NSAder").value != "null" && mDataManager!!.getFarmerElement(farmerData, "d75R0NSAder").value != ""){
                (findViewById<View>(R.id.tv_val_1)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "d75R0NSAder").value
            }else{
                (findViewById<View>(R.id.tv_val_1)as TextView).text = "-"
            }


            (findViewById<View>(R.id.tv_lbl_2)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "HPWIySnKrLy").dename
            if(mDataManager!!.getFarmerElement(farmerData, "HPWIySnKrLy").value != "null" && mDataManager!!.getFarmerElement(farmerData, "HPWIySnKrLy").value != ""){
                (findViewById<View>(R.id.tv_val_2)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "HPWIySnKrLy").value
            }else{
                (findViewById<View>(R.id.tv_val_2)as TextView).text = "-"
            }

            (findViewById<View>(R.id.tv_lbl_5)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "N3mOHozcJqX").dename
            if(mDataManager!!.getFarmerElement(farmerData, "N3mOHozcJqX").value != "null" && mDataManager!!.getFarmerElement(farmerData, "N3mOHozcJqX").value != ""){
                (findViewById<View>(R.id.tv_val_5)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "N3mOHozcJqX").value
            } else{
                (findViewById<View>(R.id.tv_val_5)as TextView).text = "-"
            }


            (findViewById<View>(R.id.tv_lbl_3)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "Q86P1cUzRyh").dename
            if(mDataManager!!.getFarmerElement(farmerData, "Q86P1cUzRyh").value != "null" && mDataManager!!.getFarmerElement(farmerData, "Q86P1cUzRyh").value != ""){
                (findViewById<View>(R.id.tv_val_3)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "Q86P1cUzRyh").value
            }else{
                (findViewById<View>(R.id.tv_val_3)as TextView).text = "-"
            }


            (findViewById<View>(R.id.tv_lbl_4)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "AzyWu2YL5np").dename
            if(mDataManager!!.getFarmerElement(farmerData, "AzyWu2YL5np").value != "null" && mDataManager!!.getFarmerElement(farmerData, "AzyWu2YL5np").value != ""){
                (findViewById<View>(R.id.tv_val_4)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "AzyWu2YL5np").value
            }else{
                (findViewById<View>(R.id.tv_val_4)as TextView).text = "-"
            }

            (findViewById<View>(R.id.tv_lbl_6)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "HMTQaZJXSYt").dename
            if(mDataManager!!.getFarmerElement(farmerData, "HMTQaZJXSYt").value != "null" && mDataManager!!.getFarmerElement(farmerData, "HMTQaZJXSYt").value != ""){
                (findViewById<View>(R.id.tv_val_6)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "HMTQaZJXSYt").value
            }else{
                (findViewById<View>(R.id.tv_val_6)as TextView).text = "-"
            }

            (findViewById<View>(R.id.tv_lbl_group)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "tNIZMwk8UDN").dename
            (findViewById<View>(R.id.tv_val_group)as TextView).text = mDataManager!!.getFarmerElement(farmerData, "tNIZMwk8UDN").value
        } catch (e: Exception) {
            // Any failure, such as a failed cast or a failed lookup, stops filling at that field;
            // views set before it keep their new text, and later ones keep the layout's text.
            e.printStackTrace()
        }

    }

    /**
     * An error or an empty result changes nothing here, so the screen keeps the layout's own text.
     */
    override fun onErrorFarmerList(reason: String) {

    }

    override fun onEmptyFarmerList() {

    }


}
