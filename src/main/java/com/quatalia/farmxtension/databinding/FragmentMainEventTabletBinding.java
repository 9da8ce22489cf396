/*
 * Gives typed access to the views of the fragment_main_event_tablet layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * thirteen child views by id in a fixed order and hands them, with the root, to the private
 * constructor. A binding therefore exists only once every view has been found; otherwise bind
 * throws a NullPointerException naming the first id it could not find.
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
 * The public final fields give already cast access to the child views, for example rvList as a
 * RecyclerView and swipeLayout as a SwipyRefreshLayout, with no further findViewById calls.
 */
public final class FragmentMainEventTabletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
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
   * Private, so instances come only from bind, directly or through inflate; it stores the
   * references unchecked and relies on bind having found each one.
   */
  private FragmentMainEventTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddQuesioner, @NonNull ExtendedFloatingActionButton fabAddQuesioner,
      @NonNull ImageView ivFiltered, @NonNull RelativeLayout layAddQuesioner,
      @NonNull LinearLayout layEmpty, @NonNull RelativeLayout layLoader,
      @NonNull TextView lblAddQuesioner, @NonNull LinearLayout lyFilterSort,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvList,
      @NonNull SwipyRefreshLayout swipeLayout, @NonNull TextView tvFilter, @NonNull TextView tvSort) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * caller attaches the root itself.
   */
  @NonNull
  public static FragmentMainEventTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEventTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachment it would return the parent, so parent
    // only supplies layout parameters here and bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_main_event_tablet, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEventTabletBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Any failed lookup jumps past the block to the error code, with id still holding the failing
    // lookup's id; for example, if the first two views are found and ivFiltered is not, id is
    // R.id.ivFiltered.
    missingId: {
      id = R.id.btn_add_quesioner;
      TextView btnAddQuesioner = rootView.findViewById(id);
      if (btnAddQuesioner == null) {
        break missingId;
      }

      id = R.id.fab_add_quesioner;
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

      // Unlike the others, this id comes from the com.quatalia.palmoiltraceabilityx R class. If it
      // names no view in this tree, bind fails here.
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

      // Reached only when all thirteen lookups succeed; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      return new FragmentMainEventTabletBinding((RelativeLayout) rootView, btnAddQuesioner,
          fabAddQuesioner, ivFiltered, layAddQuesioner, layEmpty, layLoader, lblAddQuesioner,
          lyFilterSort, pbLoader, rvList, swipeLayout, tvFilter, tvSort);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
