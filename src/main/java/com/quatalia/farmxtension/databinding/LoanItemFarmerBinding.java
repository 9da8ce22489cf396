/*
 * Binds the loan_item_farmer layout, whose root is a ConstraintLayout, to typed references for its
 * submit button, farmer photo, name text, identity container and two divider views. inflate builds
 * the tree from the farmxtension layout resource and hands the root to bind. bind checks each
 * child by id in order and throws naming the first absent one; otherwise the private constructor
 * stores all seven views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class LoanItemFarmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Not a child view: bind assigns the root itself here, so clFarmer and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clFarmer;

  @NonNull
  public final View divMargin;

  @NonNull
  public final View divPackage;

  @NonNull
  public final AppCompatImageView ivFarmerPhoto;

  @NonNull
  public final LinearLayoutCompat llFarmerIdentity;

  @NonNull
  public final AppCompatTextView txtFarmerName;

  private LoanItemFarmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clFarmer,
      @NonNull View divMargin, @NonNull View divPackage, @NonNull AppCompatImageView ivFarmerPhoto,
      @NonNull LinearLayoutCompat llFarmerIdentity, @NonNull AppCompatTextView txtFarmerName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clFarmer = clFarmer;
    this.divMargin = divMargin;
    this.divPackage = divPackage;
    this.ivFarmerPhoto = ivFarmerPhoto;
    this.llFarmerIdentity = llFarmerIdentity;
    this.txtFarmerName = txtFarmerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the fully qualified farmxtension R because the imported R belongs to
    // palmoiltraceabilityx. The root comes back unattached and is added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.loan_item_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A break out of the labelled block leaves id set to the lookup that failed, and the code after
   * the block throws with that id's resource name. Reaching the return means all six child lookups
   * succeeded.
   */
  @NonNull
  public static LoanItemFarmerBinding bind(@NonNull View rootView) {
    // The submit button id comes from the palmoiltraceabilityx resources, the rest from farmxtension.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup. It can never take the missing-id path,
      // but it throws ClassCastException if the root is another view type.
      ConstraintLayout clFarmer = (ConstraintLayout) rootView;

      id = com.quatalia.farmxtension.R.id.div_margin;
      View divMargin = rootView.findViewById(id);
      if (divMargin == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.div_package;
      View divPackage = rootView.findViewById(id);
      if (divPackage == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.iv_farmer_photo;
      AppCompatImageView ivFarmerPhoto = rootView.findViewById(id);
      if (ivFarmerPhoto == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_farmer_identity;
      LinearLayoutCompat llFarmerIdentity = rootView.findViewById(id);
      if (llFarmerIdentity == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_farmer_name;
      AppCompatTextView txtFarmerName = rootView.findViewById(id);
      if (txtFarmerName == null) {
        break missingId;
      }

      return new LoanItemFarmerBinding((ConstraintLayout) rootView, btnSubmit, clFarmer, divMargin,
          divPackage, ivFarmerPhoto, llFarmerIdentity, txtFarmerName);
    }
    // Resolves the name through the root's Resources. Example: if btn_submit and both dividers are
    // found but iv_farmer_photo is not, the message names iv_farmer_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
