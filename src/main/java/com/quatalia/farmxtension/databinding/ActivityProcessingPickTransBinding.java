/*
 * Holds typed references to the views of the pick-transaction layout. inflate builds the layout
 * and hands its root to bind. bind looks up each of the seven views by id in a fixed order and
 * calls the private constructor only if all are found. A missing view ends binding with a
 * NullPointerException naming the first absent id, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

/**
 * Created only through bind; the fields are final and all point into the single tree rooted at
 * rootView.
 */
public final class ActivityProcessingPickTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddToBatch;

  @NonNull
  public final LinearLayout llAddTobatch;

  @NonNull
  public final LinearLayout llPickTrans;

  @NonNull
  public final RecyclerView rvListPickTrans;

  @NonNull
  public final TabLayout tabLayoutProcessing;

  @NonNull
  public final TextView tvTotalSelectPick;

  @NonNull
  public final TextView tvWeightTotal;

  private ActivityProcessingPickTransBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddToBatch, @NonNull LinearLayout llAddTobatch,
      @NonNull LinearLayout llPickTrans, @NonNull RecyclerView rvListPickTrans,
      @NonNull TabLayout tabLayoutProcessing, @NonNull TextView tvTotalSelectPick,
      @NonNull TextView tvWeightTotal) {
    this.rootView = rootView;
    this.btnAddToBatch = btnAddToBatch;
    this.llAddTobatch = llAddTobatch;
    this.llPickTrans = llPickTrans;
    this.rvListPickTrans = rvListPickTrans;
    this.tabLayoutProcessing = tabLayoutProcessing;
    this.tvTotalSelectPick = tvTotalSelectPick;
    this.tvWeightTotal = tvWeightTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingPickTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingPickTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, and any parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_processing_pick_trans, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingPickTransBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The id assigned before each lookup is what the error below reports, because break exits with
    // id unchanged. Each cast throws ClassCastException if the found view has another type.
    missingId: {
      id = R.id.btnAddToBatch;
      Button btnAddToBatch = (Button) rootView.findViewById(id);
      if (btnAddToBatch == null) {
        break missingId;
      }

      id = R.id.llAddTobatch;
      LinearLayout llAddTobatch = (LinearLayout) rootView.findViewById(id);
      if (llAddTobatch == null) {
        break missingId;
      }

      id = R.id.llPickTrans;
      LinearLayout llPickTrans = (LinearLayout) rootView.findViewById(id);
      if (llPickTrans == null) {
        break missingId;
      }

      id = R.id.rvListPickTrans;
      RecyclerView rvListPickTrans = (RecyclerView) rootView.findViewById(id);
      if (rvListPickTrans == null) {
        break missingId;
      }

      id = R.id.tabLayoutProcessing;
      TabLayout tabLayoutProcessing = (TabLayout) rootView.findViewById(id);
      if (tabLayoutProcessing == null) {
        break missingId;
      }

      id = R.id.tvTotalSelectPick;
      TextView tvTotalSelectPick = (TextView) rootView.findViewById(id);
      if (tvTotalSelectPick == null) {
        break missingId;
      }

      id = R.id.tvWeightTotal;
      TextView tvWeightTotal = (TextView) rootView.findViewById(id);
      if (tvWeightTotal == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityProcessingPickTransBinding((RelativeLayout) rootView, btnAddToBatch,
          llAddTobatch, llPickTrans, rvListPickTrans, tabLayoutProcessing, tvTotalSelectPick,
          tvWeightTotal);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the message
    // identifies the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
