/*
 * Wraps the dialog_info layout, a RelativeLayout holding a close image, an OK text, an image, a
 * scroll view and two text views, in a binding with one final field per view. inflate builds the
 * hierarchy and hands it to bind. bind resolves each ID in turn and returns a binding only if all
 * six views are found. Otherwise it throws a NullPointerException that names the first missing
 * one.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final ScrollView scrollMsg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPopup;

  private DialogInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnOk, @NonNull ImageView imgPopup, @NonNull ScrollView scrollMsg,
      @NonNull TextView txtMsg, @NonNull TextView txtPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.imgPopup = imgPopup;
    this.scrollMsg = scrollMsg;
    this.txtMsg = txtMsg;
    this.txtPopup = txtPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID comes from the imported R class in com.quatalia.palmoiltraceabilityx, while the
      // following IDs and the layout name com.quatalia.farmxtension.R in full. Both classes must
      // therefore define the names used here.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.img_popup;
      ImageView imgPopup = rootView.findViewById(id);
      if (imgPopup == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.scroll_msg;
      ScrollView scrollMsg = rootView.findViewById(id);
      if (scrollMsg == null) {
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

      // The cast requires the bound view itself to be a RelativeLayout; the six children were
      // found by searching from it.
      return new DialogInfoBinding((RelativeLayout) rootView, btnClose, btnOk, imgPopup, scrollMsg,
          txtMsg, txtPopup);
    }
    // id holds the ID from the last lookup tried, which is the one that returned null, so this
    // resolves that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but never attached by the
    // inflater. Attaching happens only in the branch below, where parent must be non-null.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
