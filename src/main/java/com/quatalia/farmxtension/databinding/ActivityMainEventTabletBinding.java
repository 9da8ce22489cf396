/*
 * Binds the activity_main_event_tablet layout to an object holding typed references to its two
 * FragmentContainerView slots and its ConstraintLayout root. Both inflate overloads lead to bind,
 * which finds each container by id and builds the binding only when both are present. If either is
 * missing, bind throws a NullPointerException that names it.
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

public final class ActivityMainEventTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentMainMenu;

  @NonNull
  public final FragmentContainerView fragmentSubMenu;

  private ActivityMainEventTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentMainMenu,
      @NonNull FragmentContainerView fragmentSubMenu) {
    this.rootView = rootView;
    this.fragmentMainMenu = fragmentMainMenu;
    this.fragmentSubMenu = fragmentSubMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEventTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEventTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, and parent only supplies its
    // LayoutParams. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_event_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEventTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If fragment_main_menu is missing, the block exits at once, so the error names that id and
    // fragment_sub_menu is never looked up.
    missingId: {
      id = R.id.fragment_main_menu;
      FragmentContainerView fragmentMainMenu = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentMainMenu == null) {
        break missingId;
      }

      id = R.id.fragment_sub_menu;
      FragmentContainerView fragmentSubMenu = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentSubMenu == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityMainEventTabletBinding((ConstraintLayout) rootView, fragmentMainMenu,
          fragmentSubMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
