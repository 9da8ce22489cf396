/*
 * Wraps one inflated field layout, a LinearLayout root holding an EditText and a title TextView,
 * so callers reach both views as typed fields instead of repeated ID lookups. Either inflate
 * overload loads the layout and passes its root to bind, which checks that both views exist, in a
 * fixed order, before it builds the instance. bind can also be called on its own for a view
 * inflated elsewhere, for example in a list adapter.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Only bind can create an instance, so each public view field is non-null in any instance a caller
 * receives.
 */
public final class LayoutItemFieldEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edItemEditext;

  @NonNull
  public final TextView tvItemTitleEdittext;

  private LayoutItemFieldEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edItemEditext, @NonNull TextView tvItemTitleEdittext) {
    this.rootView = rootView;
    this.edItemEditext = edItemEditext;
    this.tvItemTitleEdittext = tvItemTitleEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFieldEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFieldEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies the layout params; attaching then happens by hand below.
    View root = inflater.inflate(R.layout.layout_item_field_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFieldEdittextBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // A null lookup breaks out of this block to the throw below, so reaching the return means both
    // views were found.
    missingId: {
      id = R.id.edItemEditext;
      EditText edItemEditext = rootView.findViewById(R.id.edItemEditext);
      if (edItemEditext == null) {
        break missingId;
      }

      id = R.id.tvItemTitleEdittext;
      TextView tvItemTitleEdittext = rootView.findViewById(R.id.tvItemTitleEdittext);
      if (tvItemTitleEdittext == null) {
        break missingId;
      }

      return new LayoutItemFieldEdittextBinding((LinearLayout) rootView, edItemEditext,
          tvItemTitleEdittext);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
