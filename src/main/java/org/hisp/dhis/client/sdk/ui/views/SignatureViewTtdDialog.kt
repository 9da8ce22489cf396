/*
 * Shows a non-cancelable signature-pad dialog whose behaviour lives in the supplied listener. When
 * the dialog is first created, onCreate inflates the layout, finds the views and wires the cancel,
 * clear and done buttons to listener callbacks that receive the pad and this dialog, so the
 * listener decides when to dismiss or read the signature. The view fields stay null until then.
 */
package org.hisp.dhis.client.sdk.ui.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.listener.OnClickSigantureTtd
import com.quatalia.farmxtension.util.ViewUtil

class SignatureViewTtdDialog(contexts: Context, val onClickSigantureTtd: OnClickSigantureTtd) :
    Dialog(contexts) {

    var contexts: Context = contexts
    var btnSignatureCancel: Button? = null
    var btnSignatureClear: Button? = null
    var btnSignatureDone: Button? = null
    var btnSignatureSkip: Button? = null
    var tvSignatureTitle: TextView? = null
    var signaturePad: SignaturePad? = null

    init {
        this.contexts = context
    }

    private fun initSignature() {
        Dialog(context, R.style.AppTheme_Dialog)
        setContentView(R.layout.signature_pad)
        // Back presses and outside taps do not close the dialog, so closing goes through the
        // listener's callbacks.
        setCancelable(false)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Removes the window's default frame so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnSignatureCancel = findViewById(R.id.btnSignatureCancel)
        btnSignatureClear = findViewById(R.id.btnSignatureClear)
        btnSignatureDone = findViewById(R.id.btnSignatureDone)
        btnSignatureSkip = findViewById(R.id.btnSkipSignature)
        tvSignatureTitle = findViewById(R.id.tvDialogSignature)
        signaturePad = findViewById(R.id.signature_pad)

        // The caller sets the title text; the !! throws if the layout lacks this view.
        onClickSigantureTtd.onTitleDialog(tvSignatureTitle!!)
        // The skip button is hidden in this dialog.
        ViewUtil.hideView(btnSignatureSkip!!)

        btnSignatureCancel?.setOnClickListener {
            onClickSigantureTtd.onClickCancel(signaturePad!!, this)
        }

        btnSignatureClear?.setOnClickListener {
            onClickSigantureTtd.onClickClear(signaturePad!!, this)

        }

        btnSignatureDone?.setOnClickListener {
            onClickSigantureTtd.onClickDone(signaturePad!!, this)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSignature()
    }
}
