/*
 * Binds layout_drawing_info, holding its ConstraintLayout root together with a MaterialButton, an
 * ImageView and a TextView found beneath it. Callers either inflate the layout through the two
 * inflate overloads or pass an existing root to bind. Both paths reach the same id checks, and an
 * absent view ends in an exception rather than a binding with null fields.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quatalia.farmxtension.R;

public final class LayoutDrawingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView19;

  /**
   * Private; reached only from bind once all three lookups have returned views.
   */
  private LayoutDrawingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGotIt, @NonNull ImageView imageView6,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.imageView6 = imageView6;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to addView so that the value
    // passed to bind is this layout's root.
    View root = inflater.inflate(R.layout.layout_drawing_info, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawingInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow field order and break at the first null, leaving that view's id in id.
    missingId: {
      id = R.id.btn_got_it;
      MaterialButton btnGotIt = rootView.findViewById(R.id.btn_got_it);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutDrawingInfoBinding((ConstraintLayout) rootView, btnGotIt, imageView6,
          textView19);
    }
    // Builds the message from the resource name of the id that the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
