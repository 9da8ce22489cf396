/*
 * Inflates or wraps fg_dialog_condition and keeps its two buttons, a card, and title and
 * description text views. The layout id is written fully qualified because this file imports no R
 * class. bind checks five ids in order and either returns the binding or throws, naming the first
 * missing one; the root must be a RelativeLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for resource layout <b>fg_dialog_condition</b>
 */
public final class FgDialogConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under btn_close from the palmoiltraceabilityx R class, unlike the other four ids.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cvDialog;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all five views were found.
   */
  private FgDialogConditionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnOk, @NonNull CardView cvDialog, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.cvDialog = cvDialog;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgDialogConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgDialogConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root that bind
    // expects. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fg_dialog_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgDialogConditionBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id left at its value. For example, if btn_ok is missing,
    // cv_dialog, tv_description and tv_title are skipped and the throw reports btn_ok.
    missingId: {
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cv_dialog;
      CardView cvDialog = rootView.findViewById(id);
      if (cvDialog == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FgDialogConditionBinding((RelativeLayout) rootView, btnClose, btnOk, cvDialog,
          tvDescription, tvTitle);
    }
    // getResourceName yields the package:type/name string for the message, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
