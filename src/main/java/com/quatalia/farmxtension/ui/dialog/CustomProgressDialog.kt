/*
 * Builds an untitled loading overlay with a transparent background once, then exposes show,
 * dismiss and cancel control.
 */
package com.quatalia.farmxtension.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import com.quatalia.farmxtension.R

class CustomProgressDialog(val context: Context) {
    private var dialog : Dialog
    /**
     * The title feature is requested before content is set, because the window rejects feature
     * requests after content exists; cancelling starts off, so back presses do not close it.
     */
    init {
        dialog = Dialog(context)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setContentView(R.layout.layout_dialog_loading)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setCancelable(mCanceled : Boolean) {
        dialog.setCancelable(mCanceled)
    }

    fun show() {
        // Skipping when already visible makes repeated show calls harmless.
        if(!dialog.isShowing){
            dialog.show()
        }

    }

}
