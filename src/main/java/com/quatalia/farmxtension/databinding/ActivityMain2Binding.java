/*
 * Gives typed access to the activity_main2 layout, whose root is a ConstraintLayout. bind looks up
 * two child views by id, bottomNav and then vp, and throws a NullPointerException naming the first
 * one it cannot find. inflate builds the layout, can attach it to a parent, and then calls bind.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.yh.bottomnavigationex.BottomNavigationViewEx;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bottomNav;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView vp;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationViewEx bottomNav, @NonNull ConstraintLayout constraintLayout,
      @NonNull FragmentContainerView vp) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.constraintLayout = constraintLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, a non-null parent only supplies layout params here. Passing
    // attachToParent = true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomNav;
      // If both children are absent, only bottomNav is reported, because this lookup runs first.
      BottomNavigationViewEx bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      // Nothing is looked up here: the root itself fills this field. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.vp;
      FragmentContainerView vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as constraintLayout.
      return new ActivityMain2Binding((ConstraintLayout) rootView, bottomNav, constraintLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
