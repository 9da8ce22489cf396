/*
 * Wraps the print-body layout in a ViewBinding that holds typed references to its root
 * LinearLayout and two views beneath it. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which checks every
 * required view before building the object, so a constructed binding never holds a null view.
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

import com.quatalia.palmoiltraceabilityx.R;

public final class LayoutPrintBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root to LinearLayout and passes it to the constructor
   * twice.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llRowBody;

  @NonNull
  public final FrameLayout screen;

  private LayoutPrintBodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout llRowBody, @NonNull FrameLayout screen) {
    this.rootView = rootView;
    this.content = content;
    this.llRowBody = llRowBody;
    this.screen = screen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and attachToParent false, so the view
   * it returns has no layout params from a parent.
   */
  @NonNull
  public static LayoutPrintBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it supplies layout params without adding the view; the
    // view is added below only when attachToParent is true.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.layout_print_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintBodyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child is
      // searched.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.ll_row_body;
      LinearLayout llRowBody = rootView.findViewById(id);
      if (llRowBody == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.screen;
      FrameLayout screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      return new LayoutPrintBodyBinding((LinearLayout) rootView, content, llRowBody, screen);
    }
    // Reached only through a break, with id still set to the lookup that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
