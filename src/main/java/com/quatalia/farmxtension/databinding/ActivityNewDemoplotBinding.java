/*
 * Binds the activity_new_demoplot layout, whose root is a LinearLayout, to typed fields. bind
 * checks three children (layEmpty, layout_map and list_garden) and throws a NullPointerException
 * with the resource name of the first one not found. The fourth field gets no id lookup of its
 * own.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityNewDemoplotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final LinearLayout listGarden;

  /**
   * Filled from the root rather than by id, so this and getRoot are one object; changing its
   * children or visibility changes the whole layout.
   */
  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Private; callers obtain instances through inflate or bind, which guarantee the three looked-up
   * children exist.
   */
  private ActivityNewDemoplotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout layoutMap,
      @NonNull LinearLayout listGarden, @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.layoutMap = layoutMap;
    this.listGarden = listGarden;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDemoplotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDemoplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root, not the parent; a non-null
    // parent is still needed for addView when attaching.
    View root = inflater.inflate(R.layout.activity_new_demoplot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDemoplotBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are checked here, so id can only name one of them when the block is left
    // early.
    missingId: {
      id = R.id.layEmpty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layout_map;
      LinearLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.list_garden;
      LinearLayout listGarden = rootView.findViewById(id);
      if (listGarden == null) {
        break missingId;
      }

      // The root view itself is the main container
      LinearLayout mainContainer = (LinearLayout) rootView;

      // Both the root argument and mainContainer come from the same cast; a root that is not a
      // LinearLayout throws ClassCastException before any binding exists.
      return new ActivityNewDemoplotBinding((LinearLayout) rootView, layEmpty, layoutMap,
          listGarden, mainContainer);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
