/*
 * Binds the shipment layout's seven child views to final fields for direct access: a frame layout,
 * three image views, a plain View, a relative layout and a text view. inflate builds the tree from
 * R.layout.activity_shipment and passes the root to bind, which must find every child or throw.
 * getRoot then returns the root as a RelativeLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityShipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgShip1;

  @NonNull
  public final ImageView imgShip2;

  @NonNull
  public final ImageView imgShip3;

  /**
   * Declared as a plain View, so bind accepts whatever view type sits under R.id.line without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlRuleCircle;

  @NonNull
  public final TextView tvInfoShipment;

  /**
   * Private; bind is the only caller, and it supplies only views it has found.
   */
  private ActivityShipmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imgShip1, @NonNull ImageView imgShip2, @NonNull ImageView imgShip3,
      @NonNull View line, @NonNull RelativeLayout rlRuleCircle, @NonNull TextView tvInfoShipment) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgShip1 = imgShip1;
    this.imgShip2 = imgShip2;
    this.imgShip3 = imgShip3;
    this.line = line;
    this.rlRuleCircle = rlRuleCircle;
    this.tvInfoShipment = tvInfoShipment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens in the next step when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Before each findViewById the target ID is written to id, so a break leaves id pointing at
    // the view that failed. With img_ship2 absent, fl and img_ship1 are found, the third lookup
    // breaks, and img_ship3 onward are skipped.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_ship1;
      ImageView imgShip1 = rootView.findViewById(id);
      if (imgShip1 == null) {
        break missingId;
      }

      id = R.id.img_ship2;
      ImageView imgShip2 = rootView.findViewById(id);
      if (imgShip2 == null) {
        break missingId;
      }

      id = R.id.img_ship3;
      ImageView imgShip3 = rootView.findViewById(id);
      if (imgShip3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_rule_circle;
      RelativeLayout rlRuleCircle = rootView.findViewById(id);
      if (rlRuleCircle == null) {
        break missingId;
      }

      id = R.id.tv_info_shipment;
      TextView tvInfoShipment = rootView.findViewById(id);
      if (tvInfoShipment == null) {
        break missingId;
      }

      // Valid only if the layout root is a RelativeLayout; any other root type makes this cast
      // throw ClassCastException.
      return new ActivityShipmentBinding((RelativeLayout) rootView, fl, imgShip1, imgShip2,
          imgShip3, line, rlRuleCircle, tvInfoShipment);
    }
    // The failure surfaces as a NullPointerException that carries the resolved resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
