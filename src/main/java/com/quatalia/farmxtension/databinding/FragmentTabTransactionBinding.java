/*
 * Binds the fragment_tab_transaction layout, a RelativeLayout root with a submit button, a
 * select-all checkbox and its row, a progress bar, a RecyclerView inside a SwipeRefreshLayout, a
 * no-data text and two summary texts. The inflate overloads create the tree and hand it to bind,
 * which searches for nine views by id in a fixed order. If any one is absent, bind throws a
 * NullPointerException carrying that resource's name and builds nothing. rootContent is the root
 * itself, taken by a cast rather than a lookup, so it and getRoot return the same object.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FragmentTabTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind searched, cast to RelativeLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llCbAll;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Holds the same object as rootView, so setting properties on one affects the other.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSelectAllSum;

  @NonNull
  public final TextView tvSelectSum;

  private FragmentTabTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAll, @NonNull LinearLayout llCbAll,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rootContent,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvNodata, @NonNull TextView tvSelectAllSum,
      @NonNull TextView tvSelectSum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAll = cbAll;
    this.llCbAll = llCbAll;
    this.progressbar = progressbar;
    this.rootContent = rootContent;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvNodata = tvNodata;
    this.tvSelectAllSum = tvSelectAllSum;
    this.tvSelectSum = tvSelectSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the following step adds the
    // view, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_tab_transaction,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTransactionBinding bind(@NonNull View rootView) {
    // The first missing view's id is kept for the error message.
    int id;
    // Each step sets id first, so leaving the block early keeps the id of the missing view. With
    // rv absent, for instance, the first four lookups pass, the break fires on rv, and
    // swipe_layout and the views after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cb_all;
      CheckBox cbAll = (CheckBox) rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_cb_all;
      LinearLayout llCbAll = (LinearLayout) rootView.findViewById(id);
      if (llCbAll == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // Uses the root itself, so nothing can be missing and id is left unchanged until the rv step
      // sets it.
      RelativeLayout rootContent = (RelativeLayout) rootView;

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

      id = com.quatalia.farmxtension.R.id.tv_select_all_sum;
      TextView tvSelectAllSum = (TextView) rootView.findViewById(id);
      if (tvSelectAllSum == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_select_sum;
      TextView tvSelectSum = (TextView) rootView.findViewById(id);
      if (tvSelectSum == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view; a view of the wrong class under an id
      // would already have thrown ClassCastException at its cast.
      return new FragmentTabTransactionBinding((RelativeLayout) rootView, btnSubmit, cbAll,
          llCbAll, progressbar, rootContent, rv, swipeLayout, tvNodata, tvSelectAllSum,
          tvSelectSum);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the resource
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
