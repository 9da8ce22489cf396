/*
 * Shows a yes/no confirmation dialog with the given message; Yes calls clickYesDialog on the
 * supplied OnClickInvoke, and No only dismisses the dialog.
 */
package com.quatalia.farmxtension.util

import android.app.AlertDialog
import android.content.Context
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.listener.OnClickInvoke

class DialogUtils {

    companion object {
        fun showAlertDialog(context: Context, message: String, onClickInvoke: OnClickInvoke) {
            val builder = AlertDialog.Builder(context)

            builder.setMessage(message)

            // The button labels are read from R.string.yes and R.string.no.
            builder.setPositiveButton(
                context.getString(R.string.yes)
            ) { dialog, id ->
                onClickInvoke.clickYesDialog()
            }.setNegativeButton(
                context.getString(R.string.no)
            ) { dialog, id -> //  Action for 'NO' Button
                dialog.dismiss()
            }
            //Creating dialog box
            val alert = builder.create()
            alert.show()
        }
    }
}
