/*
 * Binds R.layout.activity_processing_add, whose root is a RelativeLayout, with one looked-up
 * child, frameLayout, and exposes the root a second time as rvContent. bind finds frameLayout by
 * id and throws naming that id if it is absent; otherwise it casts the root and builds the
 * binding.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityProcessingAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Same object as rootView, so getRoot() and rvContent always refer to one view.
   */
  @NonNull
  public final RelativeLayout rvContent;

  private ActivityProcessingAddBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout rvContent) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_processing_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root view itself is the content layout
      RelativeLayout rvContent = (RelativeLayout) rootView;

      // rvContent and the root argument come from the same cast of rootView, so a root of any
      // other type throws ClassCastException before the binding exists, even though frameLayout
      // was found.
      return new ActivityProcessingAddBinding((RelativeLayout) rootView, frameLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
