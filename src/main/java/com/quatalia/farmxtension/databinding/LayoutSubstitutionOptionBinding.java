/*
 * Wraps the substitution-option layout in a ViewBinding over a ConstraintLayout root with three
 * TextViews and one plain View. The inflate overloads inflate the layout and, only on request, add
 * it to a parent before passing the root to bind. bind finds all four views in order and fails on
 * the first one that is missing. Unlike the LinearLayout bindings, there is no content field; the
 * root is reachable only through getRoot.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutSubstitutionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvEntity;

  @NonNull
  public final TextView tvGuest;

  /**
   * Typed as plain View, so bind accepts any widget carrying the v_center id here.
   */
  @NonNull
  public final View vCenter;

  private LayoutSubstitutionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView19, @NonNull TextView tvEntity, @NonNull TextView tvGuest,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.textView19 = textView19;
    this.tvEntity = tvEntity;
    this.tvGuest = tvGuest;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstitutionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstitutionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the same view tree as attaching,
    // while still letting bind receive the layout's own root.
    View root = inflater.inflate(R.layout.layout_substitution_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstitutionOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order: textView19, tv_entity, tv_guest, v_center. For example, if
      // tv_entity is missing, id holds the tv_entity id at the break and neither tv_guest nor
      // v_center is searched.
      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_entity;
      TextView tvEntity = rootView.findViewById(id);
      if (tvEntity == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded, so
      // a root of the wrong type surfaces as ClassCastException rather than as a missing-view
      // error.
      return new LayoutSubstitutionOptionBinding((ConstraintLayout) rootView, textView19, tvEntity,
          tvGuest, vCenter);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
