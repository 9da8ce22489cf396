/*
 * Gives typed access to the views of the dialog_warning layout, so callers do not repeat lookups
 * by ID. Both inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on a tree that is already inflated. bind finds each required child in turn and builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first ID not found. All
 * fields are final, so one instance stays tied to one inflated tree.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final TextView lblReason;

  /**
   * Not looked up by ID: bind casts the root itself to fill this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPopup;

  @NonNull
  public final EditText txtReason;

  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnCustom, @NonNull TextView btnOk, @NonNull ImageView imgPopup,
      @NonNull TextView lblReason, @NonNull LinearLayout rootLayout, @NonNull TextView txtMsg,
      @NonNull TextView txtPopup, @NonNull EditText txtReason) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCustom = btnCustom;
    this.btnOk = btnOk;
    this.imgPopup = imgPopup;
    this.lblReason = lblReason;
    this.rootLayout = rootLayout;
    this.txtMsg = txtMsg;
    this.txtPopup = txtPopup;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the layout's own root rather than parent, so bind gets the
    // right view; when attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, which the error message
    // then names.
    int id;
    // Each null lookup breaks out of this labeled block, so reaching the code after it always
    // means a required view was missing.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_custom;
      TextView btnCustom = (TextView) rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.img_popup;
      ImageView imgPopup = (ImageView) rootView.findViewById(id);
      if (imgPopup == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_reason;
      TextView lblReason = (TextView) rootView.findViewById(id);
      if (lblReason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = com.quatalia.farmxtension.R.id.txt_msg;
      TextView txtMsg = (TextView) rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_popup;
      TextView txtPopup = (TextView) rootView.findViewById(id);
      if (txtPopup == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_reason;
      EditText txtReason = (EditText) rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      return new DialogWarningBinding((LinearLayout) rootView, btnClose, btnCustom, btnOk, imgPopup,
          lblReason, rootLayout, txtMsg, txtPopup, txtReason);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
