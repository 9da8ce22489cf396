/*
 * Wraps the inflated row_dash_menu_agro layout in an object with typed references to its menu
 * views, created through inflate or, for an existing tree, through bind. bind requires a
 * LinearLayout root and four child views, and it throws a NullPointerException naming the first
 * child that is absent.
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

public final class RowDashMenuAgroBinding implements ViewBinding {
  /**
   * This is the same object as dashMenuContainer, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout dashMenuContainer;

  @NonNull
  public final LinearLayout dashRipple;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView tvAdditional;

  private RowDashMenuAgroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashMenuContainer, @NonNull LinearLayout dashRipple,
      @NonNull ImageView menuIcon, @NonNull TextView menuText, @NonNull TextView tvAdditional) {
    this.rootView = rootView;
    this.dashMenuContainer = dashMenuContainer;
    this.dashRipple = dashRipple;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.tvAdditional = tvAdditional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashMenuAgroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach false. The root is added to parent afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RowDashMenuAgroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dash_menu_agro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashMenuAgroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order dash_ripple, menu_icon, menu_text, tv_additional. Breaking out at
    // any one leaves id set to it, so a row missing both menu_text and tv_additional reports
    // menu_text.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any lookup
      // runs.
      LinearLayout dashMenuContainer = (LinearLayout) rootView;

      id = R.id.dash_ripple;
      LinearLayout dashRipple = rootView.findViewById(id);
      if (dashRipple == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.tv_additional;
      TextView tvAdditional = rootView.findViewById(id);
      if (tvAdditional == null) {
        break missingId;
      }

      return new RowDashMenuAgroBinding((LinearLayout) rootView, dashMenuContainer, dashRipple,
          menuIcon, menuText, tvAdditional);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
