/*
 * Binds the rotating-refresh layout, whose root is a single ImageView with no tracked children, so
 * the binding exposes only that ImageView through getRoot. inflate creates the view and passes it
 * to bind, which wraps it directly with no child lookups.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * A view binding for the layout/layout_rotating_refresh.xml
 * layout file.
 */
public final class LayoutRotatingRefreshBinding implements ViewBinding {

  /**
   * The root view of the binding.
   */
  @NonNull
  private final ImageView rootView;

  private LayoutRotatingRefreshBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRotatingRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRotatingRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rotating_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRotatingRefreshBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root fails here with the message
    // "rootView", and the cast below throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRotatingRefreshBinding((ImageView) rootView);
  }
}
