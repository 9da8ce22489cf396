/*
 * Wraps a dialog list-item layout in a ViewBinding whose RelativeLayout root holds one required
 * TextView. The inflate overloads create the view and pass it to bind. bind either returns a
 * binding with that TextView set or throws a NullPointerException naming its id.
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

public final class LayoutTextDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemTextDialog;

  private LayoutTextDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemTextDialog) {
    this.rootView = rootView;
    this.tvItemTextDialog = tvItemTextDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params during inflation; it gains the view on
    // the next line only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextDialogListBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // The only required child. Because findViewById also matches the root, a root carrying this
      // id would be returned here as well.
      id = R.id.tvItemTextDialog;
      TextView tvItemTextDialog = rootView.findViewById(id);
      if (tvItemTextDialog == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup, so a root of another type throws
      // ClassCastException here.
      return new LayoutTextDialogListBinding((RelativeLayout) rootView, tvItemTextDialog);
    }
    // Only reachable when tvItemTextDialog was not found, so id is always its id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
