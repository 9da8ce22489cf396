/*
 * Gives typed access to the save button of the fragment_collections_add layout, whose root is a
 * RelativeLayout. Either inflate overload inflates without attaching, optionally adds the root to
 * the given parent, and then calls bind. bind builds the object only if btnSaveCollections is
 * found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentCollectionsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveCollections;

  private FragmentCollectionsAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveCollections) {
    this.rootView = rootView;
    this.btnSaveCollections = btnSaveCollections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_collections_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsAddBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when the
    // button lookup fails.
    missingId: {
      id = R.id.btnSaveCollections;
      Button btnSaveCollections = rootView.findViewById(R.id.btnSaveCollections);
      if (btnSaveCollections == null) {
        break missingId;
      }

      return new FragmentCollectionsAddBinding((RelativeLayout) rootView, btnSaveCollections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
