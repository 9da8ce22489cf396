/*
 * Binds the loan provider layout, whose only required child is one RecyclerView, to a typed
 * object. inflate builds R.layout.activity_loan_provider and passes its root to bind. bind looks
 * up the list by ID and either constructs the binding or throws, naming the missing ID. getRoot
 * returns the top ConstraintLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityLoanProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lstLoanProvider;

  private ActivityLoanProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lstLoanProvider) {
    this.rootView = rootView;
    this.lstLoanProvider = lstLoanProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_loan_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanProviderBinding bind(@NonNull View rootView) {
    int id;
    // If the list is missing, control breaks to the throw with id still set to
    // R.id.lst_loan_provider, so the message names that resource.
    missingId: {
      id = R.id.lst_loan_provider;
      RecyclerView lstLoanProvider = (RecyclerView) rootView.findViewById(id);
      if (lstLoanProvider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityLoanProviderBinding((ConstraintLayout) rootView, lstLoanProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
