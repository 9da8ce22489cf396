/*
 * Hosts one fragment, chosen by the "pos" intent extra. onCreate injects dependencies and sets the
 * layout, then initial reads pos. setFragmentPosition then puts a TransAddFragment holding the
 * parceled transaction into frameLayout, but only when pos is 1. Any other value leaves the frame
 * empty.
 */
package com.quatalia.farmxtension.ui.transaction.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddFragment
import com.quatalia.farmxtension.util.ViewUtil

class TransactionDetailActivity : BaseActivity() {
    var mDataManager: DataManager? = null
    var position: Int = 0
    var dataItemTrans: FgCtTransResponse.DataTrans? = null

    companion object {
        fun getStartIntent(context: Context?): Intent =
            Intent(context, TransactionDetailActivity::class.java)
    }

    private fun initial() {
        // If the extra is missing, pos defaults to 0, which matches no branch, so no fragment is
        // loaded.
        position = intent.getIntExtra("pos", 0)
        setFragmentPosition()
    }

    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commit()
    }

    private fun setFragmentPosition() {
        if (position == 1) {
            // The title is set first and the toolbar is then hidden, so the title is not visible.
            findViewById<Toolbar>(R.id.toolbar).title = "Detail Transaction"
            ViewUtil.hideView(findViewById<Toolbar>(R.id.toolbar))
            // This is null when CT_DATA_TRANS is absent, and the null is passed on to the
            // fragment.
            dataItemTrans = intent.getParcelableExtra("CT_DATA_TRANS")
            loadFragment(TransAddFragment(dataItemTrans))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        // The layout must be set before initial, because the toolbar and frameLayout are looked up
        // from it.
        setContentView(R.layout.activity_transaction_detail)
        initial()
    }
}
