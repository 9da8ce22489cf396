/*
 * Gives typed access to the widgets of the signature-pad dialog, including the drawing surface
 * from the signature pad library. The inflate overloads create the tree and hand its root to bind,
 * which checks each required ID in turn and builds the instance only when all are present. If any
 * is missing, bind throws and names that view.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.quatalia.palmoiltraceabilityx.R;

public final class DialogSignaturePadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final SignaturePad pad;

  @NonNull
  public final TextView txtPopup;

  /**
   * Private, so callers must go through bind, which guarantees every reference is non-null.
   */
  private DialogSignaturePadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull LinearLayout layEdit,
      @NonNull SignaturePad pad, @NonNull TextView txtPopup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.layEdit = layEdit;
    this.pad = pad;
    this.txtPopup = txtPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. The parent is still given to the inflater so it can build
    // layout parameters for the root.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_signature_pad, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignaturePadBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, a break leaves id holding the failing ID and jumps to the error path after
    // this block.
    missingId: {
      // btn_cancel and btn_close come from the imported R class, and the later IDs from the fully
      // qualified one.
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

      id = com.quatalia.farmxtension.R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layEdit;
      LinearLayout layEdit = rootView.findViewById(id);
      if (layEdit == null) {
        break missingId;
      }

      // Assigning the result to SignaturePad makes the view at this ID have to be that class.
      // Another view type throws ClassCastException here instead of being reported as missing.
      id = com.quatalia.farmxtension.R.id.pad;
      SignaturePad pad = rootView.findViewById(id);
      if (pad == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_popup;
      TextView txtPopup = rootView.findViewById(id);
      if (txtPopup == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new DialogSignaturePadBinding((RelativeLayout) rootView, btnCancel, btnClose, btnOk,
          layEdit, pad, txtPopup);
    }
    // Converts the failing ID to its resource name for a readable message. This throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
