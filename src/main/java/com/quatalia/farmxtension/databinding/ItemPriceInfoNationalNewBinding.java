/*
 * Binds the item_price_info_national_new layout: a CardView with a percentage image and four
 * TextViews for area, date, percentage and price. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id in order and builds the binding only once all five are
 * found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ItemPriceInfoNationalNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPriceInfoPercentage;

  @NonNull
  public final TextView tvPriceInfoArea;

  @NonNull
  public final TextView tvPriceInfoDate;

  @NonNull
  public final TextView tvPriceInfoPercentage;

  @NonNull
  public final TextView tvPriceInfoPrice;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private ItemPriceInfoNationalNewBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPriceInfoPercentage, @NonNull TextView tvPriceInfoArea,
      @NonNull TextView tvPriceInfoDate, @NonNull TextView tvPriceInfoPercentage,
      @NonNull TextView tvPriceInfoPrice) {
    this.rootView = rootView;
    this.ivPriceInfoPercentage = ivPriceInfoPercentage;
    this.tvPriceInfoArea = tvPriceInfoArea;
    this.tvPriceInfoDate = tvPriceInfoDate;
    this.tvPriceInfoPercentage = tvPriceInfoPercentage;
    this.tvPriceInfoPrice = tvPriceInfoPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceInfoNationalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceInfoNationalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root, not the parent, while a
    // supplied parent still sets the layout params. The optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_price_info_national_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceInfoNationalNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Ids such as R.id.tvPriceInfoDate and R.id.ivPriceInfoPercentage are the same constants that
    // ItemPriceInfoLocalNewBinding uses. Each bind searches only inside its own rootView, so
    // sharing the names does not mix the two layouts.
    missingId: {
      id = R.id.ivPriceInfoPercentage;
      ImageView ivPriceInfoPercentage = rootView.findViewById(id);
      if (ivPriceInfoPercentage == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoArea;
      TextView tvPriceInfoArea = rootView.findViewById(id);
      if (tvPriceInfoArea == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoDate;
      TextView tvPriceInfoDate = rootView.findViewById(id);
      if (tvPriceInfoDate == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoPercentage;
      TextView tvPriceInfoPercentage = rootView.findViewById(id);
      if (tvPriceInfoPercentage == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoPrice;
      TextView tvPriceInfoPrice = rootView.findViewById(id);
      if (tvPriceInfoPrice == null) {
        break missingId;
      }

      // Casting expects a CardView at the root of the layout; any other type throws
      // ClassCastException.
      return new ItemPriceInfoNationalNewBinding((CardView) rootView, ivPriceInfoPercentage,
          tvPriceInfoArea, tvPriceInfoDate, tvPriceInfoPercentage, tvPriceInfoPrice);
    }
    // Only the break path gets here, and id then holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
