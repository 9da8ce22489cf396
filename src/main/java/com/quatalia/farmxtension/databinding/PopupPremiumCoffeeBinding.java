/*
 * Holds typed references to the views of the popup_premium_coffee layout, whose root is a
 * CardView. inflate loads the layout from farmxtension's resources and hands the root to bind.
 * bind resolves seven children in order inside a labeled block, where any missing child breaks out
 * to a NullPointerException naming it. The bare R in this file is the imported
 * palmoiltraceabilityx class, so ids from farmxtension are written fully qualified, and each id
 * must come from the R class the layout actually uses.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class PopupPremiumCoffeeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the bound view to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout lyBgNonPlus;

  @NonNull
  public final LinearLayout lyBgPlus;

  @NonNull
  public final ImageView nonPlus;

  private PopupPremiumCoffeeBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull TextView btnLater, @NonNull ImageView ivPlus,
      @NonNull LinearLayout lyBgNonPlus, @NonNull LinearLayout lyBgPlus,
      @NonNull ImageView nonPlus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnLater = btnLater;
    this.ivPlus = ivPlus;
    this.lyBgNonPlus = lyBgNonPlus;
    this.lyBgPlus = lyBgPlus;
    this.nonPlus = nonPlus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPremiumCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPremiumCoffeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified farmxtension R, because the bare R in this
    // file refers to the imported class. With attachToRoot false, the layout's own root is
    // returned for bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.popup_premium_coffee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPremiumCoffeeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to the error path while id still holds the
    // id that was not found.
    missingId: {
      // Unqualified R here resolves to com.quatalia.palmoiltraceabilityx.R, so the close button
      // must use that module's btnClose id.
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // This and all later ids are fully qualified to reach farmxtension's R rather than the
      // imported one.
      id = com.quatalia.farmxtension.R.id.btn_confirm;
      // The result is cast to TextView, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_later;
      TextView btnLater = rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lyBgNonPlus;
      LinearLayout lyBgNonPlus = rootView.findViewById(id);
      if (lyBgNonPlus == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lyBgPlus;
      LinearLayout lyBgPlus = rootView.findViewById(id);
      if (lyBgPlus == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.nonPlus;
      ImageView nonPlus = rootView.findViewById(id);
      if (nonPlus == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. rootView must itself be a CardView, or
      // this cast throws ClassCastException.
      return new PopupPremiumCoffeeBinding((CardView) rootView, btnClose, btnConfirm, btnLater,
          ivPlus, lyBgNonPlus, lyBgPlus, nonPlus);
    }
    // Example: if lyBgPlus is absent, the break leaves id set to that id, and getResourceName
    // expands it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
