/*
 * Binds item_agricultura_area. inflate creates the layout, optionally adds it to a parent, and
 * bind finds four AppCompatTextViews by ID under a ConstraintLayout root before calling the
 * private constructor. A missing ID stops binding at the first failure in lookup order and throws
 * a NullPointerException with that resource's name.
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

/**
 * Binding the same root again creates a new instance whose fields point at the same views.
 */
public final class ItemAgriculturaAreaBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;
  @NonNull public final AppCompatTextView lblFarmerStatus;
  @NonNull public final AppCompatTextView lblProduction;
  @NonNull public final AppCompatTextView lblSize;
  @NonNull public final AppCompatTextView txtNo;

  private ItemAgriculturaAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lblFarmerStatus, @NonNull AppCompatTextView lblProduction,
      @NonNull AppCompatTextView lblSize, @NonNull AppCompatTextView txtNo) {
    this.rootView = rootView;
    this.lblFarmerStatus = lblFarmerStatus;
    this.lblProduction = lblProduction;
    this.lblSize = lblSize;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgriculturaAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgriculturaAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout params; whether it also holds the view
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.item_agricultura_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgriculturaAreaBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the error path after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.lbl_farmer_status;
      AppCompatTextView lblFarmerStatus = rootView.findViewById(R.id.lbl_farmer_status);
      if (lblFarmerStatus == null) {
        break missingId;
      }

      id = R.id.lbl_production;
      AppCompatTextView lblProduction = rootView.findViewById(R.id.lbl_production);
      if (lblProduction == null) {
        break missingId;
      }

      id = R.id.lbl_size;
      AppCompatTextView lblSize = rootView.findViewById(R.id.lbl_size);
      if (lblSize == null) {
        break missingId;
      }

      id = R.id.txt_no;
      AppCompatTextView txtNo = rootView.findViewById(R.id.txt_no);
      if (txtNo == null) {
        break missingId;
      }

      return new ItemAgriculturaAreaBinding((ConstraintLayout) rootView, lblFarmerStatus,
          lblProduction, lblSize, txtNo);
    }
    // For example, if lbl_size is missing, id still equals R.id.lbl_size when the break lands
    // here, and the message ends in id/lbl_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
