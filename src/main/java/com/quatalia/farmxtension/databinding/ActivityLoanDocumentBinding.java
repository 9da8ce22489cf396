/*
 * Wraps the loan-document layout: its root plus seventeen child views, including buttons, rounded
 * photo views, labels, a progress container, a scroll view and a RecyclerView. Each inflate
 * overload inflates the layout and forwards the root to bind. bind looks up every child in a fixed
 * order, stops at the first one that is missing, and reports its resource name in a
 * NullPointerException. Only a complete set of views reaches the private constructor, so every
 * public field of a returned instance is non-null. Each field is final, so the binding keeps the
 * same views for its whole life.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLoanDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextToSummary;

  @NonNull
  public final AppCompatButton btnSaveDraft;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final RoundedImageView ivFarmerPhoto;

  @NonNull
  public final RoundedImageView ivFarmerPhotoCurrent;

  @NonNull
  public final AppCompatTextView lblUploadDescription;

  @NonNull
  public final AppCompatTextView lblUploadPhoto;

  @NonNull
  public final AppCompatTextView lblUploadPhotoExample;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final LinearLayoutCompat llFarmerPhoto;

  @NonNull
  public final LinearLayoutCompat llProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final AppCompatTextView txtFarmerName;

  @NonNull
  public final AppCompatTextView txtInstitutionName;

  @NonNull
  public final AppCompatTextView txtPackageName;

  @NonNull
  public final AppCompatTextView txtWarningMessage;

  /**
   * Parameter order matches the order of the lookups in bind; the constructor only stores each
   * reference and performs no checks of its own.
   */
  private ActivityLoanDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNextToSummary, @NonNull AppCompatButton btnSaveDraft,
      @NonNull CardView cardView4, @NonNull RoundedImageView ivFarmerPhoto,
      @NonNull RoundedImageView ivFarmerPhotoCurrent, @NonNull AppCompatTextView lblUploadDescription,
      @NonNull AppCompatTextView lblUploadPhoto, @NonNull AppCompatTextView lblUploadPhotoExample,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull LinearLayoutCompat llFarmerPhoto,
      @NonNull LinearLayoutCompat llProgressBar, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RecyclerView rvDocument, @NonNull AppCompatTextView txtFarmerName,
      @NonNull AppCompatTextView txtInstitutionName, @NonNull AppCompatTextView txtPackageName,
      @NonNull AppCompatTextView txtWarningMessage) {
    this.rootView = rootView;
    this.btnNextToSummary = btnNextToSummary;
    this.btnSaveDraft = btnSaveDraft;
    this.cardView4 = cardView4;
    this.ivFarmerPhoto = ivFarmerPhoto;
    this.ivFarmerPhotoCurrent = ivFarmerPhotoCurrent;
    this.lblUploadDescription = lblUploadDescription;
    this.lblUploadPhoto = lblUploadPhoto;
    this.lblUploadPhotoExample = lblUploadPhotoExample;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.llFarmerPhoto = llFarmerPhoto;
    this.llProgressBar = llProgressBar;
    this.nestedScrollView2 = nestedScrollView2;
    this.rvDocument = rvDocument;
    this.txtFarmerName = txtFarmerName;
    this.txtInstitutionName = txtInstitutionName;
    this.txtPackageName = txtPackageName;
    this.txtWarningMessage = txtWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. The parent,
    // when given, only shapes layout params. The later addView performs the attachment that was
    // requested.
    View root = inflater.inflate(R.layout.activity_loan_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Falling out of the
    // block is therefore the only path to the exception below.
    missingId: {
      id = R.id.btn_next_to_summary;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this id but of an unrelated class would throw ClassCastException rather than break to
      // the missing-view path.
      AppCompatButton btnNextToSummary = rootView.findViewById(id);
      if (btnNextToSummary == null) {
        break missingId;
      }

      id = R.id.btn_save_draft;
      AppCompatButton btnSaveDraft = rootView.findViewById(id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.iv_farmer_photo;
      RoundedImageView ivFarmerPhoto = rootView.findViewById(id);
      if (ivFarmerPhoto == null) {
        break missingId;
      }

      id = R.id.iv_farmer_photo_current;
      RoundedImageView ivFarmerPhotoCurrent = rootView.findViewById(id);
      if (ivFarmerPhotoCurrent == null) {
        break missingId;
      }

      id = R.id.lbl_upload_description;
      AppCompatTextView lblUploadDescription = rootView.findViewById(id);
      if (lblUploadDescription == null) {
        break missingId;
      }

      id = R.id.lbl_upload_photo;
      AppCompatTextView lblUploadPhoto = rootView.findViewById(id);
      if (lblUploadPhoto == null) {
        break missingId;
      }

      id = R.id.lbl_upload_photo_example;
      AppCompatTextView lblUploadPhotoExample = rootView.findViewById(id);
      if (lblUploadPhotoExample == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat8;
      LinearLayoutCompat linearLayoutCompat8 = rootView.findViewById(id);
      if (linearLayoutCompat8 == null) {
        break missingId;
      }

      id = R.id.ll_farmer_photo;
      LinearLayoutCompat llFarmerPhoto = rootView.findViewById(id);
      if (llFarmerPhoto == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      LinearLayoutCompat llProgressBar = rootView.findViewById(id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rv_document;
      RecyclerView rvDocument = rootView.findViewById(id);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.txt_farmer_name;
      AppCompatTextView txtFarmerName = rootView.findViewById(id);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = R.id.txt_institution_name;
      AppCompatTextView txtInstitutionName = rootView.findViewById(id);
      if (txtInstitutionName == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      AppCompatTextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txt_warning_message;
      // Last of the seventeen lookups; control reaches the return only when this one also
      // succeeds.
      AppCompatTextView txtWarningMessage = rootView.findViewById(id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, since the unchecked cast throws
      // otherwise. Arguments follow the constructor's parameter order exactly.
      return new ActivityLoanDocumentBinding((ConstraintLayout) rootView, btnNextToSummary,
          btnSaveDraft, cardView4, ivFarmerPhoto, ivFarmerPhotoCurrent, lblUploadDescription,
          lblUploadPhoto, lblUploadPhotoExample, linearLayoutCompat8, llFarmerPhoto, llProgressBar,
          nestedScrollView2, rvDocument, txtFarmerName, txtInstitutionName, txtPackageName,
          txtWarningMessage);
    }
    // id holds the first lookup that failed. If the first three views are found but
    // iv_farmer_photo is not, id is R.id.iv_farmer_photo, the message names that resource, and the
    // other thirteen lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
