/*
 * Binds a CardView item layout that shows a circular image beside a name TextView and a value
 * TextView. The inflate methods load the layout, attach it only on request, and delegate to bind.
 * bind resolves the three child views by ID in a fixed order and throws on the first one it cannot
 * find. A returned instance therefore always holds all three views plus the card root, which
 * getRoot exposes to whatever hosts the item.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, after each lookup has succeeded, so the public fields are safe to
 * read without null checks.
 */
public final class LayoutItemStorageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgItemStorage;

  @NonNull
  public final TextView tvItemNameStorage;

  @NonNull
  public final TextView tvItemValueStorage;

  private LayoutItemStorageBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgItemStorage, @NonNull TextView tvItemNameStorage,
      @NonNull TextView tvItemValueStorage) {
    this.rootView = rootView;
    this.imgItemStorage = imgItemStorage;
    this.tvItemNameStorage = tvItemNameStorage;
    this.tvItemValueStorage = tvItemValueStorage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card itself; the parent, when given, only provides layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_item_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStorageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // Each step records the ID before searching for it, so a break leaves id pointing at the first
    // view that is absent.
    missingId: {
      id = R.id.imgItemStorage;
      CircleImageView imgItemStorage = rootView.findViewById(R.id.imgItemStorage);
      if (imgItemStorage == null) {
        break missingId;
      }

      id = R.id.tvItemNameStorage;
      TextView tvItemNameStorage = rootView.findViewById(R.id.tvItemNameStorage);
      if (tvItemNameStorage == null) {
        break missingId;
      }

      id = R.id.tvItemValueStorage;
      TextView tvItemValueStorage = rootView.findViewById(R.id.tvItemValueStorage);
      if (tvItemValueStorage == null) {
        break missingId;
      }

      // The root must be a CardView; a layout with another root type fails at this cast with a
      // ClassCastException.
      return new LayoutItemStorageBinding((CardView) rootView, imgItemStorage, tvItemNameStorage,
          tvItemValueStorage);
    }
    // The full resource name makes the message point to the exact ID that the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
