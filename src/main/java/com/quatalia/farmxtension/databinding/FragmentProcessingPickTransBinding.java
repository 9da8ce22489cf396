/*
 * Binds the pick-transaction layout, whose root is a RelativeLayout, to typed fields for its
 * container, list and tab bar. inflate creates the layout, optionally adds it to a parent, and
 * passes it to bind. bind looks up each view in turn and throws with the resource name of the
 * first one not found, so an instance always holds all three views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

public final class FragmentProcessingPickTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddTobatch;

  @NonNull
  public final RecyclerView rvListPickTrans;

  @NonNull
  public final TabLayout tabLayoutProcessing;

  private FragmentProcessingPickTransBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddTobatch, @NonNull RecyclerView rvListPickTrans,
      @NonNull TabLayout tabLayoutProcessing) {
    this.rootView = rootView;
    this.llAddTobatch = llAddTobatch;
    this.rvListPickTrans = rvListPickTrans;
    this.tabLayoutProcessing = tabLayoutProcessing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingPickTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessingPickTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the form binding, attachToRoot is always false, and a true attachToParent needs a
    // non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_processing_pick_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingPickTransBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAddTobatch;
      LinearLayout llAddTobatch = rootView.findViewById(id);
      if (llAddTobatch == null) {
        break missingId;
      }

      id = R.id.rvListPickTrans;
      RecyclerView rvListPickTrans = rootView.findViewById(id);
      if (rvListPickTrans == null) {
        break missingId;
      }

      id = R.id.tabLayoutProcessing;
      TabLayout tabLayoutProcessing = rootView.findViewById(id);
      if (tabLayoutProcessing == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when all three views exist.
      return new FragmentProcessingPickTransBinding((RelativeLayout) rootView, llAddTobatch,
          rvListPickTrans, tabLayoutProcessing);
    }
    // Reached only through a break, when id holds the failed lookup; for example, it holds
    // tabLayoutProcessing if the first two views are found but the tab bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
