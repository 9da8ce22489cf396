/*
 * Binds layout_edit_geotrace_info: two MaterialButtons and two TextViews under a ConstraintLayout
 * root. bind resolves them in the order btnByDrawing, btnByMoving, imageView6, textView19. Both
 * inflate overloads delegate to bind after inflating, so every path yields either a fully
 * populated binding or an exception naming the first absent view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quatalia.farmxtension.R;

public final class LayoutEditGeotraceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnByDrawing;

  @NonNull
  public final MaterialButton btnByMoving;

  /**
   * Declared as a TextView, and bind assigns the result of looking up R.id.imageView6 to a
   * TextView, so the view with that id in this layout must be one.
   */
  @NonNull
  public final TextView imageView6;

  @NonNull
  public final TextView textView19;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private LayoutEditGeotraceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnByDrawing, @NonNull MaterialButton btnByMoving,
      @NonNull TextView imageView6, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.btnByDrawing = btnByDrawing;
    this.btnByMoving = btnByMoving;
    this.imageView6 = imageView6;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditGeotraceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditGeotraceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs; attaching happens below through addView.
    View root = inflater.inflate(R.layout.layout_edit_geotrace_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditGeotraceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step stores its id before the lookup. For example, if btn_by_moving is missing, id
    // holds R.id.btn_by_moving at the break, and imageView6 and textView19 are never searched for.
    missingId: {
      id = R.id.btn_by_drawing;
      MaterialButton btnByDrawing = rootView.findViewById(R.id.btn_by_drawing);
      if (btnByDrawing == null) {
        break missingId;
      }

      id = R.id.btn_by_moving;
      MaterialButton btnByMoving = rootView.findViewById(R.id.btn_by_moving);
      if (btnByMoving == null) {
        break missingId;
      }

      id = R.id.imageView6;
      TextView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEditGeotraceInfoBinding((ConstraintLayout) rootView, btnByDrawing, btnByMoving,
          imageView6, textView19);
    }
    // Reached only through a break; the resource name of the stored id identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
