/*
 * Binds the item_price_info_local_new layout: a CardView with one ImageView and six TextViews for
 * collector, date, district, percentage, price and quota. inflate builds the tree and passes its
 * root to bind. bind finds each child by id in declaration order. It returns a binding only when
 * every child exists; otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemPriceInfoLocalNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPriceInfoPercentage;

  @NonNull
  public final TextView tvPriceInfoCollector;

  @NonNull
  public final TextView tvPriceInfoDate;

  @NonNull
  public final TextView tvPriceInfoDistrict;

  @NonNull
  public final TextView tvPriceInfoPercentage;

  @NonNull
  public final TextView tvPriceInfoPrice;

  @NonNull
  public final TextView tvPriceInfoQuota;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ItemPriceInfoLocalNewBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPriceInfoPercentage, @NonNull TextView tvPriceInfoCollector,
      @NonNull TextView tvPriceInfoDate, @NonNull TextView tvPriceInfoDistrict,
      @NonNull TextView tvPriceInfoPercentage, @NonNull TextView tvPriceInfoPrice,
      @NonNull TextView tvPriceInfoQuota) {
    this.rootView = rootView;
    this.ivPriceInfoPercentage = ivPriceInfoPercentage;
    this.tvPriceInfoCollector = tvPriceInfoCollector;
    this.tvPriceInfoDate = tvPriceInfoDate;
    this.tvPriceInfoDistrict = tvPriceInfoDistrict;
    this.tvPriceInfoPercentage = tvPriceInfoPercentage;
    this.tvPriceInfoPrice = tvPriceInfoPrice;
    this.tvPriceInfoQuota = tvPriceInfoQuota;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceInfoLocalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceInfoLocalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, which bind could not cast to
    // CardView. The parent, if given, still provides layout params. Attachment happens explicitly
    // on the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_info_local_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceInfoLocalNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Each failed lookup leaves the block by break, skipping the constructor. For example, with
    // tvPriceInfoDistrict absent, the chain stops after three ids, and id still holds
    // R.id.tvPriceInfoDistrict for the message below.
    missingId: {
      id = R.id.ivPriceInfoPercentage;
      // The generic findViewById result is checked against ImageView on this assignment; a view of
      // an unrelated type with this id throws ClassCastException rather than being treated as
      // missing.
      ImageView ivPriceInfoPercentage = rootView.findViewById(id);
      if (ivPriceInfoPercentage == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoCollector;
      TextView tvPriceInfoCollector = rootView.findViewById(id);
      if (tvPriceInfoCollector == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoDate;
      TextView tvPriceInfoDate = rootView.findViewById(id);
      if (tvPriceInfoDate == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoDistrict;
      TextView tvPriceInfoDistrict = rootView.findViewById(id);
      if (tvPriceInfoDistrict == null) {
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

      id = R.id.tvPriceInfoQuota;
      TextView tvPriceInfoQuota = rootView.findViewById(id);
      if (tvPriceInfoQuota == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new ItemPriceInfoLocalNewBinding((CardView) rootView, ivPriceInfoPercentage,
          tvPriceInfoCollector, tvPriceInfoDate, tvPriceInfoDistrict, tvPriceInfoPercentage,
          tvPriceInfoPrice, tvPriceInfoQuota);
    }
    // Reached only by a break; getResourceName gives the package-qualified name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
