package com.quatalia.farmxtension.listener

import android.app.Dialog
import android.widget.TextView
import com.github.gcacace.signaturepad.views.SignaturePad

/**
 * Callbacks of the signature dialog (SignatureViewTtdDialog): the host sets the title text and
 * decides what cancel, clear and done do with the pad and the dialog.
 */
interface OnClickSigantureTtd {
    fun onTitleDialog(titleLayout: TextView)
    fun onClickCancel(signaturePad: SignaturePad, dialog: Dialog)
    fun onClickClear(signaturePad: SignaturePad, dialog: Dialog)
    fun onClickDone(signaturePad: SignaturePad, mDialog: Dialog)
}
