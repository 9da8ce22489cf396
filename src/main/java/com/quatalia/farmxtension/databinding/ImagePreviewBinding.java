/*
 * Binds image_preview. inflate creates the layout, and bind finds a close button and a
 * LinearLayoutCompat under its ConstraintLayout root, failing with a NullPointerException on the
 * first ID it cannot find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ImagePreviewBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;
  @NonNull public final AppCompatImageButton ibClose;
  /**
   * The view under linearLayoutCompat must be a LinearLayoutCompat or a subclass; otherwise bind
   * throws a ClassCastException.
   */
  @NonNull public final LinearLayoutCompat linearLayoutCompat;

  private ImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose, @NonNull LinearLayoutCompat linearLayoutCompat) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, because attaching would make inflate return parent instead
    // of the root that bind expects.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names ib_close.
      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(R.id.ib_close);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(R.id.linearLayoutCompat);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new ImagePreviewBinding((ConstraintLayout) rootView, ibClose, linearLayoutCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
