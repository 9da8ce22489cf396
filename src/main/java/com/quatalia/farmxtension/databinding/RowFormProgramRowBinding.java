/*
 * Holds the title and count TextViews of an inflated row_form_program_row, whose root is a
 * RelativeLayout. inflate builds the view and passes it to bind. bind finds count, then title, and
 * either returns a binding with both or throws with the resource name of the first one not found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowFormProgramRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  private RowFormProgramRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormProgramRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormProgramRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the inflated row, not parent; the row is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_form_program_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormProgramRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast throws ClassCastException if the view handed to
      // bind is not a RelativeLayout.
      return new RowFormProgramRowBinding((RelativeLayout) rootView, count, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
