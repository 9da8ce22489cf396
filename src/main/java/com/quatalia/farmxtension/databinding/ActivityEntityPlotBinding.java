/*
 * Binds the plot screen's RelativeLayout to eleven typed fields: an osmdroid MapView, a
 * RecyclerView list, filter controls, location and layers buttons, and an add bar. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout unattached
 * and then calls bind. bind resolves every child in a fixed order and constructs the holder only
 * when all are present. A single absent id ends binding with a NullPointerException naming that
 * id. Callers keep the returned object and read the public fields. getRoot gives the view to place
 * on screen.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.osmdroid.views.MapView;

public final class ActivityEntityPlotBinding implements ViewBinding {
  /**
   * The same view that was handed to bind. getRoot returns it cast-free as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView btnAddQuesioner;

  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageButton geoTraceLayersButton;

  @NonNull
  public final MapView geotraceMapview;

  @NonNull
  public final ImageView ivFiltered;

  @NonNull
  public final TextView lblAddQuesioner;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, so every public field is non-null by construction: bind calls this only after all
   * eleven lookups succeed.
   */
  private ActivityEntityPlotBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView btnAddQuesioner,
      @NonNull ImageButton btnMyLocation, @NonNull LinearLayout filter,
      @NonNull ImageButton geoTraceLayersButton, @NonNull MapView geotraceMapview,
      @NonNull ImageView ivFiltered, @NonNull TextView lblAddQuesioner,
      @NonNull RelativeLayout rlAdd, @NonNull RecyclerView rvList, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnAddQuesioner = btnAddQuesioner;
    this.btnMyLocation = btnMyLocation;
    this.filter = filter;
    this.geoTraceLayersButton = geoTraceLayersButton;
    this.geotraceMapview = geotraceMapview;
    this.ivFiltered = ivFiltered;
    this.lblAddQuesioner = lblAddQuesioner;
    this.rlAdd = rlAdd;
    this.rvList = rvList;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntityPlotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root has no parent layout params and is not added anywhere.
    // The caller must place it, for example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntityPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root, not the parent. When attachToParent is
    // true, the root is added to the parent just after, and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_entity_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntityPlotBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break therefore leaves id on the view that was not
    // found, and the code after the block reports exactly that one. Lookups after it are skipped.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_add_quesioner;
      TextView btnAddQuesioner = rootView.findViewById(id);
      if (btnAddQuesioner == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants and returns the first match. A view
      // with this id elsewhere in the tree would not be seen.
      id = R.id.btnMyLocation;
      ImageButton btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.geoTrace_layers_button;
      ImageButton geoTraceLayersButton = rootView.findViewById(id);
      if (geoTraceLayersButton == null) {
        break missingId;
      }

      id = R.id.geotrace_mapview;
      // findViewById is generic, so the cast to MapView happens at this assignment. A view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      MapView geotraceMapview = rootView.findViewById(id);
      if (geotraceMapview == null) {
        break missingId;
      }

      id = R.id.ivFiltered;
      ImageView ivFiltered = rootView.findViewById(id);
      if (ivFiltered == null) {
        break missingId;
      }

      id = R.id.lbl_add_quesioner;
      TextView lblAddQuesioner = rootView.findViewById(id);
      if (lblAddQuesioner == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several share a type, such as
      // the two ImageButtons and three TextViews, so swapped arguments would still compile.
      return new ActivityEntityPlotBinding((RelativeLayout) rootView, bottomBar, btnAddQuesioner,
          btnMyLocation, filter, geoTraceLayersButton, geotraceMapview, ivFiltered, lblAddQuesioner,
          rlAdd, rvList, tvFilter);
    }
    // Reached only through a break. For example, if rvList is missing, id holds R.id.rvList and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
