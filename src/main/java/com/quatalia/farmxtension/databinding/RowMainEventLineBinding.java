/*
 * Binds the three views of the row_main_event_line layout, an ImageView and two text views, under
 * a LinearLayout root. The inflate overloads inflate that layout and hand it to bind. bind finds
 * each view by ID, throws naming the first one that is missing, and so builds an instance only
 * when all references are non-null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class RowMainEventLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewLine;

  @NonNull
  public final FontTextView textviewLine;

  @NonNull
  public final TextView textviewLineLabel;

  private RowMainEventLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewLine, @NonNull FontTextView textviewLine,
      @NonNull TextView textviewLineLabel) {
    this.rootView = rootView;
    this.imageviewLine = imageviewLine;
    this.textviewLine = textviewLine;
    this.textviewLineLabel = textviewLineLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainEventLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainEventLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the row's own root. A given parent still
    // supplies the LayoutParams, and passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_main_event_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainEventLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageview_line;
      ImageView imageviewLine = rootView.findViewById(id);
      if (imageviewLine == null) {
        break missingId;
      }

      id = R.id.textview_line;
      FontTextView textviewLine = rootView.findViewById(id);
      if (textviewLine == null) {
        break missingId;
      }

      id = R.id.textview_line_label;
      TextView textviewLineLabel = rootView.findViewById(id);
      if (textviewLineLabel == null) {
        break missingId;
      }

      // The root view itself becomes the binding's root. A root that is not a LinearLayout throws
      // a ClassCastException here, after all three lookups have passed.
      return new RowMainEventLineBinding((LinearLayout) rootView, imageviewLine, textviewLine,
          textviewLineLabel);
    }
    // If only textview_line_label is absent, id still holds R.id.textview_line_label, and the
    // message ends with its resource name, "id/textview_line_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
