/*
 * Gives typed access to the five child views of the fragment_batch layout plus its RelativeLayout
 * root. The inflate overloads load the layout and pass the root to bind, which looks up each child
 * by ID and constructs the binding only when all are present, otherwise throwing with the missing
 * view's resource name.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentBatchBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the incoming view to RelativeLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddToBatch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvListBatch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  private FragmentBatchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddToBatch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvListBatch,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnAddToBatch = btnAddToBatch;
    this.progressBar = progressBar;
    this.rvListBatch = rvListBatch;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; parent only supplies layout params, and
    // the explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup so that, after a break, it holds the ID of the first view
    // not found in the order btnAddToBatch, progressBar, rvListBatch, swipeRefresh, tvNoData.
    missingId: {
      id = R.id.btnAddToBatch;
      Button btnAddToBatch = (Button) rootView.findViewById(id);
      if (btnAddToBatch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvListBatch;
      RecyclerView rvListBatch = (RecyclerView) rootView.findViewById(id);
      if (rvListBatch == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentBatchBinding((RelativeLayout) rootView, btnAddToBatch, progressBar,
          rvListBatch, swipeRefresh, tvNoData);
    }
    // Only reached after a break; the resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
