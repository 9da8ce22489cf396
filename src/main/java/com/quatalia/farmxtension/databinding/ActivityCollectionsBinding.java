/*
 * Binds the activity_collections layout, which has a single required child, a FrameLayout found by
 * id. inflate inflates the layout, attaches it to the parent only when asked, and then calls bind.
 * bind throws a NullPointerException naming the id if the child is missing; if the root is not a
 * LinearLayout, the cast throws a ClassCastException.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayouts;

  private ActivityCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayouts) {
    this.rootView = rootView;
    this.frameLayouts = frameLayouts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the parent is otherwise used only to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collections, parent, false);
    // The root is added to parent before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here always names this id.
      id = R.id.frameLayouts;
      FrameLayout frameLayouts = rootView.findViewById(id);
      if (frameLayouts == null) {
        break missingId;
      }

      return new ActivityCollectionsBinding((LinearLayout) rootView, frameLayouts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
