/*
 * Gives typed access to six views of the reception list layout plus its RelativeLayout root.
 * inflate builds the layout and passes the root to bind, which looks up each view by ID in field
 * order and either returns a fully populated binding or throws, naming the first missing ID.
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views of the single layout it was made from.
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

public final class ActivityReceptionBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityReceptionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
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
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent; the parent,
    // if given, only supplies layout params for the root.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_reception, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the exception code; only full success returns
    // from inside.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_add_transaction;
      LinearLayout llAddTransaction = rootView.findViewById(id);
      if (llAddTransaction == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv;
      // The generic findViewById result is cast on assignment, so a view with this ID that is not
      // a RecyclerView raises ClassCastException rather than the missing-ID error.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Unlike the other lookups, the root is cast only here, after all six views were found, so a
      // non-RelativeLayout root fails at this step.
      return new ActivityReceptionBinding((RelativeLayout) rootView, btnSubmit, llAddTransaction,
          progressbar, rv, swipeLayout, tvNodata);
    }
    // id holds the constant of the failed lookup: if progressbar is absent, the block exits after
    // id was set to R.id.progressbar, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
