/*
 * Binds the layout_confirm_save layout: a ConstraintLayout holding no and yes MaterialButtons, an
 * image, a text view and a centre view. inflate builds the tree and passes its root to bind. bind
 * resolves all five children by id in order and returns a binding only when each one is found. A
 * missing child stops the lookups and throws with that id's resource name.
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

public final class LayoutConfirmSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View vCenter;

  /**
   * Private, so the only instances come from bind with views that are all non-null.
   */
  private LayoutConfirmSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull ImageView imageView6,
      @NonNull TextView textView19, @NonNull View vCenter) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageView6 = imageView6;
    this.textView19 = textView19;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so that inflate hands back the layout root, which
    // bind casts to ConstraintLayout. Passing true would return the parent instead. Any attaching
    // is done just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirm_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmSaveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Lookups run btn_no, btn_yes, imageView6, textView19, v_center. The first null breaks past
    // the constructor. For example, if btn_yes is missing, id ends at R.id.btn_yes and the last
    // three are never searched.
    missingId: {
      id = R.id.btn_no;
      // The generic findViewById result is checked against MaterialButton here, so a view of
      // another type carrying this id throws ClassCastException.
      MaterialButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type fails this cast.
      return new LayoutConfirmSaveBinding((ConstraintLayout) rootView, btnNo, btnYes, imageView6,
          textView19, vCenter);
    }
    // Only reachable through a break; the message names the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
