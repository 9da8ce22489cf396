/*
 * Holds typed references to the views of the activity_main_events_new_ui layout, so screen code
 * can reach them without looking each one up itself. Either inflate method builds the layout and
 * passes the resulting root to bind. bind looks up the thirteen required child views in a fixed
 * order and fails with a NullPointerException that names the first one it cannot find. The root is
 * kept as a RelativeLayout, so the layout's top-level element must be one, or bind's cast fails.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Instances never change after construction; every field refers into the single view tree that
 * bind was given.
 */
public final class ActivityMainEventsNewUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddQuesioner;

  @NonNull
  public final ExtendedFloatingActionButton fabAddQuesioner;

  @NonNull
  public final ImageView ivFiltered;

  @NonNull
  public final RelativeLayout layAddQuesioner;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RelativeLayout layLoader;

  @NonNull
  public final TextView lblAddQuesioner;

  @NonNull
  public final LinearLayout lyFilterSort;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so every instance has first passed all of bind's presence checks; it only stores the
   * references it receives.
   */
  private ActivityMainEventsNewUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddQuesioner, @NonNull ExtendedFloatingActionButton fabAddQuesioner,
      @NonNull ImageView ivFiltered, @NonNull RelativeLayout layAddQuesioner,
      @NonNull LinearLayout layEmpty, @NonNull RelativeLayout layLoader,
      @NonNull TextView lblAddQuesioner, @NonNull LinearLayout lyFilterSort,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvList,
      @NonNull SwipyRefreshLayout swipeLayout, @NonNull TextView tvFilter,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnAddQuesioner = btnAddQuesioner;
    this.fabAddQuesioner = fabAddQuesioner;
    this.ivFiltered = ivFiltered;
    this.layAddQuesioner = layAddQuesioner;
    this.layEmpty = layEmpty;
    this.layLoader = layLoader;
    this.lblAddQuesioner = lblAddQuesioner;
    this.lyFilterSort = lyFilterSort;
    this.pbLoader = pbLoader;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  /**
   * Returns the exact view given to bind, narrowed to RelativeLayout through the covariant return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached, so the
   * caller must still place getRoot into a hierarchy.
   */
  @NonNull
  public static ActivityMainEventsNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEventsNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind would then search from the wrong root; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main_events_new_ui, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEventsNewUiBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was missing.
    int id;
    // Each null result breaks out of this labelled block and skips the constructor call; only a
    // full set of views reaches the return.
    missingId: {
      id = R.id.btn_add_quesioner;
      TextView btnAddQuesioner = rootView.findViewById(id);
      if (btnAddQuesioner == null) {
        break missingId;
      }

      id = R.id.fab_add_quesioner;
      // findViewById casts to the declared type, so a view under this id that is not an
      // ExtendedFloatingActionButton raises ClassCastException rather than taking the missing-view
      // path.
      ExtendedFloatingActionButton fabAddQuesioner = rootView.findViewById(id);
      if (fabAddQuesioner == null) {
        break missingId;
      }

      id = R.id.ivFiltered;
      ImageView ivFiltered = rootView.findViewById(id);
      if (ivFiltered == null) {
        break missingId;
      }

      id = R.id.lay_add_quesioner;
      RelativeLayout layAddQuesioner = rootView.findViewById(id);
      if (layAddQuesioner == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layLoader;
      RelativeLayout layLoader = rootView.findViewById(id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.lbl_add_quesioner;
      TextView lblAddQuesioner = rootView.findViewById(id);
      if (lblAddQuesioner == null) {
        break missingId;
      }

      id = R.id.ly_filter_sort;
      LinearLayout lyFilterSort = rootView.findViewById(id);
      if (lyFilterSort == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This id comes from the R class of the com.quatalia.palmoiltraceabilityx package, not this
      // module's R, so the layout's swipe view must carry that same id value to be found.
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

      // The cast runs only after all child lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new ActivityMainEventsNewUiBinding((RelativeLayout) rootView, btnAddQuesioner,
          fabAddQuesioner, ivFiltered, layAddQuesioner, layEmpty, layLoader, lblAddQuesioner,
          lyFilterSort, pbLoader, rvList, swipeLayout, tvFilter, tvSort);
    }
    // Turns the numeric id into its full resource name, so a missing tvSort gives a message ending
    // in the form package:id/tvSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
