/*
 * Binds the fourteen views of the activity_transaction layout to typed fields: buttons, a search
 * field, two icons, a progress bar, two RecyclerViews, a swipe-refresh container, a toolbar and
 * text labels. inflate takes the layout id from the farmxtension R and passes the unattached root
 * to bind. bind looks up each child in a fixed order and stops at the first one it cannot find.
 * The id still held in the local variable is then turned into a resource name for the
 * NullPointerException. The message therefore names only the first missing view in that order,
 * even when several are missing.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

/**
 * Every public field is final and is set once in the private constructor, so a binding's views
 * cannot be swapped after creation. Instances come only from inflate or bind.
 */
public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddTransaction;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final AutoCompleteTextView edSearchTrans;

  @NonNull
  public final ImageView idImgSearchTrans;

  @NonNull
  public final ImageView idImgSortTrans;

  @NonNull
  public final LinearLayout llAddTransaction;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtnAll;

  @NonNull
  public final TextView tvNodata;

  private ActivityTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddTransaction, @NonNull LinearLayout btnAll,
      @NonNull AutoCompleteTextView edSearchTrans, @NonNull ImageView idImgSearchTrans,
      @NonNull ImageView idImgSortTrans, @NonNull LinearLayout llAddTransaction,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlFilter,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvTransaction,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBtnAll,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnAddTransaction = btnAddTransaction;
    this.btnAll = btnAll;
    this.edSearchTrans = edSearchTrans;
    this.idImgSearchTrans = idImgSearchTrans;
    this.idImgSortTrans = idImgSortTrans;
    this.llAddTransaction = llAddTransaction;
    this.progressbar = progressbar;
    this.rlFilter = rlFilter;
    this.rvFilter = rvFilter;
    this.rvTransaction = rvTransaction;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvBtnAll = tvBtnAll;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the bare name R in this file refers to the imported
    // class. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_transaction, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids written as R.id resolve against the imported palmoiltraceabilityx R. Those written
      // with the full farmxtension prefix resolve against that package. A view is found only if
      // the inflated layout carries the id value from the class named here.
      id = R.id.btn_add_transaction;
      // findViewById searches the root's subtree and has a generic return type, so no cast is
      // written here. A view of another type carrying this id would still fail with
      // ClassCastException on this assignment.
      Button btnAddTransaction = rootView.findViewById(id);
      if (btnAddTransaction == null) {
        break missingId;
      }

      id = R.id.btn_all;
      LinearLayout btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      // From here to ll_add_transaction the ids are read from farmxtension R.id, not from the
      // imported R.id.
      id = com.quatalia.farmxtension.R.id.edSearchTrans;
      AutoCompleteTextView edSearchTrans = rootView.findViewById(id);
      if (edSearchTrans == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.id_imgSearchTrans;
      ImageView idImgSearchTrans = rootView.findViewById(id);
      if (idImgSearchTrans == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.id_imgSortTrans;
      ImageView idImgSortTrans = rootView.findViewById(id);
      if (idImgSortTrans == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_add_transaction;
      LinearLayout llAddTransaction = rootView.findViewById(id);
      if (llAddTransaction == null) {
        break missingId;
      }

      // The remaining lookups go back to the imported R.id.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_all;
      TextView tvBtnAll = rootView.findViewById(id);
      if (tvBtnAll == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The arguments must follow the
      // constructor's parameter order. Several neighbours share a type (two LinearLayouts, two
      // ImageViews, two RecyclerViews, two TextViews), so a reordering would still compile but put
      // the wrong view in a field.
      return new ActivityTransactionBinding((RelativeLayout) rootView, btnAddTransaction, btnAll,
          edSearchTrans, idImgSearchTrans, idImgSortTrans, llAddTransaction, progressbar, rlFilter,
          rvFilter, rvTransaction, swipeLayout, toolbar, tvBtnAll, tvNodata);
    }
    // getResourceName resolves the numeric id through the root view's Resources. If those
    // resources do not know the id, it throws Resources.NotFoundException before the
    // NullPointerException below is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
