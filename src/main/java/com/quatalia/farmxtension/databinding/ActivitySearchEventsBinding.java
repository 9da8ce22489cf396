/*
 * Binds the views of the search-events layout to typed final fields, so an activity can reach its
 * list, refresh layout, filter, sort and selection controls without repeated lookups. Either
 * inflate overload builds the view tree from R.layout.activity_search_events and hands the root to
 * bind. bind looks up all eleven child views by ID and fails fast if any is absent. The object
 * holds nothing beyond these references and the root that getRoot returns.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivitySearchEventsBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the passed view to that type; a root of any other
   * type makes bind throw ClassCastException, even after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ImageView ivFiltered;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final EditText lblAddQuesioner;

  @NonNull
  public final LinearLayout lyFilterSort;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivitySearchEventsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheckAll,
      @NonNull TextView btnClear, @NonNull TextView btnSelect, @NonNull ImageView ivFiltered,
      @NonNull LinearLayout layEmpty, @NonNull EditText lblAddQuesioner,
      @NonNull LinearLayout lyFilterSort, @NonNull RecyclerView rvList,
      @NonNull SwipyRefreshLayout swipeLayout, @NonNull TextView tvFilter, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnCheckAll = btnCheckAll;
    this.btnClear = btnClear;
    this.btnSelect = btnSelect;
    this.ivFiltered = ivFiltered;
    this.layEmpty = layEmpty;
    this.lblAddQuesioner = lblAddQuesioner;
    this.lyFilterSort = lyFilterSort;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the same
    // root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_search_events, parent, false);
    if (attachToParent) {
      // parent is used without a check, so passing attachToParent as true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEventsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step stores the ID in id before the lookup, so when a break leaves the block id still
    // names the view that was not found. For example, a layout without btn_clear exits at the
    // second check with id equal to R.id.btn_clear, and the later views are never checked.
    missingId: {
      id = R.id.btn_check_all;
      TextView btnCheckAll = rootView.findViewById(id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ivFiltered;
      ImageView ivFiltered = rootView.findViewById(id);
      if (ivFiltered == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.lbl_add_quesioner;
      EditText lblAddQuesioner = rootView.findViewById(id);
      if (lblAddQuesioner == null) {
        break missingId;
      }

      id = R.id.ly_filter_sort;
      LinearLayout lyFilterSort = rootView.findViewById(id);
      if (lyFilterSort == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.swipe_layout;
      SwipyRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivitySearchEventsBinding((LinearLayout) rootView, btnCheckAll, btnClear,
          btnSelect, ivFiltered, layEmpty, lblAddQuesioner, lyFilterSort, rvList, swipeLayout,
          tvFilter, tvSort);
    }
    // Turns the numeric ID back into its full resource name, so the message names the layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
