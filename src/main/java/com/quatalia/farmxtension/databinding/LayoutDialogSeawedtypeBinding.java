/*
 * Binds layout_dialog_seawedtype, keeping its ConstraintLayout root and the single RecyclerView
 * found under it. Both inflate overloads end in bind, which throws with the view's resource name
 * if rvDialogSewedType cannot be found, so a returned binding always holds the list.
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

public final class LayoutDialogSeawedtypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDialogSewedType;

  private LayoutDialogSeawedtypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDialogSewedType) {
    this.rootView = rootView;
    this.rvDialogSewedType = rvDialogSewedType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSeawedtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSeawedtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root. When attaching is requested it
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_seawedtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSeawedtypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // id is set before the lookup, so the error after the block can name the view when it is
    // missing.
    missingId: {
      id = R.id.rvDialogSewedType;
      RecyclerView rvDialogSewedType = rootView.findViewById(R.id.rvDialogSewedType);
      if (rvDialogSewedType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutDialogSeawedtypeBinding((ConstraintLayout) rootView, rvDialogSewedType);
    }
    // Reached only through the break, when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
