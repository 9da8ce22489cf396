/*
 * Wraps the menu_progres_simple layout, whose root is itself a ProgressBar with no child views to
 * bind. inflate builds the view and passes it to bind. bind only checks the root and casts it.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class MenuProgresSimpleBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Keeps only the root, since the layout has no children with ids.
   */
  private MenuProgresSimpleBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProgresSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProgresSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ProgressBar itself because attachment is never done by the inflater; it is added
    // to parent by hand only when asked.
    View root = inflater.inflate(R.layout.menu_progres_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProgresSimpleBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on rootView; without it a null would reach the
    // holder unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ProgressBar throws ClassCastException here.
    return new MenuProgresSimpleBinding((ProgressBar) rootView);
  }
}
