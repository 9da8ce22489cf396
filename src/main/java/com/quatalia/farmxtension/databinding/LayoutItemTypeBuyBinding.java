/*
 * Binds a buy-type item whose LinearLayout root contains an ImageView and a TextView. The root
 * doubles as the llTypeBuy field, so bind looks up only the two children. A missing child raises
 * an exception naming its ID. The inflate overloads load the layout and hand its root to bind,
 * attaching it to the parent only when asked.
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

/**
 * Only bind builds instances, and only after both child lookups succeed, so every field is
 * non-null.
 */
public final class LayoutItemTypeBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeBuy;

  /**
   * This field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llTypeBuy;

  @NonNull
  public final TextView tvItemTypeBuy;

  private LayoutItemTypeBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTypeBuy,
      @NonNull LinearLayout llTypeBuy, @NonNull TextView tvItemTypeBuy) {
    this.rootView = rootView;
    this.imgTypeBuy = imgTypeBuy;
    this.llTypeBuy = llTypeBuy;
    this.tvItemTypeBuy = tvItemTypeBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTypeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTypeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root itself rather than the parent, which
    // bind needs because it casts that root to llTypeBuy.
    View root = inflater.inflate(R.layout.layout_item_type_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTypeBuyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    missingId: {
      // The first lookup sets id before searching, so an absent imgTypeBuy leaves its own ID for
      // the message.
      id = R.id.imgTypeBuy;
      ImageView imgTypeBuy = rootView.findViewById(R.id.imgTypeBuy);
      if (imgTypeBuy == null) {
        break missingId;
      }

      // The root view itself is the llTypeBuy layout.
      LinearLayout llTypeBuy = (LinearLayout) rootView;

      // id is not set for llTypeBuy, since that view comes from the root and cannot be missing;
      // only the two children can trigger the throw.
      id = R.id.tvItemTypeBuy;
      TextView tvItemTypeBuy = rootView.findViewById(R.id.tvItemTypeBuy);
      if (tvItemTypeBuy == null) {
        break missingId;
      }

      // Both the rootView and llTypeBuy arguments are the same object, so the instance holds the
      // root twice under two names.
      return new LayoutItemTypeBuyBinding((LinearLayout) rootView, imgTypeBuy, llTypeBuy,
          tvItemTypeBuy);
    }
    // Reached only by a break, so id names whichever of the two children was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
