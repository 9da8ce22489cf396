/*
 * Binds a minimal list row: a LinearLayout root containing one TextView. inflate loads the row and
 * passes its root to bind, which finds the TextView by ID and wraps both views, or throws naming
 * the ID when the TextView is absent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class LayoutItemStringlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvString;

  /**
   * Private, so the only way to obtain a binding is through bind's successful path.
   */
  private LayoutItemStringlistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvString) {
    this.rootView = rootView;
    this.tvString = tvString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStringlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStringlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified R class, while the view ID in bind comes from the
    // imported one. false returns the row's own root for bind to search.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.layout_item_stringlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStringlistBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // With a single lookup, the break can only occur when tvString is absent.
    missingId: {
      id = R.id.tvString;
      TextView tvString = rootView.findViewById(R.id.tvString);
      if (tvString == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast.
      return new LayoutItemStringlistBinding((LinearLayout) rootView, tvString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
