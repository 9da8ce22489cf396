/*
 * Inflates or wraps fg_dialog_print and keeps its close and ok controls, a card, and title and
 * description text views. Both controls are typed as TextView, so any TextView subclass in the
 * layout matches. bind checks five ids in a fixed order and throws, naming the first missing one;
 * the root must be a RelativeLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for resource layout <b>fg_dialog_print</b>
 */
public final class FgDialogPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as TextView, so the view found under btn_close must be a TextView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CardView cvDialog;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind once all five views are non-null.
   */
  private FgDialogPrintBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnOk, @NonNull CardView cvDialog, @NonNull TextView tvDescription,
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
  public static FgDialogPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so nothing is attached and the root gets its layout params only
    // later, from the container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgDialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fg_dialog_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgDialogPrintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If tv_description is missing, id holds its value, tv_title
    // is never searched, and the throw names tv_description.
    missingId: {
      // btn_close is read from the palmoiltraceabilityx R class; the other four ids come from
      // farmxtension's R class.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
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

      return new FgDialogPrintBinding((RelativeLayout) rootView, btnClose, btnOk, cvDialog,
          tvDescription, tvTitle);
    }
    // Turns the failing id into its resource name for the message; an id these resources do not
    // know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
