/*
 * Wraps the fragment_collections_new layout; the binding exposes only its FrameLayout root and no
 * child views. The inflate overloads inflate unattached, optionally add the root to the parent,
 * and hand it to bind, which needs no id lookups.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentCollectionsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCollectionsNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collections_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsNewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. A null root
    // throws a NullPointerException with the message rootView rather than a missing-id error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCollectionsNewBinding((FrameLayout) rootView);
  }
}
