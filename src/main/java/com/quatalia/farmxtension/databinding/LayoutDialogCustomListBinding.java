/*
 * Exposes the divider, list and title views of layout_dialog_custom_list as final fields, kept
 * alongside the layout's RelativeLayout root. The inflate overloads create the view tree and hand
 * it to bind. bind resolves the three children by id and builds the binding only when all of them
 * are found; otherwise it throws with the missing view's resource name.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutDialogCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View idDividerCd;

  @NonNull
  public final RecyclerView rvListDialogCustom;

  @NonNull
  public final TextView tvTitleCustomDialog;

  /**
   * Only bind calls this, after it has checked that each child is non-null.
   */
  private LayoutDialogCustomListBinding(@NonNull RelativeLayout rootView,
      @NonNull View idDividerCd, @NonNull RecyclerView rvListDialogCustom,
      @NonNull TextView tvTitleCustomDialog) {
    this.rootView = rootView;
    this.idDividerCd = idDividerCd;
    this.rvListDialogCustom = rvListDialogCustom;
    this.tvTitleCustomDialog = tvTitleCustomDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the value handed to bind is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_custom_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCustomListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order and stop at the first absent view, whose id stays in id for the
    // error below.
    missingId: {
      id = R.id.idDividerCd;
      View idDividerCd = rootView.findViewById(R.id.idDividerCd);
      if (idDividerCd == null) {
        break missingId;
      }

      id = R.id.rvListDialogCustom;
      RecyclerView rvListDialogCustom = rootView.findViewById(R.id.rvListDialogCustom);
      if (rvListDialogCustom == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomDialog;
      TextView tvTitleCustomDialog = rootView.findViewById(R.id.tvTitleCustomDialog);
      if (tvTitleCustomDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutDialogCustomListBinding((RelativeLayout) rootView, idDividerCd,
          rvListDialogCustom, tvTitleCustomDialog);
    }
    // The resource name gives the message a readable identifier instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
