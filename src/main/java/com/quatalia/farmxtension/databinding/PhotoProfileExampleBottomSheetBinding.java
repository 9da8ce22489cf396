/*
 * Holds typed references to the views of the photo_profile_example_bottom_sheet layout, so callers
 * reach them without repeated lookups. Either inflate overload loads the layout and hands its root
 * to bind. bind finds each required child by id and builds the immutable holder through the
 * private constructor only when every child is present. A missing child aborts binding with a
 * NullPointerException naming that resource, so the layout and this class must agree on ids and
 * view types. getRoot returns the same ConstraintLayout that bind received.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class PhotoProfileExampleBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single method the ViewBinding interface
   * asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivCheck1;

  @NonNull
  public final AppCompatImageView ivCheck2;

  @NonNull
  public final AppCompatImageView ivCheck3;

  @NonNull
  public final AppCompatImageView ivCheck4;

  @NonNull
  public final AppCompatTextView lbl1;

  @NonNull
  public final AppCompatTextView lbl2;

  @NonNull
  public final AppCompatTextView lbl3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  private PhotoProfileExampleBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivCheck1, @NonNull AppCompatImageView ivCheck2,
      @NonNull AppCompatImageView ivCheck3, @NonNull AppCompatImageView ivCheck4,
      @NonNull AppCompatTextView lbl1, @NonNull AppCompatTextView lbl2,
      @NonNull AppCompatTextView lbl3, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.ibClose = ibClose;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoProfileExampleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoProfileExampleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // while parent, if given, still supplies the root's layout params. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.photo_profile_example_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoProfileExampleBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the error path below while id still holds
    // the id that failed. Lookups run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.appCompatImageView3;
      // findViewById checks rootView itself and then its whole subtree. The result is cast to the
      // local variable's type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_check_1;
      AppCompatImageView ivCheck1 = rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check_2;
      AppCompatImageView ivCheck2 = rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check_3;
      AppCompatImageView ivCheck3 = rootView.findViewById(id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_check_4;
      AppCompatImageView ivCheck4 = rootView.findViewById(id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.lbl_1;
      AppCompatTextView lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl_2;
      AppCompatTextView lbl2 = rootView.findViewById(id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lbl_3;
      AppCompatTextView lbl3 = rootView.findViewById(id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = rootView.findViewById(id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new PhotoProfileExampleBottomSheetBinding((ConstraintLayout) rootView,
          appCompatImageView3, ibClose, ivCheck1, ivCheck2, ivCheck3, ivCheck4, lbl1, lbl2, lbl3,
          linearLayoutCompat, linearLayoutCompat2);
    }
    // Example: if iv_check_2 is absent, the break at that check leaves id equal to
    // R.id.iv_check_2, and getResourceName turns it into a full name of the form
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
