/*
 * Wraps item_sql, a layout with a CardView root and no child views looked up by id. inflate
 * creates the card and passes it to bind, and the binding holds only that root.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ItemSqlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemSqlBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, sets layout params only; attachToParent is applied by hand below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqlBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException carrying the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly to CardView; no children are searched.
    return new ItemSqlBinding((CardView) rootView);
  }
}
