/*
 * Binds the activity_transaction_add_farmer layout, whose only required child is a RecyclerView,
 * to a typed holder. inflate loads the layout without attaching it, adds it to parent on request,
 * and calls bind. bind finds rvFarmer by id and throws NullPointerException with the id's resource
 * name if it is absent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityTransactionAddFarmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFarmer;

  private ActivityTransactionAddFarmerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFarmer) {
    this.rootView = rootView;
    this.rvFarmer = rvFarmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionAddFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionAddFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params at this step. With attachToParent true, a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_transaction_add_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionAddFarmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvFarmer;
      RecyclerView rvFarmer = rootView.findViewById(id);
      if (rvFarmer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind also needs the supplied root to be one.
      // Otherwise it fails with ClassCastException rather than the missing-id message.
      return new ActivityTransactionAddFarmerBinding((RelativeLayout) rootView, rvFarmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
