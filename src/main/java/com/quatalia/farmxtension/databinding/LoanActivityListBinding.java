/*
 * Binds the CoordinatorLayout-rooted screen from loan_activity_list and gives typed access to nine
 * views: an extended floating action button, an edit text, a RelativeLayout, a text view, a
 * LinearLayoutCompat, two RecyclerViews, a ProgressBar and a SwipeRefreshLayout. Inflation feeds
 * straight into bind, which resolves each id in declaration order. It fails fast on the first
 * missing view with a NullPointerException carrying that view's resource name.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;

public final class LoanActivityListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton actAdd;

  @NonNull
  public final AppCompatEditText inpSearch;

  @NonNull
  public final RelativeLayout layData;

  @NonNull
  public final AppCompatTextView lblEmpty;

  @NonNull
  public final LinearLayoutCompat llProgressBar;

  @NonNull
  public final RecyclerView lstData;

  @NonNull
  public final RecyclerView lstFilter;

  @NonNull
  public final ProgressBar pbListLoan;

  @NonNull
  public final SwipeRefreshLayout srlListData;

  /**
   * Private, so bind is the only path in, and it has already checked every argument for null.
   */
  private LoanActivityListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton actAdd, @NonNull AppCompatEditText inpSearch,
      @NonNull RelativeLayout layData, @NonNull AppCompatTextView lblEmpty,
      @NonNull LinearLayoutCompat llProgressBar, @NonNull RecyclerView lstData,
      @NonNull RecyclerView lstFilter, @NonNull ProgressBar pbListLoan,
      @NonNull SwipeRefreshLayout srlListData) {
    this.rootView = rootView;
    this.actAdd = actAdd;
    this.inpSearch = inpSearch;
    this.layData = layData;
    this.lblEmpty = lblEmpty;
    this.llProgressBar = llProgressBar;
    this.lstData = lstData;
    this.lstFilter = lstFilter;
    this.pbListLoan = pbListLoan;
    this.srlListData = srlListData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, which suits setContentView. Layout_* attributes on
    // the XML root are ignored because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the inflated CoordinatorLayout rather than the
    // parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.loan_activity_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityListBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the exception after the block names the exact
    // view that was absent.
    int id;
    missingId: {
      id = R.id.act_add;
      // findViewById searches rootView and all its descendants, so each required view may sit at
      // any depth in the tree.
      ExtendedFloatingActionButton actAdd = rootView.findViewById(R.id.act_add);
      if (actAdd == null) {
        break missingId;
      }

      id = R.id.inp_search;
      AppCompatEditText inpSearch = rootView.findViewById(R.id.inp_search);
      if (inpSearch == null) {
        break missingId;
      }

      id = R.id.lay_data;
      RelativeLayout layData = rootView.findViewById(R.id.lay_data);
      if (layData == null) {
        break missingId;
      }

      id = R.id.lbl_empty;
      AppCompatTextView lblEmpty = rootView.findViewById(R.id.lbl_empty);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      LinearLayoutCompat llProgressBar = rootView.findViewById(R.id.ll_progress_bar);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.lst_data;
      RecyclerView lstData = rootView.findViewById(R.id.lst_data);
      if (lstData == null) {
        break missingId;
      }

      id = R.id.lst_filter;
      RecyclerView lstFilter = rootView.findViewById(R.id.lst_filter);
      if (lstFilter == null) {
        break missingId;
      }

      id = R.id.pb_list_loan;
      ProgressBar pbListLoan = rootView.findViewById(R.id.pb_list_loan);
      if (pbListLoan == null) {
        break missingId;
      }

      id = R.id.srl_list_data;
      SwipeRefreshLayout srlListData = rootView.findViewById(R.id.srl_list_data);
      if (srlListData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, which can happen when
      // bind is called on a view that inflate did not produce.
      return new LoanActivityListBinding((CoordinatorLayout) rootView, actAdd, inpSearch, layData,
          lblEmpty, llProgressBar, lstData, lstFilter, pbListLoan, srlListData);
    }
    // Reached only through a break. For example, if lst_filter is missing, id holds
    // R.id.lst_filter and the message ends with id/lst_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
