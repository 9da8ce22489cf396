/*
 * Wraps the row_accordion_item layout, exposing its label TextView and the rv_sub LinearLayout
 * nested inside the root LinearLayout. The inflate overloads build the tree and defer to bind.
 * bind resolves both children by id, stopping at the first that is absent, so each returned
 * binding holds non-null references to all three views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowAccordionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final LinearLayout rvSub;

  private RowAccordionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lblListItem,
      @NonNull LinearLayout rvSub) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
    this.rvSub = rvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccordionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccordionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_accordion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccordionItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both views are absent, the error names lblListItem,
      // because the first failure ends the block.
      id = R.id.lblListItem;
      TextView lblListItem = rootView.findViewById(id);
      if (lblListItem == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      LinearLayout rvSub = rootView.findViewById(id);
      if (rvSub == null) {
        break missingId;
      }

      // rvSub is a child found by id, unlike the root, which is only cast to LinearLayout.
      return new RowAccordionItemBinding((LinearLayout) rootView, lblListItem, rvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
