/*
 * Gives typed access to the processing screen's submit button, add-transaction container, progress
 * bar, refreshable list and no-data text, all held under a RelativeLayout root. inflate creates
 * the layout unattached and delegates to bind. bind checks the six children in order and throws
 * for the first one that is absent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class ActivityProcessingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a RelativeLayout cast; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llAddTransaction;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private so that every instance comes from bind with all six views already checked non-null.
   */
  private ActivityProcessingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llAddTransaction, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llAddTransaction = llAddTransaction;
    this.progressbar = progressbar;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching happens afterwards
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id first; if, say, progressbar is found but rv is not, the break
   * leaves id at rv and the exception names it. A view found with an unexpected class fails at its
   * cast instead.
   */
  @NonNull
  public static ActivityProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_add_transaction;
      LinearLayout llAddTransaction = (LinearLayout) rootView.findViewById(id);
      if (llAddTransaction == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded, so no field is ever null.
      return new ActivityProcessingBinding((RelativeLayout) rootView, btnSubmit, llAddTransaction,
          progressbar, rv, swipeLayout, tvNodata);
    }
    // The id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
