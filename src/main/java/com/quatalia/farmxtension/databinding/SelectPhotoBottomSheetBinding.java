/*
 * Wraps the select_photo_bottom_sheet layout: a header view that is bound through
 * HeaderLoanBottomSheetBinding, and two text labels. bind looks these up in order, builds the
 * nested header binding, and fails with a NullPointerException naming the first missing id.
 * inflate creates the ConstraintLayout root and passes it to bind.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class SelectPhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a view; the header's own child views are reached
   * through its fields.
   */
  @NonNull
  public final HeaderLoanBottomSheetBinding headerLoanBs;

  @NonNull
  public final AppCompatTextView lblGallery;

  @NonNull
  public final AppCompatTextView lblPhoto;

  private SelectPhotoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLoanBottomSheetBinding headerLoanBs, @NonNull AppCompatTextView lblGallery,
      @NonNull AppCompatTextView lblPhoto) {
    this.rootView = rootView;
    this.headerLoanBs = headerLoanBs;
    this.lblGallery = lblGallery;
    this.lblPhoto = lblPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_photo_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.header_loan_bs;
      // The view is fetched as a plain View because HeaderLoanBottomSheetBinding.bind, not this
      // class, decides what type its root must be.
      View headerLoanBs = rootView.findViewById(id);
      if (headerLoanBs == null) {
        break missingId;
      }
      // The nested bind runs before lbl_gallery is looked up, so a header missing one of its own
      // views throws from that bind and the lookups below never run.
      HeaderLoanBottomSheetBinding binding_headerLoanBs = HeaderLoanBottomSheetBinding.bind(headerLoanBs);

      id = R.id.lbl_gallery;
      AppCompatTextView lblGallery = (AppCompatTextView) rootView.findViewById(id);
      if (lblGallery == null) {
        break missingId;
      }

      id = R.id.lbl_photo;
      AppCompatTextView lblPhoto = (AppCompatTextView) rootView.findViewById(id);
      if (lblPhoto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new SelectPhotoBottomSheetBinding((ConstraintLayout) rootView, binding_headerLoanBs,
          lblGallery, lblPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
