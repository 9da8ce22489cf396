/*
 * Shows the detail screen for one receipt by reading it from the starting intent under
 * "KEYDATAPARAM" and placing a ReceiveListFragment for it in the frameLayout container. setDataUI
 * runs in both onCreate and onResume, so the container gets a fresh list fragment each time the
 * activity comes back to the foreground. Fragments call setUpTitle to set the toolbar, and both
 * the toolbar navigation and the back key go through onBackPressed.
 */
package com.quatalia.farmxtension.ui.reception.receive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt
import com.quatalia.farmxtension.ui.base.BaseActivity

class ReceiveDetailActivity : BaseActivity() {
    /**
     * The fragment is swapped in with replace and not added to the back stack, so repeated calls
     * still leave a single list fragment in the container.
     */
    private fun setDataUI() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, ReceiveListFragment(this.receipt))
        transaction.commit()
    }

    /**
     * With withsub true, the translated title gets sub as a subtitle and a close icon as
     * navigation; otherwise only the title is set.
     */
    fun setUpTitle(resString: Int, withsub: Boolean, sub: String?) {
        if (withsub) {
            setupToolbarWithSubtitle(KtvDbHelper.getTranslation(this, resString), sub)
            mTopToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        } else {
            setupToolbar2(KtvDbHelper.getTranslation(this, resString))
        }
    }

    var receipt = FgCtReceipt.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_receive_detail)
        // getStartIntent adds no extras, so whoever starts this activity must put the receipt
        // under this key.
        receipt = intent.getParcelableExtra("KEYDATAPARAM")
        setDataUI()
    }

    override fun onResume() {
        super.onResume()
        setDataUI()
    }

    /**
     * Every menu item, including the toolbar navigation icon, is handled as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        this.onBackPressed()
        return true
    }

    override fun onBackPressed() {
        val count = fragmentManager.backStackEntryCount
        if (count > 0) {
            fragmentManager.popBackStack()
        } else {
            val fragments = supportFragmentManager.fragments
            if (!fragments.isNullOrEmpty()) {
                for (fragment in fragments) {
                    val tag = fragment.tag
                }
            }
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, ReceiveDetailActivity::class.java)
        }
    }
}
