/*
 * Binds one row_home_icon entry: a LinearLayout root that is also dashMenuContainer, an inner
 * dash_ripple LinearLayout, an icon ImageView and two TextViews. The inflate overloads produce the
 * view and call bind. bind takes the root as the container without any lookup, then finds the
 * other four by ID and throws, naming the first one missing.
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

public final class RowHomeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; both names refer to the outer LinearLayout returned by getRoot.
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

  private RowHomeIconBinding(@NonNull LinearLayout rootView,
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
  public static RowHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than searched for, so it needs no null check or id
      // update; if the root is not a LinearLayout, this cast throws ClassCastException before any
      // lookup runs.
      LinearLayout dashMenuContainer = (LinearLayout) rootView;

      id = R.id.dash_ripple;
      LinearLayout dashRipple = rootView.findViewById(R.id.dash_ripple);
      if (dashRipple == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(R.id.menu_icon);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = rootView.findViewById(R.id.menu_text);
      if (menuText == null) {
        break missingId;
      }

      // tv_additional is checked last, so a layout missing only this view passes the first three
      // lookups and fails here.
      id = R.id.tv_additional;
      TextView tvAdditional = rootView.findViewById(R.id.tv_additional);
      if (tvAdditional == null) {
        break missingId;
      }

      return new RowHomeIconBinding((LinearLayout) rootView, dashMenuContainer, dashRipple, menuIcon,
          menuText, tvAdditional);
    }
    // The resource name gives the message a readable ID, of the form package:id/menu_icon, in
    // place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
