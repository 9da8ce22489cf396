/*
 * Gives typed access to the eight views of the fragment_processing_step layout. The inflate
 * overloads create the view tree from that layout and hand its root to bind; callers that already
 * hold an inflated tree can call bind directly. bind resolves each view by ID, stops at the first
 * one it cannot find, and otherwise builds an instance whose fields are all non-null and never
 * reassigned.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentProcessingStepBinding implements ViewBinding {
  /**
   * Holds the view bind received, typed as FrameLayout; callers see it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddStep;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBtnSubmit;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNodata;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument can be null.
   */
  private FragmentProcessingStepBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddStep, @NonNull Button btnSubmit, @NonNull LinearLayout llBtnSubmit,
      @NonNull LinearLayout llNodata, @NonNull ProgressBar progressbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnAddStep = btnAddStep;
    this.btnSubmit = btnSubmit;
    this.llBtnSubmit = llBtnSubmit;
    this.llNodata = llNodata;
    this.progressbar = progressbar;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvNodata = tvNodata;
  }

  /**
   * Returns the root view that all eight fields live under.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // returned View the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_processing_step, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingStepBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its ID is reported below.
    int id;
    missingId: {
      // btn_add_step and ll_nodata come from the imported com.quatalia.farmxtension.R; the other
      // six come from com.quatalia.palmoiltraceabilityx.R. Every one must exist under this root.
      id = R.id.btn_add_step;
      // Lookups run in field order, which fixes which ID the failure message names when more than
      // one view is missing.
      Button btnAddStep = rootView.findViewById(id);
      if (btnAddStep == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_btn_submit;
      LinearLayout llBtnSubmit = rootView.findViewById(id);
      if (llBtnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Casting the root to FrameLayout needs the layout's outermost element to be one; otherwise
      // a ClassCastException is thrown instead of the missing-view error.
      return new FragmentProcessingStepBinding((FrameLayout) rootView, btnAddStep, btnSubmit,
          llBtnSubmit, llNodata, progressbar, rv, swipeLayout, tvNodata);
    }
    // At this point id is the one whose lookup gave null. For example, if ll_nodata is absent,
    // btn_add_step, btn_submit and ll_btn_submit were found first, and the message carries
    // ll_nodata's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
