/*
 * Wraps the row_accordion_item_child layout, a LinearLayout row holding a CheckBox and a TextView.
 * inflate creates the row and hands it to bind. bind resolves cb_child and then tv_child by id and
 * returns a binding only when both exist; otherwise it throws, naming the first id it could not
 * find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowAccordionItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChild;

  @NonNull
  public final TextView tvChild;

  private RowAccordionItemChildBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChild,
      @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.cbChild = cbChild;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccordionItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccordionItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_accordion_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccordionItemChildBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so when the block is left early it still holds the id
      // that failed and the error below can name it.
      id = R.id.cb_child;
      CheckBox cbChild = rootView.findViewById(id);
      if (cbChild == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      return new RowAccordionItemChildBinding((LinearLayout) rootView, cbChild, tvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, not a return of null, so
    // callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
