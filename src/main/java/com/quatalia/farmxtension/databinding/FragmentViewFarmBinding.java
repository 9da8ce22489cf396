/*
 * Wraps the views of the fragment_view_farm layout: a NestedScrollView root holding five
 * EditTextViewCustom views, two FilterableViewCustom views, one RadioButtonViewCustom, a Button
 * and two LinearLayouts. The inflate methods build the tree and pass its root to bind. bind finds
 * each of the eleven required children by id in turn and constructs the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent id. All ids resolve
 * against the single R class imported here.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.coaching_task.view.EditTextViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.FilterableViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.RadioButtonViewCustom;

public final class FragmentViewFarmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FilterableViewCustom aoStatus;

  @NonNull
  public final Button btnViewAO;

  @NonNull
  public final EditTextViewCustom clones;

  @NonNull
  public final EditTextViewCustom coachingUid;

  @NonNull
  public final EditTextViewCustom farmerId;

  @NonNull
  public final FilterableViewCustom gardenNr;

  @NonNull
  public final EditTextViewCustom gardenUid;

  @NonNull
  public final LinearLayout llViewFarm;

  @NonNull
  public final RadioButtonViewCustom replanting;

  @NonNull
  public final EditTextViewCustom trees;

  @NonNull
  public final LinearLayout viewFarmRoot;

  /**
   * Called only from bind. The many same-typed EditTextViewCustom parameters are positional, so
   * their order must match the call in bind or fields would point at the wrong views.
   */
  private FragmentViewFarmBinding(@NonNull NestedScrollView rootView,
      @NonNull FilterableViewCustom aoStatus, @NonNull Button btnViewAO,
      @NonNull EditTextViewCustom clones, @NonNull EditTextViewCustom coachingUid,
      @NonNull EditTextViewCustom farmerId, @NonNull FilterableViewCustom gardenNr,
      @NonNull EditTextViewCustom gardenUid, @NonNull LinearLayout llViewFarm,
      @NonNull RadioButtonViewCustom replanting, @NonNull EditTextViewCustom trees,
      @NonNull LinearLayout viewFarmRoot) {
    this.rootView = rootView;
    this.aoStatus = aoStatus;
    this.btnViewAO = btnViewAO;
    this.clones = clones;
    this.coachingUid = coachingUid;
    this.farmerId = farmerId;
    this.gardenNr = gardenNr;
    this.gardenUid = gardenUid;
    this.llViewFarm = llViewFarm;
    this.replanting = replanting;
    this.trees = trees;
    this.viewFarmRoot = viewFarmRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, a null parent with attachToParent true fails in addView. With a
   * parent, the root is inflated detached so its layout params come from parent, and it is then
   * added explicitly.
   */
  @NonNull
  public static FragmentViewFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewFarmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it identifies the missing view; the
    // first null ends the search.
    missingId: {
      id = R.id.aoStatus;
      FilterableViewCustom aoStatus = rootView.findViewById(R.id.aoStatus);
      if (aoStatus == null) {
        break missingId;
      }

      id = R.id.btnViewAO;
      Button btnViewAO = rootView.findViewById(R.id.btnViewAO);
      if (btnViewAO == null) {
        break missingId;
      }

      id = R.id.clones;
      EditTextViewCustom clones = rootView.findViewById(R.id.clones);
      if (clones == null) {
        break missingId;
      }

      id = R.id.coachingUid;
      EditTextViewCustom coachingUid = rootView.findViewById(R.id.coachingUid);
      if (coachingUid == null) {
        break missingId;
      }

      id = R.id.farmerId;
      EditTextViewCustom farmerId = rootView.findViewById(R.id.farmerId);
      if (farmerId == null) {
        break missingId;
      }

      id = R.id.gardenNr;
      FilterableViewCustom gardenNr = rootView.findViewById(R.id.gardenNr);
      if (gardenNr == null) {
        break missingId;
      }

      id = R.id.gardenUid;
      EditTextViewCustom gardenUid = rootView.findViewById(R.id.gardenUid);
      if (gardenUid == null) {
        break missingId;
      }

      id = R.id.ll_view_farm;
      LinearLayout llViewFarm = rootView.findViewById(R.id.ll_view_farm);
      if (llViewFarm == null) {
        break missingId;
      }

      id = R.id.replanting;
      RadioButtonViewCustom replanting = rootView.findViewById(R.id.replanting);
      if (replanting == null) {
        break missingId;
      }

      id = R.id.trees;
      EditTextViewCustom trees = rootView.findViewById(R.id.trees);
      if (trees == null) {
        break missingId;
      }

      id = R.id.view_farm_root;
      LinearLayout viewFarmRoot = rootView.findViewById(R.id.view_farm_root);
      if (viewFarmRoot == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all eleven lookups succeed, so a layout
      // with a different root type throws ClassCastException here.
      return new FragmentViewFarmBinding((NestedScrollView) rootView, aoStatus, btnViewAO, clones,
          coachingUid, farmerId, gardenNr, gardenUid, llViewFarm, replanting, trees, viewFarmRoot);
    }
    // For example, if the trees view is absent, id still holds R.id.trees and the message ends
    // with its resource name, ending in id/trees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
