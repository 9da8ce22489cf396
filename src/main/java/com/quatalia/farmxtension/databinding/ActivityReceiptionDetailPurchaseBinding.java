/*
 * Binds the views of the activity_receiption_detail_purchase layout to six typed fields under a
 * RelativeLayout root. The inflate methods create the layout and pass it to bind. bind looks each
 * view up by id in order and, instead of returning a partly filled binding, throws and names the
 * first id not found.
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

public final class ActivityReceiptionDetailPurchaseBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, once every view has been found.
   */
  private ActivityReceiptionDetailPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout llAddTransaction,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvNodata) {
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
  public static ActivityReceiptionDetailPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptionDetailPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the com.quatalia.farmxtension R class, while most ids below
    // use the imported one. Here the parent only supplies layout params; it is attached below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(
        com.quatalia.farmxtension.R.layout.activity_receiption_detail_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptionDetailPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still holding the id that failed, so the throw below can
    // name it.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from the com.quatalia.farmxtension R class.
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

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityReceiptionDetailPurchaseBinding((RelativeLayout) rootView, btnSubmit,
          llAddTransaction, progressbar, rv, swipeLayout, tvNodata);
    }
    // The resource name of the last id tried is appended to the exception message; for example, it
    // ends in id/rv when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
