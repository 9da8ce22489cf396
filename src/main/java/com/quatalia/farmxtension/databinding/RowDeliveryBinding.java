/*
 * Gives typed access to the row_delivery layout: a CardView root and ten children, made up of one
 * ImageView, four TextViews and five FontTextViews from the DHIS client SDK UI views. Both inflate
 * overloads lead into bind. bind looks up each child by ID, stops with an exception at the first
 * one it cannot find, and otherwise passes all the references to the private constructor. Holders
 * of the binding then write to its public final fields directly instead of searching the tree
 * again.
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

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class RowDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView. bind casts the supplied view to this type, so the
   * layout's root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvItemDateDelivery;

  @NonNull
  public final FontTextView tvItemDeliveryType;

  @NonNull
  public final FontTextView tvItemDestinationDelivery;

  @NonNull
  public final FontTextView tvItemExtCode;

  @NonNull
  public final TextView tvItemStatusDelivery;

  @NonNull
  public final TextView tvItemSyncedDelivery;

  @NonNull
  public final FontTextView tvItemTotalTransDelivery;

  @NonNull
  public final FontTextView tvItemTotalWeight;

  @NonNull
  public final TextView tvItemTransNumberDelivery;

  /**
   * Called only by bind after every view has been confirmed present, so none of these fields is
   * ever null.
   */
  private RowDeliveryBinding(@NonNull CardView rootView, @NonNull ImageView imgMore,
      @NonNull TextView tvItemDateDelivery, @NonNull FontTextView tvItemDeliveryType,
      @NonNull FontTextView tvItemDestinationDelivery, @NonNull FontTextView tvItemExtCode,
      @NonNull TextView tvItemStatusDelivery, @NonNull TextView tvItemSyncedDelivery,
      @NonNull FontTextView tvItemTotalTransDelivery, @NonNull FontTextView tvItemTotalWeight,
      @NonNull TextView tvItemTransNumberDelivery) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tvItemDateDelivery = tvItemDateDelivery;
    this.tvItemDeliveryType = tvItemDeliveryType;
    this.tvItemDestinationDelivery = tvItemDestinationDelivery;
    this.tvItemExtCode = tvItemExtCode;
    this.tvItemStatusDelivery = tvItemStatusDelivery;
    this.tvItemSyncedDelivery = tvItemSyncedDelivery;
    this.tvItemTotalTransDelivery = tvItemTotalTransDelivery;
    this.tvItemTotalWeight = tvItemTotalWeight;
    this.tvItemTransNumberDelivery = tvItemTransNumberDelivery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the CardView is built without parent-derived LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching happens afterwards so that
    // bind gets the CardView itself and not the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order the fields are declared, and the first null jumps to the throw with
    // id still naming that view. For example, a layout lacking tvItemExtCode reports that ID after
    // the four lookups before it have succeeded.
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvItemDateDelivery;
      TextView tvItemDateDelivery = rootView.findViewById(id);
      if (tvItemDateDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemDeliveryType;
      // Typed as FontTextView, so the view with this ID must be that class or a subclass. A plain
      // TextView here would raise a ClassCastException instead of the missing-ID error.
      FontTextView tvItemDeliveryType = rootView.findViewById(id);
      if (tvItemDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvItemDestinationDelivery;
      FontTextView tvItemDestinationDelivery = rootView.findViewById(id);
      if (tvItemDestinationDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemExtCode;
      FontTextView tvItemExtCode = rootView.findViewById(id);
      if (tvItemExtCode == null) {
        break missingId;
      }

      id = R.id.tvItemStatusDelivery;
      TextView tvItemStatusDelivery = rootView.findViewById(id);
      if (tvItemStatusDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemSyncedDelivery;
      TextView tvItemSyncedDelivery = rootView.findViewById(id);
      if (tvItemSyncedDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemTotalTransDelivery;
      FontTextView tvItemTotalTransDelivery = rootView.findViewById(id);
      if (tvItemTotalTransDelivery == null) {
        break missingId;
      }

      id = R.id.tvItemTotalWeight;
      FontTextView tvItemTotalWeight = rootView.findViewById(id);
      if (tvItemTotalWeight == null) {
        break missingId;
      }

      id = R.id.tvItemTransNumberDelivery;
      TextView tvItemTransNumberDelivery = rootView.findViewById(id);
      if (tvItemTransNumberDelivery == null) {
        break missingId;
      }

      return new RowDeliveryBinding((CardView) rootView, imgMore, tvItemDateDelivery,
          tvItemDeliveryType, tvItemDestinationDelivery, tvItemExtCode, tvItemStatusDelivery,
          tvItemSyncedDelivery, tvItemTotalTransDelivery, tvItemTotalWeight,
          tvItemTransNumberDelivery);
    }
    // Reached only through a break. It reports the full resource name of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
