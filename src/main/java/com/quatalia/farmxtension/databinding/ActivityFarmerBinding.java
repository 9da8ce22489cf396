/*
 * Binds the farmer list screen, a RelativeLayout with an add button and container, three sort
 * options each paired with a value label, and a swipe-refresh wrapper around a RecyclerView.
 * inflate builds the tree and bind resolves the ten children in order. bind constructs the holder
 * only when every child is present. The first absent id is reported in a NullPointerException. The
 * public fields let callers reach each control directly.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityFarmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddFarmer;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSortAll;

  @NonNull
  public final LinearLayout llSortArabica;

  @NonNull
  public final LinearLayout llSortRobusta;

  @NonNull
  public final RecyclerView rvFarmer;

  @NonNull
  public final SwipeRefreshLayout swipeFarmer;

  @NonNull
  public final TextView tvSortValAll;

  @NonNull
  public final TextView tvSortValArabica;

  @NonNull
  public final TextView tvSortValRobusta;

  /**
   * Private, so instances exist only after bind has checked each of the ten views.
   */
  private ActivityFarmerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddFarmer,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llSortAll,
      @NonNull LinearLayout llSortArabica, @NonNull LinearLayout llSortRobusta,
      @NonNull RecyclerView rvFarmer, @NonNull SwipeRefreshLayout swipeFarmer,
      @NonNull TextView tvSortValAll, @NonNull TextView tvSortValArabica,
      @NonNull TextView tvSortValRobusta) {
    this.rootView = rootView;
    this.btnAddFarmer = btnAddFarmer;
    this.llAdd = llAdd;
    this.llSortAll = llSortAll;
    this.llSortArabica = llSortArabica;
    this.llSortRobusta = llSortRobusta;
    this.rvFarmer = rvFarmer;
    this.swipeFarmer = swipeFarmer;
    this.tvSortValAll = tvSortValAll;
    this.tvSortValArabica = tvSortValArabica;
    this.tvSortValRobusta = tvSortValRobusta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root instead of the parent. With attachToParent
    // true, the root is added next, and a null parent throws there.
    View root = inflater.inflate(R.layout.activity_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so after a break id holds the first missing view's id.
    // For example, if ll_sort_arabica is missing, the later sort and list lookups never run.
    missingId: {
      id = R.id.btn_add_farmer;
      Button btnAddFarmer = rootView.findViewById(id);
      if (btnAddFarmer == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_sort_all;
      LinearLayout llSortAll = rootView.findViewById(id);
      if (llSortAll == null) {
        break missingId;
      }

      id = R.id.ll_sort_arabica;
      LinearLayout llSortArabica = rootView.findViewById(id);
      if (llSortArabica == null) {
        break missingId;
      }

      id = R.id.ll_sort_robusta;
      LinearLayout llSortRobusta = rootView.findViewById(id);
      if (llSortRobusta == null) {
        break missingId;
      }

      id = R.id.rvFarmer;
      RecyclerView rvFarmer = rootView.findViewById(id);
      if (rvFarmer == null) {
        break missingId;
      }

      id = R.id.swipeFarmer;
      // The generic findViewById casts at this assignment. Another view class under swipeFarmer's
      // id throws ClassCastException here, not a missing-view error.
      SwipeRefreshLayout swipeFarmer = rootView.findViewById(id);
      if (swipeFarmer == null) {
        break missingId;
      }

      id = R.id.tv_sort_val_all;
      TextView tvSortValAll = rootView.findViewById(id);
      if (tvSortValAll == null) {
        break missingId;
      }

      id = R.id.tv_sort_val_arabica;
      TextView tvSortValArabica = rootView.findViewById(id);
      if (tvSortValArabica == null) {
        break missingId;
      }

      id = R.id.tv_sort_val_robusta;
      TextView tvSortValRobusta = rootView.findViewById(id);
      if (tvSortValRobusta == null) {
        break missingId;
      }

      // The three sort containers and three value labels each share a type. Their order must
      // follow the constructor, or the fields would point at the wrong views without a compile
      // error.
      return new ActivityFarmerBinding((RelativeLayout) rootView, btnAddFarmer, llAdd, llSortAll,
          llSortArabica, llSortRobusta, rvFarmer, swipeFarmer, tvSortValAll, tvSortValArabica,
          tvSortValRobusta);
    }
    // getResourceName converts the stored id to package:type/name for the message. A rootView that
    // is not a RelativeLayout fails earlier, at the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
