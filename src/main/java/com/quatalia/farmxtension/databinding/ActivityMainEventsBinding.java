/*
 * Gives callers typed references to the views of the activity_main_events layout, whose root is a
 * LinearLayout. Among them are a RecyclerView, a ProgressBar and a SwipyRefreshLayout from an
 * external pull-to-refresh library. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks each required child in a fixed order and builds the binding only when all of
 * them exist, so no public field is ever null.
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

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityMainEventsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type follows from the cast in bind, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so the layout element with this id must be a TextView or
   * a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final TextView btnAddQuesioner;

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
   * Private, so bind is the only caller. It only stores references that bind has already checked
   * are non-null.
   */
  private ActivityMainEventsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddQuesioner, @NonNull ImageView ivFiltered,
      @NonNull RelativeLayout layAddQuesioner, @NonNull LinearLayout layEmpty,
      @NonNull RelativeLayout layLoader, @NonNull TextView lblAddQuesioner,
      @NonNull LinearLayout lyFilterSort, @NonNull ProgressBar pbLoader,
      @NonNull RecyclerView rvList, @NonNull SwipyRefreshLayout swipeLayout,
      @NonNull TextView tvFilter, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnAddQuesioner = btnAddQuesioner;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root for bind, while parent, if
    // given, still supplies its LayoutParams. Attaching is done below.
    View root = inflater.inflate(R.layout.activity_main_events, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. Each lookup casts to the declared type, so
   * a view with a matching id but another class throws ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public static ActivityMainEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view that failed. For example, if layEmpty is
    // missing, the first three lookups pass, id holds R.id.layEmpty at the break, and the eight
    // lookups after it are skipped.
    missingId: {
      id = R.id.btn_add_quesioner;
      TextView btnAddQuesioner = (TextView) rootView.findViewById(id);
      if (btnAddQuesioner == null) {
        break missingId;
      }

      id = R.id.ivFiltered;
      ImageView ivFiltered = (ImageView) rootView.findViewById(id);
      if (ivFiltered == null) {
        break missingId;
      }

      id = R.id.lay_add_quesioner;
      RelativeLayout layAddQuesioner = (RelativeLayout) rootView.findViewById(id);
      if (layAddQuesioner == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = (LinearLayout) rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layLoader;
      RelativeLayout layLoader = (RelativeLayout) rootView.findViewById(id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.lbl_add_quesioner;
      TextView lblAddQuesioner = (TextView) rootView.findViewById(id);
      if (lblAddQuesioner == null) {
        break missingId;
      }

      id = R.id.ly_filter_sort;
      LinearLayout lyFilterSort = (LinearLayout) rootView.findViewById(id);
      if (lyFilterSort == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = (ProgressBar) rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This id comes from com.quatalia.palmoiltraceabilityx.R, not this module's R. Renaming or
      // removing it there breaks this lookup at compile time.
      id = com.quatalia.palmoiltraceabilityx.R.id.swipe_layout;
      // The view with this id must be a SwipyRefreshLayout. A refresh layout from any other
      // library under the same id would make this cast throw.
      SwipyRefreshLayout swipeLayout = (SwipyRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityMainEventsBinding((LinearLayout) rootView, btnAddQuesioner, ivFiltered,
          layAddQuesioner, layEmpty, layLoader, lblAddQuesioner, lyFilterSort, pbLoader, rvList,
          swipeLayout, tvFilter, tvSort);
    }
    // Builds the message from the full resource name of the failed id. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
