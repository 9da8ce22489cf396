/*
 * Wraps the loan_item_filter_list layout, whose root is itself a single AppCompatTextView, and
 * exposes that one view both as getRoot() and as actFilter.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LoanItemFilterListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView actFilter;

  private LoanItemFilterListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView actFilter) {
    this.rootView = rootView;
    this.actFilter = actFilter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated text view itself, attaching it to parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loan_item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes no id lookups because the layout's only view is its root. It can fail only on a null
   * root, which is rejected explicitly, or on a root that is not an AppCompatTextView, which fails
   * the cast.
   */
  @NonNull
  public static LoanItemFilterListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // actFilter and rootView end up as the same object, so changes made through either reference
    // affect the one view.
    AppCompatTextView actFilter = (AppCompatTextView) rootView;

    return new LoanItemFilterListBinding((AppCompatTextView) rootView, actFilter);
  }
}
