/*
 * Wraps item_spinner_custom, whose root is a single TextView with no children looked up by id. The
 * binding holds only that root, which getRoot() returns. inflate builds the view and passes it to
 * bind.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ItemSpinnerCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerCustomBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCustomBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with the message rootView instead of a bare
    // exception from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without any id lookup; a root that is not a TextView throws ClassCastException.
    return new ItemSpinnerCustomBinding((TextView) rootView);
  }
}
