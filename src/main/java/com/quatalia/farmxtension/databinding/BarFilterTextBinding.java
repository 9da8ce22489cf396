/*
 * Binds the bar_filter_text layout, a LinearLayout holding an EditText and a TextView, so callers
 * reach both through typed fields instead of repeated lookups. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, and hand it to bind. Bind finds each
 * child by id in order and throws on the first one that is absent.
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

public final class BarFilterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textFarmerNameOrId;

  @NonNull
  public final TextView tvFarmerNameId;

  private BarFilterTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText textFarmerNameOrId, @NonNull TextView tvFarmerNameId) {
    this.rootView = rootView;
    this.textFarmerNameOrId = textFarmerNameOrId;
    this.tvFarmerNameId = tvFarmerNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the addView call below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bar_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarFilterTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textFarmerNameOrId;
      EditText textFarmerNameOrId = rootView.findViewById(id);
      if (textFarmerNameOrId == null) {
        break missingId;
      }

      // This id is read from the palmoiltraceabilityx R class, while the layout and the EditText
      // id come from the farmxtension one. findViewById matches only on the integer value.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerNameId;
      TextView tvFarmerNameId = rootView.findViewById(id);
      if (tvFarmerNameId == null) {
        break missingId;
      }

      return new BarFilterTextBinding((LinearLayout) rootView, textFarmerNameOrId, tvFarmerNameId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
