/*
 * Wraps the views of the fragment_processing_purchase layout so callers reach them as typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind can also be called on a tree inflated elsewhere. It
 * looks up nine views by ID in a fixed order and gives them to the private constructor. An
 * instance exists only after every lookup succeeded, so each field is non-null for its whole life,
 * and nothing changes after construction.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class FragmentProcessingPurchaseBinding implements ViewBinding {
  /**
   * The same View that was given to bind, cast to FrameLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llCbAll;

  @NonNull
  public final ProgressBar progressbar;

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

  /**
   * Private so that instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private FragmentProcessingPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAll, @NonNull LinearLayout llCbAll,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvNodata,
      @NonNull TextView tvSelectAllSum, @NonNull TextView tvSelectSum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAll = cbAll;
    this.llCbAll = llCbAll;
    this.progressbar = progressbar;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvNodata = tvNodata;
    this.tvSelectAllSum = tvSelectAllSum;
    this.tvSelectSum = tvSelectSum;
  }

  /**
   * Returns the top view of the layout, the one inflate passed to bind; every public field is
   * found inside this view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root; with true it would return parent itself, which bind could
    // not cast to FrameLayout.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_processing_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingPurchaseBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its ID is reported below.
    int id;
    missingId: {
      // IDs here come from two R classes: the imported com.quatalia.palmoiltraceabilityx.R and the
      // fully named com.quatalia.farmxtension.R. Each ID must name a view inside this layout or
      // bind fails.
      id = R.id.btn_submit;
      // findViewById searches rootView and all of its descendants, so a view may sit at any depth
      // inside the layout.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_cb_all;
      LinearLayout llCbAll = rootView.findViewById(id);
      if (llCbAll == null) {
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

      id = com.quatalia.farmxtension.R.id.tv_select_all_sum;
      TextView tvSelectAllSum = rootView.findViewById(id);
      if (tvSelectAllSum == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_select_sum;
      TextView tvSelectSum = rootView.findViewById(id);
      if (tvSelectSum == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here, and only after all nine lookups have passed.
      return new FragmentProcessingPurchaseBinding((FrameLayout) rootView, btnSubmit, cbAll,
          llCbAll, progressbar, rv, swipeLayout, tvNodata, tvSelectAllSum, tvSelectSum);
    }
    // id still holds the ID that returned null. If cb_all and rv are both absent, the block is
    // left at cb_all, the second lookup, and rv, the fifth, is never tried. getResourceName turns
    // the number into a full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
