/*
 * Wraps the crop screen's inflated layout in one object whose typed fields point at its views: a
 * LinearLayout root, two buttons and an image view. Both inflate overloads end in bind, and bind
 * can also be called on a view inflated elsewhere. bind finds each child by ID in a fixed order
 * and builds the object only when all three are present. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCrop;

  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull ImageView ivCrop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivCrop = ivCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that a non-null parent still supplies layout params, then
   * adds the root by hand only when asked; passing attachToParent true therefore needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImageView ivCrop = (ImageView) rootView.findViewById(id);
      if (ivCrop == null) {
        break missingId;
      }

      // The cast needs the given view itself to be a LinearLayout; if it is not, a
      // ClassCastException is thrown rather than the missing-view message.
      return new ActivityCropBinding((LinearLayout) rootView, btnCancel, btnOk, ivCrop);
    }
    // Reached only through a break, so id still holds the first ID whose lookup returned null,
    // e.g. btn_ok when btn_cancel was found but btn_ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
