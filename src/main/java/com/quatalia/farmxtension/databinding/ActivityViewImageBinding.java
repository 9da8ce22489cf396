/*
 * Binds activity_view_image, a LinearLayoutCompat root with two AppCompatImageView children, to
 * typed fields. inflate loads the layout without attaching it, adds it to parent on request, and
 * calls bind. bind looks up act_close and then img_view, and throws NullPointerException naming
 * whichever id it fails on first.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Both image fields share one type, so the constructor's parameter order alone decides which view
 * lands in actClose and which in imgView.
 */
public final class ActivityViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView actClose;

  @NonNull
  public final AppCompatImageView imgView;

  private ActivityViewImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView actClose, @NonNull AppCompatImageView imgView) {
    this.rootView = rootView;
    this.actClose = actClose;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_close;
      AppCompatImageView actClose = rootView.findViewById(id);
      if (actClose == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or ClassCastException is
      // thrown. actClose and imgView are passed in constructor order.
      return new ActivityViewImageBinding((LinearLayoutCompat) rootView, actClose, imgView);
    }
    // The name comes back in package:type/entry form. For example, a missing img_view gives a
    // message ending in the resource's package followed by ":id/img_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
