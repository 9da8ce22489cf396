/*
 * Maps the dialog_info_farmer layout onto nine typed view fields plus its RelativeLayout root. The
 * layout has two LinearLayout groups, llDone and llError, with their own buttons, and the binding
 * simply holds both; it does not decide which one shows. inflate creates the hierarchy and
 * delegates to bind. bind checks every child and builds the object through the private
 * constructor, or throws if any child is absent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class DialogInfoFarmerBinding implements ViewBinding {
  /**
   * Held for getRoot; its declared type matches the cast in bind, so only a RelativeLayout root
   * can produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPopup;

  private DialogInfoFarmerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView btnClose, @NonNull Button btnDone, @NonNull Button btnRetry,
      @NonNull ImageView imgPopup, @NonNull LinearLayout llDone, @NonNull LinearLayout llError,
      @NonNull TextView txtMsg, @NonNull TextView txtPopup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnRetry = btnRetry;
    this.imgPopup = imgPopup;
    this.llDone = llDone;
    this.llError = llError;
    this.txtMsg = txtMsg;
    this.txtPopup = txtPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoFarmerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in a fixed order from btnCancel to txtPopup. The first one that returns
    // null breaks to the error path with id set to that view's ID.
    missingId: {
      // btn_cancel and btn_close are resolved through the imported R class in
      // com.quatalia.palmoiltraceabilityx, while the later IDs and the layout name
      // com.quatalia.farmxtension.R in full.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.img_popup;
      ImageView imgPopup = rootView.findViewById(id);
      if (imgPopup == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_done;
      LinearLayout llDone = rootView.findViewById(id);
      if (llDone == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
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

      // Only reached when none of the nine lookups broke out, so every field passed to the
      // constructor is non-null.
      return new DialogInfoFarmerBinding((RelativeLayout) rootView, btnCancel, btnClose, btnDone,
          btnRetry, imgPopup, llDone, llError, txtMsg, txtPopup);
    }
    // getResourceName produces the package-qualified name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInfoFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither sized by a container nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the following addView is the only attach step.
    // Calling this with attachToParent true and a null parent fails at that call.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_info_farmer, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
