/*
 * Holds typed references to the four TextViews of the layout_item_collections layout, whose root
 * is a CardView. inflate builds the layout and calls bind. bind finds each TextView by ID and
 * returns a binding only when all four exist, otherwise it throws with the first absent ID's
 * resource name.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutItemCollectionsBinding implements ViewBinding {
  /**
   * Root CardView returned by getRoot; it is the exact view that was handed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvItemAddressColelctions;

  @NonNull
  public final TextView tvItemNameCollections;

  @NonNull
  public final TextView tvItemNumberCollections;

  @NonNull
  public final TextView tvItemTypeNameCollections;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LayoutItemCollectionsBinding(@NonNull CardView rootView,
      @NonNull TextView tvItemAddressColelctions, @NonNull TextView tvItemNameCollections,
      @NonNull TextView tvItemNumberCollections, @NonNull TextView tvItemTypeNameCollections) {
    this.rootView = rootView;
    this.tvItemAddressColelctions = tvItemAddressColelctions;
    this.tvItemNameCollections = tvItemNameCollections;
    this.tvItemNumberCollections = tvItemNumberCollections;
    this.tvItemTypeNameCollections = tvItemTypeNameCollections;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's own root, then attaches manually
    // below if asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCollectionsBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvItemAddressColelctions;
      TextView tvItemAddressColelctions = rootView.findViewById(id);
      if (tvItemAddressColelctions == null) {
        break missingId;
      }

      id = R.id.tvItemNameCollections;
      TextView tvItemNameCollections = rootView.findViewById(id);
      if (tvItemNameCollections == null) {
        break missingId;
      }

      id = R.id.tvItemNumberCollections;
      TextView tvItemNumberCollections = rootView.findViewById(id);
      if (tvItemNumberCollections == null) {
        break missingId;
      }

      id = R.id.tvItemTypeNameCollections;
      TextView tvItemTypeNameCollections = rootView.findViewById(id);
      if (tvItemTypeNameCollections == null) {
        break missingId;
      }

      // All four lookups passed; the cast needs the bound view itself to be a CardView.
      return new LayoutItemCollectionsBinding((CardView) rootView, tvItemAddressColelctions,
          tvItemNameCollections, tvItemNumberCollections, tvItemTypeNameCollections);
    }
    // For example, if the first two lookups succeed but the third fails, id holds
    // R.id.tvItemNumberCollections and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
