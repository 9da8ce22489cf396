/*
 * Binds the item_loan_status layout: a ConstraintLayout holding a status image, a RelativeLayout,
 * four text views and a plain vertical view. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and returns a binding only if all seven are
 * present; otherwise it throws with the name of the first missing one.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLoanStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivStatus;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtStatusDate;

  @NonNull
  public final AppCompatTextView txtStatusTitle;

  @NonNull
  public final View vVertical;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so none of the public fields is
   * ever null.
   */
  private ItemLoanStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivStatus, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtNote,
      @NonNull AppCompatTextView txtStatusDate, @NonNull AppCompatTextView txtStatusTitle,
      @NonNull View vVertical) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.relativeLayout = relativeLayout;
    this.txtDetail = txtDetail;
    this.txtNote = txtNote;
    this.txtStatusDate = txtStatusDate;
    this.txtStatusTitle = txtStatusTitle;
    this.vVertical = vVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the item's own root rather
    // than the parent. A given parent is still used for layout params. When attachToParent is
    // true, the view is added to the parent afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_loan_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // The lookups run top to bottom, and the first null breaks out of this block past the
    // constructor call. For example, if txt_note is absent, id is left at R.id.txt_note, and
    // txt_status_date, txt_status_title and v_vertical are never searched.
    missingId: {
      id = R.id.iv_status;
      // findViewById searches rootView and its descendants. Its generic return is checked against
      // RoundedImageView on assignment, so a view of another type with this id throws
      // ClassCastException instead of returning null.
      RoundedImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_note;
      AppCompatTextView txtNote = rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_status_date;
      AppCompatTextView txtStatusDate = rootView.findViewById(id);
      if (txtStatusDate == null) {
        break missingId;
      }

      id = R.id.txt_status_title;
      AppCompatTextView txtStatusTitle = rootView.findViewById(id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      id = R.id.v_vertical;
      View vVertical = rootView.findViewById(id);
      if (vVertical == null) {
        break missingId;
      }

      // Assumes the root of the layout is a ConstraintLayout; a different root type fails this
      // cast.
      return new ItemLoanStatusBinding((ConstraintLayout) rootView, ivStatus, relativeLayout,
          txtDetail, txtNote, txtStatusDate, txtStatusTitle, vVertical);
    }
    // Only the failure path reaches this line; the resource name of the first id that was not
    // found goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
