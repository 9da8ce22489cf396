/*
 * Gives typed access to the layEmptyList container and the rvTransaction list of the
 * fragment_finance_transaction layout, whose root is a LinearLayout. inflate delegates to bind,
 * which resolves both children by id and throws a NullPointerException naming the first one not
 * found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentFinanceTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmptyList;

  @NonNull
  public final RecyclerView rvTransaction;

  private FragmentFinanceTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmptyList, @NonNull RecyclerView rvTransaction) {
    this.rootView = rootView;
    this.layEmptyList = layEmptyList;
    this.rvTransaction = rvTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_finance_transaction, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflater used parent only to
    // build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceTransactionBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // If layEmptyList is found but rvTransaction is not, id still holds the rvTransaction id when
    // the block is left, so that resource name appears in the message.
    missingId: {
      id = R.id.layEmptyList;
      LinearLayout layEmptyList = rootView.findViewById(R.id.layEmptyList);
      if (layEmptyList == null) {
        break missingId;
      }

      // This id is qualified with the palmoiltraceabilityx R class, while the layout and
      // layEmptyList use the imported farmxtension R.
      id = com.quatalia.palmoiltraceabilityx.R.id.rvTransaction;
      RecyclerView rvTransaction = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.rvTransaction);
      if (rvTransaction == null) {
        break missingId;
      }

      return new FragmentFinanceTransactionBinding((LinearLayout) rootView, layEmptyList,
          rvTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
