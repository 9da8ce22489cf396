/*
 * Holds references to the views of a dialog with cancel and OK controls, a close image, a popup
 * image and text, a message, and a reason label, choice text and editable field. inflate builds
 * the dialog_not_confirm_transaction layout and passes its root to bind, which finds twelve views
 * and constructs the object, throwing at the first view it cannot find. Ids come from two R
 * classes: the imported palmoiltraceabilityx R supplies btn_cancel and btn_close, and every later
 * id names the farmxtension R class in full.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

/**
 * Only bind creates instances, so the root and all twelve view fields are non-null once it
 * returns.
 */
public final class DialogNotConfirmTransactionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnCancel and btnOk are typed RelativeLayout, so the views carrying these ids must be
     * RelativeLayouts or bind fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnCancel;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RelativeLayout btnOk;

    @NonNull
    public final ImageView imgPopup;

    @NonNull
    public final LinearLayout layBorder;

    @NonNull
    public final LinearLayout layBorder2;

    @NonNull
    public final RelativeLayout layReason;

    @NonNull
    public final TextView lblReason;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtPopup;

    /**
     * The only editable field; txt_reason_choice below is a separate TextView and is looked up
     * independently.
     */
    @NonNull
    public final EditText txtReason;

    @NonNull
    public final TextView txtReasonChoice;

    /**
     * Parameters follow the order bind finds the views; several runs share one type, so a swapped
     * argument would compile and bind the wrong view.
     */
    private DialogNotConfirmTransactionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnCancel, @NonNull ImageView btnClose,
            @NonNull RelativeLayout btnOk, @NonNull ImageView imgPopup,
            @NonNull LinearLayout layBorder, @NonNull LinearLayout layBorder2,
            @NonNull RelativeLayout layReason, @NonNull TextView lblReason, @NonNull TextView txtMsg,
            @NonNull TextView txtPopup, @NonNull EditText txtReason,
            @NonNull TextView txtReasonChoice) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.imgPopup = imgPopup;
        this.layBorder = layBorder;
        this.layBorder2 = layBorder2;
        this.layReason = layReason;
        this.lblReason = lblReason;
        this.txtMsg = txtMsg;
        this.txtPopup = txtPopup;
        this.txtReason = txtReason;
        this.txtReasonChoice = txtReasonChoice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, which bind has cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static DialogNotConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not applied
        // and the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is named through the farmxtension R class in full because the imported R
        // here is the palmoiltraceabilityx one.
        View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_not_confirm_transaction, parent, false);
        // When attachToParent is true a null parent makes addView throw NullPointerException; the
        // attach happens before bind, so a later bind failure leaves the root already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotConfirmTransactionBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // Views are checked in a fixed order from btn_cancel to txt_reason_choice; when several
        // are missing only the first in that order is reported.
        missingId: {
            id = R.id.btn_cancel;
            RelativeLayout btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            // From here on each id is written with the full farmxtension R name, so changing the
            // import affects only the two lookups above.
            id = com.quatalia.farmxtension.R.id.btn_ok;
            RelativeLayout btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.img_popup;
            ImageView imgPopup = rootView.findViewById(id);
            if (imgPopup == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.lay_border;
            LinearLayout layBorder = rootView.findViewById(id);
            if (layBorder == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.lay_border2;
            LinearLayout layBorder2 = rootView.findViewById(id);
            if (layBorder2 == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.lay_reason;
            RelativeLayout layReason = rootView.findViewById(id);
            if (layReason == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.lbl_reason;
            TextView lblReason = rootView.findViewById(id);
            if (lblReason == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.txt_msg;
            TextView txtMsg = rootView.findViewById(id);
            if (txtMsg == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.txt_popup;
            TextView txtPopup = rootView.findViewById(id);
            if (txtPopup == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.txt_reason;
            EditText txtReason = rootView.findViewById(id);
            if (txtReason == null) {
                break missingId;
            }

            id = com.quatalia.farmxtension.R.id.txt_reason_choice;
            TextView txtReasonChoice = rootView.findViewById(id);
            if (txtReasonChoice == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root view is not a RelativeLayout.
            return new DialogNotConfirmTransactionBinding((RelativeLayout) rootView, btnCancel,
                    btnClose, btnOk, imgPopup, layBorder, layBorder2, layReason, lblReason, txtMsg,
                    txtPopup, txtReason, txtReasonChoice);
        }
        // getResourceName gives the package:type/entry form of the id for the message and throws
        // Resources.NotFoundException if no name exists for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
